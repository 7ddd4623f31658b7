/*
 * Loads InputStreams for String models by handing a Uri-to-InputStream loader to StringLoader2.
 * That loader comes from LoaderProvider for a Context, from the caller directly, or, through
 * Factory, from the registry's Uri/InputStream loader.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class StringUriLoader2 extends StringLoader2<InputStream> implements StreamModelLoader2<String> {
    public StringUriLoader2(Context context) {
        super(LoaderProvider.buildStreamModelLoader(Uri.class, context));
    }

    public StringUriLoader2(ModelLoader2<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    public static class Factory implements LoaderFactory<String, InputStream> {
        @Override
        public ModelLoader2<String, InputStream> buildLoader(Context context, LoaderFactoryRegistry factories) {
            // Each buildLoader call creates a new StringUriLoader2.
            return new StringUriLoader2(factories.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}

/*
 * Loads InputStreams for integer resource ids by giving the Context's Resources and a
 * Uri-to-InputStream loader to ResourceLoader. The nested factory builds such loaders from a
 * GenericLoaderFactory.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ResourceIdStreamLoader extends ResourceLoader<InputStream> implements StreamModelLoader<Integer> {
    public ResourceIdStreamLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context.getResources(), uriLoader);
    }

    public ResourceIdStreamLoader(Context context) {
        // Without an explicit loader, one for Uri is built from the Context.
        this(context, Glide.buildStreamModelLoader(Uri.class, context));
    }

    public static class IntegerStreamLoaderFactory implements ModelLoaderFactory<Integer, InputStream> {
        @Override
        public ModelLoader<Integer, InputStream> build(
                Context context,

                GenericLoaderFactory multiFactory) {
            return new ResourceIdStreamLoader(context, multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        /**
         * The factory holds no fields, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

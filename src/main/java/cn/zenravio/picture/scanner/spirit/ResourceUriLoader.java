/*
 * Maps an Android resource id to an android.resource URI built from the id's package, type and
 * entry names, then hands that URI to a wrapped loader that produces the requested data type. The
 * nested factories differ only in where the wrapped loader comes from. Three of them ask the
 * MultiModelLoaderFactory for a Uri-to-data loader of their output type, while the Uri-output
 * factory uses UriLoaders.getInstance(). An id the Resources object cannot resolve yields no URI,
 * and buildLoadData then returns null instead of delegating.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    public static final String logTag = "ResourceLoader";
    public final Resources resources;
    /**
     * Receives every URI that resourceUri produces, with width, height and options passed through
     * unchanged.
     */
    public final ModelLoader<Uri,Data> uriLoader;

    /**
     * Produces Integer-to-Uri loaders; build ignores its factory argument and wraps
     * UriLoaders.getInstance().
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Integer, Uri>{
        public final Resources resources;

        public UriLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        /**
         * Nothing to release, since the factory holds only the Resources reference.
         */
        @Override
        public void teardown() {

        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiMultiModelLoaderFactoryFactory) {
            return new ResourceUriLoader<>(resources, UriLoaders.getInstance());
        }
    }

    public static class ParcelFileDescriptorLoaderFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor>{
        public final Resources resources;

        public ParcelFileDescriptorLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public void teardown() {

        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiMultiModelLoaderFactoryFactory) {
            // The Uri-to-ParcelFileDescriptor loader comes from the multi factory, so the loader
            // that ends up handling the URI depends on what is registered there.
            return new ResourceUriLoader<>(resources,
                    multiMultiModelLoaderFactoryFactory.build(Uri.class,
                            ParcelFileDescriptor.class));
        }
    }

    public static class InputStreamLoaderFactory implements ModelLoaderFactory<Integer, InputStream>{
        public final Resources resources;

        public InputStreamLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public void teardown() {

        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiMultiModelLoaderFactoryFactory) {
            return new ResourceUriLoader<>(resources,
                    multiMultiModelLoaderFactoryFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>{
        public final Resources resources;

        public AssetFileDescriptorLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiMultiModelLoaderFactoryFactory) {
            return new ResourceUriLoader<>(resources,
                    multiMultiModelLoaderFactoryFactory.build(Uri.class, AssetFileDescriptor.class ));
        }
    }

    public ResourceUriLoader(Resources resources, ModelLoader<Uri,Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(@NonNull Integer model) {
        // Accepts every Integer; ids that do not resolve are filtered out later, when resourceUri
        // returns null.
        return true;
    }

    @Nullable
    public final Uri resourceUri(Integer resourceID) {
        final Uri uri;
        try
        {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + resources.getResourcePackageName(resourceID)
                    + '/' + resources.getResourceTypeName(resourceID)
                    + '/' + resources.getResourceEntryName(resourceID) );
        } catch (Resources.NotFoundException e)
        {
            if (Log.isLoggable("ResourceLoader", 5)) {
                // the message is built but never logged
                new StringBuilder().append("Received invalid resource id: ").append(resourceID);
            }
           // Unresolvable ids end here with null, which buildLoadData turns into a null LoadData.
           return null;
        }
        return uri;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height, @NonNull Options options) {
        Uri uri = this.resourceUri(model);
        // A null return tells the caller this loader cannot load the model; otherwise the wrapped
        // loader decides, and it may also return null.
        return uri == null ? null : this.uriLoader.buildLoadData(uri, width,height, options);
    }

}

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

/**
 * A wrapper class that can use resource ids to load the data for a resource by passing the
 * corresponding resource uri in the wrapped {@link ModelLoader2}.
 *
 * @param <T> The type of resource that will be loaded.
 */
public class ResourceIdLoader<T> implements ModelLoader2<Integer, T> {
    public static final String LOG_TAG = "ResourceLoader";
    public final Resources resources;
    public final ModelLoader2<Uri, T> uriLoader;

    /**
     * Delegates to the Resources overload using the context's resources.
     */
    public ResourceIdLoader(Context context, ModelLoader2<Uri, T> uriLoader) {
        this(context.getResources(), uriLoader);
    }

    public ResourceIdLoader(Resources resources, ModelLoader2<Uri, T> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(Integer model, int width, int height) {
        Uri uri = null;
        try {
            uri = Uri.parse("android.resource://"
                    + resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // The message is assembled only when WARN logging is enabled for this tag, and it is
            // not written anywhere.
            if (Log.isLoggable(LOG_TAG, Log.WARN)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Received invalid resource id: ").append(model);
            }
        }
        // Callers must handle a null fetcher for ids that could not be resolved.
        return (uri != null ? uriLoader.buildLoadData(uri, width, height) : null);
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Provides an {@link AssetManager}.
 */
public class AssetManagerProvider implements Marker4 {
    /**
     * Obtains the application-level {@link AssetManager}.
     *
     * @param context Context to take the application context from; may be null.
     * @return An {@link AssetManager}, or null if the context is null.
     */
    public static AssetManager getAssetManager(Context context) {
        if (context != null) {
            // Always reads from the application context, whatever kind of context was passed.
            return context.getApplicationContext().getAssets();
        }
        return null;
    }
}

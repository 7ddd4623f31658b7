/*
 * Loads a value of type T from a content Uri through the ContentResolver, leaving opening and
 * closing to subclasses via openData and closeData. loadData stores what it opened in data, and
 * cleanup later closes that stored value.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alimm.tanx.ui.image.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriDataFetcher<T> implements DataFetcher<T> {
    public static final String TAG = "LocalUriFetcher";
    public final Uri uri;
    public final Context context;
    public T data;

    public LocalUriDataFetcher(Context context, Uri uri) {
        // Keeps the application-wide context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public final T loadData(Priority priority) throws Exception {
        ContentResolver contentResolver = context.getContentResolver();
        // Overwrites any earlier result, so cleanup closes only the latest one.
        data = openData(uri, contentResolver);
        return data;
    }

    public abstract T openData(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // A failed close is not rethrown; this call only queries the log level.
                Log.isLoggable(TAG, Log.VERBOSE);
            }
        }
    }

    public abstract void closeData(T data) throws IOException;

    @Override
    public String getId() {
        return uri.toString();
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}

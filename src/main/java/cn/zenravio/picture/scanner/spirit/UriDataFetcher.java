/*
 * Base fetcher for Glide loading from a content Uri: subclasses supply openData and closeData,
 * loadData opens the data and reports it or the failure to the callback, and cleanup later closes
 * whatever was opened.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A {@link DataFetcher2} that loads data from a local {@link Uri} through a {@link ContentResolver}.
 *
 * @param <T> The type of data that will be loaded.
 */
public abstract class UriDataFetcher<T> implements DataFetcher2<T> {

    public static final String TAG = "LocalUriFetcher";
    public final Uri uri;
    public final ContentResolver contentResolver;

    public T data;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(
            @NonNull Priority priority, @NonNull DataFetcher2.DataCallback<? super T> callback) {
        try {
            // Data is stored in the field before the callback runs so cleanup can close it
            // afterwards; runtime exceptions from openData or the callback propagate to the
            // caller.
            data = openData(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            Log.isLoggable(TAG, Log.DEBUG);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Nothing is closed if loadData never ran or openData threw before data was assigned.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    public abstract void closeData(T data) throws IOException;

    public abstract T openData(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}

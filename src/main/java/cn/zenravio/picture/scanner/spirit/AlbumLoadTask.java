/*
 * Loads one AlbumFile off the main thread through AlbumFileLoader. The listener's onStart runs
 * before the load and onResult runs with the loaded file afterward, and AsyncTask runs both
 * callbacks on the main thread.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.AsyncTask;

import com.yanzhenjie.album.AlbumFile;

public class AlbumLoadTask extends AsyncTask<String, Void, AlbumFile> {

    public AlbumFileLoader loader;
    public Listener listener;

    public interface Listener {
        void onStart();

        void onResult(AlbumFile result);
    }

    public AlbumLoadTask(AlbumFileLoader loader, Listener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public AlbumFile doInBackground(String... strings) {
        // Only the first argument is used, so calling execute() with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        return loader.load(strings[0]);
    }

    @Override
    public void onPostExecute(AlbumFile albumFile) {
        listener.onResult(albumFile);
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
    }

}

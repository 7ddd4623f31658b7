/*
 * Loads the alog native library through Librarian with the current application context, and falls
 * back to System.loadLibrary if that throws anything.
 */
package cn.zenravio.picture.scanner.spirit;

import com.bytedance.librarian.Librarian;

public class AlogLibraryLoader implements com.bytedance.android.alog.a {
    @Override
    public void a(String path) {
        try {
            Librarian.loadLibraryForModule("alog",AppContextHolder.current.get());
        } catch (Throwable t) {
            System.loadLibrary("alog");
        }
    }
}

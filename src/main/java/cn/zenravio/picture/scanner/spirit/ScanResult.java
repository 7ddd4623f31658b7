/*
 * Holds one scanned image's size, title, path and uri, all fixed at construction, plus an optional
 * bitmap that can be attached or cleared later through setBitmap or the public field.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ScanResult {
    public final int width;
    public final int height;
    public final String title;
    public final String path;
    public final String uri;
    @Nullable
    public Bitmap bitmap;

    /**
     * RestrictTo LIBRARY limits the constructor to code in the same library; values are stored as
     * given, with no checks.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ScanResult(int width, int height, String title, String path, String uri) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.path = path;
        this.uri = uri;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

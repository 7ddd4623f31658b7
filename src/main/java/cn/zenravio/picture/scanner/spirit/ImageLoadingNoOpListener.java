/*
 * Implements the dy2 callbacks with four empty methods, so each call is ignored; passing it
 * satisfies a dy2 parameter without reacting to anything.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class ImageLoadingNoOpListener implements dy2 {
    @Override
    public void a(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void b(String imageUri, View view) {
    }

    @Override
    public void c(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void d(String imageUri, View view) {
    }
}

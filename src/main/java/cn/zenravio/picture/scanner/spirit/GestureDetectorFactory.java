/*
 * Picks a GestureDetector2 implementation by API level (below ECLAIR, ECLAIR up to FROYO, FROYO
 * and later), then attaches the listener.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {

	public static GestureDetector2 createGestureDetector(Context context, GestureListener listener) {
		GestureDetector2 detector;

		final int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
			detector = new LegacyGestureDetector(context);
		} else if (sdkVersion < Build.VERSION_CODES.FROYO) {
			detector = new EclairGestureDetector(context);
		} else {
			detector = new ModernGestureDetector(context);
		}

		// Every branch reaches this, so each returned detector is already wired.
		detector.setOnGestureListener(listener);
		return detector;
	}
}

/*
 * Applies a skin text color to a view. A TextView takes the whole ColorStateList, while
 * QMUIQQFaceView and QMUIProgressBar take only its default color. Any other view is passed to
 * ViewAttrHelper.warnUnsupported with the entry name.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class TextColorApplier extends BaseViewSkin {

	@Override
    public void applyTextColor(@NonNull View v, @NonNull final String entryName, final ColorStateList colorList) {
		// A null list returns before any type check, so no warning is issued either.
		if (colorList == null)
			return;
		// The first matching type returns, so the order of these checks decides which setter a
		// view gets.
		if (v instanceof TextView) {
			((TextView) v).setTextColor(colorList);
            return;
        }
        if (v instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) v).setTextColor(colorList.getDefaultColor());
            return;
        }
        if (v instanceof QMUIProgressBar) {
            ((QMUIProgressBar) v).setTextColor(colorList.getDefaultColor());
            return;
        }
        // Any other view type is not handled here
        ViewAttrHelper.warnUnsupported(v, entryName);
	}

}

/*
 * Applies a hint color by view type. A TextView or TextInputLayout takes the whole ColorStateList
 * as its hint color, a QMUISlider takes only the list's default color as its bar progress color,
 * and any other view is reported through warnRuleNotSupported.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.widget.QMUISlider;

public class HintColorApplier extends BaseViewSkin {

    @Override
    public void handle(@NonNull View view, @NonNull String attrName, ColorStateList csl) {
        if (view instanceof TextView) {
            ((TextView) view).setHintTextColor(csl);
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setHintTextColor(csl);
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setBarProgressColor(csl.getDefaultColor());
        } else {
            ViewAttrHelper.warnRuleNotSupported(view, attrName);
        }
    }
}

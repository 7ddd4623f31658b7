/*
 * Applies a link color state list only to a QMUIQQFaceView, as its link underline color; any other
 * view is passed with the attribute name to ViewAttrHelper.warnUnsupported instead.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class LinkColorBinder extends BaseViewSkin {

    @Override
    public void bindLinkColor(@NonNull View view, @NonNull String attrName, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView){
            ((QMUIQQFaceView) view).setLinkUnderLineColor(colorStateList);
        }else {
            ViewAttrHelper.warnUnsupported(view, attrName);
        }
    }
}

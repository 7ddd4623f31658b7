package cn.zenravio.picture.scanner.spirit;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class LinkColorBinder extends BaseViewSkin {

    @Override
    public void bindLinkColor(@NonNull3 View view, @NonNull3 String attrName, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView){
            ((QMUIQQFaceView) view).setLinkUnderLineColor(colorStateList);
        }else {
            ViewAttrHelper.warnUnsupported(view, attrName);
        }
    }
}

/*
 * Declares the contract between the picture-scan screen and its presenter: the callbacks a
 * presenter uses to send corners, rotations, processed pictures, OCR text and finish requests back
 * to the screen, plus an empty presenter type bound to that view.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.graphics.Point;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;

public interface PicScanContract {


    interface PicScanView extends BaseView {
        void onPicReceived(PicBean bmp);
        void dismissLoading();
        void showSelectAll(Point[] cropPoints);
        void showResult(PicBean picBean);
        void onActivityFinish(String simpleName);

        void onRotateResult(RotateBean rotate);

        void onOcrResult(String result);

        void copyText(String desc);
    }

    interface PresenterBinder extends BasePresenter<PicScanView> {
    }
}

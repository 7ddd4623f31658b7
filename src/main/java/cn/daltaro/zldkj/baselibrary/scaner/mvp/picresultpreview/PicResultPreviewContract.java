/*
 * Defines the calls the preview presenter makes back into its view: finishing by class name,
 * reporting a saved file's path, and resuming a save once permission is granted.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

/**
 * 描述：预览图页面的契约器
 */
public interface PicResultPreviewContract {
    /**
     * 预览图页面的View
     */
    interface PicResultPreviewView extends BaseView {
        void finishActivityByName(String name);

        void onSaveSuccess(String path);

        void showRegisterReadWritePermissionsSuccess(View v);
    }

    /**
     * 描述：预览图页面的Presenter
     */
    interface PicResultPreviewPresenter extends BasePresenter<PicResultPreviewView> {

    }
}

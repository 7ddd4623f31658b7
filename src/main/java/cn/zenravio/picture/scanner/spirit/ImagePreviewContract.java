package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Contract pairing the scan presenter with the view it drives while scanning and previewing
 * images.
 */
public interface ImagePreviewContract {

    interface ScanPresenter extends BaseView {
        androidx.fragment.app.FragmentActivity getViewContext();

        void scanPage(Context context, int pageType);

        void refresh();

        void openFile(String path);

        void stop();

        void start();
    }

    /**
     * View callbacks the presenter uses to show scan progress, results and feedback.
     */
    interface ScanView extends BasePresenter<ScanPresenter> {
        void showRecovered(ImageInfo imageFile);
        void showLoading(ImageInfo imageFile);
        void showCategory(String path);
        void showTitle(String path);

        void showPreview(ImageInfo imageFile);
        void feedBackAdd(String from, String content);
    }

}

package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.other.FileBean;

import java.util.List;

/**
 * Contract of the pictures-to-PDF screen (Pic2PdfActivity) with Pic2PdfPresenter.
 */
public interface Pic2PdfContract {

    interface View extends BaseView {
        void onDataLoaded();

        /** A FinishActyEvent named a screen; the screen of that simple name closes. */
        void onFinishRequested(String simpleName);

        /** The PDF was written to savePath. */
        void showPdfPreview(String savePath);

        /** The member state changed; the list and the watermark action are drawn again. */
        void refreshPics();

        void showRegisterReadWritePermissionsSuccess();

        void showRegisterCameraPermissionsSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /** Asks for storage access, then lets the view open the album. */
        void requestAddPics();

        /** Writes one PDF page per picture, in list order. */
        void savePdf(List<FileBean> files);
    }
}

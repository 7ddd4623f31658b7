package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of the PDF preview screen (PDFPreviewActivity) with PdfPreviewPresenter.
 */
public interface PdfPreviewContract {

    interface View extends BaseView {
        /** The user became a member (or stopped being one). */
        void onMemberStatusChanged();

        /** A copy of the shown PDF with the user's mark on every page was written to path. */
        void onWatermarkAdded(String path);

        /** The copy for users without membership (the app's logo text on every page) is at path. */
        void onNoWatermarkPdfReady(String path);

        /** A copy named for sharing is at path. */
        void onShareFileReady(String path);

        void onSaveSuccess(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void savePdf(String dir, String name, String srcPath);

        void sharePdf(String srcPath, String name);

        void addWatermark(String srcPath, String mark);
    }
}

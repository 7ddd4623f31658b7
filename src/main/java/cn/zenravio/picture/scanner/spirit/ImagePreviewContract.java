package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Contract pairing the preview presenter with the photo and video preview screens it drives.
 */
public interface ImagePreviewContract {

    interface PreviewView extends BaseView {
        androidx.fragment.app.FragmentActivity getViewContext();

        void onAdRewarded(Context context, int watchAdFreeExportNum);

        void closePreview();

        void showExportSuccess(String path);

        void updateVipViews();

        void showFeedbackThanks();
    }

    /**
     * What the preview screens ask of the presenter: share, export or delete the shown image or
     * video, and send feedback.
     */
    interface PreviewPresenter extends BasePresenter<PreviewView> {
        void deleteImage(ImageInfo imageFile);
        void shareImage(ImageInfo imageFile);
        void exportVideo(String path);
        void deleteFile(String path);

        void exportImage(ImageInfo imageFile);
        void feedBackAdd(String contact, String content);
    }

}

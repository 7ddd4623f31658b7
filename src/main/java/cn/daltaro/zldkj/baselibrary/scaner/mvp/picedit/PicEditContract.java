/*
 * Defines the MVP pair for the picture editor. Presenter lists the loading, filtering,
 * corner-detection and saving requests the screen makes, and PicEditView lists the callbacks
 * through which bitmaps, corner points, filter lists and result paths come back to it.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;

import java.util.List;

public interface PicEditContract {
    interface Presenter extends BasePresenter<PicEditView> {
     void saveCroppedBitmap(Bitmap croppedBitmap, int extraTakeMenu);
     void loadPicBean(PicBean bean, int from);
     void saveCroppedAndExit(Bitmap croppedBitmap, int extraTakeMenu);
     /**
      * Takes the source path and the four corner points, not a bitmap that is already cropped.
      */
     void applyCropAndFilter(Context context, String srcPicPath, Point[] cropPoints, int filterIndex);
     void saveForExtract(Bitmap croppedBitmap, int extraTakeMenu);
     void processEditedBitmap(Bitmap editBitmap, String srcPicPath, int fromType, String tempPicPath, int filterIndex);
     void loadPicForEdit(Context context, String srcPath, int filterIndex);
     void loadSrcPic(String srcPicPath);
     void autoDetectCorners(Bitmap bitmap);
     void applyFilter(Bitmap fromBitmap, String srcPicPath, String tempPicPath, int filterIndex);
     void saveWithExtra(Bitmap croppedBitmap, int extraTakeMenu, PicBean extraBean);
     void saveWithCropPoints(Bitmap croppedBitmap, PicBean srcBean, Point[] cropPoints, int extraTakeMenu);
    }

    /**
     * EditPicActivity leaves the document, path and card-scan callbacks empty.
     */
    interface PicEditView extends BaseView {
     void onSrcBitmapLoaded(Bitmap bitmap);

     void onCropPointsLoaded(Point[] points);

     void onFiltersLoaded(List<PicFilterBean> filters);

     void onEditFinished(String resultPath);

     void onInitialCropLoaded(Bitmap bitmap);

     void onDocumentChanged(long documentId);

     void onPathUpdated(String path);

     FragmentActivity getContext();

     void onPathSaved(String resultPath);

     void onBitmapCaptured(Bitmap resultBitmap);

     void onCardScanUpdated(CardScanBean scanBean);

     void onCardScanSaved(CardScanBean scanBean);

     void onCardScanFailed(CardScanBean scanBean);
    }
}

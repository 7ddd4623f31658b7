/*
 * A photo-editing presenter that turns each view request into a background job through
 * Observable.create or a map step, then reports the outcome back to mView. Its main paths are
 * loading the source picture with its EXIF rotation applied, building filter thumbnails, applying
 * a chosen filter, detecting and cropping by four corners, and scaling a crop to a card size. The
 * card-size paths can also lay one or two scaled sides onto a white canvas and save it as a sample
 * image. Each request shows a loading dialog and dismisses it in its own observer. Most static
 * workers recycle the bitmaps they are given, so callers must not reuse those bitmaps afterwards.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.ImageEnhancer;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.CardSizeTable;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.NativeImageProcessor;
import cn.zenravio.picture.scanner.spirit.GpuFilterHelper;
import cn.zenravio.picture.scanner.spirit.ImageCompressor;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.OtherException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Every instance method reads mView, and most call addDisposable, both from BasePresenter2. The
 * static workers take an ObservableEmitter so that each can both emit a result and emit an error.
 */
public class PicEditPresenter extends BasePresenter2<PicEditContract.PicEditView> implements PicEditContract.Presenter {
    /**
     * Returns the filtered bitmap for a filter type. Types 1 and 2 work on a file copy at
     * newPicPath and reload the result from disk. Other non-zero types run a GPUImage filter on
     * the bitmap in memory. Type 0 returns the input bitmap unchanged.
     */
    public final Bitmap applyFilterEffect(Bitmap bitmap, String srcPicPath, String newPicPath, int glFilterType) {
        // The output path is deleted first, so output from an earlier filter never survives a new
        // choice. With type 0 this leaves no file at newPicPath.
        FileUtils3.deleteFile(newPicPath);
        switch (glFilterType) {
            case 0:
                break;
            case 1: {
                // The enhancer works on a copy of the file at newPicPath, so the source file
                // itself is left untouched.
                FileUtils3.copyFile(srcPicPath, newPicPath);
                // The EXIF rotation is read from the copy before it is enhanced. The reloaded
                // bitmap is then turned by hand, because decoding it does not apply that rotation.
                int rotate = BitmapUtils2.getExifRotation(newPicPath);
                ImageEnhancer.getInstance().enhanceFile(newPicPath, ImageEnhancer.MODE_SHARPEN, getCompressQuality(newPicPath));
                // Only quarter turns are applied. A rotation of 0 or 180 reloads the file as it
                // is.
                if (rotate == 90 || rotate == 270) {
                    Bitmap inBitmap = ImageUtils.getBitmap(newPicPath);
                    bitmap = ImageUtils.rotate(inBitmap, rotate, inBitmap.getWidth() / 2f, inBitmap.getHeight() / 2f);
                } else {
                    bitmap = ImageUtils.getBitmap(newPicPath);
                }
            }
            break;
            // Same flow as case 1, using the black-and-white mode. The unrotated case reloads
            // through BitmapUtils2.loadBitmap instead of ImageUtils.getBitmap.
            case 2: {
                FileUtils3.copyFile(srcPicPath, newPicPath);
                int rotate = BitmapUtils2.getExifRotation(newPicPath);
                ImageEnhancer.getInstance().enhanceFile(newPicPath, ImageEnhancer.MODE_BLACK_WHITE, getCompressQuality(newPicPath));
                if (rotate == 90 || rotate == 270) {
                    Bitmap inBitmap = ImageUtils.getBitmap(newPicPath);
                    bitmap = ImageUtils.rotate(inBitmap, rotate, inBitmap.getWidth() / 2f, inBitmap.getHeight() / 2f);
                } else {
                    bitmap = BitmapUtils2.loadBitmap(newPicPath);
                }
            }
            break;
            // Every other type, 3 and above as listed by buildFilterList, maps to a GPU filter
            // through GpuFilterHelper. Nothing is written to newPicPath on this path.
            default: {
                // A new GPUImage is built on each call from the view's context. This makes the
                // path depend on mView being set.
                GPUImage mGPUImagesGlFilter = new GPUImage(mView.getContext());
                GpuFilterHelper.setFilter(mGPUImagesGlFilter, glFilterType);
                bitmap = mGPUImagesGlFilter.getBitmapWithFilterApplied(bitmap);
            }
            break;
        }
        return bitmap;
    }

    /**
     * Runs the filter step for the bitmap, unless rotateG is one of the listed values. The result
     * goes to onInitialCropLoaded.
     */
    @Override
    public void processEditedBitmap(Bitmap bitmap, String srcPicPath, int rotateG, String newPicPath, int glFilterType) {
        //异步执行图片转换处理
        addDisposable(Observable.<Bitmap>create(e -> {
            Bitmap newBitmap = null;
            // For rotateG values 3, 6, 7, 8, 11 and 15, the input bitmap is passed through
            // unfiltered. Any other value, such as 4, goes through applyFilterEffect with
            // glFilterType.
            if (rotateG == 6 || rotateG == 7 || rotateG == 8 || rotateG == 15 || rotateG == 11 || rotateG == 3) {
                newBitmap = bitmap;
            } else {
                newBitmap = applyFilterEffect(bitmap, srcPicPath, newPicPath, glFilterType);
            }
            e.onNext(newBitmap);
            e.onComplete();
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<Bitmap>(mView) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        //处理成功，则更新显示效果
                        PicEditPresenter.this.mView.dismissLoadingDialogOfNoCancelable();
                        PicEditPresenter.this.mView.onInitialCropLoaded(bitmap);
                    }

                    // super.onError is not called here, so ResultObserver's own error handling
                    // does not run for this request.
                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed on both the success and the error path.
                        PicEditPresenter.this.mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    @Override
    public void loadPicBean(PicBean picBean, int page) {
    }

    /**
     * Scales the bitmap to the card size in row `position` of CardSizeTable. Index 0 is used as
     * the width and index 1 as the height. The JPEG is saved to a fresh temp path, and that path
     * is emitted.
     */
    public static void saveCroppedPic(int position, Bitmap bitmap, ObservableEmitter<String> e) throws Exception {
        float[] params = CardSizeTable.getParams(position);
        int longEdge = (int) params[0];
        int shortEdge = (int) params[1];
        float xPro = params[2];
        float yPro = params[3];
        int isH = (int) params[6];

        Bitmap mBitmap = ImageUtils.scale(bitmap, longEdge, shortEdge);
        String newPicPath = TempPaths.createPicPath();
        boolean saved = ImageUtils.save(mBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
        // Both bitmaps are recycled before the save result is checked. The caller's bitmap is
        // unusable afterwards, whether or not the save worked.
        bitmap.recycle();
        mBitmap.recycle();

        if (!saved) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            // The save failure carries code -10. Once onError has been delivered, the emitter
            // ignores this onComplete.
            e.onComplete();
            return;
        }
        e.onNext(newPicPath);
        e.onComplete();
    }

    /**
     * Saves the crop at card size and hands the file path to onPathSaved. The dialog is closed in
     * both callbacks, after ResultObserver's error handling.
     */
    @Override
    public void saveCroppedAndExit(Bitmap bitmap, int position) {
        mView.showLoadingDialog();
        addDisposable(Observable.<String>create(e -> {
            saveCroppedPic(position, bitmap, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onPathSaved(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Like saveCroppedPic, but first lays a portrait image on its side when the card row's index-6
     * flag is non-zero. Example: a 600x900 bitmap with the flag set is rotated by -90 to 900x600,
     * then scaled to longEdge x shortEdge.
     */
    public static void saveCroppedRotatedPic(int position, Bitmap bitmap, ObservableEmitter<String> e) throws Exception {
        float[] params = CardSizeTable.getParams(position);
        int longEdge = (int) params[0];
        int shortEdge = (int) params[1];
        float xPro = params[2];
        float yPro = params[3];
        int isH = (int) params[6];

        Bitmap rotatedBitmap;
        // With the flag at 0, or with an image that is already landscape or square, the bitmap is
        // scaled as it is. Its aspect ratio can then change to match the card's.
        if (isH != 0 && bitmap.getWidth() < bitmap.getHeight()) {
            rotatedBitmap = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        } else {
            rotatedBitmap = bitmap;
        }
        Bitmap mBitmap = ImageUtils.scale(rotatedBitmap, longEdge, shortEdge);

        String newPicPath = TempPaths.createPicPath();
        boolean save = ImageUtils.save(mBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
        // Input, rotated and scaled bitmaps are all released through BitmapUtils2.recycleBitmap.
        // When no rotation happened, bitmap and rotatedBitmap are the same object.
        BitmapUtils2.recycleBitmap(bitmap);
        BitmapUtils2.recycleBitmap(rotatedBitmap);
        BitmapUtils2.recycleBitmap(mBitmap);

        if (!save) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }
        e.onNext(newPicPath);
        e.onComplete();
    }

    /**
     * Saves the rotated, card-sized crop, and reports the path through onPathUpdated instead of
     * onPathSaved.
     */
    @Override
    public void saveForExtract(Bitmap bitmap, int position) {
        mView.showLoadingDialog();
        addDisposable(Observable.<String>create(e -> {
            saveCroppedRotatedPic(position, bitmap, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onPathUpdated(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Encodes the bitmap to bytes and lets NativeImageProcessor find the corner points, which are
     * emitted as they come back.
     */
    public static void detectCorners(Bitmap bitmap, ObservableEmitter<Point[]> e) throws Exception {
        Point[] mPoints = NativeImageProcessor.getInstance().detectCorners(BitmapUtils2.bitmapToBytes(bitmap));
        e.onNext(mPoints);
        e.onComplete();
    }

    /**
     * The detected corners go to onCropPointsLoaded. A failure in the native call arrives in
     * onError, which dismisses the dialog after the base handling.
     */
    @Override
    public void autoDetectCorners(Bitmap bitmap) {
        mView.showLoadingDialog();
        addDisposable(Observable.<Point[]>create(e -> {
            detectCorners(bitmap, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<Point[]>(mView) {
                    @Override
                    public void onNext(Point[] mPoints) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onCropPointsLoaded(mPoints);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Copies the source to a fresh origin path, crops that copy by the four points into another
     * new temp file, and applies the rotateG filter to the crop in place. It returns the crop's
     * path. Any exception propagates to the Rx map step.
     */
    public static String cropPicByPoints(Point[] points, Context context, int rotateG, String srcPicPath) throws Exception {
        String originPicPath = TempPaths.createOriginPicPath();
        // The native crop reads the copy, not srcPicPath, so the caller's file is never the crop
        // input.
        FileUtils3.copyFile(srcPicPath, originPicPath);

        String newPicPath = TempPaths.createPicPath();
        NativeImageProcessor.getInstance().cropByPoints(originPicPath, points, newPicPath);
        BitmapUtils2.applyFilterToFile(context, newPicPath, rotateG);
        return newPicPath;
    }


    /**
     * Uses Observable.just plus map instead of create. An exception thrown by cropPicByPoints
     * therefore reaches onError directly, and the cropped path goes to onEditFinished.
     */
    @Override
    public void applyCropAndFilter(Context context, String srcPicPath, Point[] points, int rotateG) {
        mView.showLoadingDialog();
        addDisposable(Observable.just(srcPicPath)
                .map((String srcFile) -> {
                    return cropPicByPoints(points, context, rotateG, srcFile);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onEditFinished(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other observers, this one dismisses the dialog before
                        // delegating to ResultObserver.onError.
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }

    /**
     * Wraps applyFilterEffect for Observable.create. It emits the single filtered bitmap and then
     * completes.
     */
    private void emitFilteredPic(Bitmap bitmap, String srcPicPath, String newPicPath, int glFilterType, ObservableEmitter<Bitmap> e)
            throws Exception {
        Bitmap newBitmap = applyFilterEffect(bitmap, srcPicPath, newPicPath, glFilterType);
        e.onNext(newBitmap);
        e.onComplete();
    }

    @Override
    public void applyFilter(Bitmap bitmap, String srcPicPath, String newPicPath, int glFilterType) {
        // This request uses the non-cancelable dialog, matching the dismiss call in both
        // callbacks. The filtered bitmap goes to onSrcBitmapLoaded.
        mView.showLoadingDialogOfNoCancelable();
        addDisposable(Observable.<Bitmap>create(e -> {
            emitFilteredPic(bitmap, srcPicPath, newPicPath, glFilterType, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<Bitmap>(mView) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        PicEditPresenter.this.mView.dismissLoadingDialogOfNoCancelable();
                        PicEditPresenter.this.mView.onSrcBitmapLoaded(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Builds the seven filter previews, types 0 to 6, from one thumbnail of the source. All of
     * them are created unselected, and then the entry at index selectype is marked selected.
     */
    private void buildFilterList(Context context, String srcPicPath, int selectype, ObservableEmitter<List<PicFilterBean>> e) throws Exception {
        List<PicFilterBean> list = new ArrayList<>();
        FileUtils3.prepareDir(TempPaths.getFilterSampleDir());
        // The source is reduced to fit 350 x 350 before any filter is applied, which keeps seven
        // filter passes and seven JPEG saves small.
        Bitmap tmpBitmap = new ImageCompressor.Builder(context).setMaxWidth(350f).setMaxHeight(350f).build().compressToBitmap(FileUtils3.getFileByPath(srcPicPath));

        list.add(createFilterItem(context, "原图", 0, false, tmpBitmap));
        list.add(createFilterItem(context, "锐化", 1, false, tmpBitmap));
        list.add(createFilterItem(context, "黑白", 2, false, tmpBitmap));
        list.add(createFilterItem(context, "省墨", 3, false, tmpBitmap));
        list.add(createFilterItem(context, "灰度", 4, false, tmpBitmap));
        list.add(createFilterItem(context, "素描", 5, false, tmpBitmap));

        list.add(createFilterItem(context, "反色", 6, false, tmpBitmap));

        // List index equals filter type, because items were added in order 0 to 6. A selectype
        // outside 0 to 6 throws here, and Observable.create routes that exception to onError.
        list.get(selectype).setSelec(true);
        e.onNext(list);
        e.onComplete();
    }

    @Override
    public void loadPicForEdit(Context context, String srcPicPath, int selectype) {
        // No loading dialog is shown for the previews. The finished list goes to onFiltersLoaded.
        addDisposable(Observable.<List<PicFilterBean>>create((e) -> {
            buildFilterList(context, srcPicPath, selectype, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<PicFilterBean>>(mView) {
                    @Override
                    public void onNext(List<PicFilterBean> picFilterBeans) {
                        PicEditPresenter.this.mView.onFiltersLoaded(picFilterBeans);
                    }

                    // The empty override swallows errors, such as an out-of-range selectype: no
                    // list is delivered and no base error handling runs.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Creates one preview bean. The rotateG parameter is stored as the bean's type and also picks
     * the filter: 0 keeps the thumbnail, 1 sharpens, 2 converts to black and white, and any other
     * value uses the GPU filter for that type.
     */
    public final PicFilterBean createFilterItem(Context context, String name, int rotateG, boolean isText, Bitmap tmpBitmap) {
        PicFilterBean bean = new PicFilterBean();
        bean.setName(name);
        bean.setType(rotateG);
        bean.setSelec(isText);
        // Every branch saves a JPEG into the filter-sample directory, which buildFilterList
        // prepares first, and stores that path in the bean.
        if (rotateG == 0) {
            //原图
            String newPicPath = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            newPicPath = TempPaths.getFilterSampleDir() + newPicPath;
            ImageUtils.save(tmpBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
            bean.setPicPath(newPicPath);
        } else if (rotateG == 1) {
            Bitmap newBitmap = ImageEnhancer.getInstance().enhanceBitmap(tmpBitmap, ImageEnhancer.MODE_SHARPEN);
            String newPicPath = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            newPicPath = TempPaths.getFilterSampleDir() + newPicPath;
            ImageUtils.save(newBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
            bean.setPicPath(newPicPath);
        } else if (rotateG == 2) {
            Bitmap newBitmap = ImageEnhancer.getInstance().enhanceBitmap(tmpBitmap, ImageEnhancer.MODE_BLACK_WHITE);
            String newPicPath = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            newPicPath = TempPaths.getFilterSampleDir() + newPicPath;
            ImageUtils.save(newBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
            bean.setPicPath(newPicPath);
        } else {
            GPUImage mGPUImagesGlFilter = new GPUImage(context);
            GpuFilterHelper.setFilter(mGPUImagesGlFilter, rotateG);
            Bitmap newBitmap = mGPUImagesGlFilter.getBitmapWithFilterApplied(tmpBitmap);
            String newPicPath = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            newPicPath = TempPaths.getFilterSampleDir() + newPicPath;
            ImageUtils.save(newBitmap, newPicPath, Bitmap.CompressFormat.JPEG);
            bean.setPicPath(newPicPath);
        }
        return bean;
    }

    /**
     * Decodes the source file and applies its EXIF quarter-turn rotation. It emits the bitmap, or
     * emits OtherException when the result is null.
     */
    public static void loadRotatedBitmap(String srcPicPath, ObservableEmitter<Bitmap> e) throws Exception {
        int rotat = BitmapUtils2.getExifRotation(srcPicPath);
        Bitmap tmpBitmap = ImageUtils.getBitmap(srcPicPath);
        // Only 90 and 270 are applied. At 0 or 180 the decoded bitmap is emitted as it is.
        if (rotat == 90 || rotat == 270) {
            tmpBitmap = ImageUtils.rotate(tmpBitmap, rotat, tmpBitmap.getWidth() / 2f, tmpBitmap.getHeight() / 2f);
        }
        // The null check comes after the rotation step, so it tests the final bitmap.
        if (tmpBitmap == null) {
            e.onError(new OtherException());
            e.onComplete();
            return;
        }
        e.onNext(tmpBitmap);
        e.onComplete();
    }

    /**
     * Loads the source picture for editing. On success the bitmap goes to onBitmapCaptured without
     * a dismiss call here. Only the error path closes the non-cancelable dialog, and it does so
     * without calling ResultObserver.onError.
     */
    @Override
    public void loadSrcPic(String srcPicPath) {
        mView.showLoadingDialogOfNoCancelable();
        addDisposable(Observable.<Bitmap>create((e) -> {
            loadRotatedBitmap(srcPicPath, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<Bitmap>(mView) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        PicEditPresenter.this.mView.onBitmapCaptured(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PicEditPresenter.this.mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Builds the two-sided card sample through buildCardPair and reports the CardScanBean through
     * onCardScanSaved.
     */
    @Override
    public void saveWithExtra(Bitmap bitmap, int position, PicBean picBean) {
        mView.showLoadingDialog();
        addDisposable(Observable.<CardScanBean>create((e) -> {
            buildCardPair(position, bitmap, picBean, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<CardScanBean>(mView) {
                    @Override
                    public void onNext(CardScanBean picBean) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onCardScanSaved(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Saves this side at card size, then stacks it with the other side of `data` on a white canvas
     * and saves that as well. It emits the original PicBean, a new PicBean for this side using the
     * default scanner filters, and the composite's path.
     */
    public static void buildCardPair(int position, Bitmap bitmap, PicBean data, ObservableEmitter<CardScanBean> e) throws Exception {
        float[] params = CardSizeTable.getParams(position);
        int longEdge = (int) params[0];
        int shortEdge = (int) params[1];
        float xPro = params[2];
        float yPro = params[3];
        int isH = (int) params[6];
        Bitmap mBitmap = null;

        // No orientation step is applied here. The bitmap is scaled straight to longEdge x
        // shortEdge, whatever its shape.
        mBitmap = ImageUtils.scale(bitmap, longEdge, shortEdge);

        String originalPicPath = TempPaths.createPicPath();
        boolean save = ImageUtils.save(mBitmap, originalPicPath, Bitmap.CompressFormat.JPEG);
        // A failed first save stops before any composing happens, and no sample file is written.
        if (!save) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }

        // Scaling by w / width is a uniform factor equal to xPro. For example, a 1000x630 card
        // size with xPro 0.5 gives a 500x315 sample.
        float w = mBitmap.getWidth() * xPro;
        Bitmap sampleZoomBitmap = ImageUtils.scale(mBitmap, w / mBitmap.getWidth(), w / mBitmap.getWidth());
        //创建空白画布
        Bitmap cardSampleBitmap = Bitmap.createBitmap((int) (sampleZoomBitmap.getWidth() * yPro), (int) ((int) (sampleZoomBitmap.getWidth() * yPro) * 1.4151261f), Bitmap.Config.ARGB_8888);
        cardSampleBitmap.eraseColor(AppContextHolder2.getApp().getResources().getColor(R.color.bg_white));

        Bitmap otherSideBitmap = null;
        // The other side comes from opPicPath when that is non-empty, and otherwise from
        // srcPicPath.
        if (!TextUtils.isEmpty(data.getOpPicPath())) {
            otherSideBitmap = ImageUtils.getBitmap(data.getOpPicPath());
        } else {
            otherSideBitmap = ImageUtils.getBitmap(data.getSrcPicPath());
        }

        // The other side gets the same card scaling and is then brought to the same width w. Both
        // sides therefore share a width, and offsetLeft centres either one.
        Bitmap fittedBitmap = ImageUtils.scale(otherSideBitmap, longEdge, shortEdge);
        Bitmap resizeBitmap = ImageUtils.scale(fittedBitmap, w / fittedBitmap.getWidth(), w / fittedBitmap.getWidth());

        //两个样板图上下排列,等距居中
        int offsetLeft = (cardSampleBitmap.getWidth() - sampleZoomBitmap.getWidth()) / 2;
        // Three equal gaps are reserved around the two samples, each sample being
        // sampleZoomBitmap's height. With canvas height 849 and a sample height of 315: the space
        // left is 849 - 630 = 219, so the gap is 73.
        int offsetHeight = (cardSampleBitmap.getHeight() - sampleZoomBitmap.getHeight() * 2) / 3;

        // The first y is (219 - 73) / 2 = 73, and the second is 73 + 315 + 73 = 461. That leaves
        // 849 - 776 = 73 below, so all three gaps match.
        Bitmap combinedBitmap = BitmapUtils2.overlayBitmaps(cardSampleBitmap, resizeBitmap, sampleZoomBitmap, offsetLeft, (cardSampleBitmap.getHeight() - sampleZoomBitmap.getHeight() * 2 - offsetHeight) / 2, offsetLeft, (cardSampleBitmap.getHeight() - sampleZoomBitmap.getHeight() * 2 - offsetHeight) / 2 + sampleZoomBitmap.getHeight() + offsetHeight, 255, false);

        String newCardSampleBitmapPicPath = TempPaths.createPicPath();
        boolean save1 = ImageUtils.save(combinedBitmap, newCardSampleBitmapPicPath, Bitmap.CompressFormat.JPEG);

        // Every intermediate bitmap is recycled before the save result is checked, including the
        // caller's bitmap.
        bitmap.recycle();
        mBitmap.recycle();
        sampleZoomBitmap.recycle();
        cardSampleBitmap.recycle();
        otherSideBitmap.recycle();
        fittedBitmap.recycle();
        resizeBitmap.recycle();
        combinedBitmap.recycle();
        if (!save1) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }

        // Both file paths are emitted together only after both saves have succeeded.
        e.onNext(new CardScanBean(data, new PicBean(originalPicPath, "", "", SimplifySetConfigUtil.getScannerDefFilters()), newCardSampleBitmapPicPath));
        e.onComplete();
    }

    /**
     * Builds a single-side card sample and updates picBean through buildCardWithPoints. The result
     * goes to onCardScanUpdated.
     */
    @Override
    public void saveWithCropPoints(Bitmap bitmap, PicBean picBean, Point[] points, int position) {
        mView.showLoadingDialog();
        addDisposable(Observable.<CardScanBean>create((e) -> {
            buildCardWithPoints(position, bitmap, picBean, points, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<CardScanBean>(mView) {
                    @Override
                    public void onNext(CardScanBean picBean) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onCardScanUpdated(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Rotates a portrait bitmap when the index-6 flag is set, scales it to card size and saves it.
     * It then centres a scaled sample on a white canvas and records the new file and the corner
     * points in picBean.
     */
    public static void buildCardWithPoints(int position, Bitmap bitmap, PicBean picBean, Point[] points, ObservableEmitter<CardScanBean> e) throws Exception {
        float[] params = CardSizeTable.getParams(position);
        int longEdge = (int) params[0];
        int shortEdge = (int) params[1];
        float xPro = params[2];
        float yPro = params[3];
        int isH = (int) params[6];

        Bitmap rotatedBitmap;
        // The rule is the same as in saveCroppedRotatedPic: only a portrait bitmap with a non-zero
        // flag is turned by -90.
        if (isH != 0 && bitmap.getWidth() < bitmap.getHeight()) {
            //需要旋转
            rotatedBitmap = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        } else {
            //普通
            rotatedBitmap = bitmap;
        }
        Bitmap mBitmap = ImageUtils.scale(rotatedBitmap, longEdge, shortEdge);

        String originalPicPath = TempPaths.createPicPath();
        boolean save = ImageUtils.save(mBitmap, originalPicPath, Bitmap.CompressFormat.JPEG);
        if (!save) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }
        float w = mBitmap.getWidth() * xPro;//用于调整输出后图片的大小
        Bitmap sampleZoomBitmap = ImageUtils.scale(mBitmap, w / mBitmap.getWidth(), w / mBitmap.getWidth());

        Bitmap cardSampleBitmap = Bitmap.createBitmap((int) (sampleZoomBitmap.getWidth() * yPro), (int) ((int) (sampleZoomBitmap.getWidth() * yPro) * 1.4151261f), Bitmap.Config.ARGB_8888);
        cardSampleBitmap.eraseColor(AppContextHolder2.getApp().getResources().getColor(R.color.bg_white));

        // The single sample is centred. With a 600x849 canvas and a 500x315 sample, the offsets
        // are 50 and (849 - 315) / 2 = 267.
        float offsetLeft = (cardSampleBitmap.getWidth() - sampleZoomBitmap.getWidth()) / 2f;
        float offsetHeight = (cardSampleBitmap.getHeight() - sampleZoomBitmap.getHeight()) / 2f;

        //单张在层中心动态调整
        Bitmap resultBitmap = ImageUtils.addImageWatermark(cardSampleBitmap, sampleZoomBitmap, (int) offsetLeft, (int) offsetHeight, 255);

        String newCardSampleBitmapPicPath = TempPaths.createPicPath();
        boolean save1 = ImageUtils.save(resultBitmap, newCardSampleBitmapPicPath, Bitmap.CompressFormat.JPEG);
        BitmapUtils2.recycleBitmap(bitmap);
        BitmapUtils2.recycleBitmap(rotatedBitmap);
        BitmapUtils2.recycleBitmap(mBitmap);
        BitmapUtils2.recycleBitmap(cardSampleBitmap);
        BitmapUtils2.recycleBitmap(sampleZoomBitmap);
        BitmapUtils2.recycleBitmap(resultBitmap);
        if (!save1) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }

        // The caller's picBean is changed in place. opPicPath now points at the card-sized file
        // just saved, and the points are stored as JSON.
        picBean.setOpPicPath(originalPicPath);
        picBean.setCropPic4PonitJson(JsonParser.toJson(points));
        e.onNext(new CardScanBean(picBean, null, newCardSampleBitmapPicPath));
        e.onComplete();
    }

    /**
     * Builds a single-side card sample without corner points. This path reports its result through
     * onCardScanFailed.
     */
    @Override
    public void saveCroppedBitmap(Bitmap bitmap, int position) {
        mView.showLoadingDialog();
        addDisposable(Observable.<CardScanBean>create((e) -> {
            buildSingleCard(position, bitmap, e);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<CardScanBean>(mView) {
                    @Override
                    public void onNext(CardScanBean picBean) {
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                        PicEditPresenter.this.mView.onCardScanFailed(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicEditPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Same layout as buildCardWithPoints, but with no rotation step and no existing bean. Index 6
     * of the card row is not read here.
     */
    public static void buildSingleCard(int position, Bitmap bitmap, ObservableEmitter<CardScanBean> e) throws Exception {
        float[] params = CardSizeTable.getParams(position);
        int longEdge = (int) params[0];
        int shortEdge = (int) params[1];
        float xPro = params[2];
        float yPro = params[3];

        //普通
        Bitmap mBitmap = ImageUtils.scale(bitmap, longEdge, shortEdge);

        String originalPicPath = TempPaths.createPicPath();
        boolean save = ImageUtils.save(mBitmap, originalPicPath, Bitmap.CompressFormat.JPEG);
        if (!save) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }
        float w = mBitmap.getWidth() * xPro;//用于调整输出后图片的大小
        Bitmap sampleZoomBitmap = ImageUtils.scale(mBitmap, w / mBitmap.getWidth(), w / mBitmap.getWidth());


        // The canvas is sized by the same rule as in buildCardPair: sample width times yPro, then
        // that int times 1.4151261.
        Bitmap cardSampleBitmap = Bitmap.createBitmap((int) (sampleZoomBitmap.getWidth() *
                yPro), (int) ((int) (sampleZoomBitmap.getWidth() * yPro) * 1.4151261f), Bitmap.Config.ARGB_8888);
        cardSampleBitmap.eraseColor(AppContextHolder2.getApp().getResources().getColor(R.color.bg_white));

        float offsetLeft = (cardSampleBitmap.getWidth() - sampleZoomBitmap.getWidth()) / 2f;
        float offsetHeight = (cardSampleBitmap.getHeight() - sampleZoomBitmap.getHeight()) / 2f;

        //单张在层中心动态调整
        Bitmap resultBitmap = ImageUtils.addImageWatermark(cardSampleBitmap, sampleZoomBitmap, (int) offsetLeft, (int) offsetHeight, 255);


        String newCardSampleBitmapPicPath = TempPaths.createPicPath();
        boolean save1 = ImageUtils.save(resultBitmap, newCardSampleBitmapPicPath, Bitmap.CompressFormat.JPEG);
        bitmap.recycle();
        mBitmap.recycle();
        cardSampleBitmap.recycle();
        sampleZoomBitmap.recycle();
        resultBitmap.recycle();
        if (!save1) {
            e.onError(new LocalDisposeException("图片保存失败", -10));
            e.onComplete();
            return;
        }

        // A new PicBean is created for the saved card-sized file, using the default scanner
        // filters. The second slot is null because there is only one side.
        e.onNext(new CardScanBean(new PicBean(originalPicPath, "", "", SimplifySetConfigUtil.getScannerDefFilters()), null, newCardSampleBitmapPicPath));
        e.onComplete();
    }

    /**
     * Sends the count to addUserAppNum as a decimal string. The response body is not used.
     */
    public void reportUserAppNum(int reportScanNumByGroup) {
        addDisposable(apiService.addUserAppNum(reportScanNumByGroup + "")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(mView) {

                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> addUserAppNumBeanBaseResponse) {

                    }
                }));
    }

    /**
     * Picks the JPEG quality passed to enhanceFile from the size of the file at newPicPath.
     */
    public final int getCompressQuality(String newPicPath) {
        // The thresholds are checked in order. Any positive length returns 30, and a length of 0
        // fails this test and returns 45 at the next one.
        if (FileUtils3.getFileLength(newPicPath) > 0) {
            return 30;
        } else if (FileUtils3.getFileLength(newPicPath) > -1 * 1024 * 1024 * 1024) {
            return 45;
        } else if (FileUtils3.getFileLength(newPicPath) > -2 * 1024 * 1024 * 1024) {
            return 60;
        } else if (FileUtils3.getFileLength(newPicPath) > 1 * 1024 * 1024 * 1024) {
            return 75;
        } else if (FileUtils3.getFileLength(newPicPath) > 1 * 600 * 1024 * 1024) {
            return 90;
        }
        return 100;
    }
}

/*
 * Backs the image preview screen: each user action shows a dialog on the attached view, runs its
 * file or network work in an Rx chain or callback registered through addSubscribe, then updates
 * the view and posts bus events or analytics. Every method reads mView, so attachView must run
 * first; it also subscribes to award, user-info and login events. Image and video exports hold
 * back their success result until at least 3000 ms after the export started, which keeps the
 * progress dialog on screen that long.
 */
package cn.zenravio.picture.scanner.spirit;

import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import io.reactivex.Observable;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewPresenter extends BasePresenter2<ImagePreviewContract.PreviewView> implements ImagePreviewContract.PreviewPresenter {

    @Override
    public void deleteImage(final ImageInfo imageInfo) {
        // A null image only gets a toast; no dialog is shown and no work starts.
        if (imageInfo != null) {
            mView.showLoadingDialogOfNoCancelable();
            // The delete runs inside map so that an exception thrown by it reaches onError; onNext
            // ignores the emitted 0.
            addSubscribe(Observable.just(imageInfo).map(param -> {
                List<ImageInfo> deleteList = new ArrayList<>();
                deleteList.add(param);
                StorageFileUtils.deleteImages(deleteList);
                return 0;
            }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Integer>(mView) {
                @Override
                public void onNext(@NonNull Integer integer) {
                    mView.dismissLoadingDialogOfNoCancelable();
                    // The event and closePreview follow only a successful delete. On error only the
                    // dialog is dismissed and the failure is reported.
                    EventBus.getInstance().post(new ImageAddEvent(imageInfo));
                    mView.closePreview();
                    // Analytics records the delete with the preview page as click position and the
                    // current user ID.
                    ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelSucceeded", "Um_Key_ClickPosition", "预览页", "Um_Key_UserID", SimplifyUtil.getUserId());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.dismissLoadingDialogOfNoCancelable();
                    // The failure event carries the exception message as its reason, which may be
                    // null.
                    ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelFailed", "Um_Key_ClickPosition", "预览页"
                            , "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                }
            }));

        } else {
            mView.showToast("数据异常");
        }
    }

    @Override
    public void shareImage(final ImageInfo imageInfo) {
        if (imageInfo != null) {
            mView.showLoadingDialogOfNoCancelable();
            addSubscribe(Observable.just(imageInfo).map(param -> {
                String sharePath;
                // Cache-type images are copied into a new JPG under the share directory and the
                // copy's path is shared; any other type shares its existing image path unchanged.
                if (param.getImageType() == ImageType.IMAGECACHE) {
                    sharePath = CacheFileNamer.getShareDirPath();
                    FileUtils3.createOrExistsDir(sharePath);
                    sharePath = sharePath + CacheFileNamer.newJpgFileName();
                    StorageFileUtils.copyImageData(param, sharePath);
                } else {
                    sharePath = param.getImgPath();
                }
                return sharePath;
            }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<String>(mView) {
                @Override
                public void onNext(@NonNull String s) {
                    mView.dismissLoadingDialogOfNoCancelable();
                    // The export counter goes up only after a share path was produced, before the
                    // share event is posted.
                    SimplifyUtil.addExportFileNum();
                    EventBus.getInstance().post(new ShareFileEvent(mView.getViewContext(), s));
                }


                @Override
                public void onError(Throwable e) {
                    // A share failure only dismisses the dialog here, beyond whatever
                    // BaseObserver.onError does.
                    super.onError(e);
                    mView.dismissLoadingDialogOfNoCancelable();
                }
            }));
        } else {
            mView.showToast("数据异常");
        }

    }

    @Override
    public void exportImage(final ImageInfo imageInfo) {
        if (imageInfo != null) {
            // The wheel dialog gets a maximum of 100 and fixed text for one exported photo, since
            // exactly one image is exported.
            mView.showWheelProgressDialog(100, "已导出1张照片");
            // Taken when the export is requested, before any copying, so the 3000 ms check below
            // measures the whole export.
            final long currentTimeMillis = System.currentTimeMillis();
            addSubscribe(Observable.just(imageInfo).map(param -> {
                // Exports go into ChatAppType.cacheDirectory, created if absent, each under a
                // freshly generated file name.
                String path = ChatAppType.cacheDirectory;
                FileUtils3.createOrExistsDir(path);
                if (param.getImageType() == ImageType.IMAGECACHE) {
                    path = path + CacheFileNamer.newJpgFileName();
                    StorageFileUtils.copyImageData(param, path);
                } else {
                    // Non-cache images get a new base name with their own suffix and are copied
                    // from their stored path; cache images are always written as JPG through
                    // copyImageData.
                    path = path + CacheFileNamer.newFileBaseName() + param.getImageSuffix().getFileSuffix();
                    StorageFileUtils.copyFile(new File(imageInfo.getImgPath()), new File(path));
                }
                return path;
            }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<String>(mView) {
                @Override
                public void onNext(@NonNull final String outPath) {
                    Runnable run = new Runnable() {

                        public void showExported(String path) {
                            // The run may fire up to 3000 ms later, so a view that is gone or
                            // destroyed by then is left untouched and the use is not counted.
                            if (!(mView == null || mView.getViewContext().isDestroyed())) {
                                mView.closeWheelProgressDialog();
                                mView.showExportSuccess(path);
                                SimplifyUtil.addLocalUseNum();
                            }
                        }

                        @Override // java.lang.Runnable
                        public void run() {
                            showExported(outPath);
                        }
                    };
                    // Example: finishing 3500 ms after the request shows success at once;
                    // finishing after 800 ms waits a further full 3000 ms, about 3800 ms in all,
                    // not the remaining 2200 ms.
                    if (System.currentTimeMillis() - currentTimeMillis > 3000) {
                        run.run();
                    } else {
                        ThreadUtils.runOnUiThreadDelayed(run, 3000);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    mView.dismissLoadingDialogOfNoCancelable();
                    mView.closeWheelProgressDialog();
                    mView.showToast("导出失败");
                }
            }));
        } else {
            mView.showToast("数据异常");
        }


    }

    @Override
    public void deleteFile(String path) {
        try {
            // Paths that PermissionChecker accepts as SAF paths while SAF mode is on are deleted
            // through DocumentsContract; every other path goes to FileUtils3.
            if (PermissionChecker.isSafMode() && PermissionChecker.isSafPath(path)) {
                DocumentFile documentFileFromPath = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), path);
                DocumentsContract.deleteDocument(AppContextHolder.getContext().getContentResolver(), documentFileFromPath.getUri());
            } else {
                FileUtils3.deleteFile(path);
            }
            // Reached only if no exception was thrown. Any failure skips the event and closePreview
            // and is reported with its message.
            FileSelectBean fileSelectBean = new FileSelectBean();
            fileSelectBean.setFile(new File(path));
            fileSelectBean.setSelected(false);
            EventBus.getInstance().post(new FileDelEvent(fileSelectBean));
            mView.closePreview();
            ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelSucceeded", "Um_Key_ClickPosition", "预览页"
                    , "Um_Key_UserID", SimplifyUtil.getUserId());
        } catch (Exception e) {
            ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelFailed", "Um_Key_ClickPosition", "预览页"
                    , "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
        }
    }

    @Override
    public void exportVideo(final String path) {
        File file = new File(path);
        mView.showWheelProgressDialog(100, "已导出1个视频");
        final long currentTimeMillis = System.currentTimeMillis();
        // The copy completes in the callback, which passes the success flag and the start time on
        // to onVideoExported.
        MediaOperations.copyFileToMoviesDir(mView.getViewContext(), file, success -> onVideoExported(path, currentTimeMillis, success));
    }

    private void onVideoExported(String path, long startMillis, boolean success) {
        // Only a successful copy is reported as exported. The 3000 ms rule matches exportImage.
        if (success) {
            Runnable run = new Runnable() {

                public void showExported(String path) {
                    // Same guard as in exportImage: a delayed run skips a gone or destroyed view.
                    if (!(mView == null || mView.getViewContext().isDestroyed())) {
                        mView.closeWheelProgressDialog();
                        // In check mode a free recovery is recorded before the local use count
                        // rises.
                        if (SimplifyUtil.checkMode()) {
                            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
                        }
                        SimplifyUtil.addLocalUseNum();
                        mView.showExportSuccess(path);
                    }
                }

                @Override // java.lang.Runnable
                public void run() {
                    showExported(path);
                }
            };
            if (System.currentTimeMillis() - startMillis > 3000) {
                run.run();
            } else {
                ThreadUtils.runOnUiThreadDelayed(run, 3000);
            }
        } else {
            // Failure closes the progress dialog at once, without the 3000 ms wait.
            mView.closeWheelProgressDialog();
            mView.showToast("导出失败");
        }
    }

    @Override
    public void feedBackAdd(String relation, String content) {
        mView.showLoadingDialog();
        // Content goes to the API before relation, the reverse of this method's parameter order.
        addSubscribe(apiService.feedBackAdd(content, relation).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mView.dismissLoadingDialog();
                // Status 1 is the only success value. The server message is shown either way, and
                // showFeedbackThanks() runs only on success.
                if (baseResponse.getStatus() == 1) {
                    mView.showToast(baseResponse.getMsg());
                    mView.showFeedbackThanks();
                } else {
                    mView.showToast(baseResponse.getMsg());
                }

            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error only dismisses the dialog here, after ResultObserver's own handling.
                mView.dismissLoadingDialog();
            }
        }));
    }

    @Override
    public void attachView(ImagePreviewContract.PreviewView mView) {
        super.attachView(mView);
        // Each attach adds three more event subscriptions through addSubscribe.
        subscribeEvents();
    }

    public final void subscribeEvents() {
        // Award events forward their context and free export count to onAdRewarded. User-info
        // updates and logins both call updateVipViews().
        addSubscribe(EventBus.getInstance().toObservable(AwardEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(awardEvent -> onAward(awardEvent)));
        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(updataUserInfoEvent -> onUserInfoUpdated(updataUserInfoEvent)));
        addSubscribe(EventBus.getInstance().toObservable(LoginEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(loginEvent -> onLogin(loginEvent)));
    }

    private void onAward(AwardEvent awardEvent) throws Exception {
        mView.onAdRewarded(awardEvent.getContext(), awardEvent.getWatchAdFreeExportNum());
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        mView.updateVipViews();
    }

    private void onLogin(LoginEvent loginEvent) throws Exception {
        mView.updateVipViews();
    }


}

/*
 * Drives the photo-recovery screen: each operation builds an RxJava Observable, passes it through
 * RxUtils.rxSchedulerHelper, registers it with addSubscribe and reports results through mView. The
 * selection helpers count, filter or toggle the ImageInfo list. scanPaths totals what FileDirUtils
 * finds under the given paths, and scrollListByRatio maps a movement of a scrollbar thumb onto the
 * RecyclerView. Recovery enters at startRecover, which checks for a selection and for free storage
 * before recoverSelectedImages copies each selected image into the recovery directory and emits
 * paths, then a count. The permission flow runs checkReadWritePermission, showPermissionHint, then
 * requestStoragePermission, and all three share the one hint popup field.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ForkJoinPool;

public class PhotoRecoverPresenter2 extends BasePresenter2<PhotoRecoverContract.View> implements PhotoRecoverContract.Presenter {
    /**
     * Created on the first showPermissionHint call and reused after that; dismissed when any
     * permission result arrives, and stays null if storage access was already granted.
     */
    public PermissionApplyHintPop permissionHintPop;

    /**
     * Hook that onAttachView runs right after the base attach; it has no body here.
     */
    public final void onPostAttach() {
    }

    @Override
    public void checkReadWritePermission() {
        // When storage access is already held, the view is told at once and no popup or request is
        // made.
        if (PermissionUtil.hasStoragePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    @Override
    public void countSelected(List<ImageInfo> list) {
        // Counts non-null items whose select flag is set, so an empty list yields 0; errors are
        // only printed and the view gets no count.
        addSubscribe(Observable.just(list).map(images -> {
            int i = 0;
            for (int i5 = 0; i5 < images.size(); i5++) {
                if (images.get(i5) != null && images.get(i5).isSelect()) {
                    i++;
                }
            }
            return i;
        }).compose(RxUtils.<Integer>rxSchedulerHelper()).subscribeWith(new BaseObserver<Integer>(mView) {
            @Override
            public void onNext(Integer integer) {
                PhotoRecoverPresenter2.this.mView.showSelectedCount(integer);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                String tag = PhotoRecoverPresenter2.this.TAG;
            }
        }));
    }

    @Override
    public void scanPaths(List<String> list) {
        // Builds a single pool and sums, path by path, the number that each FileDirUtils task
        // returns when invoked on it; the total arrives in one onNext followed by completion.
        addSubscribe(Observable.<Integer>create(observableEmitter -> {
            long total = 0L;
            ForkJoinPool forkJoinPool = new ForkJoinPool();
            for (int i = 0; i < list.size(); i++) {
                File absoluteFile = new File(list.get(i));
                total += (long) forkJoinPool.invoke(new FileDirUtils(absoluteFile));
            }
            // The long total is narrowed to int, so a sum above Integer.MAX_VALUE keeps only its
            // low 32 bits.
            observableEmitter.onNext((int) total);
            observableEmitter.onComplete();
        }).compose(RxUtils.<Integer>rxSchedulerHelper()).subscribeWith(new BaseObserver<Integer>(mView) {
            @Override
            public void onNext(Integer integer) {
                new StringBuilder().append("total:").append(integer);
                PhotoRecoverPresenter2.this.mView.showScanTotal(integer);
            }

            @Override
            public void onError(Throwable th) {
                // On failure the loading dialog is closed and the scan_file_fail string is shown
                // as a toast.
                super.onError(th);
                PhotoRecoverPresenter2.this.mView.dismissLoadingDialog();
                PhotoRecoverPresenter2.this.mView.showToast(PhotoRecoverPresenter2.this.mView.getViewContext().getString(R.string.scan_file_fail));
            }
        }));
    }

    @Override
    public void onAttachView(PhotoRecoverContract.View view) {
        super.onAttachView(view);
        onPostAttach();
    }

    @Override
    public void loadSelectedImages(List<ImageInfo> list) {
        // Builds a new list of the selected, non-null items in their original order, and the view
        // receives that list rather than the input.
        addSubscribe(Observable.just(list).map(images -> {
            List<ImageInfo> copy = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i) != null) {
                    if (images.get(i).isSelect()) {
                        copy.add(images.get(i));
                    }
                }
            }
            return copy;
        }).compose(RxUtils.<List<ImageInfo>>rxSchedulerHelper()).subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
            @Override
            public void onNext(List<ImageInfo> list) {
                PhotoRecoverPresenter2.this.mView.showSelectedImages(list);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                String tag = PhotoRecoverPresenter2.this.TAG;
            }
        }));
    }

    @Override
    public void selectAll(boolean isAllSelec, List<ImageInfo> list) {
        addSubscribe(Observable.just(list).map(images -> {
            // ArrayList's copy constructor copies only references, so setting the flag here also
            // changes the caller's ImageInfo objects; the new list is what reaches
            // showSelectAllResult.
            List<ImageInfo> mData = new ArrayList<>(images);
            for (int i = 0; i < images.size(); i++) {
                ImageInfo imageInfo = mData.get(i);
                if (isAllSelec) {
                    imageInfo.setSelect(true);
                } else {
                    imageInfo.setSelect(false);
                }
            }
            return mData;
        }).compose(RxUtils.<List<ImageInfo>>rxSchedulerHelper()).subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
            @Override
            public void onNext(List<ImageInfo> list) {
                PhotoRecoverPresenter2.this.mView.showSelectAllResult(list);
            }

            @Override
            public void onError(Throwable th) {
                String tag = PhotoRecoverPresenter2.this.TAG;
            }
        }));
    }

    /**
     * Converts f, a distance moved along the scrollbar track, into a list scroll: the ratio of the
     * list's scrollable range to the track's free length is multiplied by f.
     */
    public void scrollListByRatio(final RecyclerView recyclerView, final ImageView imageView, final float f) {
        addSubscribe(Observable.<String>create(observableEmitter -> {
            int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
            int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            // "scrollable list range;free track length of the bar"
            StringBuilder sb = new StringBuilder();
            // Scrollable range minus visible extent is the farthest the list can scroll; the
            // extent minus the thumb height is how far the thumb can travel.
            sb.append(computeVerticalScrollRange - computeVerticalScrollExtent);
            sb.append(";");
            sb.append(computeVerticalScrollExtent - imageView.getHeight());
            observableEmitter.onNext(sb.toString());
            observableEmitter.onComplete();
        }).compose(RxUtils.<String>rxSchedulerHelper()).subscribeWith(new BaseObserver<String>(mView) {
            @Override
            public void onNext(String str) {
                String[] split = str.split(";");
                int intValue = Integer.valueOf(split[0]).intValue();
                int intValue2 = Integer.valueOf(split[1]).intValue();
                try {
                    // Example: range 5000, extent 1000 and thumb 200 give "4000;800", so f = 40
                    // scrolls 4000 / 800 * 40 = 200 pixels.
                    recyclerView.scrollBy(0, (int) ((((float) intValue) * 1.0f) / ((float) intValue2) * f));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }
        }));
        recyclerView.isComputingLayout();
    }

    public final void recoverSelectedImages(final List<ImageInfo> list) {
        // The progress dialog opens at 0 before any work starts; the pipeline below updates it and
        // closes it in both onNext and onError.
        mView.showWheelProgressDialog(0, "正在努力恢复，请稍等......");

        // Emits the path of every recovered file, then the number of recovered files
        addSubscribe(Observable.<Object>create(observableEmitter -> {
            File file = new File(ChatAppType.RECOVER_IMAGE_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            // i counts every non-null item, selected or not. It drives the percentage; recovered
            // counts the files written and is the final count that is emitted.
            int i = 0;
            int recovered = 0;
            for (int i5 = 0; i5 < list.size(); i5++) {
                if (list.get(i5) == null) {
                    continue;
                }
                i++;

                if (list.get(i5).isSelect()) {
                    // Percentage of the list reached so far, using integer division: the 3rd
                    // non-null item in a 10-item list gives 30. Because i skips nulls while size
                    // counts them, the figure stays below 100 when nulls are present.
                    int format = (i * 100) / list.size();
                    String str = ChatAppType.RECOVER_IMAGE_DIR;
                    FileUtils3.createOrExistsDir(str);
                    // Name has the form img_<type ordinal>_<width>x<height>_<i>_<current
                    // millis><suffix>, for example img_0_640x480_3_<millis> followed by the
                    // suffix. The counter and the timestamp keep names apart within a run.
                    StringBuilder sb = new StringBuilder();
                    sb.append("img_");
                    sb.append(list.get(i5).getImageType().ordinal());
                    sb.append("_");
                    sb.append(list.get(i5).getImgWidth());
                    sb.append("x");
                    sb.append(list.get(i5).getImgHeight());
                    sb.append("_");
                    sb.append(i);
                    sb.append("_");
                    sb.append(System.currentTimeMillis());
                    sb.append(list.get(i5).getImageSuffix().getFileSuffix());
                    String str2 = str + File.separator + sb.toString();
                    // IMAGE items are copied from their source path, while IMAGECACHE items have
                    // their image data written by copyImageData; a selected item of any other type
                    // is skipped without counting.
                    if (list.get(i5).getImageType() == ImageType.IMAGE) {
                        try {
                            StorageFileUtils.copyFile(new File(list.get(i5).getImgPath()), new File(str2));
                            // copyFile only prints most failures, so a missing copy counts as failed.
                            if (!new File(str2).exists()) {
                                continue;
                            }
                            recovered++;
                            mView.showWheelProgressDialog(
                                    format,
                                    "正在努力恢复，已恢复" + recovered + "张照片"
                            );
                            observableEmitter.onNext(str2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (list.get(i5).getImageType() == ImageType.IMAGECACHE) {
                            boolean copyImageData = StorageFileUtils.copyImageData(list.get(i5), str2);
                            new StringBuilder().append("b:").append(copyImageData);
                            recovered++;
                            mView.showWheelProgressDialog(format, "正在努力恢复，已恢复" + recovered + "张照片");
                            observableEmitter.onNext(str2);
                        }
                    }
                }
            }
            // The count goes out after every path, so the subscriber closes the dialog and shows
            // the result only once all the path broadcasts have been sent.
            observableEmitter.onNext(recovered);
            observableEmitter.onComplete();
        }).compose(RxUtils.<Object>rxSchedulerHelper()).subscribeWith(new BaseObserver<Object>(mView) {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                th.printStackTrace();
                // Both the loading dialog and the progress dialog are closed so none is left open
                // after a failure.
                PhotoRecoverPresenter2.this.mView.dismissLoadingDialog();
                PhotoRecoverPresenter2.this.mView.closeWheelProgressDialog();
            }

            @Override
            public void onNext(Object obj) {
                // The stream carries two kinds of value. A String is a recovered path, and it is
                // announced with media-scanner broadcasts so the system media index learns of the
                // new file. An Integer is the final count.
                if (obj instanceof String) {
                    String str = (String) obj;
                    PhotoRecoverPresenter2.this.mView.getViewContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_STARTED", Uri.fromFile(new File(str))));
                    PhotoRecoverPresenter2.this.mView.getViewContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str))));
                    return;
                }
                if (obj instanceof Integer) {
                    PhotoRecoverPresenter2.this.mView.closeWheelProgressDialog();
                    int intValue = ((Integer) obj).intValue();
                    new StringBuilder().append("total:").append(intValue);
                    PhotoRecoverPresenter2.this.mView.showRecoverResult(intValue);
                }
            }
        }));
    }

    @Override
    public void startRecover(List<ImageInfo> list) {
        boolean hasSelected = false;
        // The loop stops at the first selected item, so hasSelected ends true only if some item is
        // selected; an empty list leaves it false and brings up the please-select toast.
        Iterator<ImageInfo> it = list.iterator();
        while (it.hasNext()) {
            hasSelected = it.next().isSelect();
            if (hasSelected) {
                break;
            }
        }
        if (hasSelected) {
            long total = 0L;
            // Adds up the recorded sizes of the selected items, which is the storage the copies
            // are expected to need.
            for (int i5 = 0; i5 < list.size(); i5++) {
                if (list.get(i5).isSelect()) {
                    total += list.get(i5).getImgSize();
                }
            }
            // Recovery starts only when the needed bytes fit within the available data storage;
            // otherwise a low-storage toast is shown and nothing is copied.
            if (total > StorageFileUtils.getDataAvailableBytes()) {
                mView.showToast("手机存储空间不足,请您清理后恢复!");
            } else {
                recoverSelectedImages(list);
            }
        } else {
            mView.showToast("请您至少选择一张恢复");
        }
    }

    public final void requestStoragePermission() {
        // Requests read and write storage access together and gets back one combined result;
        // errors are ignored.
        addSubscribe(rxPermissions.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").compose(RxUtils.<PermissionResult>rxSchedulerHelper()).subscribeWith(new ResultObserver<PermissionResult>(mView) {
            @Override
            public void onNext(PermissionResult permissionResult) {
                // Dismisses the hint popup first, whatever the outcome.
                if (permissionHintPop != null) {
                    permissionHintPop.dismiss();
                }
                if (permissionResult.granted) {
                    PhotoRecoverPresenter2.this.mView.showRegisterReadWritePermissionsSuccess();
                } else if (!permissionResult.shouldShowRationale) {
                    ToastUtils.showSettingDialog(PhotoRecoverPresenter2.this.mView.getViewContext(), PhotoRecoverPresenter2.this.mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                }
            }

            @Override
            public void onError(Throwable th) {
            }
        }));
    }

    public void showPermissionHint() {
        // The popup is built once with the storage hint text, then shown again on each later call
        // before the request is made.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStoragePermissionHint());
        }
        permissionHintPop.showPopupWindow();
        requestStoragePermission();
    }
}

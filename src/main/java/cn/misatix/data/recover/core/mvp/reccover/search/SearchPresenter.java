/*
 * Runs the search screen's file work through RxJava and reports each result to the attached view.
 * The count and query methods filter a bean list by isSelected and push the result to a matching
 * view callback. recoverFiles and deleteSelectedFiles first show a dialog, then run their loop
 * inside Observable.create and close the dialog on either result or error. attachView also listens
 * for FileDelEvent on RxBus, so files deleted elsewhere leave the view too. Every stream is
 * registered with addSubscribe, and feedBackAdd posts feedback through mDataManager.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.FileUtil;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.RxPresenter;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends RxPresenter<SearchContract.SearchPresenterContract> implements SearchContract.SearchView {

    @Override
    public void attachView(SearchContract.SearchPresenterContract view) {
        super.attachView(view);
        // The event subscription is made only after super.attachView, so onFileDeleted always has
        // a view to call.
        subscribeFileDelEvents();
    }

    // 统计选择的文件数
    @Override
    public void countSelected(final List<FileSelectBean> originalFileBeanList) {
        // Null entries are skipped rather than counted, so [selected, null, unselected, selected]
        // yields 2.
        addSubscribe(Observable.just(originalFileBeanList).map(lst -> {
                    int currentSelectedNumber = 0;
                    for (int i = 0; i < lst.size(); i++) {
                        if (lst.get(i) != null && lst.get(i).isSelected()) {
                            currentSelectedNumber++;
                        }
                    }
                    return currentSelectedNumber;

                }
        ).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Integer>(mView) {

            @Override
            public void onNext(Integer value) {
                SearchPresenter.this.mView.showSelectedCount(value);
            }

            // super.onError is not called here, so an error is only printed and the view is never
            // told.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

        }));
    }

    @Override
    public void recoverFiles(List<FileSelectBean> originalFileBeanList, int actionType) {
        String actionText = actionType == 1 ? "导出" : "恢复";

        // The dialog opens at 0 percent before the background work is subscribed, so it is already
        // showing when the first progress update arrives.
        mView.showWheelProgressDialog(0, "正在努力" + actionText + "，请稍等......");
        // The observer is built with a null view, unlike the other calls here. The progress dialog
        // is closed in onNext and in onError.
        addSubscribe(Observable.<Integer>create(e -> exportOrRecoverFiles(originalFileBeanList, actionText, e)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Integer>((BaseView) null) {
            @Override
            public void onNext(Integer result) {
                SearchPresenter.this.mView.closeWheelProgressDialog();
                SearchPresenter.this.mView.showRecoverResult(result);
            }

            @Override
            public void onError(Throwable e) {
                SearchPresenter.this.mView.closeWheelProgressDialog();
                SearchPresenter.this.mView.showToast(actionText + "失败");
                // The dialog is closed and the toast shown before BaseObserver's own error
                // handling runs.
                super.onError(e);
                e.printStackTrace();
            }
        }));
    }

    /**
     * Calls MediaOperations.recoverFile once per bean, even for export, and updates the dialog
     * after each file. The percentage uses the count before the increment, so 4 files show 0, 25,
     * 50 and 75. The emitted value is the number of files attempted, not the number of successes,
     * because the callback result is only passed to recordFreeRecover. An empty list skips the
     * loop, so there is no division by zero, and 0 is emitted.
     */
    private void exportOrRecoverFiles(List<FileSelectBean> originalFileBeanList, String actionText, ObservableEmitter<Integer> e) throws Exception {
        int recoverCount = 0;
        for (FileSelectBean fileBen : originalFileBeanList) {
            MediaOperations.recoverFile(mView.getViewContext(), fileBen.getFile(), success -> recordFreeRecover(success));
            mView.showWheelProgressDialog(recoverCount * 100 / originalFileBeanList.size(), "正在努力" + actionText + "，已" + actionText + recoverCount + "个文件");
            recoverCount++;
        }
        e.onNext(recoverCount);
        e.onComplete();
    }

    /**
     * Only successful recoveries are recorded, and only while SimplifyUtil.checkMode() is true.
     */
    public static void recordFreeRecover(boolean success) {
        if (success) {
            if (SimplifyUtil.checkMode()) {
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }
        }

    }

    @Override
    public void queryCheckedFiles(final List<FileSelectBean> infos) {

        // Builds a new list that holds the same bean objects, keeping only the non-null selected
        // ones in their original order. querySelectedFiles does the same filtering and differs
        // only in the view callback it calls.
        addSubscribe(Observable.just(infos).map(lst -> {
            List<FileSelectBean> queriedFiles = new ArrayList<>();
            for (int i = 0; i < lst.size(); i++) {
                if (lst.get(i) != null && lst.get(i).isSelected()) {
                    queriedFiles.add(lst.get(i));
                }
            }
            return queriedFiles;

        }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

            @Override
            public void onNext(List<FileSelectBean> value) {
                SearchPresenter.this.mView.showCheckedFiles(value);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

        }));
    }

    @Override
    public void querySelectedFiles(final List<FileSelectBean> infos) {

        addSubscribe(Observable.just(infos).map(lst -> {
            List<FileSelectBean> queriedFiles = new ArrayList<>();
            for (int i = 0; i < lst.size(); i++) {
                if (lst.get(i) != null && lst.get(i).isSelected()) {
                    queriedFiles.add(lst.get(i));
                }
            }
            return queriedFiles;
        }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

            @Override
            public void onNext(List<FileSelectBean> value) {
                SearchPresenter.this.mView.showSelectedFiles(value);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

        }));
    }



    /**
     * The dialog cannot be cancelled, so it stays up until onNext or onError dismisses it. On
     * success the same beans passed in are removed from the view.
     */
    public void deleteSelectedFiles(List<FileSelectBean> selectedBeans) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe(Observable.create(e -> deleteFilesInBackground(selectedBeans, e)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Object>(mView) {
            @Override
            public void onNext(Object result) {
                SearchPresenter.this.mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                SearchPresenter.this.mView.removeFiles(selectedBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                SearchPresenter.this.mView.showToast("删除失败");
                SearchPresenter.this.mView.dismissLoadingCustomMsgDialogOfNoCancelable();

            }
        }));
    }

    /**
     * Files are deleted one by one by absolute path, and 0 is emitted only after every file is
     * done, purely as a completion signal. If deleteFile or getFile throws, Observable.create
     * routes the exception to onError; files deleted before that point stay deleted.
     */
    public static void deleteFilesInBackground(List<FileSelectBean> selectedBeans, ObservableEmitter<Object> e) throws Exception {
            for (FileSelectBean bean : selectedBeans) {
                FileUtil.deleteFile(bean.getFile().getAbsolutePath());
            }
            e.onNext(0);
            e.onComplete();
        }


    public final void subscribeFileDelEvents() {
        // observeOn moves each event to the main thread, so removeFiles is called where the view
        // can be touched.
        addSubscribe(RxBus.getDefault().toObservable(FileDelEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onFileDeleted));
    }

    /**
     * The single bean from the event is wrapped in a list so that removeFiles, which takes a list,
     * can be reused.
     */
    private void onFileDeleted(FileDelEvent fileDelEvent) throws Exception {
        List<FileSelectBean> list = new ArrayList<>();
        list.add(fileDelEvent.getFile());
        mView.removeFiles(list);
    }

    public void feedBackAdd(String relation, String content) {
        mView.showLoadingDialog();
        // mDataManager.feedBackAdd takes content before relation, the reverse of this method's
        // parameter order.
        addSubscribe(mDataManager
                .feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        SearchPresenter.this.mView.dismissLoadingDialog();
                        // A status of 1 counts as success. The server message is shown in both
                        // branches, but only success calls onFeedbackSuccess.
                        if (response.getStatus() == 1) {
                            SearchPresenter.this.mView.showToast(response.getMsg());
                            SearchPresenter.this.mView.onFeedbackSuccess();
                        } else {
                            SearchPresenter.this.mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed after ResultObserver's own error
                        // handling runs.
                        super.onError(e);
                        SearchPresenter.this.mView.dismissLoadingDialog();
                    }
                }));
    }


}

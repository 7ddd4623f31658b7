/*
 * Runs the check-and-recover screen's work: it fetches two server configs and performs a timed
 * scan whose progress goes to the view as text lines. startScan wraps scanWeChatFolder in an Rx
 * Observable; that method calls scanFiles, then emits true and completes, and the observer then
 * posts a finish line and calls onCheckFinished. scanFiles walks ordinary directories
 * breadth-first with java.io.File, reporting each file path with a sleep per file. It walks
 * Android/data paths through DocumentFile tree URIs instead. elapsed is shared state: nothing in
 * this class resets it, so a second scan on the same presenter starts with the time already used.
 */
package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.DocumentUriUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScanResult;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CheckRecoverPresenter extends BasePresenter2<CheckRecoverContract.CheckRecoverView> {

    //最大扫描时间限制，单位为毫秒，可更改此值来控制扫描时长

    public long timeLimit = 7000;

    //当前已消耗的扫描时间，当其达到timeLimit时扫描将停止

    public long elapsed = 0;

    //模拟扫描过程中的延迟间隔，单位为毫秒，可更改此值来控制扫描过程中的仿真延迟

    public long interval = 100;

    /**
     * Observable.create sends an exception thrown here to the observer's onError, so
     * emitter.onNext is reached only when scanFiles returns normally.
     */
    private void scanWeChatFolder(ObservableEmitter<? super Boolean> emitter) throws Exception {
        List<String> scanPaths = new ArrayList<>();
        // Whether this path takes the File walk or the tree-URI walk is decided by
        // ScannerAppHelper.isAndroidDataPath inside scanFiles.
        scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm");
        scanFiles(scanPaths);
        // Fires after scanFiles returns, both when the walk finished and when it stopped early at
        // timeLimit.
        emitter.onNext(true);
        emitter.onComplete();
    }


    /**
     * The response carries the form config as a JSON string in config_value; it is parsed with
     * Gson into RecoverPageCheckConfigBean and passed to onFormLoaded.
     */
    public void loadRecoverConfig(){
        addSubscription(apiService.getBusinessConfig1().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new ResultObserver<CommonListBean>(mView) {
            @Override
            public void onNext(CommonListBean textConfigBean) {
                try {
                    String jsonString = textConfigBean.getConfig_value();
                    Gson gson = new Gson();
                    RecoverPageCheckConfigBean bean = gson.fromJson(jsonString, RecoverPageCheckConfigBean.class);
                    ((CheckRecoverContract.CheckRecoverView) getViewForConfig(CheckRecoverPresenter.this)).onFormLoaded(bean);
                } catch (Exception e) {
                    // A malformed JSON string ends here, and the view gets no onFormLoaded call; a
                    // null config_value makes Gson return null, which is passed on as a null bean.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * The anonymous observers reach mView through these static accessors; the return type is
     * BaseView, so each caller casts it to CheckRecoverView.
     */
    public static BaseView getViewForConfig(CheckRecoverPresenter self) {
        return self.mView;
    }

    /**
     * textType is passed straight to textConfigList, and a successful result goes to
     * onTextConfigLoaded; failures go to ResultObserver's own handling and are then printed.
     */
    public void loadTextConfig(String textType) {
        addSubscription(apiService.textConfigList(textType).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new ResultObserver<TextConfigBean>(mView) {
            @Override
            public void onNext(TextConfigBean textConfigBean) {
                textConfigBean.toString();
                ((CheckRecoverContract.CheckRecoverView) getViewForText(CheckRecoverPresenter.this)).onTextConfigLoaded(textConfigBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        }));

    }

    public static BaseView getViewForText(CheckRecoverPresenter self) {
        return self.mView;
    }

    /**
     * It needs mView to be attached and its context to be a FragmentActivity, since the tree-URI
     * phase needs it. Paths that are Android/data paths are only collected in the first loop and
     * handled after every plain path.
     */
    public final List<ScanResult> scanFiles(List<String> scanPaths) {
        FragmentActivity activity = (FragmentActivity) mView.getViewContext();
        List<String> uriPathList = new ArrayList<>();
        List<ScanResult> list = new ArrayList<>();
        for (String scanPath : scanPaths) {
            // Only deferred here; these are matched against the tree-URI walk further down.
            if (ScannerAppHelper.isAndroidDataPath(scanPath)) {
                uriPathList.add(scanPath);
                continue;
            }
            File dir = new File(scanPath);
            // A path that is missing or not a directory is skipped silently.
            if (!FileUtils3.isDir(dir)) {
                continue;
            }
            final LinkedList<File> fileLinkedList = new LinkedList<>();
            // The direct children are handled first: subdirectories are queued, and files are
            // reported at once under the time limit.
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    fileLinkedList.add(file);
                } else {
                    try {
                        //判断是否超出时限
                        if (elapsed >= timeLimit) return list;
                        // The limit is checked before reporting, so no file is reported once
                        // elapsed has reached timeLimit.
                        mView.onCheckItemAdded(file.getPath());
                        elapsed += interval;
                        // Sleeps on the thread that runs the scan. If interrupted, the trace is
                        // printed and the walk carries on; elapsed has already been increased.
                        Thread.sleep(interval);//模拟延迟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // removeFirst with add at the tail makes the queue breadth-first: every directory at
            // one depth is read before any at the next.
            while (!fileLinkedList.isEmpty()) {
                File needScanPath = fileLinkedList.removeFirst();
                for (File file : needScanPath.listFiles()) {
                    if (file.isDirectory()) {
                        fileLinkedList.add(file);
                    } else {
                        try {
                            //判断是否超出时限
                            if (elapsed >= timeLimit) return list;
                            mView.onCheckItemAdded(file.getPath());
                            elapsed += interval;
                            Thread.sleep(interval);//模拟延迟
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (!ListUtils.isNullOrEmpty(uriPathList)) {
            // Starts from the tree for the Android/data root; the activity is needed to resolve
            // this tree URI.
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(DocumentUriUtils.pathToTreeUri(DocumentUriUtils.ROOT_PATH + "Android/data")));
            DocumentFile[] documentFiles = documentFile.listFiles();
            LinkedList<DocumentFile> files = new LinkedList<>();
            // Only directories are queued at this level, so plain files directly under
            // Android/data are never reported.
            for (DocumentFile documentFile1 : documentFiles) {
                if (documentFile1.isDirectory()) {
                    files.add(documentFile1);
                }

            }
            while (!files.isEmpty()) {
                DocumentFile needScanPath = files.removeFirst();
                String name = needScanPath.getUri().toString();
                DocumentFile[] files1 = needScanPath.listFiles();
                for (DocumentFile file1 : files1) {

                    String uri = file1.getUri().toString();

                    boolean dataPath = false;
                    // A child is kept when its URI contains a requested path's URI string, meaning
                    // it lies inside that path, or when the requested URI contains the child's
                    // URI, meaning it is an ancestor on the way down. For a requested folder X
                    // under Android/data, the X directory matches the second test and everything
                    // under it matches the first. A child of any other package directory matches
                    // neither and is dropped.
                    for (String s : uriPathList) {
                        String normalizedS = DocumentUriUtils.pathToUriString(s);
                        if (uri.contains(normalizedS) || normalizedS.contains(file1.getUri().toString())) {
                            dataPath = true;
                            break;
                        }
                    }
                    // Matched directories are queued and matched files reported; this phase has no
                    // time limit and no sleep.
                    if (dataPath) {
                        if (file1.isDirectory()) {
                            files.add(file1);
                        } else {
                            mView.onCheckItemAdded(UriFileConverter.toFile(file1.getUri()).getPath());
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Emits one value after scanFiles returns; the scheduling comes from rxSchedulerHelper.
     */
    public void startScan() {
        addSubscription(Observable.<Boolean>create(emitter -> scanWeChatFolder(emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<Boolean>(mView) {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            // On success the view gets the completion text as a last check line, then
            // onCheckFinished. onError here only prints, so a failed scan never reaches
            // onCheckFinished.
            @Override
            public void onNext(Boolean aBoolean) {
                ((CheckRecoverContract.CheckRecoverView) getViewForResult(CheckRecoverPresenter.this)).onCheckItemAdded("检测完成！！！！");
                ((CheckRecoverContract.CheckRecoverView) getViewForDone(CheckRecoverPresenter.this)).onCheckFinished();
            }
        }));
    }

    public static BaseView getViewForResult(CheckRecoverPresenter self) {
        return self.mView;
    }

    public static BaseView getViewForDone(CheckRecoverPresenter self) {
        return self.mView;
    }
}

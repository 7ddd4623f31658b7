/*
 * Finds voice recordings saved as .amr files, lists and groups them for the view, and converts,
 * exports, merges or shares them. Nearly every public action follows one pattern: it shows a
 * dialog on mView, wraps a private worker in Observable.create, applies RxUtils.rxSchedulerHelper,
 * and hands the single emitted list, path or count back to mView in onNext. attachView also
 * subscribes to the event bus, so the view must be attached before any action runs, and conversion
 * needs mView.getViewContext for its cache directory. The filter bound fields are shared state
 * read only by isInFilter and its two helpers.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.AudioRecordHelper;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DocumentFileCopier;
import cn.zenravio.picture.scanner.spirit.DocumentUriUtils;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileCheckUtils;
import cn.zenravio.picture.scanner.spirit.FileIo;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RandomBytes;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;
import cn.misatix.data.chatrecoverlib.core.event.UpdateShowNameEvent;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.weicheng.amrconvert.AmrConvertUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AudioListPresenter2 extends BasePresenter2<AudioListContract2.View2> implements AudioListContract2.Presenter {

    /**
     * Lower bound for isModifiedInRange, inclusive, in epoch milliseconds; 0 lets any file through
     * from below.
     */
    public long minModifiedTime = 0;
    /**
     * Exclusive upper bound for isModifiedInRange, taken once when the presenter is built, so a
     * file modified after that moment fails the check until this is reset.
     */
    public long maxModifiedTime = System.currentTimeMillis();
    /**
     * Exclusive lower bound in bytes for isSizeInRange; with 0 an empty file is rejected because 0
     * > 0 is false.
     */
    public long minFileSize = 0;
    /**
     * Exclusive upper bound in bytes; the value -1 tells isSizeInRange to apply no upper limit at
     * all.
     */
    public long maxFileSize = -1;
    public boolean selectAll;

    /**
     * Puts larger files first by comparing File.length of each bean's file, so a 300-byte file
     * sorts before a 100-byte one because the result is -1.
     */
    public Comparator<AudioBean> sizeDescComparator = (file1, file2) -> {
        if (file1.getFile().length() > file2.getFile().length()) {
            return -1;
        } else if (file1.getFile().length() < file2.getFile().length()) {
            return 1;
        } else {
            return 0;
        }
    };

    /**
     * Mirror of sizeDescComparator, with smaller files first.
     */
    public Comparator<AudioBean> sizeAscComparator = (file1, file2) -> {
        if (file1.getFile().length() > file2.getFile().length()) {
            return 1;
        } else if (file1.getFile().length() < file2.getFile().length()) {
            return -1;
        } else {
            return 0;
        }
    };

    /**
     * Newest first, by comparing the longs directly instead of subtracting them, because a
     * difference cast to int could overflow and flip the sign.
     */
    public Comparator<WxAudioBean> timeDescComparator = (audio1, audio2) -> {
        if (audio1.getTime() > audio2.getTime()) {
            return -1;
        } else if (audio1.getTime() < audio2.getTime()) {
            return 1;
        } else {
            return 0;
        }
    };

    /**
     * Orders by user key as a plain string comparison, which buildGroups relies on to make equal
     * keys adjacent; it assumes every user key is non-null.
     */
    public Comparator<WxAudioBean> nameComparator = (pic1, pic2) -> pic1.getUserKey().compareTo(pic2.getUserKey());

    /**
     * Oldest first; mergeAudios uses it so the merged file plays the clips in the order they were
     * recorded.
     */
    public Comparator<WxAudioBean> timeAscComparator = (audio1, audio2) -> {
        if (audio1.getTime() > audio2.getTime()) {
            return 1;
        } else if (audio1.getTime() < audio2.getTime()) {
            return -1;
        } else {
            return 0;
        }
    };

    /**
     * Loads the recovered recordings in the background; on error the view still gets an empty list
     * appended, so it leaves the loading state with nothing added.
     */
    public void loadAllAudios() {
        mView.showLoadingDialog();
        addDisposable(
                Observable.<List<WxAudioBean>>create(emitter -> {
                    loadRecoveredAudios(emitter);
                })
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new ResultObserver<List<WxAudioBean>>(mView) {

                            @Override
                            public void onNext(List<WxAudioBean> list) {
                                mView.dismissLoadingDialog();
                                mView.appendAudios(list);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.dismissLoadingDialog();
                                mView.appendAudios(new ArrayList<>());
                            }
                        })
        );
    }

    /**
     * Emits the helper's list once and completes; an exception thrown by the helper propagates out
     * of the create lambda and reaches the observer's onError.
     */
    public static void loadRecoveredAudios(ObservableEmitter emitter) throws Exception {
        List<WxAudioBean> audioBeans = AudioRecordHelper.getRecoveredAudios();
        emitter.onNext(audioBeans);
        emitter.onComplete();
    }

    /**
     * Replaces the view's list with the recordings under folderPath, sorted newest first by
     * loadAudiosFromDir.
     */
    public void searchAudios(String folderPath) {
        mView.showLoadingDialog();
        addDisposable(Observable.<List<WxAudioBean>>create(emitter -> loadAudiosFromDir(folderPath, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxAudioBean>>(mView) {
                    @Override
                    public void onNext(List<WxAudioBean> list) {
                        mView.dismissLoadingDialog();
                        mView.setAudioList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.appendAudios(new ArrayList<>());
                    }
                })
        );
    }

    /**
     * Sorts before emitting, so the view receives the list already newest first.
     */
    private void loadAudiosFromDir(String folderPath, ObservableEmitter emitter) throws Exception {
        List<WxAudioBean> audioBeans = AudioRecordHelper.getAudiosInDir(folderPath);
        Collections.sort(audioBeans, timeDescComparator);
        emitter.onNext(audioBeans);
        emitter.onComplete();
    }

    /**
     * isShowLoading guards both showing and dismissing the dialog, so a silent refresh never
     * touches it; on error the view is told nothing beyond the dialog closing.
     */
    public void loadWeChatFiles(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoadingDialog();
        }
        addDisposable(Observable.<List<WxAudioBean>>create(emitter -> scanWeChatAudios(emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxAudioBean>>(mView) {
                    @Override
                    public void onNext(List<WxAudioBean> list) {
                        if (isShowLoading) {
                            mView.dismissLoadingDialog();
                        }
                        mView.showExportList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isShowLoading) {
                            mView.dismissLoadingDialog();
                        }
                    }
                })
        );
    }

    /**
     * Scans a single fixed folder under Android/data on external storage; collectAmrFiles decides
     * whether to walk it with java.io.File or through a document tree.
     */
    private void scanWeChatAudios(ObservableEmitter emitter) throws Exception {
        List<String> scanPaths = new ArrayList<>();
        scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm");

        List<WxAudioBean> audioBeans = collectAmrFiles(scanPaths);
        emitter.onNext(audioBeans);
        emitter.onComplete();
    }

    /**
     * Splits the paths into those isSafPath accepts, which are walked through DocumentFile, and
     * the rest, which are walked with java.io.File; results come back in discovery order and
     * unsorted. The view's context is cast to FragmentActivity, so it must be one.
     */
    public final List<WxAudioBean> collectAmrFiles(List<String> scanPaths) {
        FragmentActivity activity = (FragmentActivity) mView.getViewContext();
        List<WxAudioBean> amrBeans = new ArrayList<>();
        List<String> path30List = new ArrayList<>();
        for (String path : scanPaths) {
            if (ScannerAppHelper.isSafPath(path)) {
                path30List.add(path);
            } else {
                File filePath = new File(path);
                // A path that does not exist is skipped instead of ending the scan.
                if (!FileCheckUtils.isFileExists(filePath)) {
                    continue;
                }
                LinkedList<File> fileList = new LinkedList<File>();
                // Breadth-first walk that uses the LinkedList as a queue: each directory child is
                // queued, and the inner while drains the queue before the next child is looked at,
                // so each subtree is finished in turn.
                for (File f : filePath.listFiles()) {
                    if (f.isDirectory()) {
                        fileList.add(f);
                    } else {
                        // The suffix test is case-sensitive, so a file named "clip.AMR" is not
                        // collected.
                        if (f.getName().endsWith(".amr")) {
                            amrBeans.add(AudioRecordHelper.fromFile(f));
                        }
                    }
                    //读所有文件
                    while (!fileList.isEmpty()) {
                        File topPath = fileList.removeFirst();
                        for (File file : topPath.listFiles()) {
                            if (file.isDirectory()) {
                                fileList.add(file);
                            } else {
                                if (file.getName().endsWith(".amr")) {
                                    amrBeans.add(AudioRecordHelper.fromFile(file));
                                    // Files found below the first level are also registered
                                    // through recordFile, besides being returned.
                                    AudioRecordHelper.recordFile(file.getPath());
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!ListUtils.isNullOrEmpty(path30List)) {
            //通过DocumentFile读取amr文件
            DocumentFile rootFile = DocumentFile.fromTreeUri(activity, Uri.parse(DocumentUriUtils.pathToTreeUri(DocumentUriUtils.ROOT_PATH + "Android/data")));
            DocumentFile[] fileList = rootFile.listFiles();
            LinkedList<DocumentFile> dirFileList = new LinkedList<DocumentFile>();
            // Only directories at the root level are queued, and they are queued without the path
            // check; plain files at this level are ignored.
            for (DocumentFile df : fileList) {
                if (df.isDirectory()) {
                    dirFileList.add(df);
                }
            }
            //读所有文件
            while (!dirFileList.isEmpty()) {
                DocumentFile topPathn = dirFileList.removeFirst();
                for (DocumentFile file : topPathn.listFiles()) {
                    // only entries lying on or under one of the requested paths are visited
                    boolean temp = false;
                    for (String path : path30List) {
                        // Each requested path is turned into URI string form so it can be compared
                        // with the entry's URI; the two-way contains lets ancestors of a target
                        // through, so the walk can step down from a parent folder to the target
                        // and then into everything beneath it.
                        String path111 = DocumentUriUtils.pathToUriString(path);
                        if (file.getUri().toString().contains(path111) || path111.contains(file.getUri().toString())) {
                            temp = true;
                            break;
                        }
                    }
                    if (temp) {
                        if (file.isDirectory()) {
                            dirFileList.add(file);
                        } else {
                            // Matching documents become beans through fromDocumentFile and are
                            // registered through recordDocumentFile.
                            if (file.getName().endsWith(".amr")) {
                                amrBeans.add(AudioRecordHelper.fromDocumentFile(file));
                                AudioRecordHelper.recordDocumentFile(file);
                            }
                        }
                    }
                }
            }
        }
        return amrBeans;
    }

    @SuppressLint("CheckResult")
    public final void registerEventBus() {
        addDisposable(EventBus.getDefault().toFlowable(UpdateShowNameEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onShowNameUpdated(event)));
        addDisposable(EventBus.getDefault().toFlowable(PaySuccessEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onPaySuccess(event)));
        addDisposable(EventBus.getDefault().toFlowable(UpdataUserInfoEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onUserInfoUpdated(event)));
        addDisposable(EventBus.getDefault().toFlowable(LoginEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onLogin(event)));
        addDisposable(EventBus.getDefault().toFlowable(UpdateServiceConfigEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onServiceConfigUpdated(event)));
        addDisposable(EventBus.getDefault().toFlowable(AwardEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onAwardEvent(event)));
        addDisposable(EventBus.getDefault().toFlowable(UpdateFreeUseNumEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onFreeUseNumUpdated(event)));
    }

    /**
     * Runs on the main thread because of observeOn, so the recovered list is reloaded there
     * synchronously and appended to the view.
     */
    private void onShowNameUpdated(UpdateShowNameEvent event) throws Exception {
        mView.appendAudios(AudioRecordHelper.getRecoveredAudios());
    }

    /**
     * Payment, user-info and login events all end in the same view refresh of the user info.
     */
    private void onPaySuccess(PaySuccessEvent event) throws Exception {
        mView.updateUserInfo();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.updateUserInfo();
    }

    private void onLogin(LoginEvent event) throws Exception {
        mView.updateUserInfo();
    }

    /**
     * A service config change makes the view start loading again.
     */
    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        mView.onLoadStart();
    }

    /**
     * Passes along the event's own context and its free export count taken from the watched ad.
     */
    private void onAwardEvent(AwardEvent event) throws Exception {
        mView.onExportEvent(event.getContext(), event.getWatchAdFreeExportNum());
    }

    /**
     * A change to the free use count sends the view into its empty state.
     */
    private void onFreeUseNumUpdated(UpdateFreeUseNumEvent event) throws Exception {
        mView.onEmptyState();
    }

    /**
     * Converts the recording, then caches and opens the result only when FileUtils3.isFileExists
     * accepts the returned path; otherwise the dialog just closes with no message, and the toast
     * appears only when the worker throws.
     */
    public void convertAndPlay(WxAudioBean audio) {
        mView.showLoadingDialog();
        addDisposable(Observable.<String>create(emitter -> convertForPlayback(audio, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String path) {
                        mView.dismissLoadingDialog();
                        if (FileUtils3.isFileExists(path)) {
                            AudioRecordHelper.saveMp3Path(audio, path);
                            mView.openAudioPreview(path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                        mView.showToast("转格式失败");
                    }
                })
        );
    }

    /**
     * Same worker as convertSingleForShare: one conversion, then one emission.
     */
    private void convertForPlayback(WxAudioBean audio, ObservableEmitter emitter) throws Exception {
        String result = convertAmrToMp3(audio.getPath());
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Converts the recording and, when the output exists, caches its path and posts a
     * ShareFileEvent carrying the view context, instead of sharing from this class.
     */
    public void shareAudio(WxAudioBean audio) {
        mView.showLoadingDialog();
        addDisposable(Observable.<String>create(emitter -> convertSingleForShare(audio, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String path) {
                        mView.dismissLoadingDialog();
                        if (FileUtils3.isFileExists(path)) {
                            AudioRecordHelper.saveMp3Path(audio, path);
                            EventBus.getDefault().post(new ShareFileEvent(
                                    mView.getViewContext(),
                                    path));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                        mView.showToast("转格式失败");
                    }
                })
        );
    }

    /**
     * Starts the progress dialog at 0; exportAllAudios updates it through mView while it works,
     * and onNext closes it and reports how many files came out.
     */
    public void exportAudios(Activity context, List<WxAudioBean> audios) {
        mView.showWheelProgressDialog(0, "正在努力导出，请稍等......");
        addDisposable(Observable.<Integer>create(emitter -> exportAllAudios(audios, context, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(null) {
                    @Override
                    public void onNext(Integer count) {
                        mView.closeWheelProgressDialog();
                        mView.showCount(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Merges the chosen recordings into one file and passes its path to the view. Free exports are
     * spent only when the ad-free-all switch is off, checkIsGoh is false and some remain: merging
     * 3 clips with 5 left subtracts 3 and reports 3 in the toast.
     */
    public void mergeSelected(List<WxAudioBean> mergeList) {
        mView.showLoadingDialog();
        addDisposable(Observable.<String>create(emitter -> mergeAudios(mergeList, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String path) {
                        mView.dismissLoadingDialog();
                        if (FileUtils3.isFileExists(path)) {
                            mView.onFileSelected(path);
                            if (!SimplifyUtil.isAdRecoverAllFree() && !SimplifyUtil.checkIsGoh() && SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                SimplifyUtil.subtractOneWatchAdFreeExportNum(mergeList.size());
                                mView.showToast("您已消耗" + mergeList.size() + "个免费导出个数");
                            }
                        } else {
                            mView.showToast("音频合并失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                        mView.showToast("音频合并失败");
                    }
                })
        );
    }

    /**
     * The progress shown is computed before count increases, so it trails by one file. With 4
     * files it reads 0, 25, 50 and 75, and the final count emitted is the number of files that
     * were exported. An empty list divides nothing and emits 0.
     */
    private void exportAllAudios(List<WxAudioBean> audios, Activity context, ObservableEmitter emitter) throws Exception {
        int count = 0;
        int exported = 0;
        for (WxAudioBean audio : audios) {
            // Only a file whose converted output exists is counted as exported.
            if (FileUtils3.isFileExists(exportToMusicDir(context, audio.getPath()))) {
                exported++;
            }
            int progress = count * 100 / audios.size();
            mView.showWheelProgressDialog(progress, "正在努力导出，已导出" + exported + "个文件");
            count++;
        }
        emitter.onNext(exported);
        emitter.onComplete();
    }

    /**
     * Sorts the caller's list in place, oldest first, so the caller sees the new order too; each
     * clip's cached mp3 is reused when it exists, otherwise it is converted and the new path
     * stored on the bean.
     */
    private void mergeAudios(List<WxAudioBean> mergeList, ObservableEmitter emitter) throws Exception {
        List<String> pathList = new ArrayList<>();
        Collections.sort(mergeList, timeAscComparator);
        for (WxAudioBean audio : mergeList) {
            if (!FileUtils3.isFileExists(audio.getMp3Path())) {
                String mp3Path = convertAmrToMp3(audio.getPath());
                AudioRecordHelper.saveMp3Path(audio, mp3Path);
                pathList.add(mp3Path);
            } else {
                pathList.add(audio.getMp3Path());
            }
        }
        long systemTimeEx = System.currentTimeMillis();
        // The output is named after the current time in milliseconds plus 3: if the clock reads
        // 5000, the file is 5003.mp3 in the merge folder.
        String savePath = TempPaths.getMergeDir() + (systemTimeEx + 3) + ".mp3";
        appendFilesTo(savePath, pathList);

        emitter.onNext(savePath);
        emitter.onComplete();
    }

    /**
     * Concatenates the files' raw bytes in list order, in append mode, so the output must not
     * already exist. On any exception the output is deleted, so the failure shows up later
     * through the existence check in mergeSelected.
     */
    public static void appendFilesTo(String savePath, List<String> pathList) {
        try {
            File saveFile = new File(savePath);
            for (String path : pathList) {
                // Opens in append mode, so each source's bytes follow the previous ones; a source
                // that cannot be opened throws and makes the catch below delete the partial
                // output.
                FileIo.writeFileFromIS(saveFile, new FileInputStream(path), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(savePath).delete();
        }
    }

    /**
     * Identical to convertForPlayback; the result is consumed by shareAudio.
     */
    private void convertSingleForShare(WxAudioBean audio, ObservableEmitter emitter) throws Exception {
        String result = convertAmrToMp3(audio.getPath());
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * The data manager receives content first and phone second, the reverse of this method's own
     * parameter order; a status of 1 shows the server's message and closes the view, and any other
     * status shows the message only.
     */
    public void feedBackAdd(String phone, String content) {
        mView.showLoadingDialog();
        addDisposable(dataManager.feedBackAdd(content, phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                            mView.onFinish();
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Converts into a fixed subfolder of the public Music directory, creating it when missing, and
     * names the output after the input with ".amr" replaced, so "voice.amr" becomes "voice.mp3"
     * there. The output path is returned only when AmrConvertUtils.a returns true, otherwise an
     * empty string.
     */
    public final String exportToMusicDir(Activity activity, String path) {
        File audioFile = new File(path);
        String musicDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_MUSIC + "/数据中心/语音导出";
        File saveFile = new File(musicDir);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        String savePath = musicDir + File.separator + audioFile.getName().replace(".amr", ".mp3");
        boolean isSuc = false;
        if (audioFile.exists() || audioFile.length() > 0) {
            isSuc = AmrConvertUtils.a(activity, path, savePath);
        }
        if (isSuc) {
            return savePath;
        }
        return "";
    }

    @Override
    public void attachView(AudioListContract2.View2 view) {
        super.attachView(view);
        registerEventBus();
    }

    /**
     * Every bean in the list that shares the item's user key gets the new display name, and the
     * name is also saved under that key so later loads pick it up.
     */
    public void renameGroup(List<WxAudioBean> audios, WxAudioBean itemBean, String inputEditText, int position) {
        String oldName = itemBean.getUserKey();
        for (WxAudioBean audioBean : audios) {
            if (audioBean.getUserKey().equals(oldName)) {
                audioBean.setShowName(inputEditText);
            }
        }
        AudioRecordHelper.saveShowName(itemBean.getUserKey(), inputEditText);
    }

    /**
     * Builds the groups in the background without a loading dialog; errors are only logged, so the
     * view keeps its previous groups.
     */
    public void groupAndShow(List<WxAudioBean> allAudios, int groupType, boolean isSelect) {
        addDisposable(Observable.<List<AudioGroupBean>>create(emitter -> groupAudiosAsync(allAudios, groupType, isSelect, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<AudioGroupBean>>(mView) {

                    @Override
                    public void onNext(List<AudioGroupBean> stringAudioBeanMap) {
                        mView.showGroupList(stringAudioBeanMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Thin wrapper that emits the result of buildGroups once and completes.
     */
    private void groupAudiosAsync(List<WxAudioBean> allAudios, int groupType, boolean isSelect, ObservableEmitter emitter) throws Exception {
        List<AudioGroupBean> temp = buildGroups(allAudios, groupType, isSelect);
        emitter.onNext(temp);
        emitter.onComplete();
    }

    /**
     * Groups by day when groupType is 0 and by user key for any other value; either way the
     * caller's list is sorted in place. Day example, newest first: day 2 at 10:00 opens a group
     * and sets lastTime to day 2 at 00:00, day 2 at 08:00 is not earlier so it joins that group,
     * and day 1 at 23:00 is earlier so it opens a day 1 group.
     */
    public final List<AudioGroupBean> buildGroups(List<WxAudioBean> allAudios, int groupType, boolean isSelect) {
        List<AudioGroupBean> data = new ArrayList<>();
        long lastTime = System.currentTimeMillis();
        if (groupType == 0) {
            Collections.sort(allAudios, timeDescComparator);
            for (WxAudioBean audioBean : allAudios) {
                // Every free tag is cleared here, so at most the single item chosen at the end is
                // tagged.
                audioBean.setShowFreeTag(false);
                if (allAudios.indexOf(audioBean) == 0) {
                    lastTime = ScannerAppHelper.getDayStart(new Date(audioBean.getTime()));
                    AudioGroupBean audioGroupBean = new AudioGroupBean();
                    audioGroupBean.setSelected(isSelect);
                    audioGroupBean.setTitle(DateFormatUtil.formatDate(lastTime));
                    List<WxAudioBean> fileBeans = new ArrayList<>();
                    fileBeans.add(audioBean);
                    audioGroupBean.setData(fileBeans);
                    data.add(audioGroupBean);
                } else {
                    // start a new group once the item lies before the start of the current group's day
                    if (audioBean.getTime() < lastTime) {
                        lastTime = ScannerAppHelper.getDayStart(new Date(audioBean.getTime()));
                        AudioGroupBean audioGroupBean = new AudioGroupBean();
                        audioGroupBean.setSelected(isSelect);
                        audioGroupBean.setTitle(DateFormatUtil.formatDate(lastTime));
                        List<WxAudioBean> fileBeans = new ArrayList<>();
                        fileBeans.add(audioBean);
                        audioGroupBean.setData(fileBeans);
                        data.add(audioGroupBean);
                    } else {
                        data.get(data.size() - 1).getData().add(audioBean);
                    }
                }
            }
        } else {
            // The sort by key makes equal keys adjacent, so a key change always means a new group.
            Collections.sort(allAudios, nameComparator);
            String name = "";
            for (WxAudioBean audioBean : allAudios) {
                audioBean.setShowFreeTag(false);
                if (!audioBean.getUserKey().equals(name)) {
                    name = audioBean.getUserKey();
                    AudioGroupBean audioGroupBean = new AudioGroupBean();
                    audioGroupBean.setSelected(isSelect);
                    // The title is the saved display name when RandomBytes.isEmpty reports it
                    // non-empty, otherwise the raw user key.
                    audioGroupBean.setTitle(RandomBytes.isEmpty(audioBean.getShowName()) ? audioBean.getUserKey() : audioBean.getShowName());
                    List<WxAudioBean> fileBeans = new ArrayList<>();
                    fileBeans.add(audioBean);
                    audioGroupBean.setData(fileBeans);
                    data.add(audioGroupBean);
                } else {
                    data.get(data.size() - 1).getData().add(audioBean);
                }
            }
        }
        // Name groups hold items in key order only, so each group is re-sorted newest first; day
        // groups are already in that order.
        for (AudioGroupBean groupBean : data) {
            Collections.sort(groupBean.getData(), timeDescComparator);
        }
        // Each group is created with one item, so when any group exists the first group's first
        // item exists and takes the free tag under the pay or ad-free condition.
        if (data.size() > 0 && (PackageRouter.shouldShowPay() || SimplifyUtil.isShowAdFreeReorecover())) {
            data.get(0).getData().get(0).setShowFreeTag(true);
        }
        return data;
    }

    /**
     * Regroups only the recordings inside the window, and each successful run takes one off the
     * count kept by subtractNoTViPCanDeleteCount.
     */
    public void groupByTimeRange(List<WxAudioBean> allAudios, long startTime, long endTime, int groupType, boolean isSelect) {
        mView.showLoadingDialog();
        addDisposable(Observable.<List<AudioGroupBean>>create(emitter -> groupInTimeRange(startTime, endTime, allAudios, groupType, isSelect, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<AudioGroupBean>>(mView) {

                    @Override
                    public void onNext(List<AudioGroupBean> stringAudioBeanMap) {
                        mView.dismissLoadingDialog();
                        mView.updateGroupList(stringAudioBeanMap);
                        SimplifyUtil.subtractNoTViPCanDeleteCount(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                })
        );
    }

    private void groupInTimeRange(long startTime, long endTime, List<WxAudioBean> allAudios, int groupType, boolean isSelect, ObservableEmitter emitter) throws Exception {
        List<WxAudioBean> temp = new ArrayList<>();
        for (WxAudioBean audioBean : allAudios) {
            // Both bounds are exclusive: with start 100 and end 200, times 100 and 200 are dropped
            // and 150 is kept.
            if (audioBean.getTime() > startTime && audioBean.getTime() < endTime) {
                temp.add(audioBean);
            }
        }
        List<AudioGroupBean> groupBeans = buildGroups(temp, groupType, isSelect);
        emitter.onNext(groupBeans);
        emitter.onComplete();
    }

    /**
     * Same exclusive window as groupInTimeRange, but the view receives a flat list without
     * grouping.
     */
    public void filterByTime(List<WxAudioBean> currentItems, long startTime, long endTime) {
        mView.showLoadingDialog();
        addDisposable(Observable.<List<WxAudioBean>>create(emitter -> filterByTimeRange(startTime, endTime, currentItems, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxAudioBean>>(mView) {

                    @Override
                    public void onNext(List<WxAudioBean> stringAudioBeanMap) {
                        mView.dismissLoadingDialog();
                        mView.showFilteredAudios(stringAudioBeanMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                })
        );
    }

    public static void filterByTimeRange(long startTime, long endTime, List<WxAudioBean> allAudios, ObservableEmitter emitter) throws Exception {
        List<WxAudioBean> temp = new ArrayList<>();
        for (WxAudioBean audioBean : allAudios) {
            if (audioBean.getTime() > startTime && audioBean.getTime() < endTime) {
                temp.add(audioBean);
            }
        }
        emitter.onNext(temp);
        emitter.onComplete();
    }

    /**
     * A null bean is never in the filter; otherwise its file must pass both the size check and the
     * modified-time check.
     */
    public final boolean isInFilter(AudioBean file) {
        boolean isInFilter = false;
        if (file == null) {
            return false;
        }
        File contentFile = file.getFile();
        isInFilter = isSizeInRange(contentFile) && isModifiedInRange(contentFile);

        return isInFilter;
    }

    /**
     * With min 0 and max -1, a 0-byte file fails and a 1-byte file passes; with max 1000, a
     * 1000-byte file fails because both bounds are exclusive.
     */
    public final boolean isSizeInRange(File contentFile) {
        boolean result = false;
        long fileSizeLong = contentFile.length();
        if (maxFileSize == -1) {
            result = fileSizeLong > minFileSize;
        } else {
            result = fileSizeLong > minFileSize && fileSizeLong < maxFileSize;
        }
        return result;
    }

    /**
     * The lower bound is inclusive and the upper one exclusive, so a file modified exactly at
     * minModifiedTime passes.
     */
    public final boolean isModifiedInRange(File contentFile) {
        return contentFile.lastModified() >= minModifiedTime && contentFile.lastModified() < maxModifiedTime;
    }

    /**
     * A document path is first copied into the temp copy folder under its own name, and the copy
     * becomes the input; if the document is missing or the copy fails, the original path string is
     * used as the file path as it is. The result goes to cache/convertmp3 named after the input,
     * so "abc.amr" becomes "abc.mp3" there, and inputs that share a name in different folders map
     * to one output path.
     */
    public final String convertAmrToMp3(String amrPath) {
        String mp3Path = TempPaths.getCopyDir() + FileUtils3.getFileName(amrPath);
        if (ScannerAppHelper.isSafPath(amrPath)) {
            // copy the document out to a plain file first
            DocumentFile amrDocumentFile = DocumentUriUtils.getDocumentFile(mView.getViewContext(), amrPath);
            if (amrDocumentFile.exists()) {
                if (DocumentFileCopier.copyToFile(mView.getViewContext(), amrDocumentFile, new File(mp3Path))) {
                    amrPath = mp3Path;
                }
            }
        }
        File inputFile = new File(amrPath);
        String convertDir = mView.getViewContext().getCacheDir().getAbsolutePath() + File.separator + "convertmp3";
        File fff = new File(convertDir);
        if (!fff.exists()) {
            fff.mkdirs();
        }
        mp3Path = convertDir + File.separator + FileUtils3.getFileName(amrPath).replace(".amr", ".mp3");
        boolean isSuc = false;
        if (inputFile.exists() || inputFile.length() > 0) {
            isSuc = AmrConvertUtils.a(mView.getViewContext(), amrPath, mp3Path);
        }
        // An empty string stands for failure; callers check the returned path with
        // FileUtils3.isFileExists before using it.
        if (isSuc) {
            return mp3Path;
        }
        return "";
    }

}

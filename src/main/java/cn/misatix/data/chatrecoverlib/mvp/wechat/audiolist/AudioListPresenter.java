/*
 * Finds .amr voice files under one app folder in Android/data, filters and sorts them by file size
 * and modification time, and converts the chosen ones to mp3 files in a shared Music folder,
 * reporting each result to the view. loadAudios drives emitScanRoots and scanAudioFiles, which
 * build each AudioBean through createAudioBeanFromFile or createAudioBeanFromDocument.
 * filterAudios stores its criteria in the public fields that matchesFilter later reads, so those
 * fields always hold the values from the latest call. exportAudios runs exportFiles, which calls
 * convertAmrToMp3 once per bean. feedBackAdd separately submits feedback through mDataManager.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.DocumentUriUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;

import com.weicheng.amrconvert.AmrConvertUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class AudioListPresenter extends BasePresenter2<AudioListContract.View2> implements AudioListContract.Presenter{
    /**
     * Filter criteria read by matchesSize and matchesDate. The defaults accept any file modified
     * from time 0 up to the moment this presenter was built, with any size above 0 bytes.
     */
    public long startTime = 0 ;
    public long endTime = System.currentTimeMillis();
    public long minSize = 0 ;
    /**
     * -1 means no upper size bound; matchesSize checks for this exact value.
     */
    public long maxSize = -1; //最大的为-1
    public boolean filterEnabled;
    @Override
    public void feedBackAdd(String content, String contact) {
        mView.showLoadingDialog();
        addDisposable(mDataManager.feedBackAdd(contact, content).compose(RxUtils.
                rxSchedulerHelper()).subscribeWith(new ResultObserver<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse value) {
                mView.dismissLoadingDialog();
                if (value.getStatus() == 1) {
                    mView.showToast(value.getMsg());
                    mView.showLoading5();
                } else {
                    mView.showToast(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoadingDialog();
            }
        }));
    }

    @Override
    public void filterAudios(List<AudioBean> audioBeans, int sortType, long starTime, long endTime, long minsize, long maxsize, boolean filterEnabled) {
        this.startTime = starTime;
        this.endTime = endTime;

        this.minSize = minsize;
        this.maxSize = maxsize;
        this.filterEnabled = filterEnabled;
        mView.showLoadingDialog();
        // Observable.just emits the same list that was passed in, so filterAndSort reads
        // audioBeans directly.
        addDisposable(Observable.just(audioBeans).map(mapped -> filterAndSort(audioBeans, sortType, mapped)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<AudioBean>>(mView) {
            @Override
            public void onNext(List<AudioBean> audioBeans) {
                mView.dismissLoadingDialog();
                mView.showAudioItems(audioBeans);

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingDialog();
                mView.showToast("筛选异常");
                e.printStackTrace();
                String tag = AudioListPresenter.this.TAG;
            }
        }));
    }

    @Override
    public void loadAudios() {
        mView.showLoadingDialog();
        addDisposable(
                Observable.<List<AudioBean>>create(this::emitScanRoots).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<List<AudioBean>>(mView) {
                    @Override
                    public void onNext(List<AudioBean> value) {
                        mView.dismissLoadingDialog();
                        mView.showAudioGroups(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showAudioGroups(new ArrayList<>());
                    }
                })
        );
    }

    @Override
    public void exportAudios(Activity activity, List<AudioBean> audios) {
        mView.showWheelProgressDialog(0,"正在努力导出，请稍等......");
        addDisposable(
                Observable.<Integer>create(e -> exportFiles(audios, activity, e))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Integer>(null) {
                            @Override
                            public void onNext(Integer successCount) {
                                mView.closeWheelProgressDialog();
                                mView.showExportCount(successCount);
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
     * Keeps the beans that pass matchesFilter in input order, then sorts them in place: 0 puts the
     * largest first, 1 the smallest first, 2 the newest first and 3 the oldest first. Any other
     * sortType keeps input order. Collections.sort is stable, so ties keep their input order too.
     */
    private List<AudioBean> filterAndSort(List<AudioBean> audioBeans, int sortType, List<AudioBean> mapped) throws Exception {
        List<AudioBean> filteredItems = new ArrayList<>();
        for (AudioBean itemBean : audioBeans) {
            if (!matchesFilter(itemBean)) continue;
            filteredItems.add(itemBean);
        }
        switch (sortType) {
            case 0: {
                Collections.sort(filteredItems, this.sizeDescComparator);
                return filteredItems;
            }
            case 1: {
                Collections.sort(filteredItems, this.sizeAscComparator);
                return filteredItems;
            }
            case 2: {
                Collections.sort(filteredItems, this.dateDescComparator);
                return filteredItems;
            }
            case 3: {
                Collections.sort(filteredItems, this.dateAscComparator);
                return filteredItems;
            }
        }
        return filteredItems;

    }
    /**
     * A null bean is rejected before getFile is called.
     */
    public final boolean matchesFilter(AudioBean itemBean) {
        if (itemBean == null) return false;
        File file = itemBean.getFile();
        // 不满足大小或者时间范围的排除
        if (!matchesSize(file) || !matchesDate(file)) return false;
        return true;
    }
    /**
     * Both bounds are exclusive. With minSize 0 and maxSize 1024, a 0-byte or a 1024-byte file is
     * rejected and a 1023-byte file is kept. A missing file reports length 0, so it fails whenever
     * minSize is 0 or more.
     */
    public final boolean matchesSize(File file) {
        long size = file.length();

        // 未设置最大值时只比较最小值
        if (this.maxSize == -1) {
            return size > this.minSize;
        }
        return size > this.minSize && size < this.maxSize;
    }

    /**
     * The start is inclusive and the end exclusive, so a file stamped exactly at endTime is
     * rejected.
     */
    public final boolean matchesDate(File file) {
        return file.lastModified() >= this.startTime && file.lastModified() < this.endTime;
    }
    /**
     * Uses a single scan root, emits one combined list and then completes. Because the root lies
     * under Android/data, scanAudioFiles sends it to the DocumentFile branch whenever
     * ScannerAppHelper.isAndroidDataPath accepts it.
     */
    private void emitScanRoots(ObservableEmitter<List<AudioBean>> e) throws Exception {
        List<String> scanRoots = new ArrayList<>();
        String dir4 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm";
        scanRoots.add(dir4);
        List<AudioBean> audios = scanAudioFiles(scanRoots);
        e.onNext(audios);
        e.onComplete();
    }
    /**
     * The comparator fields wrap the static methods so that filterAndSort can pass them to
     * Collections.sort.
     */
    public Comparator<AudioBean> sizeDescComparator = (a, b) -> compareBySizeDesc(a, b);

    /**
     * Returns a negative value when a is larger, so bigger files come first. For example, 500
     * bytes against 200 bytes returns -1. Explicit branches are used instead of subtracting two
     * longs and narrowing the result to int.
     */
    public static int compareBySizeDesc(AudioBean a, AudioBean b) {
        if (a.getFile().length() > b.getFile().length()) {
            return -1;
        } else if (a.getFile().length() < b.getFile().length()) {
            return 1;
        } else {
            return 0;
        }
    }

    public Comparator<AudioBean> sizeAscComparator = (a, b) -> compareBySizeAsc(a, b);

    /**
     * The mirror of compareBySizeDesc: 500 bytes against 200 bytes returns 1, so smaller files
     * come first.
     */
    public static int compareBySizeAsc(AudioBean a, AudioBean b) {
        if (a.getFile().length() > b.getFile().length()) {
            return 1;
        } else if (a.getFile().length() < b.getFile().length()) {
            return -1;
        } else {
            return 0;
        }
    }

    public Comparator<AudioBean> dateDescComparator = (a, b) -> compareByDateDesc(a, b);

    /**
     * A later lastModified returns -1, so the newest files come first.
     */
    public static int compareByDateDesc(AudioBean a, AudioBean b) {
        if (a.getFile().lastModified() > b.getFile().lastModified()) {
            return -1;
        } else if (a.getFile().lastModified() < b.getFile().lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    public Comparator<AudioBean> dateAscComparator = (a, b) -> compareByDateAsc(a, b);

    /**
     * A later lastModified returns 1, so the oldest files come first.
     */
    public static int compareByDateAsc(AudioBean a, AudioBean b) {
        if (a.getFile().lastModified() > b.getFile().lastModified()) {
            return 1;
        } else if (a.getFile().lastModified() < b.getFile().lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * Only a file whose converted output exists is counted. The progress shown is taken before
     * the increment. For example, with 4 files the steps are 0, 25, 50 and 75.
     */
    private void exportFiles(List<AudioBean> audios, Activity activity, ObservableEmitter<Integer> e) throws Exception {
        int successCount = 0;
        int exported = 0;

        // A failed conversion returns an empty path, which fails the existence check, so the bean
        // is skipped and the loop goes on to the next file.
        for (AudioBean audio : audios) {
            // 将amr转换为mp3导出
            if (FileUtils3.isFileExists(convertAmrToMp3(activity, audio.getFile().getAbsolutePath()))) {
                exported++;
            }
            // Integer division: with 3 files the dialog shows 0, 33 and 66. It never reaches 100
            // here; onNext closes it instead. An empty list skips the loop, so no division by zero
            // occurs and 0 is emitted.
            int progress = successCount * 100 / audios.size();
            mView.showWheelProgressDialog(progress,"正在努力导出，已导出"+exported+"个文件");
            successCount++;
        }
        // Emits the number of converted files, not the number processed.
        e.onNext(exported);
        e.onComplete();
    }

    /**
     * Writes to a fixed folder under external storage and creates it if it is missing; the result
     * of mkdirs is not checked. String.replace changes every ".amr" in the name, and files with
     * the same name from different folders map to the same output path.
     */
    public final String convertAmrToMp3(Activity activity,String path) {
        File amrFile = new File(path);

        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String outputDir = rootDir + File.separator + "Music/数据中心/语音导出";
        // 外部语音输出目录
        File outputDirFile = new File(outputDir);
        if (!outputDirFile.exists()) {
            outputDirFile.mkdirs();
        }
        // 组装输出mp3文件路径
        String mp3FileName = amrFile.getName().replace(".amr", ".mp3");
        String outputAudioFilePath = outputDir + File.separator + mp3FileName;
        System.currentTimeMillis();
        boolean isConvertSuccess = false;
        // 非法文件直接过滤
        if (amrFile.exists() || amrFile.length() > 0) {
            System.currentTimeMillis();
            isConvertSuccess = AmrConvertUtils.a(activity, path, outputAudioFilePath);
            System.currentTimeMillis();
        }
        // Returns the output path only when the converter reports success; otherwise it returns an
        // empty string.
        if (isConvertSuccess) {
            return outputAudioFilePath;
        } else {
            System.currentTimeMillis();
            return "";
        }
    }
    /**
     * The id is the 7 characters at indexes 16 to 22 of the file name. A name shorter than 23
     * characters throws, the exception is swallowed, and the id stays unset while the bean is
     * still returned.
     */
    public final AudioBean createAudioBeanFromFile(File file) {
        AudioBean bean = new AudioBean();
        bean.setFile(file);
        bean.setSelected(false);
        try {
            String name = file.getName();
            String id = name.substring(16, 23);
            bean.setId(id);
        }catch (Exception e){
        }
        return bean;
    }
    /**
     * Same id rule as createAudioBeanFromFile. DocumentFile.getName can return null, and the catch
     * absorbs that too. The File comes from converting the document's Uri.
     */
    public final AudioBean createAudioBeanFromDocument(DocumentFile file) {
        AudioBean bean = new AudioBean();
        bean.setFile(UriFileConverter.convert(file.getUri()));
        bean.setSelected(false);
        try {
            String name = file.getName();
            String id = name.substring(16, 23);
            bean.setId(id);
        }catch (Exception e){
        }
        return bean;
    }
    /**
     * The view context must be a FragmentActivity; the cast runs before any scanning, whichever
     * branch is used. Roots that isAndroidDataPath accepts are set aside for a DocumentFile walk,
     * and all other roots are walked with java.io.File.
     */
    public final List<AudioBean> scanAudioFiles(List<String> scanRoots) {
        FragmentActivity activity = (FragmentActivity) mView.getViewContext();
        List<AudioBean> audios = new ArrayList<>();
        List<String> androidDataPaths = new ArrayList<>();
        for (String scanRoot : scanRoots) {
            if(ScannerAppHelper.isAndroidDataPath(scanRoot)) {
                androidDataPaths.add(scanRoot);
                continue;
            }
            File fileRoot = new File(scanRoot);
            if (!FileUtils3.isDir(fileRoot)) continue;
            LinkedList<File> queue = new LinkedList<>();
            // Each top-level directory is queued and then drained completely before the next
            // top-level entry is read, so every subtree is walked breadth first.
            for (File listFile : fileRoot.listFiles()) {
                if (!listFile.isDirectory()) {
                    String name = listFile.getName();

                        // The suffix match is case-sensitive, so a name ending in ".AMR" is not
                        // collected.
                        if (name.endsWith(".amr")) {
                            audios.add(createAudioBeanFromFile(listFile));
                        }

                    continue;
                } else {
                    queue.add(listFile);
                }
                while (!queue.isEmpty()) {
                    File remove = queue.removeFirst();
                    for (File eachFile : remove.listFiles()) {
                        if (eachFile.isDirectory()) {
                            queue.add(eachFile);
                        } else {
                            String eachName = eachFile.getName();
                                if (eachName.endsWith(".amr")) {
                                    audios.add(createAudioBeanFromFile(eachFile));
                                }


                        }
                    }
                }
            }
        }
        // Starts from the Android/data tree URI instead of the roots themselves, and queues every
        // subdirectory of it. From there the walk only descends into entries whose URI relates to
        // a requested root.
        if(!ListUtils.isNullOrEmpty(androidDataPaths)){
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(DocumentUriUtils.pathToTreeUri(DocumentUriUtils.ROOT_PATH+"Android/data")));
            new StringBuilder().append("documentFile.exists():").append(documentFile.exists());
            DocumentFile[] documentFiles = documentFile.listFiles();
            LinkedList<DocumentFile> queue = new LinkedList<>();
            for (DocumentFile eachDocumentFile : documentFiles) {
                if(eachDocumentFile.isDirectory()){
                    queue.add(eachDocumentFile);
                }
            }
            while(!queue.isEmpty()){
                DocumentFile remove = queue.removeFirst();
                String uri = remove.getUri().toString();
                for (DocumentFile eachFile : remove.listFiles()) {
                    boolean isContains = false;
                    for (String path5data : androidDataPaths) {
                        String uriPart = DocumentUriUtils.pathToUriString(path5data);
                        // The match runs in both directions. An entry whose URI is a prefix of the
                        // root's URI is kept, so the walk can reach the root. An entry whose URI
                        // contains the root's URI is kept, so everything under the root gets
                        // scanned.
                        if(eachFile.getUri().toString().contains(uriPart)||uriPart.contains(eachFile.getUri().toString())){

                            isContains = true;
                            break;
                        }
                    }
                    if(!isContains)continue;
                    if(eachFile.isDirectory()){

                        queue.add(eachFile);
                    }else{
                        String eachFileName = eachFile.getName();
                        if (eachFileName.endsWith(".amr")) {
                                audios.add(createAudioBeanFromDocument(eachFile));
                        }

                    }
                }
            }

        }
        // Holds the results of both branches, with the java.io.File matches first.
        return audios;
    }


}

/*
 * Finds recoverable images on device storage and reports them, with scan state, through a LiveData
 * of ImageScan. startScan puts a StartScanTask on taskQueue, and the single TaskWorker thread runs
 * it. startScanning then walks each storage root on a pool of up to five threads: plain File trees
 * go through FileDirScanTask, and the Android/data tree goes through DocumentDirScanTask when
 * document access is required. Each file is classified by buildFileInfo or buildDocumentFileInfo
 * and checked against the fields set by the public setters. It is then either measured whole
 * (scanFile, scanDocumentFile) or searched byte by byte for embedded JPEG headers (scanFileBytes,
 * scanDocumentBytes), and each hit is appended to the shared results list. WaitIdleTask ends a
 * scan after the pool has been idle for idleTimeoutMillis, or on stopScanning, by releasing
 * doneSemaphore; workers read the filter fields while running, so a setter called mid-scan affects
 * only files not yet classified.
 */
package cn.misatix.data.recover.core.recover.dao;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;

import cn.zenravio.picture.scanner.spirit.ScopedStorageChecker;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FileUtils2;
import cn.zenravio.picture.scanner.spirit.StorageFileUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ImageUpdateEvent;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.DataSource2;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.ImageFileInfo;
import cn.zenravio.picture.scanner.spirit.ImageDecodeUtil;
import cn.zenravio.picture.scanner.spirit.ThreadUtil;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeSearcher;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.libjpeg.Image;

public class ImageScanDataDao {
    /**
     * Created lazily by getInstance. The public constructors can still build further instances,
     * which share only the static searchStopped flag with this one.
     */
    private static ImageScanDataDao instance;

    /**
     * Directory name that buildImageFileInfo, FileDirScanTask.isAllowedDirectory and both
     * IOFileFilter classes look for in the lowercased path, to leave that directory out of
     * File-based walks.
     */
    public static final String excludedDirName = "数据中心";

    /**
     * Gives getStoragePaths its context when a StartScanTask begins a scan.
     */
    private final Application application;

    // 默认没有完成状态
    private boolean scanFinished;

    //是否需要手动停止
    private boolean stopped = false;

    /**
     * Hosts the one TaskWorker for the object's lifetime, so queued scan starts run one after
     * another and never overlap.
     */
    private ExecutorService taskExecutor = Executors.newSingleThreadExecutor();

    // 启用JPEG扫描（默认开启）
    private AtomicBoolean jpegEnabled = new AtomicBoolean(true);

    // 启用PNG扫描（默认关闭）
    private AtomicBoolean pngEnabled = new AtomicBoolean(false);


    // 最小文件大小阈值（默认0MB）
    private AtomicLong minFileSize = new AtomicLong(0L);

    /**
     * Built fresh by startScanning for each scan and set back to null after it, so submitTask
     * drops any task offered between scans.
     */
    private ExecutorService workerPool = null;

    /**
     * True while a StartScanTask is running; StartScanTask.run clears it whether the scan returns
     * or throws an Exception.
     */
    private AtomicBoolean scanning = new AtomicBoolean(false);

    /**
     * Pending scan-start requests. TaskWorker takes from it, then trims it so that at most one
     * request waits behind a running scan.
     */
    private LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

    public boolean isScanning() {
        return scanning.get();
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    /**
     * Receives every state change: start, scanning, progress, selection, end and stop.
     * postProgress and postAddData build their update from getValue(), so they need a value to
     * have been set before them.
     */
    private MutableLiveData<ImageScan> scanLiveData = new MutableLiveData<>();

    /**
     * Shared count of handled files or embedded images. scanFile adds a progress post on every
     * 30th count, while scanJpegCacheFile posts on every count that is not a multiple of 30.
     */
    private AtomicInteger progressCounter = new AtomicInteger(0);

    /**
     * Released once by WaitIdleTask to unblock startScanning. It is replaced by a zero-permit
     * semaphore at the start of each scan, so one permit ends exactly one wait.
     */
    private Semaphore doneSemaphore = new Semaphore(0);

    /**
     * Wall-clock ms of the last submitted task or matched file. WaitIdleTask will not end a scan
     * within idleTimeoutMillis of this time.
     */
    private AtomicLong lastActiveTime = new AtomicLong(0);

    private AtomicLong lastTimestamp = new AtomicLong(0);


    //文件选取数量
    private AtomicInteger selectedCount = new AtomicInteger(0);

    // 已提交的扫描任务数量
    private int pendingTaskCount = 0;

    /**
     * The static defaultWaitMillis (2000) is initialised when the class loads, before any instance
     * exists, so this forward reference reads 2000.
     */
    private long idleTimeoutMillis = defaultWaitMillis;

    /**
     * Inclusive lower bound on lastModified, in ms since the epoch. At 0 it admits every file.
     */
    private long modifiedAfter = 0;
    /**
     * Exclusive upper bound on lastModified. Until timeRangeSet becomes true, each range check
     * overwrites it with the current time.
     */
    private long modifiedBefore = System.currentTimeMillis();
    /**
     * Becomes true in setModifiedBefore and setMaxImageSize. Once set, modifiedBefore keeps its
     * stored value instead of following the clock.
     */
    private boolean timeRangeSet = false;

    //图片最小限制
    public long minImageSize = 0;
    //图片最多限制
    public long maxImageSize = -1;

    //文件类型
    public int fileTypeIndex = 0;

    /**
     * Limit on results.size() checked before each add; 0 means no limit.
     */
    private int maxCount = 0;

    //后缀名筛选
    String suffixFilter = "全部";

    /**
     * Set the first time scanFile meets a qualifying image larger than largeImageThreshold. That
     * one image is posted to AppEventBus instead of being added to results, and no code in this
     * class clears the flag.
     */
    private boolean largeImageNotified = false;
    
    /**
     * 200 * 1024 = 204800 bytes.
     */
    private long largeImageThreshold = 200 * 1024;

    //存储路径
    private List<String> storagePaths = new ArrayList<>();

    //扫描数据 (appended to by every worker of the scan pool at once)
    private List<ImageInfo> results = Collections.synchronizedList(new ArrayList<>());
    /**
     * fileCount, addedCount and scannedBytes are zeroed by StartScanTask at each scan start.
     * addedCount rises by one with each result appended by the scan methods.
     */
    private int fileCount;
    private int addedCount;
    private long scannedBytes = 0L;

    /**
     * Android/data paths chosen for the current scan, assigned by startScanning.
     * DocumentDirScanTask.isPathAllowed limits descent to these paths, and an empty list allows
     * every subdirectory.
     */
    private List<String> androidDataPaths = new ArrayList<>();

    //指定存储路径下判断
    private String pathKeyword = "";

    //排除
    private List<String> excludeNames = new ArrayList<>();
    /**
     * Path fragments taken by splitAppPaths from wildcard storage paths. Under the first package
     * directory, passesAppFilter keeps a file only if its path contains one of them, and keeps
     * every file when the list is empty.
     */
    private List<String> wechatExcludes = new ArrayList<>();
    /**
     * Same role as wechatExcludes, for the two package directories handled by the second branch of
     * passesAppFilter.
     */
    private List<String> qqExcludes = new ArrayList<>();


    //单例
    public static ImageScanDataDao getInstance(Application application) {
        // Not synchronized. The first call's Application is kept, and the argument of later calls
        // is ignored.
        if (instance == null) {
            instance = new ImageScanDataDao(application);
        }
        return instance;
    }


    //清空数据
    public void clearResults() {
        if (results != null) {
            results.clear();
        }
        // pendingTaskCount is reset only here, so without clearResults the position sent in
        // progress posts keeps counting across scans.
        pendingTaskCount = 0;
    }

    /**
     * Milliseconds.
     */
    private static final long defaultWaitMillis = 2000L;

    /**
     * Example: with wechatExcludes holding "/abc", a file at .../<first package>/abc/x.jpg passes
     * and one at .../<first package>/def/y.jpg fails. Paths outside the checked package
     * directories pass.
     */
    private boolean passesAppFilter(String path) {
        // 微信、QQ目录下，只保留包含指定子路径的文件
        if (path.contains("/com.tencent.mm")) {
            if (ListUtils.isNullOrEmpty(wechatExcludes)) return true;
            for (String keyword : wechatExcludes) {
                if (path.contains(keyword)) return true;
            }
            return false;
        } else if (path.contains("/com.tencent.mobileqq") || path.contains("/com.tencent.tim")) {
            if (ListUtils.isNullOrEmpty(qqExcludes)) return true;
            for (String keyword : qqExcludes) {
                if (path.contains(keyword)) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A null or empty keyword matches every file. Otherwise this is a case-sensitive substring
     * test on the absolute path.
     */
    private boolean matchesPathKeyword(File file) {
        if (TextUtils.isEmpty(pathKeyword)) {
            return true;
        }
        return file.getAbsolutePath().contains(pathKeyword);
    }

    /**
     * Rejects a path that contains any excludeNames entry as a substring; an empty list rejects
     * nothing. The entries come from setFileTypeFilter.
     */
    private boolean passesExcludeFilter(String path) {
        for (String name : excludeNames) {
            if (path.contains(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cache files are treated as JPEG, so they pass only when the filter is "全部" or "jpg". Other
     * files pass on "全部", or when FileUtils3.getExtension returns exactly the filter string.
     * Example: with the filter set to "png", every cache file is dropped.
     */
    private boolean matchesSuffix(boolean isCache, File file) {
        if (isCache) {
            if (suffixFilter.equals("全部")) {
                return true;
            } else if (suffixFilter.equals("jpg")) {
                return true;
            } else {
                return false;
            }
        } else {
            if (suffixFilter.equals("全部")) {
                return true;
            } else if (FileUtils3.getExtension(file).equals(suffixFilter)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Non-cache images below 5 * 1024 = 5120 bytes are rejected first; after that, both bounds are
     * strict. Example: with minImageSize 10240 and maxImageSize -1, a 20000-byte image passes.
     * With maxImageSize 15000 the same image fails, and a 10240-byte image fails in both cases.
     */
    private boolean isSizeInRange(ImageInfo info) {
        if (!info.getImageType().equals(ImageType.IMAGECACHE)) {
            if (info.getImgSize() < 5 * 1024) {
                return false;
            }
        }

        if (maxImageSize == -1) {
            return (info.getImgSize() > minImageSize);
        } else {
            return (info.getImgSize() > minImageSize && info.getImgSize() < maxImageSize);
        }
    }

    /**
     * The accepted range is [modifiedAfter, modifiedBefore). With no explicit range, the upper
     * bound is refreshed to now on each call, so anything modified before the moment of the check
     * falls inside.
     */
    private boolean isDocumentModifiedInRange(DocumentFile file) {
        if (!timeRangeSet)modifiedBefore=System.currentTimeMillis();
        return file.lastModified() >= modifiedAfter && file.lastModified() < modifiedBefore;
    }

    /**
     * Same rule as isDocumentModifiedInRange, applied to a java.io.File.
     */
    private boolean isFileModifiedInRange(File file) {
        if (!timeRangeSet)modifiedBefore=System.currentTimeMillis();
        return file.lastModified() >= modifiedAfter && file.lastModified() < modifiedBefore;
    }

    /**
     * Only this constructor starts the TaskWorker that consumes taskQueue.
     */
    public ImageScanDataDao(Application application) {

        this.application = application;
        startTaskWorker();
    }

    /**
     * Takes the application from AppContextHolder2 and starts no TaskWorker.
     */
    public ImageScanDataDao() {
        this.application = AppContextHolder2.getApplication();
    }

    /**
     * taskQueue has no capacity bound, so put returns at once rather than blocking the caller.
     */
    public void enqueueScanStart() {
        try {
            taskQueue.put(new StartScanTask());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // No whole-disk source here: the JPEG searcher reads the scanned file by its own path.
    public DataSource2 getScanHelper() {
        return null;
    }

    //扫描JPEG格式的缓存文件
    private void scanJpegCacheFile(File file) {

        // Candidate images come from the Image object. When image.b() is true, each index i below
        // image.e() yields one candidate, with image.a(i) and image.f(i) used as its head and tail
        // offsets.
        RandomAccessFile accessFile = null;
        Image image = new Image();
        try {
            image.c(file.getAbsolutePath());
            if (image.b()) {
                long count = image.e();
                try {
                    // One read-only handle serves every candidate in the file, and the finally
                    // block below closes it.
                    accessFile = new RandomAccessFile(file.getAbsolutePath(), "r");
                    long fileLength = accessFile.length();
                    for (int i = 0; i < count; i++) {

                        ImageInfo savedImageInfo = new ImageInfo();
                        savedImageInfo.setCache(1);
                        savedImageInfo.setImgPath(file.getAbsolutePath());
                        savedImageInfo.setCreateTime(FileUtils3.getCreateTime(file.getAbsoluteFile()));
                        savedImageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);

                        savedImageInfo.setHeadIndex(image.a(i));
                        savedImageInfo.setTailIndex(image.f(i));
                        savedImageInfo.setImageType(ImageType.IMAGECACHE);

                        // Example of the size formula: head 1000 and tail 5997 give 5997 - 1000 +
                        // 2 = 4999 bytes.
                        savedImageInfo.setImgSize(savedImageInfo.getTailIndex() - savedImageInfo.getHeadIndex() + 2);

                        // Candidates below minFileSize are dropped before any bytes are read.
                        if (savedImageInfo.getImgSize() < minFileSize.get()) {
                            continue;
                        }

                        savedImageInfo.setImgSizeStr(StorageFileUtils.formatSize(savedImageInfo.getImgSize()));
                        savedImageInfo.setImageSuffix(ImageSuffix.JPEG);

                        // Clamps a candidate that runs past the end of the file. Example: head
                        // 9000 with size 4999 in a 12000-byte file becomes 12000 - 9000 = 3000
                        // bytes, so readFully does not hit EOF.
                        if (savedImageInfo.getHeadIndex() + savedImageInfo.getImgSize() > fileLength) {
                            savedImageInfo.setImgSize((int) (fileLength - savedImageInfo.getHeadIndex()));
                        }
                        // The whole candidate is read into memory so that width and height can be
                        // taken from its bytes.
                        byte[] block = new byte[(int) savedImageInfo.getImgSize()];
                        accessFile.seek(savedImageInfo.getHeadIndex());
                        accessFile.readFully(block, 0, block.length);
                        int[] imgWidthAndHeight = ImageDecodeUtil.getSizeFromBytes(block);
                        savedImageInfo.setImgWidth(imgWidthAndHeight[0]);
                        savedImageInfo.setImgHeight(imgWidthAndHeight[1]);
                        // Candidates whose bytes give no positive width and height are skipped.
                        if (savedImageInfo.getImgWidth() <= 0 || savedImageInfo.getImgHeight() <= 0) {
                            continue;
                        }

                        //未停止且符合大小限制才加入
                        if (!searchStopped.get() && isSizeInRange(savedImageInfo)) {
                            results.add(savedImageInfo);
                        }

                        //计数不是30的倍数时发送进度
                        if (progressCounter.incrementAndGet() % 30 != 0) {
                            notifyProgress();
                        }
                    }

                } catch (IOException e) {
                    //do nothing
                } finally {
                    // Closed in finally, so the handle is released after an IOException as well.
                    if (accessFile != null) {
                        try {
                            accessFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        } finally {
            // Runs however the block above ends, so every Image built here gets its d() call.
            image.d();
        }
    }

    /**
     * Static, so it is shared by all instances and readable by the static MyDirectoryFileFilter.
     * It is reset to false only at the start of StartScanTask.run.
     */
    private static AtomicBoolean searchStopped = new AtomicBoolean(false);


    private void notifyProgress() {
        postProgress(false);
    }

    /**
     * Synchronized on this object, so concurrent workers post one at a time. Nothing is posted
     * after a stop. The position sent is pendingTaskCount, the number of tasks submitted so far,
     * not the number of images found.
     */
    private synchronized void postProgress(boolean end) {
        if (searchStopped.get()) {
            return;
        }
        int currentPosition = this.pendingTaskCount;
        scanLiveData.postValue(scanLiveData.getValue().setImageScanState(ImageScan.ImageScanState.CHANGE).setPosition(currentPosition));
    }

    public MutableLiveData<ImageScan> getScanLiveData() {
        return scanLiveData;
    }

    /**
     * Same stop check as postProgress, but tags the current value as ADD_DATA.
     */
    private void postAddData() {
        if (searchStopped.get()) {
            return;
        }
         scanLiveData.postValue(scanLiveData.getValue().setImageScanState(ImageScan.ImageScanState.ADD_DATA));
    }

    //扫描字节流
    private void scanDocumentBytes(DocumentFile file) {
        // Uses the same two-half window search as scanFileBytes, where a worked trace is given.
        // Here the bytes come from the DocumentFile's content URI, and result paths are resolved
        // through UriFileConverter.
        FileTypeSearcher myMethod = new FileTypeSearcher();
        //每次读取1M的数据进行处理(前512KB存储前面扫描的数据，后512KB读取新数据，这样就可以保证跨界的数据可以被重新扫描）
        byte[] readBuf = new byte[1024 * 1024];
        InputStream fileInputStream = null;
        try {
            fileInputStream = AppContextHolder.getContext().getContentResolver().openInputStream(file.getUri());
            // Records that the latest read came up short. The loop still makes one more pass so
            // the final chunk is searched before it exits.
            boolean EOF_Reached2 = false;
            int prevReadCount2 = 0;
            int currentReadCount2 = 0;
            // File offset of readBuf[0], the start of the chunk being searched.
            long currentPosition2 = 0;
            while (true) {
                //将后512KB数据移到前512KB
                System.arraycopy(readBuf, 1024 * 512, readBuf, 0, 1024 * 512);
                //再从硬件读取512KB的数据
                currentReadCount2 = ((FileInputStream) fileInputStream).read(readBuf, 1024 * 512, 1024 * 512);
                // Only the older half (prevReadCount bytes) is searched for start positions, while
                // the newer half stays in the buffer right behind it. On the first pass
                // prevReadCount is 0, so nothing is searched.
                for (int ii2 = 0; ii2 < prevReadCount2; ii2++) {
                    if (myMethod.matchesHeader(readBuf, ii2)) {
                        //通过头信息找到后，这里创建一个对象数据，用它来存放数据
                        FileItem2 finallyBean = new FileItem2(myMethod, myMethod.getFileTypes().get(0), 0);
                        finallyBean.setPath(UriFileConverter.toFile(file.getUri()).getPath());
                        finallyBean.setOffset(currentPosition2 + ii2);
                        myMethod.measureFile(getScanHelper(), finallyBean);
                        try {
                            // Only candidates that decode to a bitmap become results; a null
                            // bitmap adds nothing.
                            Bitmap bitmap = finallyBean.getFileType().decodeBitmap(getScanHelper(), finallyBean);
                            if (bitmap != null) {
                                ImageInfo savedImageInfo = new ImageInfo();
                                savedImageInfo.setCache(1);
                                savedImageInfo.setImgPath(UriFileConverter.toFile(file.getUri()).getPath());
                                try {
                                    savedImageInfo.setCreateTime(FileUtils3.getCreateTimeOfPath(UriFileConverter.toFile(file.getUri()).getPath()));//创建时间
                                    savedImageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                                    savedImageInfo.setHeadIndex(finallyBean.getOffset());
                                    savedImageInfo.setImgSize(finallyBean.getFileSize());
                                    // Tail is head + size - 2, the inverse of the size formula in
                                    // scanJpegCacheFile.
                                    savedImageInfo.setTailIndex(savedImageInfo.getImgSize() + finallyBean.getOffset() - 2);
                                    savedImageInfo.setImgSizeStr(StorageFileUtils.formatSize(savedImageInfo.getImgSize()));
                                    savedImageInfo.setImageType(ImageType.IMAGECACHE);
                                    savedImageInfo.setImageSuffix(ImageSuffix.JPEG);

                                    // Adds only while no stop is requested and results stay under
                                    // maxCount, where 0 means no limit.
                                    if (!searchStopped.get() && !stopped && (maxCount == 0 || results.size() < maxCount)) {
                                        results.add(savedImageInfo);
                                        addedCount++;
                                    }
                                    // The bitmap serves only as a decode test here, so it is
                                    // recycled at once.
                                    bitmap.recycle();
                                    // Skips one byte beyond the loop's own increment after a hit.
                                    ii2++;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            } else {
                                ii2++;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // Advance the offset by the chunk just searched.
                currentPosition2 += prevReadCount2;
                //如果上次就读到文件尽头了，就直接退出
                if (EOF_Reached2) break;
                //如果这次读取数据没能达到要求，就说明已经到达文件尽头，将标志位记为true,但是还是得进行循环，扫描去最后的512KB数据
                if (currentReadCount2 != 512 * 1024) EOF_Reached2 = true;
                prevReadCount2 = currentReadCount2;
            }
            FileUtils2.closeQuietly(fileInputStream);
            // One progress post per document, after its search ends.
            notifyProgress();

        } catch (Exception ex) {
            ex.printStackTrace();
            FileUtils2.closeQuietly(fileInputStream);
        } catch (Throwable th) {
            FileUtils2.closeQuietly(fileInputStream);
            try {
                throw th;
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Trace for a 1,200,000-byte file. Pass 1 reads 524288 bytes into the upper half and searches
     * nothing. Pass 2 shifts them down, reads 524288 more and searches offsets 0 to 524287. Pass 3
     * reads 151424 bytes, searches 524288 to 1048575 and, because the read was short, sets
     * EOF_Reached. Pass 4 reads -1, searches the last 151424 bytes from offset 1048576, and
     * breaks.
     */
    private void scanFileBytes(File file) {
        //扫描图片
        FileTypeSearcher myMethod = new FileTypeSearcher();
        //每次读取1M的数据进行处理(前512KB存储前面扫描的数据，后512KB读取新数据，这样就可以保证跨界的数据可以被重新扫描）
        byte[] readBuf = new byte[1024 * 1024];
        FileInputStream fileInputStream = null;
        boolean EOF_Reached = false;
        try {
            fileInputStream = new FileInputStream(file);
            int prevReadCount = 0;
            int currentReadCount = 0;
            long currentPosition = 0;
            while (true) {
                //将后512KB数据移到前512KB
                System.arraycopy(readBuf, 1024 * 512, readBuf, 0, 1024 * 512);
                //再从硬件读取512KB的数据
                currentReadCount = fileInputStream.read(readBuf, 1024 * 512, 1024 * 512);
                // Each start offset in the older half is tried in turn; the newer half stays
                // behind it in the buffer.
                for (int ii2 = 0; ii2 < prevReadCount; ii2++) {

                    if (myMethod.matchesHeader(readBuf, ii2)) {
                        //通过头信息找到后，这里创建一个对象数据，用它来存放数据
                        FileItem2 finallyBean = new FileItem2(myMethod, myMethod.getFileTypes().get(0), 0);
                        finallyBean.setPath(file.getAbsolutePath());
                        // Absolute offset in the file: chunk base plus index in the buffer.
                        finallyBean.setOffset(currentPosition + ii2);
                        myMethod.measureFile(getScanHelper(), finallyBean);
                        try {
                            // Unlike scanDocumentBytes, this calls decodeBitmap on the searcher
                            // and takes width and height from the decoded bitmap.
                            Bitmap bitmap = myMethod.decodeBitmap(getScanHelper(), finallyBean);
                            if (bitmap != null) {
                                ImageInfo savedImageInfo = new ImageInfo();
                                savedImageInfo.setCache(1);
                                savedImageInfo.setImgPath(file.getAbsolutePath());
                                savedImageInfo.setCreateTime(FileUtils3.getCreateTime(file.getAbsoluteFile()));//创建时间
                                savedImageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                                savedImageInfo.setHeadIndex(finallyBean.getOffset());
                                savedImageInfo.setImgSize(finallyBean.getFileSize());
                                savedImageInfo.setTailIndex(finallyBean.getFileSize() + finallyBean.getOffset() - 2);

                                savedImageInfo.setImageType(ImageType.IMAGECACHE);
                                savedImageInfo.setImgSizeStr(StorageFileUtils.formatSize(savedImageInfo.getImgSize()));
                                savedImageInfo.setImageSuffix(ImageSuffix.JPEG);
                                savedImageInfo.setImgWidth(bitmap.getWidth());
                                savedImageInfo.setImgHeight(bitmap.getHeight());
                                // Adds only while no stop is requested and under maxCount, where 0
                                // means no limit.
                                if (!searchStopped.get() && !stopped && (maxCount == 0 || results.size() < maxCount)) {
                                    results.add(savedImageInfo);
                                    addedCount++;
                                }
                                bitmap.recycle();
                            }
                            // Every decode attempt that does not throw skips one extra byte,
                            // whether or not a bitmap came back.
                            ii2++;
                        } catch (Exception ex) {
                            ex.getMessage();
                            ex.printStackTrace();
                        }
                    }
                }
                currentPosition += prevReadCount;
                //如果上次就读到文件尽头了，就直接退出
                if (EOF_Reached) break;
                //如果这次读取数据没能达到要求，就说明已经到达文件尽头，将标志位记为true,但是还是得进行循环，扫描去最后的512KB数据
                if (currentReadCount != 512 * 1024) EOF_Reached = true;
                prevReadCount = currentReadCount;
            }
            // Closed here on normal exit, and in both catch blocks when reading fails.
            FileUtils2.closeQuietly(fileInputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
            FileUtils2.closeQuietly(fileInputStream);
        } catch (Throwable th) {
            FileUtils2.closeQuietly(fileInputStream);
            try {
                throw th;
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Returns the live synchronized list, not a copy. Per the Collections.synchronizedList
     * contract, callers must hold its lock while iterating, because workers may be adding to it.
     */
    public List<ImageInfo> getResults() {
        return results;
    }

    public int getSelectedCount() {
        return selectedCount.get();
    }

    /**
     * A non-empty list, whether set by setStoragePaths or filled by an earlier call, goes through
     * splitAppPaths and is returned as is. An empty list is filled from
     * StorageManager.getVolumePaths, which is looked up by reflection because it is not part of
     * the public API.
     */
    public List<String> getStoragePaths(Context context) {
        if (!ListUtils.isNullOrEmpty(storagePaths)) {
            splitAppPaths();
            return storagePaths;
        }
        try {

            StorageManager storageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] pathArray = (String[]) (StorageManager.class.getMethod("getVolumePaths"))
                    .invoke(storageManager);
            if (pathArray != null && pathArray.length > 0) {
                storagePaths.addAll(Arrays.asList(pathArray));
            }
        } catch (Exception e) {
            // A failed reflective call is only logged; the fallback below still runs.
            e.printStackTrace();
        }
        // Falls back to the primary external storage directory when no volume paths were found.
        if (storagePaths.size() == 0) {
            if (Environment.getExternalStorageDirectory() != null) {
                storagePaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
        }
        return storagePaths;
    }



    /**
     * When jpegEnabled with a .jpg/.jpeg name, or pngEnabled with a .png name, applies, the method
     * returns true without reading the file. Otherwise ImageDecodeUtil.detectSuffix decides from
     * content. Example: x.png with PNG disabled and JPEG enabled passes only if its content is
     * detected as JPEG.
     */
    private boolean isTargetImageFile(File file) {
        String path = file.getAbsolutePath();
        String lowerCasePath = path == null ? "" : path.toLowerCase();

        // 快速扩展名检查提前返回
        boolean checkJpg = jpegEnabled.get() && (lowerCasePath.endsWith(".jpg") || lowerCasePath.endsWith(".jpeg"));
        boolean checkPng = pngEnabled.get() && lowerCasePath.endsWith(".png");
        if (checkJpg || checkPng) return checkJpg || (checkPng && !checkJpg);

        // 真实格式判定，最后执行
        ImageSuffix suffix = ImageDecodeUtil.detectSuffix(path);
        boolean isJpeg = jpegEnabled.get() && suffix == ImageSuffix.JPEG;
        boolean isPng = pngEnabled.get() && suffix == ImageSuffix.PNG;
        return isJpeg || isPng;
    }

    /**
     * Classifier used by ScanFilesTask. Paths containing excludedDirName are never matched.
     */
    private ImageFileInfo buildImageFileInfo(File file, boolean isCacheScan) {

        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String path = file.getAbsolutePath();
        String lowerCasePath = path == null ? "" : path.toLowerCase();

        if (lowerCasePath.contains(excludedDirName)) {
            imageFileInfo.setImageSuffix(ImageSuffix.UNKNOWN);
            imageFileInfo.setMatched(false);
            return imageFileInfo;
        }


        boolean isTarget = false;

        // In a cache walk, thumb, cache or gallery3d paths that isTargetImageFile rejects are
        // taken as raw JPEG caches, matched only while jpegEnabled. Recognised image files and all
        // other paths stay unmatched, with no suffix set.
        if (isCacheScan) {
            boolean isCacheDir = lowerCasePath.contains("thumb")
                    || lowerCasePath.contains("cache")
                    || lowerCasePath.contains("gallery3d");
            if (isCacheDir && !isTargetImageFile(file)) {
                imageFileInfo.setImageSuffix(ImageSuffix.JPEG);
                isTarget = jpegEnabled.get();
            }
        } else {
            // Outside cache walks the extension decides. GIF and WebP get their suffix recorded
            // but are never matched.
            if (lowerCasePath.endsWith(".jpg") || lowerCasePath.endsWith(".jpeg")) {
                imageFileInfo.setImageSuffix(ImageSuffix.JPEG);
                isTarget = jpegEnabled.get();
            } else if (lowerCasePath.endsWith(".png")) {
                imageFileInfo.setImageSuffix(ImageSuffix.PNG);
                isTarget = pngEnabled.get();
            } else if (lowerCasePath.endsWith(".gif")) {
                imageFileInfo.setImageSuffix(ImageSuffix.GIF);
                isTarget = false;
            } else if (lowerCasePath.endsWith(".webp")) {
                imageFileInfo.setImageSuffix(ImageSuffix.WEBP);
                isTarget = false;
            } else {
                // With no known extension, content detection sets both the suffix and the match.
                ImageSuffix suffix = ImageDecodeUtil.detectSuffix(path);
                boolean isJpeg = jpegEnabled.get() && suffix == ImageSuffix.JPEG;
                boolean isPng = pngEnabled.get() && suffix == ImageSuffix.PNG;
                isTarget = isJpeg || isPng;
                imageFileInfo.setImageSuffix(suffix);
            }
        }

        imageFileInfo.setMatched(isTarget);

        return imageFileInfo;
    }

    /**
     * Returns null for a document that no longer exists, which DocumentDirScanTask checks. The
     * extension is taken from the path that UriFileConverter derives from the URI, not from the
     * display name.
     */
    private ImageFileInfo buildDocumentFileInfo(DocumentFile file) {
        if (!file.exists()) {
            return null;
        }

        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String filePath = UriFileConverter.toFile(file.getUri()).getPath();
        String pathLower = filePath == null ? "" : filePath.toLowerCase();
        String suffix = FileUtils3.getExtensionOfPath(pathLower);
        String displayName = file.getName();

        switch (suffix) {
            case "jpg":
            case "jpeg":
            // Files with the hwbk extension are classed as ordinary JPEG.
            case "hwbk":
                imageFileInfo.setImageSuffix(ImageSuffix.JPEG).setCache(false);
                break;
            case "png":
                imageFileInfo.setImageSuffix(ImageSuffix.PNG).setCache(false);
                break;
            case "gif":
                imageFileInfo.setImageSuffix(ImageSuffix.GIF).setCache(false);
                break;
            case "webp":
                imageFileInfo.setImageSuffix(ImageSuffix.WEBP).setCache(false);
                break;
            case "heic":
                imageFileInfo.setImageSuffix(ImageSuffix.HEIC).setCache(false);
                break;
            default:
                // A converted path ending ".0", or a display name ending ".1", marks a cache file
                // whose bytes are searched for embedded JPEGs rather than measured whole.
                if (pathLower.endsWith(".0")||displayName.toLowerCase().endsWith(".1")) {
                    imageFileInfo.setImageSuffix(ImageSuffix.JPEG).setCache(true);
                }else {
                    ImageSuffix realSuffix = ImageDecodeUtil.detectSuffix(filePath);
                    boolean isJpeg = jpegEnabled.get() && realSuffix == ImageSuffix.JPEG;
                    boolean isPng = pngEnabled.get() && realSuffix == ImageSuffix.PNG;
                    imageFileInfo.setImageSuffix(realSuffix);
                }
                break;
        }
        File file1 = new File(filePath);
        // The match is the conjunction of the suffix, modification-time, exclude-list,
        // path-keyword and app-directory filters, tried in that order.
        boolean included = matchesSuffix(imageFileInfo.isCache(),file1)&& isDocumentModifiedInRange(file)
                && passesExcludeFilter(file1.getPath()) && matchesPathKeyword(file1)&& passesAppFilter(file1.getPath());
        imageFileInfo.setMatched(included);
        return imageFileInfo;
    }

    /**
     * Same classification as buildDocumentFileInfo for a java.io.File, except that the cache
     * markers are read from the file name only and also include ".thumbnail". Example: abc.0
     * becomes a JPEG cache file. photo.heic becomes a non-cache HEIC file, kept only if
     * suffixFilter is "全部" or matches its extension.
     */
    private ImageFileInfo buildFileInfo(File file) {
        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String path = file.getAbsolutePath();
        String pathLower = path == null ? "" : path.toLowerCase();
        String suffix = FileUtils3.getExtensionOfPath(pathLower);
        String nameLower = file.getName().toLowerCase();

        switch (suffix) {
            case "jpg":
            case "jpeg":
            case "hwbk":
                imageFileInfo.setImageSuffix(ImageSuffix.JPEG).setCache(false);
                break;
            case "png":
                imageFileInfo.setImageSuffix(ImageSuffix.PNG).setCache(false);
                break;
            case "gif":
                imageFileInfo.setImageSuffix(ImageSuffix.GIF).setCache(false);
                break;
            case "webp":
                imageFileInfo.setImageSuffix(ImageSuffix.WEBP).setCache(false);
                break;
            case "heic":
                imageFileInfo.setImageSuffix(ImageSuffix.HEIC).setCache(false);
                break;
            default:
                // Cache-marked files go to scanFileBytes; everything else is measured whole by
                // scanFile.
                if (nameLower.endsWith(".0") || nameLower.endsWith(".1")||nameLower.endsWith(".thumbnail")) {
                    imageFileInfo.setImageSuffix(ImageSuffix.JPEG).setCache(true);
                } else {
                    ImageSuffix realSuffix = ImageDecodeUtil.detectSuffix(path);
                    boolean isJpeg = jpegEnabled.get() && realSuffix == ImageSuffix.JPEG;
                    boolean isPng = pngEnabled.get() && realSuffix == ImageSuffix.PNG;
                    imageFileInfo.setImageSuffix(realSuffix);
                }
                break;
        }
        // Same five filters, in the same order, as buildDocumentFileInfo.
        boolean included = matchesSuffix(imageFileInfo.isCache(),file)&& isFileModifiedInRange(file) && passesExcludeFilter(file.getPath())
                && matchesPathKeyword(file) && passesAppFilter(file.getPath());
        imageFileInfo.setMatched(included);
        return imageFileInfo;
    }

    private void splitAppPaths() {
        List<String> wxAutoUse = new ArrayList<>();
        List<String> qqAutoUse = new ArrayList<>();
        for (String path : storagePaths) {
            if (path.contains("com.tencent.mm") && path.contains("/*/")) {
                String dirTail = path.substring(path.indexOf("/*/") + 2);
                wechatExcludes.add(dirTail);
                wxAutoUse.add(path);
            }
            if (path.contains("com.tencent.mobileqq") && path.contains("/*/")) {
                String dirTail = path.substring(path.indexOf("/*/") + 2);
                qqExcludes.add(dirTail);
                qqAutoUse.add(path);
            }
        }
        if (!ListUtils.isNullOrEmpty(wxAutoUse)) {
            storagePaths.removeAll(wxAutoUse);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm");
        }
        if (!ListUtils.isNullOrEmpty(qqAutoUse)) {
            storagePaths.removeAll(qqAutoUse);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq");
        }
    }


    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale, then matches
     * by substring. Example: "vfat" and "exfat" match "fat", and "ext4" matches "ext"; any type
     * containing none of the entries returns false.
     */
    private boolean isFileSystemSupported(String fsType) {
        // 将文件系统类型统一转为小写进行匹配，防止大小写差异
        fsType = fsType.toLowerCase(Locale.ROOT);

        // 常见支持的文件系统类型
        String[] supportedTypes = {
                "fat", "ext", "ntfs", "btrfs", "yaffs",
                "fuseblk", "usbfs", "iso9660", "f2fs", "hfs"
        };

        for (String type : supportedTypes) {
            if (fsType.contains(type)) {
                return true;
            }
        }

        // 默认不支持
        return false;
    }


    /**
     * Posts START_SCAN at once. The scan itself runs later on the TaskWorker thread.
     */
    public void startScan() {
        scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.START_SCAN));
        enqueueScanStart();
    }

    /**
     * Same as stopScanning. The running scan ends at WaitIdleTask's next poll, and StartScanTask
     * then posts STOP.
     */
    public void requestStop() {
        stopScanning();
    }


    /**
     * The count moves by one per call, not per distinct image, and is clamped at 0 on deselect. A
     * CLICK state is posted in both cases.
     */
    public void setImageSelected(boolean isSelected, ImageInfo imgInfo) {
        imgInfo.setSelect(isSelected);
        if (isSelected) {
            selectedCount.incrementAndGet();
        } else {
            selectedCount.decrementAndGet();
            if (selectedCount.get() < 0) {
                selectedCount.set(0);
            }
        }
        scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CLICK));
    }


    /**
     * Indexes 0 to 5 load an exclude list from ConfigUtil under the "img" group. Any other index
     * only records fileTypeIndex and keeps the previous excludeNames.
     */
    public void setFileTypeFilter(int selectedIndex) {
        fileTypeIndex = selectedIndex;
        switch (selectedIndex) {
            case 0:
                excludeNames = ConfigUtil.getList("img", "clear_all");
                break;
            case 1:
                excludeNames = ConfigUtil.getList("img", "clear_qq");
                break;
            case 2:
                excludeNames = ConfigUtil.getList("img", "clear_wx");
                break;
            case 3:
                excludeNames = ConfigUtil.getList("img", "clear_dd");
                break;
            case 4:
                excludeNames = ConfigUtil.getList("img", "clear_other");
                break;
            case 5:
                excludeNames = ConfigUtil.getList("img", "clear_system_app");
                break;
            default:
                break;
        }
    }

    public void setPathKeyword(String keyword) {
        this.pathKeyword = keyword;
    }

    /**
     * Compared with file length before any read. scanFile and scanDocumentFile keep a file whose
     * length equals the minimum, while LargeFileFilter needs a strictly larger length.
     */
    public void setMinFileSize(long sizemin) {
        minFileSize.set(sizemin);
    }

    public void setSuffixFilter(String suffix) {
        this.suffixFilter = suffix;
    }

    public void setScanFinished(boolean isScanFinish) {
        this.scanFinished = isScanFinish;
    }

    /**
     * 0 means no limit.
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setMaxImageSize(long sizemax) {
        this.maxImageSize = sizemax;
        timeRangeSet = true;
    }

    public void setMinImageSize(long sizemin) {
        this.minImageSize = sizemin;
    }

    /**
     * Copies the given paths into a new list. The next getStoragePaths call passes that list
     * through splitAppPaths.
     */
    public void setStoragePaths(List<String> listPath) {
        this.storagePaths = new ArrayList<>();
        this.storagePaths.addAll(listPath);
    }


    public void setModifiedBefore(long timemax) {
        this.modifiedBefore = timemax;
        timeRangeSet = true;
    }

    public void setModifiedAfter(long timemin) {
        this.modifiedAfter = timemin;
    }

    /**
     * Runs once from the Application constructor; TaskWorker then loops on taskQueue for the life
     * of the object.
     */
    private void startTaskWorker() {
        taskExecutor.execute(new TaskWorker());
    }


    /**
     * Sets both stop flags. Workers test them between files, submitTask refuses new tasks, and
     * WaitIdleTask leaves its loop.
     */
    public void stopScanning() {
        searchStopped.getAndSet(true);
        stopped = true;
    }

    /**
     * After a stop no task is queued and the idle clock is left alone. When no pool exists, the
     * clock is still refreshed but the task is dropped. pendingTaskCount counts accepted tasks
     * only.
     */
    private void submitTask(Runnable task) {
        if (searchStopped.get()) {
            return;
        }
        lastActiveTime.set(System.currentTimeMillis());
        ExecutorService pool = workerPool;
        if (pool == null || pool.isShutdown()) {
            return;
        }
        pendingTaskCount++;
        pool.execute(task);
    }

    public void selectAll() {
        setAllSelected(true);
    }

    /**
     * Sets the flag on every non-null result and the count to results.size(), then posts CHECK
     * with pendingTaskCount as the position.
     */
    private void setAllSelected(boolean select) {

        if (select) {
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i) != null)
                    results.get(i).setSelect(true);
            }
            selectedCount.set(results.size());
            ImageScan imageScan = new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK).setPosition(pendingTaskCount);

            scanLiveData.postValue(imageScan);
        } else {
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i) != null)
                    results.get(i).setSelect(false);
            }
            selectedCount.set(0);

            ImageScan imageScan = new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK).setPosition(pendingTaskCount);
            scanLiveData.postValue(imageScan);
        }
    }

    public void deselectAll() {
        setAllSelected(false);
    }

    /**
     * Blocks the calling thread until WaitIdleTask releases doneSemaphore. That happens once the
     * pool has no running or queued task and no task has refreshed lastActiveTime for
     * idleTimeoutMillis (2000 ms), or once a stop is
     * requested. The semaphore is recreated before the watcher starts, so a release from an
     * earlier run cannot end this one.
     */
    private void startScanning(List<String> paths) {
        // Pool size is the core count capped at 5: 8 cores give 5 threads and 4 cores give 4.
        doneSemaphore = new Semaphore(0);
        int nums = Runtime.getRuntime().availableProcessors();
        workerPool = Executors.newFixedThreadPool(nums > 5 ? 5 : nums);
        ((ThreadPoolExecutor) workerPool).setKeepAliveTime(2, TimeUnit.SECONDS);
        // The idle clock starts before the watcher, which would otherwise see the previous
        // scan's last activity and end this scan at once.
        lastActiveTime.set(System.currentTimeMillis());
        // Each scan gets its own watcher thread, started after workerPool is assigned because the
        // watcher reads that field once on entry.
        Executors.newSingleThreadExecutor().execute(new WaitIdleTask());

        // With document access required, Android/data paths go to the DocumentFile walk and every
        // other path to the File walk.
        if (ScopedStorageChecker.isDocumentAccessRequired()) {
            List<String> strings = new ArrayList<>();
            List<String> strings2 = new ArrayList<>();

            for (String path : paths) {
                if (path.contains("Android/data")) {
                    strings2.add(path);
                } else {
                    strings.add(path);
                }
            }

            if (!ListUtils.isNullOrEmpty(strings)) {
                for (String path : strings) {
                    File file = new File(path);
                    new StringBuilder().append("file.exists():").append(file.exists());
                    new StringBuilder().append("file.isDirectory():").append(file.isDirectory());
                    if (file.exists() && file.isDirectory()) {
                        submitTask(new FileDirScanTask(file));
                    }
                }
            }
            // Later read by DocumentDirScanTask.isPathAllowed to limit descent.
            androidDataPaths = strings2;
            String path = DocumentFileResolver.rootPath + "Android/data";
            // The document walk always starts from the Android/data tree URI, whichever
            // Android/data paths were chosen.
            DocumentFile documentFile = DocumentFile.fromTreeUri(AppContextHolder.getContext(), Uri.parse(DocumentFileResolver.getTreeUri(path)));
            if (strings2.size() > 0) {
                submitTask(new DocumentDirScanTask(documentFile));
            }
            // Example: a single path such as the DCIM directory, with no Android/data entry, still
            // submits the document walk. androidDataPaths is then empty, so every subdirectory is
            // allowed.
            if (strings2.size() == 0 && paths.size() == 1) {
                submitTask(new DocumentDirScanTask(documentFile));
            }
        } else {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists() && file.isDirectory()) {
                    submitTask(new FileDirScanTask(file));
                }
            }
        }
        try {
            // Blocks this TaskWorker thread until WaitIdleTask releases the semaphore.
            doneSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // shutdown lets queued tasks finish but refuses new ones. Nulling the field makes
        // submitTask drop later offers, and one final progress post follows.
        workerPool.shutdown();
        workerPool = null;
        postProgress(true);

    }

    /**
     * Walks one directory level. Matched files are scanned inline on the same pool thread, and
     * each allowed subdirectory becomes a new pool task, so the tree is spread across the pool.
     */
    private class FileDirScanTask implements Runnable {

        private File dir;

        public FileDirScanTask(File file) {
            dir = file;
        }

        private boolean acceptAnyFile(File file) {

            return true;
        }

        /**
         * When SimplifySetConfigUtil.isScanerPicGalley() is false, DCIM directories (any case) are
         * skipped as well. The excludedDirName check applies in both cases.
         */
        private boolean isAllowedDirectory(File file) {

            if (!SimplifySetConfigUtil.isScanerPicGalley()) {
                if (file.getName().equalsIgnoreCase("DCIM") || file.getAbsolutePath().toLowerCase().contains(excludedDirName.toLowerCase())) {
                    return false;
                }
            } else {
                if (file.getAbsolutePath().toLowerCase().contains(excludedDirName.toLowerCase())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void run() {
            if (searchStopped.get() || stopped) return;
            File[] files = this.dir.listFiles();
            // listFiles returns null for unreadable directories, so those end the task quietly.
            if (files == null || files.length == 0) return;
            for (File file : files) {
                if (searchStopped.get() || stopped) return;
                if (file.isFile()) {
                    if (acceptAnyFile((file))) {
                        ImageFileInfo imageFileInfo = buildFileInfo((file));
                        if (imageFileInfo.isMatched()) {
                            FileScanTask fileScanTask = new FileScanTask(file, imageFileInfo);
                            // Refreshing the idle clock per matched file keeps WaitIdleTask from
                            // ending the scan during a long directory.
                            lastActiveTime.set(System.currentTimeMillis());
                            // Runs the file task directly rather than submitting it, so it does
                            // not count in pendingTaskCount.
                            fileScanTask.run();
                        }
                    }
                } else if (file.isDirectory() && isAllowedDirectory(file)) {
                    submitTask(new FileDirScanTask((file)));
                }
            }
        }
    }

    /**
     * Document-tree counterpart of FileDirScanTask: files are scanned inline, and subdirectories
     * are submitted only if they pass the exclude filter and isPathAllowed.
     */
    private class DocumentDirScanTask implements Runnable {

        private DocumentFile dir;

        public DocumentDirScanTask(DocumentFile file) {
            dir = file;
        }

        private boolean acceptAnyFile(File file) {

            return true;
        }

        /**
         * Same rule as FileDirScanTask.isAllowedDirectory, with ImageScanDataDaoYp.dataCenterDir
         * as the excluded name.
         */
        private boolean isAllowedDirectory(File file) {

            if (!SimplifySetConfigUtil.isScanerPicGalley()) {
                if (file.getName().equalsIgnoreCase("DCIM") || file.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase())) {
                    return false;
                }
            } else {
                if (file.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Allows a folder that is an ancestor or a descendant of a chosen path, so the walk can
         * descend from Android/data to the chosen directories. Example: with
         * ".../Android/data/pkg" chosen, ".../Android/data" and ".../Android/data/pkg/cache" pass,
         * while ".../Android/data/other" does not.
         */
        private boolean isPathAllowed() {

            String folderPath = UriFileConverter.toFile(dir.getUri()).getPath();
            if (ListUtils.isNullOrEmpty(androidDataPaths)) {
                return true;
            }
            for (String dataPath : androidDataPaths) {
                if (folderPath.contains(dataPath) || dataPath.contains(folderPath)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void run() {
            if (searchStopped.get()) return;
            DocumentFile[] files = this.dir.listFiles();
            if (files == null || files.length == 0) return;
            for (DocumentFile file : files) {
                if (searchStopped.get() || stopped) return;
                if (searchStopped.get()) return;
                if (file.isFile()) {
                    ImageFileInfo imageFileInfo = buildDocumentFileInfo((file));
                    if (imageFileInfo != null) {
                        if (imageFileInfo.isMatched()) {
                            DocumentFileTask documentFileTask = new DocumentFileTask(file, imageFileInfo);
                            // Refreshing the idle clock per matched document keeps WaitIdleTask
                            // from ending the scan during a long directory.
                            lastActiveTime.set(System.currentTimeMillis());
                            documentFileTask.run();
                        }
                    }
                } else if (file.isDirectory()) {
                    // Directories are filtered on the path that DocumentFileResolver derives from
                    // their URI string.
                    if (passesExcludeFilter(DocumentFileResolver.getPathFromUri((file.getUri().toString())))) {
                        DocumentDirScanTask subTask = new DocumentDirScanTask((file));
                        if (subTask.isPathAllowed()) {
                            submitTask(subTask);
                        }
                    }
                }
            }
        }
    }

    /**
     * Run directly by FileDirScanTask on its pool thread, then hands a progress post to
     * ThreadUtil.post.
     */
    class FileScanTask implements Runnable {
        private File file;
        private ImageFileInfo fileInfo;

        public FileScanTask(File file, ImageFileInfo imageFileInfo) {
            this.file = file;
            this.fileInfo = imageFileInfo;
        }

        public void postProgress() {
            ImageScanDataDao.this.postProgress(false);
        }

        @Override
        public void run() {
            ImageScanDataDao.this.scanFile(this.file, fileInfo.isCache(), fileInfo);
            ThreadUtil.post(() -> postProgress());
        }
    }

    /**
     * Document counterpart of FileScanTask, with an extra stop check before scanning.
     */
    class DocumentFileTask implements Runnable {
        private DocumentFile file;
        private ImageFileInfo fileInfo;

        public DocumentFileTask(DocumentFile file, ImageFileInfo imageFileInfo) {
            this.file = file;
            this.fileInfo = imageFileInfo;
        }

        public void postProgress() {
            ImageScanDataDao.this.postProgress(false);
        }

        @Override
        public void run() {
            if (searchStopped.get()) return;
            ImageScanDataDao.this.scanDocumentFile(this.file, fileInfo.isCache(), fileInfo);
            ThreadUtil.post(() -> postProgress());
        }
    }

    /**
     * Cache documents are searched for embedded JPEGs. Other documents are measured whole:
     * too-small or zero-dimension files are dropped, and a result is added only within
     * isSizeInRange and maxCount. Unlike scanFile, there is no large-image event and no 30-count
     * progress batching.
     */
    private void scanDocumentFile(DocumentFile file, boolean cache, ImageFileInfo imageFileInfo) {
        if (stopped || searchStopped.get()) return;

        String path = UriFileConverter.toFile(file.getUri()).getPath();
        if (!file.exists()) return;

        if (cache) {
            scanDocumentBytes(file);
        } else {
            if (file.length() < minFileSize.get()) return;

            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setCache(0);
            imageInfo.setImgPath(path);
            imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
            imageInfo.setCreateTime(FileUtils3.getCreateTimeOfPath(path));
            imageInfo.setImageType(ImageType.IMAGE);
            imageInfo.setImgSize(file.length());
            imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
            imageInfo.setImageSuffix(imageFileInfo.getImageSuffix());


            // Dimensions come from ImageDecodeUtil reading the document; non-positive values end
            // the method below.
            int[] dimensions = ImageDecodeUtil.getSizeFromDocument(file);
            imageInfo.setImgWidth(dimensions[0]);
            imageInfo.setImgHeight(dimensions[1]);

            if (imageInfo.getImgWidth() <= 0 || imageInfo.getImgHeight() <= 0) return;

            try {
                if (!searchStopped.get() && isSizeInRange(imageInfo) && (maxCount == 0 || results.size() < maxCount)) {
                    results.add(imageInfo);
                    addedCount++;
                    notifyProgress();// 通知展示
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void scanFile(File file, boolean cache, ImageFileInfo imageFileInfo) {
        // Only the stopped flag is checked here; searchStopped is checked again before a result is
        // added.
        if (stopped) return;
        if (!file.exists()) return;
        if (cache) {
            scanFileBytes(file);
        } else {

            // A length equal to minFileSize is kept; only strictly smaller files return.
            if (file.length() < minFileSize.get()) return;
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setCache(0);
            imageInfo.setImgPath(file.getAbsolutePath());
            imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
            imageInfo.setCreateTime(FileUtils3.getCreateTime(file.getAbsoluteFile()));
            imageInfo.setImageType(ImageType.IMAGE);
            imageInfo.setImgSize(file.length());
            imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
            imageInfo.setImageSuffix(imageFileInfo.getImageSuffix());


            // Dimensions are read from the path before the size-range check.
            int[] dimensions = ImageDecodeUtil.getSizeFromPath(imageInfo.getImgPath());
            imageInfo.setImgWidth(dimensions[0]);
            imageInfo.setImgHeight(dimensions[1]);

            if (imageInfo.getImgWidth() <= 0 || imageInfo.getImgHeight() <= 0) return;

            try {
                if (!searchStopped.get() && isSizeInRange(imageInfo)) {
                    // Example: with a 100 KB minimum, the first qualifying 300 KB image goes to
                    // AppEventBus as an ImageUpdateEvent and is not added to results. Later large
                    // images are added normally, because the flag stays set.
                    if (!largeImageNotified && imageInfo.getImgSize() > largeImageThreshold) {
                        largeImageNotified = true;
                        AppEventBus.getInstance().post(new ImageUpdateEvent(imageInfo));
                    } else if (maxCount == 0 || results.size() < maxCount) {
                        results.add(imageInfo);
                        addedCount++;
                        notifyProgress();// 通知展示
                    }
                }
                // 每30条批量通知一次进度
                if (progressCounter.incrementAndGet() % 30 == 0) {
                    notifyProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Accepts any directory until a stop is requested, so FileUtils.listFiles stops descending
     * once the scan is stopped.
     */
    public static final class MyDirectoryFileFilter extends AbstractFileFilter implements Serializable {
        private static final long serialVersionUID = -991394813941491234L;

        private boolean cache;

        public MyDirectoryFileFilter(boolean iscache) {
            this.cache = iscache;
        }

        public MyDirectoryFileFilter() {
        }

        public static IOFileFilter INSTANCE(boolean iscache) {
            return new MyDirectoryFileFilter(iscache);
        }

        @Override
        public boolean accept(File file) {
            String path = file.getAbsolutePath();
            return !searchStopped.get() && file.isDirectory();
        }
    }

    /**
     * Resets counters and both stop flags before each scan, so a stop from the previous scan does
     * not end this one. startScanning blocks until the scan ends, and the final state is STOP if
     * either flag was set, otherwise END_SCAN.
     */
    private class StartScanTask implements Runnable {
        public void run() {
            try {
                scanning.set(true);
                scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.SCANNING));
                fileCount = 0;
                addedCount = 0;
                scannedBytes = 0L;
                searchStopped.set(false);
                stopped = false;
                startScanning(getStoragePaths(application.getApplicationContext()));
                if (searchStopped.get()||stopped) {
                    scanLiveData.postValue( new ImageScan().setImageScanState(ImageScan.ImageScanState.STOP));
                } else {
                    scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.END_SCAN));
                }
            } catch (Exception e) {
                // An Exception skips the final state post, but scanning is still cleared.
                scanning.set(false);
            }
            scanning.set(false);
        }
    }

    /**
     * Polls every 500 ms. The loop ends once no pool task is running or queued and 2000 ms pass
     * with no activity, or on stop. It then
     * releases startScanning and marks the scan finished.
     */
    private class WaitIdleTask implements Runnable {
        /**
         * Example: with the pool idle and the last activity at t = 10000 ms, a poll at t = 11500
         * keeps waiting, and the first poll at or after t = 12000 exits. A scan therefore ends
         * 2000 to 2500 ms after its last activity.
         */
        @Override
        public void run() {
            // The pool is read once on entry; startScanning assigns workerPool before starting
            // this task.
            ThreadPoolExecutor pool = (ThreadPoolExecutor) workerPool;
            while ((System.currentTimeMillis() - lastActiveTime.get() < idleTimeoutMillis
                    || (pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())))
                    && !searchStopped.get()) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Unblocks startScanning, which then shuts the pool down.
            doneSemaphore.release();
            scanFinished = true;
        }
    }

    /**
     * Lists a whole tree at once with commons-io FileUtils.listFiles, classifies each file with
     * buildImageFileInfo, scans the matches, and posts one progress update at the end.
     */
    private class ScanFilesTask implements Runnable {
        private final File dir;
        private final boolean cache;

        public ScanFilesTask(File dir, boolean cache) {
            this.dir = dir;
            this.cache = cache;
        }

        @Override
        public void run() {
            // The cache walk keeps thumbnail-style names, while the normal walk keeps any file
            // larger than minFileSize.
            IOFileFilter fileFilter = cache ? new ImageScanDataDao.CacheFileFilter() : new ImageScanDataDao.LargeFileFilter();
            IOFileFilter dirFilter = ImageScanDataDao.MyDirectoryFileFilter.INSTANCE(cache);

            for (File candidate : FileUtils.listFiles(dir, fileFilter, dirFilter)) {
                ImageFileInfo fileInfo = buildImageFileInfo(candidate, cache);
                if (fileInfo.isMatched()) {
                    scanFile(candidate, cache, fileInfo);
                }
            }
            notifyProgress();
        }
    }

    private class CacheFileFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            // Because isTargetImageFile must be false, the gallery3d-or-target clause reduces to
            // gallery3d. A file passes only if its name contains "cache", "thumb" and "gallery3d",
            // it is not a recognised JPEG or PNG target, and no stop is requested.
            return file.isFile() && file.getName().contains("cache") && file.getName().contains("thumb") && file.getName().contains("cache") && (file.getName().contains("gallery3d") || isTargetImageFile(file)) && !searchStopped.get() && !isTargetImageFile(file);
        }

        @Override
        public boolean accept(File file, String name) {
            String path = file.getAbsolutePath();
            if (path == null) return false;
            // Rejects paths that contain excludedDirName or "tencent" in any case; the name
            // argument is not consulted.
            return !searchStopped.get() && !path.toLowerCase().contains(excludedDirName.toLowerCase()) && !path.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    private class LargeFileFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            // The length must be strictly greater than minFileSize, so with the default 0, empty
            // files are rejected.
            return !searchStopped.get() && file.isFile() && file.length() > minFileSize.get();
        }

        @Override
        public boolean accept(File file, String name) {
            String path = file.getAbsolutePath();
            if (path == null) return false;
            // Same path exclusions as CacheFileFilter.accept(File, String).
            return !searchStopped.get() && !path.toLowerCase().contains(excludedDirName.toLowerCase()) && !path.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    private class TaskWorker implements Runnable {

        @Override
        public void run() {
            try {
                while (true) {
                    // Blocks until a scan request arrives; each request runs to completion on this
                    // thread.
                    Runnable task = taskQueue.take();
                    if (task != null) {
                        task.run();
                    }

                    // Trims the queue to one entry after each run. Example: three startScan calls
                    // during a scan leave three tasks; two are dropped and one more scan follows.
                    while (taskQueue.size() > 1) {
                        taskQueue.poll();  // remove redundant task
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package cn.misatix.data.recover.core.recover.dao;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ImageDecodeUtil;
import cn.zenravio.picture.scanner.spirit.ImageFileInfo;
import cn.zenravio.picture.scanner.spirit.NotifyDoneRunnable;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ThreadUtil;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * Data access object responsible for scanning the filesystem for files of the
 * configured formats.
 * <p>
 * The scan is performed in parallel on a fixed thread pool sized to the number
 * of available CPU cores (capped at five).  A single‑threaded executor
 * consumes queued scan jobs, and a separate monitor thread watches for
 * inactivity.  When no new work has been recorded for the idle timeout and the
 * pool has no task left, or the scan is cancelled, the {@link #finishSignal} semaphore is released to
 * notify waiting threads.  A {@link MutableLiveData} publishes state changes
 * to subscribers.  Individual files and their selection state are stored in
 * {@link FileSelectBean} instances.
 */
public class FileScanDataDao {
    public static FileScanDataDao instance;

    public final Application application;
    /** Executor running the loop that consumes {@link #taskQueue}. */
    public ExecutorService dispatchExecutor = Executors.newSingleThreadExecutor();
    /** Flag controlling whether JPEG files should be included in scans. */
    public AtomicBoolean scanJpeg = new AtomicBoolean(true);
    /** Flag controlling whether PNG files should be included in scans. */
    public AtomicBoolean scanPng = new AtomicBoolean(false);
    /** Minimum size in bytes for a file to be considered. */
    public AtomicLong minFileSize = new AtomicLong(30 * 1024);
    /** Label associated with the current scan (usually the parent type). */
    public String fileType;
    /** Label associated with the current scan (usually the child type). */
    public String childFileType;
    /** Pool used for the actual parallel file scanning work. */
    public ExecutorService scanPool = null;
    /** Flag indicating whether a scan is currently running. */
    public AtomicBoolean scanning = new AtomicBoolean(false);
    /** Queue used by the dispatch executor to process scan jobs. */
    public LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    /** Live data used to publish scanning state changes. */
    public MutableLiveData<ImageScan> scanLiveData = new MutableLiveData<>();
    
    public AtomicInteger pendingCounter = new AtomicInteger(0);
    
    public Semaphore finishSignal = new Semaphore(0);
    
    public AtomicLong lastActivityTime = new AtomicLong(0);
    
    public static final long defaultScanDelay = 2000;
    
    public AtomicLong lastProgressTime = new AtomicLong(0);
    
    public AtomicInteger selectedCount = new AtomicInteger(0);
    
    public int pendingTasks = 0;
    public static final String excludedPathMarker = "数据中心";
    public boolean scanFinished;
    /**
     * This flag is static, so cancelling one instance is seen by every instance, and runScan on
     * any instance clears it.
     */
    public static AtomicBoolean scanCancelled = new AtomicBoolean(false);
    
    public long idleTimeout = defaultScanDelay;
    public static final String unusedLabel = "打印";
    /** Allowed file formats for the current scan. */
    public List<String> allowedFormats = new ArrayList<>();
    public int maxCount = 0;
    public List<String> storagePaths = new ArrayList<>();
    /** Appended to by every worker of the scan pool at once. */
    public List<FileSelectBean> selectBeans = Collections.synchronizedList(new ArrayList<>());
    public List<String> androidDataPaths = new ArrayList<>();
    public List<String> excludedPaths = new ArrayList<>();
    public List<String> wechatPaths = new ArrayList<>();
    public List<String> qqPaths = new ArrayList<>();

    public FileScanDataDao(Application application) {
        this.application = application;
        // Begin consuming the task queue.
        startTaskLoop();
    }

    /**
     * Creates a new instance of the DAO with the given application context and
     * starts the task loop.  Callers should hold a strong reference to the
     * returned object.  Multiple invocations will return distinct instances.
     */
    public static FileScanDataDao createInstance(Application application) {
        // This overwrites the static reference. Each instance starts its own dispatch loop, which
        // occupies its single-thread executor permanently.
        instance = new FileScanDataDao(application);
        return instance;
    }

    public List<FileSelectBean> getSelectBeans() {
        return selectBeans;
    }

    public int getSelectedCount() {
        return selectedCount.get();
    }

    public void setFileType(String fileType, String childFileType) {
        this.fileType = fileType;
        this.childFileType = childFileType;
        // The exclusion list is tied to the type pair and is reloaded on every call.
        excludedPaths = ConfigUtil.getExcludePaths(fileType, childFileType);
    }

    /**
     * Determines the appropriate storage volume roots for the current
     * devices.  If storage paths have already been configured
     * externally via {@link #setStoragePaths(List)}, those values are
     * returned.  Otherwise, it attempts to query the volume paths on
     * Android devices using {@link StorageManager} reflection.  If no
     * volumes can be determined, the method falls back to the primary
     * external storage directory.
     *
     * @param context A context instance for accessing the {@link StorageManager}.
     * @return A list of absolute file system paths.
     */
    public List<String> getStoragePaths(Context context) {
        // If storage paths are already set, return them directly.
        if (!ListUtils.isNullOrEmpty(storagePaths)) {
            // split App Data Paths
            splitAppDataPaths();
            return storagePaths;
        }
        // getVolumePaths is reached through reflection, and any failure is swallowed. Found
        // volumes are appended to the existing list.
        try {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            Method getVolumePaths = StorageManager.class.getMethod("getVolumePaths");
            String[] volumePaths = (String[]) getVolumePaths.invoke(sm, new Object[]{});
            if (volumePaths != null && volumePaths.length > 0) {
                storagePaths.addAll(Arrays.asList(volumePaths));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback to the primary external storage directory
        if (storagePaths.size() == 0 && Environment.getExternalStorageDirectory() != null) {
            storagePaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return storagePaths;
    }


    /**
     * Evaluates whether a given file is a JPEG or PNG image that the current
     * JPEG/PNG flags allow, first by extension and then by the decoded
     * image type.
     */
    public final boolean isImageFile(File file) {
        String path = file.getAbsolutePath();
        String lowerPath = path.toLowerCase();
        boolean accept = false;
        // Checks by extension first, which is cheap. Only when neither enabled extension matches
        // is the file decoded to find its real type.
        if (scanJpeg.get() && (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg"))) {
            accept = true;
        }
        if (scanPng.get() && !accept && lowerPath.endsWith(".png")) {
            accept = true;
        }
        if (accept) {
            return accept;
        }
        ImageSuffix suffix = ImageDecodeUtil.getSuffix(path);
        if (scanJpeg.get() && suffix == ImageSuffix.JPEG) {
            accept = true;
        }
        if (scanPng.get() && suffix == ImageSuffix.PNG) {
            accept = true;
        }
        return accept;
    }

    /**
     * Builds an {@link ImageFileInfo} for the given file and flags whether it
     * originates from a cache directory.  The {@link ImageFileInfo#setAccepted(boolean)}
     * method is used to record whether the file satisfies the scanning
     * criteria (format and configured flags).  Files whose path contains
     * {@link #excludedPathMarker} are flagged as not accepted.
     */
    public final ImageFileInfo createImageInfo(File file, boolean isCache) {
        ImageFileInfo info = new ImageFileInfo();
        String path = file.getAbsolutePath();
        String lowerPath = path.toLowerCase();
        boolean accepted = false;
        // Exclude unwanted paths early
        if (lowerPath.contains(excludedPathMarker.toLowerCase())) {
            info.setSuffix(ImageSuffix.UNKNOWN);
            info.setAccepted(false);
            return info;
        }
        // In cache mode, the suffix and acceptance are set only for thumb, cache or gallery3d
        // paths that isImageFile rejects. Every other cache file keeps accepted=false and gets no
        // suffix.
        if (isCache) {
            // Files stored in thumbnail or gallery cache directories are
            // considered JPEG.  Only JPEG caches are accepted if scanJpeg
            // is enabled.
            if (lowerPath.contains("thumb") || lowerPath.contains("cache") || lowerPath.contains("gallery3d")) {
                if (!isImageFile(file)) {
                    info.setSuffix(ImageSuffix.JPEG);
                    accepted = scanJpeg.get();
                }
            }
        } else {
            // GIF and WEBP get a suffix but are never accepted, because accepted stays false for
            // them.
            if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
                info.setSuffix(ImageSuffix.JPEG);
                accepted = scanJpeg.get();
            } else if (lowerPath.endsWith(".png")) {
                info.setSuffix(ImageSuffix.PNG);
                accepted = scanPng.get();
            } else if (lowerPath.endsWith(".gif")) {
                info.setSuffix(ImageSuffix.GIF);
            } else if (lowerPath.endsWith(".webp")) {
                info.setSuffix(ImageSuffix.WEBP);
            } else {
                ImageSuffix suffix = ImageDecodeUtil.getSuffix(path);
                boolean keep = false;
                if (scanJpeg.get() && suffix == ImageSuffix.JPEG) {
                    keep = true;
                }
                if (!keep && scanPng.get() && suffix == ImageSuffix.PNG) {
                    keep = true;
                }
                info.setSuffix(suffix);
                accepted = keep;
            }
        }
        info.setAccepted(accepted);
        return info;
    }

    /**
     * Builds an {@link ImageFileInfo} for the given file by examining its
     * extension.  Files with an unrecognised extension whose names contain
     * "cache", ".thumb" or "gallery3d" are regarded as JPEG cache files.  The
     * {@link ImageFileInfo#setAccepted(boolean)} flag records whether the file
     * matches the configured picture format setting.
     */
    public final ImageFileInfo createImageInfoByType(File file) {
        ImageFileInfo info = new ImageFileInfo();
        String path = file.getAbsolutePath();
        String extension = FileUtils3.getExtension(path.toLowerCase());
        String fileName = file.getName();
        switch (extension) {
            case "jpg":
            case "jpeg":
            // The "hwbk" extension is classified as JPEG.
            case "hwbk":
                info.setSuffix(ImageSuffix.JPEG).setCache(false);
                break;
            case "png":
                info.setSuffix(ImageSuffix.PNG).setCache(false);
                break;
            case "gif":
                info.setSuffix(ImageSuffix.GIF).setCache(false);
                break;
            case "webp":
                info.setSuffix(ImageSuffix.WEBP).setCache(false);
                break;
            // Names containing "cache", ".thumb" or "gallery3d" are classified as JPEG cache files
            // without decoding. Any other unknown extension is classified by its decoded type.
            default:
                if (fileName.toLowerCase().contains("cache") || fileName.toLowerCase().contains(".thumb") || fileName.toLowerCase().contains("gallery3d")) {
                    info.setSuffix(ImageSuffix.JPEG).setCache(true);
                } else {
                    ImageSuffix suffix = ImageDecodeUtil.getSuffix(path);
                    boolean keep = false;
                    if (scanJpeg.get() && suffix == ImageSuffix.JPEG) {
                        keep = true;
                    }
                    if (!keep && scanPng.get() && suffix == ImageSuffix.PNG) {
                    }
                    info.setSuffix(suffix);
                }
                break;
        }
        // Determine acceptance based on the cache flag and the configured format
        info.setAccepted(matchesFormatFilter(info.isCache(), file));
        return info;
    }

    public final void splitAppDataPaths() {
        List<String> removeAppDataPaths = new ArrayList<>();
        List<String> removeQQDataPaths = new ArrayList<>();
        for (String storagePath : storagePaths) {
            if (storagePath.contains("com.tencent.mm") && storagePath.contains("/*/")) {
                wechatPaths.add(storagePath.substring(storagePath.indexOf("/*/") + 2));
                removeAppDataPaths.add(storagePath);
            }
            if (storagePath.contains("com.tencent.mobileqq") && storagePath.contains("/*/")) {
                qqPaths.add(storagePath.substring(storagePath.indexOf("/*/") + 2));
                removeQQDataPaths.add(storagePath);
            }
        }
        if (!ListUtils.isNullOrEmpty(removeAppDataPaths)) {
            storagePaths.removeAll(removeAppDataPaths);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm");
        }
        if (!ListUtils.isNullOrEmpty(removeQQDataPaths)) {
            storagePaths.removeAll(removeQQDataPaths);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq");
        }
    }

    public boolean isScanning() {
        return scanning.get();
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    public final boolean isStorageFileSystem(String filesystemType) {
        String fs = filesystemType.toLowerCase(Locale.ROOT);
        // Matching uses substrings, so for example "ext" covers ext2/ext3/ext4 and "fat" covers
        // vfat.
        return fs.contains("fat")
                || fs.contains("ext")
                || fs.contains("ntfs")
                || fs.contains("btrfs")
                || fs.contains("yaffs")
                || fs.contains("fuseblk")
                || fs.contains("usbfs")
                || fs.contains("iso9660")
                || fs.contains("f2fs")
                || fs.contains("hfs");
    }

    // ---------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------

    /**
     * Enqueues a new scanning job.  The state is reset to {@link ImageScan.ImageScanState#START_SCAN}
     * and published through the LiveData channel.  The job will be executed
     * when it reaches the head of the task queue.
     */
    public void startScan() {
        scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.START_SCAN));
        enqueueScanJob();
    }

    /**
     * Stops the scan by flipping the cancellation flag.  When the running
     * scan job ends it posts {@link ImageScan.ImageScanState#STOP}.
     */
    public void stopScan() {
        cancelScan();
    }

    /**
     * Toggles the selection state of a given image and notifies observers.
     */
    public void setItemSelected(boolean isSelected, ImageInfo image) {
        image.setSelect(isSelected);


        // The counter is adjusted by the change and not recounted from the list. Deselecting at
        // zero is clamped back to 0.
        if (isSelected) {
            // 选中时直接增加计数
            selectedCount.incrementAndGet();
        } else {
            // 取消选中时直接减少计数
            selectedCount.decrementAndGet();
            // 确保计数不会小于0
            if (selectedCount.get() < 0) {
                selectedCount.set(0);
            }
        }
        scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CLICK));
    }
    
    public void setMinFileSize(long minFileSize) {
        this.minFileSize.set(minFileSize);
    }


    public void setScanFinished(boolean scanFinished) {
        this.scanFinished = scanFinished;
    }

    // ---------------------------------------------------------------------
    // Internal workers
    // ---------------------------------------------------------------------

    /**
     * Starts the single worker loop that consumes tasks from {@link #taskQueue}.
     * Each task is executed sequentially on the dispatch executor.  After each
     * task, older waiting tasks are discarded so that at most one remains.
     */
    public final void startTaskLoop() {
        dispatchExecutor.execute(new TaskQueueWorker());
    }


    /**
     * Cancels the current scanning operation.  Setting this flag causes all
     * workers to short‑circuit as soon as possible.  Once the idle check
     * observes that the flag has been set, the finish semaphore will be
     * released.
     */
    public void cancelScan() {
        scanCancelled.set(true);
    }

    /**
     * Submits a file scanning task to the parallel thread pool if one exists.
     */
    public final void submitScanTask(Runnable task) {
        if (scanCancelled.get()) {
            return;
        }
        // The timestamp is stamped before the pool check, so even a rejected submission postpones
        // the idle timeout.
        lastActivityTime.set(System.currentTimeMillis());
        ExecutorService pool = scanPool;
        if (pool == null || pool.isShutdown()) {
            return;
        }
        // pendingTasks counts submitted directory tasks, not found files. It is later published as
        // the position of CHECK and CHANGE events. It is a plain int updated from several pool
        // threads.
        pendingTasks++;
        pool.execute(task);
    }

    /**
     * Selects all images and publishes a corresponding {@link ImageScan}.
     */
    public void selectAll() {
        setAllSelected(true);
    }

    /**
     * Applies a selection state to all pending image data and posts an event.
     */
    public final void setAllSelected(boolean selected) {
        if (selected) {
            // Mark every bean as selected
            for (int i = 0; i < selectBeans.size(); i++) {
                if (selectBeans.get(i) != null) {
                    selectBeans.get(i).setSelected(true);
                }
            }
            // 选中所有时，直接设置为当前列表总数
            selectedCount.set(selectBeans.size());
            // Notify observers with a CHECK state and the submitted task count
            scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK)
                    .setPosition(pendingTasks));
        } else {
            for (int i = 0; i < selectBeans.size(); i++) {
                if (selectBeans.get(i) != null) {
                    selectBeans.get(i).setSelected(false);
                }
            }
            // 取消选中所有时，直接设置为0
            selectedCount.set(0);
            scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK)
                    .setPosition(pendingTasks));
        }
    }

    /**
     * Clears selection for all images and publishes a corresponding {@link ImageScan}.
     */
    public void deselectAll() {
        setAllSelected(false);
    }

    /**
     * Performs a scan across the provided storage locations.  A new
     * fixed-size thread pool is created based on the number of available
     * processors (capped at five).  Each call enqueues asynchronous
     * {@link FileScanTask} or {@link DocumentScanTask} instances once per
     * directory.  If no new work is submitted for the idle timeout period
     * and the pool has no task left, the semaphore is released and the scan terminates.  The pool is shut
     * down and a final {@link ImageScan.ImageScanState#CHANGE} state is posted.
     */
    public final void runScan(List<String> storagePaths) {
        // Reset cancellation and completion signals.
        scanCancelled.set(false);
        // This must happen before the idle monitor is started, because the monitor releases
        // whichever semaphore the field refers to when it finishes.
        finishSignal = new Semaphore(0);
        int workers = Runtime.getRuntime().availableProcessors();
        // The pool is capped at five threads. For example, 8 available processors gives 5 threads
        // and 4 gives 4.
        if (workers > 5) workers = 5;
        scanPool = Executors.newFixedThreadPool(workers);
        // Initialise the last activity timestamp before the monitor first reads it.
        lastActivityTime.set(System.currentTimeMillis());
        // Launch the inactivity monitor in its own thread.
        ExecutorService idleMonitor = Executors.newSingleThreadExecutor();
        idleMonitor.execute(new IdleWaitTask());
        // Process each provided directory separately.
        if (PermissionChecker.isDocumentTreeMode()) {
            List<String> paths = new ArrayList<>();
            List<String> androidDataPaths = new ArrayList<>();
            for (String path : storagePaths) {
                if (path.contains("Android/data")) {
                    androidDataPaths.add(path);
                    continue;
                }
                paths.add(path);
            }
            if (!ListUtils.isNullOrEmpty(paths)) {
                for (String path : paths) {
                    File root = new File(path);
                    if (root.exists() && root.isDirectory()) {
                        submitScanTask(new FileScanTask(root));
                    }
                }
            }
            // This replaces the field, so the list built by splitAppDataPaths is not used for this
            // run in tree mode.
            this.androidDataPaths = androidDataPaths;
            String storageRoot = DocumentFileResolver.storageRoot;
            String androidDataPath = storageRoot + "Android/data";
            String uriStr = DocumentFileResolver.toDocumentUriString(androidDataPath);
            Uri treeUri = Uri.parse(uriStr);
            DocumentFile androidDataTree = DocumentFile.fromTreeUri(AppContextHolder.getContext(), treeUri);
            submitScanTask(new DocumentScanTask(androidDataTree));
        } else {
            for (String path : storagePaths) {
                File root = new File(path);
                if (root.exists() && root.isDirectory()) {
                    submitScanTask(new FileScanTask(root));
                }
            }
        }
        // Wait until the inactivity monitor signals that scanning has finished.
        try {
            // Blocks the dispatch thread until IdleWaitTask releases the permit. The semaphore is
            // recreated with zero permits at the start of each run, so a permit left over from an
            // earlier scan cannot end this one early.
            finishSignal.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Shut down the scanning pool immediately to interrupt any outstanding tasks.
        scanPool.shutdownNow();
        scanPool = null;
        // Publish the final progress.
        postChangeState(true);
    }

    public final void postChangeState(boolean isEnd) {
        if (scanCancelled.get()) {
            return;
        }
        int position = pendingTasks;
        // postValue delivers on the main thread later, so getValue may still be null right after
        // startScan; a file found before then is reported with a new state, or the screen would
        // never list it (the last CHANGE and END_SCAN arrive as one). A cancelled scan posts no
        // progress.
        ImageScan current = scanLiveData.getValue() == null ? new ImageScan() : scanLiveData.getValue();
        scanLiveData.postValue(current.setImageScanState(ImageScan.ImageScanState.CHANGE).setPosition(position));
    }

    /**
     * Adds the given {@link DocumentFile} to the list of selectable items if it
     * satisfies all criteria (non-empty, allowed path, maximum count).
     */
    public final void addDocumentBean(DocumentFile documentFile) {
        try {
            FileSelectBean bean = new FileSelectBean();
            File file = UriFileConverter.toFile(documentFile.getUri());
            bean.setFile(file);
            bean.setSelected(false);
            // maxCount 0 means no limit. The cancel flag is read before adding, so beans found
            // after a cancel are dropped.
            if (!scanCancelled.get()
                    && documentFile.length() > 0
                    && isNotExcluded(bean.getFile().getPath())
                    && isPathAllowed(bean.getFile().getPath())
                    && (maxCount == 0 || selectBeans.size() < maxCount)) {
                selectBeans.add(bean);
                notifyBeanAdded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the given {@link File} to the list of selectable items if it
     * satisfies all criteria (non-empty, allowed path, maximum count).
     */
    public final void addFileBean(File file) {
        try {
            FileSelectBean bean = new FileSelectBean();
            bean.setFile(file);
            bean.setSelected(false);
            // A file is added only if it is non-empty, not under an excluded path, allowed for the
            // WeChat/QQ sub-paths, and within maxCount.
            if (!scanCancelled.get()
                    && file.length() > 0
                    && isNotExcluded(file.getPath())
                    && isPathAllowed(file.getPath())
                    && (maxCount == 0 || selectBeans.size() < maxCount)) {
                selectBeans.add(bean);
                notifyBeanAdded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyBeanAdded() {
        postChangeState(false);
    }

    public final void postAddDataState() {
        if (scanCancelled.get()) {
            return;
        }
        // Unlike postChangeState, this has no null check on the current value.
        scanLiveData.postValue(scanLiveData.getValue().setImageScanState(ImageScan.ImageScanState.ADD_DATA));
    }

    public void resetSelectBeans() {
        if (selectBeans != null) {
            selectBeans.clear();
        }
        pendingTasks = 0;
    }

    public final boolean isPathAllowed(String path) {
        // Paths of these apps pass only if they contain one of the sub-paths split out of the
        // wildcard storage entries. An empty list lets every path of that app pass. Paths of other
        // apps always pass.
        if (path.contains("/com.tencent.mm")) {
            List<String> wechatMMDataPaths = wechatPaths;
            if (ListUtils.isNullOrEmpty(wechatMMDataPaths)) {
                return true;
            }
            for (String iteratorPath : wechatMMDataPaths) {
                if (path.contains(iteratorPath))
                    return true;
            }
            return false;
        } else if (path.contains("/com.tencent.mobileqq") || path.contains("/com.tencent.tim")) {
            List<String> mobileqqPaths = qqPaths;
            if (ListUtils.isNullOrEmpty(mobileqqPaths)) {
                return true;
            }
            for (String iteratorPath : mobileqqPaths) {
                if (path.contains(iteratorPath))
                    return true;
            }
            return false;
        }
        return true;
    }

    public final boolean hasAllowedFormat(File file) {
        String extension = FileUtils3.getExtension(file).toLowerCase();
        if (allowedFormats.contains(extension)) {
            return true;
        }
        return false;
    }

    public final boolean matchesFormatFilter(boolean isCacheImage, File file) {
        // The configured label is compared after lower-casing. Cache images pass only for the
        // all-formats label or "jpg". Other files pass for that label or when their extension
        // equals it exactly.
        String formatFilter = SimplifySetConfigUtil.getScanerPicForamt().toLowerCase();
        if (isCacheImage) {
            if (formatFilter.equals("全部")) {
                return true;
            }
            if (formatFilter.equals("jpg")) {
                return true;
            }
            return false;
        } else {
            if (formatFilter.equals("全部")) {
                return true;
            } else if (FileUtils3.getExtension(file).equals(formatFilter)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final boolean isNotExcluded(String path) {
        for (String excludePath : excludedPaths) {
            if (path.contains(excludePath)) {
                return false;
            }
        }
        return true;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setStoragePaths(List<String> storagePaths) {
        this.storagePaths = new ArrayList<>();
        this.storagePaths.addAll(storagePaths);
    }

    public void setAllowedFormats(List<String> allowedFormats) {
        this.allowedFormats = allowedFormats;
        new StringBuilder().append("listFormat:").append(this.allowedFormats.toString());
    }

    public void enqueueScanJob() {
        try {
            taskQueue.put(new ScanStartTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<ImageScan> getScanLiveData() {
        return scanLiveData;
    }

    // ---------------------------------------------------------------------
    // Inner tasks operating on individual files
    // ---------------------------------------------------------------------

    /**
     * Holds a single {@link File} and performs filtering and bookkeeping.
     */
    public class FileTask implements Runnable {
        public File file;

        public FileTask(File file) {
            this.file = file;
        }

        @Override
        public void run() {
            addFileBean(file);
            ThreadUtil.runInBackground(new cn.misatix.data.recover.core.recover.dao.FileNotifyDoneRunnable(this));
        }

        public void notifyDone() {
            postChangeState(false);
        }
    }

    /**
     * Holds a single {@link DocumentFile} and performs filtering and bookkeeping.
     */
    public class DocumentFileTask implements Runnable {
        public DocumentFile documentFile;

        public DocumentFileTask(DocumentFile documentFile) {
            this.documentFile = documentFile;
        }

        @Override
        public void run() {
            addDocumentBean(documentFile);
            ThreadUtil.runInBackground(new NotifyDoneRunnable(this));
        }

        public void notifyDone() {
            postChangeState(false);
        }
    }

    // ---------------------------------------------------------------------
    // Inner classes implementing various tasks and filters
    // ---------------------------------------------------------------------

    /**
     * Accepts directories while the image scan has not been cancelled.
     */
    public static final class MyDirectoryFileFilter extends AbstractFileFilter implements Serializable {
        private static final long serialVersionUID = -991394813941491234L;
        private boolean cache;

        public MyDirectoryFileFilter(boolean cache) {
            this.cache = cache;
        }

        public static IOFileFilter INSTANCE(boolean cache) {
            return new MyDirectoryFileFilter(cache);
        }

        @Override
        public boolean accept(File file) {
            // The cache argument does not affect the result.
            return !scanCancelled.get() && file.isDirectory();
        }

        public MyDirectoryFileFilter() {}
    }

    /**
     * Applies the configured minimum file size threshold when iterating
     * directories.
     */
    public class LargeFileFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            // The size check is strict, so a file exactly minFileSize bytes long is rejected.
            return !scanCancelled.get() && file.isFile() && file.length() > minFileSize.get();
        }

        @Override
        public boolean accept(File directory, String name) {
            String path = directory.getAbsolutePath();
            // Directories are rejected when their path contains the marker or "tencent", compared
            // case-insensitively.
            return !scanCancelled.get() && !path.toLowerCase().contains(excludedPathMarker.toLowerCase()) && !path.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    /**
     * Selects cached JPEG thumbnails in various gallery directories.
     */
    public class CacheThumbFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            // The final !isImageFile term means only files that are not recognised as JPEG/PNG can
            // pass, so the gallery3d alternative decides the match.
            return file.isFile()
                    && file.getName().contains("cache")
                    && file.getName().contains("thumb")
                    && file.getName().contains("cache")
                    && (file.getName().contains("gallery3d") || isImageFile(file))
                    && !scanCancelled.get()
                    && !isImageFile(file);
        }

        @Override
        public boolean accept(File directory, String name) {
            String path = directory.getAbsolutePath();
            return !scanCancelled.get() && !path.toLowerCase().contains(excludedPathMarker.toLowerCase()) && !path.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    // ---------------------------------------------------------------------
    // Runnables executed by the various executors
    // ---------------------------------------------------------------------

    /**
     * Monitors the activity timestamp and, once inactivity for longer than
     * {@link #idleTimeout} has elapsed with the pool idle, or the scan is cancelled, releases the
     * finish signal to indicate to waiting threads that scanning has completed.
     */
    public class IdleWaitTask implements Runnable {
        @Override
        public void run() {
            while (true) {
                long now = System.currentTimeMillis();
                // Activity is stamped each time a directory task is submitted and each time a
                // matching file is processed. The scan is treated as finished once none of either
                // has happened for idleTimeout. For example, with the last stamp at t=10000 ms and
                // the default 2000 ms timeout, the loop exits at the first 500 ms poll where now
                // is at least 12000, so the wait can overrun by up to one sleep interval. It also
                // waits while the scan pool still has running or queued tasks.
                ThreadPoolExecutor pool = (ThreadPoolExecutor) scanPool;
                boolean busy = pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
                if (((now - lastActivityTime.get()) >= idleTimeout && !busy) || scanCancelled.get()) {
                    break;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The permit is released exactly once per monitor run, whether the loop ended through
            // idleness or cancellation. scanFinished is set before the release, so the waiting
            // thread reads it once it wakes and posts the end state.
            scanFinished = true;
            finishSignal.release();
        }
    }

    /**
     * Scans a single {@link DocumentFile} directory by querying child files.
     * Matching child files are processed inline; for each allowed child
     * directory a new {@link DocumentScanTask} is submitted to the scan pool.
     */
    public class DocumentScanTask implements Runnable {
        public DocumentFile directory;

        public DocumentScanTask(DocumentFile directory) {
            this.directory = directory;
        }

        @Override
        public void run() {
            if (scanCancelled.get()) {
                return;
            }
            DocumentFile[] children = directory.listFiles();
            if (children == null || children.length == 0) {
                return;
            }
            for (DocumentFile doc : children) {
                if (scanCancelled.get()) {
                    break;
                }
                if (doc.isFile()) {
                    if (isMatchingFile(doc)) {
                        DocumentFileTask task = new DocumentFileTask(doc);
                        // The stamp is refreshed per matching file, so a long listing with many
                        // matches keeps the idle monitor from ending the scan.
                        lastActivityTime.set(System.currentTimeMillis());
                        task.run();
                    }
                } else if (doc.isDirectory() && isDirAllowed(UriFileConverter.toFile(doc.getUri()).getPath()) && isInSupportedDirs()) {
                    submitScanTask(new DocumentScanTask(doc));
                }
            }
        }

        /**
         * Determines whether the provided path should be scanned.  In gallery
         * mode only paths that do not contain the exclude name are allowed,
         * otherwise paths ending in "DCIM" are excluded as well.
         */
        public final boolean isDirAllowed(String path) {
            // The document walk uses the picture gallery setting. It rejects paths ending in
            // "DCIM" (case-sensitive) only when gallery mode is off.
            boolean gallery = SimplifySetConfigUtil.isScanerPicGalley();
            if (gallery) {
                return !path.toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase());
            }
            return !path.endsWith("DCIM") && !path.toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase());
        }

        /**
         * Checks whether a given {@link DocumentFile} represents a file of an
         * allowed format and sufficient size.
         */
        public final boolean isMatchingFile(DocumentFile doc) {
            String extension = FileUtils3.getExtension(doc.getName()).toLowerCase();
            // The size check is strict, and the extension is compared after lower-casing.
            return allowedFormats.contains(extension) && doc.length() > minFileSize.get();
        }

        /**
         * Returns true if no Android/data paths are configured, or if this
         * directory's path contains or is contained in one of them.
         */
        public final boolean isInSupportedDirs() {
            String path = UriFileConverter.toFile(directory.getUri()).getPath();
            if (ListUtils.isNullOrEmpty(androidDataPaths)) {
                return true;
            }
            for (String dataPath : androidDataPaths) {
                // The match works both ways, so ancestors of a configured Android/data path pass
                // as well as its descendants.
                if (path.contains(dataPath) || dataPath.contains(path)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Scans a single {@link File} directory by iterating its entries,
     * processing matching files inline and submitting nested directories to
     * the worker pool.
     */
    public class FileScanTask implements Runnable {
        public File directory;

        public FileScanTask(File directory) {
            this.directory = directory;
        }

        @Override
        public void run() {
            if (scanCancelled.get()) {
                return;
            }
            // listFiles returns null for unreadable directories, and such directories are skipped.
            File[] entries = directory.listFiles();
            if (entries == null || entries.length == 0) {
                return;
            }
            for (File entry : entries) {
                if (scanCancelled.get()) {
                    break;
                }
                if (entry.isFile()) {
                    if (isMatchingFile(entry)) {
                        FileTask task = new FileTask(entry);
                        lastActivityTime.set(System.currentTimeMillis());
                        // Files are handled inline on the pool thread. Only subdirectories become
                        // new pool tasks.
                        task.run();
                    }
                } else if (entry.isDirectory() && isDirAllowed(entry)) {
                    submitScanTask(new FileScanTask(entry));
                }
            }
        }

        /**
         * Determines whether the given {@link File} should be considered when
         * traversing directories.
         */
        public final boolean isDirAllowed(File f) {
            // The file walk uses the video gallery setting. It compares the directory name with
            // "DCIM" case-insensitively.
            boolean gallery = SimplifySetConfigUtil.isScanerVideoGalley();
            if (gallery) {
                return !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase());
            }
            return !f.getName().equalsIgnoreCase("DCIM") && !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.dataCenterDir.toLowerCase());
        }

        /**
         * Checks whether a file has one of the allowed formats; with no formats given (the
         * big-file clean-up), every file over the minimum size.
         */
        public final boolean isMatchingFile(File file) {
            String extension = FileUtils3.getExtension(file).toLowerCase();
            if (allowedFormats.isEmpty() && file.length() > minFileSize.get()) {
                return true;
            } else if (allowedFormats.contains(extension)) {
                return true;
            }
            return false;
        }
    }

    /**
     * A simple loop that consumes tasks from the {@link #taskQueue} and
     * executes them.  After each task it discards older waiting tasks so
     * that at most one remains pending.
     */
    public class TaskQueueWorker implements Runnable {
        @Override
        public void run() {
            try {
                while (true) {
                    Runnable runnable = taskQueue.take();
                    if (runnable != null) {
                        runnable.run();
                    }
                    // Drop older queued tasks until at most one remains.
                    while (taskQueue.size() > 1) {
                        taskQueue.poll();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the DAO state and runs the scan on the dispatch thread.
     */
    public class ScanStartTask implements Runnable {
        @Override
        public void run() {
            try {
                scanning.set(true);
                scanFinished = false;
                scanLiveData.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.SCANNING));
                runScan(getStoragePaths(application.getApplicationContext()));
                // scanFinished is set only by the idle monitor. STOP is posted if cancellation was
                // seen, and END_SCAN otherwise.
                if (scanFinished) {
                    scanLiveData.postValue(new ImageScan().setImageScanState(scanCancelled.get() ? ImageScan.ImageScanState.STOP : ImageScan.ImageScanState.END_SCAN));
                }
            } catch (Exception e) {
                // Any exception ends the job quietly. The scanning flag is cleared on both paths.
                scanning.set(false);
            }
            scanning.set(false);
        }
    }
}

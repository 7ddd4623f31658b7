/*
 * Finds image files on device storage, and JPEG data inside cache files, then publishes the
 * results and scan states through scanLiveData2. A single consumer thread runs queued scan
 * requests. Each request clears the results and walks the storage roots on a pool of up to five
 * threads, using the File API or, under scoped storage, a DocumentFile tree for Android/data. It
 * then blocks on a semaphore until an idle watcher sees no new submissions and no pool work. Each
 * file is classified by extension or by content sniffing and passed through the date, format,
 * path-keyword and exclusion-list filters; it is then recorded as one image or carved for embedded
 * JPEGs. The filter setters change fields that the pool threads read, so a change applies to files
 * checked after the call, and the static stopped2 flag stops every task and filter.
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

import cn.zenravio.picture.scanner.spirit.ApplicationHolder;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.FileUtils2;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ImageDecodeUtil;
import cn.zenravio.picture.scanner.spirit.ImageFileInfo;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.DataSource2;
import cn.zenravio.picture.scanner.spirit.StorageFileUtils;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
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

public class ImageScanDataDaoYp extends ImageScanDataDao {
    /**
     * Storage roots cached by getStoragePaths. Once the list is non-empty it is returned as is,
     * and setStoragePaths replaces it outright.
     */
    public List<String> storagePaths2 = new ArrayList<>();

    /**
     * Android/data directories split off from the requested roots under scoped storage;
     * DocumentDirScanTask.isInScanDirs reads them, and an empty list lets every directory through.
     */
    public List<String> androidDataDirs = new ArrayList<>();

    /**
     * Results of the current scan, filled from pool threads and cleared when a ScanStateTask
     * starts; getResults returns this same list object.
     */
    public List<ImageInfo> foundImages = Collections.synchronizedList(new ArrayList<>());

    public final Application app;

    /**
     * Counter of added images; ScanStateTask resets it to 0 and compares it with previousCount
     * after the walk.
     */
    public int foundCount;

    /**
     * Set to 0 at scan start; ScanStateTask's settle loop runs while it is below foundCount.
     */
    public int previousCount;

    /**
     * Number of selected results; setImageSelected keeps it at zero or above, and selectAll and
     * deselectAll overwrite it.
     */
    public AtomicInteger selectedCount2 = new AtomicInteger(0);

    /**
     * Tasks handed to an executor since the last clearResults; it is posted as the position in
     * CHANGE and CHECK states.
     */
    public int submittedCount = 0;

    /**
     * Once true, isModifiedInRange stops moving maxModifiedTime forward to the current time.
     */
    public boolean maxTimeSet = false;

    /**
     * Default idle gap, in milliseconds, that ScanWaitTask waits for before releasing the
     * semaphore.
     */
    public static final long defaultWaitMillis2 = 2000L;

    /**
     * Minimum byte length, default 0. handleFile and handleDocumentFile skip whole files below it,
     * and the embedded-JPEG scans skip slices below it.
     */
    public AtomicLong minFileSize2 = new AtomicLong(0L);

    /**
     * Created in scanDirectories and shut down and set to null when the scan ends; submitTask2
     * does nothing while it is null, so later submissions are dropped.
     */
    public ExecutorService scanExecutor;

    /**
     * Second per-scan pool, fed only through submitDirTask.
     */
    public ExecutorService dirExecutor;

    /**
     * scanDirectories blocks on this and ScanWaitTask releases it. Each scan replaces it with a
     * zero-permit semaphore, so the acquire waits for a release.
     */
    public Semaphore scanSemaphore;

    /**
     * Single thread that hosts TaskQueueConsumer for the life of the instance.
     */
    public ExecutorService initExecutor = Executors.newSingleThreadExecutor();

    public static FileTypeSearcher fileTypeHelper;

    /**
     * State seen by observers. The progress methods take the current value, change its state and
     * position and post it again, while startScan, ScanStateTask and the selection methods post a
     * fresh ImageScan.
     */
    public MutableLiveData<ImageScan> scanLiveData2;

    /**
     * True while a ScanStateTask runs; isScanning reports it.
     */
    public AtomicBoolean scanning2;

    /**
     * Count of images whose width and height decoded to positive values; every 30th one triggers
     * notifyProgress.
     */
    public AtomicInteger checkedCount;

    public AtomicLong scanStartTime = new AtomicLong(0L);

    /**
     * Unbounded queue of scan requests; enqueueScanStart adds to it and TaskQueueConsumer takes
     * from it.
     */
    public LinkedBlockingQueue<Runnable> taskQueue2;

    public LinkedBlockingQueue<Runnable> pendingQueue;

    /**
     * Format switch read by createFileInfo and isImageFile. With the defaults, JPEG on and PNG
     * off, a PNG found by sniffing is not accepted by createFileInfo.
     */
    public AtomicBoolean scanJpeg = new AtomicBoolean(true);

    public AtomicBoolean scanPng = new AtomicBoolean(false);

    /**
     * Time of the last submission or per-file activity; ScanWaitTask measures the idle gap from
     * it.
     */
    public AtomicLong lastActiveTime2;

    /**
     * Lazily created shared instance returned by getInstance2.
     */
    public static ImageScanDataDaoYp instance2;

    /**
     * Idle gap used by ScanWaitTask, starting at defaultWaitMillis2.
     */
    public long idleTimeoutMillis2;

    /**
     * Inclusive lower bound on a file's last-modified time in milliseconds; 0 accepts any time.
     */
    public long minModifiedTime = 0L;

    /**
     * Exclusive upper bound on the last-modified time. It starts at construction time and is
     * refreshed on each check until maxTimeSet is true.
     */
    public long maxModifiedTime = System.currentTimeMillis();

    /**
     * Exclusive lower bound on byte size in isSizeInRange2.
     */
    public long minImgSize = 0L;

    /**
     * Exclusive upper bound on byte size; -1 means no upper bound.
     */
    public long maxImgSize = -1L;

    /**
     * Case-sensitive keyword that an accepted path must contain; empty means no keyword.
     */
    public String pathFilter = "";

    /**
     * Format filter; its default value makes matchesFormat accept every format.
     */
    public String formatFilter = "全部";

    /**
     * Static, so one stop flag is shared by all instances, filters and tasks; stopScanning sets it
     * and scanDirectories clears it.
     */
    public static AtomicBoolean stopped2;

    public static final String placeholderTag = "打印22222";

    /**
     * Path fragment that the walks and createFileInfo reject, compared without regard to case.
     */
    public static final String dataCenterDir = "数据中心";

    public static byte[] cacheBuffer;

    /**
     * Checks the field, then checks it again under the class lock before creating the instance;
     * the argument is used only by the call that creates it.
     */
    public static ImageScanDataDaoYp getInstance2(Application application) {
        if (instance2 == null)
            synchronized (ImageScanDataDaoYp.class) {
                if (instance2 == null) {
                    instance2 = new ImageScanDataDaoYp(application);
                }
            }
        return instance2;
    }

    /**
     * File filter for the non-cache walk of DirectoryScanTask. It accepts regular files strictly
     * longer than minFileSize2 while no stop is requested; its two-argument form rejects paths
     * that contain dataCenterDir or the other fragment, in any case.
     */
    public class LargeFileFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            return (!stopped2.get() && file.isFile() && file.length() > minFileSize2.get());
        }

        @Override
        public boolean accept(File dir, String name) {
            String dirPath = dir.getAbsolutePath();
            return (!stopped2.get() && !dirPath.toLowerCase().contains(dataCenterDir.toLowerCase()) && !dirPath.toLowerCase().contains("tencent".toLowerCase()));
        }
    }

    /**
     * File filter for the cache walk of DirectoryScanTask; both forms return false once stopped2
     * is set, so no further files are listed.
     */
    public class CacheThumbFilter implements IOFileFilter {
        @Override
        public boolean accept(File file) {
            return (file.isFile() && file.getName().contains("cache") && file.getName().contains("thumb") && file.getName().contains("cache") && (file.getName().contains("gallery3d") || isImageFile(file)) && !stopped2.get() && !isImageFile(file));
        }

        @Override
        public boolean accept(File dir, String name) {
            String dirPath = dir.getAbsolutePath();
            return (!stopped2.get() && !dirPath.toLowerCase().contains(dataCenterDir.toLowerCase()) && !dirPath.toLowerCase().contains("tencent".toLowerCase()));
        }
    }

    /**
     * Directory filter for FileUtils.listFiles: it descends into every directory until a stop is
     * requested, after which the remaining subtrees are pruned.
     */
    public static final class MyDirectoryFileFilter extends AbstractFileFilter implements Serializable {
        private static final long serialVersionUID = -991394813941491234L;

        private boolean cache;

        /**
         * Returns a new filter on each call.
         */
        public static IOFileFilter INSTANCE(boolean cache2) {
            return new MyDirectoryFileFilter(cache2);
        }

        public MyDirectoryFileFilter(boolean cache2) {
            this.cache = cache2;
        }

        public MyDirectoryFileFilter() {
        }

        @Override
        public boolean accept(File file) {
            return (!stopped2.get() && file.isDirectory());
        }
    }

    // Runs queued scan requests one at a time; only the newest pending request is kept
    public class TaskQueueConsumer implements Runnable {
        @Override
        public void run() {
            try {
                while (true) {
                    // take blocks until a request arrives. The request runs on this same thread,
                    // so while scanDirectories waits on its semaphore the next request waits too.
                    Runnable task = ImageScanDataDaoYp.this.taskQueue2.take();
                    if (task != null)
                        task.run();
                    // Example: if three requests queue up during a scan, the two oldest are polled
                    // away and only the newest runs next.
                    while (ImageScanDataDaoYp.this.taskQueue2.size() > 1)
                        ImageScanDataDaoYp.this.taskQueue2.poll();
                }
            } catch (Exception e) {
                // An exception that escapes a task leaves the loop, which ends the consumer
                // thread; requests queued after that are never taken.
                e.printStackTrace();
            }
        }
    }

    /**
     * The consumer starts here, so a request queued by enqueueScanStart runs as soon as the
     * consumer is free.
     */
    public ImageScanDataDaoYp(Application application) {
        this.scanExecutor = null;
        this.dirExecutor = null;
        this.scanning2 = new AtomicBoolean(false);
        this.taskQueue2 = new LinkedBlockingQueue<>();
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.scanLiveData2 = new MutableLiveData<>();
        this.checkedCount = new AtomicInteger(0);
        this.scanSemaphore = new Semaphore(0);
        this.lastActiveTime2 = new AtomicLong(0L);
        this.idleTimeoutMillis2 = defaultWaitMillis2;
        this.app = application;
        startTaskConsumer();
    }

    /**
     * Classifies a file for DirScanTask by extension, falling back to content sniffing. Acceptance
     * then rests only on the format, date, exclusion-list and path-keyword checks, not on scanJpeg
     * or scanPng.
     */
    private ImageFileInfo createFileInfoByName(File f) {
        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String path = f.getAbsolutePath();
        String lowerPath = path.toLowerCase();
        String suffix = FileUtils3.getSuffixOf(lowerPath);
        boolean result = true;
        String name = f.getName();
        // The lower-cased extension picks the case: "IMG_1.JPG" gives "jpg", so it is tagged JPEG
        // and not cache; "hwbk" is grouped with the JPEG extensions.
        switch (suffix) {
            case "jpg":
            case "hwbk":
            case "jpeg":
                imageFileInfo.setSuffix(ImageSuffix.JPEG).setCache(false);
                break;
            case "png":
                imageFileInfo.setSuffix(ImageSuffix.PNG).setCache(false);
                break;
            case "gif":
                imageFileInfo.setSuffix(ImageSuffix.GIF).setCache(false);
                break;
            case "webp":
                imageFileInfo.setSuffix(ImageSuffix.WEBP).setCache(false);
                break;
            case "heic":
                imageFileInfo.setSuffix(ImageSuffix.HEIC).setCache(false);
                break;
            default:
                // ".0" / ".1" files are treated as JPEG cache blobs
                if (name.toLowerCase().endsWith(".0") || name.toLowerCase().endsWith(".1")) {
                    imageFileInfo.setSuffix(ImageSuffix.JPEG).setCache(true);
                    break;
                }
                // A name with no known extension and no ".0" or ".1" ending is sniffed, and
                // whatever suffix comes back is recorded.
                ImageSuffix imageSuffixAtrribute = ImageDecodeUtil.detectSuffix(path);
                boolean result2 = (this.scanJpeg.get() && imageSuffixAtrribute == ImageSuffix.JPEG);
                if (!result2 && this.scanPng.get() && imageSuffixAtrribute == ImageSuffix.PNG)
                    ;
                imageFileInfo.setSuffix(imageSuffixAtrribute);
                break;
        }
        // The checks short-circuit from left to right, so a file that fails the format check never
        // has its date, path or keyword examined.
        result = (result && matchesFormat(imageFileInfo.isCache(), f) && isModifiedInRange(f) && isNotExcludedPath(f.getPath()) && matchesPathFilter(f));
        imageFileInfo.setAccepted(result);
        return imageFileInfo;
    }

    /**
     * Classifies a file for DirectoryScanTask. Unlike createFileInfoByName, acceptance depends on
     * the scanJpeg and scanPng switches and ignores the date, format and keyword filters.
     */
    private ImageFileInfo createFileInfo(File f, boolean cache) {
        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String path = f.getAbsolutePath();
        String lowerPath = path.toLowerCase();
        boolean result = false;
        // Anything under dataCenterDir is rejected with an UNKNOWN suffix before the name or
        // content is looked at.
        if (lowerPath.contains(dataCenterDir.toLowerCase())) {
            imageFileInfo.setSuffix(ImageSuffix.UNKNOWN);
            imageFileInfo.setAccepted(false);
            return imageFileInfo;
        }
        // In cache mode a file qualifies only when its path contains thumb, cache or gallery3d and
        // isImageFile rejects it. It is then tagged JPEG and accepted when scanJpeg is on; other
        // cache-mode files keep no suffix and are rejected.
        if (cache) {
            if ((lowerPath.contains("thumb") || lowerPath.contains("cache") || lowerPath.contains("gallery3d")) && !isImageFile(f)) {
                imageFileInfo.setSuffix(ImageSuffix.JPEG);
                result = this.scanJpeg.get();
            }
        } else if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
            imageFileInfo.setSuffix(ImageSuffix.JPEG);
            result = this.scanJpeg.get();
        } else if (lowerPath.endsWith(".png")) {
            imageFileInfo.setSuffix(ImageSuffix.PNG);
            result = this.scanPng.get();
        } else if (lowerPath.endsWith(".gif")) {
            imageFileInfo.setSuffix(ImageSuffix.GIF);
        } else if (lowerPath.endsWith(".webp")) {
            imageFileInfo.setSuffix(ImageSuffix.WEBP);
        } else {
            // Unknown extension, so the content is sniffed. With the defaults, a JPEG without an
            // extension is accepted, while a PNG without one is detected as PNG and still rejected
            // because scanPng is off.
            ImageSuffix detected = ImageDecodeUtil.detectSuffix(path);
            boolean result2 = (this.scanJpeg.get() && detected == ImageSuffix.JPEG);
            if (!result2 && this.scanPng.get() && detected == ImageSuffix.PNG)
                result2 = true;
            result = result2;
            imageFileInfo.setSuffix(detected);
        }
        imageFileInfo.setAccepted(result);
        return imageFileInfo;
    }

    /**
     * Checks the name first and returns early on a match without reading the file; otherwise it
     * sniffs the content. JPEG counts only with scanJpeg on and PNG only with scanPng on, so with
     * the defaults "a.png" fails the name test and is then judged by its content.
     */
    private boolean isImageFile(File file) {
        String path = file.getAbsolutePath();
        String lowerCase = path.toLowerCase();
        boolean isImage = (this.scanJpeg.get() && (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg")));
        if (this.scanPng.get() && !isImage && lowerCase.endsWith(".png"))
            isImage = true;
        if (isImage)
            return isImage;
        ImageSuffix detected = ImageDecodeUtil.detectSuffix(path);
        if (this.scanJpeg.get() && detected == ImageSuffix.JPEG)
            isImage = true;
        if (this.scanPng.get() && detected == ImageSuffix.PNG)
            return true;
        return isImage;
    }

    /**
     * Document-tree form of createFileInfoByName. It returns null for a document that does not
     * exist, so callers must check for null, as DocumentDirScanTask does. It uses the path
     * converted from the URI for the extension and the filters, and sniffs through the
     * DocumentFile when the extension is unknown.
     */
    private ImageFileInfo createDocumentFileInfo(DocumentFile f) {
        if (!f.exists())
            return null;
        ImageFileInfo imageFileInfo = new ImageFileInfo();
        String path = UriFileConverter.toFile(f.getUri()).getPath();
        String suffix = FileUtils3.getSuffixOf(path.toLowerCase());
        boolean result = true;
        String name = f.getName();
        switch (suffix) {
            case "jpg":
            case "hwbk":
            case "jpeg":
                imageFileInfo.setSuffix(ImageSuffix.JPEG).setCache(false);
                break;
            case "png":
                imageFileInfo.setSuffix(ImageSuffix.PNG).setCache(false);
                break;
            case "gif":
                imageFileInfo.setSuffix(ImageSuffix.GIF).setCache(false);
                break;
            case "webp":
                imageFileInfo.setSuffix(ImageSuffix.WEBP).setCache(false);
                break;
            case "heic":
                imageFileInfo.setSuffix(ImageSuffix.HEIC).setCache(false);
                break;
            default:
                if (path.toLowerCase().endsWith(".0") || name.toLowerCase().endsWith(".1")) {
                    imageFileInfo.setSuffix(ImageSuffix.JPEG).setCache(true);
                    break;
                }
                ImageSuffix detected = ImageDecodeUtil.detectDocumentSuffix(f);
                boolean result2 = (this.scanJpeg.get() && detected == ImageSuffix.JPEG);
                if (!result2 && this.scanPng.get() && detected == ImageSuffix.PNG)
                    ;
                imageFileInfo.setSuffix(detected);
                break;
        }
        // The filters take a File built from the converted path, so the modification time and path
        // tests go through that path and not through the document.
        File file = new File(path);
        result = (result && matchesFormat(imageFileInfo.isCache(), file) && isModifiedInRange(file) && isNotExcludedPath(file.getPath()) && matchesPathFilter(file));
        imageFileInfo.setAccepted(result);
        return imageFileInfo;
    }

    /**
     * Rejects anything under 5120 bytes, then applies the exclusive bounds. Example: with
     * minImgSize 0 and maxImgSize -1, a 4096-byte image fails and a 20000-byte one passes; with
     * maxImgSize 10000, the 20000-byte one fails.
     */
    private boolean isSizeInRange2(ImageInfo imageInfo) {
        if (imageInfo.getImgSize() < 5120)
            return false;
        return (imageInfo.getImgSize() > this.minImgSize && (
                (this.maxImgSize == -1L) ? (imageInfo.getImgSize() > this.minImgSize) : (
                        (imageInfo.getImgSize() > this.minImgSize && imageInfo.getImgSize() < this.maxImgSize)
                )
        )
        );
    }

    private boolean isModifiedInRange(File file) {
        // Until `setMaxImageSize` or `setModifiedBefore` sets `maxTimeSet`, the upper bound is
        // reset to the current time on every check.
        if (!this.maxTimeSet)
            this.maxModifiedTime = System.currentTimeMillis();
        // The range is half-open, from minModifiedTime inclusive to maxModifiedTime exclusive.
        // Example: with the defaults, any file last modified before the moment of the check
        // passes.
        return (file.lastModified() >= this.minModifiedTime && file.lastModified() < this.maxModifiedTime);
    }

    /**
     * A cache entry has no name suffix to compare, so it passes only for the default filter value
     * or "jpg".
     */
    private boolean matchesFormat(boolean isCache, File file) {
        if (isCache) {
            if (this.formatFilter.equals("全部"))
                return true;
            if (this.formatFilter.equals("jpg"))
                return true;
            return false;
        }
        if (this.formatFilter.equals("全部"))
            return true;
        // A non-cache file passes when FileUtils3.getFileSuffix matches the filter exactly with
        // equals, so the two strings must agree in case and spelling.
        return FileUtils3.getFileSuffix(file).equals(this.formatFilter);
    }

    /**
     * The keyword is matched case-sensitively anywhere in the absolute path.
     */
    private boolean matchesPathFilter(File file) {
        if (TextUtils.isEmpty(this.pathFilter))
            return true;
        return file.getAbsolutePath().contains(this.pathFilter);
    }

    /**
     * Case-sensitive substring tests on the given path, plus tests for ".db" and ".idx" endings;
     * any single hit excludes it. The walks apply it to directories before descending, and the
     * classifiers apply it to files.
     */
    private boolean isNotExcludedPath(String path) {
        return !path.contains("emoji") && !path.contains("/DoutuRes/") && !path.contains("/wallet_images/") && !path.contains("/sns_ad_landingpages/") && !path.contains("/wallet/mall/") && !path.contains("/MobileQQ/pddata/") && !path.contains("/Tim/pddata/") && !path.contains("/MobileQQ/newpoke/") && !path.contains("/MobileQQ/poke/") && !path.contains("/Tim/newpoke/") && !path.contains("/Tim/poke/") && !path.contains("/dov_doodle_template/") && !path.contains("/qzone/zip_cache/") && !path.contains("/qzone/avatar/") && !path.contains("/qzone/imageV2/") && !path.contains("/qzone/head_drop_operaion/") && !path.contains("/qzone/rapid_comment/") && !path.contains("/pttPanelAnimations/") && !path.contains("/QWallet/") && !path.contains("/.emotionsm/") && !path.contains("/Scribble/") && !path.contains("/Tencent/mini/") && !path.contains("/gamecaches/") && !path.endsWith(".db") && !path.endsWith(".idx") && !path.contains("/GlideCache/") && !path.contains("/com.tencent.qqmusic-ext/cache/blob/") && !path.contains("/com.bocai.zhuose/") && !path.contains("/musicLake/cache/") && !path.contains("/com.oppo.market/files/cache/image_manager_disk_cache/") && !path.contains("/Mindmaster/user/") && !path.contains("/Tencent/MpApp/image/") && !path.contains("/yayun/image.0") && !path.contains("/com.tencent.android.qqdownloader/files/tassistant/mediaCache/") && !path.contains("/netease/163mail/.img/.fmailAvatar/") && !path.contains("/nubiaStore/cache/") && !path.contains("/autohomemain/img/") && !path.contains("/hsa/image/") && !path.contains("/com.huawei.intelligent/cache/") && !path.contains("/com.huawei.browser/files/glide/") && !path.contains("/Huawei/Themes/") && !path.contains("/Android/data/com.ss.android.article.news/") && !path.contains("/Android/data/com.ss.android.ugc.aweme/cache/picture/fresco_cache/") && !path.contains("/Android/data/com.ss.android.ugc.aweme/splashCache/") && !path.contains("/Android/data/com.baidu.input_huawei/huawei/") && !path.contains("/Huawei/CloudDrive/.thumbnail/category/") && !path.contains("/Android/data/com.tencent.qqlive/") && !path.contains("/cache/splash_ad_cache/") && !path.contains("/Movies/.thumbnails/") && !path.contains("/Browser/安装包/") && !path.contains("/com.yipiao/cache/") && !path.contains("/com.wandoujia.phoenix2/cache/") && !path.contains("/tad/.spi/") && !path.contains("/tad/.sph/") && !path.contains("/qqmusic/rsconfig_res/") && !path.contains("/Tencent/MobileQQ/.emojiSticker_v2.1/") && !path.contains("/Tencent/MobileQQ/medal/") && !path.contains("/Tencent/QQmail/imagecache/") && !path.contains("/alipay/com.eg.android.AlipayGphone/applogic/") && !path.contains("/Android/data/com.tencent.news/") && !path.contains("/Android/data/com.youku.phone/files/danmaku/") && !path.contains("/Ted/photoCache/") && !path.contains("/cache/splash_image/") && !path.contains("/gifshow/") && !path.contains("/NtAdCache/") && !path.contains("/Tencent/QQmail/emailIcon/") && !path.contains("/Tencent/Tim/QQmail/emailIcon/") && !path.contains("/Tencent/Tim/QQmail/nickIcon/") && !path.contains("/Tencent/Tim/head/_hd/") && !path.contains("/alipay/multimedia/") && !path.contains("/Android/data/com.qiyi.video/cache/emotions/") && !path.contains("/Android/data/com.chinamworld.bocmbci/files/themes/") && !path.contains("/nebula/.emotion_images/");
    }

    /**
     * Cache documents go to carving. Other documents of at least minFileSize2 bytes become
     * ImageInfo entries with dimensions read from the header, and smaller ones are dropped without
     * being counted.
     */
    private void handleDocumentFile(DocumentFile documentFile, boolean cache, ImageFileInfo imageFileInfo) {
        String path = UriFileConverter.toFile(documentFile.getUri()).getPath();
        if (cache) {
            carveDocumentFile(documentFile);
        } else if (documentFile.length() >= minFileSize2.get()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setCache(0);
            imageInfo.setImgPath(path);
            imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
            imageInfo.setCreateTime(FileUtils3.getFileCreateTimeByPath(path));
            imageInfo.setImageType(ImageType.IMAGE);
            imageInfo.setImgSize(documentFile.length());
            imageInfo.setImgSizeStr(StorageFileUtils.formatSize(documentFile.length()));
            imageInfo.setImageSuffix(imageFileInfo.getSuffix());
            // An entry whose width or height is not above zero is neither added nor counted toward
            // progress.
            int[] size = ImageDecodeUtil.getDocumentImageSize(documentFile);
            imageInfo.setImgWidth(size[0]);
            imageInfo.setImgHeight(size[1]);
            if (imageInfo.getImgWidth() > 0L && imageInfo.getImgHeight() > 0L) {
                try {
                    if (!stopped2.get() && isSizeInRange2(imageInfo)) {
                        // `foundImages` is a synchronized list that several pool threads add to.
                        // `foundCount` is a plain int updated from the same threads.
                        foundImages.add(imageInfo);
                        foundCount++;
                    }
                    // Progress is posted when the count reaches 30, 60, 90 and so on, not once per
                    // image.
                    if (checkedCount.incrementAndGet() % 30 == 0) {
                        notifyProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same rules as handleDocumentFile, but dimensions and creation time are read through the
     * plain file path.
     */
    private void handleFile(File file, boolean cache, ImageFileInfo imageFileInfo) {
        if (cache) {
            carveFile(file);
        } else if (file.length() >= minFileSize2.get()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setCache(0);
            imageInfo.setImgPath(file.getAbsolutePath());
            imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
            imageInfo.setCreateTime(FileUtils3.getFileCreateTime(file.getAbsoluteFile()));
            imageInfo.setImageType(ImageType.IMAGE);
            imageInfo.setImgSize(file.length());
            imageInfo.setImgSizeStr(StorageFileUtils.formatSize(file.length()));
            imageInfo.setImageSuffix(imageFileInfo.getSuffix());
            // Entries whose width or height is not above zero skip both the add and the progress
            // count.
            int[] size = ImageDecodeUtil.getImageSize(imageInfo.getImgPath());
            imageInfo.setImgWidth(size[0]);
            imageInfo.setImgHeight(size[1]);
            if (imageInfo.getImgWidth() > 0L && imageInfo.getImgHeight() > 0L) {
                try {
                    if (!stopped2.get() && isSizeInRange2(imageInfo)) {
                        foundImages.add(imageInfo);
                        foundCount++;
                    }
                    if (checkedCount.incrementAndGet() % 30 == 0) {
                        notifyProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startTaskConsumer() {
        this.initExecutor.execute(new TaskQueueConsumer());
    }

    /**
     * Posts a CHANGE state that carries the current submittedCount as its position.
     */
    private void notifyProgress() {
        postChangeState(false);
    }

    /**
     * Synchronized, so pool threads take turns reading, changing and posting the shared ImageScan
     * value; nothing is posted once a stop is requested.
     */
    private synchronized void postChangeState(boolean isFinal) {
        if (!stopped2.get()) {
            int curPos = this.submittedCount;
            MutableLiveData<ImageScan> liveData = this.scanLiveData2;
            liveData.postValue(liveData.getValue().setImageScanState(ImageScan.ImageScanState.CHANGE).setPosition(curPos));
        }
    }

    /**
     * Posts ADD_DATA on the current value, but only while no stop is requested.
     */
    private void postAddData() {
        if (!stopped2.get()) {
            MutableLiveData<ImageScan> liveData = this.scanLiveData2;
            liveData.postValue(liveData.getValue().setImageScanState(ImageScan.ImageScanState.ADD_DATA));
        }
    }

    /**
     * Drops the task when a stop is requested or the pool is missing or shut down. Otherwise it
     * marks activity for ScanWaitTask and counts the task into submittedCount before running it on
     * the pool.
     */
    private void submitTask2(Runnable task) {
        if (!stopped2.get()) {
            this.lastActiveTime2.set(System.currentTimeMillis());
            ExecutorService executor = this.scanExecutor;
            if (executor != null && !executor.isShutdown()) {
                this.submittedCount++;
                executor.execute(task);
            }
        }
    }

    /**
     * Unlike submitTask2, it does not check stopped2 or whether the pool is shut down.
     */
    public final void submitDirTask(Runnable runnable) {
        this.lastActiveTime2.set(System.currentTimeMillis());
        ExecutorService executor = this.dirExecutor;
        if (executor != null) {
            this.submittedCount++;
            executor.execute(runnable);
        }
    }

    /**
     * Marks every non-null result, sets the count to the list size (or 0 when clearing), and posts
     * a fresh CHECK state positioned at submittedCount.
     */
    private void setAllSelected(boolean isSelect) {
        if (isSelect) {
            for (int i = 0; i < foundImages.size(); i++) {
                if (foundImages.get(i) != null) {
                    foundImages.get(i).setSelect(true);
                }
            }
            selectedCount2.set(foundImages.size());
            scanLiveData2.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK).setPosition(submittedCount));
        } else {
            for (int i = 0; i < foundImages.size(); i++) {
                if (foundImages.get(i) != null) {
                    foundImages.get(i).setSelect(false);
                }
            }
            selectedCount2.set(0);
            scanLiveData2.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CHECK).setPosition(submittedCount));
        }
    }

    /**
     * put does not block on the unbounded queue; if several requests wait, TaskQueueConsumer trims
     * them to the newest.
     */
    @Override
    public void enqueueScanStart() {
        try {
            this.taskQueue2.put(new ScanStateTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    // As in ImageScanDataDao: the searcher reads the scanned file by its own path.
    public DataSource2 getScanHelper() {
        return null;
    }

    /**
     * Walks a DocumentFile tree. Files are handled inline on the current pool thread, while each
     * qualifying subdirectory becomes its own pool task, which spreads the walk across the pool.
     */
    public class DocumentDirScanTask implements Runnable {
        public DocumentFile dir;

        public DocumentDirScanTask(DocumentFile dir) {
            this.dir = dir;
        }

        @Override
        public void run() {
            if (stopped2.get()) {
                return;
            }
            // Returns when the directory cannot be listed or is empty.
            DocumentFile[] children = dir.listFiles();
            if (children == null || children.length == 0) {
                return;
            }
            for (DocumentFile child : children) {
                if (stopped2.get()) {
                    return;
                }
                if (child.isFile()) {
                    ImageFileInfo info = createDocumentFileInfo(child);
                    if (info != null && info.isAccepted()) {
                        DocumentFileTask task = new DocumentFileTask(child, info);
                        // Each handled file refreshes lastActiveTime2, so the idle watcher keeps
                        // waiting while a large directory is worked through.
                        lastActiveTime2.set(System.currentTimeMillis());
                        task.run();
                    }
                } else if (child.isDirectory()) {
                    DocumentDirScanTask subTask = new DocumentDirScanTask(child);
                    // A subdirectory is submitted only when its path passes the exclusion list and
                    // it lies on the way to, or inside, a requested Android/data directory.
                    if (isNotExcludedPath(DocumentFileResolver.extractPath(child.getUri().toString())) && subTask.isInScanDirs()) {
                        submitTask2(subTask);
                    }
                }
            }
        }

        // True when this directory lies on or above one of the requested Android/data directories
        public final boolean isInScanDirs() {
            // Example: with a requested directory "/sdcard/Android/data/pkg", the path
            // "/sdcard/Android/data" passes as an ancestor and "/sdcard/Android/data/pkg/cache"
            // passes as a descendant, while "/sdcard/Android/data/other" fails.
            String path = UriFileConverter.toFile(dir.getUri()).getPath();
            if (ListUtils.isNullOrEmpty(androidDataDirs)) {
                return true;
            }
            for (String androidDataDir : androidDataDirs) {
                // The match goes both ways, so ancestors of a requested directory pass (letting
                // the walk reach it) as well as its descendants. The walk asks it of the child
                // task before submitting it.
                if (path.contains(androidDataDir) || androidDataDir.contains(path)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Rejects any path containing dataCenterDir; when the gallery setting is off, it also
         * rejects a folder named DCIM in any case.
         */
        public final boolean isAcceptedFile(File file) {
            boolean isMatch;
            if (SimplifySetConfigUtil.isScanerPicGalley()) {
                isMatch = !file.getAbsolutePath().toLowerCase()
                        .contains(dataCenterDir.toLowerCase());
            } else {
                isMatch = !file.getName().equalsIgnoreCase("DCIM")
                        && !file.getAbsolutePath().toLowerCase()
                        .contains(dataCenterDir.toLowerCase());
            }
            return isMatch;
        }

        public final boolean alwaysAccept(File file) {
            return true;
        }
    }

    /**
     * Handles one accepted document, skipping it once a stop is requested.
     */
    public class DocumentFileTask implements Runnable {
        public DocumentFile file;
        public ImageFileInfo info;

        public DocumentFileTask(DocumentFile file, ImageFileInfo info) {
            this.file = file;
            this.info = info;
        }

        @Override
        public void run() {
            if (!stopped2.get()) {
                handleDocumentFile(file, info.isCache(), info);
            }
        }

        public void postChangeState() {
            ImageScanDataDaoYp.this.postChangeState(false);
        }
    }

    /**
     * Lists a whole subtree with commons-io, using CacheThumbFilter or LargeFileFilter depending
     * on the cache flag, then classifies and handles each file in turn.
     */
    public class DirectoryScanTask implements Runnable {
        public final File file;

        public final boolean cache;

        public DirectoryScanTask(File file, boolean cache) {
            this.file = file;
            this.cache = cache;
        }

        @Override
        public void run() {
            // The listing is built in full before any file is handled; a stop only prunes what the
            // filters have not yet visited.
            Collection<File> files = FileUtils.listFiles(this.file, this.cache ? new CacheThumbFilter() : new LargeFileFilter(), MyDirectoryFileFilter.INSTANCE(this.cache));
            Iterator<File> iterator = files.iterator();
            while (iterator.hasNext()) {
                File file = iterator.next();
                ImageFileInfo info = createFileInfo(file, this.cache);
                if (info.isAccepted())
                    handleFile(file, this.cache, info);
            }
            // One progress post once the whole tree is done.
            notifyProgress();
        }
    }


    /**
     * Walks a directory with the File API. Files are classified and handled inline on the current
     * pool thread, while subdirectories are submitted as new pool tasks.
     */
    public class DirScanTask implements Runnable {
        public File dir;

        public DirScanTask(File dir) {
            this.dir = dir;
        }

        @Override
        public void run() {
            if (stopped2.get()) {
                return;
            }
            File[] children = dir.listFiles();
            if (children == null || children.length == 0) {
                return;
            }
            for (File child : children) {
                if (stopped2.get()) {
                    return;
                }
                if (child.isFile()) {
                    // alwaysAccept returns true, so every regular file reaches
                    // createFileInfoByName.
                    if (alwaysAccept(child)) {
                        ImageFileInfo info = createFileInfoByName(child);
                        if (info.isAccepted()) {
                            FileTask task = new FileTask(child, info);
                            // Marks activity for each accepted file, so ScanWaitTask does not end
                            // the scan while one directory is still being processed.
                            lastActiveTime2.set(System.currentTimeMillis());
                            task.run();
                        }
                    }
                } else if (child.isDirectory()) {
                    // Subdirectories must pass the exclusion list and isAcceptedFile before they
                    // are submitted.
                    if (isNotExcludedPath(child.getPath()) && isAcceptedFile(child)) {
                        submitTask2(new DirScanTask(child));
                    }
                }
            }
        }

        /**
         * Rejects any path containing dataCenterDir, and with the gallery setting off, a folder
         * named DCIM in any case. Example: "/sdcard/DCIM" is skipped then, but walked when the
         * setting is on.
         */
        public final boolean isAcceptedFile(File file) {
            boolean isMatch;
            if (SimplifySetConfigUtil.isScanerPicGalley()) {
                isMatch = !file.getAbsolutePath().toLowerCase()
                        .contains(dataCenterDir.toLowerCase());
            } else {
                isMatch = !file.getName().equalsIgnoreCase("DCIM")
                        && !file.getAbsolutePath().toLowerCase()
                        .contains(dataCenterDir.toLowerCase());
            }
            return isMatch;
        }

        public final boolean alwaysAccept(File file) {
            return true;
        }
    }


    // Releases the scan semaphore once no task has been submitted for the idle timeout, or the scan is stopped
    public class ScanWaitTask implements Runnable {
        public ScanWaitTask() {
        }

        @Override
        public void run() {
            // The loop sleeps in 500 ms steps until `idleTimeoutMillis2` (2000 ms) passes with no
            // task submitted, or a stop is requested. The release can therefore lag by up to about
            // 500 ms. The wait also continues while the scan pool still has running or queued
            // tasks.
            while (System.currentTimeMillis() - lastActiveTime2.get() < idleTimeoutMillis2 || hasPendingWork()) {
                if (stopped2.get()) {
                    break;
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            scanSemaphore.release();
        }

        /**
         * True while the pool has a running task or a queued one. Example: one active thread and
         * an empty queue keep the watcher waiting; an executor that is not a ThreadPoolExecutor,
         * or null, reports no work.
         */
        private boolean hasPendingWork() {
            ExecutorService executor = scanExecutor;
            if (!(executor instanceof ThreadPoolExecutor)) {
                return false;
            }
            ThreadPoolExecutor pool = (ThreadPoolExecutor) executor;
            return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
        }
    }

    /**
     * Runs one scan and blocks the calling thread, the consumer thread, until ScanWaitTask
     * releases the semaphore.
     */
    private void scanDirectories(List<String> dirs) {
        stopped2.set(false);
        this.scanSemaphore = new Semaphore(0);
        // The pool size is the processor count capped at five: eight cores give five threads and
        // four cores give four.
        int threadCount = Runtime.getRuntime().availableProcessors();
        if (threadCount > 5) {
            threadCount = 5;
        }
        this.scanExecutor = Executors.newFixedThreadPool(threadCount);
        this.dirExecutor = Executors.newFixedThreadPool(threadCount);
        ((ThreadPoolExecutor) this.dirExecutor).setKeepAliveTime(1L, TimeUnit.SECONDS);
        // The idle watcher starts before any task is submitted. `lastActiveTime2` is set right
        // after it, and the watcher gives up once a 2000 ms gap shows no new submissions and the
        // pool has no work left.
        // As in ImageScanDataDao: the idle clock starts before the watcher.
        this.lastActiveTime2.set(System.currentTimeMillis());
        Executors.newSingleThreadExecutor().execute(new ScanWaitTask());
        // 扫描根目录的逻辑
        // 如果是分区存储
        if (PermissionChecker.isScopedStorage()) {
            // Under scoped storage, roots containing "Android/data" are set aside for the document
            // walk, and the rest are walked with the File API.
            List<String> basicDirs = new ArrayList<>();
            List<String> androidDataDirs = new ArrayList<>();
            for (String dir : dirs) {
                if (dir.contains("Android/data")) {
                    androidDataDirs.add(dir);
                } else {
                    basicDirs.add(dir);
                }
            }
            if(!ListUtils.isNullOrEmpty(basicDirs)) {
                for (String dir : basicDirs) {
                    File file = new File(dir);
                    if (file.exists() && file.isDirectory()) {
                        DirScanTask task = new DirScanTask(file);
                        submitTask2(task);
                    }
                }
            }
            // The field is assigned before the root document task is submitted, so isInScanDirs
            // sees the requested directories from the first subdirectory on.
            this.androidDataDirs = androidDataDirs;
            String rootUri = DocumentFileResolver.rootUriPrefix + "Android/data";
            // The whole Android/data tree is opened from its root, and isInScanDirs prunes the
            // subdirectories outside the requested ones.
            DocumentFile documentFile = DocumentFile.fromTreeUri(ApplicationHolder.getContext(), Uri.parse(DocumentFileResolver.resolveUri(rootUri)));
            DocumentDirScanTask task = new DocumentDirScanTask(documentFile);
            submitTask2(task);
        } else {
            for (String dir : dirs) {
                File file = new File(dir);
                if (file.exists() && file.isDirectory()) {
                    DirScanTask task = new DirScanTask(file);
                    submitTask2(task);
                }
            }
        }
        try {
            // Blocks until the watcher sees the idle gap with no pool work, or a stop.
            this.scanSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Setting the field to null after shutdown makes any later submitTask2 call a no-op.
        this.scanExecutor.shutdown();
        this.scanExecutor = null;
        // A last CHANGE post; ScanStateTask posts END_SCAN or STOP after this returns.
        postChangeState(true);
    }

    @Override
    public List<String> getStoragePaths(Context app) {
        if (!ListUtils.isNullOrEmpty(this.storagePaths2)) {
            return this.storagePaths2;
        }
        try {
            StorageManager storageManager = (StorageManager) app.getSystemService("storage");
            // getVolumePaths is looked up by reflection. Any failure is printed and leaves the
            // list empty, which leads to the fallback below.
            String[] paths = (String[]) StorageManager.class.getMethod("getVolumePaths").invoke(storageManager);
            if (paths != null && paths.length > 0) {
                this.storagePaths2.addAll(Arrays.asList(paths));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.storagePaths2.size() == 0 && Environment.getExternalStorageDirectory() != null) {
            this.storagePaths2.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return this.storagePaths2;
    }

    /**
     * Case-insensitive substring test on a file system type name: "vfat" matches through "fat" and
     * "ext4" through "ext".
     */
    private boolean isExternalFileSystem(final String fs) {
        final String fsLowerCase = fs.toLowerCase(Locale.ROOT);
        return fsLowerCase.contains("fat")
                || fsLowerCase.contains("ext")
                || fsLowerCase.contains("ntfs")
                || fsLowerCase.contains("btrfs")
                || fsLowerCase.contains("yaffs")
                || fsLowerCase.contains("fuseblk")
                || fsLowerCase.contains("usbfs")
                || fsLowerCase.contains("iso9660")
                || fsLowerCase.contains("f2fs")
                || fsLowerCase.contains("hfs");
    }

    @Override
    public void setStoragePaths(List<String> dirs) {
        // The caller's list is stored as is; if it is empty, a later getStoragePaths adds the
        // detected roots into that same list.
        this.storagePaths2 = dirs;
    }

    @Override
    public void setMinFileSize(long bytes) {
        // Applied to whole files, carved slices and LargeFileFilter.
        this.minFileSize2.set(bytes);
    }

    @Override
    public void setModifiedAfter(long time) {
        this.minModifiedTime = time;
    }

    @Override
    public void setModifiedBefore(long time) {
        // Fixes the upper bound; from now on isModifiedInRange stops moving it to the current
        // time.
        this.maxModifiedTime = time;
        this.maxTimeSet = true;
    }

    @Override
    public void setMinImageSize(long bytes) {
        this.minImgSize = bytes;
    }

    @Override
    public void setMaxImageSize(long bytes) {
        // Setting this also sets maxTimeSet, which freezes the modification-time upper bound at
        // its current value.
        this.maxImgSize = bytes;
        this.maxTimeSet = true;
    }

    @Override
    public void setSuffixFilter(String suffix) {
        // Compared exactly in matchesFormat; the default value accepts every format.
        this.formatFilter = suffix;
    }

    @Override
    public void setPathKeyword(String keyword) {
        this.pathFilter = keyword;
    }

    @Override
    public MutableLiveData<ImageScan> getScanLiveData() {
        return this.scanLiveData2;
    }

    @Override
    public void startScan() {
        // START_SCAN is posted first, then a ScanStateTask is queued for the consumer thread.
        this.scanLiveData2.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.START_SCAN));
        enqueueScanStart();
    }

    @Override
    public void requestStop() {
        // Only raises the shared stop flag; running tasks notice it at their next check.
        stopScanning();
    }

    @Override
    public void setImageSelected(boolean isSelect, ImageInfo imageInfo) {
        // The count is not guarded against the same image being selected twice. Deselecting at
        // zero gives -1, which is reset to 0.
        imageInfo.setSelect(isSelect);
        if (isSelect) {
            this.selectedCount2.incrementAndGet();
        } else {
            this.selectedCount2.decrementAndGet();
            if (this.selectedCount2.get() < 0)
                this.selectedCount2.set(0);
        }
        this.scanLiveData2.postValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CLICK));
    }

    @Override
    public int getSelectedCount() {
        return this.selectedCount2.get();
    }

    @Override
    public List<ImageInfo> getResults() {
        return this.foundImages;
    }

    @Override
    public void clearResults() {
        // Resets submittedCount but leaves foundCount and selectedCount2 as they were.
        List<ImageInfo> images = this.foundImages;
        if (images != null)
            images.clear();
        this.submittedCount = 0;
    }

    @Override
    public void stopScanning() {
        // The flag is static, so this stops work started by any instance.
        stopped2.set(true);
    }

    @Override
    public boolean isScanning() {
        return this.scanning2.get();
    }

    @Override
    public void selectAll() {
        setAllSelected(true);
    }

    @Override
    public void deselectAll() {
        setAllSelected(false);
    }

    /**
     * Full scan run on the consumer thread: it marks scanning, posts SCANNING, clears the results,
     * scans every root, then posts END_SCAN, or STOP when a stop was requested.
     */
    public class ScanStateTask implements Runnable {
        @Override
        public void run() {
            try {
                scanning2.set(true);
                scanLiveData2
                        .postValue((new ImageScan())
                                .setImageScanState(ImageScan.ImageScanState.SCANNING));
                previousCount = 0;
                foundCount = 0;
                foundImages.clear();
                // Blocks until scanDirectories returns.
                scanDirectories(getStoragePaths(app.getApplicationContext()));
                try {
                    // Example: with foundCount 12 after the walk and previousCount 0, the loop
                    // sets both to the list size and sleeps 3000 ms once; the next check finds
                    // them equal and exits. With nothing found, it does not sleep.
                    while (previousCount < foundCount) {
                        previousCount = foundImages.size();
                        foundCount = foundImages.size();
                        Thread.sleep(3000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scanLiveData2
                        .postValue((new ImageScan())
                                .setImageScanState(stopped2.get() ? ImageScan.ImageScanState.STOP : ImageScan.ImageScanState.END_SCAN));
            } catch (Exception e) {
                // Clears the scanning mark when the scan throws; the line after the catch clears
                // it in every case.
                scanning2.set(false);
                e.printStackTrace();
            }
            scanning2.set(false);
        }
    }

    // Reads every JPEG thumbnail embedded in a cache file
    private void scanEmbeddedJpegs(File file) {
        Image image = new Image();
        image.c(file.getAbsolutePath());
        file.getAbsolutePath();
        new StringBuilder().append("image2.isImage()").append(image.b());
        // The Image object is checked with b() before any slice is read, and d() runs afterwards
        // whether or not that check passed.
        if (image.b()) {
            // The value from e() bounds the loop, and a(i) and f(i) give each slice's head and
            // tail offsets.
            long thumbCount = image.e();
            RandomAccessFile bmpFile = null;
            try {
                bmpFile = new RandomAccessFile(file.getAbsolutePath(), "r");
                long fileSize = bmpFile.length();
                for (int i = 0; i < thumbCount; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setCache(1);
                    imageInfo.setImgPath(file.getAbsolutePath());
                    imageInfo.setCreateTime(FileUtils3.getFileCreateTime(file.getAbsoluteFile()));
                    imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                    imageInfo.setHeadIndex(image.a(i));
                    imageInfo.setTailIndex(image.f(i));
                    imageInfo.setImageType(ImageType.IMAGECACHE);
                    // The size covers both end offsets plus one byte: head 1000 and tail 5998 give
                    // 5000 bytes.
                    imageInfo.setImgSize(imageInfo.getTailIndex() - imageInfo.getHeadIndex() + 2L);
                    // A slice under minFileSize2 bytes is skipped before anything is read.
                    if (imageInfo.getImgSize() < minFileSize2.get()) {
                        continue;
                    }
                    imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
                    imageInfo.setImageSuffix(ImageSuffix.JPEG);
                    int size = (int) imageInfo.getImgSize();
                    // Clamp the thumbnail to the end of the file
                    if (size + imageInfo.getHeadIndex() > fileSize) {
                        // Example: head 9000, size 5000 and a 12000-byte file give 14000 > 12000,
                        // so size becomes 3000.
                        size = (int) (fileSize - imageInfo.getHeadIndex());
                        imageInfo.setImgSize(size);
                    }
                    byte[] imgData = new byte[size];
                    bmpFile.seek(imageInfo.getHeadIndex());
                    bmpFile.readFully(imgData, 0, size);
                    // Only the slice bytes are decoded for dimensions; slices without positive
                    // width and height are neither added nor counted.
                    int[] size2 = ImageDecodeUtil.decodeSizeFromBytes(imgData);
                    imageInfo.setImgWidth(size2[0]);
                    imageInfo.setImgHeight(size2[1]);
                    if (imageInfo.getImgWidth() > 0L && imageInfo.getImgHeight() > 0L) {
                        if (!stopped2.get() && isSizeInRange2(imageInfo)) {
                            foundImages.add(imageInfo);
                            foundCount++;
                        }
                        if (checkedCount.incrementAndGet() % 30 == 0) {
                            notifyProgress();
                        }
                    }
                }
            } catch (IOException e) {
                // an unreadable thumbnail ends the scan of this file
            } finally {
                if (bmpFile != null) {
                    try {
                        bmpFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        image.d();
    }

    // Reads every JPEG thumbnail embedded in a cache document
    public final void scanDocumentEmbeddedJpegs(DocumentFile file) {
        Image image = new Image();
        // The document is read through its converted file path with RandomAccessFile, not through
        // the DocumentFile.
        String path = UriFileConverter.toFile(file.getUri()).getPath();
        image.c(path);
        if (image.b()) {
            long thumbCount = image.e();
            RandomAccessFile bmpFile = null;
            try {
                bmpFile = new RandomAccessFile(path, "r");
                long fileSize = bmpFile.length();
                for (int i = 0; i < thumbCount; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setCache(1);
                    imageInfo.setImgPath(path);
                    imageInfo.setCreateTime(FileUtils3.getFileCreateTimeByPath(path));
                    imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                    imageInfo.setHeadIndex(image.a(i));
                    imageInfo.setTailIndex(image.f(i));
                    imageInfo.setImageType(ImageType.IMAGECACHE);
                    // Same size rule as scanEmbeddedJpegs: tail minus head plus 2.
                    imageInfo.setImgSize(imageInfo.getTailIndex() - imageInfo.getHeadIndex() + 2L);
                    if (imageInfo.getImgSize() < minFileSize2.get()) {
                        continue;
                    }
                    imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
                    imageInfo.setImageSuffix(ImageSuffix.JPEG);
                    int size = (int) imageInfo.getImgSize();
                    // Clamp the thumbnail to the end of the file
                    if (size + imageInfo.getHeadIndex() > fileSize) {
                        // Trims the slice so that head plus size stays within the file.
                        size = (int) (fileSize - imageInfo.getHeadIndex());
                        imageInfo.setImgSize(size);
                    }
                    byte[] imgData = new byte[size];
                    bmpFile.seek(imageInfo.getHeadIndex());
                    bmpFile.readFully(imgData, 0, size);
                    int[] size2 = ImageDecodeUtil.decodeSizeFromBytes(imgData);
                    imageInfo.setImgWidth(size2[0]);
                    imageInfo.setImgHeight(size2[1]);
                    if (imageInfo.getImgWidth() > 0L && imageInfo.getImgHeight() > 0L) {
                        if (!stopped2.get() && isSizeInRange2(imageInfo)) {
                            foundImages.add(imageInfo);
                            foundCount++;
                        }
                        if (checkedCount.incrementAndGet() % 30 == 0) {
                            notifyProgress();
                        }
                    }
                }
            } catch (IOException e) {
                // an unreadable thumbnail ends the scan of this file
            } finally {
                if (bmpFile != null) {
                    try {
                        bmpFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        image.d();
    }

    /**
     * Handles one file on the calling pool thread, then posts a progress update through
     * ThreadUtil.post.
     */
    public class FileTask implements Runnable {
        public File file;

        public ImageFileInfo info;

        public FileTask(File file, ImageFileInfo info) {
            this.file = file;
            this.info = info;
        }

        @Override
        public void run() {
            handleFile(this.file, this.info.isCache(), this.info);
            ThreadUtil.post(() -> postChangeState());
        }

        public void postChangeState() {
            ImageScanDataDaoYp.this.postChangeState(false);
        }
    }

    static {
        // Runs once when the class loads, so the shared flag exists before any instance or filter
        // reads it.
        stopped2 = new AtomicBoolean(false);
    }

    /**
     * Carves a cache file: it slides a 1 MiB window over the file in 512 KiB steps, tests every
     * start position for a known file signature, and keeps each match whose decoder returns a
     * bitmap. The matches are added to foundImages in one batch when the end of the file is
     * reached.
     */
    private void carveFile(File file) {
        FileTypeSearcher search = new FileTypeSearcher();
        // Holds two 512 KiB halves: the chunk being searched and the chunk after it, so a match
        // near the end of one chunk can still see the bytes that follow it.
        byte[] prefix = new byte[1024 * 1024];
        List<ImageInfo> imageInfoList = new ArrayList<>();
        try {
            FileInputStream is = new FileInputStream(file);
            try {
                int buflen = 0;
                long totalRead = 0L;
                boolean lastChunk = false;
                while (true) {
                    // Move the second half of the buffer to the front, then refill the second half
                    System.arraycopy(prefix, prefix.length / 2, prefix, 0, prefix.length / 2);
                    // Example for a 700000-byte file: pass 1 reads 524288 bytes with nothing
                    // searched yet. Pass 2 reads 175712 bytes, marks the last chunk and searches
                    // offsets 0 to 524287. Pass 3 reads -1, searches offsets 524288 to 699999,
                    // then returns.
                    int read = is.read(prefix, prefix.length / 2, prefix.length / 2);
                    // Only positions 0 to buflen-1 are searched, and buflen is the previous read,
                    // so each byte is searched once, in the pass after it was read.
                    for (int j = 0; j < buflen; j++) {
                        if (search.matchesAt(prefix, j)) {
                            FileItem2 matchBean = new FileItem2(search, search.getFileItems().get(0), 0L);
                            matchBean.setFilePath(file.getAbsolutePath());
                            // totalRead is the file offset of the buffer's first byte, so j plus
                            // totalRead is the match's position in the file.
                            matchBean.setPosition(j + totalRead);
                            search.handleMatch(getScanHelper(), matchBean);
                            try {
                                // 验证能否解析图片文件
                                Bitmap bitmap = matchBean.getDecoder().decode(getScanHelper(), matchBean);
                                if (bitmap != null) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setCache(1);
                                    imageInfo.setImgPath(file.getAbsolutePath());
                                    imageInfo.setCreateTime(FileUtils3.getFileCreateTime(file.getAbsoluteFile()));
                                    imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                                    imageInfo.setHeadIndex(matchBean.getPosition());
                                    imageInfo.setImgSize(matchBean.getFileSize());
                                    // The tail is stored as position plus size minus 2, the
                                    // inverse of the size rule used by the embedded-JPEG scans.
                                    imageInfo.setTailIndex(imageInfo.getImgSize() + matchBean.getPosition() - 2L);
                                    imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
                                    imageInfo.setImageType(ImageType.IMAGECACHE);
                                    imageInfo.setImageSuffix(ImageSuffix.JPEG);
                                    imageInfoList.add(imageInfo);
                                    // Counted here, but the entry only reaches foundImages in the
                                    // batch add at the end of the file.
                                    foundCount++;
                                    bitmap.recycle();
                                }
                                // Skips one more position after a match that decoded without
                                // throwing.
                                j++;
                            } catch (Exception ex) {
                                ex.getMessage();
                                ex.printStackTrace();
                            }
                        }
                    }
                    totalRead += buflen;
                    if (lastChunk) {
                        FileUtils2.closeQuietly(is);
                        // The batch is added only on the normal end of the file; if reading
                        // throws, the entries collected for this file are not added.
                        foundImages.addAll(imageInfoList);
                        postCurrentState();
                        return;
                    }
                    // If the buffer we read wasn't full, then we won't get any more data
                    if (read != prefix.length / 2) {
                        // A short read, -1 included, means the next pass searches the last data
                        // and then returns.
                        lastChunk = true;
                    }
                    buflen = read;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FileUtils2.closeQuietly(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils2.closeQuietly(null);
        } catch (Throwable e) {
            FileUtils2.closeQuietly(null);
            e.printStackTrace();
        }
    }

    /**
     * Reposts the current value as CHANGE while running, or as ADD_DATA once a stop is requested,
     * without touching the position.
     */
    public final void postCurrentState() {
        MutableLiveData<ImageScan> liveData = scanLiveData2;
        if (!stopped2.get()) {
            liveData.postValue(liveData.getValue().setImageScanState(ImageScan.ImageScanState.CHANGE));
        } else {
            liveData.postValue(liveData.getValue().setImageScanState(ImageScan.ImageScanState.ADD_DATA));
        }
    }

    /**
     * Same sliding-window carving as carveFile, but the bytes come from the document's
     * content-resolver stream, and entries record the path converted from its URI.
     */
    private void carveDocumentFile(DocumentFile file) {
        FileTypeSearcher search = new FileTypeSearcher();
        byte[] prefix = new byte[1024 * 1024];
        List<ImageInfo> imageInfoList = new ArrayList<>();
        try {
            InputStream is = ApplicationHolder.getContext().getContentResolver().openInputStream(file.getUri());
            try {
                long totalRead = 0L;
                int buflen = 0;
                boolean lastChunk = false;
                while (true) {
                    // Move the second half of the buffer to the front, then refill the second half
                    System.arraycopy(prefix, prefix.length / 2, prefix, 0, prefix.length / 2);
                    // The stream is cast to FileInputStream before reading; if the cast fails, the
                    // exception is caught below and the document yields no entries.
                    int read = ((FileInputStream) is).read(prefix, prefix.length / 2, prefix.length / 2);
                    for (int j = 0; j < buflen; j++) {
                        if (search.matchesAt(prefix, j)) {
                            FileItem2 matchBean = new FileItem2(search, search.getFileItems().get(0), 0L);
                            // The converted path is stored on the match and on each entry, and
                            // FileUtils3 uses it for the creation time.
                            String absolute = UriFileConverter.toFile(file.getUri()).getPath();
                            matchBean.setFilePath(absolute);
                            matchBean.setPosition(j + totalRead);
                            search.handleMatch(getScanHelper(), matchBean);
                            try {
                                // 验证能否解析图片文件
                                Bitmap bitmap = matchBean.getDecoder().decode(getScanHelper(), matchBean);
                                if (bitmap != null) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setCache(1);
                                    imageInfo.setImgPath(absolute);
                                    imageInfo.setCreateTime(FileUtils3.getFileCreateTimeByPath(absolute));
                                    imageInfo.setItemType(ImageInfo.ITEMTYPE_IMG);
                                    imageInfo.setHeadIndex(matchBean.getPosition());
                                    imageInfo.setImgSize(matchBean.getFileSize());
                                    imageInfo.setTailIndex(imageInfo.getImgSize() + matchBean.getPosition() - 2L);
                                    imageInfo.setImgSizeStr(StorageFileUtils.formatSize(imageInfo.getImgSize()));
                                    imageInfo.setImageType(ImageType.IMAGECACHE);
                                    imageInfo.setImageSuffix(ImageSuffix.JPEG);
                                    imageInfoList.add(imageInfo);
                                    foundCount++;
                                    bitmap.recycle();
                                }
                                j++;
                            } catch (Exception ex) {
                                ex.getMessage();
                                ex.printStackTrace();
                            }
                        }
                    }
                    totalRead += buflen;
                    if (lastChunk) {
                        FileUtils2.closeQuietly(is);
                        // As in carveFile, the collected entries reach foundImages only once the
                        // last chunk has been searched.
                        foundImages.addAll(imageInfoList);
                        postCurrentState();
                        return;
                    }
                    // If the buffer we read wasn't full, then we won't get any more data
                    if (read != prefix.length / 2) {
                        lastChunk = true;
                    }
                    buflen = read;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FileUtils2.closeQuietly(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils2.closeQuietly(null);
        } catch (Throwable e) {
            FileUtils2.closeQuietly(null);
            e.printStackTrace();
        }
    }
}

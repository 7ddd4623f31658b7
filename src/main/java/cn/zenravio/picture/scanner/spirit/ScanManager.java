/*
 * Runs file-recovery scans on a background thread and collects the hits, using a process-wide
 * instance. init must come first: it stores the context and a main-looper Handler, registers the
 * scanners in order and flattens their descriptors. startScan stops any earlier task, then either
 * walks storage folders when the path is empty or reads an opened ByteSource in 512-byte blocks.
 * The task reports through sendMessage codes and adds hits to foundFiles under its lock. stopScan
 * cancels, joins the thread and closes the reader.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeTiff;
import cn.misatix.data.recover.core.recover.recover.FileType.JpegExifFileType;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScanManager {

    /**
     * Created on first getInstance and replaced by resetInstance, which releases the old one
     * first.
     */
    public static ScanManager instance;
    /**
     * init replaces this buffer, so log text written before init is dropped.
     */
    public static StringBuilder logBuilder = new StringBuilder();
    public boolean stopped;

    public boolean paused;
    public boolean proVersion;

    public ScanResultListener resultListener;

    public Context context;

    public List<BaseArchiveScanner> fileTypes;

    public BaseArchiveScanner defaultFileType;

    public ByteSource fileReader;

    /**
     * Kept in 0 to 100 by setFloatPercent. startScan turns it into the byte offset where a raw
     * scan begins.
     */
    public float progressPercent;

    public boolean completed;

    /**
     * Descriptors of every registered scanner, in registration order, built by init.
     */
    public final List<FormatDescriptor> fileSignatures;
    /**
     * Cleared by startScan and filled by the scan thread under this list's own lock.
     */
    public final List<ScanContext> foundFiles;

    /**
     * Created by init. RawScanTask adds each extra context whose size is positive.
     */
    public List<ScanContext> results;

    public ScanContext lastResult;

    public long startTime;
    public long lastUpdateTime;

    public String scanPath;

    public Thread scanThread;
    public ScanTask scanTask;

    public long chunkSize = 100000L;

    public Handler handler;
    public String label;

    public static ScanManager getInstance() {
        if (instance == null) {
            // The check and the assignment are not atomic, so the first call belongs on one
            // thread.
            instance = resetInstance();
        }
        return instance;
    }

    public static ScanManager resetInstance() {
        ScanManager scanManager = instance;
        if (scanManager != null)
            scanManager.release();
        instance = new ScanManager();
        return instance;
    }

    public ScanManager() {
        this.enabled = true;
        this.finished = false;
        this.progressPercent = 0;
        this.completed = false;
        this.fileSignatures = new ArrayList<>();
        this.foundFiles = new ArrayList<>();
        // Both timestamps start at construction time until the setters change them.
        this.startTime = new Date().getTime();
        lastUpdateTime = new Date().getTime();
        label = "\u6253\u5370";
        this.stopped = false;
        this.paused = false;
    }

    public boolean enabled;
    public boolean finished;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isProVersion() {
        return this.proVersion;
    }

    public void setLastUpdateTime(long time) {
        this.lastUpdateTime = time;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public ScanResultListener getResultListener() {
        return this.resultListener;
    }

    public Context getContext() {
        return this.context;
    }

    public ByteSource getFileReader() {
        return this.fileReader;
    }

    public float getProgressPercent() {
        return this.progressPercent;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public List<FormatDescriptor> getFileSignatures() {
        return this.fileSignatures;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Stops the scanner thread and releases the file reader.
     */
    public void stopScan() {
        try {

            if (scanTask != null) {
                // Cancel first, then join, so the run loop has left the reader before it is
                // closed. An interrupted join is ignored.
                scanTask.cancel();
                try {
                    scanThread.join();
                } catch (InterruptedException e) {
                }
                // A finished task clears scanTask itself, and in that case the join above is not
                // reached.
                scanTask = null;
            }

            // Close file reader
            if (fileReader != null) {
                fileReader.close();
                fileReader = null;
            }

        } catch (Exception e) {
            ScanManager.logError(e);
            e.printStackTrace();
        }
    }

    public boolean isTaskRunning() {
        return scanTask != null;
    }

    /**
     * Pauses the background scanning thread.
     * <p>
     * The thread remains alive but stops reading data, allowing a later resume.
     */
    public void pauseScan() {
        if (scanTask != null) {
            scanTask.setPaused(true);
        }
    }

    /**
     * Resumes the scanning thread if previously paused.
     */
    public void resumeScan() {
        if (scanTask != null) {
            scanTask.setPaused(false);
        }
    }

    /**
     * Returns true if the scan task is currently paused.
     */
    public boolean isPaused() {
        return scanTask != null && scanTask.isPaused();
    }

    /**
     * Returns the current scanning offset (in bytes).
     */
    public long getCurrentOffset() {
        // Gives 0 with no task. A RawScanTask gives the offset of the next block it will read; a
        // VolumeScanTask never moves its offset from 0.
        if (scanTask == null) return 0;
        return scanTask.getStartOffset();
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public void release() {
        stopScan();
        ResourceCleaner.cleanup();
    }

    public void startScan(final String path, final String option) {

        try {
            // Stopping first means only one task and one open reader exist at a time.
            stopScan();
            this.foundFiles.clear();
            this.completed = false;

            if (TextUtils.isEmpty(path)) {
                new StringBuilder().append("executeTask: ---> str:").append(path).append("str2:").append(option);
                this.scanTask = new VolumeScanTask();
            } else {
                this.fileReader = new ByteSource(path, option);
                this.fileReader.open();

                // For example, with a length of 1,000,000 and progress 25, the offset is 250,000;
                // RawScanTask then aligns it down to 249,856.
                long startOffset = (long) ((this.fileReader.length() / 100.0) * progressPercent);
                if (startOffset < 0) startOffset = 0;
                // Clamps to the last byte so a 100 percent resume still falls inside the source.
                if (startOffset >= this.fileReader.length()) startOffset = this.fileReader.length() - 1;
                this.scanTask = new RawScanTask(startOffset);
            }

            this.scanThread = new Thread(this.scanTask);
            // Minimum priority keeps the scan from competing with the main thread.
            this.scanThread.setPriority(Thread.MIN_PRIORITY);
            this.scanThread.start();

        } catch (Exception exception) {
            exception.printStackTrace();
            logError(exception);

            // Message type 5 reports a failure to open or start, carrying the exception text.
            sendMessage(5, exception.getMessage());
        }
    }

    public ScanContext getLastResult() {
        return this.lastResult;
    }

    public List<ScanContext> getFoundFiles() {
        return this.foundFiles;
    }

    // --- Log Utilities ---
    public static void log(String str) {
        logBuilder.append(str);
        logBuilder.append("\n");
    }

    public static void logError(Throwable th) {
        logBuilder.append(">>> ");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        logBuilder.append(stringWriter.toString());
        if (th.getCause() != null) {
            th.getCause().printStackTrace(printWriter);
            logBuilder.append(stringWriter.toString());
        }
        logBuilder.append("<<<\n");
    }

    public static String getLog() {
        return logBuilder.toString();
    }

    public List<ScanContext> getResults() {
        return this.results;
    }

    public String getScanPath() {
        return this.scanPath;
    }

    /**
     * Must run before startScan: the scan tasks use context, fileTypes, defaultFileType and the
     * handler set here. A package name containing "pro" turns on proVersion.
     */
    public void init(Context context) {
        this.context = context;
        this.handler = new Handler(this.context.getMainLooper());
        ScanManager.logBuilder = new StringBuilder();
        ScanManager.log("Package name: " + this.context.getPackageName());
        if (this.context.getPackageName().contains("pro")) {
            this.proVersion = true;
        }

        // Registration order sets both the order in which RawScanTask offers each block to
        // scanners and the order of fileSignatures.
        this.fileTypes = new ArrayList<>();
        this.fileTypes.add(new JpegExifFileType());
        this.fileTypes.add(new UpScanner());
        this.fileTypes.add(new VpScanner());
        this.fileTypes.add(new TpScanner());
        this.fileTypes.add(new RpScanner());
        this.fileTypes.add(new YpScanner());
        this.fileTypes.add(new OpScanner());
        this.fileTypes.add(new FileTypeTiff());
        this.fileTypes.add(new ExtraFileTypeScanner());
        this.fileTypes.add(new WpScanner());
        this.fileTypes.add(new AqScanner());
        this.fileTypes.add(new RarScanner());
        this.fileTypes.add(new ZpScanner());

        // Used by the folder walk for files ending in .jpg or .jpeg.
        this.defaultFileType = new JpegScanStrategy();

        for (int i = 0; i < this.fileTypes.size(); i++) {
            for (int i2 = 0; i2 < this.fileTypes.get(i).getItems().size(); i2++) {
                this.fileSignatures.add(this.fileTypes.get(i).getItems().get(i2));
            }
        }
        // Marks the first flattened descriptor hidden. RawScanTask enables a scanner only when one
        // of its descriptors is hidden, and records only hidden matches.
        this.fileSignatures.get(0).setHidden(true);
        this.results = new ArrayList();
    }

    public void setFloatPercent(float percent, boolean flag) {
        // The negated comparisons also catch NaN: NaN becomes 0, 130 becomes 100 and -5 becomes 0.
        if (!(percent >= 0.0f)) {
            percent = 0.0f;
        }
        if (!(percent <= 100.0f)) {
            percent = 100.0f;
        }
        this.progressPercent = percent;
    }

    /**
     * Sends status messages to UI listeners.
     */
    public void sendMessage(int msgType, String message) {
        // Codes used here: 2 is raw progress, 3 is done, 4 is a block error, 5 is a start failure,
        // 6 is folder progress with text.
        Bundle data = new Bundle();
        data.putInt("msgtype", msgType);

        if (message != null) {
            data.putString("message", message);
        }

        // Without a listener the message is dropped. The listener is called on the sending thread,
        // which is the scan thread for task messages.
        if (resultListener != null) {
            resultListener.onMessage(data);
        }
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public void setResultListener(ScanResultListener scanResultListener) {
        this.resultListener = scanResultListener;
    }

    public void setLastResult(ScanContext scanContext) {
        this.lastResult = scanContext;
    }

    public void runOnUiThread(final Runnable runnable) {
        // Needs the handler from init; runnables run on the main looper.
        this.handler.post(runnable);
    }

    public void pingUi(final String message, final boolean flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    // =============================================================================================================================
    // Scan Tasks
    // =============================================================================================================================

    /**
     * Abstract base class for all scanning tasks.
     * <p>
     * Provides:
     * - pause/resume (the thread keeps running while paused)
     * - cancelable execution
     * - startOffset (resume from a breakpoint)
     * - thread-safe status flags
     */
    public abstract class ScanTask implements Runnable {

        /**
         * Start offset for resuming from a breakpoint.
         * <p>
         * 0 = start from beginning
         * other = start scanning from this byte offset
         */
        public long startOffset = 0;

        /**
         * Indicates whether the scan is paused.
         * <p>
         * true  -> task should wait (not exit thread)
         * false -> normal execution
         */
        public volatile boolean paused = false;
        /**
         * Indicates whether the scan has been cancelled.
         * <p>
         * true -> task must exit as soon as possible
         */
        public volatile boolean cancelled = false;

        /**
         * @return current start offset (breakpoint)
         */
        public long getStartOffset() {
            return startOffset;
        }

        // =====================================================================
        // Pause / Resume Logic
        // =====================================================================

        /**
         * Set pause state.
         * <p>
         * When paused = true, task will not exit but will suspend processing.
         */
        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        /**
         * @return whether the scan is paused
         */
        public boolean isPaused() {

            return paused;
        }

        // =====================================================================
        // Cancel Logic (Hard Stop)
        // =====================================================================

        /**
         * Cancels the task.
         * <p>
         * This cancel signal is checked inside run() loops.
         */
        public void cancel() {
            cancelled = true;
        }

        /**
         * @return whether the task was cancelled
         */
        public boolean isCancelled() {
            return cancelled;
        }
    }

    /**
     * RawScanTask
     * <p>
     * Reads the opened source sector by sector (512 bytes) and lets the
     * registered file types detect headers in each sector.
     * <p>
     * Pause/Resume:
     * - Pause stops reading; Resume continues from the current offset
     */
    public class RawScanTask extends ScanTask {

        public long lastProgressTime;

        /**
         * The offset is aligned down to a multiple of 512, so 1000 becomes 512 and 511 becomes 0.
         */
        public RawScanTask(long startOffset) {
            // Align to a 512-byte sector
            this.startOffset = (startOffset / 512) * 512;
        }

        @Override
        public void run() {
            try {
                byte[] header = new byte[512];
                completed = false;
                lastProgressTime = System.currentTimeMillis();

                // Turns each scanner on only if it has a hidden descriptor, so only those scanners
                // see blocks.
                for (BaseArchiveScanner fileType : fileTypes) {
                    boolean hasHidden = false;
                    for (FormatDescriptor signature : fileType.getItems()) {
                        new StringBuilder().append("g.mo2846g():").append(signature.isHidden());
                        if (signature.isHidden()) {
                            hasHidden = true;
                            break;
                        }
                    }
                    fileType.setEnabled(hasHidden);
                }

                UpScanner.prepare();

                String currentLabel = label;
                new StringBuilder().append("this.f2088d:").append(cancelled);
                // -------------------------------------------------------------
                // Main Loop: walk the source block by block
                // -------------------------------------------------------------
                while (!cancelled) {

                    // -----------------------------
                    // Paused
                    // -----------------------------
                    if (paused) {
                        // While paused the thread checks every 250 ms and keeps startOffset, so
                        // resuming continues at the same block.
                        Thread.sleep(250);
                        continue;
                    }

                    // The catch below uses this saved offset to move exactly one block past the
                    // one that failed.
                    final long blockOffset = startOffset;
                    try {

                        // Seek and read share the reader's position, so they run under its lock
                        // together with the scanners, which get the same reader.
                        synchronized (fileReader) {
                            fileReader.seek(startOffset);
                            fileReader.read(header, 0, 512);
                            for (BaseArchiveScanner fileType : fileTypes) {
                                if (fileType.isEnabled()) {
                                    FormatDescriptor signature = fileType.parseItem(header, fileReader, startOffset);
                                    if (signature != null && signature.isHidden()) {
                                        // Two contexts are made at the same offset. handleRequest
                                        // fills both, and the extra one is kept only when the main
                                        // one is kept.
                                        ScanContext result = new ScanContext(

                                                fileType,
                                                signature,
                                                startOffset
                                        );
                                        final ScanContext extraResult = new ScanContext(fileType, signature, startOffset);
                                        fileType.handleRequest(fileReader, result, extraResult);
                                        new StringBuilder().append("c0794f2.getFileSize():").append(extraResult.getFileSize());
                                        if (result.getFileSize() > 0) {

                                            synchronized (foundFiles) {
                                                foundFiles.add(result);
                                                if (extraResult.getFileSize() > 0) {
                                                    results.add(extraResult);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If reading threw, this step is skipped and the catch below moves past
                        // the block instead.
                        startOffset += 512;
                        // The loop ends once the next block would reach or pass the end of the
                        // source.
                        if (startOffset + 512 >= fileReader.length()) {
                            break;
                        }

                        // Progress reporting

                        long now = System.currentTimeMillis();
                        // Reports progress (type 2) at most about every 500 ms, then sleeps
                        // briefly.
                        if (now - lastProgressTime > 500) {
                            lastProgressTime = now;
                            sendMessage(2, null);

                            Thread.sleep(10);
                        }
                    } catch (Exception e) {
                        // A failing block is logged, followed by a 400 ms pause and a type 4
                        // message, and then the scan resumes one block further on.
                        ScanManager.logError(e);
                        e.printStackTrace();

                        // avoid tight error loops
                        Thread.sleep(400);
                        sendMessage(4, e.getMessage());
                        startOffset = blockOffset + 512;
                        if (startOffset + 512 >= fileReader.length()) {
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                ScanManager.logError(e);
                e.printStackTrace();
            }
            // Completion (type 3) is reported only when the scan was not cancelled.
            if (!cancelled) {
                completed = true;
                sendMessage(3, null);
            }
            // Clearing the field makes isTaskRunning false and lets stopScan skip the join.
            scanTask = null;
        }
    }

    // ---------------------------------------------------------
    // VolumeScanTask
    // (Walks the files of the storage volumes or the chosen scan path)
    // ---------------------------------------------------------

    public class VolumeScanTask extends ScanTask {
        public String[] mediaExtensions = {
                ".png", ".tif", ".tiff", ".3gp", ".mp3", ".wma", ".mp4", ".m4v", ".mov", ".avi", ".wav", ".flv", ".f4v", ".m4v", ".ogg", ".ogv"
        };

        public VolumeScanTask() {
        }

        // ---------------------------------------------------------
        // Checks the path against the media extension list
        // ---------------------------------------------------------
        public final boolean hasMediaExtension(String lower) {
            // Expects an already lower-cased path.
            for (String ext : mediaExtensions) {
                if (lower.endsWith(ext)) return true;
            }
            return false;
        }

        // ---------------------------------------------------------
        // Skip Google Maps data folders
        // ---------------------------------------------------------
        public final boolean isGoogleMapsCache(File dir) {
            // Matches any absolute path that contains both "com.google" and "maps",
            // case-insensitively.
            String path = dir.getAbsolutePath().toLowerCase(Locale.ROOT);
            return path.contains("com.google") && path.contains("maps");
        }

        public long lastProgressTime;

        // ---------------------------------------------------------
        // Recursive folder scan
        // ---------------------------------------------------------
        public final void scanFolder(File dir, int depth, List<String> thumbDbs, boolean pre) {

            new StringBuilder().append("scanFolder:").append(dir.getAbsolutePath());

            // The root is depth 0, so at most 13 folder levels are visited.
            if (depth > 12) return;
            if (cancelled) return;

            try {
                File[] files = dir.listFiles();
                // listFiles gives null for unreadable or non-folder paths, which ends this branch.
                if (files == null) return;

                for (File f : files) {
                    if (cancelled) return;

                    // Pause support
                    while (paused && !cancelled) {
                        Thread.sleep(250);
                    }

                    // Progress update
                    if (System.currentTimeMillis() - lastProgressTime > 500) {
                        lastProgressTime = System.currentTimeMillis();
                        sendMessage(6, "Scanning " + dir.getPath());
                        Thread.sleep(10);
                    }

                    if (f.isDirectory()) {

                        // Skip Google Maps data folders
                        if (isGoogleMapsCache(f)) continue;

                        // Recurse
                        scanFolder(f, depth + 1, thumbDbs, pre);
                        continue;
                    }

                    String fullPath = f.getAbsolutePath();
                    String lower = fullPath.toLowerCase(Locale.ROOT);

                    // In the first pass every file goes to FileChecker. Paths containing ".thumb"
                    // or "imgcache" with a positive result are collected, up to 100 entries.
                    if (pre) {
                        int result = FileChecker.checkFile(f, ScanManager.this, this);
                        if ((lower.contains(".thumb") || lower.contains("imgcache"))) {
                            if (result > 0 && thumbDbs.size() < 100) {
                                thumbDbs.add(fullPath);
                            }
                        }
                    } else {
                        // In the second pass, files collected in the first pass are skipped.
                        if (thumbDbs.contains(fullPath)) continue;

                        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {

                            ScanContext result = new ScanContext(
                                    defaultFileType,
                                    defaultFileType.getItems().get(0),
                                    0L
                            );

                            result.setPath(fullPath);

                            // JPEG-specific scan logic
                            defaultFileType.process(null, result);

                            // A JPEG is kept only when processing set a positive size.
                            if (result.getFileSize() > 0) {
                                synchronized (foundFiles) {
                                    foundFiles.add(result);
                                }
                            }
                            continue;
                        }

                        // Known media extensions are skipped; every other file goes through the checker
                        if (hasMediaExtension(lower)) continue;

                        String currentLabel = label;
                        new StringBuilder().append("scanFolder:toLowerCase : ").append(lower);
                        int result = FileChecker.checkFile(f, ScanManager.this, this);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // =========================================================
        // run()
        // =========================================================
        @Override
        public void run() {

            try {
                completed = false;
                lastProgressTime = System.currentTimeMillis();

                List<String> volumePaths = FileUtils2.getStorageVolumePaths(context);

                // A set scanPath replaces all detected volumes with that single path.
                if (!TextUtils.isEmpty(scanPath)) {
                    volumePaths.clear();
                    volumePaths.add(scanPath);
                }

                for (String vol : volumePaths) {
                    new StringBuilder().append(">>> Volume detected: ").append(vol);
                }

                List<String> thumbDbs = new ArrayList<>();

                for (String path : volumePaths) {
                    File root = new File(path);
                    // Each root is walked with the first-pass flag, sharing one thumbDbs list
                    // across volumes.
                    scanFolder(root, 0, thumbDbs, true);
                }
                new StringBuilder().append(">>> Thumb DBs found: ").append(thumbDbs.size());

            } catch (Exception e) {
                logError(e);
                e.printStackTrace();
            }

            // Completion (type 3) is sent only when not cancelled, as in RawScanTask.
            if (!cancelled) {
                completed = true;
                sendMessage(3, null);
            }

            scanTask = null;
        }
    }


}

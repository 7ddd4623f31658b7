package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the recovery list screens (photo, video, audio, document, zip) from the home and tool
 * tabs. Each entry picks a file type ("img", "video", "aduio", "document", "zip", the groups of
 * the server's scan-path config) and a source ("scan_all", "scan_wx", "scan_qq", "scan_other");
 * the scan paths come from that config (ConfigUtil), relative to the external storage root. The
 * screens are started by name: the new list screens, or the old ones when the server's recover
 * detail page status is 1.
 */
public class ScanEntryLauncher {
    public static final String PKG = "cn.misatix.data.recover.core.mvp.reccover.";
    public static final String PHOTO = "photo.PhotoRecoverList";
    public static final String VIDEO = "video.VideoRecoverList";
    public static final String AUDIO = "aduio.AudioRecoverList";
    public static final String DOC = "document.DocRecoverList";
    public static final String ZIP = "zip.ZipRecoverList";

    /** Photo file types: which of the server's exclusion lists the scan applies. */
    public static final int PIC_ALL = 0;
    public static final int PIC_QQ = 1;
    public static final int PIC_WX = 2;
    public static final int PIC_OTHER = 4;

    // ---- photos
    public static void startPicScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, PHOTO, recoverDetailStatus, title, source, "img", PIC_ALL, "scan_all");
    }

    public static void startPicScan(Activity activity, int recoverDetailStatus, String title, int source, String entry) {
        startPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void launch(Activity activity, int recoverDetailStatus, String title, int source, String entry) {
        startPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void openPicRec(Activity activity, int recoverDetailStatus, String title, int source, String entry) {
        startPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void startPicRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void startPicDeepFind(Activity activity, int recoverDetailStatus, String title, int source, String entry) {
        startPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void startWxPicScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, PHOTO, recoverDetailStatus, title, source, "img", PIC_WX, "scan_wx");
    }

    public static void openWxPic(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void startWxPicRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxPicScan(activity, recoverDetailStatus, title, source);
    }

    public static void openQqPic(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, PHOTO, recoverDetailStatus, title, source, "img", PIC_QQ, "scan_qq");
    }

    public static void openOtherPic(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, PHOTO, recoverDetailStatus, title, source, "img", PIC_OTHER, "scan_other");
    }

    // ---- videos
    public static void startVideoScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, VIDEO, recoverDetailStatus, title, source, "video", PIC_ALL, "scan_all");
    }

    public static void startVideoRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startVideoScan(activity, recoverDetailStatus, title, source);
    }

    public static void openOtherVideo(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, VIDEO, recoverDetailStatus, title, source, "video", PIC_OTHER, "scan_other");
    }

    public static void startWxVideoScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, VIDEO, recoverDetailStatus, title, source, "video", PIC_WX, "scan_wx");
    }

    public static void openWxVideo(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxVideoScan(activity, recoverDetailStatus, title, source);
    }

    public static void startWxVideoRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxVideoScan(activity, recoverDetailStatus, title, source);
    }

    public static void openQqVideo(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, VIDEO, recoverDetailStatus, title, source, "video", PIC_QQ, "scan_qq");
    }

    // ---- audio
    public static void startAudioScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, AUDIO, recoverDetailStatus, title, source, "aduio", PIC_ALL, "scan_all");
    }

    public static void openAudio(Activity activity, int recoverDetailStatus, String title, int source) {
        startAudioScan(activity, recoverDetailStatus, title, source);
    }

    public static void startAudioRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startAudioScan(activity, recoverDetailStatus, title, source);
    }

    public static void startWxAudioScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, AUDIO, recoverDetailStatus, title, source, "aduio", PIC_WX, "scan_wx");
    }

    public static void startWxAudioRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxAudioScan(activity, recoverDetailStatus, title, source);
    }

    // ---- documents
    public static void startDocScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, DOC, recoverDetailStatus, title, source, "document", PIC_ALL, "scan_all");
    }

    public static void openDoc(Activity activity, int recoverDetailStatus, String title, int source) {
        startDocScan(activity, recoverDetailStatus, title, source);
    }

    public static void startDocRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startDocScan(activity, recoverDetailStatus, title, source);
    }

    public static void startWxDocScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, DOC, recoverDetailStatus, title, source, "document", PIC_WX, "scan_wx");
    }

    public static void startWxDocRecover(Activity activity, int recoverDetailStatus, String title, int source) {
        startWxDocScan(activity, recoverDetailStatus, title, source);
    }

    /** WeChat and QQ documents together: both sources' paths. */
    public static void openQqWxDoc(Activity activity, int recoverDetailStatus, String title, int source) {
        List<String> paths = scanPaths("document", "scan_wx");
        paths.addAll(scanPaths("document", "scan_qq"));
        start(activity, DOC, recoverDetailStatus, buildBundle(paths, title, recoverDetailStatus, source, "document", PIC_ALL, "scan_wx"));
    }

    // ---- zip
    public static void startWxZipScan(Activity activity, int recoverDetailStatus, String title, int source) {
        open(activity, ZIP, recoverDetailStatus, title, source, "zip", PIC_WX, "scan_wx");
    }

    /**
     * Absolute scan paths of a type and source, from the server's config; empty when the config
     * has none, and the list screen then scans the whole external storage.
     */
    public static List<String> scanPaths(String type, String scanKey) {
        List<String> paths = new ArrayList<>();
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (String relative : ConfigUtil.getPathList(type, scanKey)) {
            String path = "/".equals(relative) ? root : new File(root, relative).getAbsolutePath();
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * The extras every list screen reads: paths, title, page type, source, the photo file type,
     * the exclusion list of the other screens (clear_ + source) and the type/source keys of the
     * free-export count.
     */
    public static Bundle buildBundle(List<String> paths, String title, int recoverDetailStatus, int source,
                                     String type, int fileType, String scanKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) paths);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", recoverDetailStatus);
        bundle.putBoolean("key_for_dark", false);
        bundle.putBoolean("key_show_from", true);
        bundle.putInt("key_file_type", fileType);
        bundle.putInt("key_source_type", source);
        bundle.putString("key_child_type", scanKey.replace("scan_", "clear_"));
        bundle.putString("key_type_file", type);
        bundle.putString("key_path_file", scanKey);
        return bundle;
    }

    private static void open(Activity activity, String screen, int recoverDetailStatus, String title, int source,
                             String type, int fileType, String scanKey) {
        List<String> paths = scanPaths(type, scanKey);
        start(activity, screen, recoverDetailStatus, buildBundle(paths, title, recoverDetailStatus, source, type, fileType, scanKey));
    }

    private static void start(Activity activity, String screen, int recoverDetailStatus, Bundle bundle) {
        String className = PKG + screen + (recoverDetailStatus == 1 ? "OldActivity" : "NewActivity");
        Intent intent = new Intent().setClassName(activity, className);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

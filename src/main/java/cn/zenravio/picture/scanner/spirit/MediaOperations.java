package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 恢复列表上对单个文件的操作：导出（按类型复制到公共的图片 / 视频 / 文档 / 下载目录并通知媒体库），
 * 以及列表是否滑到底部的判断。复制由 VideoExporter 完成，结果经 listener 回调。
 */
public class MediaOperations {
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEO = Arrays.asList(VideoFormats.VIDEO_FORMATS);
    private static final List<String> DOCUMENT = Arrays.asList(VideoFormats.DOC);

    public static boolean isAtBottom(RecyclerView recyclerView) {
        return VideoExporter.isScrolledToBottom(recyclerView);
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        return VideoExporter.isScrolledToBottom(recyclerView);
    }

    public static boolean isScrollToBottom(RecyclerView recyclerView) {
        return VideoExporter.isScrolledToBottom(recyclerView);
    }

    /**
     * 按扩展名选择目标目录后复制
     */
    public static boolean exportFile(Context context, File file, VideoExporter.FileCopyListener listener) {
        Activity activity = (Activity) context;
        String extension = FileUtils3.getFileExtension(file).toLowerCase(Locale.ROOT);
        if (IMAGE.contains(extension)) {
            return VideoExporter.copyFileToPicDir(activity, file, listener);
        }
        if (VIDEO.contains(extension)) {
            return VideoExporter.copyFileToMoviesDir(activity, file, listener);
        }
        if (DOCUMENT.contains(extension)) {
            return VideoExporter.copyFileToDocumentsDir(activity, file, listener);
        }
        return VideoExporter.copyFileToDownloadDir(activity, file, listener);
    }

    public static boolean exportMedia(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean restoreMedia(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean restoreMedia(Context context, FileSelectBean bean, VideoExporter.FileCopyListener listener) {
        return exportFile(context, bean.getFile(), listener);
    }

    public static boolean recoverFile(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean copyFile(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean moveFile(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean renameFile(Context context, File file, VideoExporter.FileCopyListener listener) {
        return exportFile(context, file, listener);
    }

    public static boolean copyFileToMoviesDir(Context context, File file, VideoExporter.FileCopyListener listener) {
        return VideoExporter.copyFileToMoviesDir((Activity) context, file, listener);
    }
}

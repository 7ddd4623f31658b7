package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;

public class FileUtils4 {

    public static final String APK_TYPE = "apk ";

    /**
     * Returns a string corresponding to the category of the given file.
     * The string may be one of {@link FileCategory#DIRECTORY},
     * {@link FileCategory#IMAGE}, ... or {@link FileCategory#OTHER}.
     *
     * @param f a {@link File} object.
     * @return the category of the file.
     */
    public static String getFileCategory(File f) {
        // Directories are classified before any extension test, so a folder named "clip.mp4" is
        // still DIRECTORY.
        if (f.isDirectory()) {
            return FileCategory.DIRECTORY;
        }
        // Lower-casing first lets the extension checks match names like "Photo.JPG"; no other
        // normalisation is done.
        String name = f.getName().toLowerCase();

        if (endsWithExtension(name, "mp3")
                || endsWithExtension(name, "wav")
                || endsWithExtension(name, "m4a")
                || endsWithExtension(name, "aac")
                || endsWithExtension(name, "amr")
                || endsWithExtension(name, "flac")
                || endsWithExtension(name, "opus")
                || endsWithExtension(name, "wma") || endsWithExtension(name, "ogg")) {
            return FileCategory.AUDIO;
        }

        if (endsWithExtension(name, "mp4")
                || endsWithExtension(name, "avi")
                || endsWithExtension(name, "3gp")
                || endsWithExtension(name, "mpeg")
                || endsWithExtension(name, "wmv")
                || endsWithExtension(name, "rm")
                || endsWithExtension(name, "rmvb")
                || endsWithExtension(name, "mov")
                || endsWithExtension(name, "mkv") || endsWithExtension(name, "f4v")
                || endsWithExtension(name, "vob") || endsWithExtension(name, "flv")) {
            return FileCategory.VIDEO;
        }

        if (endsWithExtension(name, "pdf")
                || endsWithExtension(name, "doc")
                || endsWithExtension(name, "docx")
                || endsWithExtension(name, "xls")
                || endsWithExtension(name, "xlsx")
                || endsWithExtension(name, "ppt")
                || endsWithExtension(name, "pptx")
                || endsWithExtension(name, "txt")) {
            return FileCategory.DOCUMENT;
        }

        if (endsWithExtension(name, "zip")
                || endsWithExtension(name, "rar")
                || endsWithExtension(name, "7z")
                || endsWithExtension(name, "tar") || endsWithExtension(name, "wim")
                || endsWithExtension(name, "swm")
                || endsWithExtension(name, "zipx")
                || endsWithExtension(name, "jar")
                || endsWithExtension(name, "xpi")
                || endsWithExtension(name, "odt")
                || endsWithExtension(name, "ods")
                || endsWithExtension(name, "epub")) {
            return FileCategory.ARCHIVE;
        }

        if (endsWithExtension(name, "jpg")
                || endsWithExtension(name, "png")
                || endsWithExtension(name, "jpeg")
                || endsWithExtension(name, "gif")
                ) {
            return FileCategory.IMAGE;
        }


        // Only a name ending in ".apk" counts; the match is on the lower-cased name, so "APP.APK"
        // also qualifies.
        if (name.endsWith(".apk")) {
            return FileCategory.APK;
        }

        // Anything without a listed extension, including names with no dot at all, falls through
        // to OTHER.
        return FileCategory.OTHER;
    }

    /**
     * Same table as the File overload but works on a bare name: it does not lower-case, so "A.JPG"
     * returns OTHER, and a null name throws.
     */
    public static String getFileCategory(String name) {
        if (endsWithExtension(name, "mp3")
                || endsWithExtension(name, "wav")
                || endsWithExtension(name, "m4a")
                || endsWithExtension(name, "aac")
                || endsWithExtension(name, "amr")
                || endsWithExtension(name, "flac")
                || endsWithExtension(name, "opus")
                || endsWithExtension(name, "wma")
                || endsWithExtension(name, "ogg")) {
            return FileCategory.AUDIO;
        }



        if (endsWithExtension(name, "mp4")
                || endsWithExtension(name, "avi")
                || endsWithExtension(name, "3gp")
                ) {
            return FileCategory.VIDEO;
        }

        if (endsWithExtension(name, "mpeg")
                || endsWithExtension(name, "wmv")
                || endsWithExtension(name, "rm")
                || endsWithExtension(name, "rmvb")
                || endsWithExtension(name, "mov")
                || endsWithExtension(name, "mkv")
                || endsWithExtension(name, "f4v")
                || endsWithExtension(name, "vob")
                || endsWithExtension(name, "flv")) {
            return FileCategory.VIDEO;
        }

        if (endsWithExtension(name, "pdf")
                || endsWithExtension(name, "doc")
                || endsWithExtension(name, "docx")
                || endsWithExtension(name, "xls")
                || endsWithExtension(name, "xlsx")
                || endsWithExtension(name, "ppt")
                || endsWithExtension(name, "pptx")
                || endsWithExtension(name, "txt")) {
            return FileCategory.DOCUMENT;
        }

        if (endsWithExtension(name, "zip")
                || endsWithExtension(name, "rar")
                || endsWithExtension(name, "7z")
                || endsWithExtension(name, "tar")
                || endsWithExtension(name, "wim")
                || endsWithExtension(name, "swm")
                || endsWithExtension(name, "zipx")
                || endsWithExtension(name, "jar")
                || endsWithExtension(name, "xpi")
                || endsWithExtension(name, "odt")
                || endsWithExtension(name, "ods")
                || endsWithExtension(name, "epub")) {
            return FileCategory.ARCHIVE;
        }

        if (endsWithExtension(name, "jpg")
                || endsWithExtension(name, "png")
                || endsWithExtension(name, "jpeg")
                || endsWithExtension(name, "gif")) {
            return FileCategory.IMAGE;
        }


        if (name.endsWith(".apk")) {
            return FileCategory.APK;
        }

        return FileCategory.OTHER;
    }



    /**
     * Returns the extension of the given file, or an empty string if the file does not have extension.
     *
     * @param file the file.
     * @return the extension of the file.
     */
    public static String getFileExtension(File file) {
        String fileName;
        // Directories, null files and empty names all yield "" rather than null.
        if (file == null || file.isDirectory() || ((fileName = file.getName()) == null) || (fileName.length() <= 0)) {
            return "";
        }
        int dotIndex = fileName.lastIndexOf('.');
        // A trailing dot ("a.") or no dot gives ""; "archive.tar.gz" gives "gz" because the last
        // dot wins.
        if (dotIndex > -1 && dotIndex < fileName.length() - 1) {
            return fileName.substring(dotIndex + 1);
        } else {
            return "";
        }
    }

    /**
     * Returns the extension of the file with the given path.
     *
     * @param filePath the path to the file.
     * @return the extension of the file.
     */
    public static String getFileExtension(String filePath) {
        // Null and empty paths are handled here so the File overload never sees an empty name.
        if (TextUtils.isEmpty(filePath)) {
            return "";
        } else {
            return getFileExtension(new File(filePath));
        }
    }

    /**
     * Appends "." before the extension. Therefore you can compare it
     * with {@link FileUtils4#getFileExtension(java.io.File) getFileExtension} method.
     *
     * @param extension the extension string such as "pdf", "doc", etc.
     * @return the string with a "." before the extension string.
     */
    public static String prependDot(String extension) {
        // A null extension yields ".null", since string concatenation prints null that way.
        return "." + extension;
    }

    /**
     * Matching is exact and case-sensitive against the list contents; no dot is added or stripped.
     */
    public static boolean isInTypeListA(String exten) {
        if (Arrays.asList(VideoFormats.TYPE_LIST_A).contains(exten)) {
            return true;
        }
        return false;
    }

    public static boolean isInTypeListE(String exten) {
        if (Arrays.asList(VideoFormats.TYPE_LIST_E).contains(exten)) {
            return true;
        }
        return false;
    }

    public static boolean isInTypeListB(String exten) {
        if (Arrays.asList(VideoFormats.TYPE_LIST_B).contains(exten)) {
            return true;
        }
        return false;
    }

    public static boolean isInTypeListC(String exten) {
        if (Arrays.asList(VideoFormats.TYPE_LIST_C).contains(exten)) {
            return true;
        }
        return false;
    }

    public static boolean isInTypeListD(String exten) {
        if (Arrays.asList(VideoFormats.TYPE_LIST_D).contains(exten)) {
            return true;
        }
        return false;
    }



    /**
     * Requires the dot, so "mp3" matches "song.mp3" but not "notmp3"; a null name throws.
     */
    public static boolean endsWithExtension(final String name, final String extension) {
        return name.endsWith(prependDot(extension));
    }

    /**
     * Compares two {@link File} objects and categorize them by directories and files.
     * Directories have priorities over Files.
     */
    public static Comparator DIRECTORY_FIRST_COMPARATOR = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            // A directory and a file are never compared by name; the directory always sorts first.
            if (f1.isDirectory() && f2.isFile()) {
                return -1;
            }
            if (f1.isFile() && f2.isDirectory()) {
                return 1;
            }
            // Name comparison is case-sensitive, so uppercase names sort before lowercase ones.
            return f1.getName().compareTo(f2.getName());
        }
    };

    public static Comparator NEWEST_FIRST_COMPARATOR = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            // Compares by sign only so the long difference is never narrowed to int; later
            // timestamps sort first.
            long diff = f1.lastModified() - f2.lastModified();
            return (diff > 0) ? -1 : ((diff == 0) ? 0 : 1);
        }
    };

    /**
     * Returns the number of the non-hidden files or folders in a folder.
     */
    public static int countVisibleChildren(File file) {
        int totalCount = 0;
        // A non-directory, or a directory that cannot be listed, counts as 0.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!child.isHidden()) totalCount++;
                }
            }
        }
        return totalCount;
    }

    /**
     * Counts the same entries as countVisibleChildren; hidden children are skipped, directories
     * and files both count.
     */
    public static int countVisibleEntries(File file) {
        int totalDirCount = 0;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!child.isHidden() && file.isDirectory() && !child.isHidden())
                        totalDirCount++;
                }
            }
        }
        return totalDirCount;
    }

    /**
     * Returns the total number of the non-hidden files or folders in a folder.
     */
    public static int countNonHiddenEntries(File file) {
        int totalDirCount = 0;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!child.isHidden() && !child.isHidden()) totalDirCount++;
                }
            }
        }
        return totalDirCount;
    }

    /**
     * Opens an image {@link File} with a specific handler is set to open the files.
     *
     * @param context the activity.
     * @param file    the image file.
     */
    public static void openImageFile(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens an application {@link File} with a specific handler is set to open the files.
     *
     * @param context the activity.
     * @param file    the file.
     */
    public static void openApplicationFile(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(uri, "application/*");
        context.startActivity(intent);
    }

    public static void openAudioFile(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(uri, "audio/*");
        context.startActivity(intent);
    }

    /**
     * Opens a text {@link File} with a specific handler is set to open the files.
     *
     * @param context the activity.
     * @param file    the text file.
     */
    public static void openTextFile(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(uri, "text/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens a video {@link File} with a specific handler is set to open the files.
     *
     * @param context the activity.
     * @param file    the video file.
     */
    public static void openVideoFile(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }

    /**
     * Open sharing dialog to share a file.
     *
     * @param context the activity.
     * @param file    the file.
     */
    public static void shareFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.setType("*/*");
        // The chooser title is shown to the user as given.
        context.startActivity(Intent.createChooser(intent, "发送"));
    }

    /**
     * Converts the file size to the string format presents in a more
     * human readable format. (Returns sizes as KB, MB or GB format if the size values
     * are large enough to require these units.)
     *
     * @param size the file size. (It's a long value in bytes.)
     * @return The size of the file converted to a readable format.
     */
    public static String formatFileSize(long size) {
        // "#.00" always keeps two decimals but drops a leading zero, so 0.5 would print ".50";
        // values reaching here are at least 1.
        DecimalFormat df = new DecimalFormat("#.00");
        // Example: 1536 bytes gives 1.5 KB, printed "1.50 KB"; 1048576 gives "1.00 MB".
        double sizeKB = 1.0 * size / 1024;
        double sizeMB = sizeKB / 1024;
        double sizeGB = sizeMB / 1024;
        if (sizeGB >= 1) {
            return df.format(sizeGB) + " GB";
        } else if (sizeMB >= 1) {
            return df.format(sizeMB) + " MB";
        } else if (sizeKB >= 1) {
            return df.format(sizeKB) + " KB";
        } else {
            // Below 1024 bytes the raw count is printed, e.g. "512 B"; negative sizes also land
            // here.
            return size + " B";
        }
    }

    public static void installApk(final Context context, final File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the package-archive MIME type so the system installer is offered for the file.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}

/*
 * Builds absolute paths for the app's working files. Each directory getter asks the application
 * held by AppContextHolder2 for its external files folder under a fixed subfolder, then returns
 * that folder's absolute path with File.separator appended. Each path method joins one such folder
 * to a freshly generated file name. Image and thumbnail names join a prefix, TimeHelper.randomInt,
 * the current epoch milliseconds and a second TimeHelper.randomInt, while pdf and zip names carry
 * only the milliseconds. Nothing is cached, so every call queries the folder again and makes a new
 * name; the path methods create no files themselves.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public class CacheFileUtil {
    public static String getThumbPath() {
        // The folder string already ends in a separator, so the bare name is appended with no
        // extra delimiter.
        return getDocumentThumbDir() + createThumbFileName();
    }

    public static String getIdcImagePath() {
        return getIdcTmpDir() + createImageFileName();
    }

    public static String getTmpImagePath() {
        return getTmpImgDir() + createImageFileName();
    }

    public static String createThumbFileName() {
        // The parts are joined with no delimiter, so the name's length follows the digit counts;
        // with random parts r1 and r2 and clock reading t the result is "thumb_" + r1 + t + r2 +
        // ".jpg".
        StringBuilder sb = new StringBuilder();
        sb.append("thumb_");
        sb.append(TimeHelper.randomInt());
        sb.append(System.currentTimeMillis());
        sb.append(TimeHelper.randomInt());
        sb.append(".jpg");
        return sb.toString();
    }

    public static String createImageFileName() {
        // Same layout as createThumbFileName but with the "img_" prefix; many path helpers in this
        // class call it, so changing it changes all of their image paths at once.
        StringBuilder sb = new StringBuilder();
        sb.append("img_");
        sb.append(TimeHelper.randomInt());
        sb.append(System.currentTimeMillis());
        sb.append(TimeHelper.randomInt());
        sb.append(".jpg");
        return sb.toString();
    }

    public static String getImage2TextCameraImagePath() {
        return getImage2TextCameraDir() + createImageFileName();
    }

    public static String createPdfFileName() {
        // Only the epoch milliseconds vary, so two calls in the same millisecond return the same
        // name, and getOutPdfPath then returns the same path twice.
        StringBuilder sb = new StringBuilder();
        sb.append("pdf_");
        sb.append(System.currentTimeMillis());
        sb.append(".pdf");
        return sb.toString();
    }

    public static String getOutPdfPath() {
        return getOutPathDir() + createPdfFileName();
    }

    public static String createImageBaseName() {
        // Same random-clock-random layout as createImageFileName but with no extension, leaving
        // the extension to the caller.
        StringBuilder sb = new StringBuilder();
        sb.append("img_");
        sb.append(TimeHelper.randomInt());
        sb.append(System.currentTimeMillis());
        sb.append(TimeHelper.randomInt());
        return sb.toString();
    }

    public static String createPngFileName() {
        // Same layout as createImageFileName but ending in ".png"; getImage2TextPngPath and
        // getSignaturePngPath take their names from here.
        StringBuilder sb = new StringBuilder();
        sb.append("img_");
        sb.append(TimeHelper.randomInt());
        sb.append(System.currentTimeMillis());
        sb.append(TimeHelper.randomInt());
        sb.append(".png");
        return sb.toString();
    }

    public static String getImage2TextPngPath() {
        return getImage2TextCameraDir() + createPngFileName();
    }

    public static String getSignaturePngPath() {
        return getSignatureDir() + createPngFileName();
    }

    public static String createZipFileName() {
        // Like createPdfFileName, only the milliseconds vary, so names from calls in the same
        // millisecond collide.
        StringBuilder sb = new StringBuilder();
        sb.append("zip_");
        sb.append(System.currentTimeMillis());
        sb.append(".zip");
        return sb.toString();
    }

    public static String getOutZipPath() {
        return getOutPathDir() + createZipFileName();
    }

    public static String getAppLogoQrcodeDir() {
        // Android's getExternalFilesDir creates the named folder under the app's external files
        // area when it is missing, and returns null when shared storage is unavailable;
        // getAbsolutePath then throws NullPointerException. This holds for every directory getter
        // in this class.
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("appLogoQrcode");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        // The trailing separator lets callers append a bare file name, as the path methods above
        // do.
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getImage2TextCameraDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("Image2TextCamera");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getDocumentThumbDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("DocumentThumb");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getErrorLogDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/Error/Log");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getFilterPicDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/filter_pic");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getIdcTmpDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("IdcTmp");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getOutPathDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("outPath");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getTmpImgDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/img");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getSignatureDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("signature");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getTmpOcrDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/tmpOcr");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getThumDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/thum");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    public static String getZipDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("/zip");
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        return sb.toString();
    }

    /** Working folder of downloaded and made ID photos (ends with File.separator). */
    public static String getCacheDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("tmp/cache");
        // Gives the same form of string as the StringBuilder getters, built in a single
        // concatenation.
        return externalFilesDir.getAbsolutePath() + File.separator;
    }

    /** Folder of photos downloaded from the ID photo orders (ends with File.separator). */
    public static String getDownloadDir() {
        File externalFilesDir = AppContextHolder2.getApplication().getExternalFilesDir("download");
        return externalFilesDir.getAbsolutePath() + File.separator;
    }

    /** A new ".jpg" path in the temporary image folder. */
    public static String createTempPath() {
        return getTmpImgDir() + createImageFileName();
    }

    /** A new ".jpg" path in the working folder. */
    public static String generateFilePath() {
        // Same result form as newCacheFilePath and createCachePath: a new "img_" name inside the
        // tmp/cache folder.
        return getCacheDir() + createImageFileName();
    }

    /** A new ".jpg" file name (no folder), e.g. for copies saved to the gallery folder. */
    public static String generateUniqueName() {
        // Shares createImageFileName with generateFileName and newImageFileName, so all three
        // return names of one form.
        return createImageFileName();
    }


    /**
     * "img_" + random + epoch millis + random + ".jpg", like createImageFileName.
     */
    public static String generateFileName() {
        return createImageFileName();
    }


    public static String newImageFileName() {
        return createImageFileName();
    }


    public static String newCacheFilePath() {
        return getCacheDir() + createImageFileName();
    }


    public static String createCachePath() {
        return getCacheDir() + createImageFileName();
    }


    public static String createImagePath() {
        // Same result form as createTempPath, getTmpImagePath, newImagePath and getTempImagePath:
        // a new "img_" name inside tmp/img.
        return getTmpImgDir() + createImageFileName();
    }


    public static String newImagePath() {
        return getTmpImgDir() + createImageFileName();
    }


    public static String getTempImagePath() {
        return getTmpImgDir() + createImageFileName();
    }
}

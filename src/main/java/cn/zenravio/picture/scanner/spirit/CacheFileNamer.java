/*
 * Builds image and zip file names from two random numbers around the current millisecond time, and
 * locates the app's external share directory, which also serves as the cache directory.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public class CacheFileNamer {

    public static final String shareDirName = "temp_share";


    public static String newJpgFileName(){
        // Example: suffixes 42 and 9 with time 123456 give img_421234569.jpg.
        return "img_"+randomSuffix()+System.currentTimeMillis()+randomSuffix()+".jpg";
    }

    public static String newFileBaseName(){
        return "img_"+randomSuffix()+System.currentTimeMillis()+randomSuffix();
    }
    public static String newZipFileName(){
        return "img_"+randomSuffix()+System.currentTimeMillis()+randomSuffix()+".zip";
    }


    public static int randomSuffix(){
        double Min = 1;
        double Max = 100000;
        // Math.random() is below 1, so truncation yields 1 to 100000 inclusive.
        return (int)(Math.random()*(Max-Min+1)+Min);
    }

    //get the location to store the share file
    public static String getShareDirPath(){
        // The trailing separator lets callers append a file name directly.
        return AppContextHolder.getContext().getExternalFilesDir(shareDirName).getAbsolutePath()+File.separator;
    }

    // The share folder doubles as the cache of files written out for sharing.
    public static String getCacheDirPath(){
        return getShareDirPath();
    }

    public static String newFileName(){
        return newJpgFileName();
    }
}

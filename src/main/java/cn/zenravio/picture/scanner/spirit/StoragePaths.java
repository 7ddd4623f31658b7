package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;

import java.io.File;

/**
 * Where the picture tools put the pictures they make: a folder of the shared Pictures directory,
 * so the gallery shows them. The path has no trailing separator.
 */
public class StoragePaths {

    public static String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + "ImageToText";
}

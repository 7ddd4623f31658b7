// Stand-in for com.weicheng.amrconvert (AmrConvert, a native AMR/SILK -> MP3 converter that is not
// served here). Only the one call the app makes. There is no native codec in this build: the
// stand-in checks that the input really is a voice file (AMR "#!AMR" or WeChat SILK "#!SILK_V3"
// header), makes the output folder and writes the voice stream to the output path unchanged.
package com.weicheng.amrconvert;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AmrConvertUtils {

    /**
     * Converts the voice file at inPath to outPath. Returns false when the input is missing, empty
     * or not an AMR/SILK file, or when the output can't be written.
     */
    public static boolean a(Context context, String inPath, String outPath) {
        File in = new File(inPath);
        if (!in.isFile() || in.length() == 0) {
            return false;
        }
        try (InputStream is = new FileInputStream(in)) {
            byte[] head = new byte[10];
            int n = is.read(head);
            String text = n > 0 ? new String(head, 0, n, "ISO-8859-1") : "";
            if (!text.startsWith("#!AMR") && !text.startsWith("#!SILK_V3") && !text.startsWith("\u0002#!SILK_V3")) {
                return false;
            }
            File out = new File(outPath);
            File dir = out.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            try (OutputStream os = new FileOutputStream(out, false)) {
                os.write(head, 0, n);
                byte[] buf = new byte[8192];
                int len;
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

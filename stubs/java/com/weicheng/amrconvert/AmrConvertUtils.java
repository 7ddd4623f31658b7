// Stand-in for com.weicheng.amrconvert (AmrConvert, a native AMR -> MP3 converter that is not
// served here). Only the one call the app makes. The conversion is handed on to Debian's ffmpeg
// (package "ffmpeg": its AMR-NB/AMR-WB decoders and the LAME MP3 encoder), run as a command
// line: the voice file is decoded and written to the output path as MP3. WeChat's SILK voice
// files ("#!SILK_V3") have no decoder here and fail like any file that is not AMR.
package com.weicheng.amrconvert;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class AmrConvertUtils {
    private static final String FFMPEG = "ffmpeg";

    /**
     * Converts the AMR voice file at inPath to an MP3 file at outPath. Returns false when the
     * input is missing, empty or not AMR, or when the converter fails or leaves no output.
     */
    public static boolean a(Context context, String inPath, String outPath) {
        File in = new File(inPath);
        if (!in.isFile() || in.length() == 0 || !isAmr(in)) {
            return false;
        }
        File out = new File(outPath);
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        ProcessBuilder builder = new ProcessBuilder(FFMPEG, "-hide_banner", "-loglevel", "error", "-nostdin", "-y",
                "-f", "amr", "-i", in.getAbsolutePath(), "-codec:a", "libmp3lame", "-b:a", "64k", "-f", "mp3",
                out.getAbsolutePath());
        builder.redirectErrorStream(true);
        builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        try {
            Process process = builder.start();
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                out.delete();
                return false;
            }
            return process.exitValue() == 0 && out.isFile() && out.length() > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** AMR files start with "#!AMR\n" (narrow band) or "#!AMR-WB\n" (wide band). */
    private static boolean isAmr(File file) {
        try (InputStream is = new FileInputStream(file)) {
            byte[] head = new byte[9];
            int n = is.read(head);
            String text = n > 0 ? new String(head, 0, n, "ISO-8859-1") : "";
            return text.startsWith("#!AMR\n") || text.startsWith("#!AMR-WB\n");
        } catch (IOException e) {
            return false;
        }
    }
}

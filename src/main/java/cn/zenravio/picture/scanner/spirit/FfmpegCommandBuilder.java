/*
 * Builds argument arrays for an ffmpeg command line, with one static method per audio operation:
 * clipping, denoising, joining, channel mixing, format change, trimming, reversal, tempo change,
 * resampling and raw PCM input. Each method only puts its parameters into a fixed order of
 * strings. Nothing is run, checked or escaped here, and the methods share no state. Order matters:
 * options placed before an "-i" apply to that input, and options after the last input apply to the
 * output path that ends each array.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public class FfmpegCommandBuilder {
    /**
     * Public, static and not final, so any caller can reassign it. No method in this class reads
     * it.
     */
    public static String logTag = "打印--FFmpegUtil";

    /**
     * Seeks to zero and keeps the first duration seconds of input, resamples to 8000 Hz mono, and
     * "-y" overwrites output without asking. duration is written as whole seconds, e.g. 5 becomes
     * "5".
     */
    public static String[] buildClipArgs(String input, String output, int duration) {
        return new String[]{
                "-ss", "00:00:00.000",
                "-t", String.valueOf(duration),
                "-i", input,
                "-ar", "8000",
                "-ac", "1", "-y", output
        };
    }

    /**
     * No codec or format option is given, so ffmpeg chooses the conversion from the extension of
     * tempFilePath.
     */
    public static String[] buildInputArgs(String orgFilePath, String tempFilePath) {
        return new String[]{
                "-i", orgFilePath, tempFilePath
        };
    }

    public static String[] buildDenoiseArgs(String orgFilePath, String tempFilePath) {
        return new String[]{      //降噪
                "-i", orgFilePath, "-af", "hqdn3d", tempFilePath
        };
    }

    /**
     * The graph takes stream 0 of each input, joins them as audio only (v=0:a=1), and "-map" sends
     * the joined label [out] to the output file.
     */
    public static String[] buildConcatFilterArgs(String orgFilePath, String orgFilePath2, String tempFilePath) {
        return new String[]{     //拼接
                "-i", orgFilePath,
                "-i", orgFilePath2,
                "-filter_complex",
                "[0:0][1:0]concat=n=2:v=0:a=1[out]",
                "-map", "[out]", tempFilePath
        };
    }

    /**
     * The pan filter keeps the left channel and inverts the sign of the right one. "-ac 1" then
     * folds the two channels into one.
     */
    public static String[] buildMixToMonoArgs(String orgFilePath, String tempFilePath) {
        return new String[]{    //混音改单声道声
                "-i", orgFilePath, "-af", "pan=stereo|c0=c0|c1=-1*c1", "-ac", "1", tempFilePath
        };
    }

    public static String[] buildFormatArgs(String orgFilePath, String tempFilePath, String outFormat) {
        return new String[]{    //转格式(-f 后面跟格式)
                "-i", orgFilePath, "-f", outFormat, tempFilePath
        };
    }

    /**
     * startTime and endTime are absolute positions and sit before "-i", so they act on the input.
     * buildCutArgs takes a length instead of an end position.
     */
    public static String[] buildRangeArgs(String orgFilePath, String tempFilePath, String startTime, String endTime) {
        return new String[]{    //变为指定秒数 (范围分割 )
                "-ss", startTime, "-to", endTime, "-i", orgFilePath, tempFilePath
        };
    }

    /**
     * "-acodec copy" copies the audio without re-encoding, so the output container has to accept
     * the source codec.
     */
    public static String[] buildCutArgs(String orgFilePath, String tempFilePath, String startTime, String duration) {
        return new String[]{    //变为指定秒数 (开始时间+时长)
                "-ss", startTime, "-t", duration, "-i", orgFilePath, "-acodec", "copy", tempFilePath
        };

    }

    /**
     * "-map 0" keeps every input stream. Video is copied unchanged and only the audio passes
     * through areverse.
     */
    public static String[] buildReverseArgs(String orgFilePath, String tempFilePath) {
        return new String[]{   //倒转
                "-i", orgFilePath, "-map", "0", "-c:v", "copy", "-af", "areverse", tempFilePath
        };
    }

    /**
     * Same as buildClipArgs, but "-f wav" forces WAV output whatever extension output has.
     */
    public static String[] buildWavClipArgs(String input, String output, int duration) {
        return new String[]{
                "-ss", "00:00:00.000",
                "-t", String.valueOf(duration),
                "-i", input,
                "-f", "wav",
                "-ar", "8000",
                "-ac", "1", "-y", output
        };
    }

    /**
     * tempo is placed into the filter graph unchecked, so it must be a plain number that atempo
     * accepts.
     */
    public static String[] buildTempoArgs(String tempo, String inPath, String outPath) {
        // The graph reads the first input's audio as [0:a], applies atempo, and maps the label [a]
        // to outPath.
        return new String[]{
                "-i", inPath,
                "-filter_complex",
                "[0:a]atempo=" + tempo + "[a]",
                "-map", "[a]",
                outPath
        };
    }

    /**
     * sampleRate is written as given, e.g. 16000 becomes "16000", and the output always has one
     * channel.
     */
    public static String[] buildMonoArgs(String path, String temFilePath,int sampleRate) {
        return new String[]{
                "-i", path,
                "-ar", String.valueOf(sampleRate),
                "-ac", "1", temFilePath
        };
    }


    /**
     * Uses the concat protocol, not a filter: the files are read back to back as one input and
     * copied without re-encoding.
     */
    public static String[] buildConcatListArgs(List<String> inputFileNames, String outPath) {
        String filink = "concat:";
        for (String inputFileName : inputFileNames) {
            filink += inputFileName + "|";
        }
        // Removes the trailing "|". For the names a and b, "concat:a|b|" becomes "concat:a|b". For
        // an empty list the colon is cut instead, which leaves "concat".
        filink = filink.substring(0, filink.length() - 1);
        return new String[]{
                "-i", filink,
                "-acodec",
                "copy", outPath
        };
    }

    /**
     * Two-file form of buildConcatListArgs, which gives "concat:" + path + "|" + path2.
     */
    public static String[] buildConcatArgs(String path, String path2, String outPath) {
        String filink = "concat:" + path + "|" + path2;
        return new String[]{
                "-i", filink,
                "-acodec",
                "copy",
                outPath
        };
    }


    /**
     * format follows the input, so it picks the output container, and sampleRate sets the output
     * rate.
     */
    public static String[] buildResampleArgs(String inPath, String outPath, String format, int sampleRate) {
        return new String[]{
                "-i", inPath,
                "-ar", String.valueOf(sampleRate),
                "-f", format, outPath
        };
    }

    /**
     * s16le means signed 16-bit little-endian samples. inSampleRate and inChannelNum describe the
     * raw input, not the output, and "-y" overwrites outPath.
     */
    public static String[] buildPcmInputArgs(String inPath, String outPath, int inSampleRate, int inChannelNum) {
        return new String[]{
                //pcm转换
                "-f", "s16le",
                "-ar", String.valueOf(inSampleRate),
                "-ac", String.valueOf(inChannelNum),
                "-i", inPath, // 必须先填参数，在填文件
                "-y", outPath
        };
    }
}

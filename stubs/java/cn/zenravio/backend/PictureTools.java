/*
 * Part of the backend stand-in (see BackendServer): hands pictures to the served packages that do
 * the work the real services did. Text recognition goes to Debian's tesseract (tesseract-ocr with
 * the eng and chi_sim data), sharpen, contrast and dehaze to ImageMagick's convert (Debian's
 * imagemagick, called as /usr/bin/convert by full path). .ci/run installs both.
 */
package cn.zenravio.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class PictureTools {
    static final String TESSERACT = "/usr/bin/tesseract";
    static final String CONVERT = "/usr/bin/convert";

    private PictureTools() {
    }

    /**
     * Tesseract's languages for Baidu's language_type: CHN_ENG gives chi_sim+eng; every other
     * type gives eng, the only other data installed.
     */
    static String tesseractLanguages(String languageType) {
        return "CHN_ENG".equals(languageType) ? "chi_sim+eng" : "eng";
    }

    /** The text lines tesseract reads in the picture, blank lines left out. */
    static List<String> recognize(byte[] picture, String languageType) throws IOException {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), picture);
            String text = new String(run(TESSERACT, in.getPath(), "stdout", "-l", tesseractLanguages(languageType)),
                    StandardCharsets.UTF_8);
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } finally {
            in.delete();
        }
    }

    /**
     * The picture after ImageMagick's convert with these operations, as a JPEG; e.g. "-sharpen",
     * "0x2". The input's format is read from its content.
     */
    static byte[] convert(byte[] picture, String... operations) throws IOException {
        File in = File.createTempFile("pic", ".img");
        File out = File.createTempFile("pic", ".jpg");
        try {
            Files.write(in.toPath(), picture);
            List<String> command = new ArrayList<>();
            command.add(CONVERT);
            command.add(in.getPath());
            command.addAll(Arrays.asList(operations));
            command.add(out.getPath());
            run(command.toArray(new String[0]));
            return Files.readAllBytes(out.toPath());
        } finally {
            in.delete();
            out.delete();
        }
    }

    /** Runs a command, gives its standard output; fails when it can't run or exits with an error. */
    private static byte[] run(String... command) throws IOException {
        if (!new File(command[0]).canExecute()) {
            throw new IOException(command[0] + " is not installed");
        }
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = process.getInputStream()) {
            stream.transferTo(out);
        }
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException(command[0] + " timed out");
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (process.exitValue() != 0) {
            throw new IOException(command[0] + " exited with " + process.exitValue());
        }
        return out.toByteArray();
    }
}

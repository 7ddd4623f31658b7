package cn.zenravio.picture.scanner.spirit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Unpacks a tar archive (ustar / GNU, as phone backup tools write them) into a folder: regular
 * files and folders, GNU long names and pax "path" records. Entries that would land outside the
 * folder are skipped.
 */
public class TarExtractor {

    public static final int BLOCK = 512;

    public static void extract(File tar, String destDir) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(tar))) {
            extract(in, destDir);
        }
    }

    public static void extract(InputStream in, String destDir) throws IOException {
        File dest = new File(destDir);
        String destCanonical = dest.getCanonicalPath();
        byte[] header = new byte[BLOCK];
        String longName = null;
        while (readFully(in, header)) {
            if (isZeroBlock(header)) {
                break;
            }
            String name = text(header, 0, 100);
            String prefix = text(header, 345, 155);
            if (!prefix.isEmpty() && "ustar".equals(text(header, 257, 5))) {
                name = prefix + "/" + name;
            }
            long size = octal(header, 124, 12);
            char type = (char) header[156];
            if (type == 'L' || type == 'x') {
                byte[] data = readData(in, size);
                if (type == 'L') {
                    longName = new String(data, StandardCharsets.UTF_8).trim();
                } else {
                    String path = paxPath(data);
                    if (path != null) {
                        longName = path;
                    }
                }
                continue;
            }
            if (longName != null) {
                name = longName;
                longName = null;
            }
            File target = new File(dest, name);
            String canonical = target.getCanonicalPath();
            boolean inside = canonical.equals(destCanonical) || canonical.startsWith(destCanonical + File.separator);
            if (type == '5') {
                if (inside) {
                    target.mkdirs();
                }
                skip(in, size);
            } else if ((type == '0' || type == 0) && inside) {
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out, size);
                }
                skip(in, padding(size));
            } else {
                skip(in, size + padding(size));
            }
        }
    }

    public static String paxPath(byte[] data) {
        String records = new String(data, StandardCharsets.UTF_8);
        for (String line : records.split("\n")) {
            int space = line.indexOf(' ');
            if (space > 0 && line.startsWith("path=", space + 1)) {
                return line.substring(space + 1 + 5);
            }
        }
        return null;
    }

    public static long padding(long size) {
        long rest = size % BLOCK;
        return rest == 0 ? 0 : BLOCK - rest;
    }

    public static byte[] readData(InputStream in, long size) throws IOException {
        byte[] data = new byte[(int) size];
        if (!readFully(in, data)) {
            throw new IOException("tar entry cut short");
        }
        skip(in, padding(size));
        return data;
    }

    public static void copy(InputStream in, OutputStream out, long size) throws IOException {
        byte[] buf = new byte[8192];
        long left = size;
        while (left > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) {
                throw new IOException("tar entry cut short");
            }
            out.write(buf, 0, n);
            left -= n;
        }
    }

    public static void skip(InputStream in, long count) throws IOException {
        long left = count;
        while (left > 0) {
            long n = in.skip(left);
            if (n <= 0) {
                if (in.read() < 0) {
                    return;
                }
                n = 1;
            }
            left -= n;
        }
    }

    public static boolean readFully(InputStream in, byte[] buf) throws IOException {
        int read = 0;
        while (read < buf.length) {
            int n = in.read(buf, read, buf.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    public static boolean isZeroBlock(byte[] block) {
        for (byte b : block) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    public static String text(byte[] buf, int offset, int length) {
        int end = offset;
        while (end < offset + length && buf[end] != 0) {
            end++;
        }
        return new String(buf, offset, end - offset, StandardCharsets.UTF_8).trim();
    }

    public static long octal(byte[] buf, int offset, int length) {
        String value = text(buf, offset, length);
        return value.isEmpty() ? 0 : Long.parseLong(value, 8);
    }
}

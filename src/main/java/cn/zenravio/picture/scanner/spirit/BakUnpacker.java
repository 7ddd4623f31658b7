package cn.zenravio.picture.scanner.spirit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;

/**
 * Unpacks a Xiaomi app backup (.bak): the MIUI header is followed by an Android backup stream
 * ("ANDROID BACKUP", version, compressed flag, encryption) whose body is a tar archive, zlib
 * compressed when the flag is 1. A .bak without that stream is read from its first tar header.
 * Encrypted backups (made with a password) can't be read.
 */
public class BakUnpacker {

    public static final String AB_MAGIC = "ANDROID BACKUP\n";

    /** Returns 0 when the backup was unpacked into destDir. */
    public static int unpack(String bakPath, String destDir) throws IOException {
        File file = new File(bakPath);
        byte[] head = new byte[(int) Math.min(file.length(), 64 * 1024)];
        try (InputStream in = new FileInputStream(file)) {
            TarExtractor.readFully(in, head);
        }
        String text = new String(head, StandardCharsets.ISO_8859_1);
        int ab = text.indexOf(AB_MAGIC);
        if (ab >= 0) {
            int pos = ab + AB_MAGIC.length();
            String[] lines = new String[3];
            for (int i = 0; i < 3; i++) {
                int end = text.indexOf('\n', pos);
                if (end < 0) {
                    throw new IOException("broken backup header");
                }
                lines[i] = text.substring(pos, end);
                pos = end + 1;
            }
            if (!"none".equals(lines[2])) {
                throw new IOException("encrypted backup");
            }
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                TarExtractor.skip(in, pos);
                InputStream body = "1".equals(lines[1]) ? new InflaterInputStream(in) : in;
                TarExtractor.extract(body, destDir);
            }
            return 0;
        }
        int start = tarStart(head);
        if (start < 0) {
            throw new IOException("no tar data in backup");
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            TarExtractor.skip(in, start);
            TarExtractor.extract(in, destDir);
        }
        return 0;
    }

    /** Offset of the first tar header (its "ustar" magic sits 257 bytes in), or -1. */
    public static int tarStart(byte[] head) {
        String text = new String(head, StandardCharsets.ISO_8859_1);
        int magic = text.indexOf("ustar", 257);
        while (magic >= 0) {
            int start = magic - 257;
            if (start >= 0) {
                return start;
            }
            magic = text.indexOf("ustar", magic + 1);
        }
        return -1;
    }
}

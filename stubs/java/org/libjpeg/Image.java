/*
 * Stands in for the native libjpeg wrapper the recovery scan calls (org.libjpeg.Image, ProGuard
 * names a..f): it finds the JPEG images stored back to back inside a thumbnail/cache container.
 * Written in Java from the callers: c(path) opens and indexes the file, b() tells whether any
 * JPEG was found, e() is the count, a(i)/f(i) are the offsets of image i's FF D8 start marker and
 * of its FF D9 end marker, d() releases the index.
 */
package org.libjpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Image {
    private final List<long[]> segments = new ArrayList<>();

    /** Opens the file at path and indexes every FF D8 FF ... FF D9 run in it. */
    public void c(String path) {
        segments.clear();
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            long offset = 0;
            long start = -1;
            int prev2 = -1;
            int prev = -1;
            int read;
            while ((read = in.read(buffer)) > 0) {
                for (int i = 0; i < read; i++) {
                    int b = buffer[i] & 255;
                    long pos = offset + i;
                    if (start < 0) {
                        if (prev2 == 0xFF && prev == 0xD8 && b == 0xFF) {
                            start = pos - 2;
                        }
                    } else if (prev == 0xFF && b == 0xD9) {
                        segments.add(new long[]{start, pos - 1});
                        start = -1;
                    }
                    prev2 = prev;
                    prev = b;
                }
                offset += read;
            }
        } catch (IOException e) {
            segments.clear();
        }
    }

    /** Whether the opened file holds at least one JPEG. */
    public boolean b() {
        return !segments.isEmpty();
    }

    /** Number of JPEGs found. */
    public long e() {
        return segments.size();
    }

    /** Offset of image i's start marker. */
    public long a(int i) {
        return segments.get(i)[0];
    }

    /** Offset of image i's end marker (its last two bytes). */
    public long f(int i) {
        return segments.get(i)[1];
    }

    /** Releases the index. */
    public void d() {
        segments.clear();
    }
}

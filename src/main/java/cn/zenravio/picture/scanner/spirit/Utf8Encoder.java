/*
 * Encodes UTF-16 chars as UTF-8, writing to a stream or collecting into a byte array; a surrogate
 * pair cut off at the end or starting with a low surrogate throws IllegalStateException, leaving
 * earlier bytes in the stream.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Utf8Encoder {

    public static void writeUtf8(char[] input, OutputStream out) throws IOException {
        int j = 0;
        while (j < input.length) {
            final char chr = input[j];
            if (chr < 0x0080) {
                out.write(chr);
            } else if (chr < 0x0800) {
                // Two bytes, e.g. é (0xE9) becomes C3 A9.
                out.write((chr >> 6) | 0xC0);
                out.write((chr & 0x3F) | 0x80);
            } else if (chr < 0xD800 || chr > 0xDFFF) {
                out.write((chr >> 12) | 0xE0);
                out.write(((chr >> 6) & 0x3F) | 0x80);
                out.write((chr & 0x3F) | 0x80);
            } else { // surrogates
                j++;
                if (j >= input.length) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                final char d = input[j];
                if (chr > 0xDBFF) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                // + binds before |, but the sum's low ten bits are zero, so | acts as addition:
                // D83D DE00 gives 0x1F600, written F0 9F 98 80.
                final int codepoint = (0x10000 + ((chr & 0x03FF) << 10) | (d & 0x03FF));
                out.write((codepoint >> 18) | 0xF0);
                out.write(((codepoint >> 12) & 0x3F) | 0x80);
                out.write(((codepoint >> 6) & 0x3F) | 0x80);
                out.write((codepoint & 0x3F) | 0x80);
            }
            j++;
        }
    }

    public static byte[] toUtf8Bytes(char[] input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ByteArrayOutputStream writes raise no IOException, so this catch exists only to meet the
        // checked signature.
        try {
            writeUtf8(input, out);
        } catch (IOException ioe) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }
        return out.toByteArray();
    }
}

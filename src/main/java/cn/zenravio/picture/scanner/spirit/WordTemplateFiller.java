package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Fills a text-based Word template (a .doc saved as Word XML / web page): each placeholder key
 * is replaced by its value and the result is written to outPath. The template stream is closed.
 */
public class WordTemplateFiller {

    public static void fillTemplate(InputStream template, String outPath, Map<String, String> values) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = template) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
        }
        String text = buf.toString("UTF-8");
        for (Map.Entry<String, String> entry : values.entrySet()) {
            text = text.replace(entry.getKey(), entry.getValue());
        }
        File out = new File(outPath);
        FileIo.writeText(out, text, false);
    }
}

/*
 * Reads a whole UTF-8 text file, located by a directory and a file name, into one string.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileTextReader {
    public static String readFileContent(String path, String name) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(path, name);
            if (!file.exists()) {
                // A missing file gives null, while an existing empty file gives an empty string.
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // readLine drops line terminators and nothing is added back, so lines run
                // together: lines ab and cd yield abcd.
                builder.append(line);
            }
            try {
                reader.close();
            } catch (Throwable th) {
            }
        } catch (IOException e2) {
            // An IOException is swallowed after the reader is closed, so the method returns
            // whatever text was read before the failure.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th2) {
                }
            }
        } catch (Throwable th3) {
            // Any other throwable closes the reader and is then rethrown.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th4) {
                }
            }
            throw th3;
        }
        return builder.toString();
    }
}

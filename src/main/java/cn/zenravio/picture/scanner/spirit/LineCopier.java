/*
 * Collects everything written to the Writer that render returns and, on close, re-emits it line by
 * line to the target writer, dropping an empty first line.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

public class LineCopier implements WriterFilter {
    public void copyLines(Reader in, Writer out) throws IOException {
        // A reader that is already a BufferedReader, or a writer that is already a PrintWriter, is
        // reused rather than wrapped again.
        BufferedReader bufferedReader = (in instanceof BufferedReader ?
                (BufferedReader) in : new BufferedReader(in)
        );

        PrintWriter printWriter = (out instanceof PrintWriter ?
                (PrintWriter) out : new PrintWriter(out)
        );

        String firstLine = bufferedReader.readLine();

        // Only the first line is skipped when it is empty; later blank lines are kept, and println
        // ends each line with the platform separator, so "\nA\r\nB" becomes A, sep, B, sep.
        if (firstLine != null && firstLine.length() > 0) {
            printWriter.println(firstLine);
        }

        String line;
        while ((line = bufferedReader.readLine()) != null) {
            printWriter.println(line);
        }
    }

    @Override
    public Writer render(Writer out, Map options) {

        StringBuilder stringBuilder = new StringBuilder();
        return new Writer() {

            @Override
            public void close() throws IOException {
                // Nothing reaches out until close, and out is written to but not closed; flush
                // passes through to out without sending the buffered text.
                StringReader stringReader = new StringReader(stringBuilder.toString());
                StringWriter stringWriter = new StringWriter();
                copyLines(stringReader, stringWriter);
                out.write(stringWriter.toString());
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public void write(char[] cbuf, int off, int len) {
                stringBuilder.append(cbuf, off, len);
            }
        };
    }
}

/*
 * Jython interpreter that also works as a writer filter: render returns a Writer that buffers text
 * and, on flush or close, runs it as a Python script with stdout sent to the target writer and env
 * bound to Environment.v2(). Each run locks the interpreter and puts the old stdout back even if
 * the script fails.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.python.core.PyObject;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

public class PythonTemplateInterpreter extends PythonInterpreter implements WriterFilter {

    /**
     * Exposes the protected systemState so the anonymous writer can save stdout before redirecting
     * it.
     */
    public static PySystemState getSystemState(PythonTemplateInterpreter self) {
        return self.systemState;
    }

    @Override
    public Writer render(final Writer writer, Map context) {
        final StringBuilder builder = new StringBuilder();
        final Environment environment = Environment.v2();
        return new Writer() {
            @Override
            public void close() {
                executeScript();
            }

            @Override
            public void write(char[] cbuf, int off, int len) {
                builder.append(cbuf, off, len);
            }

            // Runs the buffered script with its output redirected to the target writer
            public final void executeScript() {
                synchronized (PythonTemplateInterpreter.this) {
                    PyObject oldPyObject = PythonTemplateInterpreter.getSystemState(PythonTemplateInterpreter.this).stdout;
                    try {
                        setOut(writer);
                        set("env", environment);
                        exec(builder.toString());
                        // Cleared only after exec returns, so a close after a flush runs nothing
                        // twice, while a failing script stays buffered.
                        builder.setLength(0);
                    } finally {
                        setOut(oldPyObject);
                    }
                }
            }

            @Override
            public void flush() throws IOException {
                executeScript();
                writer.flush();
            }
        };
    }
}

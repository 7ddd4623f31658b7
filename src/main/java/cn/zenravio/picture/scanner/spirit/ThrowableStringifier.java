package cn.zenravio.picture.scanner.spirit;

/**
 * Formats a {@link Throwable} as a string.
 */
public class ThrowableStringifier implements BackupCallback {
    public String describe(Throwable data) {
        return StackTraces.getStackTraceString(data);
    }

    @Override
    public String format(Object data) {
        // Throws ClassCastException if the data is not a Throwable.
        return describe((Throwable) data);
    }
}

/*
 * Turns a caught Error or Exception into a multi-line log string with its class name and message.
 * For an Exception it also appends the line number and file name of the top stack frame. The two
 * format overloads just forward to these, so the overload chosen depends on the static type of the
 * argument.
 */
package cn.evvitra.ad.inland.core;

/**
 * 异常处理帮助类
 */
public final class ExceptionFormatter {

    public static String formatError(Error e) {
        StringBuilder sb = LogBuilder.newBuilder("Evvitra Catch Error: 异常类型：")
                .append(e.getClass().getName()).append("\n")
                .append("异常消息：").append(e.getMessage()).append("\n");
        return sb.toString();
    }

    public static String formatException(Exception ex) {
        StringBuilder stringBuilder = LogBuilder.newBuilder("Evvitra Catch Exception: 异常类型：")
                .append(ex.getClass().getName()).append("\n")
                .append("异常消息：").append(ex.getMessage()).append("\n");
        StackTraceElement[] stackTrace = ex.getStackTrace();
        if (stackTrace != null) {
            // 只输出第一个栈帧
            for (int i = 0, size = stackTrace.length; i < size && i <= 0; i++) {
                StackTraceElement element = stackTrace[i];
                // If the top frame is a native method it is skipped, and because only index 0 is
                // examined, no location line is added at all.
                if (element.isNativeMethod()) {
                    continue;
                }
                stringBuilder.append("行号：")
                        .append(element.getLineNumber()).append("\t").append("文件名：")
                        .append(element.getFileName()).append("\n");
            }
        }
        return stringBuilder.toString();
    }

    public static String format(Exception ex) {
        return formatException(ex);
    }

    public static String format(Error e) {
        return formatError(e);
    }
}

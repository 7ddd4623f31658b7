/*
 * Renders a stack trace as an indented tree, one frame per line.
 */
package cn.zenravio.picture.scanner.spirit;

public class StackTraceFormatter implements ObjectFormatter {
    @Override
    public String format(Object obj) {
        // The cast fails with ClassCastException for anything other than a StackTraceElement
        // array.
        return formatElements((StackTraceElement[]) obj);
    }

    public String formatElements(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder(256);
        if (stackTraceElementArr == null || stackTraceElementArr.length == 0) {
            return null;
        }
        if (stackTraceElementArr.length == 1) {
            return "\t\u2500 " + stackTraceElementArr[0].toString();
        }
        // For frames a, b, c the result is a newline, then tab-branch a and tab-branch b each
        // ending in a newline, then tab-corner c with no trailing newline.
        int length = stackTraceElementArr.length;
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                sb.append("\n");
            }
            if (i != length - 1) {
                sb.append("\t\u251c ");
                sb.append(stackTraceElementArr[i].toString());
                sb.append("\n");
            } else {
                sb.append("\t\u2514 ");
                sb.append(stackTraceElementArr[i].toString());
            }
        }
        return sb.toString();
    }
}

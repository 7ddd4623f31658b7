/*
 * Prints tagged lines to standard error as "[tag]: message"; logWithValue appends ": value" and
 * delegates to log.
 */
package cn.zenravio.picture.scanner.spirit;

public class ConsoleLogger
{
    public static void log(String tag, String message)
    {
        System.err.println(String.format("[%s]: %s", tag, message));
    }

    public static void logWithValue(String tag, String messager, Integer value)
    {
        // A null value or message is printed as "null" by string concatenation.
        log(tag, messager + ": " + value);
    }
}

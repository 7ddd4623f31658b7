/*
 * Static helpers that accept arguments and ignore them: the generic variants return null, the int
 * variants return 0 and the void variants do nothing.
 */
package cn.zenravio.picture.scanner.spirit;

@VersionInfo(version = "1.2")
public class StubMethods {
    /**
     * T is inferred at the call site, so the null fits any reference type; assigning it to a
     * primitive through auto-unboxing throws NullPointerException.
     */
    public static <T> T placeholderByIndex(int unused) {
        return null;
    }

    public static <T> T placeholderWithRange(int unused, long from, long to, Object arg) {
        return null;
    }

    public static <T> T placeholderWithValue(int unused, long value, Object arg) {
        return null;
    }

    public static <T> T placeholderWithTwo(int unused, Object obj, Object other) {
        return null;
    }

    public static <T> T placeholderWithFour(int unused, Object obj, Object second, Object third, Object fourth) {
        return null;
    }

    public static <T> T placeholderFromObject(Object obj) {
        return null;
    }

    /**
     * Returns 0 for every argument, including null.
     */
    public static int zeroByIndex(int unused) {
        return 0;
    }

    public static int zeroWithRange(int unused, long from, long to, Object arg) {
        return 0;
    }

    public static int zeroWithValue(int unused, long value, Object arg) {
        return 0;
    }

    public static int zeroWithTwo(int unused, Object obj, Object other) {
        return 0;
    }

    public static int zeroWithFour(int unused, Object obj, Object second, Object third, Object fourth) {
        return 0;
    }

    public static int zeroFromObject(Object obj) {
        return 0;
    }

    /**
     * Has no effect for any argument.
     */
    public static void voidByIndex(int unused) {
    }

    public static void voidFromObject(Object obj) {
    }
}

/*
 * Formats messages and arrays into log text, handing each one to DeviceCleaner.writeLog and also
 * printing it to standard output unless the static silent flag is set. The int and long array
 * formatters cap output at 62 elements, and they and the object formatters funnel through
 * logWithPackageSize. That method also scans the text for an mApkDataSize entry and stores it in
 * OverlayPermission.apkDataSize. Methods check silent in different places: some return before
 * writeLog is reached, others always call writeLog and skip only the console.
 */
package cn.zenravio.picture.scanner.spirit;

public final class Log2 {
    public static final String tagPrefix = "打印";
    /**
     * Global for every caller in the JVM. When true, it suppresses console printing. In
     * logIntArray, logLongArray, logObjects, logObjectsNoTag and logStrings it also suppresses the
     * writeLog call.
     */
    public static boolean silent = false;

    public static void logMessage(String msg) {
        // writeLog runs before the silent check, so the message reaches it even when silent is
        // true.
        DeviceCleaner.writeLog(msg);
        if (silent) {
            return;
        }
        System.out.println(msg);
    }

    public static void logIntArray(String module, String tag, int[] data) {
        if (silent) {
            return;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append("[");
        for (int m : data) {
            builder.append(m);
            builder.append(",");
            int i = count + 1;
            // count is the number of elements already appended, so the break fires on the 62nd
            // element after it is written: at most 62 values appear, followed by the dots.
            if (count > 60) {
                builder.append("....");
                count = i;
                break;
            }
            count = i;
        }
        // An empty array gives tag[null]. Otherwise the last character becomes ]: for {1,2,3},
        // tag[1,2,3, becomes tag[1,2,3], and after truncation the final dot becomes ].
        if (count == 0) {
            builder.append("null]");
        } else {
            builder.replace(builder.length() - 1, builder.length(), "]");
        }
        // The module is prefixed with the same text as tagPrefix.
        logWithPackageSize("打印" + module, builder.toString());
    }

    public static void logLongArray(String module, String tag, long[] data) {
        if (silent) {
            return;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append("[");
        for (long m : data) {
            builder.append(m);
            builder.append(",");
            int i = count + 1;
            if (count > 60) {
                builder.append("....");
                count = i;
                break;
            }
            count = i;
        }
        if (count == 0) {
            builder.append("null]");
        } else {
            builder.replace(builder.length() - 1, builder.length(), "]");
        }
        logWithPackageSize("打印" + module, builder.toString());
    }

    public static void logByteArray(String module, String tag, byte[] data) {
        logHexBytesWithOffset(module, tag, data, 0);
    }

    public static void logHexBytesWithOffset(String module, String tag, byte[] data, int offset) {
        // A null or empty module becomes a single space.
        if (module == null || module.length() == 0) {
            module = " ";
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append("[");
        byte[] arr$ = data;
        int len$ = arr$.length;
        int i$ = 0;
        while (true) {
            if (i$ >= len$) {
                break;
            }
            byte m = arr$[i$];
            // %02x on a Byte prints its unsigned value as two hex digits, so -1 becomes ff and 10
            // becomes 0a. Bytes are joined with no separator, and at most 62 are shown before the
            // dots.
            builder.append(String.format("%02x", Byte.valueOf(m)));
            int i = count + 1;
            if (count > 60) {
                builder.append("....");
                count = i;
                break;
            } else {
                i$++;
                count = i;
            }
        }
        builder.append("]");
        // writeLog is called before the silent check, so hex dumps reach it even when silent is
        // true.
        DeviceCleaner.writeLog("打印" + module + builder.toString());
        if (silent) {
            return;
        }
        System.out.println("打印" + module + builder.toString());
        new StringBuilder().append(module).append(builder.toString());
    }

    public static void logHexBytesTagged(String tag, byte[] data) {
        // The tag argument is used as the module and the tag slot is left empty.
        logHexBytesWithOffset(tag, "", data, 0);
    }

    public static void logHexBytesLimited(String tag, byte[] data, int offset) {
        logHexBytesWithOffset(tag, "", data, offset);
    }

    public static void logHex(byte[] data) {
        logHexBytesLimited("", data, 0);
    }

    public static void logHexLimited(byte[] data, int offset) {
        logHexBytesLimited("", data, offset);
    }

    public static void logFileOnly(String msg) {
        DeviceCleaner.writeLog(msg);
    }

    /**
     * Always passes module plus msg to writeLog, whatever silent is set to.
     */
    public static void logWithPackageSize(String module, String msg) {
        DeviceCleaner.writeLog(String.valueOf(module) + msg);
        // When the text contains the package-name marker, each comma-separated entry holding
        // mApkDataSize is parsed from the text after its first colon, and with several such
        // entries the last one wins. A non-numeric value throws NumberFormatException and an entry
        // with nothing after a colon throws ArrayIndexOutOfBoundsException; both reach the caller.
        if (msg.contains("mPkgName:com.tencent.mm")) {
            String[] datas = msg.split(",");
            for (int i = 0; i < datas.length; i++) {
                if (datas[i].contains("mApkDataSize")) {
                    String size = datas[i].split(":")[1];
                    long l = Long.parseLong(size);
                    // Negative values are shifted up by 4294967294, so -10 is stored as
                    // 4294967284.
                    if (l < 0) {
                        l = 4294967294L + l;
                    }
                    OverlayPermission.apkDataSize = l;
                    new StringBuilder(String.valueOf(l));
                }
            }
        }
        if (silent) {
            return;
        }
        System.out.println(String.valueOf(module) + msg);
        new StringBuilder().append(module).append(msg);
    }

    public static void logObjects(String module, String tag, Object[] data) {
        if (silent) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(tag);
        buffer.append(":[");
        // For {a,b} the text is tag:[a,b], and an empty array gives tag:[null]. Unlike the int and
        // long versions, the module is passed without the prefix and there is no 62-element cap.
        if (data.length > 0) {
            Object[] arr$ = data;
            for (Object m : arr$) {
                buffer.append(m);
                buffer.append(",");
            }
        } else {
            buffer.append("null,");
        }
        buffer.replace(buffer.length() - 1, buffer.length(), "]");
        logWithPackageSize(module, buffer.toString());
    }

    public static void logObjectsNoTag(String module, Object[] data) {
        if (silent) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        // Elements keep a trailing comma, so {a,b} gives a,b, and an empty array gives null.
        if (data.length > 0) {
            Object[] arr$ = data;
            for (Object m : arr$) {
                buffer.append(m);
                buffer.append(",");
            }
        } else {
            buffer.append("null");
        }
        logWithPackageSize(module, buffer.toString());
    }

    public static void logStrings(String[] info) {
        if (silent) {
            return;
        }
        // Uses tagPrefix as the module name.
        logObjectsNoTag(tagPrefix, info);
    }

    public static void logException(String msg, Throwable err) {
        // Prints the stack trace to standard error whether or not silent is set, and nothing goes
        // to writeLog.
        err.printStackTrace();
    }
}

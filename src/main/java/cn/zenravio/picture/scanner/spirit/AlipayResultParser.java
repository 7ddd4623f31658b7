package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

/**
 * Reads the raw string that Alipay's PayTask.pay returns, "resultStatus={9000};memo={..};result={..}".
 * resultStatus is 9000 paid, 8000 processing, 4000 failed, 4001 bad order data, 5000 repeated,
 * 6001 cancelled by the user, 6002 network error.
 */
public class AlipayResultParser {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResultParser(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String value = part.substring(key.length() + 1);
        if (value.startsWith("{") && value.endsWith("}")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    /**
     * An empty string when the raw result had no status, so callers can compare it directly.
     */
    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

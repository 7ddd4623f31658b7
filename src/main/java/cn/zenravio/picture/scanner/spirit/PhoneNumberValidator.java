package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks the numbers typed into the order forms: a mainland China mobile number (11 digits,
 * starting with 1 and a second digit 3-9) or a number matching a given pattern.
 */
public class PhoneNumberValidator {
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE.matcher(input.toString().trim()).matches();
    }

    /**
     * Whether the whole input matches the regex, e.g. "[1-9][0-9]{4,}" for a QQ number.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

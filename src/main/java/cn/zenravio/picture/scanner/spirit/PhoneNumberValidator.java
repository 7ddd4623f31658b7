package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks a mainland China mobile number: 11 digits, starting with 1 and a second digit 3-9.
 */
public class PhoneNumberValidator {
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE.matcher(input.toString().trim()).matches();
    }
}

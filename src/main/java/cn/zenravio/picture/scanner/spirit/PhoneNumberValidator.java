package cn.zenravio.picture.scanner.spirit;

import java.util.regex.Pattern;

/**
 * Checks of mainland mobile numbers: 11 digits starting with 1 and a second digit 3-9.
 */
public class PhoneNumberValidator {
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isValidPhone(CharSequence input) {
        return isMatch(REGEX_MOBILE, input);
    }

    public static boolean isValid(CharSequence input) {
        return isValidPhone(input);
    }

    public static boolean isPhoneNumber(CharSequence input) {
        return isValidPhone(input);
    }

    /**
     * Whether the whole input matches the regex; null or empty input never matches.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

/*
 * Turns a string into toneless lowercase Hanyu Pinyin using pinyin4j, either in full (toPinyin) or
 * as only its first letter in upper case (getFirstLetter). Both methods lower-case and trim the
 * input, and copy characters with code up to 128 unchanged. Each higher character is replaced by
 * the first reading pinyin4j returns, and characters with no reading are dropped.
 */
package cn.zenravio.picture.scanner.spirit;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {
        /**
         * 拼音首字母
         */
        public static String getFirstLetter(String pinyinName) {
            // A null name throws NullPointerException here, and an empty or all-space name yields
            // an empty result.
            char[] nameChar = pinyinName.toLowerCase().trim().toCharArray();
            StringBuffer sb = new StringBuffer();
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            for (int i = 0; i < nameChar.length; i++) {
                if (nameChar[i] > 128) {
                    try
                    {
                        // Only the first reading is used when a character has several. A format
                        // error is printed and the character skipped.
                        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                        if (pinyins != null && pinyins.length > 0) {
                            sb.append(pinyins[0]);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                } else {
                    sb.append(nameChar[i]);
                }
            }
            // The whole string is converted before it is cut down, so "Abc" becomes "abc", then
            // "ABC", then "A".
            String result = sb.toString().toUpperCase();
            if (result.length() > 1) {
                result = result.substring(0, 1);
            }
            return result;
        }

        /**
         * 拼音名称
         */
        public static String toPinyin(String pinyinName) {
            char[] nameChar = pinyinName.toLowerCase().trim().toCharArray();
            StringBuffer sb = new StringBuffer();
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            for (int i = 0; i < nameChar.length; i++) {
                if (nameChar[i] > 128){
                    try{
                        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                        if (pinyins != null && pinyins.length > 0) {
                            sb.append(pinyins[0]);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    sb.append(nameChar[i]);
                }
            }
            // Readings are joined with no separator, so characters read as "ab" and "cd" give
            // "abcd".
            return sb.toString();
        }

}

package cn.zenravio.picture.scanner.spirit;

/**
 * Reads one field of the XML that WeChat stores as the content of app messages (quotes,
 * transfers, pay records): the text of the first element with the given name, CDATA unwrapped,
 * or "" when the element is not there.
 */
public class XmlParser {

    public static String getValue(String tag, String xml) {
        if (xml == null || tag == null) {
            return "";
        }
        int open = xml.indexOf("<" + tag + ">");
        if (open < 0) {
            return "";
        }
        int start = open + tag.length() + 2;
        int end = xml.indexOf("</" + tag + ">", start);
        if (end < 0) {
            return "";
        }
        String value = xml.substring(start, end).trim();
        if (value.startsWith("<![CDATA[") && value.endsWith("]]>")) {
            value = value.substring(9, value.length() - 3);
        }
        return value;
    }
}

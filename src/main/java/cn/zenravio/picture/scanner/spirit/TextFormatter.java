package cn.zenravio.picture.scanner.spirit;

/**
 * Message text as WeChat stores it, made fit to show: the XML entities of quoted and app messages
 * turned back into their characters; no text gives an empty line.
 */
public class TextFormatter {

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#x0A;", "\n").replace("&amp;", "&");
    }
}

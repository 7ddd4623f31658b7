package cn.zenravio.picture.scanner.spirit;

import java.io.UnsupportedEncodingException;

/**
 * 包围
 * <p/>
 * >prefix(2)body(d)suffix(5)<
 **/
public class PacketFrame {

    public static final String CHARSET_NAME = "ISO-8859-1";

    public String prefix;
    public String body;
    public String suffix;

    /**
     * 构造函数
     * @param prefix 前缀
     * @param body 正文
     * @param suffix 后缀
     */
    public PacketFrame(String prefix, String body, String suffix) {
        this.prefix = prefix;
        this.body = body;
        this.suffix = suffix;
    }

    public PacketFrame(byte[] data) {
        try {
            // ISO-8859-1 maps each byte to exactly one char, so char offsets equal byte offsets
            // and toBytes gives back the same bytes.
            String content = new String(data, CHARSET_NAME);
            // The first 2 chars are the prefix and the last 5 the suffix; input shorter than 7
            // bytes makes substring throw StringIndexOutOfBoundsException.
            this.prefix = content.substring(0, 2);
            this.body = content.substring(2, content.length() - 5);
            this.suffix = content.substring(content.length() - 5);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * 取包围前缀
     * @return 前缀
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * 获取内容
     * @return 内容
     */
    public String getBody() {
        return body;
    }

    /**
     * 获取后缀
     * @return 后缀
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * 取字节，如果系统不支持 {@link #CHARSET_NAME 指定字符集} ，抛出 {@link IllegalStateException}
     * @return 内容
     */
    public byte[] toBytes() {
        // A null field is turned into the text "null" by string concatenation.
        String content = prefix + body + suffix;

        try {
            return content.getBytes(CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}

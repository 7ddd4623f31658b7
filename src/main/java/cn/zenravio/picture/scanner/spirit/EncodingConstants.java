/*
 * Shared constants: the "utf-8" encoding name and the "common" category string.
 */
package cn.zenravio.picture.scanner.spirit;

public interface EncodingConstants {

    /**
     * 编码类型
     */
    String ENCODING = "utf-8";

    /**
     * 分类
     */
    String CATEGORY = "common";

}

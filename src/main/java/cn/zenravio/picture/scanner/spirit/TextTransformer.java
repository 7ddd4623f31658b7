/*
 * Declares a pair of String-to-String conversions, encodeValue and decodeValue.
 */
package cn.zenravio.picture.scanner.spirit;

public interface TextTransformer {
    String encodeValue(String value);
    String decodeValue(String value);
}

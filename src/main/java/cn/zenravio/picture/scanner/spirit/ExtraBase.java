/*
 * Concrete OssResult subclass that adds no fields or behavior.
 */
package cn.zenravio.picture.scanner.spirit;

public class ExtraBase extends OssResult {
    public ExtraBase() {
    }
}

/*
 * Subclass of OssResult that adds no members and overrides nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public class LegacyBase extends OssResult {
}

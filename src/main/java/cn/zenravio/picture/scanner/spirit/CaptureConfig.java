/*
 * Makes a capture configuration type that is a CaptureOptions and adds no members.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CaptureConfig extends CaptureOptions {

}

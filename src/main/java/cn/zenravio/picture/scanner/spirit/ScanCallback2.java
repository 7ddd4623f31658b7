/*
 * Single-method callback that hands its implementer an integer code and a message string.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ScanCallback2 {

    void onResult(int code,String msg);
}

/*
 * Declares a single no-argument release operation; the interface and its method both carry
 * @KeepApi.
 */
package cn.zenravio.picture.scanner.spirit;

@KeepApi
public interface Releasable {

    @KeepApi
    void release();
}

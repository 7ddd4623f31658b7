/*
 * Receives a parsed LottieComposition through onResult, its single method.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ResultCallback {
    void onResult(LottieComposition result);
}

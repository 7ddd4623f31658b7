/*
 * Single-method interface through which an implementer receives the com.alipay.sdk.authjs.a
 * object.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * 支付宝SDK authjs回调接口
 */
public interface AlipayAuthCallback {
    void onAuthCallback(com.alipay.sdk.authjs.a authCallback);
}

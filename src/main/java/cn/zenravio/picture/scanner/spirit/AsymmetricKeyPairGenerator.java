/*
 * Pairs a setter taking KeyGenParameters with a getter returning KeyPairResult.
 */
package cn.zenravio.picture.scanner.spirit;

public interface AsymmetricKeyPairGenerator {
    KeyPairResult getResult();

    void setCallback(KeyGenParameters parameters);
}

/*
 * Cipher contract: init takes a signing flag and parameters, process transforms bytes, and verify
 * checks data against a signature.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CipherEngine {

    void init(boolean forSigning, CipherParams params);

    byte[] process(byte[] data);

    boolean verify(byte[] data, byte[] signature);
}

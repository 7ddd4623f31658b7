package cn.zenravio.picture.scanner.spirit;

/**
 * Interface that a digest needs to conform to.
 */
public interface Digest3 {

    /**
     * Update the message digest with a block of bytes.
     *
     * @param input the byte array containing the data.
     */
    void update(byte[] input);

    /**
     * Close the digest, producing the final digest value.
     *
     * @param output  the array the digest is to be copied into.
     */
    int doFinal(byte[] output, byte[] inOff,boolean replaceFinal);

    /**
     * Implementations report the length of the value that doFinal produces, which lets callers
     * size the output array.
     */
    int getMacSize();
}

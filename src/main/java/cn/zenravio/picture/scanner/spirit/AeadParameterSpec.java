/*
 * Carries the parameters for one AEAD cipher operation: key, nonce, tag length, expected key
 * length, associated data and the encrypt or decrypt direction. The shorter constructors chain to
 * the six-argument one, which copies key and nonce into new arrays, so later changes to the
 * caller's arrays don't reach the spec. Through methods, only the encrypting flag can be changed
 * after construction.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.spec.AlgorithmParameterSpec;

/**
 * A specification for AEAD ciphers.
 * <p>
 * Holds the key, nonce, tag length, key length, associated data and the encrypting flag.
 * </p>
 */
public class AeadParameterSpec
    implements AlgorithmParameterSpec
{
    /**
     * Key bytes, or null when none was given; getKey returns the result of ByteUtil.clone on this
     * array.
     */
    public byte[] key;
    public byte[] nonce;
    /**
     * Stored exactly as given, with no range check here.
     */
    public int tagLength;
    /**
     * Holds -1 when the spec is built through the three-argument constructor, which supplies no
     * expected key length.
     */
    public int keyLength;
    /**
     * May be null; it is set through ByteUtil.clone rather than the arraycopy used for key and
     * nonce.
     */
    public byte[] associatedData;

    /**
     * Both shorter constructors set this to false, so a spec starts in decryption mode unless told
     * otherwise.
     */
    public boolean encrypting;
    /**
     * Base constructor.
     *
     * @param key  the key to be used.
     * @param nonce nonce/iv to be used for this operation.
     * @param tagLength the size of the tag to be associated with the encrypted data.
     */
    public AeadParameterSpec(
        byte[] key,
        byte[] nonce,
        int tagLength)
    {
        // Passes -1 as keyLength, null as associated data and false as encrypting.
        this(key,nonce,tagLength,-1,null,false);
    }

    /**
     * Base constructor.
     *
     * @param key  the key to be used.
     * @param nonce nonce/iv to be used for this operation.
     * @param tagLength the size of the tag to be associated with the encrypted data.
     * @param keyLength the expected length of the key for this operation.
     * @param associatedData associated data to be bound by the tag.
     */
    public AeadParameterSpec(
    byte[] key,
    byte[] nonce,
    int tagLength,
    int keyLength,
    byte[] associatedData)
    {
        // Still defaults to decryption; use the six-argument form or setEncrypting to encrypt.
        this(key,nonce,tagLength,keyLength,associatedData,false);
    }

    /**
     * Base constructor.
     *
     * @param key  the key to be used.
     * @param nonce nonce/iv to be used for this operation.
     * @param tagLength the size of the tag to be associated with the encrypted data.
     * @param keyLength the expected length of the key for this operation.
     * @param associatedData associated data to be bound by the tag.
     * @param encrypting should be true if working in encrypting mode, false for decryption.
     */
    public AeadParameterSpec(
        byte[] key,
        byte[] nonce,
        int tagLength,
        int keyLength,
        byte[] associatedData,
        boolean encrypting)
    {
        // A null key is kept as null rather than rejected, and the same holds for nonce below.
        if (key != null)
        {
            this.key = new byte[key.length];
            System.arraycopy(key, 0, this.key, 0, key.length);
        }
        else
        {
            this.key = null;
        }
        if (nonce != null)
        {
            this.nonce = new byte[nonce.length];
            System.arraycopy(nonce, 0, this.nonce, 0, nonce.length);
        }
        else
        {
            this.nonce = null;
        }
        this.tagLength = tagLength;
        this.keyLength=keyLength;
        // Unlike key and nonce, the associated data goes through the shared helper, and a null
        // argument is handed to it unchanged.
        this.associatedData=ByteUtil.clone(associatedData);
        this.encrypting=encrypting;
    }

    public int getKeyLength(){
        return keyLength;
    }

    /**
     * Return the key.
     *
     * @return a copy of the key this AEAD cipher is to use.
     */
    public byte[] getKey()
    {
        return ByteUtil.clone(key);
    }

    /**
     * Return the nonce/iv associated with this AEAD operation.
     *
     * @return a copy of the nonce this AEAD cipher is to use.
     */
    public byte[] getNonce()
    {
        return ByteUtil.clone(nonce);
    }

    /**
     * Return the tag length.
     *
     * @return the tag length.
     */
    public int getTagLength()
    {
        return tagLength;
    }

    /**
     * Return any associated data to be bound to the tag.
     *
     * @return associated data to be bound by the MAC.
     */
    public byte[] getAssociatedData()
    {
       return ByteUtil.clone(this.associatedData);
    }

    public boolean getEncrypting() {
        return encrypting;
    }

    /**
     * Changes only the direction; key, nonce, lengths and associated data keep their values.
     */
    public void setEncrypting(boolean encrypting) {
        this.encrypting = encrypting;
    }
}

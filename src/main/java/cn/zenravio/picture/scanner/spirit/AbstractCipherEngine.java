/*
 * Supplies the context-free cipher entry points by forwarding each one to its WithContext
 * counterpart with a null context, leaving the context-taking versions for a subclass to
 * implement. It also keeps the callback given to setCallback in a public field.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.CryptoException;

public abstract class AbstractCipherEngine implements CipherEngineContract
{
    /**
     * Holds the value last passed to setCallback; null until setCallback is first called.
     */
    public SampleBaseApi callback;

    @Override
    public void setCallback(SampleBaseApi callback)
    {
        this.callback = callback;
    }

    @Override
    public boolean verify(byte[] message, Switchable parameter, byte[] signature)
            throws CryptoException
    {
        // Each forwarding method here passes null as the context, so context-dependent behaviour
        // is reachable only by calling the WithContext methods directly.
        return verifyWithContext(null, message, parameter, signature);
    }

    @Override
    public CipherEngine2 createEncryptor(
            Switchable parameter)
    {
        return createEncryptorWithContext(null, parameter);
    }

    @Override
    public byte[] encrypt(Switchable parameter, byte[] message)
            throws CryptoException
    {
        return encryptWithContext(null, parameter, message);
    }

    @Override
    public CipherEngine2 createDecryptor(
            Switchable parameter)
    {
        return createDecryptorWithContext(null, parameter);
    }
}

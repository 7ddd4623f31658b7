/*
 * Builds AEAD ciphers for signing, verifying, encrypting and decrypting, and every path goes
 * through createCipher. Signing wraps the private key with the callback's random source, feeds the
 * hash and returns the doFinal output. Verifying feeds the hash and checks the given signature as
 * the tag. The two boolean flags passed to createCipher choose the digest and the init direction.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.CryptoException;

public class GcmCipherEngine
    extends AbstractCipherEngine
{
    
    @Override
    public byte[] doFinal(HashAndSignature algorithm, CipherParameters privateKey, byte[] signatureHash)
        throws CryptoException
    {
        AeadCipher aead = createCipher(algorithm, true, true, new RandomSourceWrapper(privateKey, callback.getRandom()));
        aead.update(signatureHash, 0, signatureHash.length);
        return aead.doFinal();
    }
    
    @Override
    public AeadCipher createEncryptor(HashAndSignature algorithm, CipherParameters privateKey)
    {
        return createCipher(algorithm, false, true, new RandomSourceWrapper(privateKey, callback.getRandom()));
    }
    
    @Override
    public boolean verify(HashAndSignature algorithm, byte[] signature, CipherParameters publicKey, byte[] signatureHash)
        throws CryptoException
    {
        AeadCipher aead = createCipher(algorithm, true, false, publicKey);
        aead.update(signatureHash, 0, signatureHash.length);
        return aead.verifyTag(signature);
    }
    
    @Override
    public boolean canUseEngine(CipherParameters publicKey)
    {
        // Accepts only AeadKeyParams that are public-only.
        return publicKey instanceof AeadKeyParams && publicKey.isPublicOnly();
    }

    @Override
    public AeadCipher createDecryptor(HashAndSignature algorithm, CipherParameters publicKey)
    {
        return createCipher(algorithm, false, false, publicKey);
    }

    public BlockCipher createBlockCipher()
    {
        return new BlockCipherWrapper(new AesEngine());
    }

    /**
     * The TLS callback check and the presence of algorithm must agree, or an IllegalStateException
     * is thrown. When an algorithm is given, its signature value must be 1. Signing always uses
     * StreamDigest. Otherwise, a null algorithm gives NullDigest with an AES-backed
     * BlockCipherEngine, and a non-null one gives GcmCipherImpl with the digest and key chosen by
     * the hash.
     */
    public AeadCipher createCipher(HashAndSignature algorithm, boolean forSigning, boolean forEncryption,
        CipherParams params)
    {
        boolean isTLS = TlsIoUtils.isValidCallback(callback);
        boolean usingConf = algorithm != null;
        if (usingConf != isTLS)
        {
            throw new IllegalStateException();
        }

        if (usingConf && algorithm.getSignature() != 1)
        {
            throw new IllegalStateException();
        }
        
        Digest2 digest = forSigning ? new StreamDigest() : algorithm == null ? new NullDigest() : TlsIoUtils.digestFor(algorithm.getHash());
        AeadCipher gcmBlockCipher = algorithm != null ? new GcmCipherImpl(digest, TlsIoUtils.keyFor(algorithm.getHash())) : new BlockCipherEngine(createBlockCipher(), digest);          
        gcmBlockCipher.init(forEncryption, params);
        return gcmBlockCipher;
    }
}

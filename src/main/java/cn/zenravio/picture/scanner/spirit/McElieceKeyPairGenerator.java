/*
 * Adapts a McEliece engine to the JCA KeyPairGenerator API. initialize builds a fresh engine from
 * the n and t of a McElieceParameterSpec, and generateKeyPair asks that engine for a key pair and
 * wraps its parameters as BC McEliece keys. initialize must run before generateKeyPair, because
 * engine is only assigned there.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcEliecePrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcEliecePublicKey;

public class McElieceKeyPairGenerator
    extends KeyPairGenerator
{
    public McElieceEngine engine;

    public McElieceKeyPairGenerator()
    {
        super("McEliece");
    }

    @Override
    public KeyPair generateKeyPair()
    {
        // The casts below assume the engine hands back McEliece private and public parameters.
        AsymmetricCipherKeyPair generateKeyPair = this.engine.generateKeyPair();

        McEliecePrivateParameters privateKey = (McEliecePrivateParameters)generateKeyPair.getPrivate();
        McEliecePublicParameters publicKey = (McEliecePublicParameters)generateKeyPair.getPublic();

        return new KeyPair(new BCMcEliecePublicKey(publicKey), new BCMcEliecePrivateKey(privateKey));
    }

    @Override
    public void initialize(int keySize, SecureRandom secureRandom)
    {
        // Builds a McElieceParameterSpec with its no-argument constructor and hands it to the
        // spec-based initialize below.
        McElieceParameterSpec mcElieceParams = new McElieceParameterSpec();
        try {
            this.initialize(mcElieceParams);
        } catch (InvalidAlgorithmParameterException ex) {
        }
    }

    @Override
    public void initialize(AlgorithmParameterSpec algorithmParameterSpec)
            throws InvalidAlgorithmParameterException {
        // Each call creates a new engine, so calling initialize again replaces any earlier setup.
        this.engine = new McElieceEngine();
        super.initialize(algorithmParameterSpec);
        // A spec that is not a McElieceParameterSpec fails here with ClassCastException.
        McElieceParameterSpec mcElieceParameterSpec = (McElieceParameterSpec) algorithmParameterSpec;
        // Key generation uses a new SecureRandom on every call, together with the n and t read
        // from the spec.
        McElieceKeyGenerationParameters mcElieceKeyGenParams = new McElieceKeyGenerationParameters(new SecureRandom(),
                new McElieceParameters(mcElieceParameterSpec.getN(), mcElieceParameterSpec.getT()));
        this.engine.init(mcElieceKeyGenParams);
    }
}

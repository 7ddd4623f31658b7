/*
 * Turns a password into a ByteResult by hashing it twice through one salted DigestEngine and
 * passing both hashes to a KeyExchange. create builds the exchange and the engine from the same
 * digest choice, and keys the engine with the salt. convert then runs on that shared engine each
 * time it is called.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

import org.bouncycastle.util.Strings;

public class Pkcs12KeyGenerator
    implements ByteConverter
{
    public static final byte[] PASSWORD_ID = Strings.h("password");
    public static final byte[] SALT_ID = Strings.h("salt");

    public ExchangeParameters identifier;
    public KeyExchange generator;
    public MessageAuthCode digest;

    public Pkcs12KeyGenerator(ExchangeParameters identifier, KeyExchange generator, MessageAuthCode digest)
    {
        this.identifier = identifier;
        this.generator = generator;
        this.digest = digest;
    }

    public static Pkcs12KeyGenerator create(ExchangeParameters identifier, byte[] salt)
    {
        KeyExchange generator = new KeyExchange();

        generator.initFromParameters(identifier, TlsSerialUtils.createDigest((short) 2));

        DigestEngine digest = new DigestEngine(TlsSerialUtils.createDigest((short) 2));

        digest.init(new KeyParam(salt));

        return new Pkcs12KeyGenerator(identifier, generator, digest);
    }

    @Override
    public ByteResult convert(byte[] password)
    {
        // Both hashes pass through the same engine, so the SALT_ID block is finalized into hash1
        // before the PASSWORD_ID block starts; a null password throws at password.length.
        digest.update(SALT_ID, 0, SALT_ID.length);
        digest.update(password, 0, password.length);

        byte[] hash1 = new byte[digest.getMacSize()];
        digest.doFinal(hash1, 0);

        digest.update(PASSWORD_ID, 0, PASSWORD_ID.length);
        digest.update(password, 0, password.length);

        byte[] hash2 = new byte[digest.getMacSize()];
        digest.doFinal(hash2, 0);

        // hash1 feeds the secret and is also returned as the third part of the result.
        BigInteger pVal = generator.computeSecret(hash1, password, hash2);

        return new ByteResult(identifier, pVal, hash1);
    }
}

/*
 * Registers Salsa20 with a provider. Mappings maps the cipher and key-generator names to the
 * nested Base and KeyGen classes by string, and the provider creates them from those names.
 */
package cn.zenravio.picture.scanner.spirit;

public final class Salsa20Provider
{
    public static class Base
        extends org.bouncycastle.jcajce.provider.symmetric.util.b
    {
        public Base()
        {
            super(new Salsa20Engine(), 8);
        }
    }

    public static class KeyGen
        extends Salsa20KeyedCipher
    {
        public KeyGen()
        {
            super("Salsa20", 128, new KeyGeneratorEngine());
        }
    }


    public static class Mappings
        extends AlgorithmProviderBase
    {
        public static final String className = Salsa20Provider.class.getName();

        @Override
        public void configure(AlgorithmRegistry provider)
        {
            // className plus $Base is the nested class's binary name, so renaming Base or KeyGen
            // breaks these mappings.
            provider.addAlgorithm("Cipher.SALSA20", className + "$Base");
            provider.addAlgorithm("KeyGenerator.SALSA20", className + "$KeyGen");
        }
    }
}

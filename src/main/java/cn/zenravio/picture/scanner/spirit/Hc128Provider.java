/*
 * Wires an HC128 cipher into a provider. Base passes a new Hc128CipherEngine and 16 to its
 * superclass. KeyGen passes the name HC128, 128 and a SymmetricKeyGenerator to KeyGeneratorBase.
 * AlgorithmRegistrar records both under string keys.
 */
package cn.zenravio.picture.scanner.spirit;

public final class Hc128Provider
{
    public static class Base
        extends org.bouncycastle.jcajce.provider.symmetric.util.b
    {
        public Base()
        {
            super(new Hc128CipherEngine(), 16);
        }
    }

    public static class KeyGen
        extends KeyGeneratorBase
    {
        public KeyGen()
        {
            super("HC128", 128, new SymmetricKeyGenerator());
        }
    }

    public static class AlgorithmRegistrar
        extends AlgorithmRegistrarBase
    {
        /**
         * Binary name of the outer class; appending $Base or $KeyGen gives the binary names of the
         * nested classes registered below.
         */
        public static final String className = Hc128Provider.class.getName();

        public AlgorithmRegistrar()
        {
        }

        // Maps the HC128 cipher and key generator to the nested classes above by their names.
        @Override
        public void register(AlgorithmRegistry registry)
        {
            registry.addAlgorithm("Cipher.HC128", className + "$Base");
            registry.addAlgorithm("KeyGenerator.HC128", className + "$KeyGen");
        }
    }
}

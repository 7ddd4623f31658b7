/*
 * Registers the HC-256 stream cipher with a provider. Mappings.configure maps the HC256 Cipher and
 * KeyGenerator names to the nested Base and KeyGen classes by class-name string.
 */
package cn.zenravio.picture.scanner.spirit;

public final class HC256Provider {

    public static class Base extends org.bouncycastle.jcajce.provider.symmetric.util.b {
        public Base() {
            super(new Hc256Engine(), 32);
        }
    }
    
    public static class KeyGen extends KeyGeneratorBase {
        public KeyGen() {
            super("HC256", 256, new CipherKeyGenerator());
        }
    }

    /**
     * Provider for the HC-256 stream cipher
     */
    public static class Mappings extends AlgorithmProvider {
        public static final String className = HC256Provider.class.getName();

        @Override
        public void configure(ProviderConfig provider) {
            // className plus "$Base" gives the binary name of a nested class, which is the form
            // Class.forName accepts for nested classes.
            provider.addAlgorithm("Cipher.HC256", className + "$Base");
            provider.addAlgorithm("KeyGenerator.HC256", className + "$KeyGen");
        }
    }
}

/*
 * Maps key identifiers to their key sizes in bits. A static block fills one shared map when the
 * class loads, and getKeySize looks an identifier up by its equals and hashCode.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.HashMap;
import java.util.Map;

public class KeySizeTable
{
    /**
     * The map is public and mutable, so entries added or removed elsewhere change what getKeySize
     * returns. An identifier put twice keeps the later size.
     */
    public static Map keySizes = new HashMap();

    static
    {
        keySizes.put(CipherSuite.SUITE_192.getIdentifier(), IntWrapper.toInteger(192));

        keySizes.put(AesKeySpecs.KEY_128, IntWrapper.toInteger(128));
        keySizes.put(AesKeySpecs.KEY_192, IntWrapper.toInteger(192));
        keySizes.put(AesKeySpecs.KEY_256, IntWrapper.toInteger(256));

        keySizes.put(KeyLengthSpecs.KEY_128, IntWrapper.toInteger(128));
        keySizes.put(KeyLengthSpecs.KEY_192, IntWrapper.toInteger(192));
        keySizes.put(KeyLengthSpecs.KEY_256, IntWrapper.toInteger(256));
    }

    // Returns the registered key size, or -1 when the identifier is unknown.
    public static int getKeySize(TaggedValue key)
    {
        Integer  result = (Integer)keySizes.get(key);

        if (result != null)
        {
            return result.intValue();
        }

        return -1;
    }
}

/*
 * Reports key type 3 and accepts only EcPrivateKeyParameters keys. It builds a TypedKeyOperation
 * from the registry entry for whatever type it is asked for.
 */
package cn.zenravio.picture.scanner.spirit;

public class ShortKeyFactory extends KeyTypeFactory {
    @Override
    public short getKeyType() {
        return 3;
    }

    @Override
    public boolean supportsKey(KeyMaterial aKey) {
        return aKey instanceof EcPrivateKeyParameters;
    }

    @Override
    public KeyOperation createForType(short aKeyType) {
        return new TypedKeyOperation(new KeyTypeParameters(KeyTypeRegistry.lookup(aKeyType)));
    }
}

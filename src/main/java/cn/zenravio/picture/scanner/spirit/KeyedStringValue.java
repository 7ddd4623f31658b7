/*
 * Key and string value stored by BaseStringAttribute, marked as ValueType.STRING so readers can
 * tell what kind of value it holds.
 */
package cn.zenravio.picture.scanner.spirit;

public class KeyedStringValue
        extends
        BaseStringAttribute {

    public KeyedStringValue(String key, String value) {
        super(key, value);

    }

    @Override
    public ValueType getValueType() {
        return ValueType.STRING;
    }
}

/*
 * Exposes a Boolean as a FreeMarker boolean model; the base model receives the object, and the
 * unboxed value answers getAsBoolean.
 */
package cn.zenravio.picture.scanner.spirit;

public class BooleanWrapper extends BaseDateModel implements freemarker.template.TemplateBooleanModel {
    public final boolean value;

    public BooleanWrapper(Boolean bool, freemarker.ext.beans.a wrapper) {
        super(bool, wrapper, false);
        this.value = bool;
    }

    @Override
    public boolean getAsBoolean() {
        return this.value;
    }
}

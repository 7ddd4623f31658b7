/*
 * Turns an object into text by casting it to an Android Bundle and passing it to
 * BundleFormatter.format; any other type fails the cast with a ClassCastException.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;

public class BundleStringConverter implements StringConverter {
    @Override
    public String convert(Object object) {
        return serializeBundle((Bundle) object);
    }

    public String serializeBundle(Bundle bundle) {
        return BundleFormatter.format(bundle);
    }
}

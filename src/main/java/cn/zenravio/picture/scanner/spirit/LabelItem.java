/*
 * Final subclass of LabelBase whose label is always defaultLabel()'s value.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public final class LabelItem extends LabelBase {

    @NonNull
    @Override
    public String getLabel() {
        return defaultLabel();
    }
}

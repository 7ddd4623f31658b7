/*
 * Abstract hook whose subclasses supply a non-null AdapterView on request.
 */
package cn.zenravio.picture.scanner.spirit;

import android.widget.AdapterView;

import androidx.annotation.NonNull;

public abstract class AdapterViewProvider {
    @NonNull
    public abstract AdapterView<?> obtainAdapterView();
}

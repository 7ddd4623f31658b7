package cn.zenravio.picture.scanner.spirit;

import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * AutoValue base type; of always returns an AdapterViewEventImpl2 wrapping the given view.
 */
@AutoValue
public abstract class AdapterViewEvent extends AdapterViewProvider {

    /**
     * Create a new instance of {@link AdapterViewEvent} with {@code adapterView}.
     *
     * @param adapterView a instance of {@link AdapterView} to provide
     * @return a new instance of {@link AdapterViewEvent}
     */
    @CheckResult
    @NonNull
    public static AdapterViewProvider of(@NonNull AdapterView<?> adapterView) {
        // A new wrapper is made on every call; nothing is cached.
        return new AdapterViewEventImpl2(adapterView);
    }

}

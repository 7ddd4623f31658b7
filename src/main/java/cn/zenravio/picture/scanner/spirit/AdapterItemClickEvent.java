package cn.zenravio.picture.scanner.spirit;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * Immutable AutoValue event describing one item click in an AdapterView; instances are produced by
 * create.
 */
@AutoValue
public abstract class AdapterItemClickEvent {
    /** The adapter view where the click happened. */
    @NonNull
    public abstract AdapterView<?> getAdapterView();

    /**
     * The view within the adapter view that was clicked. This will be a view provided by the
     * adapter.
     */
    @NonNull
    public abstract View getView();

    /** The position of the view in the adapter. */
    public abstract int getPosition();

    /** The row id of the item that was clicked. */
    public abstract long getId();

    /**
     * Create a new instance of {@link AdapterItemClickEvent}.
     *
     * @param adapterView The {@link AdapterView} where the click happened.
     * @param view The view within the {@link AdapterView} that was clicked.
     * @param position The position of the view in the {@link AdapterView}.
     * @param id The row id of the item that was clicked.
     */
    @CheckResult
    @NonNull
    public static AdapterItemClickEvent create(
            @NonNull AdapterView<?> adapterView,
            @NonNull View view,
            int position,
            long id
    ) {
        // Position is the adapter index and id the adapter row id; both are stored as given
        // without range checks, and the result is marked CheckResult so it should not be
        // discarded.
        return new AdapterViewEventImpl(adapterView, view, position, id);
    }
}

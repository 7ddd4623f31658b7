/*
 * Abstract pair of accessors exposing a View and a ViewGroup, each annotated non-null.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class ViewHierarchyEvent {
    @NonNull
    public abstract View getView();

    @NonNull
    public abstract ViewGroup getContainer();
}

/*
 * Immutable event value carrying the MenuItem whose action view collapsed; equality, hashing and
 * text all derive from that one item.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class MenuItemCollapseEvent extends MenuItemActionViewCollapseEvent {
    public final MenuItem menuItem;

    public MenuItemCollapseEvent(MenuItem menuItem) {
        // Construction fails with a NullPointerException, so menuItem is non-null and equals,
        // hashCode and toString never dereference null.
        Objects.requireNonNull(menuItem, "Null menuItem");
        this.menuItem = menuItem;
    }

    @Override
    @NonNull
    public MenuItem menuItem() {
        return this.menuItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            // Any MenuItemActionViewCollapseEvent counts, not only this class, so two events from
            // different implementations with equal items are equal.
            if (o instanceof MenuItemActionViewCollapseEvent) {
                MenuItemActionViewCollapseEvent event = (MenuItemActionViewCollapseEvent)o;
                if (this.menuItem.equals(event.menuItem())) {
                result = true;
                return result;
                }
            }

            result = false;
        return result;
        }
    }

    @Override
    public int hashCode() {
        // Derived only from the item, matching equals.
        return this.menuItem.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        String itemText = String.valueOf(this.menuItem);
        return "MenuItemActionViewCollapseEvent{menuItem=" + itemText + "}";
    }
}

/*
 * A value event that carries one non-null MenuItem, with equality and hash code based on that item
 * alone.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class MenuItemExpandEvent extends MenuItemEvent {
  public final MenuItem menuItem;

  public MenuItemExpandEvent(MenuItem menuItem) {
    // Rejecting null here lets equals and hashCode dereference menuItem without checks.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @NonNull
  @Override
  public MenuItem getMenuItem() {
    return menuItem;
  }

  @Override
  public String toString() {
    return "MenuItemActionViewExpandEvent{"
        + "menuItem=" + menuItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItemEvent is accepted, not only this class, so two different event subclasses that
    // wrap equal menu items compare equal.
    if (o instanceof MenuItemEvent) {
      MenuItemProvider that = (MenuItemEvent) o;
      return this.menuItem.equals(that.getMenuItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the item's hash code; for example, an item hash of 0 gives
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= menuItem.hashCode();
    return h$;
  }
}

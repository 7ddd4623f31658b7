/*
 * Abstract source of a non-null Android MenuItem that each subclass must supply.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * 菜单项提供者
 *
 */
public abstract class MenuItemProvider {
    @NonNull
    public abstract MenuItem getMenuItem();

}

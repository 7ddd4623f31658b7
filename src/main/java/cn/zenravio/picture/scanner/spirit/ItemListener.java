/*
 * Callback pair for an Item being added or removed; both calls receive a non-null item.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface ItemListener {

    void onAdded(@NonNull Item item);


    void onRemoved(@NonNull Item item);
}

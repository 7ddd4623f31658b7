package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Maps a list of ListItem2 to another; neither the input nor the result may be null.
 */
public interface Transformer3 {

    /**
     * Transform data.
     *
     * @param items items
     * @return transformed data
     */
    @NonNull
    List<ListItem2> transform(@NonNull List<ListItem2> items);
}

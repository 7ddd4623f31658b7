package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of a MarqueeView: the number of rows and the view of each row.
 */
public abstract class MarqueeViewAdapter {

    public abstract int getCount();

    /**
     * The view of row i, made for the given context and parent.
     */
    public abstract View getView(int i, Context context, ViewGroup parent);
}

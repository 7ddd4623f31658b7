/*
 * Keeps a size-bounded bitmap cache, leaving keyed storage to SizedCache and recording insertion
 * order in a synchronized list so removeNext can return the oldest bitmap still tracked.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapLruCache extends SizedCache {
    public final List<Bitmap> bitmaps;

    public BitmapLruCache(int maxSize) {
        super(maxSize);
        this.bitmaps  = Collections.synchronizedList(new LinkedList<>());
    }

    @Override
    public boolean put(String key, Bitmap value) {
        if(!super.put(key,value)) {
            return false;
        }
        // Appended only after the parent accepts the entry, so a rejected bitmap never joins the
        // eviction order.
        bitmaps.add(value);
        return true;
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public int getSize(Bitmap value) {
        // Bytes per row times rows; 400 rows of 1600 bytes count as 640000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public void clear() {
        bitmaps.clear();
        super.clear();
    }

    // Evicts the bitmap that was added first.
    @Override
    public Bitmap removeNext() {
        // On an empty list this throws IndexOutOfBoundsException.
        return bitmaps.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        // Looked up before super.remove so the value to unlink from the order list can still be
        // found by key.
        Bitmap value = super.get(key);
        if(value != null) {
            bitmaps.remove(value);
        }
        return super.remove(key);
    }
}

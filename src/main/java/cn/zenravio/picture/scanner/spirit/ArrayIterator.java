/*
 * Walks a given array from index 0 to its end, returning one element per next call, and does not
 * support removal.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator
        implements Iterator
{
    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] array)
    {
        // The array reference is kept as given, so later writes to the array show up during
        // iteration.
        this.array = array;
        index = 0;
    }

    @Override
    public boolean hasNext()
    {
        return index < array.length;
    }

    @Override
    public Object next()
    {
        if (index >= array.length)
        {
            throw new NoSuchElementException();
        }

        int stored = index;
        index++;
        return array[stored];
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}

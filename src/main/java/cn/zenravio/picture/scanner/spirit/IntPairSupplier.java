/*
 * Answers every ItemPreloader.SizeProvider size request with the pair fixed at construction,
 * ignoring all arguments and returning a copy that callers may change without affecting values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Arrays;

public class IntPairSupplier<T> implements ItemPreloader.SizeProvider<T>{
    public final int[] values;

    public IntPairSupplier(int first, int second) {
        this.values = new int[]{first, second};
    }

    @Override
    public int[] getSize(T t, int specStart, int specEnd) {
        return Arrays.copyOf(values, values.length);
    }
}

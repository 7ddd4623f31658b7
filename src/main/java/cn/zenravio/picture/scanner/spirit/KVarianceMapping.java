/*
 * Maps each KVariance constant, by ordinal, to a fixed case number so code can switch on variance:
 * INVARIANT gives 1, IN gives 2 and OUT gives 3.
 */
package cn.zenravio.picture.scanner.spirit;

import kotlin.reflect.KVariance;

// Ordinal lookup table used by when-expressions over KVariance
@KotlinMeta(bv = {1, 0, 3}, k = 3, mv = {1, 4, 0})
public final class KVarianceMapping {
    // Sized to the enum's constant count when the class loads; any ordinal not assigned below
    // stays 0.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}

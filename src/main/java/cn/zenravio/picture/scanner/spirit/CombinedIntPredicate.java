/*
 * Holds two FailableIntPredicate operands and answers test by passing both, with the value, to
 * FailablePredicates2.testCombined, so how they are joined is decided there. and, or and negate
 * likewise hand this whole object to FailablePredicates2, so each new composition wraps this
 * instance rather than its two fields.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * Combines Int predicates.
 *
 */
public final class CombinedIntPredicate implements FailableIntPredicate {
    /**
     * Public and final: set once in the constructor and read on every test call.
     */
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    /**
     * Creates a new instance.
     *
     * @param first The first predicate.
     * @param second The second predicate.
     */
    public CombinedIntPredicate(final FailableIntPredicate first, final FailableIntPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableIntPredicate and(final FailableIntPredicate p) {
        return FailablePredicates2.and(this, p);
    }

    @Override
    public FailableIntPredicate negate() {
        return FailablePredicates2.negate(this);
    }

    @Override
    public FailableIntPredicate or(final FailableIntPredicate p) {
        return FailablePredicates2.or(this, p);
    }

    @Override
    public final boolean test(final int value) {
        return FailablePredicates2.testCombined(first, second, value);
    }
}

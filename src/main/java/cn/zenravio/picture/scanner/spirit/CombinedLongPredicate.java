/*
 * Holds two long predicates and answers test by handing both, with the value, to
 * FailablePredicates.testOrUnchecked; and, or and negate build further compositions through
 * FailablePredicates with this object as an operand.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * Combines two {@link FailableLongPredicate} instances.
 */
public final class CombinedLongPredicate implements FailableLongPredicate {
    /**
     * Both operands are public final and are stored by the constructor without checks, so a null
     * is kept as given.
     */
    public final FailableLongPredicate left;
    public final FailableLongPredicate right;

    public CombinedLongPredicate(final FailableLongPredicate left, final FailableLongPredicate right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public FailableLongPredicate and(final FailableLongPredicate other) {
        return FailablePredicates.and(this, other);
    }

    @Override
    public FailableLongPredicate negate() {
        return FailablePredicates.negate(this);
    }

    @Override
    public FailableLongPredicate or(final FailableLongPredicate other) {
        return FailablePredicates.or(this, other);
    }

    @Override
    public final boolean test(final long value) {
        return FailablePredicates.testOrUnchecked(left, right, value);
    }

}

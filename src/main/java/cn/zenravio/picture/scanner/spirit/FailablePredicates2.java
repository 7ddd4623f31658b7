package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * Helps working with {@link FailableIntPredicate}.
 */
public final class FailablePredicates2<E extends Throwable> {
    /**
     * Gets the FALSE singleton.
     *
     * @param <E> The kind of thrown exception or error.
     * @return The FALSE singleton.
     */
    public static <E extends Throwable> FailableIntPredicate<E> falsePredicate() {
        // The raw constant is returned as a generic predicate through an unchecked conversion, for
        // any E.
        return FailableIntPredicate.FALSE;
    }

    /**
     * Gets the TRUE singleton.
     *
     * @param <E> The kind of thrown exception or error.
     * @return The TRUE singleton.
     */
    public static <E extends Throwable> FailableIntPredicate<E> truePredicate() {
        return FailableIntPredicate.TRUE;
    }

    /**
     * Tests two predicates for an AND relation. The
     * combined predicate is tested lazily:
     * <code>
     * p1.test(x) &amp;&amp; p2.test(x)
     * </code>.
     *
     * @param left the left side of the expression
     * @param right the right side of the expression
     * @param input the input
     */
    public static boolean testAnd(
            final FailableIntPredicate left,
            final FailableIntPredicate right,
            final int input) throws Throwable {

        // right is not tested when left returns false, so exceptions from right arise only when
        // left is true.
        return left.test(input) && right.test(input);

    }

    /**
     * Tests two predicates for an OR relation. The
     * combined predicate is tested lazily:
     * <code>
     * p1.test(x) || p2.test(x)
     * </code>.
     *
     * @param left the left side of the expression
     * @param right the right side of the expression
     * @param input the input
     */
    public static boolean testOr(
            final FailableIntPredicate left,
            final FailableIntPredicate right,
            final int input) throws Throwable {

        // right is tested only when left returns false.
        return left.test(input) || right.test(input);

    }

    /**
     * Combines two predicates for an OR relation.
     *
     * @param left the left side of the expression
     * @param right the right side of the expression
     */
    public static FailableIntPredicate or(
            final FailableIntPredicate left,
            final FailableIntPredicate right) {
        // Only right is checked here; left is passed on as given.
        Objects.requireNonNull(right);
        return new CombinedIntPredicate(left, right);
    }

    /**
     * Tests a predicate and negates its result:
     * <code>
     * !p1.test(x)
     * </code>.
     *
     * @param predicate the predicate
     * @param input the input value
     * @return the negated test result
     */
    public static boolean testNot(
            final FailableIntPredicate predicate,
            final int input) throws Throwable {

        return !predicate.test(input);

    }

    /**
     * Wraps the given predicate.
     *
     * @param predicate the predicate
     */
    public static FailableIntPredicate wrap(
            final FailableIntPredicate predicate) {
        return new NegatedIntPredicate(predicate);
    }


    public static FailableIntPredicate and(
            final FailableIntPredicate left,
            final FailableIntPredicate right) {
        // As in or, only right is checked for null.
        Objects.requireNonNull(right);
        return new AndIntPredicate(left, right);
    }

    /**
     * Returns true.
     *
     * @param input the argument
     */
    public static boolean alwaysTrue(final int input)
            throws Throwable {
        return true;
    }

    /**
     * Returns false.
     *
     * @param input the argument
     */
    public static boolean alwaysFalse(final int input)
            throws Throwable {
        return false;
    }

    /**
     * Because T is erased, the cast does no check at run time, and the original throwable, checked
     * or not, leaves unwrapped. The RuntimeException return type exists only so callers can write
     * throw rethrow(...). The method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            final Throwable throwable) throws T {
        @SuppressWarnings("unchecked")
        final T rethrowable = (T) throwable;
        throw rethrowable;
    }

    /**
     * Declares no checked exceptions, yet whatever either predicate throws reaches the caller
     * unchanged through rethrow.
     */
    public static boolean safeAnd(
            final FailableIntPredicate predicate1,
            final FailableIntPredicate predicate2,
            final int input) {
        try {
            return testAnd(predicate1, predicate2, input);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean safeOr(
            final FailableIntPredicate predicate1,
            final FailableIntPredicate predicate2,
            final int input) {
        try {
            return testOr(predicate1, predicate2, input);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * alwaysFalse never throws. The catch is there only because that method declares Throwable.
     */
    public static boolean isFalse(final int input) {
        try {
            return alwaysFalse(input);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean safeNot(
            final FailableIntPredicate predicate,
            final int input) {
        try {
            return testNot(predicate, input);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean isTrue(final int input) {
        try {
            return alwaysTrue(input);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}

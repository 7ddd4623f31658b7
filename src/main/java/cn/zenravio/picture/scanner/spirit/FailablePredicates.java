/*
 * Builds and evaluates logical combinations of the commons-lang3 FailableLongPredicate, used as
 * raw types so its test may throw any Throwable. and, or and negate return lambdas that defer to
 * testAnd, testOr and testNegate on each call, so nothing is evaluated when a combination is
 * built. The Unchecked variants, testFalse and testTrue call those helpers and pass any throwable
 * on unchanged through rethrowUnchecked, so callers need no throws clause.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class FailablePredicates<E extends Throwable> {

    static {
        FailableLongPredicate predicate = FailableLongPredicate.FALSE;
    }

    public static FailableLongPredicate and(FailableLongPredicate predicate1, FailableLongPredicate predicate2) {
        // predicate2 is null-checked here, when the combination is built; a null predicate1 only
        // fails when the returned predicate is tested.
        Objects.requireNonNull(predicate2);
        return (FailableLongPredicate) value -> testAnd(predicate1, predicate2, value);
    }

    public static FailableLongPredicate negate(FailableLongPredicate predicate) {
        return (FailableLongPredicate) value -> testNegate(predicate, value);
    }

    public static FailableLongPredicate or(FailableLongPredicate predicate1, FailableLongPredicate predicate2) {
        Objects.requireNonNull(predicate2);
        return (FailableLongPredicate) value -> testOr(predicate1, predicate2, value);
    }

    public static boolean testAnd(FailableLongPredicate predicate1, FailableLongPredicate predicate2, long value) throws Throwable{
        // Short-circuits: predicate2 is not tested when predicate1 returns false, so its side
        // effects or exceptions happen only for values predicate1 accepts.
        return predicate1.test(value) && predicate2.test(value);
    }

    public static boolean testNegate(FailableLongPredicate predicate, long value) throws Throwable{
        return !predicate.test(value);
    }

    public static boolean testOr(FailableLongPredicate predicate1, FailableLongPredicate predicate2, long value) throws Throwable {
        // predicate2 runs only when predicate1 returns false.
        return predicate1.test(value) || predicate2.test(value);
    }

    public static boolean testAndUnchecked(FailableLongPredicate predicate1, FailableLongPredicate predicate2, long value) {
        try {
            return testAnd(predicate1, predicate2, value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static boolean testNegateUnchecked(FailableLongPredicate predicate, long value) {
        try {
            return testNegate(predicate, value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static boolean testOrUnchecked(FailableLongPredicate predicate1, FailableLongPredicate predicate2, long value) {
        try {
            return testOr(predicate1, predicate2, value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static boolean testFalse(long value) {
        try {
            return FailablePredicates.alwaysFalse(value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static boolean testTrue(long value) {
        try {
            return FailablePredicates.alwaysTrue(value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static <E extends Throwable> FailableLongPredicate<E> falsePredicate() {
        // Returns the library's shared FALSE constant, converted without a check to the caller's
        // exception type.
        return FailableLongPredicate.FALSE;
    }

    public static <E extends Throwable> FailableLongPredicate<E> truePredicate() {
        return FailableLongPredicate.TRUE;
    }

    /**
     * The cast to an erased T lets the original throwable, checked or not, propagate as is; the
     * RuntimeException return type only lets callers write throw before the call, and the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }


    public static boolean alwaysFalse(long value) throws Throwable {
        return false;
    }


    public static boolean alwaysTrue(long value) throws Throwable {
        return true;
    }
}

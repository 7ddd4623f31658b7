/*
 * Static helpers that combine, negate and evaluate raw FailableBiPredicate instances from Apache
 * Commons Lang. The and, or and negate factories wrap predicates in combinator objects, while the
 * test methods evaluate the same logic directly for one pair of arguments. Each Unchecked variant,
 * and testTrue and testFalse, calls its checked counterpart and passes any Throwable through
 * sneakyThrow. Callers therefore need no throws clause but still see the original exception rather
 * than a wrapper. The generic parameters on the class itself are not used by any of its static
 * members.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class BiPredicateUtils<T,U, E extends Throwable> {
    static {
        FailableBiPredicate predicate = FailableBiPredicate.FALSE;
    }

    /**
     * predicate2 is rejected with NullPointerException when the combinator is built, not later
     * when it is tested.
     */
    public static FailableBiPredicate and(FailableBiPredicate predicate1, FailableBiPredicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new AndBiPredicate(predicate1, predicate2);
    }

    public static FailableBiPredicate negate(FailableBiPredicate predicate1) {
        return new NegateBiPredicate(predicate1);
    }

    /**
     * As in and, the null check on predicate2 happens when the combinator is built.
     */
    public static FailableBiPredicate or(FailableBiPredicate predicate1, FailableBiPredicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new OrBiPredicate(predicate1, predicate2);
    }

    public static boolean alwaysFalse( Object t, Object u) throws Throwable {
        return false;
    }

    public static boolean alwaysTrue( Object t,  Object u) throws Throwable {
        return true;
    }

    public static boolean testAnd(FailableBiPredicate predicate1,
    		FailableBiPredicate predicate2, Object t, Object u) throws Throwable {
        // Short-circuit evaluation: when predicate1 returns false, predicate2 is never called, so
        // its side effects and exceptions are skipped.
        return predicate1.test(t, u) && predicate2.test(t, u);
    }

    public static boolean testNegate(FailableBiPredicate predicate1,
    		Object t, Object u) throws Throwable {
        return !predicate1.test(t, u);
    }

    public static boolean testOr(FailableBiPredicate predicate1,
                                      FailableBiPredicate predicate2, Object t, Object u)
            throws Throwable {
        // Short-circuit evaluation: when predicate1 returns true, predicate2 is never called.
        return predicate1.test(t, u) || predicate2.test(t, u);
    }

    public static boolean testNegateUnchecked(FailableBiPredicate predicate1,
    		Object t, Object u) {
        try {
            return testNegate(predicate1, t, u);
        } catch (Throwable t1) {
            // sneakyThrow never returns, but its RuntimeException return type lets this line be
            // written as a throw, which satisfies the compiler's need for a return or throw on
            // every path.
            throw sneakyThrow(t1);
        }
    }

    public static boolean testAndUnchecked(FailableBiPredicate predicate1,
    		FailableBiPredicate predicate2, Object t, Object u) {
        try {
            return testAnd(predicate1, predicate2, t, u);
        } catch (Throwable t1) {
            throw sneakyThrow(t1);
        }
    }
    
    public static boolean testTrue(Object t, Object u) {
        try {
            return alwaysTrue(t, u);
        } catch (Throwable t1) {
            throw sneakyThrow(t1);
        }
    }

    public static boolean testFalse(Object t,Object u) {
        try {
            return alwaysFalse(t, u);
        } catch (Throwable t1) {
            throw sneakyThrow(t1);
        }
    }

    public static boolean testOrUnchecked(FailableBiPredicate predicate1,
                                             FailableBiPredicate predicate2, Object t,Object u) {
        try {
            return testOr(predicate1, predicate2, t, u);
        } catch (Throwable t1) {
            throw sneakyThrow(t1);
        }
    }

    /**
     * Returns the library's shared FALSE constant through an unchecked generic conversion, so
     * every call yields the same instance whatever T, U and E are.
     */
    public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> falsePredicate() {
        return FailableBiPredicate.FALSE;
    }

    public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> truePredicate() {
        return FailableBiPredicate.TRUE;
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to the type variable X is erased and performs no runtime check; at call sites X
        // is inferred as an unchecked type, so no checked exception has to be declared.
        throw (X) thrown;
    }
}

/*
 * Supplies one condition whose check returns false for any input, and one factory whose create
 * hands back that same condition. The generic accessors cast these wildcard singletons to the
 * caller's type; neither object holds a value of that type, so one instance serves every R.
 */
package cn.zenravio.picture.scanner.spirit;

/** Condition that never matches; shared through a single instance. */
public class EmptyCondition<R> implements Condition<R> {

    public static final ConditionFactory<?> EMPTY_FACTORY = new EmptyFactory();

    @SuppressWarnings("unchecked")
    public static <R> ConditionFactory<R> emptyFactory() {
        return (ConditionFactory<R>) EMPTY_FACTORY;
    }

    public static final EmptyCondition<?> EMPTY = new EmptyCondition();

    @SuppressWarnings("unchecked")
    public static <R> Condition<R> emptyCondition() {
        return (Condition<R>) EMPTY;
    }

    public static EmptyCondition empty() {
        return EMPTY;
    }

    @Override
    public boolean check(Object data, ConditionContext context) {
        return false;
    }

    public static class EmptyFactory<R> implements ConditionFactory<R> {

        @Override
        public Condition<R> create(boolean first, boolean last) {
            // The first and last flags are ignored, so every create call returns the same shared
            // object.
            return EmptyCondition.empty();
        }
    }
}

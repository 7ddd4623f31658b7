/*
 * Implements the commons-lang FailableLongUnaryOperator by forwarding each of its three methods to
 * FailableLongUnaryUtils. IDENTITY is one shared instance, and the class holds no fields of its
 * own.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * Long operator whose operations are delegated to {@link FailableLongUnaryUtils}.
 */
public final class IdentityLongOperator implements FailableLongUnaryOperator {

    /**
     * The shared instance.
     */
    public static final IdentityLongOperator IDENTITY = new IdentityLongOperator();

    @Override
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        // This operator is passed as the first argument and after as the second, and
        // FailableLongUnaryUtils decides the order in which they run.
        return FailableLongUnaryUtils.andThen(this, after);
    }

    @Override
    public final long applyAsLong(long operand) {
        // No instance state is read, so the result depends only on the operand and the helper.
        return FailableLongUnaryUtils.apply(operand);
    }

    @Override
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return FailableLongUnaryUtils.compose(this, before);
    }
}

package cn.zenravio.picture.scanner.spirit;

/**
 * KDF Counter Mode Input Parameters.
 * <p/>
 * A missing context or label is stored as a zero length array.
 */
public final class KdfCounterParams implements ByteContent {
    /**
     * Use this value to indicate that the KDF does not use a counter to generate its output.
     */
    public static final int NO_COUNTER_LENGTH = -1;
    public final byte[] ki;
    public final byte[] context;
    public final int counterLength;
    public final byte[] label;
    public final boolean useCounter;

    /**
     * @param ki            Ki or seed value (required, must not be null)
     * @param label         label giving information about the key's intent/purpose
     * @param context       A binary string containing more info about the entities that will use the key
     * @param counterLength length of the binary counter, or {@link #NO_COUNTER_LENGTH}
     * @param useCounter    whether a counter is used
     */
    public KdfCounterParams(byte[] ki, byte[] label, byte[] context, int counterLength, boolean useCounter) {
        // Ki is the only required input; label and context may be null.
        if (ki == null) throw new IllegalArgumentException("A KDF requires Ki (a seed) as input");
        // Stores a copy, so later changes to the caller's array do not alter these params.
        this.ki = ByteUtil.copy(ki);

        if (context == null) {
            // A null context becomes an empty array, so the field is never null.
            this.context = new byte[0];
        } else {
            this.context = ByteUtil.copy(context);
        }

        // Stored without a range check; only createWithCounter restricts it to 8, 16, 24 or 32.
        this.counterLength = counterLength;

        if (label == null) {
            // A null label becomes an empty array, as for context.
            this.label = new byte[0];
        } else {
            this.label = ByteUtil.copy(label);
        }

        this.useCounter = useCounter;
    }

    /**
     * @param ki            Ki or seed value (required, must not be null)
     * @param label         label giving information about the key's intent/purpose
     * @param context       A binary string containing more info about the entities that will use the key
     * @param counterLength length of the binary counter to use on each block (valid values are 8, 16, 24, 32)
     * @return A KdfCounterParams with useCounter set to true
     */
    public static KdfCounterParams createWithCounter(
            byte[] ki, byte[] label, byte[] context, int counterLength) {
        // Allowed counter widths are 8, 16, 24 and 32; any other value is rejected before
        // construction.
        if (counterLength != 8 && counterLength != 16
                && counterLength != 24 && counterLength != 32) {
            throw new IllegalArgumentException("Length of counter should be 8, 16, 24 or 32");
        }
        return new KdfCounterParams(ki, label, context, counterLength, true);
    }

    /**
     * @param ki      Ki or seed value (required, must not be null)
     * @param label   label giving information about the key's intent/purpose
     * @param context A binary string containing more info about the entities that will use the key
     * @return A KdfCounterParams with useCounter set to false
     */
    public static KdfCounterParams createWithoutCounter(byte[] ki, byte[] label, byte[] context) {
        // Pairs NO_COUNTER_LENGTH (-1) with useCounter false, so both fields agree.
        return new KdfCounterParams(ki, label, context, NO_COUNTER_LENGTH, false);
    }

    /**
     * @return a copy of the context used, or empty array if not used
     */
    public byte[] getContext() {
        // Returns a copy, so callers cannot change the stored context.
        return ByteUtil.copy(context);
    }

    /**
     * @return label used, or empty array if not used
     */
    public byte[] getLabel() {
        // Returns the stored array itself, not a copy, so changes made by callers show up in this
        // object.
        return this.label;
    }

    /**
     * @return Ki or seed value
     */
    public byte[] getKi() {
        // Returns the stored Ki array directly, without copying.
        return this.ki;
    }

    /**
     * @return Length of counter
     */
    public int getCounterLength() {
        return this.counterLength;
    }

    /**
     * @return <code>true</code> if counter is used, <code>false</code> otherwise
     */
    public boolean getUseCounter() {
        return this.useCounter;
    }
}

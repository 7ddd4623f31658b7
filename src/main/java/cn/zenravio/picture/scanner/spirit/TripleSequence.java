/*
 * Holds three ValueNode2 values, either passed directly or read from positions 0, 1 and 2 of a q1.
 * g() packs them in that same order into an ElementVector, which is then wrapped by fn0.
 */
package cn.zenravio.picture.scanner.spirit;

public class TripleSequence extends k1 {

    public ValueNode2 first;
    public ValueNode2 second;
    public ValueNode2 third;

    public TripleSequence(ValueNode2 first, ValueNode2 second, ValueNode2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the argument itself if it is already a TripleSequence and null for null; otherwise
     * it converts the argument with q1.u and reads its first three entries.
     */
    public static TripleSequence getInstance(Object o) {
        if (o instanceof TripleSequence) {
            return (TripleSequence) o;
        } else if (o != null) {
            q1 sequence = q1.u(o);
            return new TripleSequence(sequence);
        }

        return null;
    }

    public TripleSequence(q1 sequence) {
        this.first = ValueNode2.getInstance(sequence.w(0));
        this.second = ValueNode2.getInstance(sequence.w(1));
        this.third = ValueNode2.getInstance(sequence.w(2));
    }

    @Override
    public Primitive g() {
        // The order of the add calls fixes the element order: first, second, then third.
        ElementVector elementVector = new ElementVector();
        elementVector.add(first);
        elementVector.add(second);
        elementVector.add(third);
        return new fn0(elementVector);
    }

    public ValueNode2 getThird() {
        return third;
    }

    public ValueNode2 getSecond() {
        return second;
    }

    public ValueNode2 getFirst() {
        return first;
    }
}

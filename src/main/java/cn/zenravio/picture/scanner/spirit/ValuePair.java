/*
 * Pair of EcPoint values in final fields, compared position by position with isEqualTo, so (a, b)
 * and (b, a) match only when each position matches.
 */
package cn.zenravio.picture.scanner.spirit;

public class ValuePair {

    public final EcPoint first, second;

    public ValuePair(EcPoint first, EcPoint second) {
        this.first = first;
        this.second = second;
    }

    public boolean matches(ValuePair other) {
        // Passing null as other throws NullPointerException, since other is dereferenced first.
        return other.getFirst().isEqualTo(getFirst()) && other.getSecond().isEqualTo(getSecond());
    }

    public EcPoint getFirst() {
        return first;
    }

    public EcPoint getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ValuePair) {
            return matches((ValuePair)other);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Weights second by 37 so the two positions contribute differently; int arithmetic wraps
        // on overflow.
        return first.hashCode() + second.hashCode() * 37;
    }
}

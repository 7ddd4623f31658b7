/*
 * Holds either a pair of ints or a pair of longs. Each constructor sets only its own pair and
 * leaves the other pair at zero. Because equality compares all four fields, ints (0, 0) equal
 * longs (0L, 0L).
 */
package cn.zenravio.picture.scanner.spirit;

public class CurveParameters {
    public int firstInt;
    public int secondInt;
    public long firstLong;
    public long secondLong;

    public CurveParameters(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public CurveParameters(long firstLong, long secondLong) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    public int getSecondInt() {
        return secondInt;
    }

    public long getSecondLong() {
        return secondLong;
    }

    public int getFirstInt() {
        return firstInt;
    }

    public long getFirstLong() {
        return firstLong;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CurveParameters)) {
            return false;
        }

        CurveParameters other = (CurveParameters) o;

        // All four fields must match; a field the constructor did not set is compared at its zero
        // default.
        if (other.secondInt != this.secondInt) {
            return false;
        }
        if (other.firstInt != this.firstInt) {
            return false;
        }
        if (other.secondLong != this.secondLong) {
            return false;
        }
        if (other.firstLong != this.firstLong) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each long to 32 bits by XORing its low and high halves, then XORs the four parts
        // together. For example, ints (1, 2) give 1 ^ 2 = 3. Equal objects therefore always hash
        // alike.
        return this.firstInt ^ this.secondInt
                ^ (int) this.firstLong ^ (int) (this.firstLong >> 32)
                ^ (int) this.secondLong ^ (int) (this.secondLong >> 32);
    }
}

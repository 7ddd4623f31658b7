/*
 * Wraps an int coefficient array as a Polynomial whose leading coefficient is its last element.
 * Construction, getCoefficients, equals and hashCode each pass the stored array through ByteUtil.
 */
package cn.zenravio.picture.scanner.spirit;

public class CoefficientArray implements Polynomial {
    public final int[] coefficients;

    public CoefficientArray(final int[] coefficients) {
        this.coefficients = ByteUtil.copyOf(coefficients);
    }

    @Override
    public int getLeadingCoefficient() {
        // The leading coefficient is read from the highest index, so an empty array makes index -1
        // throw ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1];
    }

    @Override
    public int[] getCoefficients() {
        return ByteUtil.copyOf(coefficients);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses, and the comparison is done on the stored arrays
        // alone.
        if (!(o instanceof CoefficientArray)) {
            return false;
        }
        final CoefficientArray that = (CoefficientArray) o;
        return ByteUtil.areEqual(coefficients, that.coefficients);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hashOf(coefficients);
    }
}

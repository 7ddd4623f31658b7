/*
 * Pairs two points with an order and a bit size. The constructor accepts the points only when
 * firstPoint.i().m(secondPoint.i()) holds and otherwise throws IllegalArgumentException. The size
 * getters derive their values from firstPoint.i().v().
 */
package cn.zenravio.picture.scanner.spirit;

public class EcPointPair {
    public final int bitSize;
    public final ECPoint firstPoint;
    public final ECPoint secondPoint;
    public final int order;

    public EcPointPair(int order, ECPoint firstPoint, ECPoint secondPoint, int bitSize) {
        if (!firstPoint.i().m(secondPoint.i())) {
            throw new IllegalArgumentException("points need to be on the same curve");
        } else {
            this.order = order;
            this.firstPoint = firstPoint;
            this.secondPoint = secondPoint;
            this.bitSize = bitSize;
        }
    }

    // Floor of log2(v) for positive v; 0 when v is 0.
    public static int floorLog2(int v) {
        // v must be non-negative: for a negative v the arithmetic shift settles at -1, so the loop
        // never returns. For 13 the shifts give 6, 3, 1, 0 and the result is 3.
        int result = 0;

        while (true) {
            v >>= 1;
            if (v == 0) {
                return result;
            }
            ++result;
        }
    }

    public int getBitSize() {
        return this.bitSize;
    }

    public int getPaddedLength() {
        // Integer division truncates to a multiple of 8; with a field size of 256 and bitSize 160,
        // 256 - (7 + 13) = 236, and 236 / 8 * 8 = 232.
        return (this.firstPoint.i().v() - (floorLog2(this.bitSize) + 13)) / 8 * 8;
    }

    public ECPoint getFirstPoint() {
        return this.firstPoint;
    }

    public ECPoint getSecondPoint() {
        return this.secondPoint;
    }

    public int getOrder() {
        return this.order;
    }

    public int getFieldSize() {
        return this.firstPoint.i().v();
    }
}

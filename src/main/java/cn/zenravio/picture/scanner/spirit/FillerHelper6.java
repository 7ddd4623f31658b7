/*
 * Holds independent methods with no fields and no calls between them, so they can be called in any
 * order. Numbered variants repeat one body exactly: BigDecimal quotient or difference of
 * hard-coded doubles rounded half-even to two places, a random int from 1 to 100000, the current
 * Date, ten empty loop steps, an int product over 10 to 29, parsing one fixed date-time string to
 * epoch milliseconds, console messages from comparing clock reads, and a checked exception
 * rethrown wrapped. Changing one variant leaves the others unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper6 {
    /**
     * Divides 12.12 by 111.33, which is about 0.1089; rounding half-even to two places gives 0.11,
     * returned as 0.11f.
     */
    public Float fixedQuotient() {
        double a = 12.12;
        double b = 111.33;
        // new BigDecimal(double) takes the double's exact binary value rather than the decimal
        // literal, and the two-place rounding hides that difference in the result.
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        // A fixed scale of 2 with a rounding mode means a non-terminating quotient is rounded
        // instead of raising ArithmeticException.
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same body as fixedQuotient, returning 0.11f.
     */
    public Float fixedQuotient2() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33; the raw difference carries the doubles' long binary expansions
     * and rounds to -300.22 before the float conversion.
     */
    public Float fixedDifference() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        // subtract keeps the larger operand scale, which is long here, so setScale(2) is what cuts
        // the result to two decimal places.
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Takes two clock readings back to back: the first branch prints only if the clock stepped
     * backwards between them, and the second compares a third reading, not timeNow, against timeA.
     */
    public void checkClockA() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock check as checkClockA.
     */
    public void checkClockB() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same always-throwing wrap as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as fixedDifference, giving -300.22f.
     */
    public Float fixedDifference2() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Creates a new Date holding the current millisecond on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so 1 + r × 100000 lies in [1, 100001) and the int cast
     * truncates to 1..100000; r = 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Runs ten iterations with an empty body and has no effect or result.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same quotient as fixedQuotient, 0.11f.
     */
    public Float fixedQuotient3() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same range as randomInt, 1 to 100000 inclusive.
     */
    public int randomInt2() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same clock check as checkClockA, with three separate reads.
     */
    public void checkClockC() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check as checkClockA.
     */
    public void checkClockD() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same quotient, 0.11f.
     */
    public Float fixedQuotient4() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same quotient, 0.11f.
     */
    public Float fixedQuotient5() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Multiplies the twenty factors 10 through 29 into an int.
     */
    public int productRange2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // Int multiplication wraps once the running product passes Integer.MAX_VALUE, keeping
            // only the low 32 bits of the true product.
            prod *= i;
        }
        return prod;
    }

    /**
     * Same as fixedDifference, -300.22f.
     */
    public Float fixedDifference3() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same quotient, 0.11f.
     */
    public Float fixedQuotient6() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same three-reading clock check as checkClockA.
     */
    public void checkClockE() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same always-throwing wrap as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as checkClockA.
     */
    public void checkClockF() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed string in the JVM's default time zone, so the returned epoch milliseconds
     * differ between machines with different zones.
     */
    public Long parseFixedTime() {
        String dateString = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            // On ParseException the trace goes to stderr and the initial 0 is returned.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same always-throwing wrap as throwWrapped.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same quotient, 0.11f.
     */
    public Float fixedQuotient7() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock check as checkClockA.
     */
    public void checkClockG() {
        long timeA = System.currentTimeMillis();

        // get the time now
        long timeNow = System.currentTimeMillis();

        if (timeNow < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same quotient, 0.11f.
     */
    public Float fixedQuotient8() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * Same as fixedDifference, -300.22f.
     */
    public Float fixedDifference4() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same wrapped product as productRange2.
     */
    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange2.
     */
    public int productRange3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange2.
     */
    public int productRange4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange2.
     */
    public int productRange5() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
}

/*
 * Groups independent methods with no fields and no calls between them. They do BigDecimal
 * arithmetic on hard-coded doubles rounded half-even to two places, return random ints from 1 to
 * 100000, parse one fixed date-time string to epoch milliseconds, return the current Date, print
 * messages from comparing clock reads, throw a wrapped exception, run empty ten-step loops and
 * multiply ints over 10 to 29. Numbered variants repeat a body exactly, so editing one leaves the
 * rest as they are.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerUtils3 {
    /**
     * Parsing uses the JVM's default time zone, so the epoch milliseconds returned depend on the
     * machine's zone setting.
     */
    public Long parseFixedTime() {
        String dateString = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        // The formatter is created per call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            // A ParseException prints its trace and leaves timestamp at its initial 0.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 12.33 minus 312.55 is computed on the doubles' exact binary values, then setScale(2,
     * HALF_EVEN) rounds it to -300.22, returned as a float.
     */
    public Float fixedDifference() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and truncation yields
     * 1..100000; r = 0 gives 1.
     */
    public int randomInt() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt2() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same as fixedDifference, -300.22f.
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
     * Same range as randomInt.
     */
    public int randomInt3() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089; scale 2 with half-even rounding gives 0.11 and
     * needs no terminating expansion.
     */
    public Float fixedQuotient() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.divide(bBD, 2, BigDecimal.ROUND_HALF_EVEN);
        return aBD.floatValue();
    }

    /**
     * The first branch needs the clock to go backwards between the first two reads; the second
     * compares a third read with timeA, so its outcome can differ from timeNow.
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
     * Same range as randomInt.
     */
    public int randomInt4() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same clock check as checkClockA.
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
     * Returns a new Date at the current millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same clock check as checkClockA.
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
     * Same quotient as fixedQuotient, 0.11f.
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
     * Same as currentDate.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just above.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; nothing observable happens.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt5() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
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
     * Same as fixedDifference.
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
     * Same as fixedDifference.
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
     * Same as fixedDifference.
     */
    public Float fixedDifference5() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal aBD = new BigDecimal(a);
        BigDecimal bBD = new BigDecimal(b);
        aBD = aBD.subtract(bBD);
        return aBD.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseFixedTime, including the 0 returned on failure.
     */
    public Long parseFixedTime2() {
        String dateString = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt6() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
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
     * Same range as randomInt.
     */
    public int randomInt7() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same quotient, 0.11f.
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
     * Same as currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt8() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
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
     * Same as parseFixedTime.
     */
    public Long parseFixedTime3() {
        String dateString = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product passes Integer.MAX_VALUE, so
     * the result is its low 32 bits.
     */
    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRange2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRange3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRange4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
}

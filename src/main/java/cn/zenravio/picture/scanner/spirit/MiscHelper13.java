/*
 * Holds standalone methods with no fields and no calls between them. They wrap a thrown exception,
 * run fixed BigDecimal subtractions and divisions rounded to two places, parse one fixed
 * timestamp, draw random ints, read the clock, multiply a fixed integer range and run empty loops.
 * Many methods repeat the same body under numbered names, so a change meant for one kind of result
 * has to be made in each copy. Each call builds its own objects, so calls share no state.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper13 {
    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException that carries it as the cause, so callers need no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float subtractToFloat1() {
        // new BigDecimal(double) keeps the exact binary value of the double, so these operands are
        // only close to 12.33 and 312.55 until the scale is set.
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        // The raw difference is about -300.22 plus binary noise. setScale(2, HALF_EVEN) rounds it
        // to exactly -300.22, and floatValue then returns the nearest float.
        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    /**
     * Duplicate of subtractToFloat1, returning the float nearest -300.22.
     */
    public Float subtractToFloat2() {
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001). The int cast truncates
     * toward zero, which gives 1 to 100000 inclusive.
     */
    public int randomInt1() {
        return  (int)(Math.random() * 100000 + 1);
    }
    /**
     * Copy of throwWrapped1: it always ends with a RuntimeException whose cause carries the
     * message "Failed".
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomInt2() {
        return  (int)(Math.random() * 100000 + 1);
    }
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses a fixed timestamp with a new formatter on each call, in the JVM's default time zone,
     * so the millisecond result depends on that zone. On a ParseException the trace is printed and
     * 0 is returned, boxed as a Long.
     */
    public Long parseDefaultTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 12.12 / 111.33 is about 0.1089. Dividing to scale 2 with half-even rounding gives 0.11, and
     * because the scale is fixed up front a non-terminating quotient cannot throw.
     */
    public Float divideToFloat1() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    /**
     * Same parse as parseDefaultTime1, returning 0 if parsing fails.
     */
    public Long parseDefaultTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideToFloat2() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    /**
     * Same range as randomInt1: 1 to 100000.
     */
    public int randomInt3() {
        return  (int)(Math.random() * 100000 + 1);
    }
    /**
     * The loop body is the empty statement, so the loop only counts i from 0 to 10 and has no
     * visible effect.
     */
    public void emptyLoop1() {
        for (int i=0;i<10;i++);
    }
    public Float divideToFloat3() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    /**
     * Returns a Date holding the current wall-clock millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }
    public Float divideToFloat4() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Long parseDefaultTime3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    /**
     * Each comparison reads the clock again, so origTime is compared with two separate later
     * readings. A backward step of the system clock prints the first message, an unchanged
     * millisecond on the second reading prints the second, and anything else prints the third.
     */
    public void checkClockOrder1() {
        long origTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the overflowing steps wrap and the result is the low 32 bits of that
     * product.
     */
    public int factorialProduct2() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    public Float divideToFloat5() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public Float divideToFloat6() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    /**
     * Same three-way clock check as checkClockOrder1; which message prints depends on the readings
     * taken.
     */
    public void checkClockOrder2() {
        long origTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseDefaultTime4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    /**
     * Same as subtractToFloat1, giving about -300.22.
     */
    public Float subtractToFloat3() {
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    public Long parseDefaultTime5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    public int randomInt4() {
        return  (int)(Math.random() * 100000 + 1);
    }
    public Long parseDefaultTime6() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedDate = 0l;

        try {
            parsedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
    /**
     * Creates a fresh Date on each call, so two calls within the same millisecond give equal
     * dates.
     */
    public Date currentDate2() {
        return new Date();
    }
    public Float divideToFloat7() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrapped product of 10 through 29 as factorialProduct2.
     */
    public int factorialProduct1Alt() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    public int factorialProduct3() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    public void emptyLoop2() {
        for (int i=0;i<10;i++);
    }
    public void emptyLoop3() {
        for (int i=0;i<10;i++);
    }
    public void emptyLoop4() {
        for (int i=0;i<10;i++);
    }
    public void emptyLoop5() {
        for (int i=0;i<10;i++);
    }
    public int factorialProduct4() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    /**
     * An empty-body loop as in emptyLoop1, with nothing observable happening.
     */
    public void emptyLoop6() {
        for (int i=0;i<10;i++);
    }
}

/*
 * Holds standalone computations: wrapped exceptions, fixed BigDecimal arithmetic rounded to two
 * places, parsing one fixed timestamp, random ints, clock reads, a wrapping integer product and
 * empty loops. runAll invokes them one after another in declaration order, discards the results
 * and catches the RuntimeException from each throwWrapped call so the run reaches the end. The
 * class has no fields, so calls affect each other only through the messages written to standard
 * out and the stack traces written to standard error.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritTaskOne5 {
    /**
     * A new formatter is built on each call and parses in the JVM's default time zone, so the
     * returned milliseconds vary with that zone. A ParseException prints its trace and leaves 0 as
     * the result.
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
    public Float subtractToFloat1() {
        // The double constructor keeps the exact binary value, so these operands are only close to
        // the written decimals.
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        // The raw difference is near -300.22. Rounding to scale 2 with HALF_EVEN yields exactly
        // -300.22 before the conversion to float.
        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    /**
     * Same zone-dependent parse as parseDefaultTime1.
     */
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
    public int randomInt1() {
        // With Math.random() in [0, 1), the cast result runs from 1 to 100000 inclusive.
        return  (int)(Math.random() * 100000 + 1);
    }
    public Date currentDate1() {
        // Returns the current time to the millisecond.
        return new Date();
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
    public Float divideToFloat4() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        // 12.12 / 111.33 is roughly 0.1089, so the quotient at scale 2 with half-even rounding is
        // 0.11. Because the scale is fixed, the division cannot fail for a non-terminating result.
        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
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
    public Float divideToFloat5() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public void checkClockOrder1() {
        // The later comparisons each take a new clock reading rather than reusing one. A clock set
        // backwards prints the first message, the same millisecond prints the second, and
        // otherwise the third is printed.
        long origTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float divideToFloat6() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public Long parseDefaultTime7() {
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
     * Always throws a RuntimeException whose cause is the checked Exception "Failed". runAll
     * depends on this type to catch it.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideToFloat1() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public Float divideToFloat2() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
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
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomInt2() {
        return  (int)(Math.random() * 100000 + 1);
    }
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public int randomInt3() {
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
     * The semicolon is the whole loop body, so ten empty iterations run with no visible effect.
     */
    public void emptyLoop1() {
        for (int i=0;i<10;i++);
    }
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
    public Float divideToFloat3() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    /**
     * The int product of 10 through 29 overflows, so each step wraps and the value returned is the
     * low 32 bits of the true product.
     */
    public int factorialProduct4() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    /**
     * Duplicate of subtractToFloat1.
     */
    public Float subtractToFloat2() {
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    public void emptyLoop2() {
        for (int i=0;i<10;i++);
    }
    /**
     * Duplicate of subtractToFloat1.
     */
    public Float subtractToFloat3() {
        BigDecimal we = new BigDecimal(12.33);
        BigDecimal distance = new BigDecimal(312.55);

        BigDecimal answer = (we.subtract(distance)).setScale(2,BigDecimal.ROUND_HALF_EVEN);

        return answer.floatValue();
    }
    public Float divideToFloat7() {
        BigDecimal weightOfA = new BigDecimal(12.12);
        BigDecimal weightOfB = new BigDecimal(111.33);

        BigDecimal proportion = weightOfA.divide(weightOfB, 2, BigDecimal.ROUND_HALF_EVEN);

        return proportion.floatValue();
    }
    public void emptyLoop3() {
        for (int i=0;i<10;i++);
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same 1 to 100000 range as randomInt1.
     */
    public int randomInt5() {
        return  (int)(Math.random() * 100000 + 1);
    }
    public void emptyLoop4() {
        for (int i=0;i<10;i++);
    }
    public void checkClockOrder3() {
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
     * Fresh Date on each call.
     */
    public Date currentDate3() {
        return new Date();
    }
    public int randomInt6() {
        return  (int)(Math.random() * 100000 + 1);
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrapped product as factorialProduct4.
     */
    public int factorialProduct1() {
        int f = 1;
        for (int u = 10; u < 30; u++) {
            f *= u;
        }
        return f;
    }
    public int factorialProduct2() {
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

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are dropped, so the run matters only for its side effects: the printed
        // clock messages and stack traces.
        parseDefaultTime1();
        subtractToFloat1();
        parseDefaultTime4();
        randomInt1();
        currentDate1();
        parseDefaultTime5();
        divideToFloat4();
        randomInt4();
        parseDefaultTime6();
        divideToFloat5();
        checkClockOrder1();
        divideToFloat6();
        parseDefaultTime7();
        // Catching here lets the run continue past each always-throwing method, with the trace
        // written to standard error.
        try { throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideToFloat1();
        divideToFloat2();
        parseDefaultTime2();
        parseDefaultTime3();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        randomInt3();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop1();
        checkClockOrder2();
        divideToFloat3();
        factorialProduct4();
        subtractToFloat2();
        emptyLoop2();
        subtractToFloat3();
        divideToFloat7();
        emptyLoop3();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt5();
        emptyLoop4();
        checkClockOrder3();
        currentDate3();
        randomInt6();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Each of the last three calls computes the same wrapped product and discards it.
        factorialProduct1();
        factorialProduct2();
        factorialProduct3();
    }
}

/*
 * Groups instance methods that have no fields and never call one another, so any of them can run
 * alone and in any order. Their bodies repeat a few shapes: comparing successive wall-clock reads,
 * two-place BigDecimal arithmetic on fixed literals returned as Float, parsing one fixed timestamp
 * to epoch milliseconds, drawing a random int from 1 to 100000, multiplying the ints 10 through
 * 29, an empty ten-step loop, and always throwing a wrapped exception. A method with a numeric
 * suffix has the same body as the method without one.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 时间小数点工具类
public class ClockDecimalUtils2 {

    public void reportTimeFlow() {
        // marker is the first of up to three clock reads; each test below reads the clock again
        // instead of reusing one value.
        long marker = System.currentTimeMillis();
        // This is only true if system time was set backwards between reads, since
        // currentTimeMillis follows the wall clock. Otherwise the next test reads the clock a
        // third time. With marker 1000, a second read of 1000 and a third of 1001, the last
        // message prints.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds; each call builds a new
     * object.
     */
    public Date currentDate() {
        return new Date();
    }

    public void reportTimeFlow2() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals() {
        // The double constructor keeps the literal's exact binary value, which is slightly off
        // 12.33; the same holds for 312.55 below.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The difference is -300.22 give or take a residue far under 0.005, so setScale(2,
        // ROUND_HALF_EVEN) yields -300.22, and exact ties would go to the even last digit.
        // floatValue then returns the nearest float, which is not exactly -300.22.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseFixedDate() {
        // The formatter is built per call, so no formatter state is shared between calls or
        // threads. The pattern names no zone, so parsing uses the JVM's default time zone and the
        // millis vary with it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // sd stays 0 when parsing fails, so a 0 result cannot tell the epoch apart from a failed
        // parse.
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is only printed; control falls through to return the 0 default.
            e.printStackTrace();
        }
        return sd;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Float divideDecimals() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Passing scale 2 and a rounding mode makes divide round instead of throwing
        // ArithmeticException on a quotient with no finite decimal form. 12.12 / 111.33 is about
        // 0.1089, which rounds to 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractDecimals2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException. Callers need no throws clause and can read the original through
     * getCause.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIndex() {
        // Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
        // 1..100000. A draw of 0.4 gives 40001.0, hence 40001.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeFlow3() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomIndex2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same division as divideDecimals, so it returns 0.11 as a Float on every call.
     */
    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public void reportTimeFlow4() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same as subtractDecimals: the two-place result -300.22, boxed as a Float.
     */
    public Float subtractDecimals3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDate5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    /**
     * Same draw as randomIndex; each call is independent, and results can repeat.
     */
    public int randomIndex3() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIndex4() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void reportTimeFlow5() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Float divideDecimals4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractDecimals4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomIndex5() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideDecimals5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseFixedDate7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Float divideDecimals6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps without error. The running product is 980179200 after i =
            // 17 and would be 17643225600 at i = 18, past Integer.MAX_VALUE, so the result is the
            // full product 10*11*...*29 reduced modulo 2^32 as a signed int.
            prod *= i;
        }
        // The factors contain eighteen 2s, so the returned value is always a multiple of 2^18 =
        // 262144 despite the wrap.
        return prod;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productRange3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to productRange; it takes no input, so the value never changes.
     */
    public int productRange4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
}

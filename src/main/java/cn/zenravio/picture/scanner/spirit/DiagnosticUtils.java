/*
 * Groups self-contained methods that each compute or print something from fixed inputs, the clock
 * or Math.random, where each numbered variant repeats its group's first body. runAllChecks wraps
 * every throwWrapped call in its own catch so the rest still run, and it discards all return
 * values. The class has no fields, so the methods share no state.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"unused"})
public class DiagnosticUtils {

    // Always throws: the checked Exception with message "Failed" is caught at once and rethrown
    // wrapped in a RuntimeException, so callers see an unchecked exception whose cause carries the
    // message. throwWrapped2 through throwWrapped8 have the same body.
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Runs ten empty iterations and returns with no effect; emptyLoop2 through emptyLoop8 are
    // identical.
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    // Multiplies the twenty integers 10 through 29 in int arithmetic, which wraps on overflow
    // instead of throwing, so the result is the true product reduced modulo 2^32 as a signed int.
    // The b, c and d variants repeat this.
    public int productFrom10() {
        int result = 1;
        // The upper bound is exclusive, so i runs 10, 11, ..., 29; after three steps result is
        // 10*11*12 = 1320.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productFrom10b() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productFrom10c() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productFrom10d() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    // Reads the clock once, compares it with later reads and prints one of three messages;
    // checkClockOrder2 to checkClockOrder4 repeat it.
    public void checkClockOrder() {
        long time1 = System.currentTimeMillis();

        // Each branch condition makes its own currentTimeMillis call, so the equality test
        // compares a newer reading than the less-than test did; the first branch is taken only if
        // the clock reports an earlier time than before.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder4() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Math.random() lies in [0, 1), so scaling by 100000 gives [0, 100000), adding 1 gives [1,
    // 100001), and the int cast truncates to 1..100000; e.g. 0.123456 becomes 12346. randomInt2
    // matches.
    public int randomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomInt2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    // Returns a new Date holding the current time on each call; currentDate2 and currentDate3 are
    // the same.
    public Date currentDate() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    // Parses a fixed timestamp string with the pattern shown, read in the JVM default time zone,
    // and returns its epoch milliseconds, so the result depends on that zone. A ParseException
    // prints its stack trace and yields 0L. Variants 2 to 5 repeat this.
    public Long parseReferenceTime() {
        // A new SimpleDateFormat per call means no formatter instance is shared between
        // invocations or threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseReferenceTime2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseReferenceTime3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseReferenceTime4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseReferenceTime5() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    // new BigDecimal(double) takes the exact binary value of each literal, not its decimal text;
    // dividing to scale 2 with ROUND_HALF_EVEN gives 12.12 / 111.33 ≈ 0.1089 → 0.11, then
    // floatValue. divideToFloat2 to divideToFloat4 repeat this.
    public Float divideToFloat(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Giving divide a scale and rounding mode lets a non-terminating quotient round instead of
        // throwing ArithmeticException.
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat2(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat3(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat4(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // Subtracts the two exact binary values, rounds to two decimals half-even and converts to
    // float: 12.33 − 312.55 ≈ −300.22. subtractToFloat2 to subtractToFloat5 are identical.
    public Float subtractToFloat(){
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat2(){
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat3(){
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat4(){
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat5(){
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Each throwWrapped call gets its own try, so one thrown RuntimeException cannot skip the
        // calls after it; the stack trace is printed and the sequence continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop();
        emptyLoop2();
        emptyLoop3();
        emptyLoop4();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
        emptyLoop8();
        // Return values from here on are discarded, so these calls matter only for what they
        // print.
        productFrom10();
        productFrom10b();
        productFrom10c();
        productFrom10d();
        checkClockOrder();
        checkClockOrder2();
        checkClockOrder3();
        checkClockOrder4();
        randomInt();
        randomInt2();
        currentDate();
        currentDate2();
        currentDate3();
        parseReferenceTime();
        parseReferenceTime2();
        parseReferenceTime3();
        parseReferenceTime4();
        parseReferenceTime5();
        divideToFloat();
        divideToFloat2();
        divideToFloat3();
        divideToFloat4();
        subtractToFloat();
        subtractToFloat2();
        subtractToFloat3();
        subtractToFloat4();
        subtractToFloat5();
    }
}

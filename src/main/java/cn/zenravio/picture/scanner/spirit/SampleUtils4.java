/*
 * Holds field-free sample routines: a fixed date-time parse into epoch milliseconds, fixed-operand
 * BigDecimal arithmetic returned as Float, int products and random counts, clock and date reads,
 * empty loops and methods that always throw a wrapped exception, most repeated under numbered
 * names. runAllTasks calls them in a fixed sequence and catches nothing, so the first throwWrapped
 * call ends the sequence and its RuntimeException reaches the caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils4 {

    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter. The literal is read
     * in the JVM default time zone, so the epoch milliseconds depend on that zone; a
     * ParseException prints its stack trace and leaves the initial 0L as the result.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse, same result as parseFixedTimestamp in the same time zone.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws: the checked Exception("Failed") is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, which lets the method declare no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes each literal's exact binary value; the quotient is rounded to
     * two places with HALF_EVEN, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11 and the float nearest
     * 0.11 is returned.
     */
    public Float computeRatio() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * new Date() captures the current time to the millisecond, and each call returns a new
     * instance.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns 0.11f, as computeRatio does.
     */
    public Float computeRatio2() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so 1 + r * 100000 is in [1, 100001) and the cast truncates to
     * 1..100000 inclusive; r = 0.25 gives 25001.
     */
    public int randomCounter() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    /**
     * Another copy of the fixed parse, 0L on failure.
     */
    public Long parseFixedTimestamp3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition reads the clock again rather than reusing one reading, so up to three reads
     * decide the output: the equal message needs the third read to match t1, and the last message
     * prints when the second read is not below t1 and the third differs from it.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs i from 0 to 9 with an empty body; nothing is changed or returned.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same parse; depends on the default time zone.
     */
    public Long parseFixedTimestamp4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimestamp5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse, 0L on failure.
     */
    public Long parseFixedTimestamp6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws the wrapped Exception("Failed").
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio3() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts exactly, then rounds to two places with HALF_EVEN: 12.33 − 312.55 is about
     * −300.22, so −300.22 is kept and converted to the nearest float.
     */
    public Float computeDifference() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns −300.22f, as computeDifference does.
     */
    public Float computeDifference3() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * An independent draw in 1..100000.
     */
    public int randomCounter2() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference5() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed parse.
     */
    public Long parseFixedTimestamp8() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifference6() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The post-increment uses n before advancing it, so the factors are 10 through 29, twenty in
     * all. int multiplication wraps modulo 2^32, so the result is the low 32 bits of that product
     * read as a signed int, identical on every call.
     */
    public int factorialProduct() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as factorialProduct.
     */
    public int factorialProduct2() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct3() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public int factorialProduct4() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    /**
     * Same deterministic wrapped product.
     */
    public int factorialProduct5() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public int factorialProduct6() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws, like every throwWrapped variant.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        // Results are discarded and no call below is wrapped in a try/catch.
        parseFixedTimestamp();
        parseFixedTimestamp2();
        // throwWrapped always throws and nothing here catches it, so runAllTasks leaves at this
        // call with that RuntimeException and the calls below are not reached.
        throwWrapped();
        computeRatio();
        currentDate();
        computeRatio2();
        randomCounter();
        parseFixedTimestamp3();
        throwWrapped2();
        checkClockMonotonic();
        spinLoop4();
        parseFixedTimestamp4();
        parseFixedTimestamp5();
        parseFixedTimestamp6();
        throwWrapped3();
        computeRatio3();
        computeDifference();
        computeDifference2();
        computeDifference3();
        computeDifference4();
        computeRatio4();
        randomCounter2();
        throwWrapped4();
        computeDifference5();
        throwWrapped5();
        parseFixedTimestamp7();
        parseFixedTimestamp8();
        computeDifference6();
        currentDate2();
        spinLoop5();
        factorialProduct();
        spinLoop();
        factorialProduct2();
        spinLoop2();
        spinLoop3();
        spinLoop6();
        factorialProduct3();
        factorialProduct4();
        factorialProduct5();
        factorialProduct6();
        spinLoop7();
        spinLoop8();
        throwWrapped6();
    }
}

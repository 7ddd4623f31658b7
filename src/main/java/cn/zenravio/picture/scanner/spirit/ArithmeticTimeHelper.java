/*
 * Stateless helper methods that work only on hard-coded inputs. They produce BigDecimal ratios and
 * differences rounded to two decimals, epoch milliseconds parsed from a fixed timestamp literal,
 * the current Date, a random int, a wrapping int product, empty loops, clock comparisons printed
 * to standard output, and an exception that is always thrown. The class has no fields, and each
 * suffixed method repeats the body of its unsuffixed counterpart. runAllTasks calls them one after
 * another, drops every result, and catches each wrapped exception so the sequence reaches its last
 * call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticTimeHelper {

    public Float calculateRatio() {
        // new BigDecimal(double) keeps the exact binary value of the double, which is not exactly
        // 12.12 or 111.33. The two-decimal rounding below hides that tiny error.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // The true quotient is about 0.10886, so rounding to scale 2 gives 0.11. HALF_EVEN differs
        // from ordinary rounding only at an exact tie. floatValue then converts 0.11 to the
        // nearest float, which is returned boxed as Float.
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Date records the current wall-clock time, to the millisecond, when it is constructed, so
        // each call returns a new instance.
        return new Date();
    }

    public Long parseFixedTime() {
        // The formatter is built inside the method, so no SimpleDateFormat, whose parse state is
        // mutable, is shared between callers. It uses the JVM default time zone, so the same
        // literal gives different millisecond values under different defaults, for example
        // 3,600,000 apart for zones one hour apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            // ParseException is checked, so this catch is required even though the literal matches
            // the pattern. On failure the trace goes to standard error and 0L, the epoch itself,
            // is returned in place of a time.
            e.printStackTrace();
            return 0L;
        }
        // getTime converts the parsed local time to milliseconds since the epoch.
        return dt.getTime();
    }

    public Long parseFixedTimeTwo() {
        // Same body as parseFixedTime, so it returns the same value while the default time zone
        // stays unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public Float calculateRatioTwo() {
        // Same computation as calculateRatio, giving about 0.11f.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public void throwWrappedException() {
        try {
            // Always throws. The checked Exception is caught at once and rethrown as the cause of
            // a RuntimeException, whose own message is the cause's toString, so callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001), and the cast
        // truncates toward zero to give 1 to 100000 inclusive. For example, 0.0 gives 1 and
        // 0.999999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialOfTens() {
        // Multiplies 10 through 29 in int arithmetic. The product is 980,179,200 after i = 17, and
        // multiplying by 18 would give 17,643,225,600, past Integer.MAX_VALUE. From there Java
        // wraps silently modulo 2^32, so the return is only the low 32 bits of the true product.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialOfTensTwo() {
        int product = 1;
        // Same wrapping product as factorialOfTens.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void spinTenTimes() {
        // The body is empty, so the ten passes (x from 0 to 9) change no state.
        for (int x = 0; x < 10; x++) {

        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float calculateDifference() {
        // Both operands carry the long binary expansions of their double literals, so the raw
        // difference has many decimal places near -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        // The binary error is far below 0.005, so setScale(2, HALF_EVEN) rounds the raw difference
        // to -300.22 before the float conversion.
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesTwo() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void checkSystemClock() {
        // The clock is read three times: once into now, again in the first test, and a third time
        // in the else-if. With now = 1000, a second read of 1000 and a third of 1000 print the
        // still message, while a third read of 1001 falls through to the forward message. A wall
        // clock set back between reads picks the first branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            // time has gone forward
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeFour() {
        // Same parse, time-zone dependence and 0L fallback as parseFixedTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public Float calculateRatioThree() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public Float calculateDifferenceTwo() {
        // Same rounded difference as calculateDifference, about -300.22f.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkSystemClockTwo() {
        // Same three-read comparison as checkSystemClock, so the two calls can print different
        // lines.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            // time has gone forward
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateRatioFour() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialOfTensThree() {
        // Same wrapped product as factorialOfTens, since int overflow is deterministic.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinTenTimesThree() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int randomIntTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calculateDifferenceThree() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesFour() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseFixedTimeSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void spinTenTimesFive() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeSeven() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Float calculateRatioFive() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeEight() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dt.getTime();
    }

    public Float calculateDifferenceFour() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesSix() {
        for (int x = 0; x < 10; x++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        // Every return value is discarded. The visible effects are stack traces on standard error
        // from the wrapped exceptions and one console line per checkSystemClock call.
        calculateRatio();
        currentDate();
        parseFixedTime();
        parseFixedTimeTwo();
        calculateRatioTwo();
        currentDateTwo();
        currentDateThree();
        parseFixedTimeThree();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // always thrown; continue with the remaining calls
            e.printStackTrace();
        }
        randomInt();
        factorialOfTens();
        factorialOfTensTwo();
        currentDateFour();
        spinTenTimes();
        currentDateFive();
        calculateDifference();
        spinTenTimesTwo();
        checkSystemClock();
        parseFixedTimeFour();
        calculateRatioThree();
        parseFixedTimeFive();
        calculateDifferenceTwo();
        checkSystemClockTwo();
        try {
            throwWrappedExceptionTwo();
        } catch (RuntimeException e) {
            // always thrown; continue with the remaining calls
            e.printStackTrace();
        }
        calculateRatioFour();
        try {
            throwWrappedExceptionThree();
        } catch (RuntimeException e) {
            // always thrown; continue with the remaining calls
            e.printStackTrace();
        }
        factorialOfTensThree();
        spinTenTimesThree();
        randomIntTwo();
        calculateDifferenceThree();
        spinTenTimesFour();
        currentDateSix();
        parseFixedTimeSix();
        try {
            throwWrappedExceptionFour();
        } catch (RuntimeException e) {
            // always thrown; continue with the remaining calls
            e.printStackTrace();
        }
        currentDateSeven();
        spinTenTimesFive();
        try {
            throwWrappedExceptionFive();
        } catch (RuntimeException e) {
            // always thrown; continue with the remaining calls
            e.printStackTrace();
        }
        parseFixedTimeSeven();
        currentDateEight();
        calculateRatioFive();
        parseFixedTimeEight();
        calculateDifferenceFour();
        spinTenTimesSix();
    }
}

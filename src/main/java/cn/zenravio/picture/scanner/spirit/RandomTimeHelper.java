/*
 * Stateless methods that work only on hard-coded inputs. They produce two-decimal BigDecimal
 * ratios and differences, epoch milliseconds from a fixed timestamp literal, the current Date,
 * random ints from 1 to 100000, a wrapping int product, empty loops, clock comparisons printed to
 * standard output, and exceptions that are always thrown. Suffixed methods repeat their unsuffixed
 * counterparts' bodies. runAll calls every method in the order written, drops the results, and
 * catches each wrapped exception on its own line so the run reaches spinTenTimesTwo.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomTimeHelper {

    public Float calculateRatio() {
        // BigDecimal(double) keeps the binary value of each literal rather than its decimal text,
        // and the scale-2 division below rounds that error away.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // About 0.10886 rounded to two places gives 0.11, because the third digit is 8. HALF_EVEN
        // changes nothing unless the discarded part is exactly half.
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the expression is in [1, 100001), and truncation gives 1
        // to 100000. For example, 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        // Each call creates a new Date holding the current wall-clock millisecond.
        return new Date();
    }

    public Float calculateDifference() {
        // The double literals bring their binary error into the difference, which therefore has a
        // long fraction close to -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        // Rounding to scale 2 with HALF_EVEN yields -300.22, and floatValue returns the nearest
        // float.
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedException() {
        try {
            // The checked Exception is caught immediately and rethrown as the cause of a
            // RuntimeException, so every call throws unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateDifferenceTwo() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float calculateRatioThree() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkSystemClock() {
        // The clock is read three separate times. With now = 2000, reads of 2000 then 2001 skip
        // both earlier branches and print the forward line. Only a third read still equal to now
        // prints the still line. A wall clock set back between reads prints the first line.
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

    public Long parseFixedTime() {
        // Each call builds its own formatter, so no mutable SimpleDateFormat state is shared. The
        // default time zone decides how the literal maps to epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            // Required because ParseException is checked. A failure prints the trace and returns
            // 0L instead of a time.
            e.printStackTrace();
            return 0L;
        }
        // getTime yields epoch milliseconds for the parsed moment.
        return dt.getTime();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeTwo() {
        // Same parse and 0L fallback as parseFixedTime.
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

    public void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Long parseFixedTimeFour() {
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

    public int randomIntTwo() {
        // Same 1 to 100000 range as randomInt, from an independent draw.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calculateRatioTwo() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialOfTens() {
        // Int multiplication of 10 through 29. After i = 17 the product is 980,179,200, and times
        // 18 it would reach 17,643,225,600, past Integer.MAX_VALUE. The arithmetic wraps modulo
        // 2^32 with no exception, so only the low 32 bits are returned.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinTenTimesThree() {
        // The body is empty, so the ten iterations leave no state behind.
        for (int x = 0; x < 10; x++) {

        }
    }

    public int randomIntSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Float calculateRatioFour() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesFour() {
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

    public Float calculateDifferenceThree() {
        // Same -300.22 result as calculateDifference.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkSystemClockTwo() {
        long now = System.currentTimeMillis();
        // Same three-read clock comparison as checkSystemClock.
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

    public void throwWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimesFive() {
        for (int x = 0; x < 10; x++) {

        }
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

    public void throwWrappedExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateRatioFive() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calculateRatioSix() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public int randomIntSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinTenTimes() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void spinTenTimesTwo() {
        for (int x = 0; x < 10; x++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // All return values are dropped. The observable output is eight stack traces on standard
        // error and two console lines from the checkSystemClock calls.
        calculateRatio();
        randomInt();
        currentDate();
        calculateDifference();
        // Each throwing call gets its own catch. Without it, the RuntimeException would end runAll
        // here and every later call would be skipped.
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        calculateDifferenceTwo();
        currentDateTwo();
        calculateRatioThree();
        // Prints one of three lines depending on the three clock reads inside.
        checkSystemClock();
        parseFixedTime();
        currentDateThree();
        try { throwWrappedExceptionTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeTwo();
        try { throwWrappedExceptionThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeThree();
        parseFixedTimeFour();
        randomIntTwo();
        try { throwWrappedExceptionFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntThree();
        calculateRatioTwo();
        randomIntFour();
        randomIntFive();
        // Result is the wrapped int product, which is discarded like the rest.
        factorialOfTens();
        spinTenTimesThree();
        randomIntSix();
        currentDateFour();
        calculateRatioFour();
        spinTenTimesFour();
        try { throwWrappedExceptionFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        calculateDifferenceThree();
        checkSystemClockTwo();
        parseFixedTimeFive();
        try { throwWrappedExceptionSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinTenTimesFive();
        parseFixedTimeSix();
        try { throwWrappedExceptionSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        calculateRatioFive();
        calculateRatioSix();
        try { throwWrappedExceptionEight(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFive();
        randomIntSeven();
        spinTenTimes();
        spinTenTimesTwo();
    }
}

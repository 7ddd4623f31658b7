/*
 * Stateless methods that work only on hard-coded inputs, and none of them calls another. They
 * produce two-decimal BigDecimal ratios and differences, epoch milliseconds from a fixed timestamp
 * literal, the current Date, a random int from 1 to 100000, a wrapping int product of 10 through
 * 29, empty ten-pass loops, clock comparisons printed to standard output, and an exception that is
 * always thrown. Each suffixed method repeats the body of its unsuffixed counterpart, and with no
 * fields, calls can come in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathHelper {

    public Date currentDate() {
        // A new Date holding the current wall-clock milliseconds is created on every call.
        return new Date();
    }

    public void spinTenTimes() {
        // The loop body is empty, so the ten passes have no observable effect.
        for (int x = 0; x < 10; x++) {

        }
    }

    public Float calculateRatio() {
        // The double constructor keeps each literal's exact binary value rather than the decimal
        // text, and the scale-2 rounding below absorbs that difference.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // The quotient is about 0.10886, so at scale 2 it rounds up to 0.11. HALF_EVEN matters
        // only for exact ties, and the result is the float nearest 0.11.
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calculateRatioTwo() {
        // Identical to calculateRatio, about 0.11f.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkSystemClock() {
        // Each comparison reads the clock afresh. With now = 500, a second read of 500 followed by
        // a third read of 501 skips the still branch and prints the forward line. A wall clock
        // moved backwards between reads prints the first line.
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

    public int factorialOfTens() {
        // Int multiplication of 10 through 29 exceeds Integer.MAX_VALUE at i = 18, where
        // 980,179,200 times 18 would be 17,643,225,600. Java wraps the value modulo 2^32 without
        // error, so only the low 32 bits of the product are returned.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float calculateDifference() {
        // Operands built from doubles carry binary rounding error, so their exact difference has a
        // long fraction near -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        // setScale(2, HALF_EVEN) trims that fraction to -300.22, because the error is far smaller
        // than 0.005.
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedException() {
        try {
            // The checked Exception never leaves the method. It becomes the cause of a
            // RuntimeException, which is thrown on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateRatioThree() {
        // Same rounded quotient as calculateRatio.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime() {
        // The formatter is created per call, so its mutable parse state is not shared. It
        // interprets the literal in the JVM default time zone, so the millisecond result shifts
        // with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            // The catch is needed only because ParseException is checked. If parsing failed, the
            // trace would go to standard error and 0L would be returned.
            e.printStackTrace();
            return 0L;
        }
        // Milliseconds since the epoch for the parsed local time.
        return dt.getTime();
    }

    public void spinTenTimesTwo() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int randomInt() {
        // The result is 1 to 100000 inclusive: [0, 1) scaled and shifted by 1 gives [1, 100001),
        // and the int cast truncates.
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinTenTimesThree() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimesFour() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Float calculateDifferenceTwo() {
        // Same -300.22 result as calculateDifference.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeTwo() {
        // Same parse as parseFixedTime, with the same 0L fallback.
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

    public Date currentDateTwo() {
        return new Date();
    }

    public Float calculateDifferenceThree() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateDifferenceFour() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesFive() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void checkSystemClockTwo() {
        long now = System.currentTimeMillis();
        // Repeats checkSystemClock's three separate clock reads.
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

    public void spinTenTimesSix() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void spinTenTimesSeven() {
        for (int x = 0; x < 10; x++) {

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

    public Date currentDateThree() {
        return new Date();
    }

    public int factorialOfTensTwo() {
        // Same overflowed int as factorialOfTens.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float calculateDifferenceFive() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFour() {
        // Same parse and fallback as parseFixedTime.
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

    public int factorialOfTensThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwWrappedExceptionFour() {
        try {
            // Always ends by throwing the wrapping RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntTwo() {
        // Same 1 to 100000 range as randomInt, drawn independently.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calculateRatioFour() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calculateRatioFive() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTenTimesEight() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void checkSystemClockThree() {
        long now = System.currentTimeMillis();
        // Same three-read comparison as checkSystemClock.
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

    public Float calculateDifferenceSix() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calculateRatioSix() {
        // Same 0.11 quotient as calculateRatio.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeFive() {
        // Same time-zone-dependent parse as parseFixedTime.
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

    public int factorialOfTensFour() {
        // Same wrapped product as factorialOfTens.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void checkSystemClockFour() {
        long now = System.currentTimeMillis();
        // The clock is read three times here as well, so two quick calls may print different
        // lines.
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
}

/*
 * A set of independent sample methods with no shared state. Several groups repeat one body under
 * different names: wrapped exceptions, current-time Date objects, BigDecimal arithmetic rounded to
 * two places, parsing of a fixed date string, clock comparisons printed to standard output,
 * bounded random ints, an int product loop and empty loops. Within each group the methods behave
 * identically.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoHelper4 {

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException with it as the cause, so callers get an unchecked exception and need no
     * throws clause.
     */
    public void throwFailureOne() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date that holds the wall-clock time at the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55, not the decimal
     * literals. Their difference is within a tiny fraction of -300.22, half-even rounding to scale
     * 2 gives -300.22, and floatValue returns the nearest float to that.
     */
    public Float subtractDecimalsOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The date is parsed in the JVM default time zone, so the epoch milliseconds differ from zone
     * to zone. On ParseException the stack trace is printed and the initial 0 is returned.
     */
    public Long parseSampleDateOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Dividing straight to scale 2 with half-even rounding gives
     * 0.11, which is returned as a float.
     */
    public Float divideDecimalsOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN )
                .floatValue();

    }

    /**
     * Same computation as divideDecimalsOne, giving 0.11.
     */
    public Float divideDecimalsTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN )
                .floatValue();

    }

    /**
     * A new Date at call time, like getCurrentDate.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same as subtractDecimalsOne, giving about -300.22.
     */
    public Float subtractDecimalsTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison reads the clock again, so the branches compare fresh readings with the first
     * one. currentTimeMillis is wall-clock time, and the first message prints only if the system
     * clock is set back in between. Otherwise the method prints "stood still" or "moving forward",
     * depending on whether a millisecond boundary passed.
     */
    public void checkClockOne() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockTwo() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so the truncated product is 0..99999 and the result is
     * 1..100000 inclusive.
     */
    public int randomIntOne() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockThree() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailureOne: it always throws a RuntimeException.
     */
    public void throwFailureTwo() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomIntOne: 1..100000.
     */
    public int randomIntTwo() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same as throwFailureOne.
     */
    public void throwFailureThree() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockFour() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as parseSampleDateOne, and the result depends on the default time zone.
     */
    public Long parseSampleDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * Same as divideDecimalsOne, giving 0.11.
     */
    public Float divideDecimalsThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN )
                .floatValue();

    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockFive() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailureOne.
     */
    public void throwFailureFour() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Same as subtractDecimalsOne.
     */
    public Float subtractDecimalsThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideDecimalsOne.
     */
    public Float divideDecimalsFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN )
                .floatValue();

    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 using int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, and int multiplication wraps, so the result is that product reduced
     * modulo 2^32 into the signed int range.
     */
    public int productFour() {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }

    /**
     * Runs ten iterations with an empty body, so nothing is computed or returned.
     */
    public void emptyLoopFour() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * Same range as randomIntOne.
     */
    public int randomIntThree() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * Same as divideDecimalsOne.
     */
    public Float divideDecimalsFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN )
                .floatValue();

    }

    /**
     * Same as subtractDecimalsOne.
     */
    public Float subtractDecimalsFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockSix() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClockOne.
     */
    public void checkClockSeven() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractDecimalsOne.
     */
    public Float subtractDecimalsFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseSampleDateOne.
     */
    public Long parseSampleDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Same wrapped product as productFour.
     */
    public int productOne()
    {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same as emptyLoopFour.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * Same wrapped product as productFour.
     */
    public int productTwo()
    {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productFour.
     */
    public int productThree()
    {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }
}

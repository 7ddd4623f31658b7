/*
 * Collects independent methods with no shared state. They parse one fixed timestamp, compare
 * successive clock readings, and do BigDecimal subtraction and division rounded to two places.
 * Others return random integers or the current Date, wrap a checked exception, multiply a range of
 * ints, or run empty loops. Many methods are exact copies of one another under different names, so
 * a change to one behavior has to be repeated in every copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathDemo {

    /**
     * Parses the fixed literal with SimpleDateFormat, which uses the default time zone, so the
     * returned epoch milliseconds differ between zones. If parsing throws ParseException, the
     * trace is printed and 0 is returned. A new formatter is created per call, so no
     * SimpleDateFormat instance is shared between calls.
     */
    public Long parseFixedTime() {
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime = null;
        long timeInMillis = 0;
        try {
            dateTime = formats.parse("2010-12-11 12:12:21");
            timeInMillis = dateTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Each condition calls System.currentTimeMillis() again, so the two tests compare now against
     * two separate later readings. The first branch prints only if the clock went backwards, the
     * second if it had not yet ticked, and otherwise the third prints.
     */
    public void checkTimeSequence() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkTimeSequence.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkTimeSequence.
     */
    public void checkTimeStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts 312.55 from 12.33 using BigDecimals built from double values, then rounds
     * half-even to two decimals. The difference is about -300.22 plus a tiny binary remainder,
     * which rounds to -300.22, and floatValue returns the nearest float to that.
     */
    public Float subtractSetScale() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns a new Date holding the time at the moment of the call; each call gives a separate
     * instance.
     */
    public Date dateValue() {
        return new Date();
    }

    /**
     * Same body as checkTimeSequence.
     */
    public void checkTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding: 0.10886... rounds to 0.11, which
     * is then converted to float.
     */
    public Float divideRatio() {
        BigDecimal decimal = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same as dateValue.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so multiplying by 100000 and adding 1 gives [1, 100001). The int
     * cast truncates, yielding 1 to 100000 inclusive; for example 0.999995 gives 100000.5, cast to
     * 100000.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of a RuntimeException, so no throws clause is needed and callers see only
     * RuntimeException.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomValue, 1 to 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomValue, 1 to 100000.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as subtractSetScale, about -300.22.
     */
    public Float subtractRounded() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same as dateValue.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same as throwError.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwError.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomValue, 1 to 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as throwError.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as dateValue.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Same computation as divideRatio, 0.11.
     */
    public Float divideValues() {
        BigDecimal decimal = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same body as checkTimeSequence.
     */
    public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomValue, 1 to 100000.
     */
    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as parseFixedTime, including 0 on ParseException and dependence on the default time
     * zone.
     */
    public Long parseDateTime() {
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime = null;
        long timeInMillis = 0;
        try {
            dateTime = formats.parse("2010-12-11 12:12:21");
            timeInMillis = dateTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Same as parseFixedTime, including 0 on ParseException and dependence on the default time
     * zone.
     */
    public Long parseSampleTime() {
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime = null;
        long timeInMillis = 0;
        try {
            dateTime = formats.parse("2010-12-11 12:12:21");
            timeInMillis = dateTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void idleScan() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies the integers 10 through 29 into an int that starts at 1. Java int multiplication
     * keeps only the low 32 bits, so the value is exact up to 980179200 after i = 17. From i = 18
     * on it wraps, so the result is the low 32 bits of the full product read as signed.
     */
    public int productTotal() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same computation as subtractSetScale.
     */
    public Float subtractPair() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same loop and result as productTotal.
     */
    public int productSequence() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same loop and result as productTotal.
     */
    public int productResult() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same loop and result as productTotal.
     */
    public int productLoop() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same empty ten-step loop as idleScan.
     */
    public void idleTick() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same computation as subtractSetScale.
     */
    public Float subtractDifference() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same empty ten-step loop as idleScan.
     */
    public void idleCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and result as productTotal.
     */
    public int productSpan() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same as dateValue.
     */
    public Date dateStamp() {
        return new Date();
    }

    /**
     * Same empty ten-step loop as idleScan.
     */
    public void idlePass() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same computation as subtractSetScale.
     */
    public Float subtractFloats() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same computation as subtractSetScale.
     */
    public Float subtractScaled() {
        BigDecimal decimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).
                setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same loop and result as productTotal.
     */
    public int productRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same empty ten-step loop as idleScan.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as idleScan.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as throwError.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

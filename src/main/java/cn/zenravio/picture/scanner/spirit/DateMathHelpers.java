/*
 * Stand-alone helpers with no fields, so each call builds its result from fresh values and calls
 * can come in any order. They return the current Date, parse one fixed timestamp string, round
 * fixed BigDecimal quotients and differences to two places, multiply a fixed int range, draw a
 * random int, compare clock readings, throw a wrapped exception or run an empty loop. Many methods
 * repeat the same body under other names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathHelpers {
    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers see a RuntimeException whose cause carries the message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as throwWrappedFailure; it never returns normally.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the returned millis shift with
     * that zone. On a ParseException the trace is printed and the initial 0 is returned.
     */
    public Long parseFixedTimestamp() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp, with the same 0 result on failure.
     */
    public Long parseFixedEpoch() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Never returns; it wraps a checked Exception in a RuntimeException like throwWrappedFailure.
     */
    public void throwWrappedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal. Dividing to scale 2
     * with HALF_EVEN turns about 0.1089 into 0.11, and floatValue then boxes it.
     */
    public Float divideRatio() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Each comparison calls currentTimeMillis again, so the branches test different readings. A
     * wall clock set back between reads selects the first message, and two readings in the same
     * millisecond select the second.
     */
    public void checkClockOrder() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same quotient as divideRatio: 0.11.
     */
    public Float quotientRatio() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22 before rounding. setScale(2, HALF_EVEN) drops the binary
     * tail of the double-built operands and gives -300.22 as a float.
     */
    public Float subtractRatio() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Same three-way check as checkClockOrder, reading the clock up to three times.
     */
    public void checkClockDirection() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedCheck() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as subtractRatio: -300.22.
     */
    public Float subtractValue() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001), and intValue truncates
     * it to an int from 1 to 100000.
     */
    public int randomIndex() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * Same fixed parse; it returns 0 if parsing fails.
     */
    public Long parseFixedStamp() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Float divideValue() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public Date newDateValue() {
        return new Date();
    }

    public Long parseFixedMillis() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Date dateValue() {
        return new Date();
    }

    public Float subtractTotal() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public Float divideTotal() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public Float subtractResult() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public Float subtractSum() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public void checkClockTime() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The exact product is far beyond
     * Integer.MAX_VALUE, and Java's two's-complement multiplication keeps only its low 32 bits.
     */
    public int productOfRange() {
        int f =1;
        for (int j = 10; j <30; j++){
            f *= j;
        }
        return f;
    }

    /**
     * Ten iterations with an empty body; it has no effect and returns nothing.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same product as productOfRange with another loop variable, so both return the same wrapped
     * int.
     */
    public int productRangeAlt() {
        int f =1;
        for (int k = 10; k <30; k++){
            f *= k;
        }
        return f;
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public int productRangeB() {
        int f =1;
        for (int x = 10; x <30; x++){
            f *= x;
        }
        return f;
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public int productRangeC() {
        int f =1;
        for (int l = 10; l <30; l++){
            f *= l;
        }
        return f;
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public int productRangeD() {
        int f =1;
        for (int m = 10; m <30; m++){
            f *= m;
        }
        return f;
    }

    public void runEmptyLoopNine() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}

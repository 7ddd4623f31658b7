/*
 * Holds field-free routines that each compute a value from constants, the clock or Math.random.
 * They produce new Date objects, two-place BigDecimal ratios and differences, epoch milliseconds
 * parsed from a fixed date-time string, and random ints in 1..100000. Others print the result of a
 * clock comparison, always throw a wrapped exception, run empty loops or take an int product over
 * 10..29. runAllChecks invokes them one after another and drops every result. The first throwing
 * method is its twenty-fourth call, so the twenty-three calls before it run and the rest are never
 * reached.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerWarmup3 {

    /**
     * Returns a new Date for the moment of the call; the other create methods here do the same.
     */
    public Date createDate() {
        return new Date();
    }
    public Date createTimeValue() {
        return new Date();
    }
    public Date createCurrentDate() {
        return new Date();
    }
    public Float computeRatioFloat() {
        // The double constructor carries the literal's exact binary value, slightly off 12.12,
        // into the division.
        BigDecimal value1 = new BigDecimal(12.12d);
        BigDecimal value2 = new BigDecimal(111.33d);
        // Scale-2 half-even division: 12.12 / 111.33 is about 0.10887, so the result is 0.11
        // before floatValue takes the nearest float.
        BigDecimal result = value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }
    /**
     * Same ratio as computeRatioFloat, returning about 0.11.
     */
    public Float computeRatioValue() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal a2 = new BigDecimal(111.33d);
        BigDecimal r = a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public Date createNowDate() {
        // now holds the time of the call, to the millisecond.
        Date now = new Date();
        return now;
    }
    public Long parseTimestampOne() {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // parsing uses the default time zone, so the epoch milliseconds depend on where the JVM
        // runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and the initial 0 is returned instead of an
            // exception.
            e.printStackTrace();
        }
        // Autoboxed from long to Long.
        return ldate;
    }
    public Date createDateInstance() {
        Date d = new Date();
        return d;
    }
    /**
     * Same parse as parseTimestampOne.
     */
    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ldate;
    }

    public int randomValueOne() {
        // Math.random is in [0, 1), so after scaling and adding 1 the cast truncates to 1..100000;
        // 0.0 gives 1 and 0.99999 gives 100000.
        int n = (int)(Math.random()*100000+1);
        return n;
    }

    public int randomValueTwo() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    /**
     * Another parse of the same fixed string; returns 0 if parsing fails.
     */
    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ldate;
    }

    public Float computeRatioResult() {
        BigDecimal dec1 = new BigDecimal(12.12d);
        BigDecimal dec2 = new BigDecimal(111.33d);
        BigDecimal out = dec1.divide(dec2, 2, BigDecimal.ROUND_HALF_EVEN);
        return out.floatValue();
    }
    public Date createSnapshotDate() {
        Date d = new Date();
        return d;
    }
    public int randomValueThree() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    /**
     * Reads currentTimeMillis twice and prints which relation holds. Equal reads occur when both
     * calls fall in one millisecond. A smaller second read needs the wall clock to be set back in
     * between.
     */
    public void reportClockDriftOne() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceFloat() {
        BigDecimal param1 = new BigDecimal(12.33d);
        BigDecimal param2 = new BigDecimal(312.55d);
        // 12.33 - 312.55 is about -300.22; setScale(2, ROUND_HALF_EVEN) rounds off the binary
        // error from the double constructors, giving -300.22.
        BigDecimal res = param1.subtract(param2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return res.floatValue();
    }

    public Float computeRatioSample() {
        BigDecimal obj1 = new BigDecimal(12.12d);
        BigDecimal obj2 = new BigDecimal(111.33d);
        BigDecimal out = obj1.divide(obj2, 2, BigDecimal.ROUND_HALF_EVEN);
        return out.floatValue();
    }
    public int randomValueFour() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern's HH reads the hour on a 24-hour clock.
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ldate;
    }
    public int randomValueFive() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ldate;
    }
    public Float computeRatioOutput() {
        BigDecimal first = new BigDecimal(12.12d);
        BigDecimal second = new BigDecimal(111.33d);
        BigDecimal outcome = first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN);
        return outcome.floatValue();
    }
    /**
     * Always throws: the local checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException with it as the cause.
     */
    public void throwWrappedFailure() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    public Date createLocalDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Throws the same wrapped exception as throwWrappedFailure on every call.
     */
    public void throwWrappedFailureTwo() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    public void throwWrappedFailureThree() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    public Date createDateValue() {
        Date d = new Date();
        return d;
    }
    public void reportClockDriftTwo() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same difference as computeDifferenceFloat, about -300.22 as a float.
     */
    public Float computeDifferenceValue() {
        BigDecimal val1 = new BigDecimal(12.33d);
        BigDecimal val2 = new BigDecimal(312.55d);
        BigDecimal diff = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return diff.floatValue();
    }

    public Float computeDifferenceResult() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal diff = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return diff.floatValue();
    }
    public Date createMomentDate() {
        Date d = new Date();
        return d;
    }
    public void throwWrappedFailureFour() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    /**
     * Same two-read clock check as reportClockDriftOne.
     */
    public void reportClockDriftThree() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Parses the same string once more; the result depends on the default time zone.
     */
    public Long parseTimestampSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ldate;
    }

    /**
     * Loops ten times doing nothing; no state changes.
     */
    public void idleLoopOne() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void idleLoopTwo() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void idleLoopThree() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * The int product of 10..29 overflows. It stays exact at 980179200 after multiplying by 17,
     * then multiplying by 18 passes Integer.MAX_VALUE. From there the value wraps modulo 2^32.
     */
    public int productOfRangeOne() {
        int product = 1;
        for(int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public int productOfRangeTwo() {
        int product = 1;
        for(int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }
    public void idleLoopFour() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Same wrapping product as productOfRangeOne.
     */
    public int productOfRangeThree() {
        int product = 1;
        for(int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }
    /**
     * Ten empty iterations, like idleLoopOne.
     */
    public void idleLoopFive() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results are dropped, so the create and compute calls here have no lasting effect.
        createDate();
        createTimeValue();
        createCurrentDate();
        computeRatioFloat();
        computeRatioValue();
        createNowDate();
        parseTimestampOne();
        createDateInstance();
        parseTimestampTwo();
        randomValueOne();
        randomValueTwo();
        parseTimestampThree();
        computeRatioResult();
        createSnapshotDate();
        randomValueThree();
        reportClockDriftOne();
        computeDifferenceFloat();
        computeRatioSample();
        randomValueFour();
        parseTimestampFour();
        randomValueFive();
        parseTimestampFive();
        computeRatioOutput();
        // throwWrappedFailure always throws, so this twenty-fourth call ends the method with a
        // RuntimeException; none of the later calls run.
        throwWrappedFailure();
        createLocalDate();
        throwWrappedFailureTwo();
        throwWrappedFailureThree();
        createDateValue();
        reportClockDriftTwo();
        computeDifferenceValue();
        computeDifferenceResult();
        createMomentDate();
        throwWrappedFailureFour();
        reportClockDriftThree();
        parseTimestampSix();
        idleLoopOne();
        idleLoopTwo();
        idleLoopThree();
        productOfRangeOne();
        productOfRangeTwo();
        idleLoopFour();
        productOfRangeThree();
        idleLoopFive();
    }
}

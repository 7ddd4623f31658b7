/*
 * Holds routines that keep no fields: each method builds its inputs from constants, the clock or
 * Math.random, and returns or prints a result. The groups are clock comparisons that print a line,
 * random ints in 1..100000, parsing of a fixed date-time string, two-place BigDecimal ratios and
 * differences, Date creation, methods that always throw a wrapped exception, empty loops and an
 * int product over 10..29. runAllChecks calls them in sequence and discards each result. Its third
 * call throws, so the sequence never gets past it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWorkerBeta {
    /**
     * Reads the wall clock twice and prints how the second read compares with the first. The reads
     * are equal when both fall in the same millisecond. The second is smaller only if the system
     * clock is set back in between, since currentTimeMillis is not monotonic.
     */
    public void checkClockDriftOne() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueOne() {
        // Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to 1..100000; for example 0.42 gives 42001.
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    /**
     * Always throws: the checked Exception is caught by the surrounding try and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause.
     */
    public void throwWrappedFailure() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    /**
     * Same two-read clock comparison and printing as checkClockDriftOne.
     */
    public void checkClockDriftTwo() {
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
     * Like throwWrappedFailure, always ends by throwing a RuntimeException.
     */
    public void throwWrappedFailureTwo() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public int randomValueTwo() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    public Long parseTimestampOne() {
        // A formatter is built per call because SimpleDateFormat is not thread-safe; it parses in
        // the JVM's default time zone, so the returned epoch milliseconds differ between zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "2010-12-11 12:12:21";
        long ldate = 0;
        try {
            ldate = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long is autoboxed to the Long return type.
        return ldate;
    }

    public int randomValueThree() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    public void checkClockDriftThree() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueFour() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }

    public int randomValueFive() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }

    /**
     * Same parse as parseTimestampOne, with the same zone dependence and 0 on failure.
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

    /**
     * Each call returns a new Date holding the time of the call.
     */
    public Date createDateThree() {
        Date d = new Date();
        return d;
    }

    public void throwWrappedFailureThree() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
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
    public void checkClockDriftFour() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeRatioOne() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is near but
        // not exactly 12.12; the two-place rounding below hides that difference.
        BigDecimal first = new BigDecimal(12.12d);
        BigDecimal second = new BigDecimal(111.33d);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which
        // rounds to 0.11.
        BigDecimal result = first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue returns the nearest float to 0.11, which is not exactly 0.11.
        return result.floatValue();
    }

    public Date createDateOne() {
        Date d = new Date();
        return d;
    }
    /**
     * Same 12.12 / 111.33 ratio as computeRatioOne, giving 0.11.
     */
    public Float computeRatioTwo() {
        BigDecimal n1 = new BigDecimal(12.12d);
        BigDecimal n2 = new BigDecimal(111.33d);
        BigDecimal result = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }
    public Float computeRatioThree() {
        BigDecimal obj1 = new BigDecimal(12.12d);
        BigDecimal obj2 = new BigDecimal(111.33d);
        BigDecimal output = obj1.divide(obj2, 2, BigDecimal.ROUND_HALF_EVEN);
        return output.floatValue();
    }
    public Long parseTimestampFour() {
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

    public Float computeDifferenceOne() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        // 12.33 - 312.55 is about -300.22. Rounding to scale 2 half-even removes the binary error
        // carried in from the double constructors, leaving exactly -300.22 before the float
        // conversion.
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Same subtraction as computeDifferenceOne, returning about -300.22.
     */
    public Float computeDifferenceTwo() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal total = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return total.floatValue();
    }

    public Float computeDifferenceThree() {
        BigDecimal m1 = new BigDecimal(12.33d);
        BigDecimal m2 = new BigDecimal(312.55d);
        BigDecimal total = m1.subtract(m2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return total.floatValue();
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

    public Date createDateTwo() {
        Date d = new Date();
        return d;
    }

    public Float computeDifferenceFour() {
        BigDecimal m1 = new BigDecimal(12.33d);
        BigDecimal m2 = new BigDecimal(312.55d);
        BigDecimal ret = m1.subtract(m2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return ret.floatValue();
    }

    /**
     * Same clock comparison as checkClockDriftOne; the branch taken depends on timing, so output
     * varies between runs.
     */
    public void checkClockDriftFive() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSix() {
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
     * Same ratio as computeRatioOne; returns about 0.11.
     */
    public Float computeRatioFour() {
        BigDecimal z1 = new BigDecimal(12.12d);
        BigDecimal z2 = new BigDecimal(111.33d);
        BigDecimal z3 = z1.divide(z2, 2, BigDecimal.ROUND_HALF_EVEN);
        return z3.floatValue();
    }

    public Float computeDifferenceFive() {
        BigDecimal fields1 = new BigDecimal(12.33d);
        BigDecimal fields2 = new BigDecimal(312.55d);
        BigDecimal fields3 = fields1.subtract(fields2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return fields3.floatValue();
    }

    public Float computeRatioFive() {
        BigDecimal total1 = new BigDecimal(12.12d);
        BigDecimal total2 = new BigDecimal(111.33d);
        BigDecimal total3 = total1.divide(total2, 2, BigDecimal.ROUND_HALF_EVEN);
        return total3.floatValue();
    }

    public int randomValueSix() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }

    public int randomValueSeven() {
        int n = (int)(Math.random()*100000+1);
        return n;
    }
    /**
     * Throws on every call, as throwWrappedFailure does.
     */
    public void throwWrappedFailureFour() {
        try {
            Exception flare = new Exception("Failed");

            throw flare;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }
    public Float computeRatioSix() {
        BigDecimal field1 = new BigDecimal(12.12d);
        BigDecimal field2 = new BigDecimal(111.33d);
        BigDecimal field3 = field1.divide(field2, 2, BigDecimal.ROUND_HALF_EVEN);
        return field3.floatValue();
    }

    /**
     * Ten empty iterations with no effect on state or output.
     */
    public void idleLoopOne() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Multiplies 10 through 29 in 32-bit int arithmetic, so the result wraps. After j = 17 the
     * product is 980179200, and multiplying by 18 exceeds Integer.MAX_VALUE. From there the value
     * is the true product modulo 2^32, read as a signed int.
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

    public void idleLoopTwo() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
    /**
     * Same wrapped int product over 10..29 as productOfRangeOne.
     */
    public int productOfRangeThree() {
        int product = 1;
        for(int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void idleLoopThree() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void idleLoopFour() {
        for(int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClockDriftOne();
        // Return values are discarded throughout; randomValueOne only advances the shared
        // Math.random generator.
        randomValueOne();
        // throwWrappedFailure always throws, so this third call ends the method: its
        // RuntimeException reaches the caller and none of the calls below run.
        throwWrappedFailure();
        checkClockDriftTwo();
        throwWrappedFailureTwo();
        randomValueTwo();
        parseTimestampOne();
        randomValueThree();
        checkClockDriftThree();
        randomValueFour();
        randomValueFive();
        parseTimestampTwo();
        createDateThree();
        throwWrappedFailureThree();
        parseTimestampThree();
        checkClockDriftFour();
        computeRatioOne();
        createDateOne();
        computeRatioTwo();
        computeRatioThree();
        parseTimestampFour();
        computeDifferenceOne();
        computeDifferenceTwo();
        computeDifferenceThree();
        parseTimestampFive();
        createDateTwo();
        computeDifferenceFour();
        checkClockDriftFive();
        checkClockDriftSix();
        computeRatioFour();
        computeDifferenceFive();
        computeRatioFive();
        randomValueSix();
        randomValueSeven();
        throwWrappedFailureFour();
        computeRatioSix();
        idleLoopOne();
        productOfRangeOne();
        productOfRangeTwo();
        idleLoopTwo();
        productOfRangeThree();
        idleLoopThree();
        idleLoopFour();
    }
}

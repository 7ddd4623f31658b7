/*
 * Groups stateless helpers that compute from literals, the system clock or Math.random: BigDecimal
 * quotients and differences returned as Float, parsing of one fixed timestamp text into epoch
 * milliseconds, clock comparisons printed to standard output, random ints, an always-thrown
 * wrapped exception and int products. No method reads a field or calls another, so call order does
 * not matter. Many methods are exact copies of one another under different names, so a change to
 * one behavior must be repeated in each copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper7 {

    /**
     * Builds a new formatter per call and parses the fixed text in the JVM default time zone, so
     * the returned millis depend on that zone; a ParseException prints its stack trace and leaves
     * the result at 0.
     */
    public Long fetchReferenceTime() {
        Long time=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=sdf.parse("2010-12-11 12:12:21");
            time=date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns a new Date holding the clock reading at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one clock reading, then compares it with fresh readings: a smaller one means the clock
     * was set back, an equal one means the calls fell in the same millisecond, otherwise forward
     * motion is printed. The equality test reads the clock a third time, so the branches do not
     * share a reading.
     */
    public void logClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps the binary expansion of each literal, not its decimal text;
        // dividing to scale 2 with half-even rounding turns the quotient of about 0.1089 into
        // 0.11, which is then converted to Float.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference() {
        // The difference is about -300.22 plus tiny error carried from the double literals;
        // rounding mode 6 is ROUND_HALF_EVEN, and setScale(2) lands on -300.22.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same three-way clock comparison as logClockDirection.
     */
    public void logClockCheck() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeQuotient() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same parse as fetchReferenceTime; each call makes its own formatter, so no parser state is
     * shared between calls.
     */
    public Long fetchBaselineTime() {
        Long time=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=sdf.parse("2010-12-11 12:12:21");
            time=date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so every
     * call ends by throwing, with the cause carrying the message Failed.
     */
    public void failWithRuntime() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as fetchReferenceTime, returning 0 if parsing fails.
     */
    public Long fetchAnchorTime() {
        Long time=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=sdf.parse("2010-12-11 12:12:21");
            time=date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as currentDate: a new Date for the current moment.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeFraction() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same subtraction as computeDifference, returning -300.22.
     */
    public Float computeDelta() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Math.random lies in [0, 1), so times 100000 plus 1 lies in [1, 100001) and the int cast
     * truncates, giving 1 to 100000; for example 0.5 gives 50001.
     */
    public int randomLimit() {
       return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeUnitRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same subtraction as computeDifference, returning -300.22.
     */
    public Float computeRemainder() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeScaleRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same wrap-and-throw as failWithRuntime.
     */
    public void failFast() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction as computeDifference, returning -300.22.
     */
    public Float computeOffset() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same wrap-and-throw as failWithRuntime; it never returns normally.
     */
    public void failSafely() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as fetchReferenceTime.
     */
    public Long fetchEpochTime() {
        Long time=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=sdf.parse("2010-12-11 12:12:21");
            time=date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeSpread() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeGap() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same parse as fetchReferenceTime.
     */
    public Long fetchOriginTime() {
        Long time=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=sdf.parse("2010-12-11 12:12:21");
            time=date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same wrap-and-throw as failWithRuntime.
     */
    public void failOnce() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeMargin() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same range as randomLimit: an int from 1 to 100000.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeShift() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeVariance() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockMotion() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The for statement ends in a semicolon, so its body is empty: i counts from 0 to 9 and
     * nothing else happens.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is far beyond int range and
     * Java int multiplication wraps, so the result is that product modulo 2^32 read as a signed
     * int.
     */
    public int productRangeA() {
        int sum = 1;
        for (int i = 10; i < 30; i++) { sum *= i; }
        return sum;
    }

    /**
     * Same product loop as productRangeA, so the same wrapped value.
     */
    public int productRangeB() {
        int sum = 1;
        for (int i = 10; i < 30; i++) { sum *= i; }
        return sum;
    }

    /**
     * Same empty ten-step loop as spinTen.
     */
    public void idleTen() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same product loop as productRangeA.
     */
    public int productRangeC() {
        int sum = 1;
        for (int i = 10; i < 30; i++) { sum *= i; }
        return sum;
    }

    /**
     * Same empty ten-step loop as spinTen.
     */
    public void pauseTen() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same product loop as productRangeA.
     */
    public int productRangeD() {
        int sum = 1;
        for (int i = 10; i < 30; i++) { sum *= i; }
        return sum;
    }
}

/*
 * Holds the same kinds of stateless helpers as TimeMathHelper7 under other names: fixed BigDecimal
 * division and subtraction returned as Float, a fixed timestamp parsed to epoch milliseconds,
 * three-way clock checks printed to standard output, new Date snapshots, random ints, wrapped
 * exceptions, int products of 10 through 29 and empty counting loops. The class has no fields and
 * no method calls another, so each call stands alone. Several methods repeat each other line for
 * line, so an edit to one behavior must be copied to every duplicate.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathProbe {

    /**
     * The double constructor keeps each literal's binary expansion; divide to scale 2 with
     * half-even rounding turns the quotient of about 0.1089 into 0.11 before the Float conversion.
     */
    public Float measureQuotient() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Subtracting gives about -300.22 plus tiny binary error from the double literals; mode 6 is
     * ROUND_HALF_EVEN, so setScale(2) yields -300.22.
     */
    public Float measureDifference() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * One clock reading is compared with later readings: smaller means the clock went back, equal
     * means the same millisecond, anything else prints forward motion. The equality branch takes a
     * third reading, not the one used by the first test.
     */
    public void traceClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Captures the current time as a new Date on every call.
     */
    public Date snapshotDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so this
     * never returns normally and the cause holds the message Failed.
     */
    public void raiseWrappedError() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as traceClockDirection.
     */
    public void traceClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same wrap-and-throw as raiseWrappedError.
     */
    public void raiseWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as traceClockDirection.
     */
    public void traceClockTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * A new SimpleDateFormat is built per call and reads the fixed text in the JVM default time
     * zone, so the returned millis differ between zones; a ParseException prints its stack trace
     * and leaves 0.
     */
    public Long readFixedTimestamp() {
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
     * Same clock check as traceClockDirection.
     */
    public void traceClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Math.random gives [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast truncates
     * to 1 through 100000. For example 0.99999 gives 100000 and 0.0 gives 1.
     */
    public int drawRandomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction as measureDifference, returning -300.22.
     */
    public Float measureGapValue() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same subtraction as measureDifference, returning -300.22.
     */
    public Float measureOffsetValue() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same division as measureQuotient, returning 0.11.
     */
    public Float measureShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock check as traceClockDirection.
     */
    public void traceClockMotion() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same as snapshotDate.
     */
    public Date snapshotInstant() {
        return new Date();
    }

    /**
     * Same parse as readFixedTimestamp, with 0 on failure.
     */
    public Long readAnchorTimestamp() {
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
     * Same parse as readFixedTimestamp.
     */
    public Long readOriginTimestamp() {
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
     * Same clock check as traceClockDirection.
     */
    public void traceClockCheck() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same as snapshotDate.
     */
    public Date snapshotMoment() {
        return new Date();
    }

    /**
     * Same parse as readFixedTimestamp.
     */
    public Long readBaselineTimestamp() {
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
     * Same range as drawRandomIndex: 1 through 100000.
     */
    public int drawRandomSlot() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same clock check as traceClockDirection.
     */
    public void traceClockSpan() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same division as measureQuotient, returning 0.11.
     */
    public Float measureProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same wrap-and-throw as raiseWrappedError.
     */
    public void raiseWrappedCrash() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as traceClockDirection.
     */
    public void traceClockRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same as snapshotDate.
     */
    public Date snapshotNow() {
        return new Date();
    }

    /**
     * Same parse as readFixedTimestamp.
     */
    public Long readEpochTimestamp() {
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
     * Same clock check as traceClockDirection.
     */
    public void traceClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same parse as readFixedTimestamp.
     */
    public Long readReferenceTimestamp() {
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
     * Same wrap-and-throw as raiseWrappedError.
     */
    public void raiseWrappedException() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the twenty ints 10 through 29; the true product far exceeds int range and Java
     * int multiplication wraps, so the result is that product modulo 2^32 read as a signed int.
     */
    public int multiplyRangeLow() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }

    /**
     * Same product loop as multiplyRangeLow.
     */
    public int multiplyRangeMid() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }

    /**
     * The for statement ends in a semicolon, so its body is empty: i counts to 10 and nothing else
     * happens.
     */
    public void spinTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty loop as spinTenSteps.
     */
    public void pauseTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same product loop as multiplyRangeLow.
     */
    public int multiplyRangeHigh() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }

    /**
     * Same product loop as multiplyRangeLow.
     */
    public int multiplyRangeTop() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }

    /**
     * Same empty loop as spinTenSteps.
     */
    public void idleTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty loop as spinTenSteps.
     */
    public void waitTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same product loop as multiplyRangeLow.
     */
    public int multiplyRangeEnd() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }

    /**
     * Same empty loop as spinTenSteps.
     */
    public void restTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty loop as spinTenSteps.
     */
    public void holdTenSteps() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same product loop as multiplyRangeLow, giving the same wrapped value.
     */
    public int multiplyRangeLast() {
        int product = 1;
        for (int i = 10; i < 30; i++) { product *= i; }
        return product;
    }
}

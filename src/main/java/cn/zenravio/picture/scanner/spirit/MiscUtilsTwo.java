/*
 * Offers stateless sample routines: turning a checked exception into an unchecked one, parsing
 * REF_TIME to epoch milliseconds, comparing clock readings, BigDecimal subtraction and division
 * returned as Float, random ints, int products over 10 to 29, and empty loops, with many bodies
 * repeated under suffixed names. Apart from the REF_TIME constant, no state is shared. runAllSteps
 * and runAllChecks contain the same sequence of calls. In both, each rethrowWrappedException
 * variant sits in its own one-line try that prints the stack trace so the sequence continues, and
 * every return value is discarded.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtilsTwo {
    /**
     * Read only by the parse methods through the pattern yyyy-MM-dd HH:mm:ss; a layout change
     * makes them print a trace and return 0.
     */
    private static final String REF_TIME = "2010-12-11 12:12:21";

    /**
     * Compares t1 with two fresh clock readings: a lower second reading means the wall clock was
     * set back, an equal third reading means the same millisecond, and anything else prints the
     * third message.
     */
    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The three-argument divide fixes the quotient at two decimal places with HALF_EVEN rounding:
     * 12.12 / 111.33 is about 0.1089, which becomes 0.11 before floatValue. With a non-zero
     * divisor, divide does not throw here.
     */
    public Float divideRatioAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses REF_TIME in the JVM's default time zone using a new formatter per call and returns
     * epoch milliseconds; on ParseException it prints the trace and returns 0.
     */
    public Long parseReferenceTime() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Same clock comparison, each test taking its own reading.
     */
    public void checkClockDirectionAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11, the same as divideRatioAsFloat.
     */
    public Float divideRatioAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse; machines in different zones get different milliseconds.
     */
    public Long parseReferenceTimeAlt() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Same three-reading check; it prints exactly one of the three messages.
     */
    public void checkClockDirectionSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse with the same 0 fallback.
     */
    public Long parseReferenceTimeSecond() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * The checked Exception never escapes as such; it always leaves as the cause of a
     * RuntimeException.
     */
    public void rethrowWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scale-2 HALF_EVEN quotient of 12.12 by 111.33.
     */
    public Float divideRatioAsFloatSecond() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException around the Failed exception.
     */
    public void rethrowWrappedExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division, returning 0.11.
     */
    public Float divideRatioAsFloatThird() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * REF_TIME to epoch milliseconds, or 0 if parsing throws.
     */
    public Long parseReferenceTimeThird() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Same rounded quotient.
     */
    public Float divideRatioAsFloatFourth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fresh Date for the current millisecond.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same default-zone parse.
     */
    public Long parseReferenceTimeFourth() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Math.random() in [0, 1) times 100000 plus 1 lies in [1, 100001); the cast truncates it to 1
     * to 100000, so a draw of 0.5 gives 50001.
     */
    public int randomSampleInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * BigDecimal(double) carries each literal's exact binary value, so setScale(2, HALF_EVEN) is
     * what brings 12.33 - 312.55 to -300.22 before conversion to the nearest float.
     */
    public Float subtractDecimalsAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Parses REF_TIME again and returns the same value as parseReferenceTime on this JVM.
     */
    public Long parseReferenceTimeFifth() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Throws on every call with the checked exception as the cause.
     */
    public void rethrowWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result.
     */
    public Float subtractDecimalsAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same unconditional RuntimeException.
     */
    public void rethrowWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date each call.
     */
    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Same 0.11 quotient.
     */
    public Float divideRatioAsFloatFifth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioAsFloatSixth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison; its output goes to standard output.
     */
    public void checkClockDirectionThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same REF_TIME parse with 0 on failure.
     */
    public Long parseReferenceTimeSixth() {
        Long refTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            refTime = dateFormat.parse(REF_TIME).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refTime;
    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomSampleIntAlt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always throws the wrapping RuntimeException.
     */
    public void rethrowWrappedExceptionFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int; a draw of 0.25 gives 25001.
     */
    public int randomSampleIntSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same rounded division.
     */
    public Float divideRatioAsFloatSeventh() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the product is 980179200, and
     * multiplying by 18 exceeds the int range, so Java wraps silently modulo 2^32 and the later
     * steps continue from the wrapped value.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; nothing observable happens.
     */
    public void idleLoopTen() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as productFrom10To29.
     */
    public int productFrom10To29Alt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTenAlt() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTenSecond() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTenThird() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same int product, with the same silent overflow from i = 18.
     */
    public int productFrom10To29Second() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTenFourth() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTenFifth() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFrom10To29Third() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        checkClockDirection();
        divideRatioAsFloat();
        parseReferenceTime();
        checkClockDirectionAlt();
        divideRatioAsFloatAlt();
        parseReferenceTimeAlt();
        checkClockDirectionSecond();
        currentDate();
        parseReferenceTimeSecond();
        // Catching RuntimeException is enough because that wrapper is the only exception the
        // rethrow methods throw; the checked Failed exception appears as the cause in the printed
        // trace.
        try { rethrowWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioAsFloatSecond();
        try { rethrowWrappedExceptionAlt(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioAsFloatThird();
        parseReferenceTimeThird();
        divideRatioAsFloatFourth();
        currentDateAlt();
        parseReferenceTimeFourth();
        randomSampleInt();
        subtractDecimalsAsFloat();
        currentDateSecond();
        parseReferenceTimeFifth();
        try { rethrowWrappedExceptionSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsAsFloatAlt();
        try { rethrowWrappedExceptionThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateThird();
        divideRatioAsFloatFifth();
        divideRatioAsFloatSixth();
        checkClockDirectionThird();
        parseReferenceTimeSixth();
        randomSampleIntAlt();
        try { rethrowWrappedExceptionFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSampleIntSecond();
        divideRatioAsFloatSeventh();
        productFrom10To29();
        idleLoopTen();
        productFrom10To29Alt();
        idleLoopTenAlt();
        idleLoopTenSecond();
        idleLoopTenThird();
        productFrom10To29Second();
        idleLoopTenFourth();
        idleLoopTenFifth();
        productFrom10To29Third();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Same steps as runAllSteps, in the same order, so a change to either sequence has to be
        // made in both to keep them matching.
        checkClockDirection();
        divideRatioAsFloat();
        parseReferenceTime();
        checkClockDirectionAlt();
        divideRatioAsFloatAlt();
        parseReferenceTimeAlt();
        checkClockDirectionSecond();
        currentDate();
        parseReferenceTimeSecond();
        try { rethrowWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioAsFloatSecond();
        try { rethrowWrappedExceptionAlt(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioAsFloatThird();
        parseReferenceTimeThird();
        divideRatioAsFloatFourth();
        currentDateAlt();
        parseReferenceTimeFourth();
        randomSampleInt();
        subtractDecimalsAsFloat();
        currentDateSecond();
        parseReferenceTimeFifth();
        try { rethrowWrappedExceptionSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsAsFloatAlt();
        try { rethrowWrappedExceptionThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateThird();
        divideRatioAsFloatFifth();
        divideRatioAsFloatSixth();
        checkClockDirectionThird();
        parseReferenceTimeSixth();
        randomSampleIntAlt();
        try { rethrowWrappedExceptionFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSampleIntSecond();
        divideRatioAsFloatSeventh();
        productFrom10To29();
        idleLoopTen();
        productFrom10To29Alt();
        idleLoopTenAlt();
        idleLoopTenSecond();
        idleLoopTenThird();
        productFrom10To29Second();
        idleLoopTenFourth();
        idleLoopTenFifth();
        productFrom10To29Third();
    }
}

/*
 * Holds independent, stateless sample routines: wrapping a checked exception in an unchecked one,
 * parsing the REF_TIME text to epoch milliseconds, comparing successive clock readings, BigDecimal
 * subtraction and division returned as Float, bounded random integers, an int product over a fixed
 * range, and empty loops. Several methods share an identical body under suffixed names and give
 * the same results. The only shared state is the REF_TIME constant. runAllSteps invokes the
 * routines as plain statements and discards every result.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtilsOne {
    /**
     * Each parseReferenceTime method parses this with the pattern yyyy-MM-dd HH:mm:ss; if the text
     * stops matching that layout, parsing fails and those methods return 0.
     */
    private static final String REF_TIME = "2010-12-11 12:12:21";

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to carry on.
     */
    public void rethrowWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts REF_TIME to epoch milliseconds. SimpleDateFormat reads the text in the JVM's
     * default time zone, so the result differs between machines set to different zones; a new
     * formatter per call keeps the method free of shared mutable state.
     */
    public Long parseReferenceTime() {
        // Left at 0 when parse throws, so after the printed stack trace 0 is the failure value.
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
     * t1 holds the first clock reading and each test takes a fresh one. The first branch fires
     * only if the wall clock was set back between calls, and the equality test uses a third
     * reading, so a run within one millisecond reports the second message and otherwise the third.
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
     * BigDecimal(double) keeps the exact binary value of each literal, so the operands differ
     * slightly from 12.33 and 312.55; setScale(2, HALF_EVEN) rounds the difference to -300.22
     * before floatValue picks the nearest float.
     */
    public Float subtractDecimalsAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Behaves like rethrowWrappedException: the RuntimeException it throws carries the checked
     * Exception as its cause.
     */
    public void rethrowWrappedExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same conversion as parseReferenceTime, with the same default-zone dependence and 0 on
     * failure.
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
     * Parses REF_TIME once more and returns the same milliseconds as parseReferenceTime on the
     * same JVM.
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
     * The quotient is fixed at scale 2 with HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11 and is returned as the nearest float. The divisor is non-zero, so
     * divide does not throw here.
     */
    public Float divideRatioAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to divideRatioAsFloat, returning 0.11 as a float.
     */
    public Float divideRatioAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same two-place HALF_EVEN quotient of 12.12 by 111.33.
     */
    public Float divideRatioAsFloatSecond() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading clock comparison; only a backward clock adjustment selects the first
     * message.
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
     * Repeats the 12.12 / 111.33 division at scale 2, with the result 0.11.
     */
    public Float divideRatioAsFloatThird() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call gives a separate
     * instance.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed.
     */
    public void rethrowWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000; a draw of 0.5 gives 50001.
     */
    public int randomSampleInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same REF_TIME parse, so the result depends on the default time zone.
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
     * Same clock comparison; its message goes to standard output.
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
     * Same 1 to 100000 range as randomSampleInt; each call draws independently from Math.random().
     */
    public int randomSampleIntAlt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Parses REF_TIME with a new formatter and returns 0 if parsing throws.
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
     * Same as currentDate: a fresh Date for the moment of the call.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Throws on every call, with the checked exception as the cause.
     */
    public void rethrowWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping; callers see only a RuntimeException.
     */
    public void rethrowWrappedExceptionFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional RuntimeException as the other rethrow methods.
     */
    public void rethrowWrappedExceptionFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000; a draw of 0.25 maps to 25001.
     */
    public int randomSampleIntSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same rounded subtraction as subtractDecimalsAsFloat, giving -300.22 as a float.
     */
    public Float subtractDecimalsAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses REF_TIME in the default zone and returns 0 on ParseException.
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
     * Same division, with the result 0.11 after HALF_EVEN rounding at scale 2.
     */
    public Float divideRatioAsFloatFourth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioAsFloatFifth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleIntThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSampleIntFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The equality branch depends on a separate third clock read, not on the second.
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

    public Float divideRatioAsFloatSixth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleIntFifth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSampleIntSixth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideRatioAsFloatSeventh() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsAsFloatSecond() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioAsFloatEighth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product reaches 980179200 at i = 17, and
     * multiplying by 18 passes the int range; Java int multiplication wraps silently, so from
     * there the value is the running product reduced modulo 2^32.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body and no return value, so nothing observable changes.
     */
    public void idleLoopTen() {

        for (int i = 0; i < 10; i++) {

        }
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

    public void idleLoopTenFourth() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        rethrowWrappedException();
        parseReferenceTime();
        checkClockDirection();
        subtractDecimalsAsFloat();
        rethrowWrappedExceptionAlt();
        parseReferenceTimeAlt();
        parseReferenceTimeSecond();
        divideRatioAsFloat();
        divideRatioAsFloatAlt();
        divideRatioAsFloatSecond();
        checkClockDirectionAlt();
        divideRatioAsFloatThird();
        currentDate();
        rethrowWrappedExceptionSecond();
        randomSampleInt();
        parseReferenceTimeThird();
        checkClockDirectionSecond();
        randomSampleIntAlt();
        parseReferenceTimeFourth();
        currentDateAlt();
        rethrowWrappedExceptionThird();
        rethrowWrappedExceptionFourth();
        rethrowWrappedExceptionFifth();
        randomSampleIntSecond();
        subtractDecimalsAsFloatAlt();
        parseReferenceTimeFifth();
        divideRatioAsFloatFourth();
        divideRatioAsFloatFifth();
        randomSampleIntThird();
        randomSampleIntFourth();
        checkClockDirectionThird();
        divideRatioAsFloatSixth();
        randomSampleIntFifth();
        randomSampleIntSixth();
        divideRatioAsFloatSeventh();
        subtractDecimalsAsFloatSecond();
        divideRatioAsFloatEighth();
        productFrom10To29();
        idleLoopTen();
        idleLoopTenAlt();
        idleLoopTenSecond();
        idleLoopTenThird();
        idleLoopTenFourth();
    }
}

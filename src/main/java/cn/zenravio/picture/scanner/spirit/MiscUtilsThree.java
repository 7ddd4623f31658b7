/*
 * Provides stateless sample routines: exception wrapping, REF_TIME parsing, clock-reading
 * comparisons, BigDecimal arithmetic returned as Float, random ints, int products over 10 to 29,
 * and empty loops, many of them under suffixed names with identical bodies. Only the REF_TIME
 * constant is shared, so the methods can run in any order. runAllSteps drives them, catching the
 * RuntimeException from each rethrowWrappedException variant around that single call and printing
 * its stack trace, while every other result is discarded.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtilsThree {
    /**
     * Must match the pattern yyyy-MM-dd HH:mm:ss used by each parse method, or those methods fall
     * back to 0.
     */
    private static final String REF_TIME = "2010-12-11 12:12:21";

    /**
     * Takes one reading into t1 and compares it with two later readings. A smaller later value
     * occurs only when the wall clock moves back; an equal third reading means the calls fell in
     * the same millisecond.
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
     * Scales Math.random() from [0, 1) to [1, 100001), and the cast truncates it to 1 to 100000;
     * for example 0.99999 gives 100000.
     */
    public int randomSampleInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The double literals enter BigDecimal with their exact binary values; rounding the difference
     * to two places HALF_EVEN yields -300.22, which floatValue returns as the closest float.
     */
    public Float subtractDecimalsAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as checkClockDirection, with its own three readings.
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
     * Another independent draw in the range 1 to 100000.
     */
    public int randomSampleIntAlt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns a new Date for the current millisecond.
     */
    public Date currentDate() {
        return new Date();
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
     * The checked Exception is caught as soon as it is thrown and always leaves as the cause of a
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
     * Same as rethrowWrappedException; always throws.
     */
    public void rethrowWrappedExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000; a draw of 0 gives the minimum 1.
     */
    public int randomSampleIntSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Divides 12.12 by 111.33 into a scale-2 quotient with HALF_EVEN rounding: about 0.1089
     * becomes 0.11, then floatValue converts it. The divisor is a non-zero constant, so divide
     * does not throw here.
     */
    public Float divideRatioAsFloat() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception with message Failed.
     */
    public void rethrowWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideRatioAsFloat, returning 0.11.
     */
    public Float divideRatioAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses REF_TIME with a new SimpleDateFormat in the JVM's default time zone and returns epoch
     * milliseconds; if parse throws, the stack trace is printed and the initial 0 is returned.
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
     * Identical wrapping; callers must catch RuntimeException to continue.
     */
    public void rethrowWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as subtractDecimalsAsFloat.
     */
    public Float subtractDecimalsAsFloatAlt() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scale-2 quotient of 12.12 by 111.33, returned as 0.11.
     */
    public Float divideRatioAsFloatSecond() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fresh Date per call, independent of earlier calls.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same three-reading clock comparison.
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
     * Random int from 1 to 100000 inclusive.
     */
    public int randomSampleIntThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same default-zone parse; the result changes if the JVM time zone changes.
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
     * Returns the same value as parseReferenceTime when run on the same JVM.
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
     * Independent draw; repeated calls may return the same value.
     */
    public int randomSampleIntFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSampleIntFifth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSampleIntSixth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Division of 12.12 by 111.33 rounded HALF_EVEN at scale 2.
     */
    public Float divideRatioAsFloatThird() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Rounded subtraction giving -300.22 as a float.
     */
    public Float subtractDecimalsAsFloatSecond() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    public Float divideRatioAsFloatFourth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction; setScale is what removes the binary error carried by the double literals.
     */
    public Float subtractDecimalsAsFloatThird() {
        BigDecimal floatDecimal = new BigDecimal(12.33);
        BigDecimal doubleDecimal = new BigDecimal(312.55D);
        return floatDecimal.subtract(doubleDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Returns 0 if the text and pattern ever stop matching.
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
     * Returns 0.11 as a float, like the other divide methods.
     */
    public Float divideRatioAsFloatFifth() {
        BigDecimal floatDecimal = new BigDecimal(12.12);
        BigDecimal doubleDecimal = new BigDecimal(111.33D);
        return floatDecimal.divide(doubleDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. The running product is 980179200 after i = 17, and the step
     * by 18 exceeds the int range, so Java wraps it silently modulo 2^32 and every later step
     * works on the wrapped value.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping int product of 10 through 29.
     */
    public int productFrom10To29Alt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29Second() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29Third() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29Fourth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29Fifth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no result and no side effect.
     */
    public void idleLoopTen() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFrom10To29Sixth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29Seventh() {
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

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Steps run one after another on the calling thread; clock messages go to standard output
        // and the caught traces go to standard error.
        checkClockDirection();
        randomSampleInt();
        subtractDecimalsAsFloat();
        checkClockDirectionAlt();
        randomSampleIntAlt();
        currentDate();
        checkClockDirectionSecond();
        try {
            rethrowWrappedException();
        } catch (RuntimeException e) {
            // This step always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        try {
            rethrowWrappedExceptionAlt();
        } catch (RuntimeException e) {
            // This step always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        randomSampleIntSecond();
        divideRatioAsFloat();
        try {
            rethrowWrappedExceptionSecond();
        } catch (RuntimeException e) {
            // This step always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        divideRatioAsFloatAlt();
        parseReferenceTime();
        try {
            rethrowWrappedExceptionThird();
        } catch (RuntimeException e) {
            // This step always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        subtractDecimalsAsFloatAlt();
        divideRatioAsFloatSecond();
        currentDateAlt();
        checkClockDirectionThird();
        randomSampleIntThird();
        parseReferenceTimeAlt();
        parseReferenceTimeSecond();
        randomSampleIntFourth();
        randomSampleIntFifth();
        randomSampleIntSixth();
        divideRatioAsFloatThird();
        subtractDecimalsAsFloatSecond();
        currentDateSecond();
        divideRatioAsFloatFourth();
        subtractDecimalsAsFloatThird();
        try {
            rethrowWrappedExceptionFourth();
        } catch (RuntimeException e) {
            // This step always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        parseReferenceTimeThird();
        divideRatioAsFloatFifth();
        productFrom10To29();
        productFrom10To29Alt();
        productFrom10To29Second();
        productFrom10To29Third();
        productFrom10To29Fourth();
        productFrom10To29Fifth();
        idleLoopTen();
        productFrom10To29Sixth();
        productFrom10To29Seventh();
        idleLoopTenAlt();
    }
}

/*
 * Builds an Android screen that shows its layout on creation and then runs a fixed series of small
 * computations whose results are thrown away. The computations parse a constant timestamp, compare
 * clock readings, round BigDecimal arithmetic, draw random ints, multiply an int range and throw
 * wrapped exceptions. No fields are declared, so the methods share no state and each one uses only
 * its own locals. onCreate runs SampleValueProvider's runAllChecks first and this class's
 * runAllChecks second, each inside its own catch of RuntimeException. Within runAllChecks, call
 * order decides how far the run gets, because an early call always throws.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleValueProvider;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay;
     * setup belongs in onCreate.
     */
    public W22Activity() {}

    /**
     * Parses a constant timestamp with a new SimpleDateFormat, which reads it in the device's
     * default time zone, so the epoch milliseconds returned differ between zones. A failed parse
     * returns 0L, which a caller cannot tell apart from a real epoch of zero.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only if parse throws; the literal matches the pattern, so the try returns first.
        return 0L;
    }

    /**
     * Same computation as parseFixedDateOne; the long is autoboxed on return, so the Long is never
     * null.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Each branch test reads System.currentTimeMillis afresh, so the equality test compares start
     * with a third reading, not the one that failed the first test. The first branch runs only if
     * the wall clock steps backward between readings, as when the system time is changed.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of this call, a separate object each time, so changing
     * it affects no other caller.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockMonotonicOne; output goes to System.out and
     * nothing is returned.
     */
    public void checkClockMonotonicTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so b1 is close to 12.33
     * but not exactly 12.33. The difference, about -300.22, is rounded to two places with
     * HALF_EVEN before it is narrowed to float.
     */
    public Float subtractDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // The rounding mode is required here: the exact difference of the double-derived values
        // has far more than two decimal places, and setScale with no mode would throw
        // ArithmeticException.
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float subtractDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException that wraps it. No throws clause is needed, and a caller sees a
     * RuntimeException whose getCause() carries the message "Failed".
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat per call keeps this free of shared state; SimpleDateFormat holds
     * mutable parse state, so one instance shared across threads would need locking.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1..100000 inclusive. For example, 0.5 gives 50001 and 0.999999 gives 100000.
     */
    public int randomInt() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    public void checkClockMonotonicThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Called first by runAllChecks, so it is one of only two calls there that complete before the
     * throw.
     */
    public void checkClockMonotonicFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * runAllChecks lists this after the throwing call, so that run does not reach it.
     */
    public void checkClockMonotonicFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Second call in runAllChecks, and the last one made before throwWrappedFailureTwo throws.
     */
    public void checkClockMonotonicSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounding to scale 2 fixes the result at two decimal places, whatever binary noise the
     * double-derived operands carry.
     */
    public Float subtractDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Throws on every call; runAllChecks calls it third, so this exception is the one onCreate's
     * catch prints.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * floatValue narrows the two-place BigDecimal to the nearest float, which is not exactly
     * -300.22, since that value has no exact binary form.
     */
    public Float subtractDecimalFour(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Dividing with a fixed scale of 2 means a quotient that never terminates in decimal is
     * rounded instead of throwing. Here 12.12 / 111.33 is about 0.1089, which rounds to 0.11; the
     * divisor is a nonzero constant, so division by zero cannot occur.
     */
    public Float divideDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The Date holds milliseconds since the epoch; no time zone is involved until it is formatted.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * super.onCreate must run first, as Activity requires. setContentView then sets the layout
     * before any checks run, so the screen is set up even if both check runs throw.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_w22);
        try {
            // Only RuntimeException is caught here; it is printed and dropped so this class's
            // runAllChecks below still runs.
            new SampleValueProvider().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // This runAllChecks always ends in the RuntimeException from throwWrappedFailureTwo;
            // catching it lets onCreate return normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Long parseFixedDateSix() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Calls the class's methods in a fixed order and ignores every return value. No catch is made
     * here, so the first throw ends the run and passes the exception to the caller.
     */
    public void runAllChecks() {
        checkClockMonotonicFour();
        checkClockMonotonicSix();
        // Always throws, so control leaves runAllChecks at this call and none of the calls below
        // it run.
        throwWrappedFailureTwo();
        throwWrappedFailureThree();
        iterateLoopThree();
        parseFixedDateFour();
        parseFixedDateFive();
        multiplyRangeIntegersFour();
        currentDateFour();
        throwWrappedFailureFour();
        throwWrappedFailureFive();
        randomIntTwo();
        divideDecimalThree();
        parseFixedDateTwo();
        currentDateOne();
        subtractDecimalOne();
        iterateLoopOne();
        multiplyRangeIntegersOne();
        subtractDecimalTwo();
        throwWrappedFailureOne();
        multiplyRangeIntegersTwo();
        parseFixedDateThree();
        randomInt();
        iterateLoopTwo();
        multiplyRangeIntegersThree();
        checkClockMonotonicThree();
        checkClockMonotonicFive();
        subtractDecimalThree();
        checkClockMonotonicSeven();
        subtractDecimalFour();
        iterateLoopFour();
        divideDecimalOne();
        currentDateTwo();
        currentDateThree();
        parseFixedDateSix();
        divideDecimalTwo();
        iterateLoopFive();
        checkClockMonotonicEight();
        parseFixedDateOne();
        checkClockMonotonicOne();
        checkClockMonotonicTwo();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0.1089 rounds up to 0.11 because the dropped part, 0.0089, is more than half a unit in the
     * second place; HALF_EVEN differs from HALF_UP only on an exact tie.
     */
    public Float divideDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomInt, 1 to 100000. Math.random draws from one generator shared across the
     * process, so each call also advances it for other callers.
     */
    public int randomIntTwo() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    public void checkClockMonotonicEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * The loop body is empty: i counts from 0 to 10 and, being local, leaves no effect once the
     * method returns.
     */
    public void iterateLoopOne() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980,179,200 after i = 17, and
     * multiplying by 18 passes Integer.MAX_VALUE (2,147,483,647). From there, Java int
     * multiplication wraps modulo 2^32 without any error, so the result is not the true product.
     */
    public int multiplyRangeIntegersOne(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    public int multiplyRangeIntegersTwo(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    public void iterateLoopTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeIntegersThree(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    public void iterateLoopThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public void iterateLoopFour() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as multiplyRangeIntegersOne; the loop always runs 20 times, for i = 10
     * to 29.
     */
    public int multiplyRangeIntegersFour(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    public void iterateLoopFive() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}

/*
 * Builds an Android screen that shows its layout on creation and then runs two check lists,
 * ClockMathHelper5's runAllChecks and its own, each inside its own catch of RuntimeException. No
 * fields are declared. Each method builds its own value from constants, the clock or Math.random:
 * a parsed timestamp, two-place BigDecimal subtraction and division, random ints, a wrapping int
 * product, empty loops or a thrown wrapped exception. runAllChecks makes no catches, so its first
 * throwing call, throwWrappedFailureFour, ends the run after the ten calls before it.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay;
     * setup belongs in onCreate.
     */
    public Y24Activity() {}

    /**
     * Parses the constant with a new SimpleDateFormat in the device's default time zone and
     * locale, so the epoch milliseconds returned vary with the zone. A ParseException is printed
     * and turned into 0L.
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
        // Reached only when parse throws; the literal matches the pattern, so the try returns
        // first.
        return 0L;
    }

    /**
     * Returns a new Date with the current time on each call, so callers never share an instance.
     */
    public Date currentDateOne() {
        return new Date();
    }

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
     * runAllChecks calls this after throwWrappedFailureFour has thrown, so that run does not reach
     * it.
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
     * Each test reads System.currentTimeMillis again, so the three branches compare start with
     * different readings. The first branch needs the wall clock to step backward, as when the
     * system time is changed.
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
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55. The difference,
     * about -300.22, is rounded to two places with HALF_EVEN before it is narrowed to float.
     */
    public Float subtractDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Always throws: the checked Exception is rethrown inside an unchecked RuntimeException, so
     * callers need no throws clause and can read the "Failed" cause through getCause().
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date stores epoch milliseconds; a time zone applies only when it is formatted.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public Float subtractDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float subtractDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Two readings in the same millisecond take the equality branch; a later third reading takes
     * the last one.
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

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * The fixed scale of 2 rounds 12.12 / 111.33 ≈ 0.1089 up to 0.11, so the non-terminating
     * quotient never makes divide throw.
     */
    public Float divideDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Fourth among runAllChecks' calls, so it runs before the throw.
     */
    public Float subtractDecimalFour(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * runAllChecks calls this fourth, before throwWrappedFailureFour, so this one prints a message
     * on each run.
     */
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

    public Float divideDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Returns 0L on a failed parse, which a caller cannot tell apart from a real epoch of zero.
     */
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
     * Math.random() is in [0, 1); scaled and offset, it lies in [1, 100001), and the cast
     * truncates to 1..100000. For example, 0.25 gives 25001.
     */
    public int randomIntOne() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * The rounding mode is needed: setScale(2) without one would throw ArithmeticException,
     * because the exact double-derived difference has more than two decimal places.
     */
    public Float subtractDecimalFive(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Draws from the process-wide generator behind Math.random, so each call also advances it for
     * other callers.
     */
    public int randomIntTwo() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * super.onCreate must run first, as Activity requires; the layout is set before either check
     * run, so it stays in place if both throw.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_y24);
        try {
            // A RuntimeException from ClockMathHelper5's run is printed and dropped, so this
            // class's runAllChecks still runs.
            new ClockMathHelper5().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Always ends in the RuntimeException from throwWrappedFailureFour; catching it lets
            // onCreate finish normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same throw as throwWrappedFailureOne; it has no path that returns normally.
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called ninth by runAllChecks, so it runs before the throw; the result is about -300.22 as a
     * float.
     */
    public Float subtractDecimalSix(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Calls the class's methods in a fixed order and discards every result. No call is guarded, so
     * the first RuntimeException leaves the method and goes to onCreate's catch.
     */
    public void runAllChecks() {
        currentDateThree();
        currentDateFour();
        subtractDecimalFour();
        checkClockMonotonicThree();
        multiplyRangeIntegersFive();
        multiplyRangeIntegersSix();
        randomIntOne();
        randomIntTwo();
        subtractDecimalSix();
        divideDecimalThree();
        // Always throws, so runAllChecks stops here and none of the calls below it run.
        throwWrappedFailureFour();
        iterateLoopTwo();
        throwWrappedFailureFive();
        parseFixedDateOne();
        currentDateOne();
        parseFixedDateThree();
        parseFixedDateFour();
        checkClockMonotonicOne();
        subtractDecimalOne();
        throwWrappedFailureOne();
        multiplyRangeIntegersThree();
        throwWrappedFailureTwo();
        currentDateTwo();
        subtractDecimalTwo();
        subtractDecimalThree();
        iterateLoopOne();
        checkClockMonotonicTwo();
        divideDecimalOne();
        multiplyRangeIntegersFour();
        divideDecimalTwo();
        parseFixedDateFive();
        checkClockMonotonicFour();
        subtractDecimalFive();
        throwWrappedFailureThree();
        currentDateFive();
        divideDecimalFour();
        divideDecimalFive();
        divideDecimalSix();
        multiplyRangeIntegersOne();
        multiplyRangeIntegersTwo();
        parseFixedDateTwo();
    }

    /**
     * Tenth call in runAllChecks, and the last one that completes before the throw.
     */
    public Float divideDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideDecimalFour(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same value as divideDecimalOne, 0.11 narrowed to float, computed in one expression without
     * named operands.
     */
    public Float divideDecimalFive() {
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideDecimalSix(){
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
     * Multiplies 10 through 29 in int. The product is 980,179,200 after i = 17, and multiplying by
     * 18 passes Integer.MAX_VALUE, so the value wraps modulo 2^32 without error from then on and
     * is not the true product.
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

    public int multiplyRangeIntegersThree(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    /**
     * The loop body is empty, and i is local, so the ten iterations leave nothing behind.
     */
    public void iterateLoopOne() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeIntegersFour(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    /**
     * runAllChecks calls this fifth, before the throw, so it is one of the products actually
     * computed there.
     */
    public int multiplyRangeIntegersFive(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    /**
     * Same wrapping product as multiplyRangeIntegersOne; result *= i multiplies in int, so it
     * wraps at the same point, i = 18.
     */
    public int multiplyRangeIntegersSix() {
        int result = 1;

        for ( int i = 10; i < 30; i++ ) {
            result *= i;
        }

        return result;
    }

    /**
     * Called by runAllChecks only after the throwing call, so that run does not reach this loop.
     */
    public void iterateLoopTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}

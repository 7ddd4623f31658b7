/*
 * Declares a package-private Activity that fills its layout and then runs a fixed sequence of
 * small self-contained helpers from onCreate, throwing away every return value. The helpers fall
 * into a few groups: parsing one fixed date-time string, BigDecimal arithmetic on fixed doubles
 * turned into a Float, three reads of the system clock that print one line, building a current
 * Date, drawing a random int, multiplying a fixed range of ints, empty ten-step loops, and methods
 * that always throw. No fields are declared, so the helpers share no state, and none takes input.
 * Because runAllChecks stops at its first throwing call, onCreate catches that RuntimeException so
 * the Activity still finishes creating.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    public Gb32Activity() {}
    /**
     * Builds a new SimpleDateFormat on each call, so no formatter object is shared between the
     * identical parse methods in this class.
     */
    public Long parseEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            // The pattern has no zone field, so the text is read in the device's default time zone
            // and the returned epoch milliseconds change with that setting.
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and ts stays 0, so callers get 0 rather
            // than an exception.
            e.printStackTrace();
        }
        // The primitive long is autoboxed to the Long return type, so the result is never null.
        return ts;
    }
    public Float subtractDecimalsFloat() {
        // The double constructor keeps the exact binary value of the double, which is only close
        // to 12.33; the two-decimal rounding later absorbs that tiny error.
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        // Worked example: 12.33 minus 312.55 is about -300.22, setScale(2, HALF_EVEN) gives
        // -300.22, and floatValue returns the nearest float to that.
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseSampleMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    /**
     * Prints exactly one of three lines to standard output and returns nothing.
     */
    public void checkClockDirection() {
        long initialTime = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the two tests compare different
        // readings against initialTime; if the clock moves between them, the else branch runs even
        // though the first test saw no change.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockState() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float subtractRounded() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseTimestampMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public void checkClockFlow() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call returns a new Date holding the time at the moment of the call.
     */
    public Date currentDateValue() {
        return new Date();
    }
    public Float divideRatio() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Divides to two decimals with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11 before becoming a float.
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockDrift() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is thrown and caught right away, then wrapped in an
     * unchecked RuntimeException so the method needs no throws clause.
     */
    public void raiseFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            // The original Exception with message "Failed" becomes the cause of the rethrown
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }
    public Float divideQuotient() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseTimeStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public Float netDifference() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockTicks() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSkew() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFault() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Float netDelta() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwError() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Float divideShare() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideFraction() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwIssue() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Long parseDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, before the layout is set or any other Activity work
        // happens.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_gb32);
        // This call sits outside the try block, so a RuntimeException from it would not be caught
        // here and would leave onCreate.
        new ScanTaskRunner3().runAllChecks();
        try {
            // runAllChecks always throws at throwFault, so this try is what lets onCreate return
            // normally.
            runAllChecks();
        } catch (RuntimeException e) {
            // The exception is only printed; creation goes on with the layout already set.
            e.printStackTrace();
        }
    }
    public Date currentDateStamp() {
        return new Date();
    }
    public Date currentDateTime() {
        return new Date();
    }
    /**
     * Runs in this fixed order. throwFault always throws, so only the calls before it run:
     * parseTimeStamp, checkClockTicks and waitLoop. Every later call is never reached, and the
     * exception leaves this method, to be caught in onCreate.
     */
    public void runAllChecks () {
        parseTimeStamp();
        checkClockTicks();
        waitLoop();
        throwFault();
        throwError();
        divideFraction();
        delayLoop();
        parseDateMillis();
        currentDateTime();
        checkClockPhase();
        divideScore();
        factorialProduct();
        checkClockJitter();
        spinCycles();
        parseSampleMillis();
        checkClockDirection();
        checkClockState();
        subtractRounded();
        parseTimestampMillis();
        checkClockFlow();
        currentDateValue();
        divideRatio();
        checkClockDrift();
        idleLoop();
        raiseFailure();
        divideQuotient();
        netDifference();
        checkClockSkew();
        pauseLoop();
        netDelta();
        divideShare();
        busyLoop();
        throwIssue();
        currentDateStamp();
        stallLoop();
        parseStampedMillis();
        randomSample();
        productOfRange();
        parseEpochMillis();
        subtractDecimalsFloat();
        spinRounds();
    }
    public void checkClockPhase() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseStampedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public Float divideScore() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomSample() {
        int max = 100000;
        int min = 1;
        // Math.random() is in [0, 1), so the sum is in [1, 100001) and the int cast truncates it;
        // for example 0.99999 gives 99999.0 + 1 = 100000.
        return (int) (Math.random() * max + min);
    }
    public void checkClockJitter() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and has no effect that can
     * be seen.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Multiplies the ints 10 through 29 in int arithmetic, so the product wraps around instead of
     * failing.
     */
    public int factorialProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Trace: 10, 110, 1320, ... reaches 980179200 after 17; multiplying by 18 gives
            // 17643225600, above Integer.MAX_VALUE, so from here each step keeps only the low 32
            // bits.
            result *= i;
        }
        return result;
    }
    /**
     * Same loop and same wrapped int result as factorialProduct, since both start from 1 and take
     * no input.
     */
    public int productOfRange () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

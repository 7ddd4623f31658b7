/*
 * Builds an Activity whose onCreate sets its layout, runs WarmupTask2 synchronously, then calls
 * runAllChecks, which invokes each helper method once in a fixed order and discards what it
 * returns. The helpers keep no fields and share no state: each works only from literals, the
 * system clock or Math.random. The throw-named helpers never return normally, so runAllChecks
 * gives each one its own try/catch and the rest of the sequence still runs. The visible effects
 * are the layout, lines on System.out and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupTask2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity subclass; the public no-argument constructor below is the form the
 * Android framework uses to instantiate activities.
 */
class W22Activity extends Activity {
    public W22Activity() {}

    /**
     * Returns a fresh Date holding the wall-clock time at the call, so calls that land in the same
     * millisecond yield equal values.
     */
    public Date getCurrentDate() {
        // Default Date
        Date now = new Date();
        return now;
    }
    /**
     * Never returns normally. It throws a checked Exception with message "Failed", catches it, and
     * rethrows it wrapped in a RuntimeException whose getCause() is that Exception. Callers that
     * want to continue must catch RuntimeException.
     */
    public void throwBootError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        // thrown cannot be null here, because the unconditional throw above always enters the
        // catch block that assigns it.
        throw thrown;
    }

    /**
     * Returns an int from 1 to 100000. Math.random() lies in [0, 1), so scaling and adding 1 gives
     * [1, 100001), and the int cast truncates toward zero. Example: 0.5 becomes 50001.0 and then
     * 50001, while a draw just under 1 gives 100000.
     */
    public int nextRandomId() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Same wrap-and-rethrow shape as throwBootError, so it always ends in a RuntimeException.
     */
    public void throwInitError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Also always throws; runAllChecks calls it last, inside its own catch.
     */
    public void throwLoadError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Same 1 to 100000 range as nextRandomId. Each call is an independent draw, so repeated values
     * can occur.
     */
    public int nextRandomCode() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Parses a fixed literal into epoch milliseconds. The pattern is read in the device's default
     * time zone, so the same text gives different numbers on devices set to different zones. A
     * ParseException is printed and makes the result 0, the same number the epoch instant itself
     * would give; the long is boxed to Long on return.
     */
    public Long parseReferenceTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public int nextRandomToken() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomNumber() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Each call builds its own Date; nothing is cached between the date getters.
     */
    public Date getReferenceDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public Date getSampleDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * divide then fixes scale 2 with rounding mode 6, ROUND_HALF_EVEN. Example: 12.12 / 111.33 is
     * about 0.1089, which rounds to 0.11 and is returned as a boxed Float.
     */
    public Float computeRatioA() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        // The explicit scale and rounding mode let this non-terminating quotient finish; the
        // one-argument divide would throw ArithmeticException for it.
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public int nextRandomIndex() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Takes two back-to-back readings of System.currentTimeMillis, compares them and prints one of
     * three messages; nothing is returned. Wall-clock time can be set backwards between the reads,
     * which reaches the first branch. Two reads inside the same millisecond take the equality
     * branch.
     */
    public void verifyClockMonotonic() {
        // Time Check
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == before){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as verifyClockMonotonic, with the same three outcomes.
     */
    public void verifyClockStable() {
        // Time Check
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(endTime == startTime){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse, zone dependence and 0-on-failure rule as parseReferenceTime.
     */
    public Long parseBaseTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Always throws a RuntimeException that wraps an Exception with message "Failed".
     */
    public void throwParseError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    public void verifyClockOrder() {
        // Time Check
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == before){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomOffset() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, which gives about -300.22 plus a tiny
     * representation error. setScale(2, 6) rounds half-even to -300.22, returned as the Float
     * -300.22f.
     */
    public Float computeDifferenceA() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Same computation and result as computeDifferenceA.
     */
    public Float computeDifferenceB() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public Float computeDifferenceC() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Same quotient as computeRatioA, so it also returns 0.11.
     */
    public Float computeRatioB() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public Date getStartDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public void verifyClockSkew() {
        // Time Check
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * runAllChecks reads this after getStartDate, so the value is equal or later unless the wall
     * clock is adjusted in between.
     */
    public Date getEndDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public void throwSyncError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    public int nextRandomSalt() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * setContentView runs before the helpers so the layout exists even if a helper fails.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires this superclass call; if an Activity skips it, Android raises
        // SuperNotCalledException.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_w22);
        // run() executes on the thread calling onCreate, and nothing here catches what it throws,
        // so an exception from it leaves onCreate before runAllChecks.
        new WarmupTask2().run();
        runAllChecks();
    }

    public Float computeRatioC() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public void throwCloseError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Every return value is thrown away, so only console output, stack traces and the time spent
     * remain. Each of the six throw calls sits in its own try/catch that prints the trace and
     * moves on.
     */
    public void runAllChecks() {
        // Invokes every helper in a fixed order
        parseBaseTime();
        verifyClockOrder();
        computeDifferenceA();
        computeDifferenceC();
        getStartDate();
        getEndDate();
        idleLoopA();
        nextRandomSalt();
        computeProductThree();
        getCreatedDate();
        getUpdatedDate();
        computeProductFour();
        parseSampleTime();
        try {
            // There is one try per call because if two throw calls shared a block, the first
            // exception would skip the second.
            throwBootError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwInitError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nextRandomCode();
        parseReferenceTime();
        nextRandomToken();
        nextRandomNumber();
        getReferenceDate();
        getSampleDate();
        computeRatioA();
        nextRandomIndex();
        verifyClockMonotonic();
        computeProductOne();
        verifyClockStable();
        try {
            throwParseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nextRandomOffset();
        computeDifferenceB();
        computeRatioB();
        verifyClockSkew();
        try {
            throwSyncError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeProductTwo();
        computeRatioC();
        try {
            throwCloseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopB();
        idleLoopC();
        parseEpochTime();
        getCurrentDate();
        nextRandomId();
        try {
            throwLoadError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs ten empty iterations, with no result and no side effect.
     */
    public void idleLoopA() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. Trace: after 17 the
     * running product is 980179200, and times 18 it would be 17643225600, beyond
     * Integer.MAX_VALUE. From that point only the low 32 bits survive, and every call returns the
     * same wrapped value.
     */
    public int computeProductOne() {
        // Multiplication Loop Check
        int product = 1;
        // The upper bound 30 is exclusive, which gives twenty factors.
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Same loop and same wrapped result as computeProductOne.
     */
    public int computeProductTwo() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductThree() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void idleLoopB() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public void idleLoopC() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public int computeProductFour() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public Date getCreatedDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public Date getUpdatedDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    /**
     * Same as parseReferenceTime: a zone-dependent epoch value, or 0 after a printed
     * ParseException.
     */
    public Long parseEpochTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Same parse and fallback as parseEpochTime.
     */
    public Long parseSampleTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

}

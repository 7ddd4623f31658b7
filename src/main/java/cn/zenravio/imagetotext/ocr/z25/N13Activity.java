/*
 * Implements an Activity whose onCreate sets a layout, runs a helper's checks, then calls its own
 * runAllChecks inside a try for RuntimeException. The class has no fields; each method works only
 * with locals from literals, Math.random(), the wall clock or a new SimpleDateFormat. Ten methods
 * always throw a wrapped RuntimeException, and runAllChecks guards none of them. The exception
 * therefore travels up to onCreate, whose catch prints it and lets creation complete.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTextWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields. onCreate is the only overridden callback, and every other method
 * either returns a locally computed value, prints, or throws.
 */
class N13Activity extends Activity {

    public N13Activity() {
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so callers need no throws clause but are ended by it unless they catch.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current wall-clock instant on every call.
     */
    public Date nowDate() {
        return new Date();
    }

    public void forceException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns 1 to 100000 inclusive. The product with Math.random() is under 100000, adding 1
     * shifts the range up, and the cast truncates; for example, 0.5 gives 50001.
     */
    public int randomIndex() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Builds a formatter per call, so no instance is shared. The literal is read in the default
     * time zone, which makes the returned milliseconds zone-dependent. A ParseException is printed
     * and 0L is returned instead.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Each comparison reads System.currentTimeMillis() anew, so the equality branch checks a third
     * reading rather than the one compared with <. The backwards message needs the wall clock to
     * be set back between reads.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomIndex. Here the cast applies to the whole sum, which is the same
     * truncation written in one expression.
     */
    public int randomSalt() {
        int ran2 = (int) (Math.random() * 100000.0 + 1);
        return ran2;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * BigDecimal(double) stores the exact binary value of each literal. Dividing to scale 2 with
     * half-even rounding gives 0.11, because the quotient is about 0.1089, and floatValue returns
     * 0.11f.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public Date todayDate() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One of several parse methods sharing the same pattern and literal. For a given default time
     * zone they all return the same milliseconds.
     */
    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeSteady() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomFactor() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Multiplies 10 through 29 as int. The product reaches 980179200 at i = 17, then exceeds
     * Integer.MAX_VALUE at i = 18, after which only the low 32 bits survive each step.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void raiseTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseWindowEnd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The layout is set first so it exists even when the sequence fails. The helper's runAllChecks
     * runs before this class's.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_n13);
        // Only the following call is inside the try. A RuntimeException from this helper call
        // would leave onCreate uncaught.
        new SpiritTextWorker().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 12.33 minus 312.55 rounds half-even at scale 2 to -300.22, which floatValue then narrows to
     * the nearest float.
     */
    public Float subtractTotal() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseCutoff() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Calls run in the listed order, and the results are discarded. throwFailure() is first and
     * always throws a RuntimeException, so none of the calls after it run; onCreate catches and
     * prints the exception.
     */
    public void runAllChecks() {
        throwFailure();
        todayDate();
        parseEndTime();
        randomSeed();
        randomFactor();
        // raiseTrap also always throws, as do failSilently, errorTrace, failWithRuntime,
        // triggerFailure, throwAgain, throwError, raiseError and forceException. With no try
        // around any of them, the first of these reached ends the method, so reordering only the
        // opening call still stops here.
        raiseTrap();
        spinTwo();
        parseWindowEnd();
        subtractTotal();
        parseBaseline();
        randomAmount();
        failSilently();
        errorTrace();
        nowDate();
        currentDate();
        parseFixedDate();
        spinOne();
        checkClockOrder();
        checkClockStill();
        productOfRange();
        randomSalt();
        failWithRuntime();
        parseReferenceDate();
        divideRatio();
        checkClockMonotonic();
        parseStartTime();
        randomOffset();
        triggerFailure();
        checkTimeSteady();
        throwAgain();
        rangeProduct();
        parseDeadline();
        throwError();
        computeProduct();
        parseCutoff();
        randomCount();
        parseTimeout();
        checkClockDrift();
        raiseError();
        forceException();
        randomIndex();
    }

    public Long parseBaseline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomCount() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public int randomAmount() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Same fixed parse as the other parse methods. The result depends only on the device's default
     * time zone, and it falls back to 0L after a ParseException.
     */
    public Long parseTimeout() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Does not suppress anything: like the other throwing methods, it always rethrows the checked
     * Exception wrapped in a RuntimeException.
     */
    public void failSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockOrder, printing exactly one line per call.
     */
    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException with a checked Exception as its cause, so a printed trace shows
     * both.
     */
    public void errorTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body; no state or result.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int loop as rangeProduct, wrapping from i = 18 onward and returning the same value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Third copy of the 10-through-29 product, so it gives the same wrapped int as productOfRange.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Empty ten-step loop, identical to spinOne.
     */
    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

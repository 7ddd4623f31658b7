/*
 * Builds the screen from a layout resource, runs a Cb28Routine, then calls runChecks, all inside
 * onCreate on the activity's main thread. runChecks walks a fixed sequence of self-contained
 * helpers: clock comparisons that print to standard output, BigDecimal arithmetic on fixed
 * operands, parsing of a fixed timestamp string, random ints, new Date objects, an int product,
 * empty loops, and methods that always throw a RuntimeException. The class declares no fields, so
 * the helpers share no state. Each result depends only on its constants, the clock, the random
 * source or the default time zone.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Cb28Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Path cn.zenravio.imagetotext.ocr.r17.Cb28Activity
 */

class Cb28Activity extends Activity {
    /**
     * Takes no arguments and does nothing; Android creates activities through a no-argument
     * constructor, and setup is left to onCreate.
     */
    public Cb28Activity() {}

    /**
     * Runs the routine and then runChecks on the main thread while the activity is created. Any
     * exception from the routine escapes onCreate; one from runChecks is caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run; it restores saved state, and the
        // framework throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        // Neither the routine nor runChecks is passed the activity or any view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_cb28);
        Cb28Routine routine = new Cb28Routine();
        // Runs synchronously inside onCreate, so the screen is not shown until it returns.
        routine.run();

        // runChecks always throws at its second call, so its exception is caught here and onCreate
        // still completes.
        try {
            runChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes one reading, then a fresh one for the less-than test and, if that fails, yet another
     * for the equality test, so the two tests compare different readings. Example: now is 1000,
     * the second read is 1000 (not less), the third is 1001, so the forward message prints. The
     * first branch can only match if the wall clock is set back between reads.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; each call creates a separate
     * object.
     */
    public Date currentDateOne() {

        return new Date();
    }

    /**
     * BigDecimal(double) takes the exact binary value of 12.12 and 111.33, not the decimal
     * literal. The quotient, about 0.1089, is rounded to two places with HALF_EVEN to 0.11 and
     * returned as 0.11f. Giving a scale and rounding mode keeps divide from throwing on a quotient
     * with no finite decimal form.
     */
    public Float ratioValueOne() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and getCause() returns the original with
     * message Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {

        return new Date();
    }

    /**
     * Subtracts operands built from doubles, giving about -300.22 with a long binary tail;
     * setScale(2, HALF_EVEN) cuts that to -300.22, returned as -300.22f.
     */
    public Float differenceValueOne() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed string with the pattern in the default locale and time zone, so the epoch
     * milliseconds returned shift with the device zone. A new formatter per call means no
     * SimpleDateFormat instance is shared between calls. On ParseException the trace is printed
     * and 0 is returned.
     */
    public Long parseFixedTimeOne() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public Long parseFixedTimeTwo() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public Float differenceValueTwo() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueThree() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeThree() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public Float differenceValueFour() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates it
     * to 1..100000; for example 0.5 gives 50001 and 0.999999 gives 100000.
     */
    public int randomIndexOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float differenceValueFive() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {

        return new Date();
    }

    public Float ratioValueTwo() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValueSix() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueSeven() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueEight() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {

        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeFour() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void loopEmptyOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the result is 980179200; times 18
     * it exceeds 2147483647, so from there each step wraps modulo 2^32 without an exception, and
     * every call returns the same wrapped value.
     */
    public int productOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopEmptyTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptyThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptyFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * No call here has its own try, so an exception from any call skips every call after it.
     */
    public void runChecks() {
        differenceValueTwo();
        // The exception thrown here ends runChecks and is caught in onCreate.
        throwFailureFour();
        differenceValueFour();
        checkClockFour();
        randomIndexTwo();
        throwFailureSix();
        currentDateThree();
        checkClockFive();
        throwFailureSeven();
        differenceValueSeven();
        currentDateFour();
        randomIndexFour();
        throwFailureNine();
        checkClockOne();
        ratioValueOne();
        checkClockTwo();
        throwFailureOne();
        throwFailureTwo();
        checkClockThree();
        currentDateTwo();
        loopEmptyTwo();
        differenceValueOne();
        throwFailureThree();
        parseFixedTimeOne();
        parseFixedTimeTwo();
        loopEmptyThree();
        differenceValueThree();
        parseFixedTimeThree();
        randomIndexOne();
        throwFailureFive();
        differenceValueFive();
        loopEmptyFour();
        ratioValueTwo();
        randomIndexThree();
        differenceValueSix();
        differenceValueEight();
        throwFailureEight();
        parseFixedTimeFour();
        loopEmptyOne();
        currentDateOne();
        productOne();
    }

}

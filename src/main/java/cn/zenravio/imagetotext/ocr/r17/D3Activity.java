/*
 * Sets the content view, runs a D3Routine and then runChecks during onCreate on the main thread.
 * runChecks calls every helper once in a fixed order. The helpers cover clock comparisons printing
 * to standard output, BigDecimal subtraction and division on fixed operands, parsing of a fixed
 * timestamp, random ints, new Date objects, int products and empty loops. The rest are methods
 * that always throw; their exceptions are caught where they are called. There are no fields, so
 * the helpers share no state, and many are identical copies returning equal values.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Path cn.zenravio.imagetotext.ocr.r17.D3Activity
 */

class D3Activity extends Activity {
    /**
     * Empty no-argument constructor; the framework creates activities through it and leaves
     * initialisation to onCreate.
     */
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; the framework restores state from the bundle here and throws if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_d3);
        D3Routine routine = new D3Routine();
        // Runs synchronously with no surrounding try, so an exception from it leaves onCreate
        // before runChecks is reached.
        routine.run();

        // Not wrapped in a try; runChecks catches its own throwing calls, so only an exception
        // from some other helper would leave onCreate.
        runChecks();
    }

    /**
     * Compares two fresh clock readings against now: the less-than test and the equality test each
     * call currentTimeMillis again. With now = 500, a second read of 500 and a third of 501,
     * neither of the first two branches matches and the forward message prints. Exactly one line
     * is printed per call.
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
     * The double-built operands carry binary tails; the difference, about -300.22, is rounded with
     * setScale(2, HALF_EVEN) to -300.22 and returned as a Float.
     */
    public Float differenceValueOne() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides to exactly two places with HALF_EVEN: 12.12 / 111.33 is about 0.10887, which rounds
     * to 0.11 and becomes 0.11f. Supplying scale and rounding avoids the ArithmeticException
     * divide raises for a quotient with no finite decimal form.
     */
    public Float ratioValueOne() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scales Math.random() from [0, 1) to [1, 100001) and truncates, giving 1 to 100000 inclusive;
     * a draw of 0.25 yields 25001.
     */
    public int randomIndexOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomIndexTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float ratioValueTwo() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomIndexFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same three-way comparison as checkClockOne, taking its own clock readings.
     */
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
     * Pattern and string are fixed, but the formatter uses the default locale and time zone, so
     * the milliseconds returned vary with the device zone. A parse failure is printed and leaves 0
     * as the result; the long is boxed on return.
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

    public Float ratioValueThree() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date per call, stamped with the current time.
     */
    public Date currentDateOne() {

        return new Date();
    }

    public Float ratioValueFour() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float ratioValueFive() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException whose cause carries
     * the message Failed, so the method compiles without a throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexFive() {
        return (int)(Math.random() * 100000 + 1);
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

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {

        return new Date();
    }

    public Float ratioValueSix() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {

        return new Date();
    }

    public Float ratioValueSeven() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexSix() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float differenceValueTwo() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexSeven() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDateFour() {

        return new Date();
    }

    public Float differenceValueThree() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueEight() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueFour() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int product of 10 through 29 passes Integer.MAX_VALUE when i reaches 18 (980179200 *
     * 18). Java int multiplication wraps without an exception, so the result is the low 32 bits of
     * the true product, the same on every call.
     */
    public int productOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten iterations with an empty body; nothing is computed or changed.
     */
    public void loopEmptyOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFive() {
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

    /**
     * Same loop as productOne, so it returns the same wrapped value.
     */
    public int productSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Executes in this order. parseFixedTimeTwo runs first. The exceptions thrown by the
     * throwFailure calls are caught and printed, so all of the calls execute.
     */
    public void runChecks() {
        parseFixedTimeTwo();
        // This call always throws; the exception is caught here so the other calls still run.
        try { throwFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeThree();
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateTwo();
        ratioValueSix();
        ratioValueSeven();
        differenceValueTwo();
        productFive();
        loopEmptyTwo();
        currentDateFour();
        differenceValueThree();
        differenceValueFour();
        differenceValueOne();
        randomIndexOne();
        ratioValueTwo();
        productOne();
        randomIndexThree();
        randomIndexFour();
        checkClockTwo();
        productTwo();
        parseFixedTimeOne();
        checkClockThree();
        ratioValueThree();
        currentDateOne();
        ratioValueFour();
        ratioValueFive();
        randomIndexFive();
        productThree();
        productFour();
        loopEmptyOne();
        currentDateThree();
        randomIndexSix();
        parseFixedTimeFour();
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndexSeven();
        productSix();
        ratioValueEight();
        checkClockOne();
        ratioValueOne();
        randomIndexTwo();
    }

}

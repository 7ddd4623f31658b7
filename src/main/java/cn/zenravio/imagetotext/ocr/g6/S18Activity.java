/*
 * Activity whose onCreate inflates its layout, runs a scan task's runAllChecks inside a try that
 * prints any RuntimeException, and then calls its own runAllChecks without one. Its runAllChecks
 * wraps each throwWrappedFailure call in its own try and prints the trace, so one failure does not
 * cut off the calls after it. The other methods keep no state and take no input. They print a
 * clock comparison, spin an empty loop, or return a rounded BigDecimal quotient or difference,
 * parsed epoch milliseconds, an overflowing int product, a random int or the current Date.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskGamma;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

    public S18Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity's own onCreate has to run before setContentView and the checks; the framework
        // requires this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_s18);

        // Runs first; if it throws, the exception is caught and this class's runAllChecks runs.
        ScanTaskGamma scanTaskGamma = new ScanTaskGamma();
        // The whole try sits on one line. It catches only RuntimeException, so an Error would
        // still end onCreate.
        try { scanTaskGamma.runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }
        // No try here, so a RuntimeException from runAllChecks would propagate out of onCreate.
        // The throwWrappedFailure calls inside it each have their own catch, so their exceptions
        // do not reach this line.
        runAllChecks();
    }

    /**
     * Prints exactly one line per call, chosen by up to three reads of System.currentTimeMillis.
     * The equal message needs the later reads to fall in the same millisecond as the first.
     */
    public void logClockStatusTwo() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; runAllChecks catches its RuntimeException right at the call.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateFive() {

        return new Date();
    }

    public void logClockStatusFour() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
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
     * 12.12 / 111.33 is about 0.10887, closer to 0.11 than to 0.10, so the result is 0.11. The
     * even-neighbour tie rule would matter only at exactly 0.105.
     */
    public Float divideDecimalsTwo() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    public void logClockStatusOne() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result depends on the default time zone at call time, so the same text gives different
     * epoch milliseconds on devices in different zones. ParseException is caught and printed, and
     * 0L is returned.
     */
    public Long parseReferenceTimeOne() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The exact difference of the two binary doubles carries digits past the second decimal; scale
     * 2 reduces it to -300.22, then floatValue takes the nearest float.
     */
    public Float subtractDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncation before the +1 keeps the result within 1..100000; the value is discarded by
     * runAllChecks.
     */
    public int randomIntThree() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public void logClockStatusThree() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceTimeTwo() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void logClockStatusEight() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run in order. The throwWrappedFailure calls always throw; each is caught and logged
     * so the remaining checks still run.
     */
    public void runAllChecks() {
        // Seven calls below are wrapped, and each prints a stack trace on every run of this
        // method, since the wrapped methods always throw.
        randomIntTwo();
        logClockStatusFive();
        logClockStatusSix();
        divideDecimalsThree();
        logClockStatusSeven();
        productOfRangeThree();
        currentDateFive();
        emptyLoopThree();
        divideDecimalsFour();
        // Each wrap catches RuntimeException, which is exactly what the throwWrappedFailure
        // methods throw. Removing a wrap would let that exception escape runAllChecks and
        // onCreate, skipping all later calls.
        try { throwWrappedFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockStatusNine();
        parseReferenceTimeFive();
        parseReferenceTimeOne();
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockStatusOne();
        logClockStatusTwo();
        subtractDecimalsOne();
        currentDateOne();
        currentDateTwo();
        logClockStatusThree();
        emptyLoopOne();
        logClockStatusFour();
        try { throwWrappedFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateThree();
        parseReferenceTimeTwo();
        parseReferenceTimeThree();
        divideDecimalsTwo();
        currentDateFour();
        productOfRangeOne();
        productOfRangeTwo();
        try { throwWrappedFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopTwo();
        parseReferenceTimeFour();
        currentDateSix();
        logClockStatusEight();
        randomIntThree();
        try { throwWrappedFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntOne();
        // The final call is reached on every run, because no unwrapped call before it throws.
        divideDecimalsOne();
    }

    /**
     * Wraps the checked Exception so the method needs no throws clause; its caller catches it
     * immediately.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void emptyLoopTwo() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * Same inputs and rounding as divideDecimalsOne, so it returns 0.11f each time.
     */
    public Float divideDecimalsFour() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    public void logClockStatusSeven() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {

        return new Date();
    }

    public Date currentDateFour() {

        return new Date();
    }

    public Float divideDecimalsThree() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    public void logClockStatusNine() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntTwo() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public void emptyLoopThree() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public Date currentDateThree() {

        return new Date();
    }

    /**
     * Each call parses the same fixed text, so within one time zone it returns the same
     * milliseconds every time.
     */
    public Long parseReferenceTimeFour() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Twenty int multiplications, 10 through 29. The running product exceeds Integer.MAX_VALUE at
     * i = 18 (17,643,225,600) and wraps from there without any error.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Long parseReferenceTimeThree() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Range 1..100000: a draw of 0.0 gives 1, and a draw just under 1.0 gives 100000.
     */
    public int randomIntOne() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Date currentDateOne() {

        return new Date();
    }

    public Date currentDateTwo() {

        return new Date();
    }

    /**
     * The first clock check runAllChecks performs; like the others, it writes through System.out.
     */
    public void logClockStatusFive() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStatusSix() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopOne() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * Creates its own formatter per call; any ParseException is printed and turned into 0L.
     */
    public Long parseReferenceTimeFive() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * The last call in runAllChecks; it computes 0.11f, and the value is discarded there.
     */
    public Float divideDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }
}

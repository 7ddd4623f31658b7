/*
 * Android activity whose onCreate sets a layout, runs an M12Checks sequence, then calls its own
 * runAllChecks with no surrounding try. The remaining methods are stateless helpers that share no
 * fields. They cover BigDecimal quotients and differences rounded to two places, a wrapped int
 * product, the epoch milliseconds of one fixed date string, a random int and the current Date.
 * Others compare clock reads and print a message or run empty loops, and four of them always throw
 * a wrapped exception. runAllChecks calls the helpers in a fixed order and ignores their results,
 * so reordering it only changes when messages print and when exceptions are caught.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields: nothing a helper computes is kept, so calls in runAllChecks do not affect one another
 * except through printed output.
 */
class M12Activity extends Activity {
    public M12Activity() {}

    /**
     * Compares a start read of currentTimeMillis with up to two later reads. Because the wall
     * clock can be adjusted backwards, the first message is possible, and the second prints only
     * when the third read equals start to the millisecond.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The checked Exception is created and caught locally, then rethrown wrapped in
     * RuntimeException, so every call throws and callers see the original as its cause.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no effect.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the epoch milliseconds of a fixed string read in the default time zone, or 0 after
     * printing the trace if parse throws; the string matches the pattern, so parsing normally
     * succeeds.
     */
    public Long parseEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 12.12 / 111.33 is about 0.10886; at scale 2 with half-even rounding the dropped digits 886
     * round up to 0.11, which is narrowed to float.
     */
    public Float divideGrowth() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Long parseBaseDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 12.33 - 312.55 gives about -300.22 plus binary residue from the double constructors;
     * setScale(2, HALF_EVEN) cuts it to -300.22 before narrowing to float.
     */
    public Float subtractMargin() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Long parseStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractBalance() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: 10 through 17 reach 980,179,200, and multiplying
     * by 18 passes Integer.MAX_VALUE. From there the result wraps modulo 2^32, giving the same
     * fixed wrapped value on each call.
     */
    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * Yields an int from 1 to 100000: Math.random() is below 1, so the scaled sum stays below
     * 100001 and the cast truncates.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same fixed quotient as divideGrowth, 0.11; divide with a scale rounds rather than throwing
     * on a non-terminating result.
     */
    public Float divideCoefficient() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    public void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReleaseDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float divideSampleRatio() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public void checkTimeDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date currentDateRecord() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Android throws if the override skips it.
        super.onCreate(savedInstanceState);
        // Sets the layout before the checks, so the view exists even if a later call throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_m12);
        // Not wrapped in a try, so an exception here skips the local runAllChecks and leaves
        // onCreate.
        new M12Checks().runAllChecks();
        // With no try here, a RuntimeException from any call that runAllChecks does not wrap would
        // leave onCreate.
        runAllChecks();
    }

    public Long parseCutoffDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeAnomaly() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float divideFactor() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    /**
     * Another copy of the 10-through-29 product; it returns the same wrapped int as productSpan.
     */
    public int productSlice() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public int productBand() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public int productWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseAuditDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractOffset() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Long parseCloseDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productTail() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractResidue() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public void raiseNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * The sequence reaches raiseAlert third, which always throws. Its exception, like those of the
     * other always-throwing calls, is caught and printed, so the remaining checks still run.
     */
    public void runAllChecks() {
        // Each always-throwing method is caught here, so every later call still executes.
        checkClockSkew();
        // Return values in this sequence are discarded, so each call matters only for what it
        // prints or throws.
        subtractOffset();
        try { raiseAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractMargin();
        delayLoop();
        productWindow();
        productSpan();
        checkTimeDelta();
        // Each parse helper reads the same string with the same pattern, so in one time zone they
        // all return the same milliseconds.
        parseReleaseDate();
        currentDateStamp();
        currentDateRecord();
        checkTimeAnomaly();
        productTail();
        productSequence();
        parseEndDate();
        subtractBalance();
        parseCutoffDate();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideCoefficient();
        try { failSafe(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseOpenDate();
        parseCloseDate();
        parseAuditDate();
        checkTimeStatus();
        checkTimeTrend();
        idleSpin();
        // This resolves to M12Activity's own checkTimeOrder; L11Activity's method of that name is
        // a separate member of another class.
        checkTimeOrder();
        try { raiseNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomToken();
        pauseLoop();
        divideFactor();
        subtractResidue();
        randomSerial();
        divideGrowth();
        // checkTimeRegress and subtractDrift are declared after this method, which Java allows for
        // members.
        checkTimeRegress();
        productSlice();
        subtractDrift();
        productBand();
        divideSampleRatio();
        parseStartDate();
        parseBaseDate();
    }

    /**
     * Same comparison as checkClockSkew: equal reads mean the clock did not advance a full
     * millisecond between them.
     */
    public void checkTimeRegress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Once the running product wraps at the factor 18, the later factors multiply the wrapped
     * value, still modulo 2^32.
     */
    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float subtractDrift() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    /**
     * timestamp starts at 0 so a failed parse still returns a value, and the boxed Long is never
     * null.
     */
    public Long parseOpenDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Prints one of three fixed messages via System.out and returns nothing.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}

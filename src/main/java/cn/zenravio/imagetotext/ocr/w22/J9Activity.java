/*
 * Sets up a screen in onCreate, runs UtilityStubB, and then calls runAllChecks inside a try that
 * catches RuntimeException. The first call in runAllChecks, throwWrapped, always throws. None of
 * the later helpers run, and onCreate prints the stack trace and returns. The helpers keep no
 * state and work only on locals. They parse a constant date-time, do fixed BigDecimal or int
 * arithmetic, read the clock, draw a random int, make a Date, spin an empty loop or throw.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.UtilityStubB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {

    public J9Activity() {
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a constant date-time with pattern year-month-day hour:minute:second and returns its
     * epoch milliseconds, read in the default time zone. A ParseException prints its stack trace
     * and leaves the result at 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 when parsing fails.
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Counts from 0 to 9 without doing anything in the body.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares a first clock reading with later readings and prints one of three messages. The
     * equality test makes its own new reading rather than reusing the one from the first test.
     */
    public void checkClockMonotonic() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes 12.33 minus 312.55, about -300.22, rounded half-even to scale 2 and returned as a
     * Float.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Product of the 20 integers from 10 to 29 in an int. The running value is 980179200 after 17,
     * and the next factor overflows the int range, so the result wraps modulo 2^32.
     */
    public int productRange() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeAlt() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public Long parseFixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockMonotonicAlt() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Always throws: a checked Exception with the message Failed is caught at once and rethrown
     * inside a RuntimeException as its cause.
     */
    public void throwWrapped() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float subtractAmountsAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicSecond() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding. About 0.1089 becomes 0.11, and
     * the fixed scale prevents an ArithmeticException on the endless quotient.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000: Math.random in [0, 1) is scaled by 100000, shifted by 1 and
     * truncated; for example, 0.0 gives 1.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonicThird() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmountsSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTimestampFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimestampFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Float subtractAmountsThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public int productRangeSecond() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int randomIntAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRangeThird() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public int randomIntSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first; the framework raises an error otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_j9);
        // Runs outside the try below, so an exception from it is not caught here.
        new UtilityStubB().run();
        // Exceptions from the helper sequence are caught here and do not leave onCreate.
        try {
            // Only RuntimeException is caught; after printing its stack trace, onCreate returns
            // normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists helpers in a fixed order and discards every result.
     */
    public void runAllChecks() {
        // Always throws, so runAllChecks ends on its first call and every call below it is
        // skipped.
        throwWrapped();
        checkClockMonotonicSecond();
        randomInt();
        subtractAmountsSecond();
        parseFixedTimestampFourth();
        subtractAmountsThird();
        currentDateSixth();
        randomIntAlt();
        currentDateSeventh();
        parseFixedTimestampSixth();
        emptyLoopThird();
        checkClockMonotonicFourth();
        parseFixedTimestampSeventh();
        parseFixedTimestamp();
        emptyLoop();
        subtractAmounts();
        productRange();
        productRangeAlt();
        currentDateAlt();
        parseFixedTimestampSecond();
        currentDateSecond();
        checkClockMonotonicAlt();
        parseFixedTimestampThird();
        emptyLoopAlt();
        currentDateThird();
        currentDateFourth();
        subtractAmountsAlt();
        divideRatio();
        checkClockMonotonicThird();
        emptyLoopSecond();
        parseFixedTimestampFifth();
        currentDateFifth();
        productRangeSecond();
        productRangeThird();
        randomIntSecond();
        randomIntThird();
        currentDateEighth();
        currentDateNinth();
        currentDate();
        parseFixedTimestampAlt();
        checkClockMonotonic();
    }

    /**
     * Another copy of the fixed-string parse; returns the same epoch milliseconds, or 0 on
     * failure.
     */
    public Long parseFixedTimestampSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Same 1 to 100000 range as randomInt, drawn independently.
     */
    public int randomIntThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public void checkClockMonotonicFourth() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNinth() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp, with its own formatter.
     */
    public Long parseFixedTimestampSeventh() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Ten empty iterations and no other effect.
     */
    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

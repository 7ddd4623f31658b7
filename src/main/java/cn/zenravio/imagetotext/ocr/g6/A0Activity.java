/*
 * Sets up an activity screen, then runs a long fixed list of standalone helper computations whose
 * results are thrown away. onCreate sets the layout, runs the checks of a PermissionState
 * instance, and then calls runAllChecks inside a try that catches RuntimeException. runAllChecks
 * lists its helpers in a fixed order, but its third call, raiseWrappedException, always throws. As
 * a result only computeShare and checkClockSkew run before control returns to onCreate's catch.
 * The helpers share no fields: each builds its own BigDecimal, date, clock reading or random value
 * from literals and returns it.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PermissionState;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers can run in any order and any number of times without affecting one
 * another.
 */
class A0Activity extends Activity {
    public A0Activity() {
    }

    /**
     * Divides the two literals to two decimal places with HALF_EVEN rounding: 12.12 / 111.33 is
     * about 0.1089, which rounds to 0.11 before the conversion to Float.
     */
    public Float computeRatio() {
        // new BigDecimal(double) keeps the double's full binary expansion rather than the decimal
        // text, so the operand is very slightly off 12.12; at scale 2 the rounded quotient is
        // still 0.11.
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        // The scale argument is required here, because divide without a scale throws
        // ArithmeticException for a non-terminating quotient like this one.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is the checked
     * Exception with message Failed, so any caller that wants to continue must catch it.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like raiseWrappedError and wraps the checked exception as the cause of an
     * unchecked one.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000); adding 1 and truncating gives
     * an int from 1 to 100000 inclusive, for example 0.123456 becomes 12346.
     */
    public int pickRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Subtracts and then rounds to two decimals: 12.33 - 312.55 = -300.22, and the HALF_EVEN
     * setScale removes the tiny binary residue carried in from the double literals.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        // setScale returns a new BigDecimal and leaves c unchanged, so the reassignment is what
        // makes the rounded value the one that is returned.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same -300.22 difference as computeDifference.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The Date holds the current wall-clock time in milliseconds at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns an int from 1 to 100000, drawn the same way as pickRandomCode.
     */
    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses the fixed literal with the pattern in the device's default time zone, so the epoch
     * milliseconds it returns depend on that zone; on a ParseException it prints the trace and
     * returns 0.
     */
    public Long parseFixedDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            // A new SimpleDateFormat is built on every call, so no instance is shared across
            // threads; SimpleDateFormat instances are not thread-safe.
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Returns an int from 1 to 100000, the same range as pickRandomCode.
     */
    public int pickRandomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the wall clock three times. The second read is compared with the first to catch a
     * backward step. Only if there was none, a third read is tested for equality, so the two
     * comparisons can see different instants.
     */
    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        // The second read can be smaller only if the system clock was set back between the two
        // calls.
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is true when the third read falls in the same millisecond as the first.
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float computeShortfall() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Makes the same three-read clock comparison as checkClockDirection.
     */
    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Third call in runAllChecks; its throw ends that method on every invocation.
     */
    public void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Long parseReferenceDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public Float computeRate() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeProportion() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float computeMeasure() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDeficit() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_a0);
        // PermissionState's checks run outside the try below, so an unchecked exception from them
        // would leave onCreate before runAllChecks starts.
        PermissionState info = new PermissionState();
        info.runAllChecks();
        // Any throw inside is caught here, so creation of the activity still completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int pickRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * All return values are discarded. Since raiseWrappedException at the third position always
     * throws, every call from computeGap down is skipped each time this runs.
     */
    public void runAllChecks() {
        computeShare();
        checkClockSkew();
        // Throws unconditionally, ending this method here.
        raiseWrappedException();
        computeGap();
        computeRate();
        currentTimestamp();
        computeMeasure();
        productOfSequence();
        productOfWindow();
        pickRandomKey();
        computeRelation();
        raiseWrappedFault();
        idleTicks();
        raiseWrappedError();
        pickRandomCode();
        computeQuotient();
        computeOffset();
        currentDate();
        idleLoop();
        pickRandomIndex();
        parseFixedDate();
        pickRandomToken();
        computeFraction();
        checkClockDirection();
        computeShortfall();
        productOfRange();
        productOfSpan();
        idleSpin();
        raiseWrappedAlert();
        parseReferenceDate();
        computeProportion();
        productOfSpread();
        computeDeficit();
        productOfSeries();
        pickRandomSeed();
        currentMoment();
        productOfBand();
        idleCount();
        computeRatio();
        raiseWrappedFailure();
        computeDifference();
    }

    public int pickRandomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    public Float computeRelation() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-iteration loop with no result and no side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29. The true product far exceeds Integer.MAX_VALUE, so
     * the int wraps and the result is its low 32 bits. Those factors hold eighteen 2s, so the
     * result is a nonzero multiple of 2^18.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfSpread() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfWindow() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfBand() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

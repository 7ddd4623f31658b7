/*
 * Inflates this activity's layout, runs a SpiritRunner34, and then calls runAllChecks.
 * runAllChecks calls each helper in the class once, in a fixed order, and keeps none of their
 * results. The helpers are groups of identical bodies: clock comparisons that print one of three
 * lines, parses of one fixed date string, new Date snapshots, random ints from 1 to 100000,
 * BigDecimal division and subtraction rounded to two places, empty ten-pass loops, int products
 * over 10 to 29, and methods that always throw. The class has no fields, so the calls share only
 * the system clock, the Math.random generator and standard output.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner34;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    public O14Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_o14);
        // Runs synchronously with no try around it, so if run() throws, the exception leaves
        // onCreate and runAllChecks never starts.
        new SpiritRunner34().run();
        runAllChecks();
    }

    /**
     * Each comparison reads the clock again. With start = 1000, a second read of 1000 skips the
     * first branch; if the third read returns 1001, the else-if fails too and the forward message
     * prints, although the clock had not moved at the second read. The stood-still line appears
     * only when the third read still equals start.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way test as checkClockDirection, with baseline t1, and it prints exactly one line
     * per call.
     */
    public void checkClockLapse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern matches the literal field for field and uses the default locale and time zone,
     * so the returned milliseconds depend on the device's zone setting.
     */
    public Long parseFixedTimeMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            // getTime turns the parsed wall-clock time into milliseconds since the epoch. In a
            // zone eight hours east of UTC the value is 28,800,000 ms smaller than in UTC.
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // If parsing throws, the stack trace is printed and the method returns the initial 0.
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeValue() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Third identical parse; each call builds its own SimpleDateFormat, so no formatter state is
     * shared between calls.
     */
    public Long parseFixedTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Returns a new Date holding the clock reading at the moment of the call, to the millisecond.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentEpoch() {
        return new Date();
    }

    /**
     * Math.random gives [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and the cast
     * truncates, so results run from 1 to 100000. For example, 0.123456 becomes 12346.6 and
     * returns 12346.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides to scale 2 with rounding mode 6, BigDecimal's ROUND_HALF_EVEN. 12.12 / 111.33 is
     * about 0.108866, which rounds to 0.11 and is returned as a Float.
     */
    public Float computeFraction() {
        // The double constructor keeps the exact binary value, slightly off 12.12; the two-place
        // rounding hides that difference here.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    /**
     * 12.33 - 312.55 is about -300.22, plus binary noise from the double constructors. setScale(2,
     * 6) rounds half-even to exactly -300.22, then floatValue narrows it to the nearest float.
     */
    public Float computeDifference() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDelta() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeOffset() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeAdjustment() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    /**
     * Another copy of the 12.12 / 111.33 division. Because divide is given an explicit scale, it
     * cannot throw for a non-terminating quotient.
     */
    public Float computeProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeScore() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Ten empty passes with no side effect and no result.
     */
    public void idleLoopOne() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoopTwo() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoopThree() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Always throws. The checked Exception "Failed" becomes the cause of a RuntimeException, so
     * callers need no throws clause but must catch it to continue.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies n = 10 through 29 in int arithmetic. 10×11×…×17 is 980,179,200, and multiplying
     * by 18 passes 2,147,483,647, so from there the value wraps modulo 2^32; the same wrapped
     * result is returned on every call.
     */
    public int productOfRangeOne() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeThree() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    /**
     * Calls run strictly in this order, and all return values are discarded. Exceptions from the
     * always-failing steps are caught and logged, so the rest of the sequence still runs.
     */
    public void runAllChecks() {
        productOfRangeOne();
        computeFraction();
        // Writes one line to standard output; checkClockLapse, verifyClock and checkClockTicks
        // each add one more later in the sequence.
        checkClockDirection();
        try { failWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopOne();
        productOfRangeTwo();
        idleLoopTwo();
        currentInstant();
        parseFixedTimeMillis();
        randomCode();
        randomToken();
        computeDifference();
        currentDate();
        currentTimestamp();
        randomIndex();
        randomKey();
        try { failWithCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDelta();
        computeQuotient();
        idleLoopThree();
        randomOffset();
        checkClockLapse();
        idleLoopFour();
        idleLoopFive();
        computeRatio();
        computeOffset();
        verifyClock();
        currentEpoch();
        computeAdjustment();
        productOfRangeThree();
        computeProportion();
        randomNonce();
        checkClockTicks();
        randomSeed();
        parseFixedTimeValue();
        parseFixedTimeStamp();
        idleLoopSix();
        computeShare();
        computeScore();
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSalt();
    }

    public void idleLoopFour() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoopFive() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Last of the six empty loops; x is local, so nothing persists after it ends.
     */
    public void idleLoopSix() {
        for (int x = 0; x < 10; x++) {
        }
    }
}

/*
 * Inflates this activity's layout, runs a SpiritRunner05 inside a catch for RuntimeException, then
 * calls runAllTasks. runAllTasks runs every helper once, in a fixed order, and discards the
 * results. The helpers repeat a few fixed bodies under lettered names: random ints from 1 to
 * 100000, BigDecimal subtraction and division rounded half-even to two places, four
 * always-throwing methods, empty loops, int products of 10 through 29, four printing clock
 * comparisons, parses of one fixed date string, and new Date snapshots. With no fields, calls
 * interact only through the system clock, the Math.random generator and standard output.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner05;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    /**
     * The framework creates activities through a public no-argument constructor, so this one must
     * keep that shape.
     */
    public Q16Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate returns without calling the base method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_q16);
        // Runs on the main thread after the layout is inflated; anything it throws is caught and
        // printed before runAllTasks.
        try {
            new SpiritRunner05().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached whether run() returns normally or throws a RuntimeException; an Error from run()
        // would still leave onCreate before this call.
        runAllTasks();
    }

    /**
     * Every return value is discarded and the order is fixed. The failWithError methods always
     * throw; each call is caught here so the remaining tasks still run.
     */
    public void runAllTasks() {
        productOfRangeEight();
        randomDigitC();
        parseFixedTimeMillisH();
        // First of the four clock checks in this sequence; each prints one line to standard
        // output.
        checkClockPace();
        computeRatioG();
        checkClockGap();
        computeDifferenceK();
        currentDateB();
        randomDigitE();
        computeDifferenceM();
        computeDifferenceN();
        idleLoopTen();
        checkClockPhase();
        productOfRangeFive();
        idleLoopNine();
        productOfRangeSeven();
        randomDigitA();
        parseFixedTimeMillisE();
        randomDigitB();
        computeRatioE();
        currentDateA();
        parseFixedTimeMillisF();
        parseFixedTimeMillisG();
        try {
            failWithErrorE();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceI();
        computeRatioF();
        productOfRangeNine();
        computeDifferenceJ();
        try {
            failWithErrorF();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomDigitD();
        productOfRangeTen();
        parseFixedTimeMillisI();
        parseFixedTimeMillisJ();
        computeDifferenceL();
        currentDateC();
        productOfRangeEleven();
        parseFixedTimeMillisK();
        try {
            failWithErrorG();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // failWithErrorG and failWithErrorD sit in separate try blocks, so the second still runs
        // after the first throws; a single shared block would skip it.
        try {
            failWithErrorD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRangeSix();
        checkClockLapse();
    }

    /**
     * Math.random() is below 1, so the scaled value stays under 100001 and the cast truncates to
     * at most 100000. For example, 0.99999 gives 99999 + 1 = 100000, and 0.0 gives 1.
     */
    public int randomDigitA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomDigitB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomDigitC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomDigitD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Fifth identical draw; separate calls are independent, so the five values can repeat.
     */
    public int randomDigitE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.33 - 312.55 comes out near -300.22 with binary noise from the double constructors;
     * setScale(2, 6) rounds half-even to exactly -300.22, and floatValue narrows it to the nearest
     * float.
     */
    public Float computeDifferenceI() {
        // The double constructor stores the exact binary value of 12.33, not the decimal text.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceJ() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceK() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceL() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceM() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceN() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    /**
     * divide(divisor, 2, 6) keeps two places with ROUND_HALF_EVEN: 12.12 / 111.33 ≈ 0.108866
     * rounds to 0.11. Without a scale, this non-terminating quotient would make divide throw.
     */
    public Float computeRatioE() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatioF() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatioG() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Always throws: the checked Exception "Failed" is wrapped as the cause of a RuntimeException,
     * so runAllTasks catches each call to continue.
     */
    public void failWithErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as failWithErrorD; the printed stack trace shows the inner Exception under "Caused by".
     */
    public void failWithErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty passes, with no effect beyond the loop counter.
     */
    public void idleLoopNine() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoopTen() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int. After n = 17 the product is 980,179,200, and multiplying by
     * 18 exceeds 2,147,483,647, so the value wraps modulo 2^32 from there on.
     */
    public int productOfRangeFive() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    /**
     * Same computation as productOfRangeFive; with no inputs, it returns the same wrapped int on
     * every call.
     */
    public int productOfRangeSix() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeSeven() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeEight() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeNine() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeTen() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int productOfRangeEleven() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    /**
     * Each branch test reads the clock again. With first = 500, a second read of 500 fails the
     * first test; a third read of 501 then fails the equality test too, so the forward line
     * prints.
     */
    public void checkClockPace() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockGap() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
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
     * Same test as checkClockPace with baseline x1; the else-if re-reads the clock, so each call
     * makes two or three reads.
     */
    public void checkClockLapse() {
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The parse uses the default locale and time zone, so the returned milliseconds shift with the
     * device's zone setting.
     */
    public Long parseFixedTimeMillisE() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            // getTime yields epoch milliseconds; the same text parsed in UTC+8 gives 28,800,000 ms
            // less than in UTC.
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and the preset 0 is returned.
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisF() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisG() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisH() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisI() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisJ() {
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
     * Last of the seven identical parses; each builds a fresh SimpleDateFormat, so no formatter
     * state carries over between calls.
     */
    public Long parseFixedTimeMillisK() {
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
     * Returns a new Date set to the current time, to the millisecond.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Third snapshot; like the others, it follows the wall clock, which jumps if the system time
     * is changed.
     */
    public Date currentDateC() {
        return new Date();
    }
}

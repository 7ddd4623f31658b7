/*
 * Builds an activity screen whose onCreate inflates a layout, calls initialize on a fresh
 * ScanWarmer2, and then runs runChecks, which calls every other method of the class once in a
 * fixed order and discards their results. The helpers keep no fields and share no state. They
 * parse one fixed timestamp string, compare clock readings, do BigDecimal arithmetic, draw random
 * integers, multiply a range of ints, spin empty loops, or throw. Four of them always throw a
 * RuntimeException, so runChecks wraps each of those calls in its own catch to keep the sequence
 * going.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    /**
     * Takes no arguments; all setup happens in onCreate.
     */
    public W22Activity() {
    }

    /**
     * Each call returns a new Date holding the clock reading at that moment; getTimestamp,
     * getSystemDate and getNow do the same.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * The pattern matches the fixed string, so in normal runs the result is that moment as epoch
     * milliseconds in the device's default time zone, and the same text gives different values in
     * different zones. parseBaseTime, parseEpochTime, parseStartTime, parseEndTime,
     * parseSampleTime, parseRefTime, parseOffsetTime and parseLimitTime repeat this body exactly.
     */
    public Long parseFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The primitive 0 is the fallback if parsing throws, and it is boxed to Long on return, so
        // callers never receive null.
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Long parseBaseTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Long parseEpochTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so the method needs no
     * throws clause, and the caller must catch it. failSafe, raiseFailure and abortRun behave the
     * same way.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock once, then compares that reading with two later calls, one per branch
     * test, so the else-if sees a newer value than the first if. checkClockJump, checkClockTick,
     * checkTimeOrder, checkTimeFlow, checkTimeSkew, checkTimeWarp and checkTimeDirection are
     * copies of this method.
     */
    public void checkClockDrift() {
        final long start = System.currentTimeMillis();

        // This can only be true if the system clock is set back between the two calls, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates it
     * to 1 through 100000; for example 0.5 gives 50001.0, hence 50001. pickRandomCode,
     * pickRandomSeed and pickRandomCount are identical.
     */
    public int pickRandomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Long parseStartTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public void checkClockJump() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void checkTimeOrder() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double constructor keeps the exact binary value of each literal, so the operands are
     * close to but not exactly 12.33 and 312.55, and their difference is about -300.22.
     */
    public Float diffValue() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN; scale 2 trims the long binary tail to
        // -300.22 before conversion to the nearest float. deltaValue and offsetValue compute the
        // same result.
        return result3.setScale(2, 6).floatValue();
    }

    public void checkTimeFlow() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float deltaValue() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public void checkTimeWarp() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEndTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource into this activity's window.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_w22);

        // The ScanWarmer2 instance is used for this one call and is not kept in any field.
        new ScanWarmer2().initialize();
        // runChecks runs synchronously on the main thread, so onCreate returns only after the
        // whole sequence has finished.
        runChecks();
    }

    public Long parseRefTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Long parseOffsetTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public int pickRandomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The calls run in this order on the main thread, and the calls that always throw are caught
     * so the rest of the list and onCreate still run.
     */
    public void runChecks() {
        checkTimeOrder();
        idleCycle();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeFlow();
        pickRandomCode();
        checkTimeWarp();
        try {
            abortRun();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseSampleTime();
        parseOffsetTime();
        // Values returned by these calls are discarded; only the printed lines and the stack
        // traces from the caught calls are visible.
        getNow();
        computeProduct();
        offsetValue();
        idleBurst();
        idleTenTimes();
        parseBaseTime();
        try {
            failFast();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockDrift();
        try {
            failSafe();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pickRandomIndex();
        getTimestamp();
        idlePause();
        parseStartTime();
        checkClockJump();
        checkClockTick();
        getSystemDate();
        computeRangeProduct();
        idleWait();
        idleRound();
        diffValue();
        checkTimeSkew();
        deltaValue();
        parseEndTime();
        checkTimeDirection();
        parseRefTime();
        pickRandomSeed();
        parseLimitTime();
        ratioValue();
        pickRandomCount();
        getDate();
        parseFixedTime();
        parseEpochTime();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime; it returns 0 only when a ParseException is caught.
     */
    public Long parseLimitTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Float ratioValue() {
        BigDecimal result = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        // 12.12 divided by 111.33 is about 0.1089; the three-argument divide rounds straight to
        // scale 2 with half-even, giving 0.11, which is then converted to float.
        BigDecimal result3 = result.divide(result2, 2, 6);
        return result3.floatValue();
    }

    /**
     * The extra braces only form a block and do not change the result.
     */
    public Float offsetValue() {
       {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }
    }

    public int pickRandomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Runs ten empty iterations with no side effects; idlePause, idleWait, idleCycle, idleRound
     * and idleBurst are the same loop.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same 10-to-29 int product as computeProduct, so it returns the same wrapped value.
     */
    public int computeRangeProduct() {
        {
            int result = 1;
            for (int i = 10; i < 30; i++) {
                result = result * i;
            }
            return result;
            }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleRound() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic.
     */
    public int computeProduct() {
        int result = 1;
        // The running product reaches 980,179,200 after i = 17. Multiplying by 18 passes the int
        // maximum of 2,147,483,647, so from there Java wraps the value modulo 2^32, and the
        // returned int is the low 32 bits of the true product, read as signed.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Called from runChecks between offsetValue and idleTenTimes; it does the same ten empty
     * iterations.
     */
    public void idleBurst() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}

/*
 * Carries out a fixed run of independent calculations when the activity starts: onCreate sets the
 * layout, runs a second helper's runAll, then this class's runAll, which calls the remaining
 * methods in a set order and discards their results. Nothing is stored in fields, so no call
 * depends on another; values come only from literals, the clock and Math.random. The throw methods
 * always end in an unchecked exception wrapping a checked one, so runAll stops at the first of
 * them it reaches and that exception propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is required by the framework; leaving it out makes the activity fail with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Set before the calculations, so the content view exists even if a later step throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_hb33);

        // The helper lives only for this call; its runAll completes before the local runAll
        // begins, and if it throws, the local one never runs.
        ClockMathHelper2 clockMathHelper = new ClockMathHelper2();
        clockMathHelper.runAll();

        runAll();
    }

    /**
     * Only the first seven calls complete: throwChained, eighth in the list, always throws, so
     * everything after it is skipped in this order. Reordering the list changes which computations
     * run, not just their sequence.
     */
    public void runAll() {
        currentDate();
        computeDifference();
        productOfRange();
        productOfRangeAlt();
        parseFixedDate();
        checkTimeSequence();
        parseFixedTime();
        // First call in the list that always throws; the exception leaves runAll here.
        throwChained();
        currentDateSecond();
        throwRuntime();
        divideRatioAlt();
        productOfRangeSecond();
        randomCode();
        throwNested();
        throwWrapped();
        parseFixedStamp();
        parseFixedStampAlt();
        productOfRangeThird();
        checkTimeDirection();
        checkTimeRunning();
        randomId();
        currentDateThird();
        parseFixedStampThird();
        quotientValue();
        parseFixedTimeAlt();
        checkTimeFlow();
        divideRatio();
        spinOnce();
        checkTimeSpan();
        spinCycles();
        parseFixedDateAlt();
        currentDateFourth();
        throwFailure();
        checkTimeOrder();
        productOfRangeFourth();
        throwAlert();
        randomNumber();
        computeDifferenceAlt();
        currentDateAlt();
        checkTimeStill();
        divideRatioSecond();
    }

    /**
     * Returns a fresh Date set to the current wall-clock time; all five currentDate variants
     * behave the same and share no instance.
     */
    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    public Float divideRatio() {
        // Divides at scale 2 with HALF_EVEN: 12.12 / 111.33 ≈ 0.10887, so the third decimal 8
        // rounds the result up to 0.11, returned as 0.11f.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void checkTimeDirection() {
        // The first reading is kept, but each comparison makes its own new call to the clock, so
        // the two branches compare against different readings.
        long revolution = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < revolution) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == revolution) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStill() {
        long evolution = System.currentTimeMillis();
        if (System.currentTimeMillis() < evolution) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == evolution) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSequence() {
        long variation = System.currentTimeMillis();
        if (System.currentTimeMillis() < variation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == variation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long circulation = System.currentTimeMillis();
        if (System.currentTimeMillis() < circulation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == circulation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSpan() {
        long duration = System.currentTimeMillis();
        if (System.currentTimeMillis() < duration) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == duration) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long trajectory = System.currentTimeMillis();
        if (System.currentTimeMillis() < trajectory) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trajectory) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRunning() {
        long activation = System.currentTimeMillis();
        if (System.currentTimeMillis() < activation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == activation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        // The double constructors carry small binary errors; setScale(2, HALF_EVEN) rounds them
        // away, so 12.33 - 312.55 yields -300.22f.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceAlt() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float quotientValue() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float divideRatioAlt() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float divideRatioSecond() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumber() {
        // Range is 1..100000: r in [0, 1) scales to [1, 100001) and the cast truncates; r =
        // 0.99999 gives 100000.
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    public int randomId() {
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    public int randomCode() {
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    public Long parseFixedTime() {
        // Pattern letters HH read a 24-hour clock; the result is milliseconds since the epoch,
        // read in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged when parsing fails, so 0 stands for a failed parse.
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is printed and swallowed; callers get 0 rather than an exception.
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimeAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedStampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedDateAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedStampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The loop multiplies the 20 values 10..29, whose true product exceeds int range, so the
     * result is that product modulo 2^32 read as a signed int.
     */
    public int productOfRange() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRangeAlt() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRangeSecond() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRangeThird() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRangeFourth() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is kept as the cause, so its message and stack trace stay
            // attached; the caller sees only an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments a local from 0 to 10 and discards it; spinCycles below has the same body and
     * neither changes any state.
     */
    public void spinOnce() { int k = 0; while (k < 10) k++; }

    public void spinCycles() { int k = 0; while (k < 10) k++; }
}

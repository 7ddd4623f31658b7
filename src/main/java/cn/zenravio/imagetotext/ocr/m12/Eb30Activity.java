/*
 * Sets this activity's layout when it is created, then runs a ScannerHelper's runAllChecks and
 * this class's own runAllChecks, each in its own catch that prints any RuntimeException. The
 * class's own sequence calls small parameterless methods in a fixed order and discards every
 * result. These are empty ten-step loops, random ints, two-place BigDecimal differences and
 * quotients, int products of 10 to 29, clock readings printed to standard output, parsing of a
 * fixed date string, and calls that always throw. There are no fields, so the methods share no
 * state and only the call order matters.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and holding no fields; every method works only on locals and constants, so no
 * call changes another's result.
 */
class Eb30Activity extends Activity {

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the screen has content; everything after it runs synchronously on the
        // thread that called onCreate, so its time adds to this screen's start-up.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_eb30);
        // A new helper is built on every onCreate, so nothing it holds survives a recreation of
        // this activity.
        ScannerHelper scannerHelper = new ScannerHelper();
        try {
            scannerHelper.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs after the helper's own checks. An exception from either one is caught and its
        // stack trace printed.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * No catch here: the first call that throws ends the method, and its exception goes up to
     * onCreate.
     */
    public void runAllChecks() {
        computeScaledDifference();
        busyWaitTen();
        productRangeValue();
        computeSubtractedValue();
        checkClockMonotonic2();
        emptyTenLoop();
        computeNetDifference();
        // Always throws, so control leaves runAllChecks at this call; the seven calls above it run
        // on each onCreate and those below it do not.
        throwWrappedFailure9();
        checkClockMonotonic3();
        throwWrappedFailure10();
        pauseTenTimes();
        generateRandomValue();
        pickRandomNumber();
        computeDifference();
        productFrom10To29();
        computeQuotient();
        randomNumber();
        idleTenIterations();
        throwWrappedFailure3();
        throwWrappedFailure1();
        throwWrappedFailure4();
        computeRoundedDifference();
        throwWrappedFailure6();
        waitTenCycles();
        throwWrappedFailure5();
        throwWrappedFailure8();
        getFixedTimestamp();
        throwWrappedFailure2();
        checkClockMonotonic1();
        idleLoopTen();
        computeRatio();
        getNowDate();
        throwWrappedFailure7();
        drawRandomNumber();
        computeQuotientValue();
        throwWrappedFailure11();
        productRangeResult();
        getCurrentTimeDate();
        getFixedTimestampAgain();
        computeDifferenceAgain();
        getCurrentDate();
    }

    /**
     * Runs ten empty iterations and returns; it has no result and changes nothing, like the five
     * other ten-step loops in this class.
     */
    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleTenIterations() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) { }
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public int pickRandomNumber() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast
        // truncates it to 1 through 100000; e.g. 0.5 gives 50001.0, cast to 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int generateRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientValue() {
        // new BigDecimal(double) takes the double's exact binary value, not the literal as
        // written; the quotient 12.12 / 111.33 ≈ 0.10886 is then rounded to 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        // Converting to float gives a value close to, but not exactly, 0.11, since float has no
        // exact form for it; the result is boxed to Float.
        return result.floatValue();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float computeNetDifference() {
        // 12.33 − 312.55 ≈ −300.22 plus a tiny tail from the double-built operands; setScale(2,
        // ROUND_HALF_EVEN) cuts that tail, giving −300.22 before the float conversion.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedFailure9() {
        try {
            // The checked Exception is thrown and caught at once; rewrapping it in
            // RuntimeException lets it leave a method with no throws clause, with "Failed" kept as
            // the cause's message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic3() {
        // The first reading is saved; each condition below calls the clock again, so the equality
        // test uses a third reading, not the one from the less-than test, and at millisecond
        // resolution it often equals t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same always-throwing body as throwWrappedFailure9; only a caller that catches
     * RuntimeException goes on after it.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same operands and rounding as computeNetDifference, so it also yields −300.22.
     */
    public Float computeRoundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceAgain() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getCurrentTimeDate() {
        return new Date();
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public Float computeSubtractedValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * int products wrap modulo 2^32 without any error: after i = 17 the product is 980179200, and
     * multiplying by 18 would give 17643225600, above Integer.MAX_VALUE, so from then on only the
     * low 32 bits remain and the sign can flip.
     */
    public int productRangeValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeResult() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Long getFixedTimestamp() {
        // Parses with the default time zone and locale, so the same text gives different epoch
        // milliseconds on devices set to different zones; HH reads a 0–23 hour.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 when parse throws, so a return of 0 marks the failure path; the long is boxed
        // to Long on return.
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public int productFrom10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Long getFixedTimestampAgain() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic3; which of the three messages prints
     * depends on timing between the reads.
     */
    public void checkClockMonotonic1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}

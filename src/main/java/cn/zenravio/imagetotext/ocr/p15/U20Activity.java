/*
 * Builds an activity that, on creation, sets its layout, runs a new StartupRoutine and then calls
 * runAllChecks. runAllChecks calls every helper in this class once, in a fixed sequence, and
 * discards every result. The helpers come in a few repeated shapes: parsing one fixed timestamp
 * text to epoch millis, dividing two fixed decimals, drawing a random int, reading the clock and
 * comparing, creating a Date, multiplying a range of ints, running an empty loop, and throwing a
 * wrapped exception. No fields are shared, so each helper is self-contained and the call order
 * only changes the order of printed output.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
    public U20Activity() {}

    /**
     * Parses the fixed text with the device's default time zone, because the formatter is built
     * without one, so the returned millis differ between zones. On a ParseException the trace is
     * printed and 0 is returned instead.
     */
    public Long parseReferenceTime() {
        // A new formatter is made on each call; SimpleDateFormat keeps internal parse state, so a
        // shared instance would need synchronisation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 before the
     * int cast gives 1 through 100000 inclusive. For example, 0.999995 gives 99999.5 + 1 =
     * 100000.5, which truncates to 100000.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Takes one reading, then a fresh reading for each comparison, so the less-than test and the
     * equality test compare different clock samples against the first.
     */
    public void verifyClockOrder() {
        long timeC = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run.
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            // Reached when the equality re-read still falls in the same millisecond as the first
            // reading, which is common for back-to-back calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomToken: 1 through 100000.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseReferenceTime, with the same zone dependence and the same fallback to 0.
     */
    public Long parseSecondReference() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so no throws clause is needed, and the original is kept as the cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorClockSkew() {
        long timeF = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeF) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeF) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time; each call allocates a fresh instance.
     */
    public Date newDateSnapshot() {
        Date d3 = new Date();
        return d3;
    }

    public Date newDateStamp() {
        Date d2 = new Date();
        return d2;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text.
     * Dividing at scale 2 with half-even rounding still gives 0.11, since 12.12 / 111.33 ≈ 0.1089.
     * floatValue then returns the float nearest 0.11.
     */
    public Float ratioOfAmounts() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Despite its name, it throws a RuntimeException wrapping a plain Exception, exactly like
     * raiseFailure.
     */
    public void throwIllegalState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields 1 through 100000, as in randomToken.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date createDate() {
        Date d1 = new Date();
        return d1;
    }

    /**
     * Same wrap-and-throw as raiseFailure; the caller must catch it.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-sample clock comparison as verifyClockOrder.
     */
    public void clockOrderCheck() {
        long timeE = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as ratioOfAmounts; the result is 0.11 as a float.
     */
    public Float quotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse; it returns 0 only if parsing fails.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void clockTickProbe() {
        long timeD = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to parseStartTime, so both give the same millis within one run.
     */
    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void timeFlowProbe() {
        long timeB = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 12.12 / 111.33 division rounded to 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate must run first, as the framework requires. The layout is set, then the
     * routine and all checks run synchronously on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_u20);
        StartupRoutine startupRoutine = new StartupRoutine();
        startupRoutine.run();
        runAllChecks();
    }

    public void timeDirectionProbe() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls each helper once and ignores every return value. Each throwing helper has its own
     * try/catch, so its RuntimeException is printed and the sequence goes on. Without those
     * catches, the exception would leave onCreate and the activity would fail to start.
     */
    public void runAllChecks() {
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        createDate();
        clockOrderCheck();
        parseStartTime();
        parseEndTime();
        timeFlowProbe();
        computeShare();
        randomOffset();
        computeQuotient();
        try { throwRuntimeFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeResultRatio();
        randomSeed();
        parseExpiry();
        factorialProduct();
        verifyClockOrder();
        parseSecondReference();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        noOpLoopB();
        noOpLoopC();
        noOpLoopA();
        try { raiseException(); } catch (RuntimeException e) { e.printStackTrace(); }
        monitorClockSkew();
        newDateSnapshot();
        newDateStamp();
        ratioOfAmounts();
        try { throwIllegalState(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientValue();
        clockTickProbe();
        noOpLoopD();
        computeRatio();
        randomIndex();
        timeDirectionProbe();
        computeFraction();
        randomSalt();
        parseDeadline();
        noOpLoopE();
        parseReferenceTime();
        randomToken();
        randomCode();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwRuntimeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Gives 0.11, as in ratioOfAmounts.
     */
    public Float computeResultRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the same text as parseReferenceTime, falling back to 0.
     */
    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseExpiry() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after
     * multiplying by 17 and passes the int range at 18. From then on only the low 32 bits are
     * kept, so the result differs from the true product.
     */
    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts from 0 to 9 with an empty body and has no other effect.
     */
    public void noOpLoopB() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void noOpLoopC() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void noOpLoopA() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void noOpLoopD() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void noOpLoopE() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

/*
 * An activity that, on creation, inflates its layout, runs SpiritLauncherA and then calls
 * runAllChecks, which invokes a fixed list of small helper methods one after another. The helpers
 * share no state: each builds a fresh Date, draws a random int, parses one fixed timestamp, does
 * fixed BigDecimal or int arithmetic, prints a clock comparison, runs an empty loop, or throws.
 * runAllChecks discards every return value. Its only visible effects are the lines printed to
 * standard output and the logged stack traces, and it catches the throwing helpers at their call
 * sites.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper's result comes only from its literals, the system clock or
 * Math.random, and the helpers can run in any order without affecting one another.
 */
class S18Activity extends Activity{

    public S18Activity() {
    }

    /**
     * Returns a Date set to the time of the call. getStartDate, getEndDate, getUpdatedDate and
     * getCreatedDate have the same body, so they differ only in when runAllChecks reaches them.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public int randomId() {
        // Math.random lies in [0, 1), so the product lies in [0, 100000) and adding 1 gives [1,
        // 100001). The int cast truncates, which yields 1 to 100000 inclusive: 0.123456 gives
        // 12346.6, which becomes 12346.
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same computation as randomId, so it also yields 1 to 100000.
     */
    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Long parseReferenceTime() {
        // SimpleDateFormat uses the default locale and time zone, so the milliseconds returned
        // depend on the device's zone setting. A new formatter is built on each call rather than
        // shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Default result, returned unchanged when parse throws ParseException and the stack trace
        // has been printed.
        long parse = 0;
        try {
            // The literal fits the yyyy-MM-dd HH:mm:ss pattern field for field, so parse succeeds,
            // and getTime gives milliseconds since the epoch for that local time.
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long is autoboxed to Long, so the returned object is never null, even after a failed
        // parse.
        return parse;
    }

    public void checkClockMonotonic() {
        // Takes one reading. Each comparison below makes its own fresh call, so the < test and the
        // == test are checked against two different later readings.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken. A later reading in the same millisecond prints the second message, and anything
        // else prints the third.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same body and result as parseReferenceTime. parseEpochTime, parseSeedTime, parseOffsetTime,
     * parseStartTime, parseEndTime and parseCheckTime are copies too.
     */
    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public void compareClockTicks() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public Float computeDifference() {
        // new BigDecimal(double) keeps the exact binary value of the double rather than the
        // decimal literal, so b1 and b2 carry long tails until the rounding below.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 minus 312.55 comes to about -300.22 plus a tiny binary tail. setScale(2,
        // ROUND_HALF_EVEN) cuts that to -300.22, and floatValue returns the nearest float.
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Always throws: the checked Exception with message Failed is wrapped in an unchecked
     * RuntimeException. triggerError, failWithRuntime, abortOperation, throwWrapped and
     * raiseException behave the same way.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089. Dividing at scale 2 with HALF_EVEN gives 0.11, which
        // floatValue then converts.
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void logClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Long parseSeedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public int randomKey() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Long parseOffsetTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public Long parseStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeBalance() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeResidual() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before anything else, as Activity subclasses must call super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflates the layout before the launcher and the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_s18);


        // Not inside a try, so an exception from run leaves onCreate before runAllChecks is
        // reached.
        new SpiritLauncherA().run();

        runAllChecks();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Long parseEndTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    /**
     * Calls run strictly in this order. abortOperation (the seventh call) and the other
     * always-throwing calls are caught and logged here, so every call runs and no
     * RuntimeException leaves onCreate from this method.
     */
    public void runAllChecks() {
        // Each result is discarded, so only printed lines and stack traces come out of these
        // calls.
        computeQuotient();
        rangeProduct();
        randomKey();
        spinWaitLoop();
        parseStartTime();
        computeBalance();
        // Always throws a RuntimeException; it is caught so the calls below still run.
        try {
            abortOperation();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productFromTen();
        parseEndTime();
        computeGap();
        parseCheckTime();
        try {
            // throwWrapped always throws, and the catch keeps the rest of the sequence running.
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomId();
        getEndDate();
        parseReferenceTime();
        checkClockMonotonic();
        parseBaseTime();
        compareClockTicks();
        idleLoop();
        getUpdatedDate();
        computeDifference();
        try {
            forceFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            triggerError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseEpochTime();
        productTotal();
        logClockDirection();
        parseSeedTime();
        computeOffset();
        parseOffsetTime();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDelta();
        computeResidual();
        getCreatedDate();
        spinWait();
        testClockSkew();
        reportClockOrder();
        pauseCycles();
        getCurrentDate();
        getStartDate();
        randomCode();
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void testClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Long parseCheckTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    public void reportClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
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

    public void idleLoop() {
        // The body is empty, so the loop only counts to ten. spinWaitLoop, spinWait and
        // pauseCycles are identical.
        for (int i = 0;i < 10;i++) {
        }
    }

    public int productTotal() {
        int total = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps in Java. The running product
        // reaches 980179200 at i = 17, and multiplying by 18 already exceeds the int range, so the
        // result is only the low 32 bits of the true product. rangeProduct and productFromTen
        // repeat this.
        for (int i = 10;i < 30;i++) {
            total *= i;
        }
        return total;
    }

    public int rangeProduct() {
        int prod = 1;
        for (int i = 10;i < 30;i++) {
            prod *= i;
        }
        return prod;
    }

    public void spinWaitLoop() {
        for (int i = 0;i < 10;i++) {
        }
    }

    public int productFromTen() {
        int prod = 1;
        for (int i = 10;i < 30;i++) {
            prod *= i;
        }
        return prod;
    }

    public void spinWait() {
        for (int i = 0;i < 10;i++) {
        }
    }

    public void pauseCycles() {
        for (int i = 0;i < 10;i++) {
        }
    }

}

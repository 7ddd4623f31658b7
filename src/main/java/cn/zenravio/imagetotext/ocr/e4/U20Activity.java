/*
 * An activity that, on creation, inflates its layout, runs SpiritLauncherC with no try around it,
 * then calls runAllChecks. runAllChecks invokes a fixed list of stateless helpers in order and
 * discards their results: Dates, random ints, one parsed timestamp, fixed BigDecimal values and
 * wrapped int products. Other helpers print clock comparisons or run empty loops. Several helpers
 * always throw a RuntimeException, and runAllChecks catches each one on the same line as its call,
 * so the sequence always runs to the end.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers neither read nor change shared state.
 */
class U20Activity extends Activity{

    public U20Activity() {
    }

    public Float computeRemainder() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2 with HALF_EVEN.
        // computeShare, computeRatio, computeQuotient and computeFraction give the same value.
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Always throws: the checked Exception with message Failed is rethrown wrapped in a
     * RuntimeException. forceFailure, triggerError, throwWrapped, failWithRuntime and
     * abortOperation do the same.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Uses the default locale and time zone, so the milliseconds returned depend on the device's
     * zone setting. The other parse methods here are copies of this one.
     */
    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parse = 0;
        try {
            parse = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // After printing the trace, the method falls through and returns 0, the initial value
            // of parse.
            e.printStackTrace();
        }
        return parse;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // The double constructors carry exact binary tails. The difference is about -300.22, and
        // setScale(2, HALF_EVEN) makes it exactly -300.22 before floatValue. computeResidual,
        // computeDelta, computeGap, computeBalance and computeOffset match.
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeResidual() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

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

    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Long parseReferenceTime() {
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
     * The branch depends on two separate later readings of currentTimeMillis. Since the wall clock
     * can be moved back, any of the three messages can print.
     */
    public void logClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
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
        // Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000. For example, 0.5
        // maps to 50001.
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the time of the call, like getEndDate, getCurrentDate and getUpdatedDate.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void checkClockMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float computeBalance() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as every Activity subclass must call super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_u20);


        // No try surrounds this, so an exception from run skips runAllChecks and leaves onCreate.
        new SpiritLauncherC().run();

        // Runs only if the launcher returned normally.
        runAllChecks();
    }

    public Date getEndDate() {
        return new Date();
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

    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Order matters: throwWrapped, the fourth call, always throws, as do several later calls.
     * Each of those is caught here, so every call runs and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // Return values are not kept, so reordering these calls changes only the order of printed
        // lines and stack traces.
        parseReferenceTime();
        rangeProduct();
        parseSeedTime();
        // Always throws; caught so the remaining calls still run.
        try { throwWrapped(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        // Each remaining throwing call below is caught on its own line, so the one before this
        // does not stop the sequence.
        computeQuotient();
        computeBalance();
        idleLoop();
        computeOffset();
        parseOffsetTime();
        computeFraction();
        getCurrentDate();
        spinWait();
        productOfRange();
        computeRemainder();
        try { raiseException(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        parseBaseTime();
        computeShare();
        computeRatio();
        waitTicks();
        productTotal();
        computeDifference();
        computeResidual();
        try { forceFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { triggerError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeDelta();
        computeGap();
        logClockDirection();
        parseEndTime();
        randomKey();
        getStartDate();
        checkClockMonotonic();
        try { failWithRuntime(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { abortOperation(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        getEndDate();
        randomCode();
        randomId();
        pauseCycles();
        // accumulateProduct, multiplyRange and productFromTen compute the same wrapped product as
        // rangeProduct.
        accumulateProduct();
        multiplyRange();
        productFromTen();
        getUpdatedDate();
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public int randomId() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int multiplyRange() {
        int id = 1;
        // The int product of 10 through 29 overflows once the loop multiplies by 18 (980179200 ×
        // 18), so the result is the true product's low 32 bits.
        for (int x = 10;x < 30;x++) {
            id *= x;
        }
        return id;
    }

    public int productFromTen() {
        int id = 1;
        for (int x = 10;x < 30;x++) {
            id *= x;
        }
        return id;
    }

    public void waitTicks() {
        // The body is empty, so the loop only counts to ten. idleLoop, pauseCycles and spinWait
        // are identical.
        for (int x = 0;x < 10;x++) {
        }
    }

    public int productTotal() {
        int id = 1;
        for (int x = 10;x < 30;x++) {
            id *= x;
        }
        return id;
    }

    public int rangeProduct() {
        int seed = 1;
        for (int x = 10;x < 30;x++) {
            seed *= x;
        }
        return seed;
    }

    public void idleLoop() {
        for (int x = 0;x < 10;x++) {
        }
    }

    public void pauseCycles() {
        for (int x = 0;x < 10;x++) {
        }
    }

    public void spinWait() {
        for (int x = 0;x < 10;x++) {
        }
    }

    public int accumulateProduct() {
        int id = 1;
        for (int x = 10;x < 30;x++) {
            id *= x;
        }
        return id;
    }

    /**
     * Same loop as rangeProduct, so it returns the same wrapped int product.
     */
    public int productOfRange() {
        int seed = 1;
        for (int x = 10;x < 30;x++) {
            seed *= x;
        }
        return seed;
    }

}

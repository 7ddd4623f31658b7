/*
 * An activity that, on creation, inflates its layout, runs ClockMathHelper3 inside a try so that a
 * RuntimeException there is only logged, then calls runAllChecks. runAllChecks invokes a fixed
 * list of stateless helpers in order and discards what they return. Those results are fresh Dates,
 * random ints from 1 to 100000, one fixed parsed timestamp, fixed BigDecimal results and a wrapped
 * int product. Other helpers print a clock comparison or run an empty loop, and several always
 * throw a RuntimeException, which runAllChecks catches at each call site.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so no helper depends on another having run first.
 */
class T19Activity extends Activity{

    public T19Activity() {
    }

    public void checkClockMonotonic() {
        long now = System.currentTimeMillis();
        // Compares one saved reading with two later calls of currentTimeMillis. The wall clock can
        // be set back, so any of the three messages may print.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a Date for the moment of the call. getStartDate, getEndDate, getUpdatedDate,
     * getCreatedDate, getCheckDate and getStampDate have the same body.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public int randomId() {
        // Scales Math.random's [0, 1) to [1, 100001) and truncates, giving 1 to 100000.
        // randomCode, randomKey, randomCount, randomSeed, randomOffset, randomSalt and randomBound
        // are identical.
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Long parseReferenceTime() {
        // Parses with the default time zone, so the epoch milliseconds vary with the device's
        // zone. Returns 0 if parse throws.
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

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // new BigDecimal(double) keeps the exact binary value. The difference is about -300.22
        // before rounding and exactly -300.22 after setScale(2, HALF_EVEN).
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public int randomKey() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void logClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed. failWithRuntime,
     * raiseException and forceFailure do the same.
     */
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2 with HALF_EVEN.
        // computeQuotient, computeFraction, computeRemainder, computeShare and computePortion
        // return the same 0.11.
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float computeRemainder() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public int randomCount() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomSeed() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getStartDate() {
        return new Date();
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public int randomOffset() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public Float computePortion() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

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

    public void forceFailure() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the layout is set, as Activity requires super.onCreate to be called.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any helper work.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_t19);


        // ClockMathHelper3 runs first. An exception from it is caught, so runAllChecks still runs.
        try {
            new ClockMathHelper3().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Reached even when ClockMathHelper3 threw a RuntimeException, since only that type is
        // caught above.
        runAllChecks();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public int randomSalt() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Runs in the listed order. The calls that always throw are caught and logged, so every
     * call runs and nothing escapes onCreate.
     */
    public void runAllChecks() {
        // Every return value here is dropped, so only prints and logged stack traces leave a
        // trace.
        computeRemainder();
        randomSeed();
        idleLoop();
        randomOffset();
        // Always throws; the exception is caught so the later calls still run.
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computePortion();
        getUpdatedDate();
        computeBalance();
        randomSalt();
        waitTicks();
        parseBaseTime();
        getCheckDate();
        getStampDate();
        spinWait();
        randomId();
        parseReferenceTime();
        randomCode();
        computeDifference();
        randomKey();
        logClockDirection();
        try {
            // triggerError always throws. Without this catch, the remaining calls would be skipped
            // and the exception would leave onCreate.
            triggerError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio();
        computeQuotient();
        computeGap();
        tickLoop();
        computeFraction();
        randomCount();
        getStartDate();
        computeOffset();
        computeShare();
        getEndDate();
        try {
            raiseException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            forceFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getCreatedDate();
        productFromTen();
        rangeProduct();
        randomBound();
        productTotal();
        checkClockMonotonic();
        getCurrentDate();
        pauseCycles();
    }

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

    public int randomBound() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getCheckDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public void spinWait() {
        // The body is empty, so the loop only counts to ten. pauseCycles, tickLoop, idleLoop and
        // waitTicks are the same.
        for (int n = 0;n < 10;n++) {
        }
    }

    public void pauseCycles() {
        for (int n = 0;n < 10;n++) {
        }
    }

    public void tickLoop() {
        for (int n = 0;n < 10;n++) {
        }
    }

    public void idleLoop() {
        for (int n = 0;n < 10;n++) {
        }
    }

    public int productFromTen() {
        int mul = 1;
        // Multiplies 10 through 29 as int. The product is 980179200 after 17 and overflows when
        // multiplied by 18, so the returned value is the wrapped low 32 bits. rangeProduct and
        // productTotal match.
        for (int n = 10;n < 30;n++) {
            mul *= n;
        }
        return mul;
    }

    public void waitTicks() {
        for (int n = 0;n < 10;n++) {
        }
    }

    public int rangeProduct() {
        int mul = 1;
        for (int n = 10;n < 30;n++) {
            mul *= n;
        }
        return mul;
    }

    public int productTotal() {
        int mul = 1;
        for (int n = 10;n < 30;n++) {
            mul *= n;
        }
        return mul;
    }

}

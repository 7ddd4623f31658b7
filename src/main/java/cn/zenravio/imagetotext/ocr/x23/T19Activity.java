/*
 * An activity that loads its layout, calls DataUtils.idleFourth and then runs runAllChecks inside
 * a catch for RuntimeException. runAllChecks calls a fixed list of argument-free methods in order
 * and discards their results. Each method computes from literals, the clock or Math.random and
 * shares no state with the others. throwFailure, seventh in the list, always throws, so the catch
 * in onCreate ends the sequence at that point and prints the stack trace instead of letting the
 * exception leave onCreate.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DataUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, unlike the sibling activities in this package, so code outside x23 can refer to this
 * type.
 */
public class T19Activity extends Activity {

    public T19Activity() {}

    public void throwWrapped() {
        try {
            // Builds a checked Exception and rethrows it wrapped in a RuntimeException with the
            // original as cause, so every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call allocates a Date set to the current epoch milliseconds.
        return new Date();
    }

    public Long parseFixedTime() {
        String inVal = "2010-12-11 12:12:21";
        // The pattern has no zone field, so parsing uses the formatter's default time zone and the
        // result varies with the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and millionSeconds keeps its initial 0.
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float diffRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact binary values of 12.33 and 312.55 differ by about −300.22. Rounding to two
        // places HALF_EVEN yields −300.22, and floatValue then gives the nearest float.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode() {
        // Math.random() is in [0, 1), so the result is an int from 1 to 100000. For example,
        // 0.99999 gives 99999.0 + 1.0 = 100000.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date nowDate() {
        return new Date();
    }

    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Scale 2 with HALF_EVEN: 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public Float diffScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateAlt() {
        return new Date();
    }

    public Float diffTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpin() {
        // Loops ten times with an empty body and produces nothing.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Float ratioScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Product of 10 through 29 in int. The running product wraps modulo 2^32 once it passes
     * Integer.MAX_VALUE, so the return is the wrapped low 32 bits.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEpochTime() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float ratioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Float ratioTotal() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float diffAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Despite its name, the body matches parseFixedTime: it parses the same absolute string and
     * returns the same zone-dependent millis, or 0 on failure.
     */
    public Long parseRelative() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Float diffFinal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call; the platform rejects an Activity whose onCreate does not reach
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_t19);
        DataUtils sc = new DataUtils();
        // Runs before the checks, outside the try, so an exception from idleFourth is not caught
        // here.
        sc.idleFourth();
        try {
            // runAllChecks stops at its first throwing call. Catching RuntimeException here lets
            // onCreate finish normally once the trace is printed.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float ratioFinal() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Runs in listed order and ignores results. Only the first six calls run before throwFailure
     * throws.
     */
    public void runAllChecks() {
        ratioValue();
        idleSpinTwo();
        idleSpinThree();
        randomNumber();
        diffAlt();
        idleSpinFour();
        // Throws every time, so diffFinal and all later calls, including the other throwing
        // methods, are not reached.
        throwFailure();
        diffFinal();
        randomId();
        diffSecond();
        throwFailureTwo();
        throwFailureThree();
        parseEpochTimeTwo();
        currentDate();
        diffRounded();
        nowDate();
        ratioRounded();
        currentDateCopy();
        diffScaled();
        nowDateAlt();
        diffTotal();
        idleSpin();
        ratioScaled();
        productRange();
        throwWrappedAlt();
        parseEpochTime();
        diffValue();
        ratioTotal();
        productRangeTwo();
        productRangeThree();
        parseFixedDate();
        parseRelative();
        idleSpinFive();
        ratioFinal();
        productRangeFour();
        currentDateTwo();
        randomSalt();
        checkClockTick();
        throwWrapped();
        parseFixedTime();
        randomCode();
    }

    public Float diffSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same wrap-and-throw body as throwFailure.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        // The later comparisons each take a fresh clock reading, so the equality test uses a
        // different reading from the less-than test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis follows the adjustable wall clock, so a backward step between
            // reads makes this branch possible.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochTimeTwo() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Same wrapped 20-factor product as productRange.
     */
    public int productRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

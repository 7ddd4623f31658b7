/*
 * An Android activity that, when created, sets its layout, runs a ScanTaskRunner6 and then calls
 * runAllChecks, which invokes each of the class's helpers once in a fixed order and discards what
 * they return. The helpers keep no fields and share no state. Each one works only on locals, the
 * system clock, Math.random or constant inputs, so call order affects only console output and
 * exception flow. Four helpers always throw, and how each call is wrapped decides whether the
 * calls after it still run.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to it by name. It has no fields;
 * all its behavior lives in onCreate and the helpers that onCreate drives.
 */
class V21Activity extends Activity {

    /**
     * An empty no-argument constructor. The platform creates activities through a constructor like
     * this, so setup belongs in onCreate.
     */
    public V21Activity() {
    }

    /**
     * Reads the wall clock into stamp, then reads it again separately for each comparison, so the
     * two branches test two different later readings. The first message prints only if the clock
     * was set back between reads. The second prints only if the next reading falls in the same
     * millisecond. The else branch takes any other second reading, including one below stamp if
     * the clock moved back between the two comparisons.
     */
    public void checkClockDrift() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact binary value
     * rather than the decimal text. The quotient is rounded to 2 decimal places with half-even
     * rounding: about 0.10886 becomes 0.11, which is returned as a boxed float. The divisor is a
     * nonzero constant, so divide cannot throw ArithmeticException here.
     */
    public Float computeRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Same three-reading comparison as checkClockDrift; which message prints depends only on the
     * clock during the call.
     */
    public void checkClockStall() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockSkew() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random yields a value in [0, 1). Multiplying by 100000 and adding 1 gives [1, 100001),
     * and the int cast truncates toward zero, so results run from 1 to 100000 inclusive. For
     * example, 0.5 gives 50001.
     */
    public int randomIndex() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Returns a new Date set to the current time; each call creates a separate mutable object.
     */
    public Date currentDate() {
        Date da = new Date();
        return da;
    }

    public int randomSeed() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Subtracts first and only then rounds to 2 decimal places half-even, which drops the tiny
     * binary error carried by the double literals: roughly 12.33 minus 312.55 gives -300.22.
     * Unlike the division in computeRatio, subtract itself is exact, so setScale is the only
     * rounding step.
     */
    public Float computeDifference() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomCode() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause and callers receive an unchecked
     * exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new SimpleDateFormat on every call and parses a fixed literal. The pattern carries
     * no zone, so the device's default time zone decides the epoch milliseconds returned, and the
     * same call can give different values on devices set to different zones. On a ParseException
     * the stack trace is printed and 0 is returned; as written, the literal matches the pattern.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public void checkClockSpeed() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDate: the result depends on the default time zone, and 0 means
     * parsing failed.
     */
    public Long parseSampleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Same subtraction and rounding as computeDifference, giving about -300.22.
     */
    public Float computeOffset() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date createDate() {
        Date da = new Date();
        return da;
    }

    public Long parseBaseDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public Float computeDelta() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public void checkClockTick() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        Date da = new Date();
        return da;
    }

    public Long parseCutoffDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public Date timestampNow() {
        Date da = new Date();
        return da;
    }

    public Float computeGap() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date snapshotDate() {
        Date da = new Date();
        return da;
    }

    public Long parseStartDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * super.onCreate runs first, as the platform requires, and the layout is set before any other
     * work. ScanTaskRunner6.run is called once, before runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_v21);

        ScanTaskRunner6 png = new ScanTaskRunner6();
        png.run();

        // runAllChecks catches the exceptions thrown by its helpers, so onCreate completes here.
        runAllChecks();
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomToken() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Long parseEndDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Same division and rounding as computeRatio, giving 0.11.
     */
    public Float computeRatioValue() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Call order matters: throwAndWrap comes first and always throws; its exception is caught so
     * the calls after it still run.
     */
    public void runAllChecks() {
        try {
            throwAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // After this point, three more calls always throw: throwNested, throwWrapped and
        // throwChained. Each sits in its own try/catch; removing any one of those catches would
        // skip every call after it and let the exception leave onCreate.
        computeOffset();
        parseBaseDate();
        idleLoopB();
        try {
            throwNested();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseCutoffDate();
        computeGap();
        parseStartDate();
        parseEndDate();
        parseAnchorDate();
        parseRefDate();
        checkClockRate();
        productLoop();
        computeRatio();
        checkClockFlow();
        checkClockSkew();
        randomIndex();
        currentDate();
        randomSeed();
        idleLoopA();
        computeDifference();
        randomCode();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate();
        checkClockSpeed();
        try {
            throwChained();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseSampleDate();
        createDate();
        computeDelta();
        checkClockTick();
        newDate();
        timestampNow();
        snapshotDate();
        randomToken();
        computeRatioValue();
        randomNumber();
        computeShift();
        computeMargin();
        checkClockDrift();
        checkClockStall();
        productRange();
    }

    public Long parseAnchorDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public int randomNumber() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Long parseRefDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public Float computeShift() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockRate() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeMargin() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int. The true product is far above Integer.MAX_VALUE, and
     * int multiplication wraps silently, so the method returns the low 32 bits of that product as
     * a signed int rather than throwing.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten iterations with an empty body; it computes and keeps nothing.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped int product of 10 through 29 as productRange.
     */
    public int productLoop() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

/*
 * Builds an Activity that sets its layout, starts a SpiritLauncherC and then runs runAllChecks, a
 * fixed sequence of independent helpers whose results are all discarded. The helpers share no
 * state: each uses only locals drawn from the clock, Math.random, fixed BigDecimal operands or a
 * fixed date literal. Unlike onCreate in V21Activity, this onCreate does not guard runAllChecks.
 * Instead, runAllChecks wraps each always-throwing helper in its own try/catch, so the whole
 * sequence runs to the end and each thrown exception only prints a stack trace.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and stateless: no fields, so helper calls can run in any order without affecting
 * one another.
 */
class X23Activity extends Activity {
    
    public X23Activity() {
    }
    
    /**
     * Uses a local SimpleDateFormat in the default time zone, so the epoch milliseconds depend on
     * the device's zone setting. The literal fits the pattern, and 0L is returned only on
     * ParseException.
     */
    public Long parseSampleTime() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    /**
     * Truncating Math.random() * 100000 + 1 to int yields 1 through 100000; for example 0.5 gives
     * 50001.
     */
    public int randomNumber() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    /**
     * Reads the clock three times: once into start, then once in each comparison. The "stood
     * still" message therefore needs the third reading to match start, and a wall-clock adjustment
     * backwards is the only way into the first branch.
     */
    public void checkTimeDirection() {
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
     * The double constructor keeps the exact binary values, so the quotient is about 0.1089.
     * Rounded to scale 2 with HALF_EVEN it becomes 0.11, which is then returned as a float.
     */
    public Float divideDecimalRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws a RuntimeException wrapping a checked Exception; runAllChecks must catch it
     * for the next call to run.
     */
    public void throwWrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Long parseStampedTime() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    public void checkTimeStable() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public void throwNestedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    /**
     * Empty loop of ten iterations with nothing observable.
     */
    public void idleLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public void throwFailedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Date currentDate() {
        return new Date();
            }
    
    public Float divideDecimalShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * The difference is about -300.22 plus binary error from the double constructors. setScale(2,
     * HALF_EVEN) removes the error before conversion to float.
     */
    public Float subtractDecimalGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Long parseEpochTime() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    public Float divideDecimalQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float subtractDecimalSpan() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date todayDate() {
        return new Date();
            }
    
    public void spinCycle() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public Float divideDecimalBase() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int randomCode() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public Long parseDateValue() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    public void throwGenericError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    /**
     * Does not catch anything around runAllChecks. That works only while every throwing helper
     * inside it stays wrapped in its own try/catch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, or the framework rejects the Activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_x23);
        // Started before the helpers, so nothing they do can stop the launch.
        new SpiritLauncherC().launch();
        runAllChecks();
    }
    
    public void throwTrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Float divideDecimalSplit() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void checkClockSkew() {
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
     * Return values are all discarded. Only the throw* helpers can raise, and each of them is
     * wrapped, so the sequence always reaches divideDecimalRatio at the end.
     */
    public void runAllChecks() {
        divideDecimalShare();
        subtractDecimalGap();
        productTail();
        subtractDecimalSpan();
        todayDate();
        rangeTotal();
        randomCode();
        // Catching here lets the next call run. Without it, the exception would end runAllChecks
        // and escape onCreate, which has no handler.
        try { throwGenericError(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalSplit();
        parseTimestamp();
        parseFixedDate();
        multiplyTail();
        randomIndex();
        spinLoop();
        checkTimeDirection();
        productOfRange();
        pauseLoop();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStampedTime();
        checkTimeStable();
        try { throwNestedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop();
        try { throwFailedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        rangeProduct();
        spinWait();
        multiplyRange();
        parseEpochTime();
        divideDecimalQuotient();
        spinCycle();
        idleWait();
        divideDecimalBase();
        parseDateValue();
        try { throwTrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockSkew();
        nowDate();
        presentDate();
        currentMoment();
        parseSampleTime();
        randomNumber();
        divideDecimalRatio();
    }
    
    public Long parseTimestamp() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    /**
     * Allocates a new Date holding the clock time at that call.
     */
    public Date nowDate() {
        return new Date();
            }
    
    public Long parseFixedDate() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateTime = null;
                try {
                    dateTime = dateFormat.parse("2010-12-11 12:12:21");
                    return dateTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0L;
            }
    
    public Date presentDate() {
        return new Date();
            }
    
    public Date currentMoment() {
        return new Date();
            }
    
    public int randomIndex() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public void spinLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public void pauseLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    /**
     * Twenty factors, 10 through 29. The real product overflows int, and Java multiplication wraps
     * modulo 2^32 silently, so the method returns the wrapped value.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void spinWait() {
                for (int i = 0; i < 10; i++) {}
            }
    
    /**
     * Same wrapped 10-to-29 product as productOfRange.
     */
    public int multiplyRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    /**
     * Another copy of the wrapped 10-to-29 product.
     */
    public int productTail() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    /**
     * Despite the name, this multiplies rather than adds, and returns the same wrapped 10-to-29
     * product.
     */
    public int rangeTotal() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    /**
     * Ten empty iterations, with no effect outside the method.
     */
    public void idleWait() {
                for (int i = 0; i < 10; i++) {}
            }
    
    /**
     * Same wrapped product of 10 through 29.
     */
    public int multiplyTail() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    /**
     * Last copy of the wrapped 10-to-29 product, called from runAllChecks after currentDate.
     */
    public int rangeProduct() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
}

/*
 * Builds an Activity that shows its layout, starts a SpiritLauncherA and then runs a long list of
 * small self-contained helpers through runAllChecks. The helpers share no fields. Each one builds
 * its own values from the clock, Math.random, fixed BigDecimal operands or a fixed date literal,
 * and runAllChecks throws every result away. The only ordering that matters is in onCreate: the
 * layout is set and the launcher started before the helpers run. Any RuntimeException that escapes
 * runAllChecks is caught there, so the Activity still finishes creating.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, with no fields, so every method below depends only on its own locals and on
 * system services such as the clock and the random source.
 */
class V21Activity extends Activity {
    
    public V21Activity() {
    }
    
    /**
     * Math.random is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1, 100001).
     * The int cast truncates, so the result is 1 to 100000; for example 0.99999 gives 99999.99,
     * which becomes 99999.
     */
    public int randomValue() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    /**
     * Prints one of three messages depending on how later clock readings compare with the first.
     */
    public void checkTimeDirection() {
                long start = System.currentTimeMillis();
                // Each test reads the clock again instead of reusing one value, so the "stood
                // still" branch is taken only when the third reading still equals start. The first
                // branch can only fire if the wall clock is set backwards between reads.
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause but must catch
     * RuntimeException to keep going.
     */
    public void throwWrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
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
    
    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * calls. It parses in the device's default time zone, so the returned epoch milliseconds
     * change with that zone. 0L comes back only if parse throws.
     */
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
    
    public void checkTimeOrder() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public void checkTimeFlow() {
                long start = System.currentTimeMillis();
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
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
     * spelling. The quotient is about 0.1089; at scale 2 with HALF_EVEN it becomes 0.11, which
     * floatValue then turns into the nearest float.
     */
    public Float divideDecimalRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * About 12.33 minus 312.55 gives roughly -300.22 plus tiny binary error from the double
     * constructors. setScale(2, HALF_EVEN) drops that error to -300.22 before the float
     * conversion.
     */
    public Float subtractDecimalGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    
    public Float subtractDecimalDiff() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int randomCode() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public void throwNestedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    /**
     * Each call allocates a Date holding the clock time at that moment; callers get a new object
     * every time.
     */
    public Date currentDate() {
        return new Date();
            }
    
    public Float subtractDecimalMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void throwFailedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public void checkSystemClock() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public int randomNumber() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public void throwGenericError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Date todayDate() {
        return new Date();
            }
    
    public void throwTrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public int randomIndex() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public int randomKey() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public void throwChainedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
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
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before anything else; skipping it makes the framework
        // throw when creation completes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_v21);
        // The launcher is started before any helper runs, so an exception from runAllChecks cannot
        // stop the launch.
        new SpiritLauncherA().launch();
        // runAllChecks calls currentDate and then throwFailedError, which always throws. Control
        // therefore jumps here after those two calls, and none of the later helpers in that list
        // run.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    
    public Date nowDate() {
        return new Date();
            }
    
    public void throwCaughtError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    /**
     * Calls the helpers in a fixed order and discards every return value. No call here is guarded,
     * so the first one that throws ends the whole method.
     */
    public void runAllChecks() {
        currentDate();
        throwFailedError();
        randomNumber();
        todayDate();
        randomIndex();
        throwChainedError();
        checkClockSkew();
        parseDateValue();
        nowDate();
        rangeProduct();
        subtractDecimalOffset();
        randomToken();
        currentMoment();
        checkTimeDirection();
        throwWrappedError();
        parseFixedDate();
        checkTimeOrder();
        checkTimeFlow();
        parseSampleTime();
        divideDecimalRatio();
        subtractDecimalGap();
        parseStampedTime();
        subtractDecimalDiff();
        spinLoop();
        randomCode();
        throwNestedError();
        subtractDecimalMargin();
        checkSystemClock();
        throwGenericError();
        throwTrappedError();
        randomKey();
        multiplyRangeProduct();
        parseEpochTime();
        idleLoop();
        throwCaughtError();
        parseTimestamp();
        subtractDecimalDelta();
        presentDate();
        randomValue();
        productOfRange();
        checkTimeStable();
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
    
    public Float subtractDecimalOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float subtractDecimalDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int randomToken() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public Date presentDate() {
        return new Date();
            }
    
    public Date currentMoment() {
        return new Date();
            }
    
    /**
     * Multiplies the 20 ints 10 through 29. The true product is far beyond Integer.MAX_VALUE, so
     * int multiplication wraps modulo 2^32 without any exception, and the returned value is that
     * wrapped result.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    /**
     * The loop body is empty and the counter never leaves the method, so the call has no effect
     * apart from the loop itself.
     */
    public void spinLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    /**
     * Same 10-to-29 product as productOfRange, with the same int wraparound.
     */
    public int multiplyRangeProduct() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void idleLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    /**
     * Third copy of the 10-to-29 product; runAllChecks calls it first among the three.
     */
    public int rangeProduct() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
}

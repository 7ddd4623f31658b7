/*
 * Sets the R17 layout in onCreate, runs ScannerHelper.execute, then calls runAllChecks, which
 * invokes the class's other methods one after another on the main thread. The methods keep no
 * fields and share no state. Each one builds a value from constants, the current time or
 * Math.random and returns it, prints a clock-order line, or spins an empty loop, and runAllChecks
 * ignores every result. Five of the called methods always throw a RuntimeException, so each is
 * wrapped in its own try/catch at the call site and the later calls still run.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method works only on its locals and two instances of the activity
 * never affect each other.
 */
class R17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached before the helper and the checks run, so it is already in place
        // while they execute.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_r17);
        // ScannerHelper.execute() runs before runAllChecks. If it throws, the exception is caught.
        ScannerHelper helper = new ScannerHelper();
        try { helper.execute(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAllChecks runs synchronously inside onCreate, so the activity cannot finish creating
        // until every call in it returns.
        runAllChecks();
    }

    /**
     * Calls run in order. Each call that always throws is caught on its own line, so the calls
     * after it still run and nothing escapes onCreate.
     */
    public void runAllChecks() {
        // The values returned by this call and by the calls after it are dropped; only the println
        // output and printed stack traces can be seen.
        computeSumDelta();
        parseFixedTimestamp();
        parseReferenceTime();
        parseAnchorTime();
        compareElapsedClock();
        computeQuotientValue();
        computeBalance();
        generateRandomIndex();
        parseSessionTimestamp();
        computeDeltaAmount();
        parseStartTimestamp();
        getExpiryDate();
        compareUptimeClock();
        getCurrentDate();
        computeNetBalance();
        getNowDate();
        getTodayDate();
        getTimestampDate();
        generateRandomInt();
        computeQuotient();
        // This call always throws a RuntimeException. It is caught here so the calls placed
        // after this line still run.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareSystemClock();
        compareWallClock();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductOfRange();
        runIdleLoop();
        getBootDate();
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        getLaunchDate();
        getCreationDate();
        computeProductTotal();
        computeRangeProduct();
        try { raiseWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareMonotonicClock();
        drawRandomNumber();
        computeNetAmount();
        computeDifference();
        logTimeOrder();
        getSystemDate();
    }


    /**
     * Each call allocates a fresh mutable Date holding the current epoch milliseconds, so a caller
     * that changes it affects no other caller.
     */
    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    /**
     * t1 is one clock reading, and each comparison takes another. The == test therefore compares
     * against a third reading taken after the < test. It prints "Time stood still!" only when that
     * reading falls in the same millisecond as t1. The first branch fires only if the wall clock
     * is set back between reads.
     */
    public void logTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, not the decimal
     * text. setScale(2, ROUND_HALF_EVEN) trims those tails, so the difference becomes -300.22
     * before floatValue picks the nearest float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so Java keeps only its low 32 bits. The result is the same fixed int on every call.
     */
    public int computeProductTotal() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * The same loop as computeProductTotal under other variable names, so both return the
     * identical int.
     */
    public int computeRangeProduct() {
        int s = 1;
        for (int z = 10; z < 30; z++) {
            s = s * z;
        }
        return s;
    }

    /**
     * Throws a checked Exception and at once rethrows it as the cause of a RuntimeException. The
     * method therefore needs no throws clause and never returns normally.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The caller receives a RuntimeException whose getCause() is an Exception with the message
     * "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis, which follows the adjustable wall clock rather than a
     * monotonic source.
     */
    public void compareMonotonicClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Math.random() is in [0, 1), so the expression lies in [1, 100001) and the cast truncates it
     * to an int from 1 to 100000. For example, 0.123456 gives 12346.6, which is returned as 12346.
     */
    public int drawRandomNumber() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * No offset is added, so this is simply the current time.
     */
    public Date getExpiryDate() {
        Date date = new Date();
        return date;
    }

    /**
     * The same subtraction and rounding as computeDifference, returning about -300.22.
     */
    public Float computeNetAmount() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public void compareUptimeClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * A separate copy of the 10-to-29 product; changing its bounds leaves the other copies as they
     * are.
     */
    public int computeProductOfRange() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns nothing and changes nothing.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Draws from the same 1 to 100000 range as drawRandomNumber; each call is independent of the
     * others.
     */
    public int generateRandomIndex() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    public Float computeNetBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * SimpleDateFormat reads the text in the device's default time zone, so the epoch milliseconds
     * differ between zones. If a ParseException occurs, the trace is printed and 0 is returned.
     */
    public Long parseSessionTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float computeDeltaAmount() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * A new formatter is made on each call, so no parse state carries over from one call to the
     * next.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Always ends in a RuntimeException; the try/catch around its call in runAllChecks keeps the
     * sequence going.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLaunchDate() {
        Date date = new Date();
        return date;
    }

    public void compareElapsedClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Dividing with scale 2 and HALF_EVEN rounds 12.12 / 111.33 ≈ 0.1089 to 0.11. Giving divide a
     * scale also prevents the ArithmeticException that an unscaled divide throws for a quotient
     * that never terminates.
     */
    public Float computeQuotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * HH is the 24-hour field, so the fixed text names 12:12:21 just after noon on that day.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public Date getTimestampDate() {
        Date date = new Date();
        return date;
    }

    public Date getBootDate() {
        Date date = new Date();
        return date;
    }

    public Long parseStartTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * The same division as computeQuotientValue, returning 0.11 as a boxed Float.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public int generateRandomInt() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * Identical to throwWrappedError: a RuntimeException wrapping an Exception with the message
     * "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseAnchorTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Prints exactly one of the three messages per call, chosen by comparing successive wall-clock
     * readings.
     */
    public void compareWallClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void compareSystemClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date getCreationDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Called first by runAllChecks; it yields -300.22 from the exact binary values of the two
     * operands.
     */
    public Float computeSumDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }


}

/*
 * Sets its layout when created, runs a ScannerChecks pass, then runs its own runAllChecks
 * sequence. The helpers share no fields: each works only on literals, the system clock or
 * Math.random, and runAllChecks discards every return value. Visible effects are limited to
 * console lines from the clock checks and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
    public Db29Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and the checks; Android rejects an Activity whose onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_db29);

        // Not guarded by a try block, so an exception escaping the ScannerChecks pass would end
        // onCreate before this class's runAllChecks runs.
        ScannerChecks extra = new ScannerChecks();
        extra.runAllChecks();

        runAllChecks();
    }

    /**
     * throwWrappedError1 is the first call and always throws, as do the other throwWrappedError
     * calls; each exception is caught here, so the calls listed after it still run.
     */
    public void runAllChecks() {
        try {
            throwWrappedError1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // From here every result is discarded; calls such as getDifferenceValue1 have no effect
        // beyond their return value.
        getDifferenceValue1();
        getCurrentDate1();
        spinEmptyLoop1();
        getRandomNumber1();
        getParsedTimestamp1();
        try {
            throwWrappedError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getRandomNumber2();
        getParsedTimestamp2();
        // Only the clock checks write to the console; their lines depend on clock readings, not on
        // anything earlier in this sequence.
        checkClockOrder1();
        computeProduct1();
        computeProduct2();
        getCurrentDate2();
        getCurrentDate3();
        spinEmptyLoop2();
        getParsedTimestamp3();
        checkClockOrder2();
        computeProduct3();
        spinEmptyLoop3();
        computeProduct4();
        checkClockOrder3();
        getQuotientValue1();
        getCurrentDate4();
        try {
            throwWrappedError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getParsedTimestamp4();
        getRandomNumber3();
        checkClockOrder4();
        getCurrentDate5();
        getRandomNumber4();
        checkClockOrder5();
        getRandomNumber5();
        getDifferenceValue2();
        try {
            throwWrappedError4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getParsedTimestamp5();
        getCurrentDate6();
        checkClockOrder6();
        getParsedTimestamp6();
        getParsedTimestamp7();
        getRandomNumber6();
        getRandomNumber7();
        getDifferenceValue3();
    }

    /**
     * Reads the clock into t1, then tests a second read for less-than and, only if that fails, a
     * third read for equality. A backward wall-clock adjustment reaches the first message, reads
     * inside one millisecond reach the second, and a tick reaches the third.
     */
    public void checkClockOrder1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockOrder1; exactly one message prints per call.
     */
    public void checkClockOrder2() {
        long before2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder4() {
        long checkStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder5() {
        long b5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < b5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        long before6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 into an int that wraps on overflow: after i = 17 it holds
     * 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so the result is the true product
     * modulo 2^32 as a signed int. Every call returns that same value.
     */
    public int computeProduct1() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    /**
     * Identical computation and result to computeProduct1.
     */
    public int computeProduct2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public int computeProduct3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public int computeProduct4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    /**
     * Counts i from 0 to 9 with an empty body; no state is read or changed.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each getCurrentDate call builds a new Date at the current wall-clock millisecond, so two
     * calls may differ.
     */
    public Date getCurrentDate1() { return new Date(); }

    public Date getCurrentDate2() { return new Date(); }

    public Date getCurrentDate3() { return new Date(); }

    public Date getCurrentDate4() { return new Date(); }

    public Date getCurrentDate5() { return new Date(); }

    public Date getCurrentDate6() { return new Date(); }

    /**
     * 12.33 - 312.55 gives -300.22. new BigDecimal(double) carries each literal's exact binary
     * value with extra far digits; setScale(2) with half-even rounding drops them before
     * floatValue.
     */
    public Float getDifferenceValue1() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceValue2() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceValue3() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed text with a year-month-day, 24-hour pattern in the device's default time
     * zone, so the returned epoch milliseconds vary by zone. A ParseException is printed and 0
     * returned, autoboxed to Long.
     */
    public Long getParsedTimestamp1() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long out = 0L;
        try {
            out = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * A fresh formatter per call, as in every parse helper here, means no SimpleDateFormat
     * instance is shared between calls.
     */
    public Long getParsedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0L;
        try {
            parsed = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    public Long getParsedTimestamp3() {
        SimpleDateFormat f3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long out3 = 0L;
        try {
            out3 = f3.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out3;
    }

    public Long getParsedTimestamp4() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed2 = 0L;
        try {
            parsed2 = sdf2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed2;
    }

    /**
     * Same parse and same fallback of 0 as getParsedTimestamp1.
     */
    public Long getParsedTimestamp5() {
        SimpleDateFormat sf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long out5 = 0L;
        try {
            out5 = sf5.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out5;
    }

    public Long getParsedTimestamp6() {
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed6 = 0L;
        try {
            parsed6 = sdf6.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed6;
    }

    public Long getParsedTimestamp7() {
        SimpleDateFormat f7 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long out7 = 0L;
        try {
            out7 = f7.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out7;
    }

    /**
     * Divides 12.12 by 111.33 to two places with half-even rounding: about 0.10887 becomes 0.11,
     * then floatValue converts it.
     */
    public Float getQuotientValue1() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal den1 = new BigDecimal(111.33);
        return num1.divide(den1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1); times 100000 plus 1 is in [1, 100001), and the int cast truncates
     * to 1 through 100000. For example 0.25 gives 25001.
     */
    public int getRandomNumber1() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Same 1 to 100000 range; each call draws independently.
     */
    public int getRandomNumber2() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber3() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber4() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber5() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber6() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Last of the random helpers; like the others its value is dropped by runAllChecks.
     */
    public int getRandomNumber7() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Throws a checked Exception with the message Failed, catches it at once and rethrows it
     * wrapped in a RuntimeException, so the method never returns normally and the caller needs no
     * throws clause.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; runAllChecks catches it so getRandomNumber2 still runs next.
     */
    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; the catch around it in runAllChecks lets getParsedTimestamp5 and the last
     * calls run.
     */
    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

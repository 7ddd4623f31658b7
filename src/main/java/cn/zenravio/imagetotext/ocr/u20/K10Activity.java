/*
 * Package-private activity that inflates its layout, calls ClockMathUtil's skipSteps and then its
 * own runAllSteps, and discards every result. Only the runAllSteps call is wrapped in a try that
 * catches and prints a RuntimeException. skipSteps runs unguarded, so anything it throws leaves
 * onCreate before the local steps start. The step methods keep no state and read only constants or
 * the system clock. The failingThrow ones always end in a RuntimeException, which cuts the local
 * chain short.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only code in this package can name it; it declares no fields.
 */
class K10Activity extends Activity {

    /**
     * Empty no-argument constructor of the kind Android uses to create activities.
     */
    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup must run before the layout is set; Android rejects an onCreate that
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_k10);
        // Runs outside any try: if skipSteps throws, onCreate exits here and runAllSteps below is
        // never called.
        new ClockMathUtil().skipSteps();
        try {
            // This is where the RuntimeException raised by failingThrow5 surfaces; printing it
            // lets onCreate return normally.
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The calls run in this order until the first exception. failingThrow5, the sixth call, always
     * throws, so only divideValue4, compareClockTime4, emptyLoop2, productOfRange1 and
     * compareClockTime5 run before runAllSteps exits exceptionally; onCreate catches that exception.
     */
    public void runAllSteps() {
        // First step to run; returns 0.11, which is dropped.
        divideValue4();
        compareClockTime4();
        emptyLoop2();
        productOfRange1();
        compareClockTime5();
        failingThrow5();
        // Never reached, nor is any later call, because failingThrow5 on the line above always
        // throws.
        failingThrow6();
        productOfRange2();
        subtractValue6();
        compareClockTime6();
        emptyLoop6();
        currentDate3();
        currentDate4();
        fixedTimestamp1();
        currentDate1();
        currentDate2();
        divideValue2();
        divideValue3();
        compareClockTime2();
        subtractValue1();
        subtractValue2();
        failingThrow1();
        failingThrow2();
        subtractValue3();
        emptyLoop1();
        subtractValue4();
        compareClockTime3();
        failingThrow3();
        failingThrow4();
        fixedTimestamp3();
        subtractValue5();
        divideValue5();
        emptyLoop3();
        emptyLoop4();
        emptyLoop5();
        compareClockTime7();
        subtractValue7();
        fixedTimestamp4();
        divideValue1();
        fixedTimestamp2();
        compareClockTime1();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; rounding to scale 2 with ROUND_HALF_EVEN gives 0.11. The
     * explicit scale and rounding mode keep divide from throwing on this non-terminating quotient.
     */
    public Float divideValue1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal with the default time zone, so the millisecond result varies by
     * zone; a fresh formatter is built per call.
     */
    public Long fixedTimestamp1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // When parsing fails the method returns zero, the epoch, instead of throwing.
            time = 0L;
        }
        return time;
    }

    /**
     * Same parse and fallback as fixedTimestamp1.
     */
    public Long fixedTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Returns a new Date for the current clock reading.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Compares one stored clock reading with two later, separate readings, so each branch test
     * sees a different instant.
     */
    public void compareClockTime1() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only possible if the wall clock is set back between the readings.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float divideValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTime2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exact binary values of the two double literals differ slightly from 12.33 and 312.55;
     * setScale(2, ROUND_HALF_EVEN) rounds their difference to -300.22, and floatValue returns the
     * nearest float.
     */
    public Float subtractValue1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is kept as the cause of
     * the RuntimeException it throws.
     */
    public void failingThrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failingThrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTime3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Second step to run; prints one of three lines to standard output, depending on the clock
     * readings.
     */
    public void compareClockTime4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failingThrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failingThrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestamp3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Last step that runs before failingThrow5 throws.
     */
    public void compareClockTime5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Its exception ends runAllSteps; onCreate catches and prints it.
     */
    public void failingThrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws the same way as failingThrow5 but is never reached, because that call comes first.
     */
    public void failingThrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTime6() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime7() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same parse as the other fixedTimestamp methods; it is not reached from runAllSteps.
     */
    public Long fixedTimestamp4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Third step to run; it has no effect.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Fourth step to run. It multiplies 10 through 29 in int arithmetic; the true product is above
     * 10^20, so it wraps modulo 2^32. The returned value, which the caller drops, is not the true
     * product but is the same every time.
     */
    public int productOfRange1() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same computation and wrapped result as productOfRange1.
     */
    public int productOfRange2() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }
}

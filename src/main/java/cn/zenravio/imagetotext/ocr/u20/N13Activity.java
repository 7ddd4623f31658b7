/*
 * An Android activity that sets its layout, runs ScannerWarmup5.runAll and then runs a local
 * runAll of helpers whose return values are dropped. There are no fields, and each helper works
 * only on its own locals. runAll's eighth call, runThrowWrappedA, always throws, so only resultD,
 * randomC, randomD, GEtDatC, GEtDatD, resultAA and resultE complete before onCreate catches the
 * RuntimeException. The warmup call sits outside any try, so an exception from it would leave
 * onCreate before the local runAll starts.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    /**
     * Returns an int from 1 through 100000 inclusive: [0, 1) times 100000 plus 1 is truncated by
     * the cast.
     */
    public int randomA() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    /**
     * The binary expansions of the two literals are divided and rounded half-even to two places,
     * which yields 0.11.
     */
    public Float result() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultA() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * The fixed text is parsed in the device's default time zone, so the result varies by zone. On
     * a ParseException the trace is printed and 0 is returned.
     */
    public Long geTtime() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Long time;
        // The date stays null only when parse threw.
        if (date == null) {
            time = 0L;
        } else {
            time = date.getTime();
        }
        return time;
    }

    public Long geTtimeA() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Long time;
        if (date == null) {
            time = 0L;
        } else {
            time = date.getTime();
        }
        return time;
    }

    /**
     * Subtracts 312.55 from 12.33 using the exact binary values of the two doubles. The tiny error
     * those values carry disappears when the difference is rounded half-even to two places, giving
     * -300.22.
     */
    public Float resultB() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultC() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Each call returns a new Date for the current instant. GEtDatA through GEtDatD behave the
     * same.
     */
    public Date GEtDat() {
        return new Date();
    }

    public Date GEtDatA() {
        return new Date();
    }

    /**
     * Compares one reading with later readings, so the messages are ordered by how the clock moves
     * between calls. The equality check reads the clock a third time.
     */
    public void checkClock() {
        long t_1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockA() {
        long t_1A = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1A) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1A) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long t_1B = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1B) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1B) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long t_1C = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1C) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1C) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date GEtDatC() {
        return new Date();
    }

    public Date GEtDatB() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect. loopA through loopE are identical.
     */
    public void loopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void runThrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public void runThrowWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public void runThrowWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_n13);

        ScannerWarmup5 scannerWarmup = new ScannerWarmup5();
        // This call is not guarded. Any exception from it ends onCreate before the local runAll
        // below.
        scannerWarmup.runAll();

        // The guard here is what stops runThrowWrappedA's exception from leaving onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    // runThrowWrappedA always throws, so the calls after it are never reached.
    public void runAll() {
        // The seven calls from here through resultE are the only ones that finish before the
        // throw.
        resultD();
        randomC();
        randomD();
        GEtDatC();
        GEtDatD();
        resultAA();
        resultE();
        runThrowWrappedA();
        checkClockB();
        numberA();
        runThrowWrappedB();
        randomG();
        loopF();
        GEtDatA();
        loopA();
        geTtime();
        randomA();
        runThrowWrapped();
        randomB();
        geTtimeA();
        result();
        resultB();
        resultC();
        GEtDatB();
        number();
        loopB();
        loopC();
        geTtimeB();
        loopD();
        geTtimeC();
        resultA();
        randomE();
        loopE();
        randomF();
        resultH();
        resultF();
        checkClockC();
        resultG();
        GEtDat();
        checkClock();
        checkClockA();
    }

    /**
     * The product of 10 through 29 exceeds the int range once i reaches 18 (980179200 times 18 is
     * 17643225600), so the returned value is the wrapped 32-bit result.
     */
    public int number() {
        int start = 10, end = 30;
        int result = 1;
        for (int i = start; i < end; i++) {
            result = result * i;
        }
        return result;
    }

    public int numberA() {
        int start = 10, end = 30;
        int result = 1;
        for (int i = start; i < end; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Yields 1 through 100000 inclusive after the cast truncates the scaled value in [1, 100001).
     */
    public int randomE() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public Float resultG() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Gives the same -300.22 as resultB: the exact binary difference is rounded half-even to scale
     * 2.
     */
    public Float resultE() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Date GEtDatD() {
        return new Date();
    }

    public Float resultD() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Parses the fixed text with default-zone rules and returns its epoch milliseconds, or 0 if
     * parsing fails.
     */
    public Long geTtimeB() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;

        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Long time;
        if (date == null) {
            time = 0L;
        } else {
            time = date.getTime();
        }
        return time;
    }

    public int randomC() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomB() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomD() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public Float resultAA() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultF() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public int randomF() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomG() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public Long geTtimeC() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Long time;
        if (date == null) {
            time = 0L;
        } else {
            time = date.getTime();
        }
        return time;
    }

    public Float resultH() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

}

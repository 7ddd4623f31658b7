/*
 * An Android activity that sets its layout, runs a scanner setup step and then runs a fixed
 * sequence of small helpers through runAll. The class has no fields, so the helpers share no
 * state. Each helper builds its own locals and either returns a value that runAll drops or prints
 * to standard output. The only order that matters is in onCreate: the layout comes first, then
 * ScannerSetup2.runAll, then the local runAll. Two helpers always throw, and runAll catches both
 * so that it runs through to its last call.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSetup2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * These suppress the lint warnings raised for the SimpleDateFormat built without an explicit
 * locale in geTtime and geTtimeA.
 */
@SuppressLint({"SimpleDateFormat", "DefaultLocale"})
class M12Activity extends Activity {
    // Takes one clock reading, then tests it against fresh readings. Each condition calls
    // currentTimeMillis again, so the equality test sees a later reading than the less-than test.
    // The message printed depends on whether the millisecond ticks between reads; a backward clock
    // adjustment between the first two reads would select the first branch.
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

    // Same three-way comparison as checkClock, each call working from its own local first reading.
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

    public void checkClockD() {
        long t_1D = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1D) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1D) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long t_1E = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1E) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1E) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long t_1F = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1F) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1F) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockG() {
        long t_1G = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1G) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1G) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockH() {
        long t_1H = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1H) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1H) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockI() {
        long t_1I = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1I) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1I) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJ() {
        long t_1J = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1J) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1J) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockK() {
        long t_1K = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_1K) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t_1K) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Multiplies 10 through 29 in int arithmetic, which wraps silently instead of failing. Trace:
    // the product reaches 980179200 after i=17, and times 18 it would be 17643225600, which is
    // past 2147483647, so from i=18 on the value wraps. The factors contribute eighteen powers of
    // two, so the low 18 bits of the returned value are always zero.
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

    public int numberB() {
        int start = 10, end = 30;
        int result = 1;
        for (int i = start; i < end; i++) {
            result = result * i;
        }
        return result;
    }

    // The formatter uses the device's default time zone, so the epoch milliseconds returned for
    // the fixed text change with that zone. If parsing fails, the stack trace is printed and 0 is
    // returned in place of a time.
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
        // A null date here means the parse threw, so 0 stands for "no time".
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

    // Returns a new Date holding the current time at the moment of the call.
    public Date GEtDat() {
        return new Date();
    }

    // Exceptions from the scanner setup and from runAll's throwing calls are caught and printed
    // after the layout has been set, so none propagates out of onCreate.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any helper runs, so the view is in place even when the later
        // steps print exceptions.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_m12);

        ScannerSetup2 scannerSetup = new ScannerSetup2();
        // The scanner setup runs before this class's own runAll, so it completes before any of
        // runAll's calls.
        try {
            scannerSetup.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        runAll();

    }

    // Math.random gives a value in [0, 1). Scaled by 100000 and shifted by 1 it lies in [1,
    // 100001), and the int cast truncates it to 1 through 100000 inclusive.
    public int random() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomA() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomAA() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    public int randomAAA() {
        int e;
        e = (int) (1 + Math.random() * (100000 - 1 + 1));

        return e;
    }

    // new BigDecimal(double) keeps the exact binary value of each literal, not the decimal text.
    // The quotient, about 0.108865, is rounded half-even to scale 2, giving 0.11, which is
    // returned as the float 0.11f.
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

    public Float resultB() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultC() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultD() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float resultE() {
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

    public Float resultG() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    // Always wraps a checked Exception with the message "Failed" in a RuntimeException, so callers
    // need no throws clause but must catch it to keep going.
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

    // Runs ten iterations with an empty body and has no effect beyond them.
    public void loop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    // runThrowWrappedA always throws; its exception is caught here so the calls after it still run.
    public void runAll() {
        // Every return value below is dropped. The visible output is only the clock messages and
        // the printed stack traces.
        loopA();
        loopB();
        loopC();
        resultC();
        loopD();
        resultE();
        numberB();
        checkClockG();
        loopF();
        resultG();
        loopG();
        checkClockJ();
        checkClockK();
        number();
        checkClockA();
        randomA();
        randomAA();
        checkClockB();
        loop();
        result();
        geTtime();
        randomAAA();
        checkClockC();
        // The exception raised here is caught and logged so activity creation continues.
        try {
            runThrowWrappedA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        resultA();
        numberA();
        checkClockD();
        resultB();
        checkClockE();
        resultD();
        checkClockF();
        GEtDat();
        loopE();
        resultF();
        checkClockH();
        checkClockI();
        geTtimeA();
        loopH();
        random();
        checkClock();
        // runThrowWrapped also always throws. Catching it here lets runAll return normally to
        // onCreate.
        try {
            runThrowWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

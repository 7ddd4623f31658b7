/*
 * Sets the layout in onCreate, runs a ScanPreloader2's runAllTasks, and then runs this class's own
 * runAllTasks, a fixed sequence of field-free helpers whose results are discarded. The helpers
 * draw random ints from 1 to 100000, read the clock, parse a fixed timestamp string, do BigDecimal
 * arithmetic on constants, multiply 10 through 29 as ints, or spin empty loops. Four helpers
 * always throw a RuntimeException, and runAllTasks places none of them in a try/catch. The first
 * one reached, failFast, therefore ends the sequence, and its exception propagates out of
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPreloader2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    /**
     * Public no-argument constructor, through which Android creates the activity.
     */
    public Gb32Activity() {}

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        // Up to three clock readings are involved, because each branch reads the clock afresh.
        // With start = 5000, a second reading of 5000 fails the first test, and a third reading of
        // 5001 fails the second, so the last message prints.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float subtractBaseline() {
        // new BigDecimal(double) holds the exact binary expansion of each literal, so only the
        // rounding step brings the difference back to -300.22.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        // setScale returns a new BigDecimal and leaves c unchanged; floatValue then narrows
        // -300.22 to the nearest float.
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        // Raises a checked Exception and catches it at once, rethrowing it as a RuntimeException
        // with the original as its cause, so every call ends with an unchecked exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProductB() {
        int acc = 1;
        // Multiplies the twenty ints 10 through 29 into acc. After the factor 17, acc is
        // 980179200, and times 18 it would be 17643225600, past Integer.MAX_VALUE, so from there
        // on the value wraps and only the low 32 bits are returned.
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public int factorialProductA() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public Long parseCloseTime() {
        long time = 0;
        // The fixed string is read in the device's default time zone, so the returned milliseconds
        // shift with that zone. A ParseException is printed and leaves time at 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float subtractDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int multiplyRangeE() {
        // Runs the same loop as factorialProductA with no input, so every call returns the same
        // wrapped value.
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public int randomGamma() {
        // (int) truncates toward zero, so a value in [1, 100001) becomes 1 through 100000; a draw
        // of exactly 0 gives 1.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomAlpha() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseOpenTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int factorialProductC() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public void spinLoopB() {
        // Ten empty iterations; nothing is read or written.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Allocates a new Date holding the current time on each call.
     */
    public Date todayStamp() {Date date = new Date();return date;}

    public Float subtractOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStampTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentStamp() {Date date = new Date();return date;}

    public Float subtractBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int factorialProductD() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public Date nowStamp() {Date date = new Date();return date;}

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The calls run strictly in this order. The first five finish normally, and the sixth,
     * failFast, always throws, so checkClockSkew and every call after it are not reached in this
     * invocation.
     */
    public void runAllTasks() {
        parseNoteTime();
        factorialProductA();
        checkClockTick();
        divideQuotient();
        parseBeginTime();
        // No catch surrounds this call, so its RuntimeException leaves runAllTasks and then
        // onCreate.
        failFast();
        checkClockSkew();
        subtractBalance();
        randomAlpha();
        checkClockLag();
        randomBeta();
        spinLoopD();
        randomSeed();
        subtractBaseline();
        spinLoopB();
        subtractDelta();
        // throwWrapped always throws and is also uncaught, as are abortRun and raiseIssue further
        // down; whichever throwing helper is reached first ends the sequence at that point.
        throwWrapped();
        multiplyRangeE();
        randomGamma();
        multiplyRangeG();
        parseStampTime();
        productOfRange();
        subtractOffset();
        spinLoopC();
        todayStamp();
        rangeProduct();
        checkClockShift();
        abortRun();
        currentStamp();
        factorialProductB();
        parseEndTime();
        nowStamp();
        raiseIssue();
        systemStamp();
        subtractResidual();
        factorialProductC();
        factorialProductD();
        subtractMargin();
        parseCloseTime();
        spinLoopA();
        parseOpenTime();
    }

    public Long parseNoteTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBeginTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseEndTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date systemStamp() {Date date = new Date();return date;}

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomBeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With a scale of 2 and HALF_EVEN, 12.12 / 111.33 (about 0.1089) rounds to 0.11. Supplying
        // the scale keeps divide from throwing on the quotient, which does not terminate.
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; Android fails the activity if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_gb32);
        // A new ScanPreloader2's runAllTasks has to return before the local sequence starts. The
        // local sequence then stops at failFast, after the layout is already set.
        new ScanPreloader2().runAllTasks();
        runAllTasks();
    }

    public int randomSeed() {
        // Same 1 to 100000 range as the other random helpers, with each draw independent.
        return (int) (Math.random() * 100000 + 1);
    }

    public int multiplyRangeG() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public Float subtractResidual() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}

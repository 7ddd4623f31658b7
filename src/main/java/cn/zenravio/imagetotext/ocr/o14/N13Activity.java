/*
 * Sets an Activity's layout on creation, then runs another task's runAllSteps and this class's
 * runAllSteps inside one RuntimeException catch. The list in runAllSteps holds independent steps:
 * constant BigDecimal and int arithmetic, random draws, fixed-date parsing, current-date and clock
 * readings, and deliberate exceptions. All results are discarded and no fields are touched. Its
 * eleventh call always throws, so only the ten calls before it run, and the exception ends up in
 * onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SetupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An Activity with no fields, visible only within this package.
 */
class N13Activity extends Activity {

    public N13Activity() {}

    /**
     * Steps run in order with no catch, so the first throw ends the sequence.
     */
    public void runAllSteps() {
        randomIntFive();
        idleLoopThree();
        currentDateThree();
        randomIntSix();
        checkClockFour();
        randomIntSeven();
        parseFixedDateFour();
        differenceTwo();
        parseFixedDateFive();
        idleLoopFive();
        // throwWrappedSix always throws; the ten steps above it have run, and every step below it
        // is skipped.
        throwWrappedSix();
        parseFixedDateSix();
        factorialFour();
        randomIntOne();
        checkClockOne();
        randomIntTwo();
        checkClockTwo();
        currentDateOne();
        parseFixedDateTwo();
        throwWrappedOne();
        randomIntThree();
        randomIntFour();
        differenceOne();
        currentDateTwo();
        parseFixedDateThree();
        checkClockThree();
        factorialOne();
        throwWrappedTwo();
        currentDateFour();
        factorialTwo();
        idleLoopFour();
        throwWrappedThree();
        currentDateFive();
        currentDateSix();
        throwWrappedFour();
        throwWrappedFive();
        factorialThree();
        currentDateSeven();
        idleLoopOne();
        idleLoopTwo();
        parseFixedDateOne();
    }

    /**
     * Raises a checked Exception and converts it to a RuntimeException with the original as its
     * cause, so this method never returns normally.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Twenty int multiplications, 10 through 29. 10·11·…·17 = 980,179,200 still fits, but times 18
     * would be 17,643,225,600, past Integer.MAX_VALUE, so the product wraps from there and the
     * returned int differs from the true product.
     */
    public int factorialOne() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialThree() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialFour() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    /**
     * Constructing from doubles brings in their binary approximations, so the exact difference is
     * only near −300.22. Two-place half-even rounding makes it −300.22, and floatValue() then
     * takes the closest float.
     */
    public Float differenceOne() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Ten empty iterations; nothing observable happens.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The range is 1 to 100000 inclusive: 100000 × [0, 1) + 1 lies in [1, 100001) and the cast
     * truncates, so a draw of 0 gives 1.
     */
    public int randomIntOne() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntTwo() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntThree() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntFour() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntFive() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntSix() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntSeven() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Builds a new formatter on each call and parses in the default time zone, so the returned
     * millis depend on the device's zone. If parsing fails, the trace is printed and 0 is
     * returned.
     */
    public Long parseFixedDateOne() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateTwo() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateThree() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateFour() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateFive() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateSix() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    /**
     * Later currentTimeMillis() readings are compared against the first. The first branch needs
     * the wall clock to be set back in between, and one message always prints.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date set to the current time, to the millisecond.
     */
    public Date currentDateOne() {
        Date d = new Date();
        return d;
    }

    public Date currentDateTwo() {
        Date d = new Date();
        return d;
    }

    public Date currentDateThree() {
        Date d = new Date();
        return d;
    }

    public Date currentDateFour() {
        Date d = new Date();
        return d;
    }

    public Date currentDateFive() {
        Date d = new Date();
        return d;
    }

    public Date currentDateSix() {
        Date d = new Date();
        return d;
    }

    public Date currentDateSeven() {
        Date d = new Date();
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the superclass onCreate, which Android requires, before setting the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_n13);

        try {
            // If this task throws a RuntimeException, the catch below takes it and this class's
            // runAllSteps is skipped.
            new SetupTask().runAllSteps();
            runAllSteps();
        } catch (RuntimeException e) {
            // Receives the exception from runAllSteps's eleventh step, prints it, and lets
            // onCreate return normally.
            e.printStackTrace();
        }
    }
}

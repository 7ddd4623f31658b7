/*
 * Sets an Activity's layout on creation, runs another task's runAllSteps, then runs this class's
 * runAllSteps. That method is a fixed list of independent steps: constant BigDecimal and int
 * arithmetic, random draws, fixed-date parsing, current-date and clock readings, and deliberate
 * exceptions. No step touches a field, and all return values are discarded. Each throwing step has
 * its own try inside runAllSteps, so the whole list runs and onCreate needs no catch.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PrefetchTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An Activity visible only within this package that holds no fields; each method works only on its
 * own locals.
 */
class M12Activity extends Activity {

    public M12Activity() {}

    /**
     * Steps run in sequence on the calling thread. The steps that always throw are caught here,
     * so the later steps are still reached.
     */
    public void runAllSteps() {
        differenceThree();
        currentDateThree();
        idleLoopTwo();
        checkClockFour();
        factorialTwo();
        try {
            throwWrappedThree();
        } catch (RuntimeException e) {
            // Printing the trace and carrying on lets the next step run. Without this try the
            // exception would end runAllSteps here and, since onCreate has no catch, would leave
            // onCreate as well.
            e.printStackTrace();
        }
        try {
            throwWrappedFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceSix();
        parseFixedDateFour();
        currentDateSix();
        randomIntFour();
        idleLoopFive();
        currentDateEight();
        idleLoopOne();
        parseFixedDateOne();
        parseFixedDateTwo();
        checkClockTwo();
        try {
            throwWrappedOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntTwo();
        factorialOne();
        differenceOne();
        checkClockThree();
        differenceTwo();
        randomIntThree();
        quotientOne();
        currentDateTwo();
        currentDateFour();
        idleLoopThree();
        differenceFour();
        currentDateFive();
        differenceFive();
        factorialThree();
        parseFixedDateThree();
        try {
            throwWrappedFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopFour();
        differenceSeven();
        currentDateSeven();
        randomIntOne();
        currentDateOne();
        checkClockOne();
    }

    /**
     * Builds a checked Exception and rethrows it wrapped in a RuntimeException, keeping it as the
     * cause; no path returns normally.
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

    /**
     * Product of 10 through 29 in int arithmetic. It stays exact through 17 (980,179,200);
     * multiplying by 18 passes Integer.MAX_VALUE, so the rest wraps modulo 2^32 and the result is
     * not the true product.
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

    /**
     * The double constructor carries the binary error of 12.33 and 312.55 into BigDecimal, so the
     * difference is near −300.22 but not exactly it; rounding to two places half-even gives
     * −300.22 before the float conversion.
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

    public Float differenceThree() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceFour() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceFive() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceSix() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceSeven() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, rounded half-even at scale 2 to 0.11. The explicit scale avoids the
     * ArithmeticException an exact divide raises for a non-terminating quotient.
     */
    public Float quotientOne() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Runs ten empty iterations and has no effect.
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
     * Scaling [0, 1) by 100000 and adding 1 gives [1, 100001), and truncation yields 1 to 100000
     * inclusive; for example, 0.99999 gives 100000.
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

    /**
     * Parses in the default time zone and locale, so the same string yields different epoch millis
     * on devices in different zones. A ParseException is printed and turned into 0.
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

    /**
     * Each comparison makes a fresh currentTimeMillis() call against the first reading. A backward
     * change of the wall clock is the only way the first message prints, and exactly one message
     * is printed.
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
     * Each call returns a new Date holding the current time in milliseconds, so two calls never
     * return the same object.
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

    public Date currentDateEight() {
        Date d = new Date();
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as Android requires, and only then sets the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_m12);

         // No try surrounds this or the next call, so a RuntimeException from this task leaves
         // onCreate and this class's steps never run.
         new PrefetchTask().runAllSteps();
         // Needs no catch, because runAllSteps catches each of its throwing steps itself.
         runAllSteps();
    }
}

/*
 * Sets the layout, runs a helper task from another package, then calls runAllChecks, which invokes
 * this class's stateless methods in a fixed order and drops their results. There are no fields;
 * values come only from literals, the system clock and Math.random. The third call,
 * throwFailureOne, always throws a RuntimeException. So only parseTimestampTwo and quotientSeven
 * complete before the exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {

    public U20Activity() {}

    /**
     * run() is invoked as a plain method call here, not handed to a thread or executor, so it
     * returns before runAllChecks begins. The RuntimeException from runAllChecks is not caught in
     * this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_u20);
        new FillerTask().run();
        runAllChecks();
    }

    /**
     * throwFailureOne is third, so every call from newDateOne down to factorialOne is skipped at
     * runtime. Reordering the list decides which methods run before the throw.
     */
    public void runAllChecks() {
        parseTimestampTwo();
        quotientSeven();
        throwFailureOne();
        newDateOne();
        parseTimestampThree();
        quotientEight();
        randomThree();
        emptyLoopThree();
        compareClockThree();
        randomFour();
        newDateThree();
        factorialFour();
        quotientTwelve();
        randomOne();
        emptyLoopOne();
        differenceOne();
        differenceTwo();
        compareClockOne();
        compareClockTwo();
        quotientTwo();
        parseTimestampOne();
        quotientThree();
        quotientFour();
        quotientFive();
        factorialTwo();
        emptyLoopTwo();
        quotientSix();
        factorialThree();
        emptyLoopFour();
        emptyLoopFive();
        throwFailureTwo();
        parseTimestampFour();
        quotientNine();
        quotientTen();
        newDateTwo();
        randomFive();
        parseTimestampFive();
        quotientEleven();
        quotientOne();
        randomTwo();
        factorialOne();
    }

    /**
     * Divides the exact binary values behind 12.12 and 111.33 to scale 2 with half-even rounding.
     * Roughly 0.10887 rounds to 0.11, returned as a boxed Float. The other eleven quotient methods
     * compute the same value.
     */
    public Float quotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientTwelve() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientEleven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientTen() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientNine() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no side effects. The other emptyLoop methods differ only in the
     * counter name.
     */
    public void emptyLoopFour() {
        for (int z = 0; z < 10; z++) {}
    }

    public void emptyLoopFive() {
        for (int k = 0; k < 10; k++) {}
    }

    public void emptyLoopOne() {
        for (int e = 0; e < 10; e++) {}
    }

    public void emptyLoopTwo() {
        for (int w = 0; w < 10; w++) {}
    }

    public void emptyLoopThree() {
        for (int g = 0; g < 10; g++) {}
    }

    /**
     * Product of 10 through 29 in int arithmetic. After 10·11·…·17 = 980,179,200, the next
     * multiply by 18 exceeds 2,147,483,647, so the result wraps modulo 2^32. factorialOne to
     * factorialThree run the same loop.
     */
    public int factorialFour() {
        int numb = 1;
        for (int i = 10; i < 30; i++) {
            numb = numb * i;
        }
        return numb;
    }

    public int factorialOne() {
        int numo = 1;
        for (int i = 10; i < 30; i++) {
            numo = numo * i;
        }
        return numo;
    }

    public int factorialTwo() {
        int numb = 1;
        for (int i = 10; i < 30; i++) {
            numb = numb * i;
        }
        return numb;
    }

    public int factorialThree() {
        int numb = 1;
        for (int i = 10; i < 30; i++) {
            numb = numb * i;
        }
        return numb;
    }

    /**
     * Math.random() is in [0, 1), so after scaling and adding 1 the cast truncates to 1..100000
     * inclusive. For example, 0.999995 gives 100000.5, then 100000.
     */
    public int randomThree() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomFive() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomFour() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomOne() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomTwo() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Each newDate method captures the time of its call in a new Date.
     */
    public Date newDateOne() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    public Date newDateThree() {
        return new Date();
    }

    /**
     * Parses a fixed date-time with a per-call SimpleDateFormat in the default time zone, so the
     * millisecond result depends on the device zone. A ParseException is printed and 0 is returned
     * instead.
     */
    public Long parseTimestampOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 12.33 minus 312.55 as double-based BigDecimals is about -300.22 plus a tiny binary error.
     * setScale(2, HALF_EVEN) trims it to -300.22 before floatValue.
     */
    public Float differenceOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Three separate clock reads: the first is stored, the second decides the less-than branch and
     * the third the equality branch. Reads t, t, t print the middle message, while reads t, t, t+1
     * print the last.
     */
    public void compareClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void compareClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void compareClockThree() {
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
     * Throws a checked Exception, catches it and rethrows it inside a RuntimeException. The method
     * never returns normally, and the cause keeps the message "Failed".
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailureOne. In runAllChecks it comes after throwFailureOne, so it is
     * not reached.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

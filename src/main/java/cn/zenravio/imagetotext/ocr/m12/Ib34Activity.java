/*
 * Sets this activity's layout, calls Ib34FillerHelper.runAll and then its own runAll, which calls
 * the calculation methods below in a fixed order and discards every result. The methods parse one
 * fixed date string to epoch milliseconds, draw random ints from 1 to 100000, divide and subtract
 * BigDecimals at two decimals, compare clock readings and print a line, multiply ints over a
 * range, or count in a short loop. Nothing here reads or writes a field, so the calls share no
 * state and their order affects only the order of printed lines. Unlike the other two activities,
 * no method here throws on purpose, so runAll has no try blocks.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34FillerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {
    /**
     * No-argument constructor Android uses to create the activity; it does no work.
     */
    public Ib34Activity() {
    }

    public Long parseFixedDate() {
        String sampleDate = "2010-12-11 12:12:21";
        // Uses the default time zone and locale, so the epoch milliseconds for this text vary by
        // device zone; parseFixedDateB to E repeat it, each with its own formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parse throws, after the stack trace is printed.
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public int getRandomValue() {
        // The cast truncates a value in [1, 100001), so the result is 1 to 100000; a draw of
        // 0.000004 gives 1.4, which becomes 1.
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    public Float getQuotient() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        // 12.12 / 111.33 is about 0.1089 and rounds half-even at scale 2 to 0.11; each getQuotient
        // variant here returns that same value.
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateB() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public void compareClockA() {
        // now is compared with a new reading in each test: a greater value means the clock stepped
        // back, an equal one that the reading fell in the same millisecond, else the last line
        // prints.
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientB() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumber() {
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    public Long parseFixedDateC() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public Float getDifference() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        // The exact binary values of the literals differ from 12.33 and 312.55 only far past two
        // decimals, so the scale-2 half-even result is -300.22.
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceB() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate() {
        // A fresh Date at call time; runAll discards it like every other return value.
        return new Date();
    }

    public Date getCurrentDateB() {
        return new Date();
    }

    public void compareClockB() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockC() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomIndex() {
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    public void compareClockD() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomCount() {
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    public Float getDifferenceC() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateD() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public Float getQuotientC() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateE() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public int getRandomValueB() {
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call first; the layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_ib34);
        // The helper's runAll is invoked before this class's runAll, both synchronously within
        // onCreate.
        new Ib34FillerHelper().runAll();

        runAll();
    }

    public Float getQuotientD() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientE() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateC() {
        return new Date();
    }

    /**
     * Runs the calculations in this fixed order and ignores every return value; since no called
     * method throws or rethrows a checked exception, there is no try/catch and the sequence runs
     * straight through.
     */
    public void runAll() {
        getCurrentDate();
        getCurrentDateB();
        productRangeF();
        compareClockC();
        compareClockD();
        getDifferenceC();
        getQuotientC();
        getRandomValueB();
        getQuotientE();
        idleLoopD();
        getQuotientF();
        getRandomNumberB();
        productRangeH();
        idleLoopA();
        getRandomValue();
        productRangeB();
        getQuotient();
        parseFixedDateB();
        productRangeC();
        compareClockA();
        getQuotientB();
        getRandomNumber();
        productRangeD();
        parseFixedDateC();
        getDifference();
        getDifferenceB();
        productRangeE();
        compareClockB();
        idleLoopC();
        getRandomIndex();
        getRandomCount();
        // parseFixedDateD and E each build a new formatter and parse the same text again.
        parseFixedDateD();
        parseFixedDateE();
        getQuotientD();
        getCurrentDateC();
        productRangeG();
        getDifferenceD();
        idleLoopE();
        productRange();
        parseFixedDate();
        // idleLoopB ends the sequence; onCreate continues only after this returns.
        idleLoopB();
    }

    public Float getQuotientF() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as getDifference, giving -300.22 again.
     */
    public Float getDifferenceD() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberB() {
        int intValue = (int) (Math.random() * 100000 + 1);
        return intValue;
    }

    public int productRange() {
        // Multiplies 10 through 29, 20 factors, in int: the running product passes
        // Integer.MAX_VALUE once 18 is multiplied in (10 through 18 is about 17.6 billion), so the
        // value wraps and the result is the true product's low 32 bits.
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopA() {
        // Counts a local from 0 to 10 and returns; idleLoopB to E are identical.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * productRangeB through productRangeH repeat the same loop and return the same wrapped int.
     */
    public int productRangeB() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeC() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeD() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeE() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeF() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRangeG() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRangeH() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }
}

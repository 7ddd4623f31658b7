/*
 * Builds an activity that, in onCreate, sets its layout, runs SpiritLoaderTwo's steps and then
 * runs its own runAllSteps, each inside a try that catches RuntimeException. The steps are small
 * standalone computations whose results are dropped: fixed-string timestamp parses, two-place
 * BigDecimal arithmetic, random ints, new Dates, int products, clock comparisons and empty loops.
 * runAllSteps does not catch its throwWrapped calls. The first of them therefore ends the run, and
 * its exception is caught in onCreate.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoaderTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {
        super();
    }

    /**
     * Reads the clock once as marker, compares later readings against it and prints one line per
     * call. The backward branch can only fire if the wall clock is adjusted between the reads.
     */
    public void checkClockDrift() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the epoch milliseconds of 2010-12-11 12:12:21 read in the default time zone, or 0
     * when parsing throws. Under UTC the value is 1292069541000.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            // parse either returns a Date or throws ParseException, so getTime is only reached
            // with a parsed value.
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return randdd;
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockDrift2() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift3() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55, rounded half-even to two places, is -300.22, returned as a Float.
     */
    public Float subtractAmount() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Two-place half-even quotient: 12.12 / 111.33 is about 0.10887, so the result is 0.11.
     */
    public Float divideRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 subtraction as subtractAmount.
     */
    public Float subtractAmount2() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmount3() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, wrapping a checked Exception with message Failed in a RuntimeException. In
     * runAllSteps this call is not caught, so it ends the run.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift4() {
        long marker = System.currentTimeMillis();

        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long marker = System.currentTimeMillis();

        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift6() {
        long marker = System.currentTimeMillis();

        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Detect if time is frozen
        else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Yields 1 to 100000: Math.random stays below 1, so the scaled value stays under 100001 before
     * the cast truncates.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction, giving -300.22.
     */
    public Float subtractAmount4() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse; 0 if a ParseException is caught.
     */
    public Long parseTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return randdd;
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return randdd;
    }

    public Date currentDate4() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; setContentView then inflates this activity's layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_g6);
        SpiritLoaderTwo spiritloadertwo = new SpiritLoaderTwo();
        // This loader runs first; its RuntimeException is caught, so this activity's own steps
        // still start.
        try {
            spiritloadertwo.runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // This try is needed because runAllSteps lets the RuntimeException from throwWrapped
        // escape; without the try, that exception would propagate out of onCreate.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the steps in a fixed order and drops their results. They share no state, so only the
     * position of the uncaught throwWrapped call changes which steps run.
     */
    public void runAllSteps() {
        checkClockDrift4();
        idleLoop3();
        currentDate2();
        randomInt();
        subtractAmount4();
        randomInt2();
        parseTimestamp3();
        currentDate4();
        idleLoop6();
        divideRatio3();
        parseTimestamp4();
        randomInt3();
        currentDate6();
        idleLoop();
        parseTimestamp();
        currentDate();
        checkClockDrift2();
        checkClockDrift3();
        subtractAmount();
        productRange2();
        divideRatio();
        subtractAmount2();
        productRange3();
        subtractAmount3();
        divideRatio2();
        // throwWrapped always throws and nothing here catches it, so control leaves runAllSteps at
        // this call. The calls from checkClockDrift5 onward are never reached, and onCreate's
        // catch prints the trace.
        throwWrapped();
        checkClockDrift5();
        checkClockDrift6();
        currentDate3();
        throwWrapped2();
        parseTimestamp2();
        throwWrapped3();
        idleLoop4();
        idleLoop5();
        idleLoop7();
        productRange4();
        productRange5();
        currentDate5();
        checkClockDrift();
        idleLoop2();
        productRange();
    }

    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideRatio3() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return randdd;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Ten empty iterations with no effect on state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Product of 10 through 29 in int arithmetic. The real product, about 2.4e25, overflows, so
     * the result is its low 32 bits read as a signed int. It is called only after the throwing
     * step in runAllSteps, so it never runs from there.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Same wrapped product as productRange; this copy and productRange3 are called before
     * throwWrapped, so they do run.
     */
    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Same wrapped product, but runAllSteps calls it only after throwWrapped, so that path never
     * reaches it.
     */
    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

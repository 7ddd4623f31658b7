/*
 * Displays a layout and then performs a fixed run of standalone helper calls whose results are
 * discarded. onCreate calls the superclass, inflates the layout, runs ScanSpiritStarterC's runAll
 * and then this class's runAll. No fields are shared, and each helper computes something fixed or
 * time-based: random integers, rounded BigDecimal quotients and differences, a wrapped product of
 * integers, a parsed constant timestamp or the current Date. Nine clock checks print one message
 * each to standard output. The three helpers that always throw are caught inside runAll, with
 * their stack traces printed.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritStarterC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    /**
     * Nothing happens at construction; the work starts in onCreate once the platform has created
     * the activity.
     */
    public P15Activity() {

    }

    /**
     * Math.random() is below 1, so the value before the cast is below 100001 and the result is at
     * most 100000; a draw of 0 gives 1.
     */
    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioValueFive() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        // Rounds the quotient, about 0.109, to two decimals with HALF_EVEN, giving 0.11 as a
        // Float; the rounding mode only matters at an exact half, which this input does not reach.
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Performs eleven tests and eleven increments on a local, ten of the tests passing, then
     * returns with no effect.
     */
    public void idleLoopOne() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    /**
     * The first comparison and the equality check each read the clock anew, so 'Time stood still!'
     * prints only when that third read still matches the first; the first branch needs the wall
     * clock to move backwards between reads.
     */
    public void checkClockSkewSeven() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs while factor is below 30, so factors 10 to 29 are multiplied; the result
     * overflows int and wraps, so it is not the mathematical product.
     */
    public int factorialProductFour() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public int factorialProductThree() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public void idleLoopThree() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so the method always ends by
     * throwing the unchecked wrapper.
     */
    public void failWithErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewNine() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * BigDecimal(double) keeps the binary approximations of both literals; setScale(2, HALF_EVEN)
     * removes the tiny error so the result is -300.22 as a Float.
     */
    public Float differenceValueThree() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueFour() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueFour() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueTwo() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueThree() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout before both runAll calls; the helpers never touch the views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_p15);

        // Not guarded by a try, so an unchecked exception from the starter would propagate out of
        // onCreate and skip this class's runAll below.
        new ScanSpiritStarterC().runAll();

        runAll();
    }

    /**
     * Stateless, so the nine clock checks in this class differ only in when runAll calls them.
     */
    public void checkClockSkewEight() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewFive() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockSkewThree() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewOne() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialProductTwo() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    /**
     * Each call returns a new Date for the current instant; runAll calls it once and drops the
     * result.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockSkewSix() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValueOne() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedParsedTimeOne() {
        Long parsedTime = 0L;

        // Uses the default locale and time zone, so the epoch milliseconds produced depend on the
        // device's zone; if parsing fails the result stays 0L.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    /**
     * Returns 0.11 as a Float, like every ratio helper here.
     */
    public Float ratioValueSix() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueTwo() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopFive() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public void failWithErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Each call draws independently from Math.random, so repeated calls in runAll give unrelated
     * values from 1 to 100000.
     */
    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopFour() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public Float ratioValueOne() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkewFour() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewTwo() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the helpers in a fixed order and ignores every result; only the printed messages and
     * stack traces show outside, so moving a call changes just where its output appears.
     */
    public void runAll() {
        checkClockSkewOne();
        // The failWithError methods always throw, so each call is caught here and the remaining
        // calls in this method still run.
        try {
            failWithErrorOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkewTwo();
        checkClockSkewThree();
        ratioValueOne();
        randomNumberOne();
        idleLoopOne();
        differenceValueOne();
        idleLoopTwo();
        checkClockSkewFour();
        ratioValueTwo();
        randomNumberTwo();
        randomNumberThree();
        checkClockSkewFive();
        factorialProductOne();
        fixedParsedTimeOne();
        differenceValueTwo();
        factorialProductTwo();
        randomNumberFour();
        idleLoopThree();
        ratioValueThree();
        ratioValueFour();
        factorialProductThree();
        currentDateOne();
        checkClockSkewSix();
        try {
            failWithErrorTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkewSeven();
        differenceValueThree();
        idleLoopFour();
        randomNumberFive();
        factorialProductFour();
        checkClockSkewEight();
        differenceValueFour();
        checkClockSkewNine();
        ratioValueFive();
        ratioValueSix();
        randomNumberSix();
        currentDateTwo();
        try {
            failWithErrorThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedParsedTimeTwo();
        idleLoopFive();
    }

    public int randomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Identical to factorialProductFour; every call returns the same wrapped int.
     */
    public int factorialProductOne() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public void idleLoopTwo() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    /**
     * Repeats fixedParsedTimeOne's parse; with an unchanged device time zone both return the same
     * value.
     */
    public Long fixedParsedTimeTwo() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

}

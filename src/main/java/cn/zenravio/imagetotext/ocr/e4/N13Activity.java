/*
 * Sets up a screen from a layout resource and then runs a long, fixed series of self-contained
 * helper computations whose results are thrown away. onCreate calls the superclass, inflates the
 * layout, runs ScanSpiritStarterA's runAll and finally this class's runAll, which calls every
 * helper once. The helpers share no fields and take no arguments. They draw random integers, do
 * fixed BigDecimal arithmetic, multiply a run of integers, parse a constant timestamp or read the
 * clock. Their only visible effects are the clock messages on standard output and the stack traces
 * on standard error.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritStarterA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class N13Activity extends Activity {

    /**
     * Android creates an activity through its public no-argument constructor; nothing is
     * initialised here, so all work waits for onCreate.
     */
    public N13Activity() {

    }

    /**
     * The test reads idleIndex before incrementing it, so it runs 11 times, passes 10 times and
     * leaves the local at 11; with an empty body the method has no result or side effect.
     */
    public void idleLoopTwo() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public int randomNumberFour() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates toward zero, giving 1 to 100000 inclusive; for example 0.999999 becomes
        // 100000.9 and then 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceValueOne() {
        // new BigDecimal(double) keeps the exact binary value of the double, so these operands
        // differ from 12.33 and 312.55 by a tiny amount until the scale is fixed below.
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        // The raw difference is about -300.22 plus that binary error; setScale(2, HALF_EVEN)
        // rounds it to exactly -300.22, and floatValue returns the nearest float to that.
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside an unchecked
     * RuntimeException that keeps it as the cause, so callers need no throws clause but must catch
     * it to go on, as runAll does.
     */
    public void failWithErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every comparison takes a fresh clock reading, so the equality branch compares a third
     * reading, not the one tested first. currentTimeMillis follows the wall clock, so a clock
     * change between reads can select the first branch.
     */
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

    public Float ratioValueOne() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        // 12.12 / 111.33 is about 0.109; divide with scale 2 and HALF_EVEN keeps two decimals,
        // giving 0.11, which is then converted to float. The divisor is nonzero, so no
        // ArithmeticException arises.
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long fixedParsedTimeThree() {
        // Stays 0L if parsing fails, because the catch below only prints the stack trace; a caller
        // cannot tell that from a real result at epoch zero.
        Long parsedTime = 0L;

        // A new formatter is made per call, using the default locale and time zone, so the
        // millisecond value returned depends on the zone the device is set to.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android requires the superclass onCreate to be called and fails the
        // activity launch otherwise.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_n13);

        // Runs before this class's runAll and is not wrapped in a try, so an unchecked exception
        // from the starter would leave onCreate before runAll is reached.
        new ScanSpiritStarterA().runAll();

        runAll();
    }

    public int randomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopFour() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public void failWithErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedParsedTimeFour() {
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

    public void failWithErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Float ratioValueThree() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopThree() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29, twenty factors. The true product is far beyond int range and int
     * multiplication wraps without error, so the value returned is that product reduced modulo
     * 2^32 and read as a signed int.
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

    public void failWithErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialProductOne() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Long fixedParsedTimeOne() {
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

    public int randomNumberOne() {
        return (int) (Math.random() * 100000 + 1);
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


    public Date currentDateTwo() {
        return new Date();
    }

    public void idleLoopFive() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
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

    public void idleLoopSix() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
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
     * Calls each helper method of this class exactly once in a fixed order and keeps none of the
     * results; only the throwing helpers are guarded, so an unexpected exception from any other
     * call would end the sequence.
     */
    public void runAll() {
        currentDateOne();
        randomNumberFour();
        factorialProductFour();
        fixedParsedTimeOne();
        randomNumberFive();
        ratioValueTwo();
        currentDateTwo();
        fixedParsedTimeFour();
        currentDateThree();
        currentDateFour();
        ratioValueFour();
        differenceValueTwo();
        differenceValueThree();
        // failWithErrorOne always throws; the RuntimeException is caught here so the calls after
        // it in this method still run and onCreate completes.
        try {
            failWithErrorOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopOne();
        randomNumberTwo();
        idleLoopTwo();
        factorialProductThree();
        randomNumberThree();
        idleLoopThree();
        checkClockSkewOne();
        checkClockSkewTwo();
        idleLoopFour();
        ratioValueOne();
        factorialProductTwo();
        differenceValueOne();
        checkClockSkewThree();
        idleLoopFive();
        checkClockSkewFour();
        fixedParsedTimeTwo();
        try {
            failWithErrorThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithErrorFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedParsedTimeThree();
        ratioValueThree();
        idleLoopSix();
        randomNumberSix();
        factorialProductFive();
        currentDateFive();
        try {
            failWithErrorTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProductOne();
        randomNumberOne();
    }

    /**
     * Identical to differenceValueOne, so it always yields -300.22 as a Float.
     */
    public Float differenceValueTwo() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueFour() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueThree() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same loop as factorialProductFour; every call returns the same wrapped int.
     */
    public int factorialProductFive() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public Float ratioValueTwo() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void idleLoopOne() {
        int idleIndex = 0;

        while (idleIndex++ < 10);
    }

    public Date currentDateOne() {
        return new Date();
    }

}

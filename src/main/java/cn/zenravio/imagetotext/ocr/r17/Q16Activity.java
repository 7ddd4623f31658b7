/*
 * An activity that, once created, inflates its layout, runs a starter object's runAll, then runs
 * its own runAll, a fixed list of small computations done in order on the UI thread. No method
 * keeps state: each derives a value from constants, the clock or Math.random, and runAll discards
 * it. Standard output receives the clock-check messages and the stack traces of the two exceptions
 * runAll catches.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterTwo2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

    /**
     * Framework-called no-argument constructor; it does nothing, so all work starts in onCreate.
     */
    public Q16Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Activity throws SuperNotCalledException when a subclass skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_q16);
        // Not inside a try, so any exception from the starter's runAll leaves onCreate before this
        // class's runAll starts.
        new SpiritStarterTwo2().runAll();
        runAll();
    }

    public void runAll() {
        // Calls run in order. The exceptions from throwError and throwErrorTwo are caught here,
        // so the calls after them are still reached.
        currentDateFour();
        parseTimeThree();
        parseTimeFour();
        currentDateFive();
        currentDateSix();
        currentDateSeven();
        randomSix();
        checkClockThree();
        divideFour();
        emptyLoopThree();
        factorialThree();
        subtractFour();
        emptyLoopFour();
        currentDateOne();
        randomOne();
        checkClockOne();
        divideTwo();
        checkClockTwo();
        randomTwo();
        divideThree();
        randomThree();
        parseTimeOne();
        randomFour();
        currentDateTwo();
        currentDateThree();
        parseTimeTwo();
        // throwError always throws a RuntimeException, which is caught here so it does not
        // leave onCreate.
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoopTwo();
        factorialOne();
        parseTimeFive();
        parseTimeSix();
        randomFive();
        factorialTwo();
        subtractTwo();
        // Second guarded call; its RuntimeException is printed the same way as the one from
        // throwError.
        try {
            throwErrorTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractThree();
        divideFive();
        divideSix();
        subtractOne();
        divideOne();
        emptyLoopOne();
    }

    /**
     * BigDecimal(double) keeps each literal's exact binary value; the difference is about -300.22
     * and setScale(2, ROUND_HALF_EVEN) gives exactly -300.22 before floatValue narrows it to the
     * nearest float.
     */
    public Float subtractOne() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * A Date for the moment of the call; runAll ignores the return.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.10887, so the scale-2 HALF_EVEN quotient is 0.11; giving a scale
     * keeps divide from throwing on a non-terminating quotient.
     */
    public Float divideOne() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Math.random() is in [0, 1); scaled by 100000, shifted by 1 and truncated, the result is an
     * int from 1 to 100000.
     */
    public int randomOne() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * now holds the first read; each comparison makes another read. Less than now only if the wall
     * clock was set back, equal only within the same millisecond, otherwise the last message
     * prints.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideTwo() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Same three-way clock check as checkClockOne; which line prints depends only on the clock at
     * call time.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideThree() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    public int randomThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Uses the default locale and time zone, so the epoch milliseconds returned for the fixed
     * string change with the device zone.
     */
    public Long parseTimeOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and the method returns 0 below.
            e.printStackTrace();
        }
        return (long)0;
    }

    public int randomFour() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parseTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Wraps a checked Exception so it can be thrown without a throws clause; the caught
     * exception's getCause() is the inner Exception with message Failed.
     */
    public void throwError() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public Long parseTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Long parseTimeFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    /**
     * Multiplies 10 through 29, 20 factors. The exact product exceeds Integer.MAX_VALUE and int
     * multiplication wraps modulo 2^32 silently, so the returned int is its low 32 bits taken as
     * signed.
     */
    public int factorialOne() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Runs after the throwError catch; a new formatter is made per call, so calls share no parser
     * state.
     */
    public Long parseTimeFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseTimeSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public int randomFive() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSix() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractTwo() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideFour() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Same as throwError: always throws a RuntimeException wrapping a checked Exception; runAll
     * catches it before subtractThree.
     */
    public void throwErrorTwo() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public Float subtractThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideFive() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Same fixed result as subtractOne, about -300.22; runAll calls it first among the subtract
     * methods.
     */
    public Float subtractFour() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideSix() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Loops i from 0 to 9 with an empty body; no return value, no state change.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int factorialTwo() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public int factorialThree() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}

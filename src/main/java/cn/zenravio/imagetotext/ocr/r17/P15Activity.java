/*
 * An activity that, when created, inflates its layout, runs a starter object's runAll and then its
 * own runAll, which calls a fixed list of small methods one after another on the UI thread. No
 * method here keeps state in a field; each one builds a value from constants, the clock or
 * Math.random, and runAll drops every result. Within this class the visible effects are the lines
 * the clock checks print to standard output and the stack traces of caught exceptions. The
 * ordering constraint is around throwError, whose exception has to be caught for the calls after
 * it to run.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterOne2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    /**
     * Activities are created by the framework through a no-argument constructor; this one does
     * nothing, and all work starts in onCreate.
     */
    public P15Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come first: Activity checks that subclasses call super.onCreate and throws
        // SuperNotCalledException if they do not.
        super.onCreate(savedInstanceState);
        // Only sets the content view; nothing below reads or changes any view in this layout.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_p15);
        // This starter runs to completion before this class's runAll begins. Any exception it
        // throws is caught here.
        try {
            new SpiritStarterOne2().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached even when the starter threw a RuntimeException, because the catch above prints
        // it and continues.
        runAll();
    }

    public void runAll() {
        // Calls run in this order. The exception from throwError is caught, so the calls from
        // parseTimeThree onward still run.
        emptyLoopThree();
        factorialSix();
        checkClockThree();
        checkClockFive();
        emptyLoopFour();
        currentDateTwo();
        emptyLoopFive();
        randomFour();
        emptyLoopSeven();
        subtractTwo();
        emptyLoopNine();
        subtractThree();
        divideTwo();
        currentDateOne();
        factorialOne();
        factorialTwo();
        factorialThree();
        emptyLoopOne();
        randomOne();
        factorialFour();
        parseTimeOne();
        emptyLoopTwo();
        factorialFive();
        parseTimeTwo();
        randomTwo();
        checkClockTwo();
        // throwError always throws. The RuntimeException is caught here so it does not propagate
        // out of onCreate.
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseTimeThree();
        checkClockFour();
        parseTimeFour();
        checkClockSix();
        factorialSeven();
        randomThree();
        emptyLoopSix();
        emptyLoopEight();
        randomFive();
        checkClockSeven();
        checkClockEight();
        subtractOne();
        checkClockOne();
        divideOne();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * has many digits, about -300.22; setScale(2, ROUND_HALF_EVEN) cuts it to -300.22 and
     * floatValue gives the nearest float. The constants make the result identical on every call.
     */
    public Float subtractOne() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Captures the time of the call in a new Date; runAll ignores it.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into now and once for each comparison reached. The
     * first message needs the wall clock to be set back between reads, the second needs the next
     * read to land in the same millisecond, and any later read falls to the third.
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

    /**
     * 12.12 / 111.33 is about 0.10887; with scale 2 and ROUND_HALF_EVEN the quotient is 0.11.
     * Giving the scale also keeps divide from throwing ArithmeticException on a quotient that does
     * not terminate.
     */
    public Float divideOne() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus 1 is in [1, 100001), and the cast truncates
     * that to an int from 1 to 100000.
     */
    public int randomOne() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * SimpleDateFormat uses the default locale and time zone, so the epoch milliseconds returned
     * for this fixed string depend on the device's zone setting. HH reads the hour as 0 to 23.
     */
    public Long parseTimeOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is printed, then control falls through to the fallback return of 0.
            e.printStackTrace();
        }
        return (long)0;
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

    /**
     * Same range as randomOne, 1 to 100000; each call draws a new value.
     */
    public int randomTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The else-if compares now with a new clock read, not with the read made in the if, so each
     * test sees its own instant.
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

    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed; getCause() on
     * the caught exception returns the inner one with message Failed.
     */
    public void throwError() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * Reached only because runAll catches the exception from throwError just before it.
     */
    public Long parseTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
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

    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void checkClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomFour() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float subtractTwo() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomFive() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void checkClockSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)  {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Last clock check in runAll's order; the branch taken depends only on the clock, not on
     * earlier calls.
     */
    public void checkClockEight() {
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
     * Multiplies the 20 ints 10 through 29. The real product is far above Integer.MAX_VALUE and
     * int multiplication wraps modulo 2^32 without an exception, so the result is the low 32 bits
     * of that product read as a signed int.
     */
    public int factorialOne() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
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

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int factorialFour() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int factorialFive() {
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

    public int factorialSix() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int factorialSeven() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopSix() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopSeven() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopEight() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void emptyLoopNine() {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}

/*
 * An activity that, once created, inflates its layout, runs a starter object's runAll and then
 * walks its own runAll, a list of small, stateless computations whose results are discarded.
 * runAll has no try blocks, so throwErrorThree, the twelfth call, throws a RuntimeException out of
 * runAll and onCreate, and the calls listed after it are not reached on that path. Before it, the
 * calls build dates, parse a fixed timestamp string, draw random ints, and do BigDecimal and int
 * arithmetic.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    /**
     * Framework-called no-argument constructor with no setup; work begins in onCreate.
     */
    public R17Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Activity throws SuperNotCalledException when super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_r17);
        // Runs to completion before this class's runAll; an exception from it is not caught here.
        new SpiritStarterThree2().runAll();
        runAll();
    }

    public void runAll() {
        parseTimeFour();
        currentDateTwo();
        subtractTwo();
        currentDateThree();
        currentDateFour();
        divideTwo();
        subtractThree();
        randomFive();
        factorialFive();
        emptyLoopThree();
        randomSix();
        // Throws an uncaught RuntimeException, so runAll ends here and the exception passes up
        // through onCreate.
        throwErrorThree();
        parseTimeSeven();
        factorialOne();
        randomOne();
        parseTimeOne();
        currentDateOne();
        randomTwo();
        randomThree();
        emptyLoopOne();
        throwError();
        factorialTwo();
        checkClockTwo();
        parseTimeTwo();
        parseTimeThree();
        throwErrorTwo();
        parseTimeFive();
        randomFour();
        factorialThree();
        factorialFour();
        currentDateFive();
        emptyLoopTwo();
        parseTimeSix();
        divideThree();
        currentDateSix();
        factorialSix();
        randomSeven();
        checkClockThree();
        checkClockOne();
        divideOne();
        subtractOne();
    }

    /**
     * now keeps the first read; each comparison reads the clock again. The first line needs the
     * wall clock to go back between reads, the second needs the same millisecond, and any later
     * time prints the third.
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
     * 12.12 / 111.33 is about 0.10887; scale 2 with ROUND_HALF_EVEN gives 0.11. The explicit scale
     * also keeps divide from throwing ArithmeticException on a non-terminating quotient.
     */
    public Float divideOne() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1 is in [1, 100001), and truncation gives an
     * int from 1 to 100000.
     */
    public int randomOne() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal, so the raw difference is
     * about -300.22 with many digits; setScale(2, ROUND_HALF_EVEN) makes it -300.22 before
     * floatValue.
     */
    public Float subtractOne() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * SimpleDateFormat applies the default locale and time zone, so the milliseconds returned for
     * this fixed string depend on the device zone. Listed in runAll after throwErrorThree, so that
     * path does not reach it.
     */
    public Long parseTimeOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is printed and the method falls back to returning 0.
            e.printStackTrace();
        }
        return (long)0;
    }

    public Date currentDateOne() {
        return new Date();
    }

    public int randomTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed; the cause
     * carries the message Failed.
     */
    public void throwError() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * Multiplies the 20 ints from 10 to 29; the exact product exceeds Integer.MAX_VALUE and int
     * multiplication wraps modulo 2^32 without an exception, so the result is its low 32 bits read
     * as signed.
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

    public Long parseTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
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

    public void throwErrorTwo() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * First call in runAll; like the other parseTime methods, it returns the parsed epoch
     * milliseconds, or 0 if parsing fails.
     */
    public Long parseTimeFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Long parseTimeFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomFour() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float subtractTwo() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int factorialThree() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public Date currentDateThree() {
        return new Date();
    }

    public int factorialFour() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float divideTwo() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Float subtractThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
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

    public int randomFive() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideThree() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN))
                .floatValue();
    }

    /**
     * Same wrapped 32-bit product as factorialOne; the only factorial runAll reaches before
     * throwErrorThree.
     */
    public int factorialFive() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    public Date currentDateSix() {
        return new Date();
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

    public Long parseTimeSeven() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long)0;
    }

    public int factorialSix() {
        int total =  1;
        for (int i = 10; i < 30; i++)
        {
            total *= i;
        }
        return total;
    }

    /**
     * Empty loop counting i from 0 to 9; no result and no state change. Reached before
     * throwErrorThree.
     */
    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int randomSix() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSeven() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed; runAll
     * calls it twelfth, without a catch.
     */
    public void throwErrorThree() {
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }
}

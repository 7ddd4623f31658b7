/*
 * Shows a layout-backed activity, runs the scanner runner, then calls its own runAllChecks, which
 * runs a fixed list of stateless helpers and ignores what they return. Each helper depends only on
 * literals, the clock or Math.random, so reordering the calls changes nothing but the order of
 * printed output. The helpers that wrap and rethrow an exception are each guarded at the call site
 * in runAllChecks. As a result, every listed call runs even though those helpers never return
 * normally.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner22;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no instance state; every method works only with its own locals.
 */
class W22Activity extends Activity
{

    /**
     * Activities must keep a public no-argument constructor for the framework to create them;
     * initialisation goes in onCreate.
     */
    public W22Activity()
    {

    }


    /**
     * Returns the epoch milliseconds of a fixed literal parsed in the device's default time zone,
     * or 0 if parsing fails.
     */
    public Long parseFixedTimestamp1()
    {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timestamp = 0;
        try
        {
            // Parsing follows the pattern exactly, so the millis depend on the default zone: the
            // same call on devices in two zones gives values that differ by the zone offset.
            date = format.parse ("2010-12-11 12:12:21");
            timestamp = date.getTime();
        }
        catch ( ParseException e )
        {
            // Swallows the failure after printing it, leaving timestamp at 0.
            e.printStackTrace();



        }

        return timestamp;
    }


    /**
     * Subtracts two literals, rounds the difference to two places and returns it as a Float.
     */
    public Float subtractDecimals1()
    {
        // new BigDecimal(double) takes the double's exact binary value, so both operands carry
        // fractional digits beyond the two written ones.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        // Rounding half-even at scale 2 reduces the difference, about -300.22 with a small binary
        // remainder, to exactly -300.22.
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // The nearest float to -300.22 is returned, autoboxed to Float.
        float e = d.floatValue();

        return e;
    }


    /**
     * Compares a saved clock reading against later readings and prints which of three cases
     * occurred; it returns nothing.
     */
    public void checkClockOrder1()
    {
        long t = System.currentTimeMillis();

        // Each test takes a new clock reading, so the "<" and "==" tests look at two different
        // values. The first branch is taken only if the wall clock moved backwards.
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    public Float subtractDecimals2()
    {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    /**
     * Returns a pseudo-random int between 1 and 100000 inclusive.
     */
    public int randomNumber1()
    {

        double x = Math.random() * 100000;//put the upper limit

        // x is in [0, 100000) because Math.random is in [0, 1). Truncating x + 1 therefore gives 1
        // for x = 0.0 and 100000 for x = 99999.5.
        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Returns a newly allocated Date holding the time of the call.
     */
    public Date currentDate1()
    {

        Date date = new Date();

        return date;

    }


    public Float subtractDecimals3()
    {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    public void checkClockOrder2()
    {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Divides two literals and returns the quotient rounded to two places as a Float.
     */
    public Float divideDecimals1()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // Giving a scale and rounding mode keeps divide from throwing ArithmeticException on a
        // quotient with no finite decimal form. 12.12 / 111.33 is about 0.1089, which rounds
        // half-even to 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public Float divideDecimals2()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public int randomNumber2()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Always throws. A checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException.
     */
    public void throwWrappedFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }


    /**
     * Same parse as parseFixedTimestamp1, with its own SimpleDateFormat instance.
     */
    public Long parseFixedTimestamp2()
    {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timestamp = 0;
        try
        {
            date = format.parse ("2010-12-11 12:12:21");
            timestamp = date.getTime();
        }
        catch ( ParseException e )
        {
            e.printStackTrace();



        }

        return timestamp;
    }


    /**
     * Same rounded subtraction as subtractDecimals1; the result never varies between calls.
     */
    public Float subtractDecimals4()
    {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    public Date currentDate2()
    {

        Date date = new Date();

        return date;

    }


    public Float subtractDecimals5()
    {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    public Date currentDate3()
    {

        Date date = new Date();

        return date;

    }


    public Float divideDecimals3()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public Float divideDecimals4()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    /**
     * Always throws a RuntimeException wrapping the "Failed" Exception; runAllChecks catches it at
     * the call site.
     */
    public void throwWrappedFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }


    public Float divideDecimals5()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }

    /**
     * The framework calls this once per created instance. All work runs synchronously on the main
     * thread, so slow checks delay the first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run first; Activity raises SuperNotCalledException if a subclass omits it.
        super.onCreate(savedInstanceState);
        // The content view is set before either check run begins.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_w22);
        // A fresh runner is created on every onCreate, including recreation after a configuration
        // change, and is not stored.
        new ScanTaskRunner22().runAllChecks();
        // Runs only once the scanner runner has returned.
        runAllChecks();
    }


    public void throwWrappedFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }


    public Float divideDecimals6()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }

    /**
     * Runs every helper once in a fixed order and discards all return values; only printed lines
     * and stack traces are observable.
     */
    public void runAllChecks()
    {
        divideDecimals2();
        emptyLoop4();
        emptyLoop5();
        parseFixedTimestamp2();
        currentDate2();
        currentDate3();
        divideDecimals3();
        productOfRange8();
        // The guard keeps the rethrown RuntimeException from ending runAllChecks early; its stack
        // trace is printed and the sequence continues.
        try
        {
            throwWrappedFailure2();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        checkClockOrder3();
        subtractDecimals6();
        checkClockOrder5();
        try
        {
            throwWrappedFailure3();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        // Products, sums and dates computed from here on are thrown away; these calls only spend
        // time.
        productOfRange2();
        productOfRange3();
        checkClockOrder1();
        productOfRange4();
        subtractDecimals2();
        emptyLoop1();
        randomNumber1();
        currentDate1();
        subtractDecimals3();
        checkClockOrder2();
        productOfRange5();
        emptyLoop2();
        divideDecimals1();
        emptyLoop3();
        randomNumber2();
        try
        {
            throwWrappedFailure1();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        subtractDecimals4();
        subtractDecimals5();
        productOfRange6();
        productOfRange7();
        divideDecimals4();
        divideDecimals5();
        checkClockOrder4();
        divideDecimals6();
        checkClockOrder6();
        productOfRange1();
        parseFixedTimestamp1();
        subtractDecimals1();
    }


    /**
     * Another copy of the clock comparison; which line it prints depends on live readings.
     */
    public void checkClockOrder3()
    {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    public void checkClockOrder4()
    {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Same subtraction, returning about -300.22.
     */
    public Float subtractDecimals6()
    {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    public void checkClockOrder5()
    {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    public void checkClockOrder6()
    {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        } else
        {

            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Multiplies 10 through 29 into an int; the strict comparison leaves out 30.
     */
    public int productOfRange1()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            // The true product does not fit in an int, so each multiplication wraps modulo 2^32.
            // The factors contain eighteen 2s, so the result is always a multiple of 2^18 and
            // never zero.
            product *= n;
        }

        return product;
    }


    /**
     * Returns the same wrapped value as productOfRange1 on every call.
     */
    public int productOfRange2()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    public int productOfRange3()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    public int productOfRange4()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    /**
     * Loops ten times with an empty body; nothing is changed or returned.
     */
    public void emptyLoop1()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public int productOfRange5()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    public void emptyLoop2()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public void emptyLoop3()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public void emptyLoop4()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public void emptyLoop5()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public int productOfRange6()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    public int productOfRange7()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }


    /**
     * Another copy of the wrapped product of 10 through 29.
     */
    public int productOfRange8()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            product *= n;
        }

        return product;
    }
}

/*
 * Sets up an activity screen from its layout, runs the scanner runner, then runs its own
 * runAllChecks, which calls a fixed sequence of self-contained helpers and throws away their
 * results. The helpers share no fields. Each one works only from literals, the system clock or
 * Math.random, so they can be called in any order without affecting one another. The only contract
 * between them is that every throwWrappedFailure method always throws. That is why runAllChecks
 * wraps each of those calls in its own try/catch, so the calls after it still run.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner21;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; all state lives in the locals of each method, so no call can see another's
 * results.
 */
class V21Activity extends Activity
{

    /**
     * The framework creates activities through a no-argument constructor, so this one must stay;
     * setup belongs in onCreate, since the activity has no context yet at construction time.
     */
    public V21Activity()
    {

    }


    /**
     * Returns the difference of two literals, rounded to two decimal places and converted to
     * Float.
     */
    public Float subtractDecimals1()
    {
        // new BigDecimal(double) keeps the exact binary value of the double, so a and b carry long
        // fractional tails rather than exactly two digits.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        // Half-even rounding to scale 2 trims that tail, turning roughly -300.22 plus a tiny
        // binary remainder into exactly -300.22.
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // A float cannot hold -300.22 exactly, so the result is the nearest float; it is autoboxed
        // to Float on return.
        float e = d.floatValue();

        return e;
    }


    /**
     * Prints one of three lines to standard output by comparing a saved clock reading with later
     * ones; it returns nothing.
     */
    public void checkClockOrder1()
    {
        long t = System.currentTimeMillis();

        // Every condition reads the clock again, so the two tests see different values. The first
        // branch needs the wall clock to have been set back between reads, and the equality branch
        // needs the second fresh read to fall in the same millisecond as t.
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
     * Parses a fixed literal against the pattern and returns its epoch milliseconds, or 0 when
     * parsing fails.
     */
    public Long parseFixedTimestamp1()
    {

        // The format uses the device's default time zone and locale, so the same literal gives
        // different millis on devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Starts at 0 so that a ParseException falls through to returning 0.
        long timestamp = 0;
        try
        {
            date = format.parse ("2010-12-11 12:12:21");
            timestamp = date.getTime();
        }
        catch ( ParseException e )
        {
            // The failure is only printed; the method still returns normally.
            e.printStackTrace();



        }

        return timestamp;
    }


    /**
     * Same three-way clock comparison as checkClockOrder1, using its own fresh readings.
     */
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
     * Same parse as parseFixedTimestamp1; each call builds its own SimpleDateFormat, so no format
     * instance is shared between calls.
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
     * Returns a pseudo-random int from 1 to 100000 inclusive.
     */
    public int randomNumber1()
    {

        double x = Math.random() * 100000;//put the upper limit

        // Math.random lies in [0, 1), so x lies in [0, 100000). Adding 1 and truncating maps x =
        // 0.0 to 1 and x = 99999.9 to 100000, so 0 and 100001 never occur.
        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Never returns normally. It throws a checked Exception with message "Failed" and rethrows it
     * wrapped in an unchecked RuntimeException, so callers need no throws clause but must catch it
     * to keep going.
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
     * Identical to throwWrappedFailure1; it always ends by throwing a RuntimeException whose cause
     * is the "Failed" Exception.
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


    /**
     * Returns a new Date holding the time of the call; each call allocates a separate object.
     */
    public Date currentDate1()
    {

        Date date = new Date();

        return date;

    }


    public void throwWrappedFailure4()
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
     * Same computation as subtractDecimals1, returning about -300.22 as a Float.
     */
    public Float subtractDecimals2()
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


    public Date currentDate3()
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


    /**
     * Draws independently of randomNumber1, over the same range of 1 to 100000.
     */
    public int randomNumber2()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Returns the quotient of two literals at two decimal places as a Float.
     */
    public Float divideDecimals1()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // The scale and rounding mode are required: without them divide throws ArithmeticException
        // whenever the exact quotient has no finite decimal expansion. Here 12.12 / 111.33 is
        // about 0.1089, which rounds half-even to 0.11.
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


    public Date currentDate4()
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

    /**
     * Called by the framework when the activity is created. Everything here runs synchronously on
     * the main thread, so the time spent in both check runs delays the first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must come first; Activity throws SuperNotCalledException if a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_v21);
        // A new runner is made on every onCreate, including recreation after a configuration
        // change, and no reference to it is kept.
        new ScanTaskRunner21().runAllChecks();

        // Runs only after the scanner runner has returned.
        runAllChecks();
    }


    public void throwWrappedFailure5()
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


    public int randomNumber3()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    public int randomNumber4()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }

    /**
     * Calls each helper once in a fixed order and drops every return value; its only visible
     * effects are the printed clock lines and stack traces.
     */
    public void runAllChecks()
    {
        emptyLoop2();
        currentDate3();
        emptyLoop3();
        divideDecimals1();
        divideDecimals2();
        productOfRange4();
        currentDate4();
        productOfRange5();
        randomNumber3();
        currentDate5();
        parseFixedTimestamp3();
        // Each throwing helper gets its own try/catch, so one RuntimeException does not cut off
        // the calls that follow.
        try
        {
            throwWrappedFailure6();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        productOfRange7();
        productOfRange2();
        subtractDecimals1();
        parseFixedTimestamp1();
        checkClockOrder2();
        parseFixedTimestamp2();
        randomNumber1();
        try
        {
            throwWrappedFailure1();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        try
        {
            throwWrappedFailure2();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        try
        {
            throwWrappedFailure3();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        currentDate1();
        try
        {
            throwWrappedFailure4();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        subtractDecimals2();
        emptyLoop1();
        currentDate2();
        subtractDecimals3();
        randomNumber2();
        emptyLoop4();
        emptyLoop5();
        checkClockOrder3();
        divideDecimals3();
        try
        {
            throwWrappedFailure5();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
        randomNumber4();
        currentDate6();
        checkClockOrder4();
        productOfRange6();
        productOfRange1();
        productOfRange3();
        checkClockOrder1();
    }


    public Date currentDate5()
    {

        Date date = new Date();

        return date;

    }


    public Date currentDate6()
    {

        Date date = new Date();

        return date;

    }


    /**
     * Same parse again; it returns 0 only if the literal does not match the pattern.
     */
    public Long parseFixedTimestamp3()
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


    public void throwWrappedFailure6()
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
     * Multiplies the integers 10 through 29 into an int; the strict comparison leaves out the
     * upper bound 30.
     */
    public int productOfRange1()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            // The true product is far beyond the int range, so each step wraps modulo 2^32. The
            // factors hold eighteen factors of 2 in total, so the returned value is a multiple of
            // 2^18 and never zero.
            product *= n;
        }

        return product;
    }


    /**
     * Same wrapped product as productOfRange1; every call returns the same value.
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


    /**
     * Ten iterations with an empty body; no state changes and nothing is returned.
     */
    public void emptyLoop1()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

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
}

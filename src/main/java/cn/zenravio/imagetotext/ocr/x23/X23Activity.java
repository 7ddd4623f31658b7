/*
 * Creates an activity screen from its layout, runs the scanner runner and then its own
 * runAllChecks, which calls a fixed list of independent helpers and ignores their results. The
 * helpers keep no shared state; each works only on literals, the clock or Math.random. Here
 * runAllChecks has no guards around the wrapping-and-throwing helpers, so it always stops at the
 * first of them, throwWrappedFailure2. Every call listed after that never runs. onCreate catches
 * the resulting RuntimeException and prints it, and the activity carries on.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner23;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, with no fields; all values live in method locals.
 */
public class X23Activity extends Activity
{

    /**
     * The framework needs this no-argument constructor to create the activity; setup belongs in
     * onCreate.
     */
    public X23Activity()
    {

    }


    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate1()
    {

        Date date = new Date();

        return date;

    }


    /**
     * Returns the difference of two literals rounded to two places, as a Float.
     */
    public Float subtractDecimals1()
    {
        // Building from a double keeps its exact binary expansion, so the operands are not exactly
        // the two-digit values written.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        // Half-even rounding at scale 2 removes the binary remainder, giving exactly -300.22
        // before the float conversion.
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float e = d.floatValue();

        return e;
    }


    /**
     * Returns the quotient of two literals at two decimal places as a Float.
     */
    public Float divideDecimals1()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // The scale and rounding mode stop divide from throwing ArithmeticException when the exact
        // quotient does not terminate. 12.12 / 111.33 is about 0.1089, so the result is 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    /**
     * Prints one of three messages by comparing a stored clock reading with fresh ones.
     */
    public void checkClockOrder1()
    {
        long t = System.currentTimeMillis();

        // The two tests each read the clock anew, so they compare t against different values. The
        // first branch needs a backwards clock adjustment between reads.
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
     * Never completes normally: wraps a checked "Failed" Exception in a RuntimeException and
     * throws it.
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
     * Always throws; this is the call that ends runAllChecks.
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


    /**
     * Returns a pseudo-random int from 1 to 100000 inclusive.
     */
    public int randomNumber1()
    {

        double x = Math.random() * 100000;//put the upper limit

        // Math.random is below 1, so x is below 100000. Truncating x + 1 yields 1 at x = 0.0 and
        // 100000 at x = 99999.2, never 0.
        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Parses a fixed literal in the default zone and returns its epoch millis, or 0 after a
     * ParseException.
     */
    public Long parseFixedTimestamp1()
    {

        // The default time zone is used, so the returned millis vary with the device's zone
        // setting.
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
            // The exception is printed and swallowed, and 0 is returned.
            e.printStackTrace();



        }

        return timestamp;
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


    public int randomNumber2()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    public int randomNumber3()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Multiplies the integers 10 through 29 into an int.
     */
    public int productOfRange1()
    {
        int a = 10;
        int b = 30;

        int product = 1;

        for (int n = a; n < b; ++n)
        {
            // The product overflows int, so each step wraps modulo 2^32. With eighteen factors of
            // 2 among the operands, the result is a multiple of 2^18 and never zero.
            product *= n;
        }

        return product;
    }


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
     * Ten empty iterations with no effect on any state.
     */
    public void emptyLoop1()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }


    public Float divideDecimals2()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public Float divideDecimals3()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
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


    public int randomNumber4()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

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


    public int randomNumber5()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    public Date currentDate2()
    {

        Date date = new Date();

        return date;

    }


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


    public Float divideDecimals4()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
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


    public int randomNumber6()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    public Float divideDecimals5()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public Float divideDecimals6()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    public Long parseFixedTimestamp4()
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


    public Date currentDate3()
    {

        Date date = new Date();

        return date;

    }


    public Long parseFixedTimestamp5()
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
     * Called by the framework at creation; everything here runs on the main thread before the
     * first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must come first, or Activity raises SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_x23);
        // A new runner is created on each onCreate and not kept. It runs outside the try below, so
        // only exceptions from this class's own checks are caught.
        new ScanTaskRunner23().runAllChecks();
        // This guard is what lets onCreate return normally. runAllChecks always ends by throwing a
        // RuntimeException, and here it is printed instead of crashing the activity.
        try
        {
            runAllChecks();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Calls helpers in a fixed order and discards every return value; unlike the other activities,
     * none of the throwing calls is guarded here.
     */
    public void runAllChecks()
    {
        subtractDecimals2();
        randomNumber4();
        checkClockOrder2();
        checkClockOrder4();
        currentDate2();
        divideDecimals4();
        randomNumber6();
        divideDecimals6();
        currentDate3();
        emptyLoop2();
        divideDecimals7();
        currentDate4();
        currentDate42();
        subtractDecimals1();
        checkClockOrder1();
        // throwWrappedFailure2 always throws and nothing here catches it, so runAllChecks ends at
        // this call. Every call below it never runs, and the exception goes up to the catch in
        // onCreate.
        throwWrappedFailure2();
        randomNumber1();
        parseFixedTimestamp1();
        throwWrappedFailure3();
        randomNumber2();
        randomNumber3();
        productOfRange1();
        parseFixedTimestamp2();
        emptyLoop1();
        divideDecimals2();
        divideDecimals3();
        parseFixedTimestamp3();
        subtractDecimals3();
        checkClockOrder3();
        randomNumber5();
        productOfRange2();
        productOfRange3();
        divideDecimals5();
        parseFixedTimestamp4();
        parseFixedTimestamp5();
        randomNumber7();
        checkClockOrder5();
        throwWrappedFailure4();
        currentDate1();
        divideDecimals1();
        throwWrappedFailure1();
    }


    /**
     * Never reached from runAllChecks, because that sequence stops at throwWrappedFailure2; it
     * still returns 1 to 100000 when called directly.
     */
    public int randomNumber7()
    {

        double x = Math.random() * 100000;//put the upper limit

        int y = (int)(x + 1);

        return y;//return y as random number

    }


    /**
     * Same quotient as divideDecimals1, 0.11 as the nearest float; it runs before the throwing
     * call in runAllChecks.
     */
    public Float divideDecimals7()
    {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        float d = c.floatValue();

        return d;
    }


    /**
     * Same clock comparison as checkClockOrder1; runAllChecks lists it after the throwing call, so
     * it never runs from there.
     */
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


    public Date currentDate4()
    {

        Date date = new Date();

        return date;

    }


    /**
     * Always throws, like throwWrappedFailure2; runAllChecks never gets this far.
     */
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
     * Returns a new Date for the time of the call, the same as currentDate4.
     */
    public Date currentDate42()
    {

        Date date = new Date();

        return date;

    }


    /**
     * Runs ten empty iterations; nothing changes and nothing is returned.
     */
    public void emptyLoop2()
    {

        for (int c = 0; c < 10; ++c)
        {
        }

    }
}

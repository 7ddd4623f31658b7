/*
 * Sets up one screen and runs two batches of self-contained helpers, throwing away every result.
 * onCreate inflates the layout and runs DummyHelper's batch inside a RuntimeException catch. It
 * then calls runAllChecks, where each throwing step has its own catch. Every helper in that batch
 * is therefore reached, and each of the six clock checks prints one line to standard output per
 * run. No field is shared; each helper depends only on constants, the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state. The numbered copies of each helper have identical bodies, so editing one copy
 * leaves its twins as they were.
 */
class Z25Activity
    extends Activity
{

    public Z25Activity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout is set before either batch runs, and neither batch touches it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_z25);
        // The helper's batch runs first. An exception from it is caught here, so this class's own
        // runAllChecks is still reached.
        try { new DummyHelper().runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAllChecks catches the RuntimeException of each throwing step, so the whole batch
        // runs and onCreate returns normally.
        runAllChecks();
    }

    /**
     * The reference time is read once, and each comparison reads the clock again, so one call may
     * take up to three reads. A read within the same millisecond prints the "stood still" line,
     * and a later millisecond prints the forward line. Only a wall-clock jump backward reaches the
     * first message. Each call prints exactly one line, because every branch ends in a return
     * after its println.
     */
    public void checkClockMonotonic()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockMonotonicFive()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockMonotonicFour()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockMonotonicSix()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockMonotonicThree()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockMonotonicTwo()
    {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
            return;
        } else
        {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    /**
     * A fresh Date at millisecond precision, built at the moment of the call.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date currentDateFive()
    {
        return new Date();
    }

    public Date currentDateFour()
    {
        return new Date();
    }

    public Date currentDateThree()
    {
        return new Date();
    }

    public Date currentDateTwo()
    {
        return new Date();
    }

    /**
     * Rounding mode 6 in setScale is HALF_EVEN. Each literal becomes its exact binary double, so
     * the unrounded difference carries digits past -300.22. Rounding to scale 2 removes them, and
     * floatValue then gives the float nearest -300.22.
     */
    public Float differenceFour()
    {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, 6).floatValue();
    }

    public Float differenceOne()
    {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, 6).floatValue();
    }

    public Float differenceThree()
    {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, 6).floatValue();
    }

    public Float differenceTwo()
    {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, 6).floatValue();
    }

    /**
     * Twenty factors, 10 through 29. j grows 10, 110, 1,320 … up to 980,179,200 at i = 17. The
     * next multiplication passes the int limit and wraps, so the value returned is the true
     * product reduced modulo 2^32 in two's complement.
     */
    public int factorialRangeProduct()
    {
        int j = 1;
        for (int i = 10; i < 30; i++)
        {
            j *= i;
        }

        return j;
    }

    public int factorialRangeProductFive()
    {
        int j = 1;
        for (int i = 10; i < 30; i++)
        {
            j *= i;
        }

        return j;
    }

    public int factorialRangeProductFour()
    {
        int j = 1;
        for (int i = 10; i < 30; i++)
        {
            j *= i;
        }

        return j;
    }

    public int factorialRangeProductThree()
    {
        int j = 1;
        for (int i = 10; i < 30; i++)
        {
            j *= i;
        }

        return j;
    }

    public int factorialRangeProductTwo()
    {
        int j = 1;
        for (int i = 10; i < 30; i++)
        {
            j *= i;
        }

        return j;
    }

    /**
     * Uniform over 1 to 100000 inclusive: r near 0 gives 1, and r just below 1 gives 100000.99…,
     * which truncates to 100000.
     */
    public int pickRandomNumber()
    {
        return (int)(1.0D + 100000D * Math.random());
    }

    public int pickRandomNumberFour()
    {
        return (int)(1.0D + 100000D * Math.random());
    }

    public int pickRandomNumberThree()
    {
        return (int)(1.0D + 100000D * Math.random());
    }

    public int pickRandomNumberTwo()
    {
        return (int)(1.0D + 100000D * Math.random());
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default zone and locale. The parsed
     * wall time becomes epoch milliseconds, so the number depends on the device's time zone. On
     * ParseException the trace prints and 0 is returned.
     */
    public Long parsedTimeFive()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parsedTimeFour()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parsedTimeOne()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parsedTimeSix()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parsedTimeThree()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parsedTimeTwo()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    /**
     * Scale 2 with HALF_EVEN (mode 6). The quotient of the two binary doubles is about 0.108866;
     * its third decimal is 8, so it rounds up to 0.11. Without the scale and mode, a
     * non-terminating quotient would throw ArithmeticException.
     */
    public Float ratioFive()
    {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, 6).floatValue();
    }

    public Float ratioFour()
    {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, 6).floatValue();
    }

    public Float ratioOne()
    {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, 6).floatValue();
    }

    public Float ratioThree()
    {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, 6).floatValue();
    }

    public Float ratioTwo()
    {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, 6).floatValue();
    }

    /**
     * Runs each helper once, in this order, and discards every result. The throwWrappedFailure
     * calls always throw; each is caught so the remaining calls still run.
     */
    public void runAllChecks()
    {
        ratioFour();
        differenceTwo();
        factorialRangeProductThree();
        // Always throws; the exception is caught so the batch continues.
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The clock checks print whatever their reads show at this point, so where they sit among
        // the other calls only affects timing, not the result.
        checkClockMonotonicFour();
        try { throwWrappedFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialRangeProductFive();
        parsedTimeFive();
        ratioFive();
        currentDateFive();
        spinEmptyLoopTwo();
        try { throwWrappedFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        parsedTimeSix();
        parsedTimeOne();
        factorialRangeProduct();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic();
        differenceOne();
        currentDateFour();
        pickRandomNumberTwo();
        ratioOne();
        parsedTimeThree();
        ratioTwo();
        checkClockMonotonicTwo();
        factorialRangeProductTwo();
        ratioThree();
        pickRandomNumberThree();
        parsedTimeFour();
        currentDateTwo();
        checkClockMonotonicThree();
        factorialRangeProductFour();
        currentDateThree();
        spinEmptyLoop();
        checkClockMonotonicFive();
        checkClockMonotonicSix();
        differenceThree();
        pickRandomNumberFour();
        differenceFour();
        currentDate();
        parsedTimeTwo();
        pickRandomNumber();
    }

    /**
     * Ten empty iterations; it has no result and no side effect.
     */
    public void spinEmptyLoop()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopTwo()
    {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Never returns normally. The caught Exception becomes the cause of the RuntimeException, and
     * a caller's printStackTrace shows both, the second under "Caused by" with the message
     * "Failed".
     */
    public void throwWrappedFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureFour()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureThree()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailureTwo()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }
}

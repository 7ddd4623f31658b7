/*
 * Sets up one screen, then runs a fixed batch of self-contained helpers and discards every value
 * they return. onCreate inflates the layout and runs MixedProbeUtils' batch outside any try block.
 * It then calls runAllChecks inside a catch for RuntimeException. No helper reads or writes a
 * field or passes a value to another helper. The numbered copies of each helper have identical
 * bodies, so what holds for one copy holds for its twins.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedProbeUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so each helper works only from constants, the clock or Math.random, and no call
 * changes the result of another.
 */
class Y24Activity
    extends Activity
{

    public Y24Activity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_y24);
        // This call sits outside the try block below, so an unchecked exception from this helper
        // leaves onCreate before this class's own batch starts.
        new MixedProbeUtils().runAllChecks();
        // This call always ends in a RuntimeException, because runAllChecks reaches
        // throwWrappedFailureTwo. The exception is caught here so onCreate returns normally.
        try
        {
            runAllChecks();
        }
        catch (RuntimeException runtimeexception)
        {
            // Only the stack trace is printed, and onCreate then returns as though the batch had
            // finished.
            runtimeexception.printStackTrace();
        }
    }

    /**
     * The reference time is read once, but each condition reads the clock again, so the equality
     * test uses a third reading, not the one the less-than test saw. Two reads in the same
     * millisecond give the "stood still" message. A wall clock set back between reads gives the
     * first message.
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

    /**
     * The same three-way check as checkClockMonotonic, with a separate clock read in each
     * condition.
     */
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
     * Each call builds a new Date for the moment of the call; nothing keeps it.
     */
    public Date currentDate()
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
     * BigDecimal(double) takes the exact binary value of each literal, not its decimal text, so
     * the raw difference only comes close to -300.22. setScale(2, 6) rounds it to two places with
     * mode 6, HALF_EVEN, giving -300.22 before the conversion to float.
     */
    public Float differenceFive()
    {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, 6).floatValue();
    }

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
     * Multiplies j by each i from 10 through 29, which is twenty factors. Java int arithmetic
     * wraps, so the returned value is the low 32 bits of the true product. j is 980,179,200 after
     * i = 17, and multiplying by 18 passes 2,147,483,647.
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
     * Math.random lies in [0, 1), so 1 + 100000·r lies in [1, 100001), and the cast truncates it
     * to 1 through 100000. For example, r = 0.5 gives 50001.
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
     * The formatter uses the device's default time zone, so the epoch milliseconds returned for
     * the same text differ between zones. If parsing throws ParseException, the stack trace prints
     * and 0 is returned, boxed into the Long.
     */
    public Long parseSampleTime()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    public Long parseSampleTimeCopy()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    public Long parseSampleTimeFifth()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    public Long parseSampleTimeFourth()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    public Long parseSampleTimeSecond()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    public Long parseSampleTimeThird()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1;
        try
        {
            l1 = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            l1 = 0L;
        }
        return l1;
    }

    /**
     * divide(divisor, 2, 6) fixes scale 2 and HALF_EVEN rounding, which also keeps a
     * non-terminating quotient from throwing ArithmeticException. 12.12 / 111.33 ≈ 0.10887, which
     * rounds to 0.11.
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
     * Every result is discarded. throwWrappedFailureTwo is the fifth call, and its exception
     * leaves this method, so only the four calls above it complete. Moving a call above or below
     * it changes whether that call runs.
     */
    public void runAllChecks()
    {
        parseSampleTimeCopy();
        differenceThree();
        differenceFour();
        currentDateThree();
        throwWrappedFailureTwo();
        parseSampleTimeThird();
        spinEmptyLoopFour();
        checkClockMonotonicTwo();
        spinEmptyLoopFive();
        throwWrappedFailureFour();
        checkClockMonotonicThree();
        throwWrappedFailureFive();
        pickRandomNumberFour();
        ratioOne();
        pickRandomNumber();
        spinEmptyLoop();
        checkClockMonotonic();
        throwWrappedFailure();
        currentDate();
        differenceOne();
        ratioThree();
        currentDateTwo();
        differenceTwo();
        spinEmptyLoopTwo();
        ratioFour();
        factorialRangeProductTwo();
        pickRandomNumberTwo();
        spinEmptyLoopThree();
        ratioFive();
        factorialRangeProductThree();
        parseSampleTimeSecond();
        differenceFive();
        parseSampleTimeFourth();
        throwWrappedFailureThree();
        parseSampleTimeFifth();
        pickRandomNumberThree();
        spinEmptyLoopSix();
        factorialRangeProductFour();
        parseSampleTime();
        factorialRangeProduct();
        ratioTwo();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes nothing.
     */
    public void spinEmptyLoop()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopFive()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopFour()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopSix()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopThree()
    {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinEmptyLoopTwo()
    {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so the method needs no throws clause. The wrapper's message
     * is the cause's toString, "java.lang.Exception: Failed".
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

    public void throwWrappedFailureFive()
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

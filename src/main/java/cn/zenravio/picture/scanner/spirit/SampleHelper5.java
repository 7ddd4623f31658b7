/*
 * Provides stateless sample computations with no fields and no calls between methods, so they can
 * be called in any order. Groups of near-identical methods repeat a few patterns: fixed BigDecimal
 * division or subtraction rounded to two places, a random int from 1 to 100000, the current Date,
 * parsing a fixed timestamp string to epoch millis, wrapping a checked Exception in a
 * RuntimeException, three clock readings compared, an empty ten-step loop, or an int product over
 * 10 through 29.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper5
{
    public Float quotientFloat()
    {
        // The double constructor keeps the binary values of 12.12 and 111.33, not the decimal
        // text; the quotient, about 0.10887, is rounded half-even to scale 2, so floatValue
        // returns 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat()
    {
        // 12.33 minus 312.55 is about -300.22 with a binary tail from the doubles; setScale(2,
        // half-even) drops that tail, so floatValue returns -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloat()
    {
        // Same division as quotientFloat, so it also returns 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideRatio()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate()
    {
        return new Date();
    }

    public int randomInt()
    {
        // Math.random() lies in [0, 1), so the scaled value plus one lies in [1, 100001) and the
        // cast truncates to an int from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped()
    {
        try
        {
            // Thrown and caught at once, so every call ends in the unchecked RuntimeException
            // below, whose cause carries the message Failed; callers need no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime()
    {
        // SimpleDateFormat reads the string in the default time zone, so the returned millis
        // differ between devices set to different zones; a formatter built per call is never
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try
        {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e)
        {
            // On a ParseException the trace is printed and time keeps its initial 0, so callers
            // get 0 rather than an exception.
            e.printStackTrace();
        }
        return time;
    }

    public void throwRuntime()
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

    public void throwChained()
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

    public Float computeRatio()
    {
        // Returns 0.11, like quotientFloat.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwFailure()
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

    public Float subtractDelta()
    {
        // Same subtraction as differenceFloat, giving -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwStatus()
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

    public Float subtractGap()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAbort()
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

    public void throwIllegal()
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

    public int randomIndex()
    {
        // Same range as randomInt: 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractOffset()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartTime()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try
        {
            // Same parse as parseFixedTime, including the 0 result on a ParseException.
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStopTime()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try
        {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockOrder()
    {
        // Each comparison below takes a fresh reading instead of reusing one, so the branches
        // compare time with two different later moments; currentTimeMillis follows the wall clock,
        // and the first branch runs only if that clock was set back in between.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == time)
        {
            // Reached when both readings fall within the same clock tick.
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseDeadline()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try
        {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return time;
    }

    public void idleHold()
    {
        // The body is empty and i is local, so the method has no effect beyond the ten iterations
        // themselves.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void throwNotice()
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

    public Float divideQuotient()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void idleRest()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void checkTimeFlow()
    {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == time)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productChain()
    {
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            // The product of 10 through 29 is far beyond Integer.MAX_VALUE, and int multiplication
            // wraps without error, so the result is the low 32 bits of the true product read as a
            // signed int.
            fact *= i;
        }
        return fact;
    }

    public int randomSeed()
    {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractResult()
    {
        // Repeats differenceFloat's -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSpan()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioValue()
    {
        // Repeats the 0.11 division.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void compareClock()
    {
        // Same three-reading check as checkClockOrder.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == time)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange()
    {
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            fact *= i;
        }
        return fact;
    }

    public void idleWait()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleSpin()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public int productSpan()
    {
        // Same wrapped int product as productChain.
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            fact *= i;
        }
        return fact;
    }

    public int productSeries()
    {
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            fact *= i;
        }
        return fact;
    }

    public int productTotal()
    {
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            fact *= i;
        }
        return fact;
    }

    public int productFactor()
    {
        int fact = 1;
        for (int i = 10; i < 30; i++)
        {
            fact *= i;
        }
        return fact;
    }

    public void idleDelay()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleHoldAlt()
    {
        // Same empty ten-iteration loop as idleHold.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}

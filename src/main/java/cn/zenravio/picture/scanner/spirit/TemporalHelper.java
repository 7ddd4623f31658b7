/*
 * Stateless methods, each returning a fixed or current value or performing one fixed side effect.
 * They cover epoch milliseconds of a fixed date-time literal parsed in the default time zone,
 * fresh Date objects, random ints from 1 to 100000, two-place half-even BigDecimal division and
 * subtraction on hard-coded operands, int products of 10 through 29, wall-clock order messages,
 * always-thrown wrapped exceptions and empty loops. The class has no fields and no method calls
 * another, so call order never matters. Bodies repeat under letter-suffixed names, so a change to
 * one behaviour belongs in every copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TemporalHelper
{
    /**
     * Returns the literal's epoch milliseconds as read in the JVM default time zone, so the value
     * shifts with the zone setting.
     */
    public Long parseTimestampA()
    {
        Date date = null;
        long time = 0;
        // SimpleDateFormat carries mutable state, so each call builds its own.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            // On a parse failure the trace goes to stderr and 0 is returned, not an exception.
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Never returns normally: it throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception error)
        {
            // Wrapping lets the checked exception escape without a throws clause; getCause()
            // returns the original.
            throw new RuntimeException(error);
        }
    }

    /**
     * Same parse as parseTimestampA.
     */
    public Long parseTimestampB()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() is in [0, 1), so the result is 1 through 100000; for example, 0.25 gives
     * 25001.
     */
    public int nextRandomIntA()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * 12.33 - 312.55 is about -300.22; setScale(2, 6), where 6 is the int code of ROUND_HALF_EVEN,
     * keeps -300.22, returned as the nearest float.
     */
    public Float subtractDecimalsA()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Without a rounding mode, setScale(2) would throw ArithmeticException, since the exact
        // difference of double-built values has many decimal places.
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same 1 to 100000 range.
     */
    public int nextRandomIntB()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * New Date for the current millisecond on every call.
     */
    public Date currentDateA()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateB()
    {
        Date date = new Date();
        return date;
    }

    /**
     * About -300.22f, as in subtractDecimalsA.
     */
    public Float subtractDecimalsB()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same rounded difference.
     */
    public Float subtractDecimalsC()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11 and is returned as
     * 0.11f; the scale-and-mode divide rounds instead of throwing on a non-terminating quotient.
     */
    public Float computeRatioB()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Fresh current Date.
     */
    public Date currentDateC()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Fixed-literal parse, 0 on failure.
     */
    public Long parseTimestampC()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Same zone-dependent parse.
     */
    public Long parseTimestampD()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Same 0.11f quotient as computeRatioB.
     */
    public Float computeRatioC()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * New Date per call.
     */
    public Date currentDateD()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws, like throwWrappedA.
     */
    public void throwWrappedB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception error)
        {
            throw new RuntimeException(error);
        }
    }

    /**
     * Copy of parseTimestampA.
     */
    public Long parseTimestampE()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Reads the clock three times; the backwards branch fires only if system time is set back, and
     * the equal branch when the third read is in the first read's millisecond.
     */
    public void checkClockA()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopC()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17 and
     * exceeds Integer.MAX_VALUE at i = 18, so the result is the low 32 bits of the true product.
     */
    public int productOfRangeD()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop.
     */
    public void idleLoopD()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * New current Date.
     */
    public Date currentDateE()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Rounded difference, -300.22f.
     */
    public Float subtractDecimalsD()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same as subtractDecimalsD.
     */
    public Float subtractDecimalsE()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Fixed parse, 0 on failure.
     */
    public Long parseTimestampF()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * New Date for now.
     */
    public Date currentDateF()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Same as currentDateF.
     */
    public Date currentDateG()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Another -300.22f difference.
     */
    public Float subtractDecimalsF()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same zone-dependent parse.
     */
    public Long parseTimestampG()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Copy of the fixed parse.
     */
    public Long parseTimestampH()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Fresh Date instance.
     */
    public Date currentDateH()
    {
        Date date = new Date();
        return date;
    }

    /**
     * 1 to 100000 inclusive.
     */
    public int nextRandomIntC()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Same three-read clock check as checkClockA.
     */
    public void checkClockB()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * -300.22f, half-even at two places.
     */
    public Float subtractDecimalsG()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same difference.
     */
    public Float subtractDecimalsH()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * 0.11f quotient, as computeRatioB.
     */
    public Float computeRatioD()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopA()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Same as idleLoopA.
     */
    public void idleLoopB()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Same wrapped twenty-factor product as productOfRangeD.
     */
    public int productOfRangeA()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Identical product; 30 is excluded by the strict bound.
     */
    public int productOfRange()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Another copy of the wrapped product.
     */
    public int productOfRangeMain()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Ten iterations, no effect.
     */
    public void idleLoopE()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }
}

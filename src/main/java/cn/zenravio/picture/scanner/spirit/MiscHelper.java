package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds fixed-input sample computations; the methods share no state and each call is independent.
 */
public class MiscHelper
{
    /**
     * Each comparison re-reads the clock, so the branch is chosen from different readings;
     * equality within one millisecond is common.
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
     * Returns a new Date for the current instant on every call.
     */
    public Date currentDateA()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally; always throws a RuntimeException whose cause is the checked
     * Exception "Failed".
     */
    public void throwWrappedA()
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
     * 12.12 / 111.33 is about 0.1089, rounded half-even (mode 6) at scale 2 to 0.11.
     */
    public Float computeRatioA()
    {
        // The double constructor captures the exact binary value of the literal, not the decimal
        // text 12.12.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    public void checkClockC()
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
     * Epoch milliseconds for "2010-12-11 12:12:21" in the JVM default time zone, so the value
     * varies by zone.
     */
    public Long parseTimestampA()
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
            // The failure is only printed; time stays 0, which is indistinguishable from the
            // epoch.
            ex.printStackTrace();
        }
        return time;
    }

    public Float computeRatioB()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    public Float computeRatioC()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Default-time-zone epoch milliseconds for the fixed text; 0 on ParseException.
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
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwWrappedB()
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

    public void throwWrappedC()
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

    public void throwWrappedD()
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

    public Date currentDateC()
    {
        Date date = new Date();
        return date;
    }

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

    public void throwWrappedE()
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
     * 12.33 - 312.55 is about -300.22 after half-even rounding to two decimals.
     */
    public Float subtractDecimalsA()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Passing the rounding mode keeps setScale from throwing when the exact binary difference
        // has more than two decimal digits.
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    public void throwWrappedF()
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
     * Returns 1 to 100000 inclusive, since the cast truncates a value in [1, 100001).
     */
    public int nextRandomIntA()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * The branch depends on the clock being read again inside each condition.
     */
    public void checkClockD()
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

    public void checkClockE()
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

    public Float subtractDecimalsB()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    public int nextRandomIntB()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    public Date currentDateD()
    {
        Date date = new Date();
        return date;
    }

    public void checkClockF()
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

    public Date currentDateE()
    {
        Date date = new Date();
        return date;
    }

    public void throwWrappedG()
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

    public int nextRandomIntC()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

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

    public Date currentDateF()
    {
        Date date = new Date();
        return date;
    }

    /**
     * The loop body is empty; the method has no observable effect.
     */
    public void idleLoop()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product overflows and wraps, so the low 32
     * bits are returned.
     */
    public int productOfRangeB()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Default-time-zone epoch milliseconds for the fixed text; 0 on ParseException.
     */
    public Long parseTimestampI()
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

    public Long parseTimestampJ()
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

    public Date currentDateG()
    {
        Date date = new Date();
        return date;
    }

    public void checkClockG()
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

    public void throwWrappedH()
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

    public int nextRandomIntD()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Product of 10 through 29 with silent int wraparound.
     */
    public int productOfRangeC()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }
}

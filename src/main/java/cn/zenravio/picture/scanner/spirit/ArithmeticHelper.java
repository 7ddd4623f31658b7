/*
 * Stateless methods, each returning a fixed or current value or performing one fixed side effect.
 * They cover random ints from 1 to 100000, two-place BigDecimal division and subtraction on
 * hard-coded operands, epoch milliseconds parsed from a fixed date-time literal, fresh Date
 * objects, an int product over a fixed range, wall-clock order messages, always-thrown wrapped
 * exceptions and empty loops. The class has no fields and no method calls another, so call order
 * never matters. Many bodies repeat under different names, so a change to one behaviour has to be
 * copied into every duplicate to keep them alike.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticHelper
{
    /**
     * Returns 1 to 100000 inclusive. Math.random() lies in [0, 1), so the product lies in [0,
     * 100000), adding 1 gives [1, 100001), and the cast truncates. For example, 0.99999 gives
     * 99999.9 + 1 = 100000.9, which becomes 100000.
     */
    public int nextRandomInt()
    {
        double number = Math.random() * 100000;
        // The 1 is added before the cast, so a random value of 0.0 still yields 1, never 0.
        return (int) (1 + number);
    }

    /**
     * Same formula and range as nextRandomInt: the result is 1-based and can reach 100000, with
     * nothing tying it to a collection size.
     */
    public int nextRandomIndex()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Divides to scale 2 with mode 6, the int code of BigDecimal.ROUND_HALF_EVEN. 12.12 / 111.33
     * is about 0.1089, which rounds to 0.11 and is returned as 0.11f.
     */
    public Float computeRatioFloat()
    {
        // The double constructor keeps the binary approximation of 12.12, not the exact decimal;
        // the error is far too small to change a two-place result.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The scale-and-mode overload rounds a non-terminating quotient instead of throwing
        // ArithmeticException as the one-argument divide would.
        Float roundC = a.divide(b, 2, 6).floatValue();
        return roundC;
    }

    /**
     * Reads the wall clock three times: once into currentTime, again for the first comparison and
     * again for the else-if, so the two tests see different readings.
     */
    public void checkClockDirection()
    {
        long currentTime = System.currentTimeMillis();
        // True only if system time was set back between reads, since currentTimeMillis follows the
        // adjustable wall clock.
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            // Reached when the third read falls in the same millisecond as the first.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any third read later than the first ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed".
     */
    public void throwWrappedFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping lets the checked exception leave a method with no throws clause; callers
            // reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap behaviour as throwWrappedFailure.
     */
    public void rethrowFailure()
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
     * Returns the fixed literal's epoch milliseconds, read in the JVM default time zone, so the
     * number differs between machines set to different zones.
     */
    public Long parseFixedTimestamp()
    {
        Date date = null;
        long time = 0;
        // SimpleDateFormat keeps mutable parse state, so a new instance is built on each call
        // rather than shared.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            // HH is the 24-hour field and MM the month; lowercase mm is minutes.
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            // On a parse failure the trace goes to stderr and time keeps its initial 0, so the
            // caller gets 0L instead of an exception.
            ex.printStackTrace();
        }
        // The primitive is auto-boxed, so this method never returns null.
        return time;
    }

    /**
     * Same quotient as computeRatioFloat: 0.11f.
     */
    public Float computeQuotient()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * 12.33 - 312.55 is about -300.22; setScale(2, 6) rounds half-even to -300.22, and the nearest
     * float is returned.
     */
    public Float computeDifference()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact difference of two double-built values has many decimal places, so setScale(2)
        // without a mode would throw ArithmeticException.
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Always throws; identical to throwWrappedFailure.
     */
    public void raiseWrappedError()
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
     * Duplicate of parseFixedTimestamp, with the same zone dependence and 0L on failure.
     */
    public Long parseFixedDateTime()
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
     * Returns 0.11f, as computeRatioFloat does.
     */
    public Float divideRatioValue()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Same half-even two-place quotient, 0.11f.
     */
    public Float divideRatioResult()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Another copy of the 0.11f quotient.
     */
    public Float divideRatioSample()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed").
     */
    public void throwRuntimeFailure()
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
     * Each call allocates a new Date holding the current millisecond, so callers can mutate it
     * without affecting one another.
     */
    public Date currentDate()
    {
        Date date = new Date();
        return date;
    }

    /**
     * 0.11f, computed the same way as computeQuotient.
     */
    public Float computeRatioAlt()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Fixed-literal parse in the default zone; 0L if parsing fails.
     */
    public Long parseTimestampValue()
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
     * Same parse and failure handling as parseTimestampValue.
     */
    public Long parseTimestampAlt()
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
     * A fresh Date for the current instant on every call.
     */
    public Date currentDateAlt()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Same as currentDateAlt.
     */
    public Date currentDateSecond()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws; the cause holds the message "Failed".
     */
    public void throwWrappedError()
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
     * New Date per call, current to the millisecond.
     */
    public Date currentDateThird()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Zone-dependent epoch millis of the fixed literal, or 0L.
     */
    public Long parseTimestampThird()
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
     * Same as parseTimestampThird.
     */
    public Long parseTimestampFourth()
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
     * Range 1 to 100000 inclusive, as in nextRandomInt.
     */
    public int rollRandomInt()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Returns about -300.22f, as computeDifference does.
     */
    public Float subtractDecimals()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same half-even two-place difference, -300.22f.
     */
    public Float subtractDecimalsAlt()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Another 1 to 100000 draw from Math.random().
     */
    public int drawRandomInt()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void verifyClockOrder()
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
     * Copy of the clock-order check; prints one of three messages to standard output.
     */
    public void verifyClockSequence()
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
     * Identical clock-order check.
     */
    public void verifyClockFlow()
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
     * Throws on every call; nothing after the throw runs.
     */
    public void throwWrapped()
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
     * Fixed-literal parse; prints a trace and returns 0L on failure.
     */
    public Long parseTimestampFifth()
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
     * Uniform-ish pick in 1 to 100000, truncated from a double.
     */
    public int pickRandomInt()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17; at i = 18
     * it would be 17643225600, above Integer.MAX_VALUE, so from then on each multiply wraps modulo
     * 2^32. The return value is the low 32 bits of the true product.
     */
    public int productOfRange()
    {
        int result = 1;
        // The upper bound is exclusive, so 30 is not a factor: twenty factors in all.
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped twenty-factor product as productOfRange.
     */
    public int computeRangeProduct()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and changes no state or output.
     */
    public void idleLoop()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinLoop()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void runEmptyLoop()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same int product of 10 through 29, wrapping from i = 18.
     */
    public int multiplyRange()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Empty loop, ten iterations, no effect.
     */
    public void pauseLoop()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Identical to productOfRange, including the wraparound.
     */
    public int rangeProduct()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }
}

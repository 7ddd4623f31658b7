/*
 * Runs a fixed list of stateless sample computations: runWorkload calls each method once in
 * declaration order, discards every return value and catches the RuntimeException each throw
 * method raises, printing its trace so the list continues. With no fields, the methods share no
 * state and only console output shows they ran. The helpers repeat a few patterns: fixed
 * BigDecimal division or subtraction rounded to two places, random ints from 1 to 100000, the
 * current Date, parsing a fixed timestamp string, three clock readings compared, empty ten-step
 * loops and an int product over 10 through 29.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkloadRunnerTwo
{
    public Date currentDate()
    {
        return new Date();
    }

    public int randomInt()
    {
        // Math.random() lies in [0, 1), so scaling and adding 1 gives [1, 100001) and the cast
        // truncates to 1 through 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideFloat()
    {
        // The double constructor carries the binary values of 12.12 and 111.33; the quotient,
        // about 0.10887, is rounded half-even to scale 2, so the float returned is 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float divideRatio()
    {
        // Same division as divideFloat, returning 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomIndex()
    {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockOrder()
    {
        // Both later comparisons take fresh readings, so they compare time with two different
        // moments; the first branch runs only if the wall clock was set back in between, the
        // second if both reads fall in the same millisecond.
        long time=System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValue()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float quotientValue()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float divisionResult()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Long parseFixedTime()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Parsing uses the default time zone, so the epoch millis returned depend on the
            // device's zone setting.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is printed and swallowed, leaving time at 0 as the result.
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrapped()
    {
        try {
            // Thrown and caught at once, so the method's only outcome is the unchecked
            // RuntimeException below, with the checked Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioResult()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Date nowDate()
    {
        return new Date();
    }

    public Long parseDefaultTime()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Same parse as parseFixedTime, with the same 0 result on failure.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float rationalValue()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomNumber()
    {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float differenceFloat()
    {
        // 12.33 minus 312.55 is about -300.22; rounding to scale 2 drops the doubles' binary tail,
        // so floatValue returns -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date dateNow()
    {
        return new Date();
    }

    public Long parseStamp()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date timeNow()
    {
        return new Date();
    }

    public Long parseEpoch()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Same parse pattern again; a formatter built per call is never shared between
            // threads.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwUnchecked()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeTicks()
    {
        long time=System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseMillis()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait()
    {
        // Empty body and a local counter, so the loop has no effect beyond its ten iterations.
        for (int i = 0; i < 10; i++)
        { }
    }

    public Float computeRatio()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float computeQuotient()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void verifyClock()
    {
        long time=System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed()
    {
        // Same 1 to 100000 range as randomInt.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float subtractValue()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAlways()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount()
    {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideValue()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void checkTimeFlow()
    {
        long time=System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp()
    {
        return new Date();
    }

    public int productRangeValue()
    {
        int fact=1;
        // The product of 10 through 29 is far beyond Integer.MAX_VALUE; int multiplication wraps
        // without error, so the result is the low 32 bits of the true product read as a signed
        // int.
        for (int i = 10; i < 30; i++)
        {
            fact*=i;
        }
        return fact;
    }

    public void pauseLoop()
    {
        for (int i = 0; i < 10; i++)
        { }
    }

    public void idleLoop()
    {
        for (int i = 0; i < 10; i++)
        { }
    }

    public void spinRest()
    {
        for (int i = 0; i < 10; i++)
        { }
    }

    public void delayLoop()
    {
        for (int i = 0; i < 10; i++)
        { }
    }

    /** Calls this class's methods in the order they are written. */
    public void runWorkload() {
        // Results of calls like this are discarded, so only side effects such as printed lines
        // remain.
        currentDate();
        randomInt();
        divideFloat();
        divideRatio();
        randomIndex();
        // Prints one of three lines depending on the clock readings taken inside.
        checkClockOrder();
        ratioValue();
        quotientValue();
        divisionResult();
        parseFixedTime();
        // throwWrapped always throws, so each throwing call gets its own try; without the catch
        // the first throw would end runWorkload and skip every later call.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioResult();
        nowDate();
        parseDefaultTime();
        rationalValue();
        randomNumber();
        // Returns -300.22, unused here.
        differenceFloat();
        parseTimestamp();
        dateNow();
        parseStamp();
        timeNow();
        parseEpoch();
        try { throwUnchecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Like checkClockOrder, prints a line chosen by three clock readings.
        compareTimeTicks();
        parseMillis();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinWait();
        computeRatio();
        computeQuotient();
        verifyClock();
        randomSeed();
        subtractValue();
        // Last throwing call; its trace is printed like the others before the run goes on.
        try { throwAlways(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCount();
        divideValue();
        checkTimeFlow();
        currentTimestamp();
        // Returns the wrapped int product, unused here.
        productRangeValue();
        pauseLoop();
        idleLoop();
        spinRest();
        // Last call; runWorkload returns normally once this empty loop ends, as every throwing
        // call above is caught.
        delayLoop();
    }
}

package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DecoyHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method here depends only on constants, the clock or the random source, so no instance
 * state carries between calls.
 */
class K10Activity extends Activity
{
    public K10Activity()
    {
    }

    /**
     * Math.random() is in [0, 1), so the result is always between 1 and 100000 inclusive. For
     * example, 0.99999 gives 99999.9 + 1, which truncates to 100000.
     */
    public int randomValueFirst()
    {
        double randomValue = Math.random();
        return (int)(randomValue * 100000 + 1);
    }

    public Float computeRatioFirst()
    {
        // new BigDecimal(double) keeps the exact binary value of the literal, not the decimal
        // text. The rounding to 2 places is what hides that difference.
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, which HALF_EVEN at scale 2 rounds to 0.11 before the
        // conversion to float.
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFirst()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22 plus a tiny binary error. setScale(2) removes that error, so
        // the float is -300.22.
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFirst()
    {
        // The clock is read again for each comparison, so the two branches test different
        // readings. Only a backward step of the wall clock takes the first branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedDateFirst()
    {
        // The pattern letters must match the fixed text exactly, or parse throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            // Parsing uses the device's default time zone, so the returned millis vary with that
            // zone.
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // 0L is returned only when parsing fails. The stack trace is printed and not rethrown.
        return 0L;
    }

    public void emptyLoopFirst()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public void throwFailureFirst()
    {
        try
        {
            // This block always throws. The checked Exception is wrapped so the method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public int factorialFirst()
    {
        int value = 1;
        // This multiplies 10 through 29 into an int. 10·11·…·19 is already 335221286400, which is
        // above Integer.MAX_VALUE. The product wraps modulo 2^32, so the result is not the true
        // product.
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public Date currentDate()
    {
        return new Date();
    }

    public int randomValueSecond()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public Float computeRatioSecond()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSecond()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSecond()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopSecond()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Long parseFixedDateSecond()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwFailureSecond()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public int factorialSecond()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public Float computeRatioThird()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThird()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopThird()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public void throwFailureThird()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public int factorialThird()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public int randomValueThird()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public Float computeRatioFourth()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFourth()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopFourth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public int randomValueFourth()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public void throwFailureFourth()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public void checkClockFifth()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopFifth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Float computeRatioFifth()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueFifth()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public void throwFailureFifth()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public int randomValueSixth()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public void throwFailureSixth()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public void throwFailureSeventh()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public int randomValueSeventh()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public int randomValueEighth()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public void throwFailureEighth()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run before setContentView and before any other work on the Activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_k10);
        DecoyHelper helper = new DecoyHelper();
        helper.waitIdle();
        // This runs synchronously on the thread that calls onCreate, after the layout has been
        // set.
        try
        {
            runAllChecks();
        } catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    // Calls every helper in a fixed order; stops at the first one that throws.
    public void runAllChecks()
    {
        checkClockSecond();
        // throwFailureFifth always throws, so only checkClockSecond runs before it. Every later
        // call is never reached, and the RuntimeException propagates to onCreate, which catches it.
        throwFailureFifth();
        parseFixedDateSecond();
        throwFailureSeventh();
        randomValueThird();
        randomValueFourth();
        // This is reached only if every throwing call before it is changed not to throw.
        throwFailureNinth();
        factorialSecond();
        emptyLoopFifth();
        factorialThird();
        computeDifferenceThird();
        randomValueEighth();
        checkClockFifth();
        throwFailureFirst();
        throwFailureSecond();
        randomValueFirst();
        randomValueSecond();
        throwFailureFourth();
        computeDifferenceFirst();
        factorialFirst();
        emptyLoopThird();
        computeRatioFirst();
        computeRatioSecond();
        computeDifferenceSecond();
        checkClockFirst();
        currentDate();
        parseFixedDateFirst();
        computeRatioThird();
        throwFailureSixth();
        emptyLoopFourth();
        throwFailureEighth();
        randomValueFifth();
        computeRatioFourth();
        randomValueSixth();
        computeRatioFifth();
        randomValueSeventh();
        checkClockThird();
        checkClockFourth();
        emptyLoopFirst();
        emptyLoopSecond();
        throwFailureThird();
    }

    public void throwFailureNinth()
    {
        try
        {
            // This block always throws. It has the same wrapping rule as the other throwFailure
            // methods.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

}

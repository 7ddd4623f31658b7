package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritStarter2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No helper reads or writes fields, so these calls can be reordered freely up to the first one
 * that throws.
 */
class M12Activity extends Activity
{
    public M12Activity()
    {
    }

    public Float computeRatioFirst()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089 and rounds half-even to 0.11. The float result is then
        // the nearest float to 0.11.
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopFirst()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Long parseFixedDateFirst()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            // The text is interpreted in the device's default time zone.
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // 0L signals that the parse failed.
        return 0L;
    }

    public int randomValueFirst()
    {
        double randomValue = Math.random();
        // The value is between 1 and 100000 inclusive.
        return (int)(randomValue * 100000 + 1);
    }

    public Date currentDateFirst()
    {
        return new Date();
    }

    public int randomValueSecond()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public Float computeDifferenceFirst()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // setScale(2) absorbs the binary error of the double literals, so the result is -300.22.
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFirst()
    {
        long now = System.currentTimeMillis();
        // The clock is sampled again for the comparison. The else-if takes yet another sample.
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

    public int factorialFirst()
    {
        int value = 1;
        // The product of 10 through 29 exceeds the int range partway through and wraps silently.
        // 10·…·19 alone is 335221286400.
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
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

    public int factorialThird()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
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

    public Date currentDateSecond()
    {
        return new Date();
    }

    public Date currentDateThird()
    {
        return new Date();
    }

    public Date currentDateFourth()
    {
        return new Date();
    }

    public void throwFailureFirst()
    {
        try
        {
            // This always throws, wrapped as an unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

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

    public Float computeRatioSecond()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFifth()
    {
        return new Date();
    }

    public void emptyLoopFifth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public int factorialFifth()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public void emptyLoopSecond()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Float computeDifferenceSecond()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThird()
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

    public int factorialSixth()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public void emptyLoopFourth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public int randomValueThird()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public Float computeDifferenceSixth()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSeventh()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialSeventh()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public int factorialEighth()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public int factorialFourth()
    {
        int value = 1;
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public Float computeDifferenceFifth()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSixth()
    {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must precede setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_m12);
        ScanSpiritStarter2 starter = new ScanSpiritStarter2();
        starter.start();
        // This runs after starter.start() returns.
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
        factorialSixth();
        checkClockSecond();
        parseFixedDateSecond();
        factorialSeventh();
        checkClockFourth();
        currentDateFourth();
        computeRatioFirst();
        emptyLoopFifth();
        computeRatioSecond();
        factorialEighth();
        randomValueThird();
        // throwFailureThird always throws, so the eleven calls above it run and everything below
        // is skipped.
        throwFailureThird();
        currentDateSixth();
        parseFixedDateFirst();
        emptyLoopFirst();
        currentDateFirst();
        emptyLoopThird();
        factorialFirst();
        factorialSecond();
        factorialThird();
        checkClockFirst();
        computeDifferenceFirst();
        factorialFourth();
        currentDateSecond();
        factorialFifth();
        computeDifferenceSecond();
        emptyLoopFourth();
        computeDifferenceThird();
        throwFailureFirst();
        checkClockThird();
        currentDateThird();
        throwFailureSecond();
        currentDateFifth();
        computeDifferenceFourth();
        parseFixedDateThird();
        computeDifferenceFifth();
        computeDifferenceSixth();
        computeDifferenceSeventh();
        randomValueFirst();
        randomValueSecond();
        emptyLoopSecond();
    }

}

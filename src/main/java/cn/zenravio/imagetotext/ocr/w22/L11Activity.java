package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritLauncher2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every helper is deterministic apart from the clock and Math.random(), and none of them touches a
 * field.
 */
class L11Activity extends Activity
{
    public L11Activity()
    {
    }

    public void checkClockFirst()
    {
        // Each comparison takes a fresh clock reading, so the "stood still" branch compares
        // against a third sample.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeDifferenceFirst()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // The result is rounded half-even to 2 places. For example, 12.33 - 312.55 gives -300.22.
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopFirst()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Long parseFixedDateFirst()
    {
        // The default Locale and time zone of the device apply, so the millis result depends on
        // device settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // 0L is reached only when parsing fails.
        return 0L;
    }

    public void throwFailureFirst()
    {
        try
        {
            // This always throws a RuntimeException that wraps the checked Exception.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateFirst()
    {
        return new Date();
    }

    public Float computeRatioFirst()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // The quotient is about 0.1089, which rounds to 0.11 at scale 2 with HALF_EVEN.
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueFirst()
    {
        double randomValue = Math.random();
        // The range is 1 to 100000 inclusive, because Math.random() never returns 1.0.
        return (int)(randomValue * 100000 + 1);
    }

    public int randomValueSecond()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public void emptyLoopSecond()
    {
        for (int idx = 0; idx < 10; idx++)
        {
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

    public void emptyLoopThird()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public int factorialFirst()
    {
        int value = 1;
        // The int product of 10 through 29 overflows and wraps. By idx 19 the true value,
        // 335221286400, already exceeds the int range.
        for (int idx = 10; idx < 30; idx++)
        {
            value *= idx;
        }
        return value;
    }

    public Date currentDateSecond()
    {
        return new Date();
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

    public Float computeDifferenceThird()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueThird()
    {
        double value = Math.random();
        return (int)(value * 100000 + 1);
    }

    public Date currentDateThird()
    {
        return new Date();
    }

    public Float computeRatioThird()
    {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopFourth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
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

    public Date currentDateFourth()
    {
        return new Date();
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

    public void emptyLoopSixth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public void emptyLoopFifth()
    {
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

    public Date currentDateFifth()
    {
        return new Date();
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

    public Long parseFixedDateFourth()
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

    public Long parseFixedDateFifth()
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

    public Long parseFixedDateSixth()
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

    public Long parseFixedDateSeventh()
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

    public Float computeDifferenceFifth()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeDifferenceEighth()
    {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The super call must come first for the Activity lifecycle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_l11);
        ScanSpiritLauncher2 launcher = new ScanSpiritLauncher2();
        launcher.launch();
        // This runs after launcher.launch() returns, on the same thread.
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
        // throwFailureSecond always throws, so it is the only call here that executes, and
        // runAllChecks exits with its RuntimeException.
        throwFailureSecond();
        currentDateSecond();
        computeDifferenceSixth();
        computeRatioSecond();
        emptyLoopFourth();
        randomValueThird();
        parseFixedDateFourth();
        throwFailureFourth();
        parseFixedDateFifth();
        // emptyLoopSeventh is declared below runAllChecks. Declaration order in Java does not
        // affect the call.
        emptyLoopSeventh();
        checkClockThird();
        parseFixedDateSixth();
        computeDifferenceEighth();
        computeDifferenceFirst();
        parseFixedDateFirst();
        computeDifferenceSecond();
        currentDateFirst();
        computeDifferenceThird();
        computeDifferenceFourth();
        throwFailureFirst();
        parseFixedDateThird();
        computeRatioFirst();
        randomValueFirst();
        randomValueSecond();
        emptyLoopSecond();
        computeDifferenceFifth();
        emptyLoopThird();
        throwFailureThird();
        currentDateThird();
        currentDateFourth();
        checkClockSecond();
        computeDifferenceSeventh();
        factorialFirst();
        emptyLoopFifth();
        emptyLoopSixth();
        currentDateFifth();
        computeRatioThird();
        parseFixedDateSeventh();
        emptyLoopFirst();
        checkClockFirst();
        parseFixedDateSecond();
    }

    public void emptyLoopSeventh()
    {
        // The loop body is empty, so this only counts idx from 0 to 9.
        for (int idx = 0; idx < 10; idx++)
        {
        }
    }

}

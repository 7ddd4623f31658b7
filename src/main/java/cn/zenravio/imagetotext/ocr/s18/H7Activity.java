/*
 * Installs its layout, runs ScanTaskThree4's runAll, then its own runAll inside a catch for
 * RuntimeException. runAll calls a fixed list of argument-free helpers: clock comparisons that
 * print, empty loops, int products that wrap, new Dates, bounded random ints, fixed BigDecimal
 * arithmetic, parsing of a fixed timestamp string and failWith methods that always throw. The
 * second call, failWithStop, throws, so control leaves runAll at that point and the catch in
 * onCreate prints the stack trace. There are no fields, so the helpers share no state and their
 * results are discarded.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskThree4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity demonstrates trivial timing and no real functionality.
 */
class H7Activity extends Activity
{
    /**
     * Constructor.
     */
    public H7Activity() {}

    /**
     * Runs synchronously; ScanTaskThree4's runAll returns before this class's runAll begins, and
     * only the second call is guarded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires this call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_h7);
        ScanTaskThree4 spiritHelper = new ScanTaskThree4();
        spiritHelper.runAll();
        try {
            runAll();
        } catch (RuntimeException exception) {
            exception.printStackTrace();
        }
    }

    public void runAll()
    {
        checkClockInitial();
        // failWithStop always throws a RuntimeException, which leaves runAll here and is caught in
        // onCreate.
        failWithStop();
        failWithBreakdown();

        productOfGroup();
        parseFixedRange();
        dividedPercent();

        idleStart();
        parseFixedCue();
        checkClockSkew();

        randomOffset();
        parseFixedTrace();
        randomSeedValue();

        failWithRetry();
        randomIndex();
        dividedRate();

        idleHold();
        dividedScore();
        subtractedPrice();

        failWithHalt();
        randomSalt();
        checkClockHold();

        failWithIssue();
        checkClockGuard();
        checkClockLoop();

        idleMark();
        failWithTrap();
        parseFixedWindow();

        subtractedLoss();
        dividedMultiple();
        checkClockWatch();

        failWithExit();
        currentDateAlt();
        productOfSpanH();

        failWithSignal();
        productOfLoop();
        randomMask();

        productOfRun();
        checkClockAdjust();
        productOfWindowH();

        parseFixedSpan();
        currentDateNow();
    }

    /**
     * Reads the clock three times: once into startTime, again for the less-than test and a third
     * time for the equality test. The backward message needs the wall clock to be set back between
     * reads, and the still message needs the third read in the same millisecond as the first.
     * Otherwise the forward message prints.
     */
    public void checkClockInitial()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison with begin as the baseline.
     */
    public void checkClockSkew()
    {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLoop()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison with start as the baseline; the remaining checkClock helpers here repeat it.
     */
    public void checkClockHold()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockGuard()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockWatch()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAdjust()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts index 0 through 9 with an empty body and keeps nothing; idleStart and idleMark are
     * the same.
     */
    public void idleHold()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleStart()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleMark()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980,179,200 after 17; the factor 18 would
     * make it 17,643,225,600, past Integer.MAX_VALUE, so it wraps modulo 2^32 from there and no
     * exception is raised.
     */
    public int productOfWindowH()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    /**
     * Same loop and wraparound as productOfWindowH, so each call returns the same int.
     */
    public int productOfRun()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfSpanH()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfGroup()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfLoop()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    /**
     * Returns a new Date for the current millisecond since the epoch; currentDateAlt does the
     * same.
     */
    public Date currentDateNow()
    {
        return new Date();
    }

    public Date currentDateAlt()
    {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1), so before the cast the value is in [1, 100001), and truncation
     * gives 1 to 100000; 0.75 becomes 75001.0 and then 75001.
     */
    public int randomSeedValue()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same range; each call draws a fresh value.
     */
    public int randomOffset()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSalt()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomMask()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomIndex()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Both BigDecimals are built from doubles, so they hold exact binary values. The difference is
     * near -300.22, and setScale(2, HALF_EVEN) trims it to -300.22 before float conversion and
     * boxing.
     */
    public Float subtractedLoss()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed difference as subtractedLoss.
     */
    public Float subtractedPrice()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * divide rounds to scale 2, half-even, so 12.12 / 111.33, about 0.10886, gives 0.11.
     */
    public Float dividedRate()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedPercent()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same quotient and rounding as dividedRate.
     */
    public Float dividedScore()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedMultiple()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a SimpleDateFormat on the default time zone and locale, so the epoch
     * milliseconds returned vary with the device's zone; on ParseException the trace prints and 0L
     * is returned.
     */
    public Long parseFixedCue()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date result = formatter.parse("2010-12-11 12:12:21");
            return result.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedSpan()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date result = formatter.parse("2010-12-11 12:12:21");
            return result.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse and 0L fallback as parseFixedCue.
     */
    public Long parseFixedTrace()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date result = formatter.parse("2010-12-11 12:12:21");
            return result.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedWindow()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date result = formatter.parse("2010-12-11 12:12:21");
            return result.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedRange()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date result = formatter.parse("2010-12-11 12:12:21");
            return result.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped in a RuntimeException, so the
     * method can never complete normally.
     */
    public void failWithStop()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithRetry()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithTrap()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithExit()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same wrapping as failWithStop.
     */
    public void failWithIssue()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithSignal()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithBreakdown()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same wrapping; the cause keeps the message Failed.
     */
    public void failWithHalt()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

}

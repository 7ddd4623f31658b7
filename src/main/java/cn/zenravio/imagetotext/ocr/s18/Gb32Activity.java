/*
 * Installs its layout, runs ScanTaskTwo5's runAll, then its own runAll. That method calls a fixed
 * list of argument-free helpers: clock comparisons that print, empty ten-step loops, int products
 * that wrap, new Dates, bounded random ints, fixed BigDecimal arithmetic, parsing of a fixed
 * timestamp string and methods that always throw. The class has no fields, so no helper depends on
 * another and every result is discarded. Neither onCreate nor runAll catches the RuntimeException
 * thrown by the failWith helpers.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity demonstrates trivial timing and no real functionality.
 */
class Gb32Activity extends Activity
{
    /**
     * Constructor.
     */
    public Gb32Activity() {}

    /**
     * ScanTaskTwo5's runAll must return before this class's runAll starts, and an exception
     * escaping either one passes straight out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Required by Activity; without it the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_gb32);
        ScanTaskTwo5 spiritHelper = new ScanTaskTwo5();
        spiritHelper.runAll();
        runAll();
    }

    public void runAll()
    {
        subtractedDebit();
        // failWithFailure always throws a RuntimeException and nothing in runAll catches it, so at
        // this call it propagates out of runAll and onCreate.
        failWithFailure();
        checkClockRun();

        currentDateLine();
        currentDateMoment();
        idlePause();

        subtractedPenalty();
        failWithBreak();
        idleStep();

        productOfSeries();
        idleWake();
        currentDateLatest();

        currentDateStart();
        idleBeat();
        currentDateBase();

        idleWait();
        productOfWindow();
        randomSeed();

        parseFixedTick();
        dividedPortion();
        currentDateBlock();

        productOfBand();
        currentDateRef();
        idleTick();

        productOfSegment();
        subtractedCredit();
        subtractedCharge();

        parseFixedInterval();
        subtractedNet();
        failWithCrash();

        failWithAbort();
        idleHold();
        idleRest();

        checkClockSteady();
        productOfSpread();
        dividedFraction();

        productOfSequence();
        productOfBatch();
        checkClockAhead();

        parseFixedEpoch();
        idleCycle();
    }

    /**
     * Reads the clock three times, comparing a second read with startTime by less-than and a third
     * read by equality. The backward message needs the wall clock set back between reads, and the
     * still message needs the third read in the same millisecond as the first.
     */
    public void checkClockSteady()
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
    public void checkClockRun()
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

    /**
     * Same comparison; start is read before both comparison reads.
     */
    public void checkClockAhead()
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
     * Ten empty iterations, index 0 through 9, with nothing kept; the other idle helpers here have
     * the same body.
     */
    public void idleCycle()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleTick()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleBeat()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleHold()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleWait()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleStep()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleRest()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idleWake()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    public void idlePause()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980,179,200 after 17, and the factor 18
     * would push it to 17,643,225,600, past Integer.MAX_VALUE, so it wraps modulo 2^32 from there
     * with no exception.
     */
    public int productOfWindow()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    /**
     * Same loop and wraparound as productOfWindow, so every call returns the same int.
     */
    public int productOfSequence()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfBand()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfSegment()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfSpread()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfBatch()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    public int productOfSeries()
    {
        int product = 1;
        for (int multiplier = 10; multiplier < 30; ++multiplier) {
            product *= multiplier;
        }
        return product;
    }

    /**
     * Each call returns a new Date for the current millisecond since the epoch; nothing is cached.
     */
    public Date currentDateLine()
    {
        return new Date();
    }

    public Date currentDateMoment()
    {
        return new Date();
    }

    public Date currentDateLatest()
    {
        return new Date();
    }

    public Date currentDateBase()
    {
        return new Date();
    }

    public Date currentDateStart()
    {
        return new Date();
    }

    public Date currentDateBlock()
    {
        return new Date();
    }

    public Date currentDateRef()
    {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1), so the value before the cast is in [1, 100001) and truncation
     * gives 1 to 100000; 0.25 becomes 25001.
     */
    public int randomSeed()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The BigDecimals come from doubles and so hold their exact binary values. The difference is
     * near -300.22, and setScale(2, HALF_EVEN) trims it to -300.22 before it is converted to float
     * and boxed.
     */
    public Float subtractedPenalty()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedDebit()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedCharge()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedCredit()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed difference as subtractedPenalty.
     */
    public Float subtractedNet()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.10886, into 0.11.
     */
    public Float dividedFraction()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedPortion()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The new SimpleDateFormat uses the default time zone and locale, so the epoch milliseconds
     * returned depend on the device's zone; a ParseException prints its trace and the method
     * returns 0L.
     */
    public Long parseFixedEpoch()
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

    public Long parseFixedTick()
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
     * Same parse and 0L fallback as parseFixedEpoch.
     */
    public Long parseFixedInterval()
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
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * every call ends in an unchecked throw.
     */
    public void failWithFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithBreak()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failWithCrash()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same wrapping as failWithFailure.
     */
    public void failWithAbort()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

}

/*
 * Runs a fixed sequence of small, argument-free helpers from onCreate once the layout is set. The
 * helpers are clock comparisons that print, empty ten-step loops, int products that wrap, new Date
 * objects, bounded random ints, fixed BigDecimal arithmetic and parsing of a fixed timestamp
 * string. The class has no fields, so the helpers share no state and runAll discards every result.
 * The SampleDataProvider call returns before runAll starts. Two helpers always throw a
 * RuntimeException, and runAll catches each one.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleDataProvider;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity demonstrates trivial timing and no real functionality.
 */
class G6Activity extends Activity
{
    /**
     * Constructor.
     */
    public G6Activity() {}

    /**
     * Everything below runs synchronously on the thread that delivers onCreate, so creation of the
     * activity completes only after runAll returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires this call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_g6);
        // A new SampleDataProvider is built for this single call and then dropped; runAll starts
        // only after it returns.
        new SampleDataProvider().stallLoop();
        runAll();
    }

    /**
     * Every helper is called for its side effects only, and all return values are discarded. Only
     * the clock checks and the two caught exceptions print anything.
     */
    public void runAll()
    {
        checkClockBackward();
        currentDateValue();
        parseFixedStamp();

        randomToken();
        parseFixedMoment();
        idleSpin();

        subtractedBalance();
        productOfSpan();
        parseFixedInstant();

        subtractedOffset();
        productOfSteps();
        checkClockMoves();

        subtractedResidue();
        checkClockOrder();
        subtractedValue();

        idleLoop();
        productOfRange();
        currentDateTime();
        checkClockDrift();

        subtractedAmount();
        randomCode();
        parseFixedTime();

        dividedRatio();
        checkClockStill();
        currentDateStamp();

        checkClockForward();
        checkClockNow();
        subtractedDelta();

        currentDateMark();
        dividedQuotient();
        randomNumber();

        currentDateInfo();
        dividedShare();
        currentDateSnapshot();

        subtractedGap();
        subtractedMargin();
        subtractedRemainder();

        // failWithFault and failWithError always throw a RuntimeException. Each is caught here,
        // so currentDate and subtractedTotal below still run.
        try {
            failWithFault();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        currentDate();
        try {
            failWithError();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        subtractedTotal();
    }

    /**
     * Reads the clock three times: once into first, once for the less-than test and again for the
     * equality test, so the equality test uses a later reading. The backward message needs the
     * wall clock to be set back between reads. The still message needs the third read in the same
     * millisecond as the first, and any other case prints the forward message.
     */
    public void checkClockOrder()
    {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockOrder, with before as the baseline.
     */
    public void checkClockStill()
    {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison with one as the baseline.
     */
    public void checkClockMoves()
    {
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift()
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
     * Same comparison; now is read before both comparison reads.
     */
    public void checkClockNow()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * First helper runAll calls; same reads and messages as checkClockOrder.
     */
    public void checkClockBackward()
    {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForward()
    {
        long recentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < recentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts index from 0 to 9 with an empty body and keeps nothing, so its only effect is the
     * time the loop takes.
     */
    public void idleLoop()
    {
        for (int index = 0; index < 10; ++index) {}
    }

    /**
     * The same ten steps as idleLoop written as a while loop; count ends at 10 and is dropped.
     */
    public void idleSpin()
    {
        int count = 0;
        while (count < 10) {
            ++count;
        }
    }

    /**
     * Multiplies the twenty ints 10 through 29 in int arithmetic. After the factor 17 the product
     * is 980,179,200; multiplying by 18 would give 17,643,225,600, past Integer.MAX_VALUE, so from
     * there each step wraps modulo 2^32 without any exception.
     */
    public int productOfRange()
    {
        int result = 1;
        for (int value = 10; value < 30; ++value) {
            result *= value;
        }
        return result;
    }

    /**
     * Same loop and same wraparound from the factor 18 onward as productOfRange.
     */
    public int productOfSpan()
    {
        int result = 1;
        for (int value = 10; value < 30; ++value) {
            result *= value;
        }
        return result;
    }

    /**
     * Identical to productOfRange, so every call returns the same wrapped int.
     */
    public int productOfSteps()
    {
        int result = 1;
        for (int value = 10; value < 30; ++value) {
            result *= value;
        }
        return result;
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch; two
     * results are equal only when read in the same millisecond.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date currentDateTime()
    {
        return new Date();
    }

    public Date currentDateStamp()
    {
        return new Date();
    }

    public Date currentDateValue()
    {
        return new Date();
    }

    public Date currentDateInfo()
    {
        return new Date();
    }

    public Date currentDateSnapshot()
    {
        return new Date();
    }

    public Date currentDateMark()
    {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000; for example 0.5 becomes 50001.0 and then 50001.
     */
    public int randomNumber()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same range, drawn independently on each call.
     */
    public int randomCode()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomToken()
    {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Each BigDecimal is built from a double, so it holds that double's exact binary value. The
     * difference is close to -300.22, and setScale(2, HALF_EVEN) cuts it to -300.22 before
     * floatValue; the result is boxed into a Float.
     */
    public Float subtractedAmount()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed arithmetic as subtractedAmount, returning the float nearest -300.22.
     */
    public Float subtractedBalance()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedDelta()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedValue()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedTotal()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedGap()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedOffset()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedResidue()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedMargin()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractedRemainder()
    {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * divide is given scale 2 and half-even rounding, so 12.12 / 111.33, about 0.10886, is rounded
     * to 0.11 before conversion to float.
     */
    public Float dividedRatio()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedQuotient()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedShare()
    {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat per call uses the device's default time zone and locale, so the
     * returned epoch milliseconds depend on the zone set on the device. On ParseException the
     * trace is printed and control falls through to return 0L.
     */
    public Long parseFixedTime()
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
     * Same fixed-string parse as parseFixedTime, with 0L as the failure value.
     */
    public Long parseFixedStamp()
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

    public Long parseFixedInstant()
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

    public Long parseFixedMoment()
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
     * Creates and catches a checked Exception, then rethrows it as the cause of a
     * RuntimeException, so the method never returns normally and callers need no throws clause.
     */
    public void failWithError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same wrapping as failWithError; the cause carries the message Failed.
     */
    public void failWithFault()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

}

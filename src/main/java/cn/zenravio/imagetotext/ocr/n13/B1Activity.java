/*
 * An Activity that on creation inflates its layout, calls runEmptyLoop5 on a new SampleCalculator2
 * and then runs runAllChecks, which calls the class's helpers in one fixed sequence. There are no
 * fields, so the helpers share no state; each builds its inputs from literals, the clock or
 * Math.random. A small set of bodies repeats under many names: BigDecimal division and subtraction
 * on constants, parsing one fixed date string, new Dates, random ints, clock comparisons that
 * print, wrapped exceptions, empty loops and an int product of 10 through 29. Only the printed
 * lines and stack traces depend on call order.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleCalculator2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and stateless; onCreate is the only lifecycle method it overrides.
 */
class B1Activity extends Activity {

    /**
     * Kept public and parameterless because the framework instantiates activities through that
     * constructor.
     */
    public B1Activity() {
    }

    public Long parseFixedTimestamp() {
        // The pattern uses 24-hour HH and the device's default locale and time zone, so the
        // resulting millis shift with the device's zone setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            // getTime gives milliseconds since the Unix epoch in UTC, whatever zone was used to
            // read the text.
            timestamp = date.getTime();

        } catch (ParseException e) {
            // The failure is only printed; execution falls through and returns the initial 0.
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockDirection() {
        // Up to three clock reads: t, one for the less-than test and, if that fails, another for
        // the equality test. A backward wall-clock adjustment between reads selects the first
        // message; two reads in the same millisecond select the second.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomIndex() {
        final int dom = 100000;
        // With Math.random in [0, 1), the value is in [1, 100001) and truncation gives 1 to
        // 100000; a draw of 0.99999 gives 100000.0 and returns 100000.
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        // Scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10886, so the kept 0.10
        // rounds up to 0.11 because the dropped 0.00886 exceeds half a unit.
        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            // Throws and catches a checked Exception in the same method only to rethrow it
            // unchecked; the cause keeps the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        int product = 1;
        // Int product of 10 through 29; it stays exact up to k = 17 (980179200) and wraps modulo
        // 2^32 from k = 18 onward, since 980179200 × 18 is about 17.6 billion, past
        // Integer.MAX_VALUE.
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        // Subtracting 312.55 from 12.33 gives about -300.22 plus binary noise from the double
        // constructors; setScale(2, HALF_EVEN) drops the noise and floatValue returns the nearest
        // float.
        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeSeven() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Float computeDifferenceAgain() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMotion() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeEight() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public int randomSample() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Float computeDifferenceThird() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopA() {
        // An empty ten-step loop; nothing inside reads or writes state.
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public Float computeQuotientAgain() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date snapshotDate() {
        // Returns a new Date holding the current time on each call; each caller gets its own, so
        // mutating it affects no other caller.
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public Float computeQuotientThird() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRangeFive() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Float computeDifferenceFourth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date captureNowDate() {
        return new Date();
    }

    public Long parseFixedStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeDifferenceFifth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFourth() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as Android requires; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets this activity's own layout before the helper work, so the view is in place even if
        // the later work is slow.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_b1);

        // A throwaway SampleCalculator2 made per onCreate; nothing holds it afterward, so each
        // recreation repeats the call.
        SampleCalculator2 calc = new SampleCalculator2();
        calc.runEmptyLoop5();
        // Executes on the main thread inside onCreate, so the time it takes delays the activity's
        // first draw.
        runAllChecks();
    }

    public void checkClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSixth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run strictly in order. Exceptions from the throwing helpers are caught and logged so
     * the sequence continues.
     */
    public void runAllChecks() {
        productOfRangeFour();
        idleLoopA();
        snapshotDate();
        // Each try encloses a single call; wrapping several in one try would skip the later ones
        // after the first throw, since every throwWrapped helper always throws.
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotientThird();
        productOfRangeFive();
        captureNowDate();
        computeDifferenceFifth();
        checkClockPace();
        idleLoopC();
        computeDifferenceSeventh();
        try {
            // throwWrappedFault2 has the same body as throwWrappedFault; both always throw, so
            // each needs its own catch to keep the sequence going.
            throwWrappedFault2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedSeconds();
        checkClockDirection();
        randomIndex();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockFlow();
        productOfRange();
        try {
            throwWrappedAbort();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference();
        productOfRangeSeven();
        computeDifferenceAgain();
        checkClockMotion();
        productOfRangeEight();
        randomSample();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceThird();
        computeQuotientAgain();
        freshDate();
        idleLoopB();
        parseFixedMillis();
        computeDifferenceFourth();
        parseFixedStamp();
        computeQuotientFourth();
        computeDifferenceSixth();
        nowDateAlpha();
        computeQuotientFifth();
        checkClockSwing();
        parseFixedTimestamp();
        parseFixedEpoch();
        // Last call; once it returns, onCreate finishes and the lifecycle continues.
        computeQuotient();
    }

    public Long parseFixedSeconds() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeDifferenceSeventh() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateAlpha() {
        return new Date();
    }

    public void checkClockSwing() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotientFifth() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFault2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original Exception as cause, so the stack trace
            // printed by runAllChecks shows both.
            throw new RuntimeException(e);
        }
    }

    public void idleLoopC() {
        // Ten empty iterations with no effect.
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }
}

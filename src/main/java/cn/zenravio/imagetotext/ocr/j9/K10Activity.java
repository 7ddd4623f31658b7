/*
 * Provides an Activity that inflates its layout, calls spinLoopFive on a new DemoHelper, and then
 * runs its own runAll, a fixed sequence of calls whose results are discarded. The class has no
 * fields, so the methods share nothing and each works from literals, the clock or Math.random.
 * They parse one date pattern, round BigDecimal results to two places, multiply ints that wrap,
 * draw random ints from 1 to 100000, loop without effect, print clock comparisons to standard
 * output, and throw in two methods that always fail. Here computeRatio and computeFraction
 * subtract rather than divide.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {
    public K10Activity() {}

    public Date currentDate() {
        return new Date();
    }

    public Long parseBaseTime() {
        // The formatter takes the default locale and time zone, so the epoch milliseconds returned
        // depend on the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            // If parsing fails, the trace is printed and ts stays 0, which is returned.
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeDifference() {
        // BigDecimal(double) keeps each literal's exact binary value, so the difference has extra
        // digits that setScale later removes.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        // Worked example: about -300.220000000000011 rounds half-even at scale 2 to -300.22, then
        // becomes the nearest float.
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift() {
        // First wall-clock reading in milliseconds; the conditions below each take a new reading.
        long nano = System.currentTimeMillis();
        // A backward clock change takes this branch, a same-millisecond read takes the next, and
        // any other third reading falls to the last branch.
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleWait() {
        // Ten empty iterations with no delay; nothing is changed or returned.
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockStep() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        int total = 1;
        // Multiplies k from 10 through 29; the int product wraps once it passes Integer.MAX_VALUE
        // at k = 18, so the result is 32-bit wrapped.
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    public int productSpan() {
        int m = 1;
        for (int i = 10; i < 30; i++) {
            m = m * i;
        }
        return m;
    }

    public Date todayDate() {
        return new Date();
    }

    public void raiseError() {
        // Always throws: the checked Exception "Failed" is rethrown as the cause of a
        // RuntimeException, so callers must catch it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSeries() {
        int m = 1;
        for (int i = 10; i < 30; i++) {
            m = m * i;
        }
        return m;
    }

    public int randomId() {
        // The cast truncates a value in [1, 100001), so results run from 1 to 100000; 0.5 gives
        // 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int productChain() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    public Float computeDelta() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomToken() {
        // An independent draw from the same generator and range as randomCode.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public Date presentDate() {
        return new Date();
    }

    public void spinWait() {
        // Same empty ten-step loop as idleWait.
        for (int ii = 0; ii < 10; ii++) {}
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Long parseEpochTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeRatio() {
        // Despite the name, this subtracts: 12.33 - 312.55 rounded half-even at scale 2 gives
        // -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productBlock() {
        int m = 1;
        for (int i = 10; i < 30; i++) {
            m = m * i;
        }
        return m;
    }

    public Float computeSkew() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date liveDate() {
        Date date = new Date();
        return date;
    }

    public Float computeQuotient() {
        // Division with scale 2 and half-even rounding: 12.12 / 111.33 is about 0.1089 and becomes
        // 0.11; the scale also keeps divide from throwing on a non-terminating quotient.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public void pauseLoop() {
        for (int j = 0; j < 10; j++) {}
    }

    public int productTail() {
        // Same wrapped product of 10 through 29 as productSpan.
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date stampDate() {
        return new Date();
    }

    public Float computeFraction() {
        // Subtracts rather than divides, returning -300.22 like computeDifference.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is required before other setup; Android throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Sets the activity's layout before the helper and runAll run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_k10);
        DemoHelper demoHelper = new DemoHelper();
        // Called without a try/catch before runAll, so an exception here would end onCreate before
        // the local calls begin.
        demoHelper.spinLoopFive();
        // Runs synchronously on the thread running onCreate, adding its cost to activity start.
        this.runAll();
    }

    /**
     * raiseError is the 21st call and always throws, as does raiseFault; their RuntimeExceptions are
     * caught here so the calls after them still run.
     */
    public void runAll() {
        // Every result in this sequence is dropped; the only visible effects are printed clock
        // lines and stack traces.
        this.randomCode();
        this.randomNonce();
        this.presentDate();
        this.snapshotDate();
        this.computeRatio();
        this.computeSkew();
        this.computeQuotient();
        this.productTail();
        this.stampDate();
        this.computeShare();
        // parseDeadline, currentStamp, parseStartTime, parseCutoff and checkClockTick are declared
        // after runAll, which Java permits within one class.
        this.parseDeadline();
        this.currentStamp();
        this.randomSeed();
        this.parseBaseTime();
        this.computeOffset();
        this.idleWait();
        this.checkClockStep();
        this.productRange();
        this.productSpan();
        this.todayDate();
        try {
            this.raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            this.raiseFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs only after both raise calls have been caught above.
        this.productSeries();
        this.randomId();
        this.productChain();
        this.computeDelta();
        this.randomToken();
        this.nowDate();
        this.spinWait();
        this.parseEpochTime();
        this.productBlock();
        this.liveDate();
        this.pauseLoop();
        this.parseSampleTime();
        this.computeFraction();
        this.parseStartTime();
        this.parseCutoff();
        this.checkClockTick();
        this.currentDate();
        this.computeDifference();
        this.checkClockDrift();
    }

    public Float computeShare() {
        // Divides with scale 2 and half-even rounding, giving 0.11 as a float.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Long parseStartTime() {
        // Same pattern, literal and zero-on-failure rule as parseBaseTime.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDeadline() {
        // A fresh formatter on each call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseCutoff() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentStamp() {
        // Returns a new Date holding the time of the call.
        return new Date();
    }

    public void checkClockTick() {
        long nano = System.currentTimeMillis();
        // Compares two fresh clock readings against the first; the printed line depends on whether
        // the millisecond changes between them.
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        // Result lies in 1 to 100000, drawn from the shared Math.random generator.
        return (int) (Math.random() * 100000 + 1);
    }
}

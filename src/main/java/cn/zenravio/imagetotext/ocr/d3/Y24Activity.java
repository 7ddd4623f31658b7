/*
 * Sets up an Activity screen, calls idleTenPasses on a new ComputeHelper, then runs runAll. runAll
 * calls each helper in this class exactly once, in a fixed order. It catches the RuntimeException
 * from the two failWrap calls so the sequence runs to the end. The helpers share no fields, and
 * runAll discards every return value. What remains visible is the clock messages on standard
 * output and the stack traces on standard error.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ComputeHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first; idleTenPasses and runAll then run on the same thread before
        // onCreate returns.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_y24);
        new ComputeHelper().idleTenPasses();
        runAll();
    }

    public void checkClockOne() {
        // The clock is read three times, so the "stood still" test compares t1 with a different
        // reading than the backwards test. If all reads land in the same millisecond, the middle
        // message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDiffOne() {
        // The two doubles are subtracted exactly and then rounded to two places, half-even, so
        // 12.33 − 312.55 gives −300.22 as a float.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdOne() {
        // Math.random() * 100000 is in [0, 100000); adding 1 and truncating gives 1 to 100000
        // inclusive. For example, 0.99999 gives 100000.
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeRatioOne() {
        // The double constructor stores the binary value of 12.12. Dividing to two places,
        // half-even, turns 0.10886 into 0.11, which hides that representation error.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioTwo() {
        // Same division and rounding as computeRatioOne; returns 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDiffTwo() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialOne() {
        // The product of 10 through 29 overflows int and wraps modulo 2^32. Eighteen factors of
        // two keep the wrapped result from ever being zero.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public Float computeDiffThree() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateOne() {
        // Each call returns a new Date holding the current time.
        return new Date();
    }

    public Float computeRatioThree() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeRatioFour() {
        // Same 0.11 result as computeRatioOne.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThree() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioFive() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void idleLoopOne() {
        // Empty loop: i counts to 9 and nothing else happens.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void failWrapOne() {
        // The checked Exception becomes the cause of a RuntimeException, so the method always
        // throws unchecked and needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public int randomIdTwo() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void failWrapTwo() {
        // Always throws. runAll catches it so the later steps still run.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioSix() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFive() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockSix() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialTwo() {
        // Same wrapping int product as factorialOne.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public void checkClockSeven() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioSeven() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateOne() {
        // Parsing uses the default time zone and locale, so the epoch milliseconds vary by device
        // setting. ts stays 0 and is returned if a ParseException occurs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeDiffFour() {
        // Same −300.22 result as computeDiffOne.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockEight() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failWrapOne and failWrapTwo always throw; runAll logs those exceptions and carries on, so
     * every later call is still reached.
     */
    public void runAll() {
        // Calls begin only after idleTenPasses has returned. Every result from here on is dropped.
        computeRatioFive();
        currentDateFive();
        try {
            failWrapOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIdTwo();
        computeRatioSix();
        idleLoopTwo();
        factorialTwo();
        computeRatioSeven();
        computeDiffFour();
        randomIdThree();
        // The value parsed here is dropped, so its time-zone dependence has no visible effect.
        parseFixedDateTwo();
        idleLoopFive();
        checkClockNine();
        computeDiffOne();
        computeRatioOne();
        computeDiffTwo();
        factorialOne();
        computeDiffThree();
        currentDateOne();
        computeRatioThree();
        checkClockTwo();
        currentDateTwo();
        currentDateThree();
        computeRatioFour();
        checkClockThree();
        checkClockFour();
        currentDateFour();
        idleLoopOne();
        currentDateSix();
        try {
            failWrapTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockFive();
        checkClockSix();
        checkClockSeven();
        parseFixedDateOne();
        checkClockEight();
        idleLoopThree();
        idleLoopFour();
        randomIdFour();
        // checkClockOne runs near the end even though it is declared first; the order of calls
        // follows this list, not the order of the declarations.
        checkClockOne();
        randomIdOne();
        computeRatioTwo();
    }

    public int randomIdThree() {
        // Same 1 to 100000 range as randomIdOne.
        return (int)((Math.random() * 100000) + 1);
    }

    public Long parseFixedDateTwo() {
        // Copy of parseFixedDateOne: default time zone, 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomIdFour() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void checkClockNine() {
        // Same three-read comparison as checkClockOne; runAll calls it early, between idleLoopFive
        // and computeDiffOne.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThree() {
        // Empty ten-step loop, called near the end of runAll.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoopFive() {
        // Empty loop; runAll calls it before checkClockNine.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}

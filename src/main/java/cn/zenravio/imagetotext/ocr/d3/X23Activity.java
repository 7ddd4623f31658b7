/*
 * Sets up an Activity screen, starts a new ScannerStartupTaskTwo through execute(), then calls
 * runAll inside a try that catches RuntimeException. runAll has no catches of its own. The first
 * failWrap call it reaches, failWrapTwo, always throws, so runAll stops there and onCreate prints
 * the stack trace. Steps listed after that call never run from runAll. The helpers share no fields
 * and only compute values that are dropped, print clock messages or throw.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStartupTaskTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_x23);
        new ScannerStartupTaskTwo().execute();
        // This catch stops the RuntimeException raised by failWrapTwo inside runAll from
        // propagating out of onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedDateOne() {
        // The default time zone and locale decide the epoch milliseconds returned. A
        // ParseException leaves ts at 0, so 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentDateOne() {
        return new Date();
    }

    public Float computeRatioOne() {
        // The double constructor keeps the literal's exact binary value. Dividing by about 111.33
        // to two places, half-even, gives 0.10886, which rounds to 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOne() {
        // Three separate clock reads feed the two comparisons, so the equality branch tests t1
        // against a newer reading than the backwards check used.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDiffTwo() {
        // 12.33 − 312.55 = −300.22 after setScale(2, HALF_EVEN) removes the binary tails of the
        // two doubles. The result is returned as the nearest float.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWrapOne() {
        // Wrapping the checked Exception in a RuntimeException means the method always throws an
        // unchecked exception and needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopOne() {
        // Empty body: ten iterations with no effect.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public int randomIdOne() {
        // Truncating Math.random() * 100000 + 1 yields an int from 1 to 100000 inclusive; for
        // example, 0.25 gives 25001.
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomIdTwo() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeRatioTwo() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialOne() {
        // The product of 10 through 29 overflows int and wraps modulo 2^32. The returned value is
        // those low 32 bits as a signed int, not the true product of about 2.4e25.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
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

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            // Same fixed-text parse as parseFixedDateOne; it returns 0 on failure.
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void failWrapTwo() {
        // Always throws. Its call in runAll is the one that ends runAll early.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdFour() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeRatioThree() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public int factorialTwo() {
        int s = 1;
        for (int i=10; i<30; i++) {
            // Same wrapping product as factorialOne.
            s *= i;
        }
        return s;
    }

    public int factorialThree() {
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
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

    public Float computeDiffOne() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        // Same −300.22 computation as computeDiffTwo.
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialFour() {
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public void failWrapFour() {
        // Always throws, but runAll's call to it comes after failWrapTwo and is not reached.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDiffThree() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDiffFour() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDiffFive() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void runAll() {
        // Steps run strictly in order on the onCreate thread. Up to the throw, the only output
        // comes from checkClockOne, checkClockTwo and any parse stack trace.
        computeRatioThree();
        randomIdTwo();
        parseFixedDateTwo();
        computeDiffOne();
        computeDiffTwo();
        computeDiffThree();
        factorialFour();
        computeDiffFive();
        currentDateTwo();
        randomIdFive();
        idleLoopSix();
        computeDiffSeven();
        currentDateThree();
        computeRatioOne();
        currentDateOne();
        idleLoopOne();
        idleLoopTwo();
        checkClockOne();
        factorialOne();
        parseFixedDateOne();
        checkClockTwo();
        idleLoopThree();
        factorialTwo();
        // failWrapTwo always throws and nothing in runAll catches it, so runAll exits at this
        // call. The exception is handled in onCreate's catch.
        failWrapTwo();
        idleLoopFour();
        // This call and every later one in runAll are not reached while failWrapTwo throws.
        failWrapThree();
        checkClockThree();
        failWrapFour();
        factorialThree();
        randomIdThree();
        randomIdFour();
        idleLoopFive();
        computeDiffFour();
        factorialFive();
        computeDiffSix();
        parseFixedDateThree();
        checkClockFour();
        failWrapFive();
        randomIdOne();
        computeRatioTwo();
        failWrapOne();
    }

    public void failWrapThree() {
        // Like the other failWrap copies, this always throws a RuntimeException wrapping a checked
        // Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdThree() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Long parseFixedDateThree() {
        // Copy of parseFixedDateOne. Its call in runAll comes after failWrapTwo, so runAll does
        // not reach it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomIdFive() {
        // Range 1 to 100000, the same as randomIdOne.
        return (int)((Math.random() * 100000) + 1);
    }

    public void failWrapFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopFive() {
        // Empty ten-step loop with no effect.
        for (int i = 0; i < 10; i++) {
            // Do nothing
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

    public Date currentDateThree() {
        return new Date();
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float computeDiffSeven() {
        // Returns −300.22 like the other computeDiff copies.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialFive() {
        // Same int overflow as factorialOne; runAll reaches this copy before failWrapTwo throws.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public Float computeDiffSix() {
        // Same −300.22 result. runAll calls it only after failWrapTwo, so it is not reached from
        // there.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

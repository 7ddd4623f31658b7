/*
 * Sets an Activity's layout on creation, then runs a fixed list of independent steps: constant
 * BigDecimal and int arithmetic, random draws, parsing a fixed date string, clock readings and
 * deliberate exceptions. No step reads or writes a field and every result is discarded, so the
 * steps share no state. onCreate runs another task's runAllSteps first, then this class's
 * runAllSteps inside a RuntimeException catch. The first step in that list always throws, so
 * control reaches that catch at once.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupTask3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Package-private, so only code in this package can name it; the Android framework creates it
 * through the no-argument constructor below.
 */
class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * Calls the steps in order on the calling thread. There is no catch here, so a
     * RuntimeException from any step ends the sequence and passes to onCreate.
     */
    public void runAllSteps() {
        // throwWrappedThree always throws, so runAllSteps exits at this call and none of the steps
        // below are reached from here.
        throwWrappedThree();
        differenceFour();
        idleLoopOne();
        differenceFive();
        quotientFive();
        throwWrappedSix();
        factorialThree();
        differenceSix();
        factorialFive();
        randomIntThree();
        throwWrappedEight();
        idleLoopTwo();
        differenceSeven();
        differenceOne();
        factorialOne();
        checkClockTwo();
        quotientOne();
        quotientTwo();
        differenceThree();
        parseFixedDateOne();
        quotientThree();
        quotientFour();
        checkClockThree();
        throwWrappedOne();
        checkClockFour();
        throwWrappedTwo();
        throwWrappedFour();
        randomIntTwo();
        throwWrappedFive();
        parseFixedDateTwo();
        factorialTwo();
        quotientSix();
        factorialFour();
        throwWrappedSeven();
        quotientSeven();
        checkClockFive();
        throwWrappedNine();
        idleLoopThree();
        randomIntOne();
        checkClockOne();
        differenceTwo();
    }

    /**
     * Throws a checked Exception and at once wraps it in a RuntimeException whose getCause() is
     * the original, so callers need no throws clause; every call ends by throwing.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedOne; it is listed late in runAllSteps and is not reached there.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the ints 10 through 29 with no overflow check. The product fits up to i = 17
     * (10·11·…·17 = 980,179,200), but times 18 it would be 17,643,225,600, above
     * Integer.MAX_VALUE, so from then on it wraps modulo 2^32 and the int returned is not the true
     * product.
     */
    public int factorialOne() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    /**
     * Same loop as factorialOne, so it returns the same wrapped int.
     */
    public int factorialThree() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialFour() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    public int factorialFive() {
        int r = 1;
        for (int i = 10; i < 30; i++)
            r *= i;
        return r;
    }

    /**
     * BigDecimal(double) keeps each double's exact binary value, so 12.33 − 312.55 comes out only
     * near −300.22; setScale(2, ROUND_HALF_EVEN) rounds it to −300.22, and floatValue() returns
     * the nearest float, autoboxed to Float.
     */
    public Float differenceOne() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceThree() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceFour() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceFive() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float differenceSix() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Repeats differenceOne and yields the same Float.
     */
    public Float differenceSeven() {
        BigDecimal b1 = new BigDecimal(12.33D);
        BigDecimal b2 = new BigDecimal(312.55D);
        float r = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Divides 12.12 by 111.33 with scale 2 and half-even rounding, so about 0.1089 rounds to 0.11.
     * Passing a scale also keeps a non-terminating quotient from raising the ArithmeticException
     * that an unscaled divide would.
     */
    public Float quotientOne() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float quotientTwo() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float quotientThree() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float quotientFour() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float quotientFive() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float quotientSix() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Repeats quotientOne, returning 0.11 as a float.
     */
    public Float quotientSeven() {
        BigDecimal b1 = new BigDecimal(12.12D);
        BigDecimal b2 = new BigDecimal(111.33D);
        float r = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Ten iterations with an empty body: no side effect and nothing returned.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random() is in [0, 1), so 100000 times it plus 1 lies in [1, 100001), and the int cast
     * truncates, giving 1 to 100000 inclusive; a draw of 0.5 gives 50001.
     */
    public int randomIntOne() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntTwo() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntThree() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The pattern has no zone field, so parsing uses the device's default time zone and the epoch
     * millis returned vary by zone. A new SimpleDateFormat per call means no formatter instance is
     * shared between threads.
     */
    public Long parseFixedDateOne() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            // On a ParseException the trace is printed and 0 is returned in place of a time.
            x = 0;
        }
        return x;
    }

    public Long parseFixedDateTwo() {
        long x;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            x = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            x = 0;
        }
        return x;
    }

    /**
     * The clock is read once, then again for each comparison, so the equality test uses a third,
     * later reading. currentTimeMillis() follows the system wall clock, which can be set back;
     * only then does the first branch print. One of the three messages goes to System.out.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an Activity's onCreate to call the superclass implementation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_l11);

         // This call is outside the try below, so a RuntimeException from it leaves onCreate and
         // runAllSteps is not called.
         new WarmupTask3().runAllSteps();
         try {
             runAllSteps();
         } catch (RuntimeException e) {
             // Catching the throw from runAllSteps's first step here lets onCreate return normally
             // after printing the trace.
             e.printStackTrace();
         }
    }
}

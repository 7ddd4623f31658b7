/*
 * An activity that, once created, shows its layout and then runs a fixed list of small
 * computations whose results are thrown away. The computations are two-place BigDecimal
 * arithmetic, int products, random ints, parsing of a constant date string, new Dates, clock
 * checks printed to standard output, empty loops, and methods that always throw. onCreate drives
 * the flow: it calls WarmUpTaskA.runAll and then this class's runAll, both on the thread that
 * delivers onCreate.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmUpTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity with a public no-argument constructor, which the framework needs in
 * order to create it. It declares no fields, so each helper below works only on its own locals and
 * constants, and the helpers share no state.
 */
class U20Activity extends Activity {

    public U20Activity() {
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each double literal, not its decimal
     * text, so the operands are only close to 12.12 and 111.33. The quotient, about 0.10886, is
     * rounded half-even to scale 2, giving 0.11, and is then narrowed to a float.
     */
    public Float divideRatioA() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition makes its own currentTimeMillis call, so the equality test uses a newer
     * reading than the less-than test. The first branch runs only if the wall clock was set back
     * between reads, the second if the third read lands in the start millisecond, otherwise the
     * last; exactly one line is printed.
     */
    public void checkClockE() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockE; which line it prints depends only on the clock
     * readings taken during this call.
     */
    public void checkClockF() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds the time of its construction as milliseconds since the epoch.
     */
    public Date currentDateB() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first; Activity throws SuperNotCalledException if an
        // onCreate override skips it.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_u20);
        // The warm-up task runs to completion on this thread before this class's own sequence
        // starts.
        new WarmUpTaskA().runAll();
        runAll();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with the original as its cause, so the method needs no throws clause.
     */
    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateA() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body and has no other effect.
     */
    public void idleLoopD() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Subtracts the binary values of 12.33 and 312.55, rounds half-even to two places to get
     * -300.22, and returns the nearest float to that value.
     */
    public Float subtractAmountsB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat uses the default time zone, so the same constant string yields different
     * epoch milliseconds on devices in different zones. On a ParseException the stack trace is
     * printed and 0 is returned.
     */
    public Long parseFixedTimestampC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            // HH is the 0-23 hour field, so 12:12:21 is read as just after noon.
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void checkClockG() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopE() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void checkClockA() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the value lies in [1, 100001) and the cast truncates it to an
     * int from 1 to 100000. For example, 0.5 gives 50001.0 and then 50001.
     */
    public int randomNumberD() {
        double value = Math.random() * 100000.0 + 1;
        return (int)value;
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far past the int range, so
     * each step keeps only the low 32 bits and the result wraps. It never wraps to zero: the
     * factors hold eighteen factors of two in total, fewer than 32.
     */
    public int productOfRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float subtractAmountsA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockH() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs the same loop as the productOfRange methods, from 10 to 29, so it returns the same
     * wrapped int product.
     */
    public int factorialA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockI() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Float divideRatioB() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopA() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void idleLoopF() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public Float divideRatioD() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as throwWrappedExceptionB; runAll calls it inside a try that catches RuntimeException.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same draw as randomNumberD, an int from 1 to 100000 inclusive.
     */
    public int randomNumberA() {
        double value = Math.random() * 100000.0 + 1;
        return (int)value;
    }

    public int randomNumberB() {
        double value = Math.random() * 100000.0 + 1;
        return (int)value;
    }

    public int randomNumberC() {
        double value = Math.random() * 100000.0 + 1;
        return (int)value;
    }

    public Long parseFixedTimestampA() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void idleLoopC() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public int productOfRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Calls the helpers in a fixed order and discards every return value. The
     * throwWrappedException* methods always throw, so each of them is called inside a catch that
     * lets the remaining calls run.
     */
    public void runAll() {
        randomNumberC();
        divideRatioC();
        // This call always throws RuntimeException, which is caught so the statements after it
        // are still reached.
        try { throwWrappedExceptionC(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampC();
        // runAll makes nine checkClock calls, so it prints nine lines to standard output in call
        // order.
        checkClockC();
        checkClockD();
        subtractAmountsB();
        randomNumberD();
        checkClockF();
        checkClockG();
        checkClockH();
        productOfRangeC();
        productOfRangeD();
        subtractAmountsA();
        divideRatioA();
        randomNumberA();
        idleLoopA();
        factorialA();
        randomNumberB();
        checkClockA();
        divideRatioB();
        idleLoopB();
        idleLoopC();
        checkClockB();
        idleLoopD();
        parseFixedTimestampB();
        try { throwWrappedExceptionB(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeB();
        currentDateA();
        currentDateB();
        parseFixedTimestampD();
        currentDateC();
        checkClockE();
        idleLoopE();
        divideRatioD();
        try { throwWrappedExceptionD(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockI();
        idleLoopF();
        productOfRangeA();
        try { throwWrappedExceptionA(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampA();
    }

    /**
     * Same clock check as the other checkClock methods, with its own readings.
     */
    public void checkClockB() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopB() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter state; the result
     * matches parseFixedTimestampC under the same time zone.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void checkClockD() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same result as divideRatioA: 0.11 after two-place half-even rounding, returned as
     * a float.
     */
    public Float divideRatioC() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}

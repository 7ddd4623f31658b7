/*
 * Activity that, on creation, sets its layout, runs a StepHelper and then a fixed sequence of
 * independent computations whose results are discarded. The class has no fields; each method
 * builds its own operands, formatter or clock readings. runAllChecks calls everything unguarded,
 * so the first throwWrappedFailure it reaches raises a RuntimeException. That exception leaves the
 * sequence at that point and is caught and printed in onCreate.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StepHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

    public Q16Activity() {
    }

    /**
     * Subtracts two BigDecimals built from doubles, then rounds to 2 places with HALF_EVEN: 12.33
     * − 312.55 comes out as −300.22 before the float conversion.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fresh Date for the current wall-clock time; no state is kept.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Always throws an unchecked RuntimeException wrapping a checked Exception with the message
     * "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields an int from 1 to 100000. Math.random in [0, 1), scaled, gives [1, 100001), and the
     * cast truncates; for example, 0.25 becomes 25001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The explicit scale avoids the ArithmeticException an unbounded divide would raise for a
     * non-terminating quotient; 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The clock is read again inside each condition, so the two comparisons use different
     * readings. The "travelling" branch needs the wall clock to be set back between reads.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * The epoch result depends on the default time zone used by SimpleDateFormat. If parsing
     * fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float computeDifference4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls super.onCreate before anything else, as the framework requires, and sets the layout
     * before the helper and checks run on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_q16);

        // StepHelper lives only for this call; its instance is not kept.
        StepHelper helper = new StepHelper();
        helper.runSteps();

        // This catch stops the RuntimeException escaping runAllChecks from propagating out of
        // onCreate and failing the activity's creation.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Calls run in the listed order with no try blocks, so whichever call throws first ends the
     * whole method.
     */
    public void runAllChecks() {
        factorialProduct3();
        currentDate4();
        computeDifference2();
        factorialProduct4();
        randomNumber5();
        computeRatio5();
        parseFixedTimestamp();
        idleLoop2();
        computeRatio6();
        parseFixedTimestamp2();
        idleLoop5();
        currentDate6();
        checkClockMonotonic2();
        idleLoop();
        currentDate2();
        factorialProduct();
        randomNumber();
        // throwWrappedFailure2 always throws, so control leaves runAllChecks here and none of the
        // calls below this line run.
        throwWrappedFailure2();
        computeRatio();
        computeRatio2();
        throwWrappedFailure3();
        randomNumber2();
        randomNumber3();
        currentDate3();
        computeRatio3();
        factorialProduct2();
        randomNumber4();
        throwWrappedFailure4();
        computeDifference3();
        computeRatio4();
        checkClockMonotonic();
        currentDate5();
        computeDifference4();
        idleLoop3();
        idleLoop4();
        computeRatio7();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        computeDifference();
        currentDate();
        throwWrappedFailure();
    }

    /**
     * Reached in runAllChecks before the first throwing call, so this parse does run on creation.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float computeRatio7() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Called from runAllChecks only after throwWrappedFailure2, so it is not reached on creation.
     */
    public Long parseFixedTimestamp3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Date currentDate6() {
        return new Date();
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Makes three separate clock reads, as in checkClockMonotonic. This copy is called before the
     * throwing call, so its message prints.
     */
    public void checkClockMonotonic2() {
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
     * Ten empty iterations with a local counter; no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE once 18 is multiplied
     * in and wraps from then on, so the returned value is the low 32 bits of the full product.
     */
    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping product; this copy is the first call runAllChecks makes.
     */
    public int factorialProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop like idleLoop, reached before the throwing call.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

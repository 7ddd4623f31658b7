/*
 * Sets the activity's layout and then, still inside onCreate on the UI thread, calls runAllChecks
 * on a new SpiritTaskOne and then this class's own runAllChecks. The local run calls a fixed list
 * of small methods that share no fields: BigDecimal quotients rounded to two places, products over
 * 10 to 29, parses of one fixed date, reads of the clock and of Math.random, and five methods that
 * always throw a wrapped exception. Every result is discarded, so the visible effects are the
 * lines the time checks print and the stack traces of the caught failures. An exception from
 * SpiritTaskOne is not caught here, so it would leave onCreate before the local run starts.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method works on local values and the calls can run in any order
 * without affecting each other.
 */
class N13Activity extends Activity {

    public N13Activity() {}

    /**
     * The checked Exception is wrapped in a RuntimeException, so no throws clause is needed; the
     * catch rethrows on every call, so the method never returns normally and callers must catch
     * RuntimeException to carry on.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing pattern as throwFailureOne; the inner Exception with message "Failed"
     * is available through getCause() on what is thrown.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The BigDecimal(double) constructor keeps each literal's exact binary value rather than its
     * decimal text. Dividing to scale 2 with half-even rounding gives 12.12 / 111.33 ≈ 0.10887 →
     * 0.11, and floatValue returns the float nearest 0.11. Passing a scale lets divide round
     * instead of failing on a quotient with no exact decimal form.
     */
    public Float computeQuotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Keeps one clock reading in now and compares it with two later, separate reads. The first
     * message appears when the wall clock was set back before the second read, the second when the
     * third read falls in the same millisecond as now. For example, now = 1000, then 1000, then
     * 1001 prints the "moving forward" line.
     */
    public void checkTimeOrderOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive; for example, 0.5 gives 50001.0, which is returned as
     * 50001.
     */
    public int randomNumberOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomNumberTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date createDateOne() {
        return new Date();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDateTwo() {
        return new Date();
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, so the returned epoch
     * milliseconds for the same text differ between zones. The text matches the pattern; 0 is
     * returned only if ParseException is caught, and that case shows up only as a printed stack
     * trace.
     */
    public Long parseFixedDateOne() {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeQuotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date createDateThree() {
        return new Date();
    }

    public Date createDateFour() {
        return new Date();
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeQuotientEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public int randomNumberFive() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * super.onCreate must run before anything else, as Activity requires, and the layout is set
     * before the checks. Both check runs execute synchronously here, so their whole run time is
     * spent inside onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_n13);
        new SpiritTaskOne().runAllChecks();
        runAllChecks();
    }

    public int randomNumberSix() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * throwFailureTwo, throwFailureFour, throwFailureFive, throwFailureOne and throwFailureThree
     * always throw; each exception is caught where the call is made, so every call listed here
     * runs and none leaves onCreate.
     */
    public void runAllChecks() {
        // Every return value in this list is discarded, and no call depends on another's result,
        // so reordering the calls changes only the order of the printed output.
        createDateTwo();
        parseFixedDateOne();
        randomNumberThree();
        createDateFour();
        computeQuotientEight();
        parseFixedDateThree();
        checkTimeOrderThree();
        parseFixedDateFour();
        emptyLoopFour();
        productRangeOne();
        checkTimeOrderFive();
        randomNumberSeven();
        randomNumberEight();
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotientOne();
        emptyLoopOne();
        computeQuotientThree();
        checkTimeOrderOne();
        computeQuotientFour();
        randomNumberOne();
        randomNumberTwo();
        createDateOne();
        try {
            throwFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeOrderTwo();
        emptyLoopTwo();
        computeQuotientFive();
        computeQuotientSix();
        computeQuotientSeven();
        createDateThree();
        parseFixedDateTwo();
        randomNumberFour();
        try {
            throwFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberFive();
        emptyLoopThree();
        randomNumberSix();
        checkTimeOrderFour();
        productRangeTwo();
        parseFixedDateFive();
        try {
            throwFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotientTwo();
    }

    /**
     * Same three-way comparison as checkTimeOrderOne; which line it prints depends on clock
     * timing, so nothing should rely on a particular message.
     */
    public void checkTimeOrderFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkTimeOrderFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public int randomNumberSeven() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomNumberEight() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void emptyLoopOne() {
        for(int i = 0; i < 10; i++) {}
    }

    public void emptyLoopTwo() {
        for(int i = 0; i < 10; i++) {}
    }

    public void emptyLoopThree() {
        for(int i = 0; i < 10; i++) {}
    }

    public void emptyLoopFour() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * int multiplication wraps modulo 2^32. The running product first exceeds Integer.MAX_VALUE
     * when j reaches 18 (10 × … × 17 = 980,179,200; times 18 is about 1.76 × 10^10), so the result
     * is the low 32 bits of the true product, the same on every call.
     */
    public int productRangeOne() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    /**
     * Same loop as productRangeOne, so both return the same wrapped value.
     */
    public int productRangeTwo() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

}

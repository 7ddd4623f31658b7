/*
 * Sets the activity's layout in onCreate, then calls runAllChecks on a new MathTimeUtil and then
 * this class's own runAllChecks, each inside its own try that prints any RuntimeException. The
 * helpers share no fields and compute BigDecimal quotients and differences, products over 10 to
 * 29, a fixed parsed date, the current time, random numbers and checks of clock order. Ten methods
 * always throw a wrapped exception. The local runAllChecks catches none of them, so the first
 * throwing call ends it and onCreate's catch receives the exception.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MathTimeUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    public P15Activity() {}

    public Float computeQuotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The catch rethrows on every call, so this method never completes normally; the
     * RuntimeException carries the original Exception ("Failed") as its cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date createDateOne() {
        return new Date();
    }

    public Date createDateTwo() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateThree() {
        return new Date();
    }

    /**
     * now holds the first clock read, and each comparison takes a new read. The second read
     * decides "time travelling" (clock set back). Otherwise the third read decides "stood still"
     * (same millisecond) or "moving forward". Example: now = 5000, next reads 5000 and 5000 →
     * "Time stood still!".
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

    /**
     * Returns an int from 1 to 100000: Math.random() < 1 keeps the scaled value below 100001, and
     * truncation drops the fraction, e.g. 0.25 → 25001.
     */
    public int randomNumberOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomNumberTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Yields about -300.22: the exact double difference is rounded half-even to two places, and
     * the rounding mode keeps setScale from throwing when digits are dropped.
     */
    public Float computeDifferenceOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must come first. setContentView runs before both check runs, so the layout is
     * in place even if both runs throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_p15);
        // MathTimeUtil's checks finish before the local run. Any exception thrown there is caught
        // and printed, so the local run still happens.
        try {
            new MathTimeUtil().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Without this catch the RuntimeException from runAllChecks would propagate out of
        // onCreate and the activity would fail to start.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomNumberThree() {
        return (int)(Math.random() * 100000 + 1);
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

    public Date createDateFour() {
        return new Date();
    }

    /**
     * Calls run in the listed order and none is guarded. productRangeThree completes, then
     * throwFailureFour throws a RuntimeException that leaves this method, so the calls from
     * throwFailureFive onward are not reached. Callers must catch RuntimeException, as onCreate
     * does.
     */
    public void runAllChecks() {
        productRangeThree();
        throwFailureFour();
        throwFailureFive();
        checkTimeOrderTwo();
        productRangeFour();
        productRangeFive();
        throwFailureSeven();
        throwFailureNine();
        checkTimeOrderThree();
        parseFixedDateOne();
        computeQuotientFour();
        computeQuotientFive();
        productRangeSix();
        computeQuotientOne();
        throwFailureOne();
        createDateOne();
        createDateTwo();
        throwFailureThree();
        emptyLoopTwo();
        emptyLoopThree();
        productRangeTwo();
        createDateThree();
        checkTimeOrderOne();
        randomNumberOne();
        randomNumberTwo();
        computeDifferenceOne();
        emptyLoopFour();
        computeDifferenceTwo();
        computeDifferenceThree();
        emptyLoopFive();
        throwFailureSix();
        computeQuotientTwo();
        throwFailureEight();
        randomNumberThree();
        createDateFour();
        computeQuotientThree();
        checkTimeOrderFour();
        throwFailureTen();
        productRangeOne();
        emptyLoopOne();
        throwFailureTwo();
    }

    /**
     * A new SimpleDateFormat per call avoids sharing a non-thread-safe formatter. The parsed time
     * uses the default time zone, so the millisecond value depends on the device. The method falls
     * back to 0 only when ParseException is caught.
     */
    public Long parseFixedDateOne() {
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

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    /**
     * Evaluates 12.12 / 111.33 to two decimals with half-even rounding, about 0.11, then narrows
     * it to float.
     */
    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed".
     */
    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * int arithmetic wraps on overflow. After j = 17 the running product is 980,179,200, and
     * multiplying by 18 exceeds Integer.MAX_VALUE, so the returned value is the low 32 bits of the
     * full product of 10 through 29.
     */
    public int productRangeOne() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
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

    public int productRangeTwo() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public int productRangeThree() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public void emptyLoopFour() {
        for(int i = 0; i < 10; i++) {}
    }

    public void emptyLoopFive() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productRangeFour() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public int productRangeFive() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    /**
     * Same loop as productRangeOne, so it returns the same wrapped value.
     */
    public int productRangeSix() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

}

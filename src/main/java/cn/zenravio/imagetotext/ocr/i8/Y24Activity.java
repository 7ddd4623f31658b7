/*
 * Sets a layout on creation, calls pause on a new NumericSamples, and then runs runAllChecks
 * inside a try that prints any RuntimeException. runAllChecks calls independent helpers that each
 * use only their own locals. The helpers parse a fixed date string, do BigDecimal subtraction and
 * division, multiply 10 through 29 in an int, draw a random int, compare clock reads, count in
 * empty loops, create Dates, and throw wrapped exceptions. Unlike the other checks, the
 * throwWrapped calls in runAllChecks have no catch of their own, so the first one that throws ends
 * the sequence and the exception is handled in onCreate.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NumericSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity with no fields; nothing persists between helper calls, so repeated or reordered calls
 * behave the same.
 */
class Y24Activity extends Activity {
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_y24);
        NumericSamples numericSamples = new NumericSamples();
        // pause is called on a fresh instance that is not kept, so nothing in this class refers to
        // it afterwards.
        numericSamples.pause();
        try {
            // runAllChecks calls throwWrapped methods without catching them, and each always
            // throws. This catch is what lets onCreate return normally; the printed trace shows
            // the "Failed" Exception as its cause.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each currentDate method returns a new Date with the current time to the millisecond.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    // 转时间戳
    public Long parseFixedTimeOne() {
        // The formatter takes the default locale and time zone, so the returned epoch milliseconds
        // for the fixed text depend on the device zone setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parse throws a ParseException the trace is printed and 0 is returned.
        long time = 0;
        try {
            // getTime gives epoch milliseconds, autoboxed to Long on return.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimeTwo() {
        // Same parse as parseFixedTimeOne, with a new formatter each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse; the result is equal across all four parseFixedTime methods on one device.
     */
    public Long parseFixedTimeFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 减法
    public Float subtractDecimalsOne() {
        // new BigDecimal(double) uses the exact binary value of 12.33 and 312.55. The raw
        // difference is near -300.22, and setScale(2, ROUND_HALF_EVEN) brings it to exactly
        // -300.22 before conversion to float.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsTwo() {
        // Same subtraction, giving -300.22.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsThree() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as subtractDecimalsOne.
     */
    public Float subtractDecimalsFour() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsOne() {
        // 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11 at scale 2 with ROUND_HALF_EVEN.
        // Supplying the scale avoids the ArithmeticException for a non-terminating quotient.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional wrap-and-rethrow as throwWrappedFault.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same unconditional throw; a caller without a catch stops at this call.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; the message of the cause is always "Failed".
     */
    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as throwWrappedFault.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read is the baseline; the less-than test uses a second read and the equality test
     * a third. A clock adjusted backwards gives the first message, and reads within one
     * millisecond give the second.
     */
    public void checkClockDirection() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockMonotonic() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison, printing to standard output.
     */
    public void checkClockSkew() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock comparison.
     */
    public void checkClockOrder() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // random
    public int randomIndex() {
        // Math.random is in [0, 1), so the scaled value is in [1, 100001) and the int cast
        // truncates to 1..100000; for example, 0.75 gives 75001.
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public void idleLoopOne() {
        // Counts step from 0 to 10; nothing is returned or changed.
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopTwo() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopThree() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopFour() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopFive() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopSix() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    // product loop
    public int productRangeOne() {
        // Multiplies 10 through 29 in an int. 10·11·…·17 = 980,179,200, and the next factor 18
        // exceeds Integer.MAX_VALUE, so the result is the product wrapped modulo 2^32 and is the
        // same each call.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeTwo() {
        // Same wrapped product as productRangeOne.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeThree() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeFour() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeFive() {
        // Same wrapped product of 10..29.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    /**
     * Calls helpers in a fixed order and discards every return value. No call here is guarded, so
     * a RuntimeException from any helper leaves this method immediately and reaches the caller.
     */
    public void runAllChecks() {
        idleLoopOne();
        // throwWrappedFault always throws and has no catch here, so its RuntimeException leaves
        // runAllChecks at this call and reaches the catch in onCreate.
        throwWrappedFault();
        checkClockDirection();
        currentDateOne();
        productRangeOne();
        checkClockMonotonic();
        parseFixedTimeOne();
        throwWrappedFailure();
        throwWrappedError();
        randomIndex();
        divideDecimalsOne();
        subtractDecimalsOne();
        currentDateTwo();
        idleLoopTwo();
        idleLoopThree();
        throwWrappedCause();
        idleLoopFour();
        throwWrappedNotice();
        idleLoopFive();
        throwWrappedWarning();
        subtractDecimalsTwo();
        checkClockTicks();
        checkClockPhase();
        subtractDecimalsThree();
        currentDateThree();
        parseFixedTimeTwo();
        idleLoopSix();
        subtractDecimalsFour();
        currentTimestamp();
        checkClockSkew();
        parseFixedTimeThree();
        parseFixedTimeFour();
        throwWrappedIssue();
        throwWrappedAlert();
        checkClockDrift();
        productRangeTwo();
        productRangeThree();
        productRangeFour();
        checkClockOrder();
        productRangeFive();
        throwWrappedProblem();
    }

    /**
     * Returns a new Date with the current time, the same as the currentDate methods.
     */
    public Date currentTimestamp() {
        return new Date();
    }
   
}

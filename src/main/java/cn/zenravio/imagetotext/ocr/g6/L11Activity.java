/*
 * Android activity whose onCreate sets a layout, runs an L11Checks sequence, then runs its own
 * runAllChecks inside a try that catches RuntimeException and prints its trace. Every other method
 * is a stateless helper, and no fields are shared. Some return fixed results: a BigDecimal
 * quotient or difference rounded to two places and narrowed to float, a wrapped int product, or
 * the epoch milliseconds of a fixed date string. Others return the current Date or a random int,
 * compare clock reads and print a message, loop without effect, or throw a wrapped exception.
 * runAllChecks discards every return value.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.L11Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so each helper's result depends only on its constants, the system clock, the
 * random source or the default time zone and locale.
 */
class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Returns a Date set to the moment of the call; currentDate and newDate do the same.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding. The exact quotient is about
     * 0.10886, so the third digit 8 rounds the second up and the result is 0.11, narrowed to float
     * and boxed.
     */
    public Float computeRatio() {
        // The double constructor captures the exact binary value of the literal, slightly off from
        // 12.12; at two decimal places that offset does not change the result.
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        // Passing a scale makes divide round instead of throwing ArithmeticException, which the
        // scale-less divide does for a non-terminating quotient.
        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    /**
     * Parses a fixed date-time string and returns its epoch milliseconds; if parsing throws, the
     * trace is printed and 0 is returned.
     */
    public Long parseDateStamp() {
        // SimpleDateFormat reads the string in the device's default time zone, so the returned
        // milliseconds differ between zones for the same text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeState() {
        // Reads the clock up to three times: start, one read for the less-than test and, only if
        // that fails, a fresh read for the equality test. currentTimeMillis follows the wall
        // clock, which can be set back, so the first branch is reachable. The second branch needs
        // the third read to fall in the same millisecond as start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a checked Exception and rewraps it as the cause of a RuntimeException, so no throws
     * clause is needed and every call ends by throwing.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22. setScale(2, HALF_EVEN) removes the binary residue left
     * by the double constructors, giving exactly -300.22, and floatValue then returns the nearest
     * float to it.
     */
    public Float subtractValue() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Float ratioValue() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public void inspectTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideValue() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);


        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the ints 10 through 29. The true product far exceeds Integer.MAX_VALUE, so int
     * multiplication wraps modulo 2^32 once it overflows, and the method returns that wrapped
     * value, the same on every call.
     */
    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float divideSample() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Float computeDifference() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Float computeDifferenceRounded() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        float f1 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float divideRatio() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数
        return f1;
    }

    public Long parseDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000 inclusive.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideOther() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        float f1 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); //保留2位小数

        return f1;
    }

    public Date newDate() {
        return new Date();
    }

    public Long parseDateSpan() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws if an activity's onCreate never calls it.
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so it is in place even when a check later
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_l11);
        // This call is outside the try below, so anything it throws leaves onCreate before the
        // local checks start.
        new L11Checks().runAllChecks();
        try {
            // Catching RuntimeException lets onCreate return normally once the local sequence
            // stops at its first throwing call.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseFailure is called first and always throws RuntimeException. The calls after it do not
     * run, and the exception propagates to onCreate, which catches it.
     */
    public void runAllChecks() {
        raiseFailure();
        throwFailure();
        computeDifference();
        verifyTimeFlow();
        randomNumber();
        parseDateMillis();
        inspectTimeOrder();
        parseDateStamp();
        subtractValue();
        multiplyRange();
        parseDateSpan();
        divideSample();
        parseDateString();
        checkTimeDirection();
        idleLoop();
        spinLoop();
        factorialProduct();
        // failWithWrapped, raiseError and failWithRuntime also always throw, so each would equally
        // end the sequence if the calls before it completed.
        failWithWrapped();
        checkTimeOrder();
        randomId();
        currentDate();
        parseFixedDate();
        productRange();
        checkTimeFlow();
        divideRatio();
        parseFixedTimestamp();
        newDate();
        computeRatio();
        checkTimeState();
        todayDate();
        ratioValue();
        raiseError();
        randomCode();
        checkClockDrift();
        divideValue();
        parseDateTime();
        waitLoop();
        divideOther();
        emptyLoop();
        failWithRuntime();
        computeDifferenceRounded();
    }

    /**
     * Same three-read comparison as checkTimeState, printing one of three fixed lines to standard
     * output.
     */
    public void verifyTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}

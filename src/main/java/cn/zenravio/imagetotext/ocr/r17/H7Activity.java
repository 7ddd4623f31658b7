/*
 * Sets the h7 layout, creates a ScratchHelper3 and calls its initBuffers, then runs runAllChecks,
 * a fixed list of small methods whose return values are all dropped. The methods come in families
 * with identical bodies: random ints from 1 to 100000, empty ten-step loops, new Dates, one
 * timestamp literal parsed to epoch millis, two rounded BigDecimal results, clock comparisons
 * printed to standard output, and methods that always throw a wrapped exception. The class
 * declares no fields, so the methods share no state. The first throwing call in the list stops
 * runAllChecks, and onCreate logs that exception.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * yzm_cn_zenravio_imagetotext_ocr_r17_activity_h7界面
 */
class H7Activity extends Activity {

    /**
     * Takes no arguments and sets no state; all setup happens in onCreate.
     */
    public H7Activity() {}

    /**
     * Builds the layout first, then runs the helper and the checks. Any exception thrown here, other
     * than a RuntimeException from runAllChecks, ends onCreate, so the activity never finishes creating.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call before the subclass does its own setup.
        super.onCreate(savedInstanceState);

        // The layout is set before the helper and the checks run, so it is in place even when the
        // checks throw.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_h7);

        // The helper is held only in a local variable; initBuffers is the only call made on it
        // here.
        ScratchHelper3 scratchHelper3 = new ScratchHelper3();
        scratchHelper3.initBuffers();

        try {
            // The catch covers only RuntimeException, which is enough because each throwing method
            // wraps its checked Exception in one.
            runAllChecks();
        } catch (RuntimeException e) {
            // The printed trace shows the wrapped Exception, with message "Failed", as its cause.
            e.printStackTrace();
        }
    }


    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the int cast truncates
     * it to 1..100000; for example 0.5 gives 50001.0, which casts to 50001.
     */
    public int drawRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same formula and range as drawRandomInt.
     */
    public int pickRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The loop body is empty, so the method does ten iterations with no side effect and returns
     * nothing.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as spinTen.
     */
    public void pauseTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 into an int. The true product is about 2.4e25, far past
     * Integer.MAX_VALUE (2147483647), so the multiplications wrap and the value returned is only
     * the low 32 bits of that product.
     */
    public int multiplyRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void delayTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void sleepTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds; nothing is cached
     * between calls.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same as nowDate: a new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Parses the literal with this pattern in the device's default time zone, so the epoch millis
     * returned depend on that zone. On ParseException the trace is printed and the fallback 0 is
     * returned; the long is boxed to Long on return.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * Same parse as parseFixedTime; each call builds its own SimpleDateFormat, so no formatter is
     * shared.
     */
    public Long resolveFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long readFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long fetchFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long loadFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long lookupFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text,
     * so the difference is close to -300.22 with trailing digits. setScale(2, HALF_EVEN) rounds it
     * to -300.22, and floatValue returns the nearest float.
     */
    public Float calcDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }
    /**
     * Same computation as calcDifference, giving the same float.
     */
    public Float deriveDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float measureDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float computeDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float evaluateDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float estimateDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     * Giving a scale matters, because divide without one throws ArithmeticException on a
     * non-terminating quotient like this.
     */
    public Float calcRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Same division as calcRatio, giving 0.11.
     */
    public Float deriveRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float measureRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float computeRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float evaluateRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float estimateRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Each condition reads the clock again, so start is compared with a new reading each time. A
     * backward wall-clock change between reads takes the first branch, reads in the same
     * millisecond take the second, and anything else takes the third. The only output goes to
     * standard output.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockSkew.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown inside a RuntimeException.
     * The method therefore needs no throws clause and always ends by throwing, and the original
     * stays reachable through getCause.
     */
    public void raiseWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    /**
     * Same always-throwing wrap as raiseWrappedError.
     */
    public void failWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    public void triggerWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    public void throwWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    /**
     * Same 1..100000 formula as drawRandomInt.
     */
    public int rollRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same computation as multiplyRange, so it returns the same wrapped int.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The order matters. raiseWrappedError always throws, so every call after it in this list is
     * never reached. onCreate then catches the exception.
     */
    public void runAllChecks() {
        drawRandomInt();
        pickRandomInt();
        calcRatio();
        parseFixedTime();
        checkClockSkew();
        verifyClock();
        multiplyRange();
        nowDate();
        spinTen();
        resolveFixedTime();
        rollRandomInt();
        calcDifference();
        logClockDrift();
        // A call moved above this line will run, and a call moved below it will not.
        raiseWrappedError();
        productOfRange();
        pauseTen();
        idleTen();
        readFixedTime();
        fetchFixedTime();
        failWrappedError();
        loadFixedTime();
        waitTen();
        delayTen();
        deriveDifference();
        deriveRatio();
        measureRatio();
        currentDate();
        measureDifference();
        computeDifference();
        computeRatio();
        inspectClock();
        evaluateRatio();
        triggerWrappedError();
        evaluateDifference();
        throwWrappedError();
        sleepTen();
        freshDate();
        snapshotDate();
        lookupFixedTime();
        estimateRatio();
        estimateDifference();
    }
}

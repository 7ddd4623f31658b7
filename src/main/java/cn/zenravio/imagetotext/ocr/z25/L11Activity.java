/*
 * Builds an Activity whose onCreate sets a layout, runs a helper's checks and then its own
 * runAllChecks. runAllChecks calls each of the other methods once in a fixed order and drops every
 * result. The class keeps no fields, so no call depends on an earlier one. Each method makes its
 * values locally from constants, Math.random(), the wall clock or a newly built SimpleDateFormat.
 * Five methods always throw a wrapped RuntimeException, so any caller that must carry on has to
 * catch it, as runAllChecks does.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free. onCreate is the only Activity callback overridden, and every
 * other method is a self-contained computation with no side effects beyond console output.
 */
class L11Activity extends Activity {

    public L11Activity() {
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1 through 100000 inclusive. For example, a draw of 0.734519 gives 73452.9,
     * which returns 73452.
     */
    public int randomIndex() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Same formula and range as randomIndex. The two share nothing except the process-wide
     * generator behind Math.random().
     */
    public int randomOffset() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Takes one wall-clock reading, then a fresh System.currentTimeMillis() inside each condition,
     * so the equality test compares a third reading rather than the one just checked. Only one
     * line is printed. The first branch can fire only if the system clock is set back between
     * reads, because currentTimeMillis is wall time and not monotonic.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed literal with a new formatter on each call, in the device's default time zone
     * and locale, so the epoch milliseconds returned differ between zones for the same text. A
     * ParseException is printed, and the method then returns 0L, never null.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same three-read comparison as checkClockOrder, and it likewise prints exactly one of the
     * three lines.
     */
    public void logClockState() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception becomes the cause of an unchecked RuntimeException, so
     * callers need no throws clause but must catch it to keep going.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double constructor keeps the exact binary value of each literal, not its decimal text.
     * Dividing to scale 2 with half-even rounding still yields 0.11 here, because the quotient is
     * about 0.1089.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22. setScale(2, HALF_EVEN) fixes two decimals first, and
     * floatValue then returns the float nearest -300.22.
     */
    public Float subtractDifference() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time at that moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomSalt() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public Long parseReferenceDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeStill() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public Date newDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float divideAmount() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout is inflated before any check runs, and the helper's checks run before this
     * class's own. Nothing here catches, so any exception from either call would leave onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_l11);
        new SpiritTaskRunner().runAllChecks();
        runAllChecks();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run in the listed order. Each call that always throws a RuntimeException is caught and
     * its stack trace printed, so the calls after it still run.
     */
    public void runAllChecks() {
        currentDate();
        parseReferenceDate();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        newDate();
        todayDate();
        // The int result is discarded, so the wrap-around inside productOfRange has no visible
        // effect on this sequence.
        productOfRange();
        divideAmount();
        rangeProduct();
        quotientFloat();
        nowDate();
        parseStartTime();
        differenceValue();
        quotientSample();
        randomOffset();
        spinTwo();
        checkClockOrder();
        spinFour();
        spinFive();
        parseFixedDate();
        logClockState();
        spinSix();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatio();
        computeRatio();
        subtractDifference();
        quotientValue();
        randomSalt();
        checkTimeStill();
        randomSeed();
        spinSeven();
        currentTimestamp();
        spinEight();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinNine();
        try {
            forceException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseEndTime();
        ratioSample();
        randomIndex();
        spinOne();
        spinThree();
    }

    public Date nowDate() {
        return new Date();
    }

    public void forceException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formatter, pattern and literal as parseFixedDate, so every parse method here returns
     * the same value for a given default time zone.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float differenceValue() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSample() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSample() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty loop body: ten iterations with no side effect and no result.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after i = 17,
     * and multiplying by 18 exceeds Integer.MAX_VALUE. From then on Java keeps only the low 32
     * bits of each product, so the value returned is not the true product.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productOfRange, so it wraps from i = 18 onward and returns the same int.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same empty ten-step loop as the other spin methods. runAllChecks calls it between the two
     * last guarded calls.
     */
    public void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Sets up an activity. onCreate shows its layout, runs SpiritRunner's runAllChecks, then this
 * class's runAllChecks. The class keeps no fields. Its methods compute throwaway values from fixed
 * literals, the clock or Math.random, print a clock comparison, loop with empty bodies, or throw.
 * runAllChecks wraps each of its four throwing calls in its own try, so every listed call runs and
 * onCreate needs no catch of its own.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    public Gb32Activity() {

    }
    /**
     * Uses divide with scale 2 and half-even rounding. 12.12 / 111.33 ≈ 0.1089 becomes 0.11, then
     * a float.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * The clock is read up to three times. The two comparisons each use a fresh reading against
     * timeStart, so time that passes between the reads decides the branch.
     */
    public void checkClockSkew() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A new SimpleDateFormat is made per call, so no formatter is shared between the parse
     * methods. The fixed string is read in the device's default zone, and 0 is returned only if a
     * ParseException is caught.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    /**
     * Returns a Date for the moment of the call. todayDate and nowDate do the same, so their
     * results differ only by the time between calls.
     */
    public Date bootDate() {
        Date now = new Date();
        return now;
    }
    public Date todayDate() {
        Date now = new Date();
        return now;
    }
    public void verifyClockOrder() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectClock() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The BigDecimal(double) constructor carries each literal's binary error. The difference is
     * rounded half-even to two places, giving -300.22 as a float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Throws a RuntimeException whose cause is an Exception with the message "Failed"; the catch
     * exists only to wrap the checked exception.
     */
    public void failWithError() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithCause() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Math.random() in [0, 1), scaled and shifted, gives 1..100000 after truncation; 0.25 maps to
     * 25001.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    public Long parseBirthTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float computeShift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Multiplies 10 through 29 into an int. The product leaves the int range when 18 is multiplied
     * in and wraps modulo 2^32, so the returned value is not the true product.
     */
    public int productTotal() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    public void probeClock() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int productBlock() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Date nowDate() {
        Date now = new Date();
        return now;
    }
    /**
     * Ten iterations with an empty body; no state changes.
     */
    public void spinLoop() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public int productSeries() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    public void checkClockDrift() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Returns the same milliseconds as the other parse methods, because the pattern and input
     * string are identical.
     */
    public Long parseExpiryTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_gb32);
        SpiritRunner spiritRunner = new SpiritRunner();
        // Runs before this class's checks and outside any try, so an exception from it ends
        // onCreate before runAllChecks starts.
        spiritRunner.runAllChecks();
        // Each fail call is caught inside runAllChecks, so their exceptions do not reach onCreate.
        runAllChecks();
    }
    public void sampleClock() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failHard() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Long parseCreatedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    public void failNow() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Long parseUpdatedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    public Float computeRateValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Calls run top to bottom. failWithError, failWithCause, failHard and failNow always throw; each
     * of those calls is caught here, so the later calls still run. All return values are ignored.
     */
    public void runAllChecks() {
        randomCode();
        randomToken();
        // The parse methods never throw here: a ParseException is printed and 0 is returned.
        parseBirthTime();
        spinBusy();
        productTotal();
        productBlock();
        nowDate();
        productSeries();
        computeFraction();
        sampleClock();
        parseCreatedTime();
        computeProportion();
        computeRateValue();
        computeQuotient();
        productRange();
        bootDate();
        todayDate();
        spinIdle();
        verifyClockOrder();
        inspectClock();
        spinQuiet();
        computeDifference();
        computeOffset();
        productSpan();
        // Printing the trace lets the sequence go on. Without this try, productSteps and every
        // call after it would be skipped.
        try {
            failWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productSteps();
        parseEndTime();
        randomNumber();
        computeShift();
        probeClock();
        computeShare();
        spinLoop();
        checkClockDrift();
        parseExpiryTime();
        // failHard and failNow each get their own try, so the throw from the first does not skip
        // the second.
        try {
            failHard();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failNow();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseUpdatedTime();
        computeRatio();
        checkClockSkew();
        parseStartTime();
    }

    /**
     * After 17 the product is 980179200. Multiplying by 18 passes the int maximum, so from there
     * the value wraps.
     */
    public int productRange() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    public void spinIdle() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public void spinQuiet() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public int productSpan() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    public int productSteps() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    /**
     * An empty ten-step loop, like spinIdle and spinQuiet; it returns nothing.
     */
    public void spinBusy() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
}

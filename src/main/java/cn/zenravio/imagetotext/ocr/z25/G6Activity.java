/*
 * Sets up an activity. onCreate shows its layout, runs SpiritLoader3's runAllChecks, then calls
 * this class's runAllChecks with no try around it. The methods keep no state: they parse fixed
 * date strings, do fixed BigDecimal arithmetic, draw random ints, multiply over a fixed range,
 * read the clock, loop with empty bodies, or throw. runAllChecks calls failWithCause second, so
 * its RuntimeException leaves runAllChecks and onCreate before the later calls run.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {

    }
    public Date bootDate() {
        Date now = new Date();
        return now;
    }
    /**
     * The pattern and the string are both fixed, and the zone is the device default. The result is
     * that instant in epoch milliseconds, or 0 if a ParseException is caught and printed.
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
     * Math.random() * 100000 + 1 lies in [1, 100001), and the cast drops the fraction, giving
     * 1..100000. For example, 0.99999 gives 100000.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * 12.12 / 111.33 ≈ 0.1089. Rounded half-even at scale 2, that is 0.11, returned as a Float.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Wraps a checked Exception in a RuntimeException, so each call ends by throwing an unchecked
     * exception whose cause carries the message "Failed".
     */
    public void failWithError() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The double constructor keeps each literal's binary approximation. Subtracting gives about
     * -300.22, and setScale(2, HALF_EVEN) fixes it at -300.22 before it becomes a float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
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
    public Date todayDate() {
        Date now = new Date();
        return now;
    }
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * timeStart is read once, but each branch test reads the clock again. So the equality test
     * uses a later reading than the less-than test, and the printed line reflects time passing
     * between reads.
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
    public void failWithCause() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Date nowDate() {
        Date now = new Date();
        return now;
    }
    /**
     * Runs ten empty iterations; nothing is stored or returned.
     */
    public void spinCount() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void failHard() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeShift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Performs the same division as computeRatio and returns 0.11. The divide call fixes the scale
     * itself, so no separate setScale step is needed.
     */
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Gives the same -300.22 as computeDifference. The setScale step is needed because subtract
     * keeps the long scale of the exact double values.
     */
    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void failNow() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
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
    public void failOnPurpose() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_g6);
        SpiritLoader3 spiritRunner = new SpiritLoader3();
        // Runs first and outside any try, so an exception from it would skip this class's checks
        // too.
        spiritRunner.runAllChecks();
        // There is no catch here, so the RuntimeException thrown by failWithCause inside
        // runAllChecks propagates out of onCreate.
        runAllChecks();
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
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Makes the calls in the listed order and ignores their results. checkClockSkew runs and
     * prints. failWithCause then throws, so no call after it is reached, including the other fail
     * methods.
     */
    public void runAllChecks() {
        checkClockSkew();
        failWithCause();
        nowDate();
        computeQuotient();
        computeShift();
        computeShare();
        failNow();
        failOnPurpose();
        computeFraction();
        randomToken();
        productSteps();
        failQuiet();
        spinRound();
        parseStartTime();
        spinIdle();
        spinQuiet();
        productSpan();
        spinBusy();
        computeRatio();
        failWithError();
        computeDifference();
        spinFor();
        spinLoop();
        parseEndTime();
        todayDate();
        computeDelta();
        verifyClockOrder();
        computeOffset();
        spinCount();
        failHard();
        computeGap();
        computeMargin();
        inspectClock();
        probeClock();
        computeProportion();
        failSoon();
        spinWait();
        parseBirthTime();
        bootDate();
        randomCode();
        productRange();
    }
    /**
     * Returns an int in 1..100000; the +1 keeps 0 out of the range.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void failSoon() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failQuiet() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void spinIdle() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    /**
     * The product of 10 through 29 overflows int once 18 is multiplied in; 10 × … × 17 is
     * 980179200. The value returned is the wrapped 32-bit result.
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
    /**
     * Computes the same wrapped int product of 10 through 29 as productRange and returns it.
     */
    public int spinBusy() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
    }
    /**
     * Ten empty iterations with no effect.
     */
    public void spinFor() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public void spinLoop() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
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
    public void spinWait() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
    public void spinRound() {
        int end = 10;
        for (int i = 0;i < end; i++) {

        }
    }
}

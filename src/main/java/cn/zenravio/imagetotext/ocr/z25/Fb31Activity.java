/*
 * Sets up an activity. onCreate shows its layout, runs SpiritStarter4's runAllChecks, then runs
 * this class's own runAllChecks inside a try. The methods keep no fields, so each can be called
 * alone in any order. Most of them compute a value from fixed inputs or the clock and return it:
 * fixed date strings parsed to epoch milliseconds, BigDecimal subtraction or division rounded to
 * two places, random ints, products over a fixed range, and new Dates. The clock methods print one
 * of three lines, the spin methods loop with an empty body, and the fail methods throw a
 * RuntimeException that cuts runAllChecks short.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    public Fb31Activity() {

    }
    /**
     * Parses a fixed timestamp with the device's default time zone, so the returned milliseconds
     * change with that zone. If parsing throws, the trace is printed and the initial 0 is
     * returned; the other parse methods here work the same way.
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
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the int cast truncates
     * it to 1..100000. For example, 0.5 gives 50001. Every random method in this class uses the
     * same formula.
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
    /**
     * BigDecimal(double) takes the exact binary value of each literal, so neither operand is
     * exactly 12.33 or 312.55. Their difference rounds half-even at two places to -300.22, which
     * is then narrowed to a float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Each call builds a new Date holding the moment of that call, so two calls a little apart
     * return different values.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }
    public Date currentTimestamp() {
        Date now = new Date();
        return now;
    }
    /**
     * Each test reads the clock again, so the less-than test and the equality test each compare
     * timeStart with a different, later reading. Which line prints depends on how much time passes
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
    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so every call throws and callers need no throws clause.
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
    public void failHard() {
        try{
            throw new Exception("Failed");        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date bootDate() {
        Date now = new Date();
        return now;
    }
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Date nowDate() {
        Date now = new Date();
        return now;
    }
    public Date systemDate() {
        Date now = new Date();
        return now;
    }
    /**
     * Divides at scale 2 with half-even rounding. 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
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
     * The spiritRunner checks run before this class's own checks. An exception from this class's
     * checks is caught and printed.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_fb31);
        SpiritStarter4 spiritRunner = new SpiritStarter4();
        // This call is outside the try below, so a RuntimeException from it ends onCreate before
        // this class's checks start.
        spiritRunner.runAllChecks();
        try {
            // Inside runAllChecks, failNow throws, so the calls listed after it are not reached.
            // Its RuntimeException ends up in this catch.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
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
    public Float computeRateValue() {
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
    /**
     * Makes the calls in the listed order and discards their results. failNow is the first call
     * that throws, so only the eleven calls before it complete.
     */
    public void runAllChecks() {
        bootDate();
        productSpan();
        systemDate();
        spinQuiet();
        randomSeed();
        productSteps();
        parseBirthTime();
        inspectClock();
        computeRateValue();
        parseDeadlineTime();
        randomSalt();
        // This call throws, so none of the calls below it run when runAllChecks is used.
        failNow();
        randomIndex();
        parseStartTime();
        randomToken();
        computeDifference();
        randomNumber();
        currentDate();
        currentTimestamp();
        spinIdle();
        checkClockSkew();
        failWithError();
        failWithCause();
        todayDate();
        verifyClockOrder();
        failHard();
        randomKey();
        nowDate();
        computeRatio();
        computeOffset();
        computeQuotient();
        productTotal();
        parseExpiryTime();
        parseCreatedTime();
        parseUpdatedTime();
        randomNonce();
        productBlock();
        computeShift();
        productRange();
        randomCode();
        parseEndTime();
    }
    public Long parseDeadlineTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long parse = 0L;
        try {
            parse = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void failNow() {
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
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Multiplies 10 through 29. The running product is 980179200 after 17 and passes the int
     * maximum when 18 is multiplied in. From there it wraps modulo 2^32, so the result is not
     * 29!/9!.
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
    /**
     * Loops ten times with an empty body and returns without changing any state.
     */
    public void spinIdle() {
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
    public void spinQuiet() {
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
    public int productTotal() {
        int localProduct = 1;
        int count = 10;
        int end = 30;
        for(;count<end; count++) {
            localProduct*=count;
        }
        return localProduct;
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
}

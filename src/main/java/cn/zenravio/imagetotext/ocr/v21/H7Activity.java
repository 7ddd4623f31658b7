/*
 * Sets up an activity screen and, in onCreate, runs a fixed list of helper methods whose results
 * are all discarded. The helpers share no state. Each one builds its own BigDecimal,
 * SimpleDateFormat, clock reading or random number, then returns it, prints a line to standard
 * output, or throws. onCreate inflates the layout, calls runAllChecks on a new H7Checks instance,
 * and then calls this class's own runAllChecks. That list calls the throwing helpers without
 * catching them, so the first one reached ends the sequence and its exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each method works only on its own locals and results do not depend on
 * call order or on how many times a method ran.
 */
class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * super.onCreate runs first, as Activity requires, before the layout is inflated and any check
     * runs.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_h7);
        // The H7Checks instance finishes, or throws, before this activity's own list starts.
        // Nothing here catches, so an exception from either list propagates out of onCreate.
        H7Checks shortGap = new H7Checks(); shortGap.runAllChecks(); runAllChecks();
    }

    /**
     * Runs ten iterations of an empty body and produces no result or side effect. idleSpinMid,
     * idleSpinLong, idleSpinRest, idleSpinPause and idleSpinWait have the same body.
     */
    public void idleSpinShort() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    public void idleSpinMid() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    public void idleSpinLong() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, which lets it leave a method with no throws
     * clause. throwWrappedError, throwWrappedFault and throwWrappedAlert behave the same way.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed");} catch (Exception exception) {throw new RuntimeException(exception);}
    }

    /**
     * Each call returns a new Date set to the moment of construction. currentInstant does the
     * same.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed");} catch (Exception exception) {throw new RuntimeException(exception);}
    }

    public void throwWrappedFault() {
        try { throw new Exception("Failed");} catch (Exception exception) {throw new RuntimeException(exception);}
    }

    public void idleSpinRest() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * The pattern-only SimpleDateFormat uses the device's default time zone and locale, so the
     * epoch milliseconds returned for the fixed text differ from one zone to another. A new
     * formatter per call means no instance is shared between calls.
     */
    public Long parseEpochMarker() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern2);
        Long mill = 0L;
        try {
            // getTime gives milliseconds since the Unix epoch. The long is autoboxed into mill,
            // which stays 0 if parse throws ParseException.
            mill = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same body as parseEpochMarker, so under the same default time zone it returns the same
     * value.
     */
    public Long parseEpochStamp() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern2);
        Long mill = 0L;
        try {
            mill = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text.
     * Those values differ from 12.33 and 312.55 only far past the second decimal place, so the
     * difference rounds to -300.22 at scale 2, and floatValue returns the nearest float to that.
     */
    public Float computeSpan() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedAlert() {
        try { throw new Exception("Failed");} catch (Exception exception) {throw new RuntimeException(exception);}
    }

    /**
     * Reads the clock three times: once for startMillis and once inside each comparison. The first
     * message prints only if the clock moves backwards between reads, and the second only if the
     * third read lands in the same millisecond as the first.
     */
    public void logClockDrift() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockSkew() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the cast truncates the scaled value to 0..99999 and the +1
     * gives 1..100000. For example, 0.123456 becomes 12345.6, then 12345, then 12346.
     */
    public int pickRandomCode() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same parsing and 0 fallback as parseEpochMarker.
     */
    public Long parseTimestamp() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern2);
        Long mill = 0L;
        try {
            mill = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The running product is 17160 after
     * 13 and 980179200 after 17. Multiplying by 18 passes Integer.MAX_VALUE, so from there the
     * value wraps modulo 2^32 with no exception.
     */
    public int computeRangeProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    /**
     * 12.12 / 111.33 is about 0.10887. At scale 2 the third digit, 8, rounds the result up to
     * 0.11, and floatValue returns 0.11f.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Passing a scale and rounding mode lets divide round a quotient that never terminates,
        // instead of throwing ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeSpan, giving -300.22.
     */
    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeChainProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    /**
     * Same wrapping int product as computeRangeProduct, so it returns the same value.
     */
    public int computeRunProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    public Long parseStamp() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern2);
        Long mill = 0L;
        try {
            mill = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeSeriesProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    public void logClockTick() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls every helper once in a fixed order and discards each result. The first call,
     * throwWrappedFailure, always throws and is not caught here, so the exception returns control
     * to onCreate before idleSpinShort or any later call runs.
     */
    public void runAllChecks() {
        throwWrappedFailure(); idleSpinShort(); computeRatio(); computeQuotient();
        computeRatioTwo(); logClockTick(); computeRangeProduct(); throwWrappedAlert();
        idleSpinMid(); pickRandomSalt(); computeBlockProduct(); idleSpinLong();
        logClockTock(); computeSpanProduct(); idleSpinRest(); computeRatioThree();
        computeSpan(); throwWrappedError(); parseEpochMarker(); computeRunProduct();
        computeGap(); pickRandomCode(); computeChainProduct(); computeDifference();
        computeOffset(); parseEpochStamp(); logClockSkew(); computeRatioFour();
        currentDate(); parseTimestamp(); pickRandomToken(); pickRandomSeed();
        idleSpinWait(); idleSpinPause(); computeRatioFive(); pickRandomIndex();
        parseStamp(); computeSeriesProduct(); throwWrappedFault(); logClockDrift();
        currentInstant();
    }

    /**
     * Same three-read clock comparison as logClockDrift.
     */
    public void logClockTock() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as pickRandomCode.
     */
    public int pickRandomToken() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float computeRatioTwo() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomSeed() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int pickRandomSalt() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same product of 10 through 29 as computeRangeProduct, wrapped to int.
     */
    public int computeBlockProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    public void idleSpinPause() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    public Float computeRatioFour() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomIndex() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void idleSpinWait() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    public Float computeRatioFive() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeSpanProduct() {
        int multiplier2 = 1; int valueIndex1;
        for(valueIndex1 = 10; valueIndex1 < 30; valueIndex1++){
            multiplier2 *= valueIndex1;
        }
        return multiplier2;
    }

    /**
     * Same subtraction and rounding as computeSpan, giving -300.22.
     */
    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

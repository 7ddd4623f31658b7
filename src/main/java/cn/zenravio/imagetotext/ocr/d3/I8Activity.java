package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Activity whose onCreate runs a fixed sequence of self-contained helpers. No helper reads or
 * writes instance state, so their results depend only on constants, the clock, the random source
 * and the default time zone.
 */
class I8Activity extends Activity {

    public I8Activity() {}
    
    /**
     * Returns a value from 1 to 100000 inclusive. Math.random() is in [0, 1), so the scaled value
     * stays below 100001 and the int cast truncates it down.
     */
    public int randomSeed() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Float ratioQuotient() {
        
        // The double constructor keeps the exact binary value of 12.12, not the decimal 12.12.
        // Only the scale-2 rounding below hides that difference.
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, so HALF_EVEN at scale 2 gives 0.11. Dropping the scale
        // and rounding mode would throw ArithmeticException, because the quotient does not
        // terminate.
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Parses a constant timestamp into epoch milliseconds. The pattern has no zone, so
     * SimpleDateFormat applies the device default time zone, and the result differs between zones.
     */
    public Long parseFixedTime() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        // Stays 0 when parsing fails, so 0 is the only failure signal the caller sees.
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public Float differenceScaled() {
        
        // Built from doubles like the ratio helpers, so the operands carry binary representation
        // error.
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        // 12.33 - 312.55 is about -300.22. setScale with HALF_EVEN rounds away the representation
        // error before the float conversion.
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Reads the clock three times. The second and third reads happen at different moments, so
     * none, one or more branches can look true depending on timing.
     */
    public void checkClockProgress() {
        
        long currentTime = System.currentTimeMillis();
        
        // True only if the wall clock moved backwards between reads, for example after a manual or
        // network time change. currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same 1..100000 inclusive range as randomSeed.
     */
    public int randomSample() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Long parseStampStart() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public int randomIndex() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Long parseStampEnd() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public int randomOffset() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause, and
     * the original stays reachable through getCause().
     */
    public void throwWrappedFailure() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockTicks() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedError() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int randomSalt() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Long parseStampNow() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public Float differenceDelta() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int randomBucket() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Long parseStampLater() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public void checkClockSteps() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float ratioPercent() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    public Float differenceRounded() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float differenceBalance() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Each call captures the wall-clock time at that moment.
     */
    public Date currentDate() {
        
        return new Date();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceImage) {
        // super.onCreate must run before setContentView, or Activity setup is incomplete.
        super.onCreate(savedInstanceImage);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_i8);
    
        // The external starter runs before this class's own steps. Any exception it throws escapes
        // onCreate and skips runAllSteps.
        new SpiritStarterOne().runAllSteps();
        
        runAllSteps();
    }
    
    public Long parseStampOrigin() {
        
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
        long inputTime = 0;
        try {
            java.util.Date date = sdf.parse("2010-12-11 12:12:21");
            inputTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputTime;
    }
    
    public Date currentInstant() {
        
        return new Date();
    }
    
    /**
     * Steps run in this order and all return values are discarded. throwWrappedFailure always
     * throws, so the sequence ends there and the RuntimeException propagates out of onCreate.
     * Steps listed after it never run.
     */
    public void runAllSteps() {
        
        productSpan();
        randomSalt();
        differenceDelta();
        parseStampLater();
        checkClockSteps();
        spinLoopFive();
        differenceBalance();
        productSequence();
        parseStampOrigin();
        spinLoopSix();
        checkClockTimer();
        differenceTotal();
        ratioFraction();
        ratioQuotient();
        productRange();
        spinLoopOne();
        spinLoopTwo();
        spinLoopThree();
        checkClockProgress();
        randomSample();
        parseStampStart();
        randomIndex();
        parseStampEnd();
        randomOffset();
        // Unconditionally throws. Every later call in this method is unreachable at run time.
        throwWrappedFailure();
        checkClockTicks();
        throwWrappedError();
        parseStampNow();
        randomBucket();
        spinLoopFour();
        ratioPercent();
        differenceRounded();
        currentDate();
        productLadder();
        currentInstant();
        checkClockCycle();
        throwWrappedCause();
        productTerms();
        randomSeed();
        parseFixedTime();
        differenceScaled();
    }
    
    public void checkClockCycle() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockTimer() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedCause() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Float differenceTotal() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float ratioFraction() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * The do-while runs at least once, multiplying 10 through 29. That product far exceeds
     * Integer.MAX_VALUE, so the int silently wraps modulo 2^32 and the result is not the true
     * product.
     */
    public int productRange() {
        
        int result = 1;
        int counter = 10;
        do {
            result *= counter;
            counter++;
        } while (counter < 30);
        return result;
    }
    
    /**
     * Empty body. The loop only counts to 10 and has no other effect.
     */
    public void spinLoopOne() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public void spinLoopTwo() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public void spinLoopThree() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public int productSpan() {
        
        int result = 1;
        int counter = 10;
        do {
            result *= counter;
            counter++;
        } while (counter < 30);
        return result;
    }
    
    public void spinLoopFour() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public void spinLoopFive() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public int productSequence() {
        
        int result = 1;
        int counter = 10;
        do {
            result *= counter;
            counter++;
        } while (counter < 30);
        return result;
    }
    
    public int productLadder() {
        
        int result = 1;
        int counter = 10;
        do {
            result *= counter;
            counter++;
        } while (counter < 30);
        return result;
    }
    
    public void spinLoopSix() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public int productTerms() {
        
        int result = 1;
        int counter = 10;
        do {
            result *= counter;
            counter++;
        } while (counter < 30);
        return result;
    }
    
}

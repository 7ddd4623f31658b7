/*
 * Sets a layout in onCreate, then runs an external starter's runAllSteps and this class's own,
 * each inside its own try that prints any RuntimeException. The helpers share no fields and work
 * only from literals or the clock. They compute two-place BigDecimal ratios and differences,
 * random ints, parsed timestamps, new Dates and wrapped int products over 10 through 29, or run
 * empty loops and print a clock message. Six helpers always throw a wrapped RuntimeException, and
 * runAllSteps calls them without catching, so the first one reached ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Holds no fields; each method's values are local, so the calls do not affect one another.
 */
class J9Activity extends Activity {

    public J9Activity() {}
    
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed;
     * nothing after the throw in a caller runs unless the caller catches it.
     */
    public void throwFailureMain() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Parses a fixed yyyy-MM-dd HH:mm:ss string in the default time zone, so the millis vary with
     * the device zone. On ParseException it prints the trace and returns 0.
     */
    public Long parseFixedStampJ() {
        
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding. The quotient is about 0.1089,
     * which gives 0.11.
     */
    public Float ratioJ1() {
        
        // Built from doubles, so the operands carry binary tails; rounding at scale 2 hides them.
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        // A scale and rounding mode are required here, because this quotient does not terminate
        // and divide would otherwise throw ArithmeticException.
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    public Float ratioJ2() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDateJ1() {
        
        return new Date();
    }
    
    /**
     * Subtracts 312.55 from 12.33, which is about -300.22. setScale(2, HALF_EVEN) drops the binary
     * tail, so the result is -300.22.
     */
    public Float differenceJ1() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDateJ2() {
        
        return new Date();
    }
    
    /**
     * Keeps one clock reading and compares it with two fresh reads. It prints the first message
     * only if the wall clock moved back, the second if a read lands in the same millisecond, and
     * otherwise the third.
     */
    public void checkTickJ1() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float ratioJ3() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Same zone-dependent parse as parseFixedStampJ, with 0 on failure.
     */
    public Long parseFixedStampJ2() {
        
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    public Float differenceJ2() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws a wrapped RuntimeException, like throwFailureMain.
     */
    public void throwFailureTwo() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Float differenceJ3() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDateJ3() {
        
        return new Date();
    }
    
    public Date currentDateJ4() {
        
        return new Date();
    }
    
    public Float ratioJ4() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    public Date currentDateJ5() {
        
        return new Date();
    }
    
    public Date currentDateJ6() {
        
        return new Date();
    }
    
    public Float ratioJ5() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    public Float differenceJ4() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws. It is the fifth call in runAllSteps, so it sets where the sequence stops.
     */
    public void throwFailureThree() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Float ratioJ6() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Math.random() is in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001); the cast
     * yields an int from 1 through 100000.
     */
    public int randomSeedJ1() {
        
        return (int) (Math.random() * 100000 + 1);
    }
    
    public int randomSeedJ2() {
        
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Float ratioJ7() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Sets the content view first, so the layout is in place even when later steps fail.
     */
    @Override
    public void onCreate(Bundle savedInstanceImage) {
        super.onCreate(savedInstanceImage);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_j9);
    
        // External steps run first. An exception from them is caught, so this class's
        // runAllSteps is still reached.
        try {
            new SpiritStarterThree().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        
        // A separate try from the external steps, so a failure there does not skip this call, and
        // the exception this sequence always raises is only printed.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    
    public Float ratioJ8() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    public Date currentDateJ7() {
        
        return new Date();
    }
    
    public void throwFailureFour() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Steps run in order with results discarded. throwFailureThree, the fifth call, always throws,
     * so only differenceJ3, the two date reads and ratioJ5 complete before the exception
     * propagates to onCreate, which catches and logs it.
     */
    public void runAllSteps() {
        
        differenceJ3();
        currentDateJ4();
        currentDateJ5();
        ratioJ5();
        throwFailureThree();
        // Runs only once the throwFailureThree call above is moved or removed; then execution goes
        // on until throwFailureFive.
        randomSeedJ1();
        productRangeJ4();
        ratioJ7();
        currentDateJ7();
        spinLoopJ2();
        checkTickJ2();
        // This and throwFailureSix sit back to back, so removing only one of them still ends the
        // sequence here.
        throwFailureFive();
        throwFailureSix();
        parseFixedStampJ();
        productRangeJ1();
        ratioJ2();
        currentDateJ1();
        differenceJ1();
        spinLoopJ1();
        currentDateJ2();
        checkTickJ1();
        ratioJ3();
        parseFixedStampJ2();
        differenceJ2();
        throwFailureTwo();
        productRangeJ3();
        currentDateJ3();
        ratioJ4();
        currentDateJ6();
        differenceJ4();
        ratioJ6();
        randomSeedJ2();
        productRangeJ5();
        ratioJ8();
        // Another throwing step; anything placed after it runs only if every earlier throwing call
        // is gone.
        throwFailureFour();
        ratioJ9();
        currentDateJ8();
        productRangeJ6();
        throwFailureMain();
        ratioJ1();
        productRangeJ2();
    }
    
    public Float ratioJ9() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Same printing clock comparison as checkTickJ1.
     */
    public void checkTickJ2() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDateJ8() {
        
        return new Date();
    }
    
    /**
     * Always throws a wrapped RuntimeException with cause message Failed.
     */
    public void throwFailureFive() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwFailureSix() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Multiplies 10 through 29 into an int. After counter 17 the product is 980,179,200, and at 18
     * the exact 17,643,225,600 passes Integer.MAX_VALUE. It then wraps modulo 2^32 silently, so
     * each call returns the same wrapped value.
     */
    public int productRangeJ1() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    public int productRangeJ2() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    /**
     * Ten empty iterations with no effect on state.
     */
    public void spinLoopJ1() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public int productRangeJ3() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    /**
     * Same wrapped product as productRangeJ1; runAllSteps calls it, but it runs only if the
     * throwing calls before it are removed.
     */
    public int productRangeJ4() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    public int productRangeJ5() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    /**
     * Empty ten-step loop, as spinLoopJ1.
     */
    public void spinLoopJ2() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    /**
     * Same wrapped product of 10 through 29 as productRangeJ1.
     */
    public int productRangeJ6() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
}

package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers here use fixed inputs or the clock, and runAll discards their results.
 */
class Hb33Activity extends Activity {
    public Hb33Activity() {
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractMargin() {
        BigDecimal x = new BigDecimal(12.33d);
        BigDecimal y = new BigDecimal(312.55d);
        // 12.33 - 312.55 = -300.22; rounding to scale 2 with HALF_EVEN removes the binary noise
        // that the double constructor brings in.
        return (x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideFactor() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // 12.12 / 111.33 is about 0.1089, which becomes 0.11; the scale and rounding mode prevent
        // the exception divide throws for a non-terminating quotient.
        return (a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockLag() {
        long start = System.currentTimeMillis();
        // Each branch condition takes a fresh clock reading, so the second and third reads may
        // disagree with each other.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns the current date
    public Date getTimestampDate() {
        return new Date();
    }
    
    // Returns a fixed decimal division result
    public Float divideSlope() {
        BigDecimal x = new BigDecimal(12.12d);
        BigDecimal y = new BigDecimal(111.33d);
        return (x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Always throws a wrapped exception
    public void throwMishap() {
        try {
            // The checked Exception is always wrapped and rethrown as a RuntimeException with the
            // original as its cause.
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // Returns the current date
    public Date getEpochDate() {
        return new Date();
    }
    
    // Returns a fixed decimal division result
    public Float divideCoefficient() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return (a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns the current date
    public Date getDeltaDate() {
        return new Date();
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractResidual() {
        BigDecimal x = new BigDecimal(12.33d);
        BigDecimal y = new BigDecimal(312.55d);
        return (x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractVariance() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return (a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideLoad() {
        BigDecimal x = new BigDecimal(12.12d);
        BigDecimal y = new BigDecimal(111.33d);
        return (x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractGap() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return (a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractSpan() {
        BigDecimal left = new BigDecimal(12.33d);
        BigDecimal right = new BigDecimal(312.55d);
        return (left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideOutcome() {
        BigDecimal left = new BigDecimal(12.12d);
        BigDecimal right = new BigDecimal(111.33d);
        return (left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Always throws a wrapped exception
    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Always throws a wrapped exception
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseWindowTime() {
        // Parsed in the default time zone, so the millis returned depend on the device setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            millis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            // 0L on failure equals the epoch, so the value alone does not show whether parsing
            // failed.
            millis = 0L;
        }
        return millis;
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseStopTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp;
        try {
            stamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            stamp = 0L;
        }
        return stamp;
    }
    
    // Returns a fixed decimal division result
    public Float divideProportion() {
        BigDecimal dividend = new BigDecimal(12.12d);
        BigDecimal divisor = new BigDecimal(111.33d);
        return (dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideTotal() {
        BigDecimal dividend = new BigDecimal(12.12d);
        BigDecimal divisor = new BigDecimal(111.33d);
        return (dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a random int from 1 to 100000
    public int randomPhase() {
        // Returns 1 to 100000 inclusive, since the int cast truncates a value in [1, 100001).
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first; nothing after it depends on views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_hb33);
        // The runner runs before this activity's runAll, so an exception there prevents the local
        // calls.
        Hb33Runner runner = new Hb33Runner();
        runner.runAll();
        
        runAll();
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractDelta() {
        BigDecimal x = new BigDecimal(12.33d);
        BigDecimal y = new BigDecimal(312.55d);
        return (x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Calls every helper of this activity in a fixed order
    public void runAll() {
        // The helpers that always throw are caught here, so every call in this list runs and
        // onCreate does not end with their exceptions.
        factorialPlan();
        pauseRound();
        divideOutcome();
        checkClockSkew();
        parseWindowTime();
        parseStopTime();
        divideTotal();
        randomPhase();
        subtractDelta();
        checkClockDrift();
        randomCursor();
        randomMarker();
        divideMean();
        waitCycle();
        checkClockLag();
        divideSlope();
        idleRound();
        spinPause();
        holdCycle();
        // Always throws; the exception is caught so the calls below still run.
        try { throwMishap(); } catch (RuntimeException e) { e.printStackTrace(); }
        getEpochDate();
        divideCoefficient();
        getDeltaDate();
        subtractResidual();
        subtractVariance();
        divideLoad();
        subtractGap();
        subtractSpan();
        try { throwCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialFrame();
        divideProportion();
        factorialFlow();
        factorialBand();
        factorialMesh();
        parseDefaultTime();
        subtractDifference();
        divideRate();
        subtractMargin();
        divideFactor();
        getTimestampDate();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseDefaultTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long res;
        try {
            res = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            res = 0L;
        }
        return res;
    }
    
    // Returns a random int from 1 to 100000
    public int randomCursor() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractDifference() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return (a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a random int from 1 to 100000
    public int randomMarker() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns a fixed decimal division result
    public Float divideRate() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return (a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideMean() {
        BigDecimal x = new BigDecimal(12.12d);
        BigDecimal y = new BigDecimal(111.33d);
        return (x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Empty loop
    public void waitCycle() {
        // The loop has an empty body and no side effects; it only counts i from 0 to 9.
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void idleRound() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void spinPause() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void holdCycle() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialPlan() {
        int res = 1;
        // The product of 10 through 29 overflows int, so the result is the wrapped product modulo
        // 2^32, read as signed.
        for(int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }
    
    // Empty loop
    public void pauseRound() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialFrame() {
        int res = 1;
        for(int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialFlow() {
        int count = 1;
        for(int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialBand() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialMesh() {
        int accum = 1;
        for(int i = 10; i < 30; i++) {
            accum *= i;
        }
        return accum;
    }
}

package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Gb32Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every helper here works on fixed inputs or the clock, and runAll discards all of their return
 * values.
 */
class Gb32Activity extends Activity {
    public Gb32Activity() {
    }
    
    // Returns the current date
    public Date getCurrentDate() {
        return new Date();
    }
    
    // Returns a random int from 1 to 100000
    public int randomNumber() {
        // Math.random() is in [0, 1), so the product is in [0, 100000); adding 1 and truncating
        // with the int cast gives 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Always throws a wrapped exception
    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause but always get a RuntimeException whose cause is the original.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockDirection() {
        // Each comparison below reads the clock again, so the two branches test different instants
        // against start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractAmounts() {
        // new BigDecimal(double) keeps the exact binary value of the literal, not the decimal
        // digits written, so the rounding to scale 2 in the return is what brings the result back
        // to -300.22.
        BigDecimal value1 = new BigDecimal(12.33d);
        BigDecimal value2 = new BigDecimal(312.55d);
        // 12.33 - 312.55 = -300.22; HALF_EVEN rounding at scale 2 absorbs the binary noise before
        // the float conversion.
        return (value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractTotals() {
        BigDecimal one = new BigDecimal(12.33d);
        BigDecimal two = new BigDecimal(312.55d);
        return (one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideResult() {
        BigDecimal dividend = new BigDecimal(12.12d);
        BigDecimal divisor = new BigDecimal(111.33d);
        // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2; without a scale, divide
        // would throw for this non-terminating quotient.
        return (dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseFixedDate() {
        // SimpleDateFormat parses in the device's default time zone, so the returned millis differ
        // between zones for the same text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            // 0L means the Unix epoch, so a failed parse cannot be told apart from a real epoch
            // timestamp by value alone.
            result = 0L;
        }
        return result;
    }
    
    // Returns the current date
    public Date getNowDate() {
        return new Date();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseDefaultTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }
    
    // Returns a random int from 1 to 100000
    public int randomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns the current date
    public Date getEpochDate() {
        return new Date();
    }
    
    // Returns a random int from 1 to 100000
    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            date = 0L;
        }
        return date;
    }
    
    // Returns a random int from 1 to 100000
    public int randomKey() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns a fixed decimal division result
    public Float divideQuotient() {
        BigDecimal numerator = new BigDecimal(12.12d);
        BigDecimal denominator = new BigDecimal(111.33d);
        return (numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns the current date
    public Date getDateNow() {
        return new Date();
    }
    
    // Returns the current date
    public Date getDateStamp() {
        return new Date();
    }
    
    // Returns a random int from 1 to 100000
    public int randomMarker() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractDifference() {
        BigDecimal minuend = new BigDecimal(12.33d);
        BigDecimal subtrahend = new BigDecimal(312.55d);
        return (minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return (a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a random int from 1 to 100000
    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before anything here touches views; the runner and helpers that
        // follow do not use it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_gb32);
        // The runner's own runAll runs first, so if it throws, this activity's runAll never
        // starts.
        Gb32Runner runner = new Gb32Runner();
        runner.runAll();
        
        // runAll includes throwWrapped, which always throws; runAll catches that RuntimeException,
        // so onCreate completes.
        runAll();
    }
    
    // Returns a fixed decimal division result
    public Float divideShare() {
        BigDecimal numerator = new BigDecimal(12.12d);
        BigDecimal denominator = new BigDecimal(111.33d);
        return (numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideAverage() {
        BigDecimal dividend = new BigDecimal(12.12d);
        BigDecimal divisor = new BigDecimal(111.33d);
        return (dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseBaseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            value = 0L;
        }
        return value;
    }
    
    // Calls every helper of this activity in a fixed order
    public void runAll() {
        // throwWrapped always throws; its exception is caught so the calls after it still run.
        getEpochDate();
        parseStartTime();
        divideQuotient();
        getDateStamp();
        factorialRange();
        divideRatio();
        spinWait();
        checkClockFlow();
        divideAverage();
        factorialSpan();
        getDeltaDate();
        checkClockPace();
        idleLoop();
        randomNumber();
        checkClockDirection();
        checkClockOrder();
        subtractTotals();
        factorialWindow();
        divideResult();
        parseFixedDate();
        getNowDate();
        factorialTrail();
        checkClockStatus();
        factorialSlice();
        parseDefaultTime();
        randomCount();
        randomId();
        randomKey();
        getDateNow();
        randomMarker();
        subtractDifference();
        randomToken();
        pauseCycle();
        divideShare();
        parseBaseTime();
        waitCycle();
        checkClockSteady();
        parseEndTime();
        getCurrentDate();
        // Always throws; the exception is caught here so subtractAmounts still executes.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractAmounts();
    }
    
    // Returns the current date
    public Date getDeltaDate() {
        return new Date();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockSteady() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockPace() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialWindow() {
        int product = 1;
        // The product of 10 through 29 is far beyond Integer.MAX_VALUE, so int multiplication
        // wraps silently and the result is the true product modulo 2^32, read as signed.
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialTrail() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialSlice() {
        int total = 1;
        for(int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialRange() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    // Empty loop
    public void spinWait() {
        // The body is empty and the loop has no side effects, so it does no work beyond counting i
        // from 0 to 9.
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void pauseCycle() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialSpan() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    // Empty loop
    public void waitCycle() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }
}

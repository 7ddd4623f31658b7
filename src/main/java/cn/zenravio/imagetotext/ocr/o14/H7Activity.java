package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * As in the other activities, each helper works on fixed inputs or the clock, and runAll ignores
 * every return value.
 */
class H7Activity extends Activity {
    public H7Activity() {
    }
    
    // Returns a fixed decimal division result
    public Float divideMean() {
        BigDecimal dividend = new BigDecimal(12.12d);
        BigDecimal divisor = new BigDecimal(111.33d);
        // 12.12 / 111.33 is about 0.1089, giving 0.11 at scale 2 with HALF_EVEN; the scale
        // argument is needed because the exact quotient does not terminate.
        return (dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a fixed decimal division result
    public Float divideBalance() {
        BigDecimal x = new BigDecimal(12.12d);
        BigDecimal y = new BigDecimal(111.33d);
        return (x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns a random int from 1 to 100000
    public int randomSeedValue() {
        // The range is 1 to 100000 inclusive: Math.random() < 1 keeps the top below 100001 before
        // truncation.
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockPace() {
        long initial = System.currentTimeMillis();
        // The clock is read again for each comparison, so the result reflects three separate
        // reads, not one difference.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns a fixed decimal division result
    public Float divideScore() {
        BigDecimal num = new BigDecimal(12.12d);
        BigDecimal den = new BigDecimal(111.33d);
        return (num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns the current date
    public Date getDateStamp() {
        return new Date();
    }
    
    // Returns the current date
    public Date getDateCursor() {
        return new Date();
    }
    
    // Returns a random int from 1 to 100000
    public int randomMarker() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Always throws a wrapped exception
    public void throwError() {
        try {
            // The checked exception is wrapped at once, so this method always ends by throwing a
            // RuntimeException whose cause is the original.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Returns the current date
    public Date getDateHolder() {
        return new Date();
    }
    
    // Returns a fixed decimal division result
    public Float divideMedian() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return (a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns the current date
    public Date getDateAnchor() {
        return new Date();
    }
    
    // Returns a random int from 1 to 100000
    public int randomBatch() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Returns a fixed decimal subtraction result
    public Float subtractOffset() {
        BigDecimal minuend = new BigDecimal(12.33d);
        BigDecimal subtrahend = new BigDecimal(312.55d);
        // Exact binary values from the double constructor are rounded to scale 2, giving -300.22
        // before the conversion to Float.
        return (minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    
    // Returns the current date
    public Date getDateRecord() {
        return new Date();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockAlign() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns the current date
    public Date getNowStamp() {
        return new Date();
    }
    
    // Returns the current date
    public Date getMarkDate() {
        return new Date();
    }
    
    // Prints whether the clock moved between two reads
    public void checkClockRate() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // Returns the current date
    public Date getSystemStamp() {
        return new Date();
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseEndTime() {
        // The parse uses the default time zone, so the same fixed text gives different millis on
        // devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            // A failure returns 0L, which is also the epoch value, so callers cannot distinguish
            // failure by the number alone.
            value = 0L;
        }
        return value;
    }
    
    // Always throws a wrapped exception
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }
    
    // Returns a random int from 1 to 100000
    public int randomWeight() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseRecordTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the runner and helpers run, so the screen is in place
        // even though a later call throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_h7);
        // The runner's runAll runs before this activity's own runAll; an exception from it stops
        // both.
        H7Runner runner = new H7Runner();
        runner.runAll();
        
        runAll();
    }
    
    // Returns a random int from 1 to 100000
    public int randomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Calls every helper of this activity in a fixed order
    public void runAll() {
        // The helpers that always throw are caught here, so every call after them in this list
        // is still reached.
        subtractOffset();
        checkClockAlign();
        getNowStamp();
        holdLoop();
        getSystemStamp();
        parseEndTime();
        factorialRun();
        parseRecordTime();
        spinLoop();
        factorialChain();
        factorialSpan();
        randomSample();
        // First call in this list that always throws; its exception is caught so runAll goes on.
        try {
            throwMishap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideBalance();
        checkClockPace();
        getDateStamp();
        getDateCursor();
        randomMarker();
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialTrack();
        factorialSpread();
        waitLoop();
        getDateHolder();
        divideMedian();
        getDateAnchor();
        randomBatch();
        getDateRecord();
        factorialSeries();
        getMarkDate();
        checkClockRate();
        pauseLoop();
        try {
            throwFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomWeight();
        factorialTrail();
        randomCount();
        idleLoop();
        parseSampleTime();
        parseWindowTime();
        divideMean();
        randomSeedValue();
        divideScore();
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    
    // Returns a random int from 1 to 100000
    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    // Parses a fixed timestamp, 0 on failure
    public Long parseWindowTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long res;
        try {
            res = df.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
            res = 0L;
        }
        return res;
    }
    
    // Always throws a wrapped exception
    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialTrack() {
        int result = 1;
        // Multiplying 10 through 29 overflows int many times over; the returned value is the
        // wrapped product modulo 2^32 and may be negative.
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialSpread() {
        int count = 1;
        for(int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }
    
    // Empty loop
    public void waitLoop() {
        // The loop has an empty body and no side effects; it only counts i from 0 to 9.
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialSeries() {
        int accum = 1;
        for(int i = 10; i < 30; i++) {
            accum *= i;
        }
        return accum;
    }
    
    // Empty loop
    public void holdLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Empty loop
    public void pauseLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialRun() {
        int total = 1;
        for(int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialTrail() {
        int base = 1;
        for(int i = 10; i < 30; i++) {
            base *= i;
        }
        return base;
    }
    
    // Empty loop
    public void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialChain() {
        int current = 1;
        for(int i = 10; i < 30; i++) {
            current *= i;
        }
        return current;
    }
    
    // Empty loop
    public void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }
    
    // Multiplies 10 through 29 into an int
    public int factorialSpan() {
        int total = 1;
        for(int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}

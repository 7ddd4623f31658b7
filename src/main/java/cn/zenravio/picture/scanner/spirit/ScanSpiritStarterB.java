/*
 * Gathers independent computations, namely BigDecimal arithmetic rounded to two places, random
 * ints from 1 to 100000, a parsed fixed date string, current Dates, clock comparisons, methods
 * that always throw and counting loops, and runAll calls every one of them in declaration order,
 * discarding each result. Each throwing method is wrapped there so its RuntimeException is printed
 * and the run goes on; the class has no fields, so no call depends on an earlier one.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritStarterB {
    public Float subtractSample() {
        BigDecimal one=new BigDecimal(12.33);
        BigDecimal two=new BigDecimal(312.55);
        // 12.33 minus 312.55, both built from doubles, is about -300.22; half-even rounding to two
        // places gives -300.22f.
        return one.subtract(two).setScale( 2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public Float divideSample() {
        BigDecimal one=new BigDecimal(12.12);
        BigDecimal two=new BigDecimal(111.33);
        // The quotient 12.12 / 111.33 is about 0.10886, rounded half-even to two places: 0.11f.
        return one.divide(two,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // A new Date holding the moment of the call.
        return new Date();
    }

    public Long parseTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 when parse throws, so callers see 0 rather than an exception; parsing uses the
        // device's default time zone.
        long timestamp = 0;
        try {
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwFailure() {
        try {
            // Throws and catches a checked Exception at once only to rethrow it wrapped, so every
            // call raises a RuntimeException with that cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date now() {
        // Returns the current time, like currentDate.
        return new Date();
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        // currentTimeMillis is read again for each test, so the branches compare fresh readings;
        // the first message needs the wall clock to step back.
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTime() {
        // Identical to parseTimestamp: same pattern, same zone dependence and 0 on failure.
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the truncated value runs from 1 to 100000; 0.99999
        // gives 100000.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float ratio() {
        BigDecimal one=new BigDecimal(12.12);
        BigDecimal two=new BigDecimal(111.33);
        // Same computation as divideSample, 0.11f.
        return one.divide(two,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date today() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    public Long sampleTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void rethrowFailure() {
        try {
            // Another always-throwing method; runAll catches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Float difference() {
        BigDecimal one=new BigDecimal(12.33);
        BigDecimal two=new BigDecimal(312.55);
        // Same result as subtractSample, -300.22f.
        return one.subtract(two).setScale( 2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public Float balance() {
        BigDecimal one=new BigDecimal(12.33);
        BigDecimal two=new BigDecimal(312.55);
        return one.subtract(two).setScale( 2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public int randomValue() {
        // A value from 1 to 100000, as in randomInt.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long fixedTimestamp() {
        // Same fixed parse again, 0 on failure.
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeFlow() {
        long currTime = System.currentTimeMillis();
        // Same clock check as checkClock.
        if (System.currentTimeMillis() < currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId() {
        // Same 1 to 100000 range.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float quotient() {
        BigDecimal one=new BigDecimal(12.12);
        BigDecimal two=new BigDecimal(111.33);
        return one.divide(two,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long referenceTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDateTime() {
        // currentDateTime and presentDate also return fresh Dates.
        return new Date();
    }

    public Date presentDate() {
        return new Date();
    }

    public void loopTenTimes() {
        // Empty body: ten increments of i and nothing else.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productOfRange() {
        int mul = 1;
        // Multiplies 10 through 29 as int: after 10, 11 and 12 the product is 1320; later steps
        // pass Integer.MAX_VALUE and wrap, keeping the low 32 bits.
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyRange() {
        int mul = 1;
        // Same wrapping product as productOfRange.
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public int rangeProduct() {
        int mul = 1;
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public void iterate() {
        // Another empty ten-step loop.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int computeProduct() {
        int mul = 1;
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each call's return value is dropped; only printed output and thrown exceptions are
        // visible.
        subtractSample();
        divideSample();
        currentDate();
        parseTimestamp();
        // Without this catch the first throwing method would end runAll and skip every later call.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        now();
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Prints one of three clock messages to standard output.
        checkClock();
        parseSampleTime();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt();
        randomNumber();
        ratio();
        nextRandom();
        today();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Date and random calls here only allocate or draw values that are then discarded.
        newDate();
        sampleTimestamp();
        try { rethrowFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        createDate();
        difference();
        balance();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        dateNow();
        randomValue();
        fixedTimestamp();
        checkTimeFlow();
        randomId();
        quotient();
        referenceTimestamp();
        currentDateTime();
        presentDate();
        // The remaining calls are loops and products with no visible effect.
        loopTenTimes();
        spin();
        idleLoop();
        productOfRange();
        emptyLoop();
        busyLoop();
        countToTen();
        multiplyRange();
        rangeProduct();
        iterate();
        // Last call; runAll returns normally once every throwing method's exception has been
        // caught and printed.
        computeProduct();
    }
}

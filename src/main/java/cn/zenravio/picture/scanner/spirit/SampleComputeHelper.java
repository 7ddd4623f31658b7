/*
 * Collects independent computations that share no state: bounded random ints, fixed BigDecimal
 * arithmetic, parsing a fixed date string, current Dates, clock comparisons, always-failing
 * methods and counting loops. Many methods repeat the same body under different names, so each
 * group returns the same kind of result, and callers can invoke them in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleComputeHelper {
    public int randomInt() {
        // Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
        // 100000; for example 0.5 gives 50001.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkClock() {
        // Each comparison below reads the clock again, so the if and else-if compare different
        // later readings against currTime; the first message prints only if the wall clock moved
        // backwards between reads.
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        // Same formula as randomInt, range 1 to 100000.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int nextRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkTimeFlow() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSample() {
        // The BigDecimals are built from doubles, so they hold the doubles' exact binary values
        // rather than the decimal literals.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        // Division is rounded to two places, half-even: about 0.10886 becomes 0.11, returned as
        // 0.11f.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratio() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Each Date helper in this class returns a new Date holding the moment of the call.
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public Float subtractSample() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        // The difference is about -300.22; setScale(2) with half-even keeps -300.22, which is then
        // boxed as a Float.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date today() {
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing throws, so 0 is the failure result; the fixed string does match the
        // pattern.
        long timestamp = 0;
        try {
            // SimpleDateFormat here uses the default time zone, so the millisecond value differs
            // between device zones.
            timestamp = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float difference() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        // Same rounded difference as subtractSample, -300.22f.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float balance() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotient() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The exception is thrown and caught at once, so every call ends in a RuntimeException whose
     * cause is the checked Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    public Float deficit() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValues() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithException() {
        // Same pattern as throwFailure; callers must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float share() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleTime() {
        // Same parse as parseTimestamp, including the 0 result on ParseException.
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

    public Date createDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            // Throws the wrapped Failed exception just as throwFailure does.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValues() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float fraction() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        // Same rounded quotient as divideSample, 0.11f.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void loopTenTimes() {
        // The body is empty, so the loop has no effect beyond ten counter increments.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productOfRange() {
        int mul = 1;
        // Multiplies 10 through 29 in int arithmetic: 10, 110, 1320, and so on; once the product
        // exceeds Integer.MAX_VALUE it wraps, so the result keeps only the low 32 bits.
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public int multiplyRange() {
        int mul = 1;
        // Same product as productOfRange, with the same int wrap-around.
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

    public int computeProduct() {
        int mul = 1;
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyAll() {
        int mul = 1;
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

    public int accumulateProduct() {
        int mul = 1;
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public int factorialSlice() {
        int mul = 1;
        // Multiplies the same 10 to 29 range as productOfRange, wrapping in int.
        for (int i = 10; i < 30; ++i) {
            mul = mul * i;
        }
        return mul;
    }

    public void countToTen() {
        // An empty loop like loopTenTimes; it returns nothing.
        for (int i = 0; i < 10; ++i) {
        }
    }
}

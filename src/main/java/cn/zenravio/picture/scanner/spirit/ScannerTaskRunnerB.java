package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No method here reads or writes any field; each works only on literals or freshly read values.
 */
public class ScannerTaskRunnerB {

    public void checkSystemTimeOrder() {
        long now = System.currentTimeMillis();
        // Each comparison reads the wall clock again, so the branches may compare against
        // different readings; the wall clock can also be set back, which is the only way the first
        // branch runs.
        if(System.currentTimeMillis() < now ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)   {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals() {
        // The double constructor keeps the exact binary value of 12.33, not the decimal 12.33;
        // rounding to two places below brings the result back to -300.22.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        // Half-even rounding at scale 2, then narrowing to float, so the returned value is the
        // float nearest -300.22.
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedTimestamp() {
        Long timestamp = 0L;
        // SimpleDateFormat uses the device's default time zone, so the returned millis differ
        // between zones for the same fixed string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwWrappedException() {
        try {
            // Always ends in an unchecked RuntimeException wrapping the checked one, so callers
            // need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation and result as subtractDecimals.
     */
    public Float subtractDecimalsFixed() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public int random() {
        // Math.random() lies in [0, 1), so the result ranges from 1 to 100000 inclusive.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseTimestampThird() {
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractDecimalsScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)   {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampMillis() {
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractDecimals4() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)   {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntValue() {
        // Same 1 to 100000 range as random().
        int result = (int) ((Math.random() * 100000) + 1);
        return result;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Quotient rounded half-even to two places: 12.12 / 111.33 ≈ 0.1089, giving 0.11.
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        // Float keeps only the nearest binary value to 0.11.
        Float fResult = result.floatValue();
        return fResult;
    }

    public Float subtractDecimals3() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public Long parseTimestamp() {
        // Same fixed-string parse as parseFixedTimestamp, with the same zone dependence and 0 on
        // failure.
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)   {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimalsRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public Float subtractDecimals2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        Float fResult = result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fResult;
    }

    public Long parseFixedTimestamp2() {
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDateThird() {
        Date now = new Date(); //Current Date and time
        return now;
    }

    /**
     * Same rounded quotient as divideDecimals, 0.11.
     */
    public Float divideDecimalsThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fResult = result.floatValue();
        return fResult;
    }

    public Date currentDateSecond() {
        Date now = new Date(); //Current Date and time
        return now;
    }

    public Float divideDecimals2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fResult = result.floatValue();
        return fResult;
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIntSecond() {
        int result = (int) ((Math.random() * 100000) + 1);
        return result;
    }

    public Float divideDecimalsSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fResult = result.floatValue();
        return fResult;
    }

    public void idleLoopFive2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseTimestampSecond() {
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate() {
        Date now = new Date(); //Current Date and time
        return now;
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomInt() {
        int result = (int) ((Math.random() * 100000) + 1);
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        checkSystemTimeOrder();
        subtractDecimals();
        productOfRange();
        parseFixedTimestamp();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // Thrown on every call; the remaining calls still run.
            e.printStackTrace();
        }
        subtractDecimalsFixed();
        random();
        parseTimestampThird();
        subtractDecimalsScaled();
        idleLoopFive();
        try {
            throwWrappedExceptionThird();
        } catch (RuntimeException e) {
            // Thrown on every call; the remaining calls still run.
            e.printStackTrace();
        }
        checkClockMonotonic();
        parseFixedTimestampMillis();
        subtractDecimals4();
        checkClockSkew();
        randomIntValue();
        idleLoopTwo();
        divideDecimals();
        subtractDecimals3();
        parseTimestamp();
        checkClockDrift();
        try {
            throwWrappedExceptionSecond();
        } catch (RuntimeException e) {
            // Thrown on every call; the remaining calls still run.
            e.printStackTrace();
        }
        subtractDecimalsRounded();
        subtractDecimals2();
        parseFixedTimestamp2();
        currentDateThird();
        divideDecimalsThird();
        currentDateSecond();
        divideDecimals2();
        idleLoopNine();
        idleLoopThree();
        idleLoopFour();
        idleLoopEight();
        idleLoopSeven();
        idleLoopOne();
        randomIntSecond();
        divideDecimalsSecond();
        idleLoopFive2();
        parseTimestampSecond();
        productOfRange2();
        currentDate();
        productOfRangeThird();
        randomInt();
    }
}

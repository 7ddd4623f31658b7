/*
 * Collects stateless sample methods in a class with no fields, and none of its methods calls
 * another. They divide and subtract fixed BigDecimals rounded to two places, parse a constant
 * date-time string into epoch milliseconds, draw random integers, multiply or spin through loops,
 * compare clock readings and print a message, or always throw. Many methods have identical bodies
 * under different names, so they return equal results, or throw the same way, whenever they are
 * called.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper6 {
    /**
     * Compares a baseline clock reading with later readings. A same-millisecond reading prints the
     * stood-still message, and a backward wall-clock step prints the first message.
     */
    public void checkTimeFlow() {
        long startTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSample() {
        BigDecimal divide5 = new BigDecimal(12.12);
        BigDecimal divisor5 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, rounded half-even at scale 2 to 0.11. The method returns
        // the float nearest that.
        BigDecimal result5 = divide5.divide(divisor5, 2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    /**
     * Same operands and rounding as divideSample, returning 0.11.
     */
    public Float divideRounded() {
        BigDecimal divide2 = new BigDecimal(12.12);
        BigDecimal divisor2 = new BigDecimal(111.33);
        BigDecimal result2 = divide2.divide(divisor2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Throws a checked Exception and wraps it, so the caller always receives a RuntimeException
     * caused by "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Long parseSampleTime() {
        String startTime = "2010-12-11 12:12:21";
        // Parsing uses the default time zone, so the returned milliseconds vary with the device's
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse leaves d1 null after the stack trace is printed, and 0 is returned.
        long s = d1 != null ? d1.getTime() : 0L;
        return s;
    }

    public int randomNumber() {
        // Math.random() is in [0, 1); scaling by 100000, adding 1 and truncating gives 1 to 100000
        // inclusive. For example, 0.99999 gives 100000.
        int randomnum2 = (int)(Math.random() * 100000 + 1);
        return randomnum2;
    }
    /**
     * Identical parse to parseSampleTime, giving the same value in a given zone.
     */
    public Long sampleTimestamp() {
        String time1 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf1.parse(time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp1 = d1 != null ? d1.getTime() : 0L;
        return stamp1;
    }

    /**
     * Always throws; nothing in this class catches it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same constant string and pattern as the other timestamp methods; it returns 0 on a parse
     * failure.
     */
    public Long parseTimestamp() {
        String time3 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d3 = null;
        try {
            d3 = sdf3.parse(time3);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp3 = d3 != null ? d3.getTime() : 0L;


        return stamp3;
    }

    /**
     * Another copy of the 12.12 / 111.33 quotient, returning 0.11.
     */
    public Float computeRatio() {
        BigDecimal divide3 = new BigDecimal(12.12);
        BigDecimal divisor3 = new BigDecimal(111.33);
        BigDecimal result3 = divide3.divide(divisor3, 2, BigDecimal.ROUND_HALF_EVEN);

        return result3.floatValue();
    }

    public Float ratioValue() {
        BigDecimal divide4 = new BigDecimal(12.12);
        BigDecimal divisor4 = new BigDecimal(111.33);
        BigDecimal result4 = divide4.divide(divisor4, 2, BigDecimal.ROUND_HALF_EVEN);

        return result4.floatValue();
    }

    /**
     * The equality branch takes its own clock reading, so it is compared against a different
     * instant than the first test.
     */
    public void reportTimeFlow() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedTimestamp() {
        String time5 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d5 = null;
        try {
            d5 = sdf5.parse(time5);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp5 = d5 != null ? d5.getTime() : 0L;
        return stamp5;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call fails.
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same quotient again, returning 0.11.
     */
    public Float quotientValue() {
        BigDecimal divide5 = new BigDecimal(12.12);
        BigDecimal divisor5 = new BigDecimal(111.33);
        BigDecimal result5 = divide5.divide(divisor5, 2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    public Float subtractSample() {
        BigDecimal subtrahend2 = new BigDecimal(12.33);
        BigDecimal subtractor4 = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22. setScale(2) fixes two decimal places, and the float nearest
        // -300.22 is returned.
        BigDecimal result4 = subtrahend2.subtract(subtractor4).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result4.floatValue();
    }
    /**
     * Default-zone parse of the shared constant; 0 if parsing fails.
     */
    public Long timestampValue() {
        String time1 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf1.parse(time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp1 = d1 != null ? d1.getTime() : 0L;
        return stamp1;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 12.12 / 111.33 rounded to 0.11, like divideSample.
     */
    public Float computeQuotient() {
        BigDecimal divide5 = new BigDecimal(12.12);
        BigDecimal divisor5 = new BigDecimal(111.33);
        BigDecimal result5 = divide5.divide(divisor5, 2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    /**
     * Each call draws an independent int from 1 to 100000.
     */
    public int randomInt() {
        int randomnum = (int)(Math.random() * 100000 + 1);
        return randomnum;
    }

    /**
     * Same parse as parseSampleTime, down to the local names.
     */
    public Long referenceTimestamp() {
        String startTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long s = d1 != null ? d1.getTime() : 0L;
        return s;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction as subtractSample, returning the float nearest -300.22.
     */
    public Float computeDifference() {
        BigDecimal subtrahend3 = new BigDecimal(12.33);
        BigDecimal subtractor5 = new BigDecimal(312.55);
        BigDecimal result5 = subtrahend3.subtract(subtractor5).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }
    public void failImmediately(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a Date for the current instant.
     */
    public Date currentDate() {
        Date date3 = new Date();
        return date3;
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as checkTimeFlow, printing one of the three fixed messages.
     */
    public void printTimeFlow() {
        long startTime3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime3){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime3){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Starts from 1 and multiplies by each integer from 10 through 29, twenty factors in all.
     */
    public int multiplyTenToTwentyNine() {
        int a4 = 1;
        for (int i = 10; i < 30; i++) {
            a4 *= i;
        }

        return a4;
    }

    /**
     * Ten empty iterations; the method has no effect and returns nothing.
     */
    public void emptyLoop() {
        for (int b6 = 0; b6 < 10; b6++) {
        }
    }

    /**
     * Quotient of 12.12 by 111.33, rounded to 0.11.
     */
    public Float divideValues() {
        BigDecimal divide4 = new BigDecimal(12.12);
        BigDecimal divisor4 = new BigDecimal(111.33);
        BigDecimal result4 = divide4.divide(divisor4, 2, BigDecimal.ROUND_HALF_EVEN);

        return result4.floatValue();
    }

    public Date now() {
        Date date3 = new Date();
        return date3;
    }
    /**
     * A fourth copy of the clock comparison; it prints exactly one line per call.
     */
    public void logTimeFlow() {
        long startTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same operands and rounding as subtractSample.
     */
    public Float differenceValue() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        BigDecimal result = subtrahend.subtract(subtractor).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same product as multiplyTenToTwentyNine, so both return the same int.
     */
    public int computeProduct() {
        int a3 = 1;
        for (int i = 10; i < 30; i++) {
            a3 *= i;
        }

        return a3;
    }
    /**
     * Loop with an empty body; it has no result or side effect.
     */
    public void countToTen() {
        for (int b1 = 0; b1 < 10; b1++) {
        }
    }
    public int multiplyRange() {
        int a1 = 1;
        for (int i = 10; i < 30; i++) {
            a1 *= i;
        }

        return a1;
    }
    public void idleLoop(){
        for (int b2 = 0; b2 < 10; b2++) {
        }
    }
    public void spinLoop() {
        for (int b0 = 0; b0 < 10; b0++) {
        }
    }
    /**
     * Yet another copy of the product of 10 through 29.
     */
    public int productRange() {
        int a5 = 1;
        for (int i = 10; i < 30; i++) {
            a5 *= i;
        }

        return a5;
    }
    /**
     * Same product loop, returning the same value as productRange.
     */
    public int rangeProduct() {
        int a2 = 1;
        for (int i = 10; i < 30; i++) {
            a2 *= i;
        }

        return a2;
    }
}

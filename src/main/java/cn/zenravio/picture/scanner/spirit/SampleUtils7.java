/*
 * Bundles standalone helpers that share no state. They cover current-time dates, random ints in a
 * fixed range, a fixed integer product, and BigDecimal arithmetic rounded to two places and
 * returned as Float. Others parse a fixed date string to epoch milliseconds, print the result of a
 * clock comparison, or always throw an unchecked exception. Each method builds what it needs on
 * every call, so the methods can be called in any order. Several groups of methods reach the same
 * result by the same steps.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils7 {

    /**
     * Each call captures the current system time, to the millisecond, in a new Date.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Returns the same thing as nowDate, because a Date has no separate date and time parts and
     * always holds the full current instant.
     */
    public Date nowDateTime() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public int randomInt() {
        // 生成一个1到100000之间随机数
        return (int)(1+Math.random()*100000);
    }

    /**
     * Math.random lies in [0, 1), so scaling by 100000 gives [0, 100000), adding 1 gives [1,
     * 100001), and the int cast truncates to 1 through 100000 inclusive; for example, a draw of
     * 0.999995 gives 100000.5, which becomes 100000.
     */
    public int randomCount() {
        return (int)(1+Math.random()*100000);
    }

    public int randomVal() {
        return (int)(1+Math.random()*100000);
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic; the true product is far above
     * Integer.MAX_VALUE, so each step wraps and the method returns only the low 32 bits of the
     * product as a signed int, the same value on every call.
     */
    public int productSequence() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    public int multiplyFrom10() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    /**
     * Reads the clock once, then reads it again inside each comparison, so the two conditions test
     * two separate later readings against the first.
     */
    public void checkClockSkew() {
        long serverTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run even though the clock normally only moves forward.
        if(System.currentTimeMillis() < serverTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the Failed message through
     * getCause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void idleLoop() {
        for(int i=0;i<10;i++){
        }
    }

    public void checkClockProgress() {
        long serverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < serverTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long serverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < serverTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productWindow() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    public void checkClockState() {
        long serverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < serverTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop() {
        for(int i=0;i<10;i++){
        }
    }

    public int productRange() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which is slightly off
     * 12.33 and 312.55, so the difference is near -300.22 with a long tail; setScale 2 with
     * half-even rounding gives -300.22, and floatValue then returns the nearest float.
     */
    public Float subtractRounded(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int accumulateRange() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    public int factorialRange() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    public Float subtractOffsetDelta(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop() {
        for(int i=0;i<10;i++){
        }
    }

    public int multiplyRange() {

        int result =1;
        for(int i=10;i<30;i++){
            result*=i;
        }
        return  result;
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11 before it is converted to the nearest float.
     */
    public Float divideRatioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints exactly one of three messages per call, chosen by the same two-comparison sequence as
     * checkClockSkew.
     */
    public void checkClockDrift() {
        long serverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < serverTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseWrapped, every call ends in a RuntimeException whose cause carries the message
     * Failed.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the JVM default time zone, so the same string yields different
     * epoch milliseconds on machines with different zone settings.
     */
    public Long parseBaseMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing throws, so a zero result means a stack trace was printed in place of
        // a parsed value.
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long is autoboxed into the Long return type, so the result is never null.
        return  timestamp;
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

    public Long parseFixedMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

    public Long parseTimestampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

    public Float divideRatioPrecise() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

    public Long parseOffsetMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

    /**
     * Follows the same steps as subtractRounded, so it also yields -300.22 as a float.
     */
    public Float subtractSampleDelta(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSampleRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds its own formatter on each call, so no parsing state carries over between calls.
     */
    public Long parseSampleMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // 获得时间戳
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  timestamp;
    }

}

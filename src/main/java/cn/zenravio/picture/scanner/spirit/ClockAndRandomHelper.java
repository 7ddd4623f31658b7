/*
 * Collects small stand-alone helpers with no fields and no shared state: decimal arithmetic on
 * fixed constants, random integers, the current Date, parsing of a fixed date string, and clock
 * checks that print to standard output. Many methods share the same body under different names, so
 * they return the same kind of value and can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能模块：时钟/随机数辅助工具
 * 核心代码说明：提供时钟检查、随机数、固定日期解析等非核心功能
 */
public class ClockAndRandomHelper {
    public Float getOffsetFloat() {
        // A BigDecimal built from double literals carries their binary approximation, but
        // setScale(2, HALF_EVEN) rounds it away: 12.33 minus 312.55 is about -300.22, so the float
        // returned is -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomNumber() {
        // Math.random() is in [0, 1), so the product is in [0, 100000); adding 1 before the
        // truncating cast gives an int from 1 to 100000 inclusive, e.g. 0.5 gives 50000 + 1 =
        // 50001.
        return (int) (Math.random() * 100000 + 1);
    }
    public void checkClockSkew() {
        // Each branch reads the clock again, so each message compares a fresh reading against
        // startTime; the first message prints only if the system clock is set back between the
        // calls.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float getRatioFloat() {
        // Divides with scale 2 and HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrapped() {
        try {
            // The checked exception is caught at once and rethrown inside a RuntimeException, so
            // callers get an unchecked exception whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float getDeltaFloat() {
        // Same computation as getOffsetFloat, returning -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomSalt() {
        // Same range as randomNumber, 1 to 100000; each call draws on its own from Math.random, so
        // values can repeat across calls.
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float getFractionFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date nowDate() {
        // A new Date holding the current time is made on each call, so a caller can change it
        // without affecting other calls.
        Date today = new Date();
        return today;
    }
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float getQuotientFloat() {
        // Same division as getRatioFloat, returning 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date snapshotDate() {
        Date today = new Date();
        return today;
    }
    public Float getDifferenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date stampDate() {
        Date today = new Date();
        return today;
    }
    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomWeight() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float getSpanFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int randomBucket() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Long parseEpochStamp() {
        // The pattern uses HH for a 0-23 hour, and SimpleDateFormat parses in the default time
        // zone, so the milliseconds-since-epoch result from getTime() depends on the device's
        // zone.
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // timestamp starts at 0 and keeps that value if parse throws, so a failed parse returns 0
        // after the stack trace is printed.
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public Long parseEpochSeconds() {
        // Same parse as parseEpochStamp; getTime() gives milliseconds, so this also returns
        // milliseconds.
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public Long parseEpochMillis() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public Long parseEpochRecord() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public void checkClockStatus() {
        // Same three-way check as checkClockSkew.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseEpochTime() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            // Same parse and 0 fallback as parseEpochStamp.
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public Long parseEpochValue() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } return timestamp;
    }
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Date createDate() {
        Date today = new Date();
        return today;
    }
    public Date todayDate() {
        Date today = new Date();
        return today;
    }
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void checkClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate() {
        // Like nowDate, returns a fresh Date for the moment of the call.
        Date today = new Date();
        return today;
    }
}

/*
 * Holds input-free routines that share no state: fixed BigDecimal arithmetic rounded to two
 * decimals and returned as Float, parsing of one fixed date string into epoch milliseconds,
 * current-Date and random-integer helpers, clock-comparison printers, methods that always throw a
 * RuntimeException, and empty counting loops. runAllChecks calls each of them once and discards
 * every result. It catches the exceptions from the throwing methods, so the sequence reaches its
 * last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskBeta {
    
    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55 rather than the
     * decimal literals, so the raw difference has many digits. Rounding to scale 2 brings it to
     * -300.22 before floatValue converts it.
     */
    public Float computeDifference() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Same steps and the same -300.22 result as computeDifference.
     */
    public Float computeShift() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Parses with the default time zone and locale, so the milliseconds returned depend on the
     * device zone. If parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseTimestamp() {;
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long later = 0;
        try {
            Date date = st.parse("2010-12-11 12:12:21");
            later = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return later;
    }
    
    /**
     * 12.12 / 111.33 is about 0.1089, which divide rounds at scale 2 to 0.11 before the conversion
     * to float.
     */
    public Float computeRatio() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Each call returns a new Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeScore() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed. Callers must catch it to continue.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    public Date getCurrentTime() {
        return new Date();
    }
    
    /**
     * The clock is read again for each comparison, so the three branches test separate readings.
     * If the second read is not before start, the else message still prints whenever the third
     * read differs from start, for example after the clock ticks between the reads.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeAverage() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Throws exactly as abortWithError does.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Throws exactly as abortWithError does.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same fixed parse as parseTimestamp, with the same zone dependence and the same 0 on failure.
     */
    public Long parseStartTime() {;
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long later = 0;
        try {
            Date date = st.parse("2010-12-11 12:12:21");
            later = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return later;
    }
    
    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Throws exactly as abortWithError does.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void reportClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Math.random gives [0, 1), so the sum lies in [1, 100001) and the cast truncates to 1 through
     * 100000; for example, 0.5 gives 50001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Throws exactly as abortWithError does.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns a fresh current Date, like currentDate.
     */
    public Date getTimestampDate() {
        return new Date();
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeRate() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseEpoch() {;
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long later = 0;
        try {
            Date date = st.parse("2010-12-11 12:12:21");
            later = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return later;
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int generateRandom() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void checkForTimeTravel() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int nextRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Returns a fresh current Date.
     */
    public Date getDateNow() {
        return new Date();
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeGap() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeProportion() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeDelta() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Returns a fresh current Date.
     */
    public Date getSystemDate() {
        return new Date();
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int pickRandom() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeFraction() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeBalance() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Returns a fresh current Date.
     */
    public Date getNow() {
        return new Date();
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void logTimeTravel() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Ten passes over an empty statement, with no effect beyond the loop counter.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
    
    /**
     * Multiplies 10 through 29 in int arithmetic. The running product reaches 980179200 after 17,
     * and multiplying by 18 leaves int range, so Java wraps it and the result is the low 32 bits
     * of the true product.
     */
    public int productOfRange() {
        int ret = 1;
        for (int i=10; i<30; i++) {
            ret *= i;
        }
        return ret;
    }
    
    /**
     * Empty ten-pass loop, the same as busyWait.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
    
    /**
     * Empty ten-pass loop, the same as busyWait.
     */
    public void idleTen() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
    
    /**
     * Empty ten-pass loop, the same as busyWait.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the only visible effects are the printed clock
        // messages and stack traces.
        computeDifference();
        computeShift();
        parseTimestamp();
        computeRatio();
        currentDate();
        computeScore();
        // Each throwing method is wrapped so that its RuntimeException is printed and the run
        // moves on to the next call.
        try { abortWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentTime();
        checkClockDirection();
        computeAverage();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStartTime();
        checkTimeOrder();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockState();
        randomId();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getTimestampDate();
        randomNumber();
        computeRate();
        parseEpoch();
        generateRandom();
        checkForTimeTravel();
        nextRandomValue();
        getDateNow();
        computeGap();
        computeProportion();
        computeDelta();
        getSystemDate();
        computeQuotient();
        pickRandom();
        computeFraction();
        verifyClock();
        computeBalance();
        getNow();
        randomCode();
        logTimeTravel();
        busyWait();
        productOfRange();
        idleLoop();
        idleTen();
        pause();
    }
}

/*
 * Holds input-free routines that share no state: BigDecimal subtraction and division on fixed
 * operands rounded to two decimals, parsing of one fixed date string into epoch milliseconds,
 * current-Date and random-integer helpers, clock-comparison printers, methods that always throw a
 * RuntimeException, empty loops, and a fixed integer product. runAllChecks calls them in written
 * order without catching anything. Its first throwing call therefore ends the run and passes the
 * RuntimeException to whoever called runAllChecks.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskTwo3 {
    
    /**
     * Parses with the default time zone and locale, so the result depends on the device zone. A
     * ParseException prints its stack trace and leaves the return value at 0.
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
     * new BigDecimal(double) takes the exact binary values of 12.33 and 312.55, so the difference
     * has many digits until setScale rounds it to -300.22, which floatValue then returns.
     */
    public Float computeDifference() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * 12.12 / 111.33 is about 0.1089, and divide rounds it at scale 2 to 0.11.
     */
    public Float computeRatio() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Each comparison takes a new clock reading, so the branch chosen depends on separate reads.
     * The first message needs the clock to move back between reads, and the else branch also
     * catches a tick between the second and third reads.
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
     * Each call returns a new Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Math.random is in [0, 1), so after adding 1 and truncating the result runs from 1 to 100000;
     * for example, 0.25 gives 25001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same fixed parse as parseTimestamp, returning 0 on failure.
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
     * Returns a fresh current Date.
     */
    public Date getNow() {
        return new Date();
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int generateRandom() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeOffset() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Multiplies 10 through 29 as ints. The product is 980179200 after 17, and the multiplication
     * by 18 exceeds int range, so Java keeps only the low 32 bits from there on.
     */
    public int productOfRange() {
        int ret = 1;
        for (int i=10; i<30; i++) {
            ret *= i;
        }
        return ret;
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeShift() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Returns a fresh current Date.
     */
    public Date getTimestampDate() {
        return new Date();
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
     * Always throws a RuntimeException wrapping a checked Exception with message Failed. Nothing
     * inside catches it, so a caller must catch it to continue.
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
     * Same three-way clock comparison as checkClockDirection.
     */
    public void logTimeShift() {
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
    public Float computeGap() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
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
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Throws exactly as failWithError does.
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
     * Throws exactly as failWithError does.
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
     * Returns a fresh current Date.
     */
    public Date getSystemDate() {
        return new Date();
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
    public Date getCurrentTime() {
        return new Date();
    }
    
    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseDeadline() {;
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
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeAverage() {
        BigDecimal  b1=new BigDecimal(12.12);
        BigDecimal  b2=new BigDecimal(111.33);
        b1=b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN); //表示四舍六入五成双,scale为保留几位小数
        return b1.floatValue();
    }
    
    /**
     * Throws exactly as failWithError does.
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
     * Same fixed parse as parseTimestamp.
     */
    public Long parseExpiry() {;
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
     * Throws exactly as failWithError does.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex){
            throw new RuntimeException(ex);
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
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeSpan() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeMargin() {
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
    public Float computeExcess() {
        BigDecimal oBigDecimal01 = new BigDecimal(12.33);
        BigDecimal oBigDecimal02 = new BigDecimal(312.55);
        oBigDecimal01 = oBigDecimal01.subtract(oBigDecimal02);
        oBigDecimal01 = oBigDecimal01.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return oBigDecimal01.floatValue();
    }
    
    /**
     * Same 1 to 100000 range as randomId.
     */
    public int pickRandom() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseDueTime() {;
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
     * Despite its name, this involves no randomness: it computes the same wrapped int product of
     * 10 through 29 as productOfRange.
     */
    public int randomCount() {
        int ret = 1;
        for (int i=10; i<30; i++) {
            ret *= i;
        }
        return ret;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the visible effects are the printed clock messages
        // and any exception that escapes.
        parseTimestamp();
        computeDifference();
        computeRatio();
        checkClockDirection();
        checkTimeOrder();
        reportClockState();
        currentDate();
        randomId();
        parseStartTime();
        getNow();
        randomNumber();
        generateRandom();
        computeOffset();
        productOfRange();
        computeShift();
        getTimestampDate();
        verifyClock();
        parseEpoch();
        // failWithError is not wrapped in a try, so its RuntimeException leaves runAllChecks here
        // and none of the calls below it run.
        failWithError();
        logTimeShift();
        computeGap();
        computeDelta();
        computeQuotient();
        throwFailure();
        raiseError();
        getSystemDate();
        nextRandomValue();
        getCurrentTime();
        parseDeadline();
        computeAverage();
        triggerFailure();
        parseExpiry();
        abortWithError();
        busyWait();
        computeSpan();
        computeMargin();
        computeProportion();
        computeExcess();
        pickRandom();
        parseDueTime();
        idleLoop();
        idleTen();
        randomCount();
    }
}

/*
 * Groups standalone helpers that each compute or print one value from fixed inputs, random numbers
 * or the system clock; they share no fields, and start calls them one after another and keeps no
 * result. Many helpers repeat the same body under different names: a BigDecimal subtraction or
 * division rounded to two places, a parse of a fixed date string, a random integer in 1..100000, a
 * product over 10..29, a three-way clock comparison, or a wrapped exception. Because
 * throwWrappedFailure always throws, start ends at that call with a RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionStarter {
    /**
     * Both BigDecimals are built from double literals, so each holds the exact binary value of its
     * double rather than the decimal text; their difference, about -300.22, is rounded half-even
     * to two places, giving -300.22, and then narrowed to float.
     */
    public Float readScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * SimpleDateFormat reads the fixed text in the JVM's default time zone, so the returned
     * millisecond count differs between machines set to different zones; if parse threw
     * ParseException, the trace would be printed and the initial 0 returned.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    /**
     * Same computation and result as readScaledDifference.
     */
    public Float readScaledTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Each call returns a new Date holding the clock reading at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }
    public Float readScaledGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Math.random gives a value in [0, 1); scaled by 100000 and shifted by 1 it lies in [1,
     * 100001), and the int cast truncates, so the result is 1 to 100000, e.g. 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000+1);
    }
    public Float readScaledOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same parse and time-zone dependence as parseSampleTimestamp.
     */
    public Long parseSampleEpoch() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    public int randomKey() {
        return (int)(Math.random()*100000+1);
    }
    public int randomCode() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Each comparison reads the clock again instead of reusing one second reading, so the branch
     * taken depends on up to two further reads; the else-if is reached only when the first later
     * read is not below t1.
     */
    public void checkClockMonotonic() {
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same parse as parseSampleTimestamp.
     */
    public Long parseSampleMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    /**
     * Wrapping the checked Exception in a RuntimeException lets the method declare no throws
     * clause; every call ends by throwing, with the original exception, message "Failed", as the
     * cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    public int randomCount() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Same three-way clock check as checkClockMonotonic.
     */
    public void checkClockDirection() {
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    public Float readScaledMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11 before conversion to float.
     */
    public Float readScaledQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Multiplies 10 through 29 in an int; the true product far exceeds Integer.MAX_VALUE, so each
     * multiplication wraps modulo 2^32 and the returned value is the low 32 bits of the product,
     * which may be negative.
     */
    public int rangeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++){
            product *= i;
        }
        return product;
    }
    public void checkClockOrder() {
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same wrapping product as rangeProduct.
     */
    public int rangeProductCheck() {
        int product = 1;
        for(int i = 10; i < 30; i++){
            product *= i;
        }
        return product;
    }
    public Date currentDateCopy() {
        return new Date();
    }
    public Long parseSampleInstant() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomSeed() {
        return (int)(Math.random()*100000+1);
    }
    public Float readScaledDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseSampleClock() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    public Date currentDateSnapshot() {
        return new Date();
    }
    public Long parseSampleStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            String stringDate="2010-12-11 12:12:21";
            epoch=formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    /**
     * Same rounded quotient, 0.11, as readScaledQuotient.
     */
    public Float readScaledRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomToken() {
        return (int)(Math.random()*100000+1);
    }
    public Date currentDateValue() {
        return new Date();
    }
    public Float readScaledSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same as throwWrappedFailure: always throws a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    public void spinTenTimes() {
        for(int i=0; i<10; i++){
        }
    }
    public void spinShortLoop() {
        for(int i=0; i<10; i++){
        }
    }
    public void spinBriefly() {
        for(int i=0; i<10; i++){
        }
    }
    /**
     * Same wrapping product as rangeProduct.
     */
    public int factorialRange() {
        int product = 1;
        for(int i = 10; i < 30; i++){
            product *= i;
        }
        return product;
    }
    public void spinPass() {
        for(int i=0; i<10; i++){
        }
    }
    public void spinCycle() {
        for(int i=0; i<10; i++){
        }
    }
    public int rangeProductValue() {
        int product = 1;
        for(int i = 10; i < 30; i++){
            product *= i;
        }
        return product;
    }
    public void spinSteps() {
        for(int i=0; i<10; i++){
        }
    }
    public void spinRounds() {
        for(int i=0; i<10; i++){
        }
    }
    public void spinOnce() {
        for(int i=0; i<10; i++){
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Calls run strictly in this order and every return value is dropped, so only printed
        // output and thrown exceptions leave this method.
        readScaledDifference();
        parseSampleTimestamp();
        readScaledTotal();
        currentDate();
        readScaledGap();
        randomIndex();
        readScaledOffset();
        parseSampleEpoch();
        randomKey();
        randomCode();
        checkClockMonotonic();
        parseSampleMillis();
        // throwWrappedFailure always throws, so start propagates a RuntimeException from here and
        // the calls after this line are not reached.
        throwWrappedFailure();
        randomCount();
        checkClockDirection();
        parseSampleTime();
        readScaledMargin();
        readScaledQuotient();
        rangeProduct();
        checkClockOrder();
        rangeProductCheck();
        currentDateCopy();
        parseSampleInstant();
        randomSeed();
        readScaledDelta();
        parseSampleClock();
        currentDateSnapshot();
        parseSampleStamp();
        readScaledRatio();
        randomToken();
        currentDateValue();
        readScaledSpread();
        throwWrappedError();
        spinTenTimes();
        spinShortLoop();
        spinBriefly();
        factorialRange();
        spinPass();
        spinCycle();
        rangeProductValue();
        spinSteps();
        spinRounds();
        spinOnce();
    }
}

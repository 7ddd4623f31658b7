/*
 * Activity screen whose onCreate sets its layout, runs MiscOperations.runAll(), and then calls
 * runAllChecks. runAllChecks calls each helper once in a fixed order without using any result. The
 * helpers depend only on constants, the clock and Math.random, and keep no shared state. They
 * round fixed BigDecimal sums and quotients to two places, return random ints or the current Date,
 * parse one fixed date string, multiply a fixed int range, or print which way the clock moved.
 * Four failWithException helpers always throw, each caught in runAllChecks.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscOperations;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so each helper's result is independent of any earlier call.
 */
class V21Activity extends Activity {
    
    /**
     * Android instantiates activities through a public no-argument constructor, so this
     * constructor must stay.
     */
    public V21Activity() {}
    
    /**
     * new BigDecimal(double) captures the double's exact binary value, not the decimal literal.
     * The half-even setScale(2) rounds the difference to -300.22 before floatValue narrows it to a
     * float.
     */
    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * divide is given scale 2 and half-even rounding, so 12.12 / 111.33 (about 0.10886) is rounded
     * to 0.11 rather than failing for lack of a terminating expansion.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDate2() {
        return new Date();
    }
    
    public Float computeDifference2() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * With Math.random() in [0, 1), the expression spans [1, 100001), and truncation gives
     * 1..100000 inclusive. For example, 0.00001 maps to 2.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Date currentDate3() {
        return new Date();
    }
    
    /**
     * SimpleDateFormat reads the text in the default time zone, so the epoch milliseconds returned
     * vary with device settings. If parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date=sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(0);
    }
    
    /**
     * The clock is read once into time and again in each condition. Equal readings mean both fell
     * in the same millisecond. An earlier later reading is only possible if the system clock was
     * set back meanwhile.
     */
    public void checkClockDirection() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float computeQuotient2() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException, so callers
     * must catch it to keep going.
     */
    public void failWithException() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Float computeQuotient3() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void checkClockDirection2() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float computeDifference3() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int randomNumber3() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public void failWithException2() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public void failWithException3() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Float computeDifference4() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeDifference5() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Long parseFixedTime2() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date=sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(0);
    }
    
    public int randomNumber4() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * Order: layout, then MiscOperations.runAll(), then runAllChecks. runAllChecks catches the
     * exception of each failWithException call, which always throws, so none of them escapes
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an onCreate override skips super.onCreate, so
        // this call stays first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_v21);
        MiscOperations miscOperations = new MiscOperations();
        miscOperations.runAll();
        this.runAllChecks();
    }
    
    public int randomNumber5() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Float computeQuotient4() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeDifference6() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * failWithException3 is the sixth call; it and the other failWithException calls always throw,
     * and each exception is caught here, so every call runs.
     */
    public void runAllChecks() {
        // Every helper method of this class appears once in this sequence, and every return value
        // is discarded.
        this.randomNumber2();
        this.checkClockDirection2();
        this.randomNumber3();
        this.productOfRange4();
        this.productOfRange5();
        try {
            this.failWithException3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.computeDifference5();
        this.randomNumber4();
        this.computeQuotient4();
        this.checkClockDirection3();
        this.parseFixedTime3();
        this.randomNumber6();
        this.computeQuotient5();
        this.productOfRange();
        this.currentDate();
        this.currentDate2();
        this.idleLoop2();
        this.productOfRange2();
        this.computeDifference2();
        this.randomNumber();
        this.productOfRange3();
        this.currentDate3();
        this.parseFixedTime();
        this.checkClockDirection();
        this.computeQuotient2();
        try {
            this.failWithException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.computeQuotient3();
        this.computeDifference3();
        this.idleLoop3();
        this.idleLoop4();
        try {
            this.failWithException2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.computeDifference4();
        this.parseFixedTime2();
        this.randomNumber5();
        this.computeDifference6();
        this.computeDifference7();
        try {
            this.failWithException4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.currentDate4();
        this.idleLoop();
        this.computeDifference();
        this.computeQuotient();
    }
    
    public void checkClockDirection3() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same computation as computeDifference, returning -300.22 as a float.
     */
    public Float computeDifference7() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Identical to parseFixedTime; a fresh SimpleDateFormat per call keeps formatter state from
     * being shared.
     */
    public Long parseFixedTime3() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date=sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(0);
    }
    
    /**
     * Same always-throwing wrapper as failWithException.
     */
    public void failWithException4() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public int randomNumber6() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Date currentDate4() {
        return new Date();
    }
    
    public Float computeQuotient5() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Loops ten times with an empty body and has no effect.
     */
    public void idleLoop() {
        for(int i=0;i<10;i++){}
    }
    
    /**
     * Multiplies 10 through 29 into an int that starts at 1. The exact product exceeds
     * Integer.MAX_VALUE, so the int overflows and wraps, and the return value is the exact product
     * modulo 2^32 interpreted as signed.
     */
    public int productOfRange() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public void idleLoop2() {
        for(int i=0;i<10;i++){}
    }
    
    public int productOfRange2() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public int productOfRange3() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public void idleLoop3() {
        for(int i=0;i<10;i++){}
    }
    
    public int productOfRange4() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public void idleLoop4() {
        for(int i=0;i<10;i++){}
    }
    
    /**
     * Same loop as productOfRange, so it returns the same wrapped int.
     */
    public int productOfRange5() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
}

/*
 * Activity screen whose creation sets a layout, runs MiscCalculator.runAll(), and then calls
 * runAllChecks. runAllChecks invokes each helper of the class once, in a fixed order, and discards
 * every return value. The helpers work only from constants, the system clock or Math.random. They
 * return a rounded BigDecimal result, a random int, the current Date, a parsed fixed timestamp or
 * a wrapped int product, or they print a clock comparison to standard output. No helper touches
 * instance state, so their order matters only for console output and timing. The failWithException
 * helpers always throw a RuntimeException, which runAllChecks catches and prints.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every helper can be called repeatedly or in any order without affecting
 * the others.
 */
class T19Activity extends Activity {
    
    /**
     * Android creates activities reflectively through a public no-argument constructor, so this
     * constructor has to stay.
     */
    public T19Activity() {}
    
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which is slightly off
     * 12.33 and 312.55. Rounding the difference to two places with half-even gives -300.22, and
     * floatValue returns the nearest float to that.
     */
    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Passing a scale and rounding mode to divide lets a non-terminating quotient be rounded
     * instead of failing. For example, 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1..100000 inclusive. For example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public int randomNumber3() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * Always throws: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException. Callers need no throws clause but must catch it to continue.
     */
    public void failWithException() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * SimpleDateFormat parses the text in the device's default time zone, so the returned epoch
     * milliseconds differ between zones for the same text. A ParseException is printed and 0 is
     * returned in its place.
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
     * Same inputs, scale and rounding as computeQuotient, so it also yields 0.11.
     */
    public Float computeQuotient2() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void failWithException2() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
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
    
    public Date currentDate2() {
        return new Date();
    }
    
    public Date currentDate3() {
        return new Date();
    }
    
    public int randomNumber4() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public int randomNumber5() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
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
    
    public void failWithException3() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Float computeDifference2() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Long parseFixedTime4() {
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
    
    public int randomNumber6() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * time is read once, then each branch test reads the clock again, so three separate readings
     * are compared. Equality means the later read fell in the same millisecond. The first branch
     * can only be taken if the wall clock was set back between reads, because currentTimeMillis
     * follows system time adjustments.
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
    
    public Float computeDifference3() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeQuotient3() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void failWithException4() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Long parseFixedTime5() {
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
    
    /**
     * super.onCreate runs first, as Android requires of every override. Everything here then runs
     * synchronously on the main thread, so slow work in MiscCalculator.runAll() or runAllChecks
     * delays the first frame of this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_t19);
        MiscCalculator miscCalculator = new MiscCalculator();
        miscCalculator.runAll();
        this.runAllChecks();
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
    
    public int randomNumber7() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * The failWithException calls always throw; each is caught here, so the calls after it
     * still run.
     */
    public void runAllChecks() {
        // Each helper of this class is called exactly once below, and no return value is kept.
        this.randomNumber4();
        this.parseFixedTime3();
        try { this.failWithException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.parseFixedTime4();
        this.checkClockDirection();
        this.productOfRange5();
        try { this.failWithException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.checkClockDirection2();
        this.productOfRange6();
        this.idleLoop();
        this.currentDate4();
        this.parseFixedTime6();
        this.checkClockDirection4();
        this.productOfRange();
        this.productOfRange2();
        this.randomNumber();
        this.randomNumber3();
        try { this.failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.parseFixedTime();
        this.computeQuotient2();
        try { this.failWithException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomNumber2();
        this.parseFixedTime2();
        this.currentDate2();
        this.productOfRange3();
        this.currentDate3();
        this.randomNumber5();
        this.productOfRange4();
        this.computeDifference2();
        this.randomNumber6();
        this.computeDifference3();
        this.computeQuotient3();
        this.parseFixedTime5();
        this.checkClockDirection3();
        this.randomNumber7();
        this.randomNumber8();
        this.randomNumber9();
        this.currentDate5();
        this.computeDifference();
        this.computeQuotient();
        this.currentDate();
    }
    
    public int randomNumber8() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Date currentDate4() {
        return new Date();
    }
    
    public int randomNumber9() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * Same parse as parseFixedTime. A new SimpleDateFormat is built per call, so no formatter
     * instance is shared between calls or threads.
     */
    public Long parseFixedTime6() {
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
    
    public Date currentDate5() {
        return new Date();
    }
    
    /**
     * Same three-read clock comparison as checkClockDirection; the outcome is reported only by the
     * printed line.
     */
    public void checkClockDirection4() {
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
     * Multiplies 10 through 29 in int arithmetic. The true product exceeds Integer.MAX_VALUE, so
     * Java wraps each overflowing step, and the result is the low 32 bits of the true product read
     * as a signed int.
     */
    public int productOfRange() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    /**
     * Identical loop to productOfRange, so it returns the same wrapped value.
     */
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
    
    public int productOfRange4() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public int productOfRange5() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    public int productOfRange6() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    
    /**
     * Runs ten empty iterations and produces no result or side effect.
     */
    public void idleLoop() {
        for(int i=0;i<10;i++){}
    }
}

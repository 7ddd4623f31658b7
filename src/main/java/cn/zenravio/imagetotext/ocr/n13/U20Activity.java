/*
 * Activity screen that, when created, sets its layout, runs MiscRoutines.runAll(), and then calls
 * runAllChecks. runAllChecks calls each helper of the class exactly once in a fixed order and
 * ignores their results. The helpers share no fields. Each one computes from constants, the clock
 * or Math.random: two-place BigDecimal results, random ints in 1..100000, the current Date, epoch
 * milliseconds for a fixed date string, or a wrapped int product, while the clock-direction
 * helpers only print. Five failWithException helpers always throw, and runAllChecks catches each
 * one so the sequence reaches its end.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscRoutines;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state of its own, so no helper's result depends on which helpers ran before it.
 */
class U20Activity extends Activity {
    
    /**
     * A public no-argument constructor is what Android uses to instantiate an activity, so it must
     * remain.
     */
    public U20Activity() {}
    
    /**
     * Math.random() returns a value in [0, 1). Scaling by 100000, adding 1 and truncating gives an
     * int from 1 to 100000. For example, 0.99999 becomes 100000.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    /**
     * The scale-2, half-even divide rounds the non-terminating quotient instead of raising an
     * ArithmeticException. For example, 12.12 / 111.33 ≈ 0.10886 becomes 0.11.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeQuotient2() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Both BigDecimals are built from doubles, so they carry the doubles' exact binary values
     * rather than the decimal literals. setScale(2, half-even) brings the difference back to
     * -300.22 before the float conversion.
     */
    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * The checked Exception is rethrown wrapped in a RuntimeException, so this method never
     * returns normally and each caller must catch it.
     */
    public void failWithException() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Float computeQuotient3() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeDifference2() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * The first reading is stored, and each of the two comparisons takes a fresh reading. "Time
     * stood still" means the comparison ran within the same millisecond. The backwards branch
     * needs the system clock to be adjusted between reads.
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
     * The parse uses the device's default time zone and locale, so the same string maps to
     * different epoch milliseconds on differently configured devices. On a ParseException the
     * trace is printed and 0 is returned.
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
    
    public void failWithException2() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Float computeQuotient4() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float computeDifference3() {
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
    
    public Date currentDate2() {
        return new Date();
    }
    
    public Date currentDate3() {
        return new Date();
    }
    
    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public void failWithException3() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Date currentDate4() {
        return new Date();
    }
    
    public int randomNumber3() {
        return (int) ((Math.random() * 100000) + 1);
    }
    
    public Float computeQuotient5() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void failWithException4() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public Float computeQuotient6() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * The Android lifecycle requires super.onCreate to be called first. The layout is set before
     * MiscRoutines.runAll() and runAllChecks, and both run to completion on the main thread before
     * onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_u20);
        MiscRoutines miscRoutines = new MiscRoutines();
        miscRoutines.runAll();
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
    
    public Float computeQuotient7() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        return big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * The failWithException helpers always throw; each such call is caught here so the later calls
     * are still reached through this method.
     */
    public void runAllChecks() {
        // Every helper in this class is called once below, and all return values are dropped.
        // Moving a try/catch off a failWithException call would let its exception end the method
        // early.
        try { this.failWithException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.computeDifference3();
        this.parseFixedTime3();
        this.currentDate3();
        try { this.failWithException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.currentDate4();
        this.computeQuotient5();
        this.computeQuotient6();
        this.computeQuotient7();
        this.idleLoop3();
        this.checkClockDirection4();
        this.computeDifference4();
        this.parseFixedTime4();
        this.idleLoop();
        this.productOfRange();
        this.productOfRange2();
        this.computeQuotient2();
        this.currentDate();
        this.productOfRange3();
        this.computeDifference();
        try { this.failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.computeQuotient3();
        this.computeDifference2();
        this.checkClockDirection();
        this.checkClockDirection2();
        this.parseFixedTime();
        this.computeQuotient4();
        this.parseFixedTime2();
        this.currentDate2();
        this.randomNumber2();
        this.productOfRange4();
        this.randomNumber3();
        try { this.failWithException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.checkClockDirection3();
        this.productOfRange5();
        // failWithException5 is the last throwing call. Without this catch, productOfRange6,
        // currentDate5, randomNumber, computeQuotient and idleLoop2 would be skipped.
        try { this.failWithException5(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.productOfRange6();
        this.currentDate5();
        this.randomNumber();
        this.computeQuotient();
        this.idleLoop2();
    }
    
    /**
     * Same always-throwing wrapper as failWithException; the RuntimeException carries the original
     * Exception as its cause.
     */
    public void failWithException5() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * Same three-reading comparison as checkClockDirection, printing one of the three messages.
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
    
    public Float computeDifference4() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDate5() {
        return new Date();
    }
    
    /**
     * Same default-time-zone parse as parseFixedTime, with a fresh formatter each call so no
     * SimpleDateFormat instance is shared.
     */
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
    
    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void idleLoop() {
        for(int i=0;i<10;i++){}
    }
    
    /**
     * Multiplies the ints 10 through 29 into product, which starts at 1. The real product is far
     * above Integer.MAX_VALUE, so int overflow wraps and the value returned is the true product
     * modulo 2^32, read as signed.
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
    
    public void idleLoop3() {
        for(int i=0;i<10;i++){}
    }
    
    /**
     * Same loop as productOfRange, returning the same wrapped int.
     */
    public int productOfRange6() {
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
}

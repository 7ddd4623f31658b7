/*
 * Sets its layout in onCreate, runs SpiritPreloader's runAllChecks, then calls its own
 * runAllChecks with no handler around it. Its methods hold no fields and share no state. Each
 * builds a result from literals, the system clock or Math.random, and runAllChecks drops every
 * result. The seventh call in that list, throwFailure4, always throws a RuntimeException, which
 * leaves runAllChecks and then onCreate, so the calls listed after it are not reached on this
 * path.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritPreloader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, unlike the two package-private activities beside it, so it can be referenced from other
 * packages; it declares no fields.
 */
public class Db29Activity extends Activity {

    /**
     * An explicit no-argument constructor, which the platform needs in order to instantiate an
     * activity reflectively.
     */
    public Db29Activity() {}

    /**
     * Returns an int from 1 to 100000: Math.random() is below 1, so the scaled value is below
     * 100000, and the +1 before truncation lifts the floor from 0 to 1.
     */
    public int randomNumber1() {
        return (int)(Math.random()*100000 + 1);
    }


    /**
     * Returns a new Date set to the current time in milliseconds; nothing is cached, so each call
     * reads the clock again.
     */
    public Date currentDate1() {
        return new Date();
    }

    
    /**
     * The result depends on the default time zone because SimpleDateFormat interprets the pattern
     * in it. The local timestamp stays 0 only if parse throws, and it is autoboxed on return.
     */
    public Long parseFixedTime1() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        // A formatter is created per call; SimpleDateFormat keeps mutable parsing state, so a
        // shared instance would need external synchronisation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed. The catch converts the checked exception into an unchecked one, so no throws clause
     * is needed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }




    public Long parseFixedTime2() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }



    public Date currentDate2() {
        return new Date();
    }

    

    public Date currentDate3() {
        return new Date();
    }

    
    public Long parseFixedTime3() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    
    /**
     * Takes start, then compares it against two separate later readings, one per condition. The
     * first branch runs only if the clock moved backwards between reads, the second only if the
     * second reading still equals start, and otherwise the third prints.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }

    
    public int randomNumber2() {
        return (int)(Math.random()*100000 + 1);
    }

    
    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The BigDecimal(double) constructor captures each literal's exact binary value. divide(d2, 2,
     * HALF_EVEN) fixes the scale at 2, so 0.10886… rounds to 0.11, which floatValue then turns
     * into the nearest float.
     */
    public Float computeRatio1() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }

    
    public Float computeRatio2() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    public Date currentDate4() {
        return new Date();
    }


    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public Long parseFixedTime4() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate5() {
        return new Date();
    }

    
    public void checkClock4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }

    
    public int randomNumber3() {
        return (int)(Math.random()*100000 + 1);
    }


    /**
     * Order matters: super.onCreate runs before setContentView, then the helper's checks, then
     * this class's list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_db29);
new SpiritPreloader().runAllChecks();
        // No handler here: the RuntimeException thrown by throwFailure4 inside runAllChecks
        // propagates out of onCreate.
        runAllChecks();
   }

    
    public int randomNumber4() {
        return (int)(Math.random()*100000 + 1);
    }

    
    /**
     * Subtracts the exact double expansions, giving about -300.22000000000001, then rounds to two
     * places with half-even, yielding -300.22 before conversion to float.
     */
    public Float computeDifference1() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    public void checkClock5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    
    /**
     * Results of every call are ignored. Because throwFailure4 is the seventh call and always
     * throws, only randomNumber2 through emptyLoop2 complete before control leaves this method.
     */
    public void runAllChecks () {
    
        randomNumber2();
        computeRatio1();
        computeRatio2();
        checkClock3();
        parseFixedTime4();
        emptyLoop2();
        // Throws here, so factorialProduct7 and every later call in the list are skipped.
        throwFailure4();
        factorialProduct7();
        computeDifference1();
        currentDate6();
        currentDate7();
        computeRatio3();
        checkClock8();
        factorialProduct1();
        emptyLoop1();
        throwFailure1();
        factorialProduct2();
        factorialProduct3();
        factorialProduct4();
        factorialProduct5();
        parseFixedTime2();
        currentDate2();
        currentDate3();
        parseFixedTime3();
        checkClock1();
        throwFailure2();
        checkClock2();
        throwFailure3();
        currentDate4();
        factorialProduct6();
        currentDate5();
        checkClock4();
        randomNumber3();
        randomNumber4();
        checkClock5();
        checkClock6();
        randomNumber5();
        checkClock7();
        randomNumber1();
        currentDate1();
        parseFixedTime1();
    }


    /**
     * Same as currentDate1; returns a fresh Date for the current instant.
     */
    public Date currentDate6() {
        return new Date();
    }

    
    public void checkClock6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date currentDate7() {
        return new Date();
    }


    public int randomNumber5() {
        return (int)(Math.random()*100000 + 1);
    }


    public Float computeRatio3() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-way clock comparison as checkClock1. Because the clock is read separately in each
     * condition, a reading that changes between the tests falls through to the final message.
     */
    public void checkClock8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Product of the 20 integers 10 to 29 kept in an int. At i = 18 the running total 980179200 ×
     * 18 passes Integer.MAX_VALUE, so the multiplication wraps modulo 2^32 from there and the
     * wrapped result is what returns.
     */
    public int factorialProduct1() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }



    /**
     * Counts i from 0 to 9 with nothing in the body; no value escapes the method.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public int factorialProduct2() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }

    public int factorialProduct3() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }


    public int factorialProduct4() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }

    public int factorialProduct5() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }

    public int factorialProduct6() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }

    /**
     * Same ten-iteration empty loop as emptyLoop1.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    
    /**
     * Same computation as factorialProduct1, so it returns the same wrapped int every time.
     */
    public int factorialProduct7() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }
}

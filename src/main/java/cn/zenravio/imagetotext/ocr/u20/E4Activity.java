/*
 * Sets its layout in onCreate, calls TimeMathHelperThree's runAllChecks, then runs this class's
 * own runAllChecks. The methods keep no fields and share no state. Each derives a value from
 * literals, the system clock or Math.random, and the caller throws every result away. Unlike in
 * D3Activity and Db29Activity, the throwing calls here are guarded one by one, so control reaches
 * currentDate2 at the end of the list.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelperThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields; each method's outcome depends only on its locals, the clock and
 * the random generator.
 */
class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * The two conditions each take a fresh clock reading, so the branch chosen depends on two
     * later readings. Start 500 with readings 500 then 500 prints the second message, while 500
     * then 501 reaches the else.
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


    /**
     * Each call builds a new Date from the current time; no instance is kept.
     */
    public Date currentDate1() {
        return new Date();
    }


    /**
     * Range 1 to 100000: Math.random() < 1 bounds the scaled value below 100000, +1 shifts it, and
     * the int cast truncates toward zero.
     */
    public int randomNumber1() {
        return (int)(Math.random()*100000 + 1);
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    
    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so the
     * method needs no throws clause and callers must catch it to continue.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Divides at scale 2 with half-even rounding, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11. The
     * BigDecimal(double) inputs are the literals' exact binary values, which do not change the
     * rounded result here.
     */
    public Float computeRatio1() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    
    public int randomNumber2() {
        return (int)(Math.random()*100000 + 1);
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

    
    /**
     * The exact difference of the two double expansions is about -300.22000000000001; setScale(2,
     * HALF_EVEN) drops the tail to -300.22, then floatValue gives the nearest float.
     */
    public Float computeDifference1() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    public int randomNumber3() {
        return (int)(Math.random()*100000 + 1);
    }

    
    /**
     * Interprets the fixed literal in the device's default time zone, so the epoch value differs
     * across zones; 0 would be returned only if parse threw.
     */
    public Long parseFixedTime1() {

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


    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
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

    
    public int randomNumber4() {
        return (int)(Math.random()*100000 + 1);
    }

    
    public Float computeRatio2() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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
     * Identical to computeDifference1; returns -300.22 as a float.
     */
    public Float computeDifference2() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    public int randomNumber5() {
        return (int)(Math.random()*100000 + 1);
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


    public Date currentDate4() {
        return new Date();
    }


    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }


    public Date currentDate5() {
        return new Date();
    }


    public int randomNumber6() {
        return (int)(Math.random()*100000 + 1);
    }


    /**
     * First of the four throwing methods reached in runAllChecks, at the guarded call after
     * currentDate5.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }


    public Float computeDifference3() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }




    /**
     * super.onCreate runs first, then the layout, then the helper's checks and this class's list;
     * a throw from the helper's call is not caught here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_e4);
new TimeMathHelperThree().runAllChecks();
        runAllChecks();
   }

    
    
    /**
     * The throwFailure calls always throw, so each RuntimeException is caught where it is raised
     * and the sequence continues.
     */
    public void runAllChecks () {
    
        // Return values throughout the list are discarded; only the order of calls and the handled
        // throws shape the flow.
        computeDifference1();
        parseFixedTime1();
        checkClock4();
        randomNumber4();
        parseFixedTime3();
        randomNumber5();
        currentDate4();
        currentDate5();
        // Catching RuntimeException is enough, since throwFailure4 declares nothing checked and
        // rethrows its exception wrapped as unchecked.
        try {
            throwFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber7();
        randomNumber8();
        emptyLoop5();
        checkClock5();
        factorialProduct1();
        randomNumber1();
        currentDate3();
        emptyLoop1();
        try {
            throwFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProduct2();
        emptyLoop2();
        computeRatio1();
        checkClock2();
        randomNumber2();
        factorialProduct3();
        checkClock3();
        emptyLoop3();
        randomNumber3();
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTime2();
        computeRatio2();
        computeDifference2();
        parseFixedTime4();
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber6();
        computeDifference3();
        // Repeats the same fixed parse as parseFixedTime1, so both yield the same epoch value in a
        // given time zone.
        parseFixedTime5();
        emptyLoop4();
        computeRatio3();
        checkClock1();
        currentDate1();
        // Reaching this final call needs all four try blocks above. Removing any one lets a
        // RuntimeException end the list early and, since onCreate has no handler, leave onCreate
        // too.
        currentDate2();
    }


    /**
     * Another independent draw from 1 to 100000.
     */
    public int randomNumber7() {
        return (int)(Math.random()*100000 + 1);
    }


    /**
     * A new SimpleDateFormat per call, as in the other parse methods, so no formatter state is
     * shared between calls.
     */
    public Long parseFixedTime5() {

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


    public int randomNumber8() {
        return (int)(Math.random()*100000 + 1);
    }

    
    public Float computeRatio3() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    /**
     * Reads start once, then each condition reads the clock again. The else branch runs when the
     * first reading is not below start and the second is not equal to it.
     */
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
     * Multiplies i = 10 to 29 into an int: 10 × 11 × … × 17 is 980179200, and × 18 exceeds
     * Integer.MAX_VALUE, so later products wrap modulo 2^32 and the returned value is that wrapped
     * number.
     */
    public int factorialProduct1() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }


    /**
     * Ten empty iterations; nothing is computed or returned.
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

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProduct3() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
            
        }
        return total;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of five identical empty loops in this class, each called once from runAllChecks.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

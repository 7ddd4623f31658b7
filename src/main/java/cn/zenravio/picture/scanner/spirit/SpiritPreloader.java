/*
 * Collects independent helpers that each derive a value from constants, the current clock or
 * Math.random, print the result of a clock comparison, or throw a wrapped exception. The class
 * keeps no fields, so no call depends on another. runAllChecks runs them in declaration order and
 * discards every return value. It catches the RuntimeException from each fail method and prints
 * its stack trace, so the sequence continues past those calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritPreloader {

    public void pauseOne() {
        for(int i = 0; i < 10; i++){

        }

    }

    public void pauseTwo() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The int cast truncates, bounding the result to 1..100000: a draw of 0.0 gives 1, and
     * 0.999995 gives 99999.5 + 1 = 100000.5, truncated to 100000.
     */
    public int randomValue() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Parses a fixed text with the given pattern in the default time zone and returns epoch
     * milliseconds; a ParseException is printed and leaves the result at 0.
     */
    public Long parseFixedTimeOne() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Date currentDate() {
        return new Date();
    }


    /**
     * Same fixed parse as parseFixedTimeOne, giving the same milliseconds on one JVM.
     */
    public Long parseFixedTimeThree() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimeTwo() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause.
     */
    public void failLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInRange() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Identical to failLoud, so it always throws a RuntimeException whose cause has the message
     * Failed.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseThree() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Identical to failLoud; runAllChecks catches its exception.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void pauseFour() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Repeats parseFixedTimeOne and returns the same value.
     */
    public Long parseFixedTimeFour() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int randomSeed() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Each BigDecimal holds the exact binary value of its double literal; subtracting and rounding
     * to two places with HALF_EVEN gives -300.22, then the nearest float.
     */
    public Float getSampleDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Reads the clock once, then compares fresh readings with it: below means the clock stepped
     * back, equal means the same millisecond, otherwise time moved on. The else-if takes its own
     * reading, so the two tests can see different values.
     */
    public void checkClockTwo() {
        long time = System.currentTimeMillis() ;

        if(System.currentTimeMillis() <time) {

             System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

             System.out.println("Time stood still!") ;
        } else {

             System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * The int product of factors 10 through 29 wraps modulo 2^32: after factor 15 it is 3603600,
     * and it first passes Integer.MAX_VALUE when multiplied by 18, so the returned value is not
     * the true product.
     */
    public int productOfRangeOne() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

             product *=factor ;
        }

        return product;
    }

    public Float getOffsetDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void checkClockThree() {
        long time =  System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
             System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

             System.out.println("Time stood still!") ;
        } else {
             System.out.println("Ok, time still moving forward") ;        }
    }

    /**
     * Same clock comparison as checkClockTwo.
     */
    public void checkClockFour() {
        long time =  System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
             System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

             System.out.println("Time stood still!") ;
        } else {
             System.out.println("Ok, time still moving forward") ;        }
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeThree() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

            product *=factor ;
        }

        return product;
    }

    public int productOfRangeTwo() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

             product *=factor ;
        }

        return product;
    }

    public void pauseFive() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Same clock comparison as checkClockTwo, with the same three possible messages.
     */
    public void checkClockFive() {
        long time =  System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
             System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

             System.out.println("Time stood still!") ;
        } else {
             System.out.println("Ok, time still moving forward") ;        }
    }

    public void pauseSix() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Float getFixedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * divide with scale 2 and HALF_EVEN turns the non-terminating 12.12 / 111.33, about 0.1089,
     * into 0.11 instead of throwing ArithmeticException.
     */
    public Float getScaledQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue() ;
    }


    public Float getTruncatedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void pauseSeven() {
        for(int i = 0; i < 10; i++){

        }

    }


    public void checkClockOne() {
        long time =  System.currentTimeMillis();

        if(System.currentTimeMillis() <time) {

             System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

             System.out.println("Time stood still!") ;
        } else {

             System.out.println("Ok, time still moving forward") ;
        }
    }

    public void pauseEight() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Same quotient as getScaledQuotient, 0.11.
     */
    public Float getScaledQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue() ;
    }

    public void pauseTwelveth() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Long parseFixedTimeFive() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns the same wrapped int as productOfRangeOne.
     */
    public int productOfRangeFive() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

             product *=factor ;
        }

        return product;
    }

    public Float getScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as getSampleDifference.
     */
    public Float getRoundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void pauseEleven() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Long parseFixedTimeSix() {
        // 指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int productOfRangeFour() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

             product *=factor ;
        }

        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        pauseOne();
        pauseTwo();
        nowDate();
        randomValue();
        parseFixedTimeOne();
        currentDate();
        parseFixedTimeThree();
        parseFixedTimeTwo();
        // Each fail method always throws, so its call is caught here and its trace printed,
        // letting the calls below still run.
        try { failLoud(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInRange();
        try { failNow(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseThree();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failWithWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseFour();
        parseFixedTimeFour();
        randomSeed();
        getSampleDifference();
        checkClockTwo();
        productOfRangeOne();
        getOffsetDifference();
        checkClockThree();
        checkClockFour();
        productOfRangeThree();
        productOfRangeTwo();
        pauseFive();
        checkClockFive();
        pauseSix();
        getFixedDifference();
        getScaledQuotient();
        getTruncatedDifference();
        pauseSeven();
        checkClockOne();
        pauseEight();
        getScaledQuotientAlt();
        pauseTwelveth();
        parseFixedTimeFive();
        productOfRangeFive();
        getScaledDifference();
        getRoundedDifference();
        pauseEleven();
        parseFixedTimeSix();
        // Last step; every value computed above is discarded, so the only visible output is the
        // printed clock messages and stack traces.
        productOfRangeFour();
    }
}

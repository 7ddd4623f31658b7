/*
 * Holds independent helpers that each derive a value from constants, the clock or Math.random,
 * print the outcome of a clock comparison, or throw a wrapped exception. The class has no fields,
 * so no helper depends on another having run. runAll calls them in declaration order and discards
 * every result. Because nothing in runAll catches the exception from failWithWrapped, the calls
 * after it never execute and runAll ends by throwing that RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanPreloaderC {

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
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates to 1..100000 inclusive; a draw of 0.5 yields 50001.
     */
    public int randomValue() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * The text is parsed in the JVM's default time zone, so the epoch milliseconds returned differ
     * between zones; on a ParseException the trace is printed and 0 is returned.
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
     * Same parse as parseFixedTimeOne, so both return equal milliseconds on the same JVM.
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
     * Same 1..100000 range as randomValue, with each call drawing independently.
     */
    public int randomInRange() {
        return (int) (Math.random() * 100000 + 1);
    }


    public void pauseThree() {
        for(int i = 0; i < 10; i++){

        }

    }

    public void pauseFour() {
        for(int i = 0; i < 10; i++){

        }

    }


    public void pauseFive() {
        for(int i = 0; i < 10; i++){

        }

    }


    public int randomSeed() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * is only close to -300.22; setScale(2, HALF_EVEN) rounds it to -300.22 before conversion to
     * the nearest float.
     */
    public Float getSampleDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Compares one clock reading against fresh readings: a later value below it means the system
     * clock stepped back, equality means both reads fell in the same millisecond, and otherwise
     * time advanced. The else-if reads the clock again, so the two tests may see different values.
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


    public void pauseSix() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Returns the same rounded -300.22 as getSampleDifference.
     */
    public Float getOffsetDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same three-way clock check as checkClockTwo, printing one of its three messages.
     */
    public void checkClockThree() {
        long time =  System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if(System.currentTimeMillis() ==time) {

            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;        }
    }

    public void pauseSeven() {
        for(int i = 0; i < 10; i++){

        }

    }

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
     * Multiplies the factors 10 through 29 in int arithmetic, which wraps on overflow, so only the
     * low 32 bits of the product are returned: the running product is 980179200 after factor 17,
     * and multiplying by 18 already exceeds Integer.MAX_VALUE.
     */
    public int productOfRangeTwo() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

            product *=factor ;
        }

        return product;
    }

    public void pauseEight() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Float getFixedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Passing scale 2 to divide rounds 12.12 / 111.33, about 0.1089, to 0.11 with HALF_EVEN, so
     * the non-terminating quotient raises no ArithmeticException.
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

    public void pauseNine() {
        for(int i = 0; i < 10; i++){

        }

    }

    public int randomRangeAlt() {
        return (int) (Math.random()*100000+1);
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


    public void pauseTen() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Same computation as getScaledQuotient, returning 0.11.
     */
    public Float getScaledQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue() ;
    }

    public void pauseEleven() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Float getRoundedQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue() ;
    }

    public void pauseTwelve() {
        for(int i = 0; i < 10; i++){

        }

    }

    public void pauseThirteen() {
        for(int i = 0; i < 10; i++){

        }

    }

    public Float getScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateAlt() {
        return new Date();
    }

    public int randomSeedAlt() {
        return (int) (Math.random()*100000+1);
    }

    public void pauseFourteen() {
        for(int i = 0; i < 10; i++){

        }

    }

    public void pauseFifteen() {
        for(int i = 0; i < 10; i++){

        }

    }

    /**
     * Throws a checked Exception and at once rethrows it wrapped, so callers get an unchecked
     * RuntimeException whose cause carries the message Failed.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same wrapped product as productOfRangeTwo; runAll never reaches it because an earlier call
     * throws.
     */
    public int productOfRangeOne() {
        int product = 1 ;

        for(int factor = 10 ; factor <30 ; factor++){

            product *=factor ;
        }

        return product;

    }

    /**
     * Same wrapping as failWithWrapped; runAll does not reach it.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        pauseOne();
        pauseTwo();
        nowDate();
        randomValue();
        parseFixedTimeOne();
        currentDate();
        parseFixedTimeThree();
        parseFixedTimeTwo();
        randomInRange();
        pauseThree();
        pauseFour();
        pauseFive();
        randomSeed();
        getSampleDifference();
        checkClockTwo();
        pauseSix();
        getOffsetDifference();
        checkClockThree();
        pauseSeven();
        checkClockFour();
        productOfRangeTwo();
        pauseEight();
        getFixedDifference();
        getScaledQuotient();
        getTruncatedDifference();
        pauseNine();
        randomRangeAlt();
        checkClockOne();
        pauseTen();
        getScaledQuotientAlt();
        pauseEleven();
        getRoundedQuotientAlt();
        pauseTwelve();
        pauseThirteen();
        getScaledDifference();
        nowDateAlt();
        randomSeedAlt();
        pauseFourteen();
        pauseFifteen();
        // failWithWrapped throws and runAll does not catch it, so execution leaves here and
        // currentDateAlt, productOfRangeOne and failNow are skipped.
        failWithWrapped();
        currentDateAlt();
        productOfRangeOne();
        failNow();
    }
}

/*
 * Groups self-contained routines that compute fixed decimal results, parse a fixed timestamp, draw
 * random integers, read the clock, throw, or run loops; the class has no fields, so no method
 * depends on another's state. runAllSteps invokes them one after another and drops every return
 * value. The only visible effects are console lines, printed stack traces and the exception thrown
 * by throwExceptionOne, which ends that sequence early.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoaderTwo {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, slightly off 12.33 and
     * 312.55, so the difference carries long tail digits; setScale(2, HALF_EVEN) trims it to
     * -300.22 before the float conversion.
     */
    public Float subtractFloatOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each branch condition reads the clock anew instead of comparing against one saved second
     * reading. The first test checks whether the wall clock stepped back, and the second checks
     * whether the same millisecond is still current; if the millisecond ticks between the two
     * reads, the last message prints.
     */
    public void checkTimeOne() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkTimeOne, with the same messages.
     */
    public void checkTimeTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date for the moment of the call; runAllSteps ignores it.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * SimpleDateFormat interprets the text in the JVM default time zone, so the returned epoch
     * milliseconds differ between zones for the same literal.
     */
    public Long parseDateOne() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so a failed parse returns 0 after printing the stack trace
        // rather than throwing.
        long timestamp = 0;
        try {
            timestamp = s.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    public Long parseDateTwo() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = s.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example 0.999995 gives 100000.5, truncated to 100000.
     */
    public int randomIntOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Divides with two decimal places and HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11. The scale argument also keeps divide from throwing on a
     * non-terminating quotient.
     */
    public Float divideFloatOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to divideFloatOne and returns the same 0.11.
     */
    public Float divideFloatTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDateThree() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = s.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    public void checkTimeThree() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float subtractFloatFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideFloatFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats the clock check of checkTimeOne.
     */
    public void checkTimeFour() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseDateFour() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = s.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    public Float divideFloatFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeFive() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFloatSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeSix() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == l){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown wrapped in a
     * RuntimeException, so this method never returns normally and needs no throws clause.
     */
    public void throwExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideFloatEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Repeats subtractFloatOne and yields -300.22 as a float, which is only the nearest binary
     * value.
     */
    public Float subtractFloatFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parseDateFive() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = s.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * Behaves exactly as throwExceptionOne.
     */
    public void throwExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon is the whole loop body, so it only counts i from 0 to 9 and leaves no result.
     */
    public void emptyLoopOne() {
        for(int i=0; i< 10; i++);
    }

    public void emptyLoopTwo() {
        for(int i=0; i< 10; i++);
    }

    /**
     * p wraps around silently once the product passes Integer.MAX_VALUE: 10 through 17 multiply to
     * 980179200, and times 18 gives 17643225600, beyond the int range. The returned value is
     * therefore the low 32 bits of the true product of 10..29, read as a signed int.
     */
    public int productLoopOne() {
        int p = 1;
        for(int i=10; i<30; i++){
            p*=i;
        }
        return p;
    }

    public void emptyLoopThree() {
        for(int i=0; i< 10; i++);
    }

    public void emptyLoopFour() {
        for(int i=0; i< 10; i++);
    }

    public void emptyLoopFive() {
        for(int i=0; i< 10; i++);
    }

    /**
     * Same wrapping product as productLoopOne.
     */
    public int productLoopTwo() {
        int p = 1;
        for(int i=10; i<30; i++){
            p*=i;
        }
        return p;
    }

    public void emptyLoopSix() {
        for(int i=0; i< 10; i++);
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        subtractFloatOne();
        checkTimeOne();
        checkTimeTwo();
        currentDateOne();
        parseDateOne();
        parseDateTwo();
        randomIntOne();
        divideFloatOne();
        divideFloatTwo();
        divideFloatThree();
        subtractFloatTwo();
        subtractFloatThree();
        parseDateThree();
        checkTimeThree();
        randomIntTwo();
        subtractFloatFour();
        randomIntThree();
        divideFloatFour();
        checkTimeFour();
        parseDateFour();
        divideFloatFive();
        checkTimeFive();
        divideFloatSix();
        divideFloatSeven();
        checkTimeSix();
        // throwExceptionOne always throws, so the RuntimeException propagates out of runAllSteps
        // here and none of the calls below it run unless that method changes.
        throwExceptionOne();
        randomIntFour();
        divideFloatEight();
        currentDateTwo();
        subtractFloatFive();
        subtractFloatSix();
        subtractFloatSeven();
        currentDateThree();
        parseDateFive();
        throwExceptionTwo();
        emptyLoopOne();
        emptyLoopTwo();
        productLoopOne();
        emptyLoopThree();
        emptyLoopFour();
        emptyLoopFive();
        productLoopTwo();
        emptyLoopSix();
    }
}

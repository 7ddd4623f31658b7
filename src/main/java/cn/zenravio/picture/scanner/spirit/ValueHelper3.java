/*
 * Gathers field-free methods that each build one value from constants, the clock or the random
 * generator, sharing nothing, so any call order gives the same kinds of result. The numbered
 * copies repeat a few bodies. They produce a two-place BigDecimal ratio or difference as Float, an
 * int from 1 to 100000, and a wrapped int product. They also yield a fixed date string as epoch
 * milliseconds in the default zone, a Date snapshot, a clock comparison written to standard
 * output, an empty loop, or a method that always throws an unchecked exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueHelper3 {
    public Float getRatioOne() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10886; half-even rounding at two places gives 0.11, returned
        // as 0.11f. Passing the scale and rounding mode keeps divide from throwing on an endless
        // expansion.
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float getDiffOne() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        // The subtraction gives -300.22 plus the small error carried from the double constructors;
        // setScale removes it, and floatValue returns the float nearest -300.22.
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomOne() {
        // Truncating random × 100000 + 1 gives 1 to 100000: a random of 0 gives 1, one of 0.99999
        // gives 100000.
        return (int)(Math.random()*100000+1);
    }

    public void throwFailureOne() {
        try {
            // The checked exception is wrapped, so every call ends by throwing RuntimeException
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float getDiffTwo() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomTwo() {
        return (int)(Math.random()*100000+1);
    }

    public Long parseTimestampOne() {
        // HH reads 12:12:21 on a 24-hour clock; the format's default time zone fixes the instant,
        // so the result only matches between devices set to the same zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A parse failure leaves ts at 0; the exception is printed but not rethrown.
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentDateOne() {
        // A fresh Date per call, captured at the moment of the call.
        Date date = new Date();
        return date;
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float getRatioTwo() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomThree() {
        return (int)(Math.random()*100000+1);
    }

    public int randomFour() {
        return (int)(Math.random()*100000+1);
    }

    public Float getDiffThree() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomFive() {
        return (int)(Math.random()*100000+1);
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public Float getRatioThree() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // The later comparisons each take a new reading; the first branch fires only if the wall
        // clock moved backwards after start was read.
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomSix() {
        return (int)(Math.random()*100000+1);
    }

    public void checkClockTwo() {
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

    public Long parseTimestampThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float getDiffFour() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productThree() {
        int prod = 1;
        // Twenty factors from 10 to 29; the running int product overflows part-way and wraps, so
        // the low 32 bits of the true product are returned, identical on every call.
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void idleLoopFive() {
        // No body, so nothing happens.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFour() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFive() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void checkClockThree() {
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

    public Float getRatioFour() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public int productSix() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int randomSeven() {
        // Independent draw, same 1 to 100000 range as randomOne.
        return (int)(Math.random()*100000+1);
    }

    public int productOne() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // Same loop and wrapped result as productThree.
            prod *= i;
        }
        return prod;
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productTwo() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        // Empty loop like the other idleLoop methods.
        for (int i = 0; i < 10; i++) {
        }
    }
}

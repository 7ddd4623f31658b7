/*
 * Groups stateless methods that each compute a fixed BigDecimal result, parse a fixed timestamp
 * string, read the clock, draw a random int, spin an empty loop, or throw a wrapped exception.
 * None of them reads or writes fields, so they can be called in any order and on any instance.
 * runAll calls them one after another and drops every return value, but the sequence ends early at
 * its first throwWrapped call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper2 {

    /**
     * new BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text. The quotient of about 0.1089 is then rounded to two places half-even, giving 0.11 as a
     * Float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses with a new SimpleDateFormat in the JVM default time zone, so the epoch milliseconds
     * returned depend on that zone. 0L is returned only when parsing throws, after the stack trace
     * is printed.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns a new Date holding the time of the call; currentDate2 through currentDate6 do the
     * same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same computation as computeRatio, giving 0.11.
     */
    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same parse as parseFixedDate, with its own formatter instance.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDate3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places half-even, so the tiny binary error in
     * both literals is dropped and -300.22 is returned as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the product plus one lies in [1, 100001), and the cast
     * truncates it to an int from 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Runs ten iterations with an empty body and has no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Multiplies r by each i from 10 to 29 in int arithmetic. The running product reaches
     * 980,179,200 after 17, and multiplying by 18 passes Integer.MAX_VALUE, so the result is the
     * true product wrapped modulo 2^32.
     */
    public int factorialProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition reads the clock again instead of reusing one reading. If the second reading
     * is earlier than time1, the first message prints; if a third reading equals time1, the second
     * prints; otherwise the third prints.
     */
    public void reportClockStep() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as computeDifference, returning -300.22.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt4() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDate4() {
        return new Date();
    }

    public void reportClockStep2() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped int product as factorialProduct.
     */
    public int factorialProduct2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void reportClockStep3() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwWrapped; runAll never reaches this call.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt5() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int factorialProduct3() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public Date currentDate5() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as reportClockStep.
     */
    public void reportClockStep4() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        computeRatio();
        parseFixedDate();
        currentDate();
        computeRatio2();
        currentDate2();
        parseFixedDate2();
        parseFixedDate3();
        computeRatio3();
        computeDifference();
        randomInt();
        emptyLoop();
        factorialProduct();
        // throwWrapped always throws and nothing here catches it, so the RuntimeException leaves
        // runAll at this call and every later call is skipped.
        throwWrapped();
        reportClockStep();
        randomInt2();
        computeDifference2();
        currentDate3();
        computeRatio4();
        parseFixedDate4();
        throwWrapped2();
        randomInt4();
        currentDate4();
        reportClockStep2();
        computeDifference3();
        factorialProduct2();
        randomInt3();
        reportClockStep3();
        computeDifference4();
        computeDifference5();
        throwWrapped3();
        computeRatio5();
        randomInt5();
        factorialProduct3();
        currentDate5();
        emptyLoop2();
        emptyLoop3();
        computeDifference6();
        parseFixedDate5();
        emptyLoop4();
        currentDate6();
        reportClockStep4();
        computeRatio6();
        computeDifference7();
    }
}

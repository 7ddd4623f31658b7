/*
 * Stateless utility methods with no fields. They return a new Date, draw an int from 1 to 100000,
 * multiply the integers 10 through 29, compute a fixed BigDecimal ratio or difference as a Float,
 * parse one fixed date string, print a clock comparison, run ten empty iterations, or throw. Most
 * behaviors appear under several names with identical bodies, so a change has to be repeated in
 * each copy. Nothing is shared between calls, and each parsing method creates its own
 * SimpleDateFormat.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathUtils3 {


    /**
     * Runs ten iterations of an empty body and returns.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * result1 is multiplied by 10, 11, ..., 29. At i = 18 the product 980179200 * 18 first exceeds
     * Integer.MAX_VALUE, and int multiplication wraps silently from there on. The returned value
     * is therefore the true product reduced modulo 2^32 into int range.
     */
    public int productOfRangeU() {
        int result1 = 1;
        int maximum = 30;
        for (int i = 10; i < maximum; i++) {
            result1 *= i;
        }

        return result1;
    }


    /**
     * divide keeps scale 2 with half-even rounding: 12.12 / 111.33 = 0.1088..., which rounds to
     * 0.11 and is then widened to Float. The binary error carried in from the double constructor
     * is far too small to move this rounding.
     */
    public Float ratioFloatR() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int productOfRangeK() {
        int product1 = 1;
        int upperLimit = 30;
        for (int i = 10; i < upperLimit; i++) {
            product1 *= i;
        }
        return product1;
    }


    /**
     * Each currentDate variant returns a new Date taken at the moment of the call.
     */
    public Date currentDateB() {

        return new Date();
    }


    public Date currentDateD() {

        return new Date();
    }


    public int productOfRangeG() {
        int product = 1;
        int finalValue = 30;
        for (int i = 10; i < finalValue; i++) {
            product = product * i;
        }

        return product;
    }


    /**
     * Wrapping the checked Exception in a RuntimeException makes every call throw without a throws
     * clause.
     */
    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void idleLoopS() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Math.random() lies in [0, 1), so the cast gives 1 through 100000. For example, 0.25 gives
     * 25001.
     */
    public int randomInt() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public Float ratioFloatJ() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int productOfRangeT() {
        int product = 1;
        int upperLimit = 30;
        for (int i = 10; i < upperLimit; i++) {

            product = product * i;
        }

        return product;
    }


    public Date currentDateZ() {

        return new Date();
    }


    /**
     * SimpleDateFormat parses in the default time zone and leniently, so the epoch milliseconds
     * for this fixed string vary with the JVM zone. On ParseException the trace is printed and 0
     * is returned.
     */
    public Long parseFixedTimeY() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime = 0;
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }


    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDateM() {

        return new Date();
    }


    public Float ratioFloatG() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Date currentDate() {

        return new Date();
    }


    /**
     * The first read is compared with two later reads, the second read only when the first is not
     * earlier. The same millisecond prints the stood-still message, and a clock set backwards
     * before the first comparison prints the travelling one.
     */
    public void printClockW() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date currentDateUtilH() {

        return new Date();
    }


    /**
     * 12.33 - 312.55, rounded half-even to scale 2, yields -300.22 before conversion to Float.
     */
    public Float differenceFloatI() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void printClockJ() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void printClockP() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Long parseFixedTimeE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime = 0;
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }


    public int randomIntL() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public void idleLoopL() {
        for (int i = 0; i < 10; i++)
            ;

    }


    public void printClockA() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void idleLoopM() {
        for (int i = 0; i < 10; i++) ;
    }


    public Float ratioFloatV() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int productOfRangeP() {
        int value = 1;
        int loopMax = 30;
        for (int i = 10; i < loopMax; i++) {
            value *= i;
        }
        return value;
    }


    public void printClockF() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void idleLoopK() {
        for (int i = 0; i < 10; i++) ;
    }


    public Long parseFixedTimeC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime = 0;
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }


    public void idleLoopC() {
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Same product as productOfRangeU, with the bound 30 written inline, so it wraps the same way.
     */
    public int productOfRangeQ() {
        int product = 1;
        for (int i = 10; i < 30; i++) {

            product = product * i;
        }
        return product;
    }


    public int randomIntB() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDateC() {

        return new Date();
    }


    public void idleLoopQ() {
        for (int i = 0; i < 10; i++) ;
    }


    public Date currentDateI() {

        return new Date();
    }

}

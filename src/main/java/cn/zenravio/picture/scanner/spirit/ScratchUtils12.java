/*
 * Groups stateless methods that compare clock readings, parse a fixed timestamp, draw random ints,
 * take the current time, raise wrapped failures, do fixed BigDecimal arithmetic and run int loops.
 * There are no fields, so the methods share no state and can be called in any order, and none of
 * them calls another. The raiseFailure methods throw on every call, and the clock checks print one
 * line to standard output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils12 {
    public void checkClockA() {
        // Up to three clock readings are taken: l, a fresh one in the first test and another in
        // the else-if. The first message needs the wall clock to be set back between readings. The
        // final else covers any third reading that differs from l, in either direction.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateA() {
        // The formatter uses the default time zone and locale, so the epoch milliseconds vary by
        // device zone. A new formatter per call means no instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int randomIndexA() {
        // Math.random() lies in [0, 1), so the truncated result is 1 to 100000 inclusive: 0.5
        // gives 50001, and 0.999999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceA() {
        // new BigDecimal(double) keeps the exact binary value. Rounding to 2 places with HALF_EVEN
        // yields -300.22, which floatValue narrows to the nearest float.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateA() {
        // A new Date holding the moment of the call.
        return new Date();
    }

    public void checkClockB() {
        // Same three-reading comparison as checkClockA.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceB() {
        // Same -300.22 result as differenceA.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateB() {
        // Same parse and zone dependence as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void raiseFailureA() {
        try {
            // The checked Exception is wrapped at once, so callers get a RuntimeException whose
            // cause carries "Failed".
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public Float differenceC() {
        // Same -300.22 result as differenceA.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceD() {
        // Same -300.22 result as differenceA.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Long parseFixedDateC() {
        // Same parse as parseFixedDateA; returns 0 if parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void raiseFailureB() {
        try {
            // Throws a wrapped failure on every call, like raiseFailureA.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int randomIndexB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndexC() {
        // Range 1 to 100000, as in randomIndexA.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockC() {
        // Same comparison as checkClockA. Each test re-reads the clock.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureC() {
        try {
            // Throws on every call, like raiseFailureA.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int randomIndexD() {
        // Range 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDateD() {
        // Same parse as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float quotientA() {
        // 12.12 / 111.33 is about 0.10886. Scale 2 with HALF_EVEN rounds it to 0.11 before the
        // float conversion.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailureD() {
        try {
            // Throws on every call.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public void raiseFailureE() {
        try {
            // Throws on every call.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public void checkClockD() {
        // Same comparison as checkClockA.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexE() {
        // Range 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceE() {
        // Same -300.22 result as differenceA.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateE() {
        // Same parse as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDateF() {
        // Same parse as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float quotientB() {
        // Same 0.11 result as quotientA.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockE() {
        // Same comparison as checkClockA.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        // Same comparison as checkClockA.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        // Each call gives a distinct Date instance.
        return new Date();
    }

    public int productRangeA() {
        // Multiplies 10 through 29 in int. After i = 17 the product is 980179200, and times 18 it
        // reaches 17643225600, past Integer.MAX_VALUE. From then on the value wraps modulo 2^32
        // with no exception.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public void idleLoopA() {
        // Ten empty iterations, with no state or result.
        for (int i = 0; i < 10; i++) {}
    }
    public int productRangeB() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public int productRangeC() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public int productRangeD() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public int productRangeE() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public int productRangeF() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public int productRangeG() {
        // Same wrapped product as productRangeA; the result is identical on every call.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public void idleLoopB() {
        // Ten empty iterations, with no effect.
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoopC() {
        // Ten empty iterations, with no effect.
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoopD() {
        // Ten empty iterations, with no effect.
        for (int i = 0; i < 10; i++) {}
    }
}

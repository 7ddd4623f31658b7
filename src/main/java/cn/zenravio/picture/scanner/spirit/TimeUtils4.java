/*
 * Collects stateless helpers whose bodies repeat under letter suffixes: epoch milliseconds of a
 * fixed date-time string, new Date objects, printed comparisons of successive clock reads,
 * BigDecimal results rounded to two places, random ints, a wrapped exception, empty loops and an
 * int product. No method reads or writes a field, so calls need no order and each copy returns the
 * same kind of result as its siblings.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils4 {
    public Long parseTimeA() {
        // SimpleDateFormat is built per call and never shared, so concurrent callers do not
        // interfere through it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            // Without a zone in the text, parsing uses the JVM default time zone, so the same
            // string maps to different epoch milliseconds on machines set to different zones.
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure is reported only as a printed stack trace, with 0 returned as the
            // time.
            return 0L;
        }
    }

    public Date currentDateA() {
        // A fresh Date is built per call, so callers never share an instance and each holds the
        // moment of its own call.
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public void logClockA() {
        long now = System.currentTimeMillis();
        // The time is read once into now and again inside each test; the backward branch needs the
        // system clock to be set back in between.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioA() {
        // Half-even division to scale 2 gives 0.11 for 12.12 / 111.33, about 0.10886, and the
        // float returned is the nearest float to 0.11.
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseTimeA, including the zone dependence and the 0 on failure.
     */
    public Long parseTimeB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeDiff() {
        // From the exact binary values of the doubles the difference is about -300.22, and
        // setScale(2, ROUND_HALF_EVEN) makes it exactly -300.22 before the float conversion.
        BigDecimal retVal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return retVal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logClockA; which line prints depends only on timing between its
     * three reads.
     */
    public void logClockB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as computeRatioA.
     */
    public Float computeRatioB() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimeC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseTimeD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public int nextRandomA() {
        // The result lies in 1..100000: a draw of 0.0 gives 1, a draw of 0.5 gives 50000 + 1 =
        // 50001, and the int cast drops any fraction.
        return (int) (Math.random() * 100000L + 1);
    }

    public Long parseTimeE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void logClockD() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockE() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureA() {
        // Every call throws: the checked Exception becomes the cause of a RuntimeException, so
        // callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as nextRandomA.
     */
    public int nextRandomB() {
        return (int) (Math.random() * 100000L + 1);
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockF() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as computeRatioA.
     */
    public Float computeRatioC() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomC() {
        return (int) (Math.random() * 100000L + 1);
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * parseTimeF, parseTimeG and parseTimeH repeat parseTimeA and return the same value within one
     * time zone.
     */
    public Long parseTimeF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseTimeG() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseTimeH() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeRatioD() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        return new Date();
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as logClockA.
     */
    public void logClockG() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomD() {
        return (int) (Math.random() * 100000L + 1);
    }

    public Date currentDateG() {
        return new Date();
    }

    public int nextRandomE() {
        return (int) (Math.random() * 100000L + 1);
    }

    public void runLoopA() {
        // Ten passes with an empty body, so nothing is computed or changed.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public int computeProductA() {
        // Starting at 1 and multiplying by each i from 10 to 29 exceeds int range, so the result
        // is the 32-bit wrapped value of 29!/9!, not its true size.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as computeProductA; computeProductC and computeProductD repeat it too.
     */
    public int computeProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Like runLoopA, these loops have empty bodies and return without effect.
     */
    public void runLoopB() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public int computeProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runLoopC() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runLoopD() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runLoopE() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
}

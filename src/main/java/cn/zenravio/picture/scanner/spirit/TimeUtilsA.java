/*
 * Stateless helpers that return the current date, a random int, a fixed BigDecimal result as a
 * Float, or a fixed date-time parsed to epoch milliseconds. Others print which way the clock
 * moved, always throw a wrapped exception, multiply a fixed range or run an empty loop. Many
 * methods repeat another's body word for word, so a change to one does not reach its copies. No
 * fields are shared, and the methods can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtilsA {
    /**
     * Each call returns a new Date holding the current time in milliseconds, so two calls can
     * differ.
     */
    public Date getNow() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause and can reach the original through getCause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomKey() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating gives an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void logClockDirectionA() {
        // This first reading is compared with fresh readings; the equality test reads the clock a
        // third time, so the two tests may see different times.
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public void logClockDirectionB() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Long parseFixedTimeA() {
        // A new SimpleDateFormat per call avoids sharing an instance of that class, which is not
        // thread-safe. It parses in the JVM default time zone, so the millisecond result depends
        // on that zone.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Float computeDifferenceA() {
        // new BigDecimal(double) keeps the exact binary value of each literal rather than its
        // decimal text. Rounding to scale 2 with HALF_EVEN brings the difference 12.33 - 312.55
        // back to exactly -300.22 before the float conversion.
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call draws independently, so repeated calls may return the same value; nothing tracks
     * earlier results.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Float computeDeltaA() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeB() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Date createDate() {
        return new Date();
    }

    public Float computeDifferenceB() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeC() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirectionC() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeD() {
        int s=1;
        // Multiplies the 20 factors 10 through 29 as ints. 10·11·…·17 is 980179200, and
        // multiplying by 18 passes Integer.MAX_VALUE, so from there on only the low 32 bits of the
        // product are kept.
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceC() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeE() {
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public Long parseFixedTimeD() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public void runIdleLoopE() {
        int i;
        // The empty statement is the whole loop body: i counts from 0 to 10 and nothing else
        // changes.
        for (i = 0; i < 10; i++);
    }

    public Float computeDifferenceD() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like the other Date getters here, returns a fresh Date for the moment of the call.
     */
    public Date getCurrentInstant() {
        return new Date();
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceE() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomKey, with each call drawing anew from Math.random.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same parse as parseFixedTimeA: a fixed literal read in the default zone, or 0L on failure.
     */
    public Long parseFixedTimeE() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public void runIdleLoopA() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public void runIdleLoopB() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public int productRangeA() {
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public void runIdleLoopC() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public int productRangeB() {
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public void runIdleLoopD() {
        int i;
        for (i = 0; i < 10; i++);
    }

    /**
     * Same computation as productRangeA, so every call returns the same wrapped int.
     */
    public int productRangeC() {
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }
}

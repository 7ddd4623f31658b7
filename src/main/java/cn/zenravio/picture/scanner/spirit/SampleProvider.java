/*
 * Supplies stateless helpers that return random ints from 1 to 100000, fixed rounded BigDecimal
 * results as Float, fresh Date objects and a fixed timestamp string parsed to milliseconds. Other
 * methods print the outcome of a clock comparison, run empty loops, compute a wrapped int product
 * or always throw. No state is shared, so calls may come in any order. Many methods are copies of
 * one another under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleProvider {

    /**
     * A fresh Date per call holds its construction time; dateSnapshot, dateInstance, dateValue,
     * dateStamp, dateMoment and dateTick do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating yields 1 to
     * 100000; for example 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parsedTimestamp() {
        String dateString = "2010-12-11 12:12:21";
        // Parsed in the JVM default time zone, so the result differs between zones; a
        // ParseException prints its trace and leaves 0 as the return value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * BigDecimal(double) carries each literal's binary error, and setScale(2, HALF_EVEN) rounds
     * the difference to -300.22 before it becomes a Float.
     */
    public Float differenceFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateInstance() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds at two places to 0.11; quotientFloat, quotient,
     * fraction and ratioValue return the same 0.11f.
     */
    public Float ratioFloat() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22f as differenceFloat; deltaValue, deltaSample and deltaTotal repeat it.
     */
    public Float deltaFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateValue() {
        return new Date();
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFloat() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parsedTimestamp; parsedMillis and parsedDate repeat it.
     */
    public Long parsedTime() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float quotient() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float fraction() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parsedMillis() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is rethrown inside a
     * RuntimeException, so its cause keeps the message Failed and callers need no throws clause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * t is read first and the clock is read again for each comparison, so the == test may see a
     * later time than the < test; the first message appears only if the wall clock was set back.
     */
    public void checkClockOne() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValue() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parsedDate() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same check as checkClockOne, as are checkClockThree, checkClockFour and checkClockFive.
     */
    public void checkClockTwo() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw in the same 1 to 100000 range as randomInt.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSize() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float deltaValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThree() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float deltaSample() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFour() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateStamp() {
        return new Date();
    }

    public void checkClockFive() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateMoment() {
        return new Date();
    }

    public Date dateTick() {
        return new Date();
    }

    public Float deltaTotal() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no visible effect; spinIdle, spinQuiet, spinPause, spinWait and
     * spinRest are the same.
     */
    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * The product 10 through 29 passes Integer.MAX_VALUE at i = 18, where 10·…·18 = 17643225600,
     * so the int wraps and the method returns the low 32 bits, the same on every call.
     */
    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public void spinQuiet() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public int productFactor() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Repeats the loop of productRange and returns the same wrapped value, as productFactor does.
     */
    public int productTotal() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}

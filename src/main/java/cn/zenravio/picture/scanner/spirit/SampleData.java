/*
 * Supplies stateless helpers: random ints from 1 to 100000, fixed BigDecimal differences and
 * quotients rounded to two places, fresh Date objects, a fixed timestamp string parsed to
 * milliseconds, clock checks that print one message, empty loops, a wrapped int product, and
 * methods that always throw. No fields are kept, so the order of calls does not matter. Many
 * methods return the same result under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleData {

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000), and adding 1 then
     * truncating gives 1 to 100000; for example 0.0 gives 1 and 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, so the raw difference is not
     * exactly -300.22, and setScale with HALF_EVEN rounds it back to -300.22 before the float
     * conversion.
     */
    public Float deltaFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Independent draw in the same 1 to 100000 range as randomIndex.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which divide rounds at scale 2 with HALF_EVEN to 0.11, so
     * every call returns 0.11f.
     */
    public Float ratioFloat() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date holding the time it was constructed, so two calls can differ.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockOne() {
        long              t  = System.currentTimeMillis();

        // The clock is read again for each comparison, so it can move between the < test and the
        // == test; the first branch runs only if the wall clock was set back after t was read.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers see an unchecked type whose cause carries the message Failed,
     * and they need no throws clause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parsedTime() {
        String dateString = "2010-12-11 12:12:21";
        // The pattern names no zone, so parsing uses the JVM default time zone and the returned
        // milliseconds depend on it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and ts stays 0, which is returned
            // instead of an exception.
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * The loop body is empty, so the only effect is ten counter increments.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Float deltaValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int prod = 1;
        // The true product 10 through 29 passes Integer.MAX_VALUE at i = 18, where 10·…·18 =
        // 17643225600, so int multiplication wraps and the method returns the low 32 bits, the
        // same on every call.
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public int randomSize() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parsedTime, with the same dependence on the default time zone and the same 0
     * fallback.
     */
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

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns the same 0.11f as ratioFloat.
     */
    public Float quotientFloat() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotient() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomStep() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parsedStamp() {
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

    public int randomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns the same -300.22f as deltaFloat.
     */
    public Float deltaTotal() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioTotal() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSample() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockOne; exactly one message is printed per call.
     */
    public void checkClockA() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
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

    public void checkClockC() {
        long              t  = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomRange() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockD() {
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
     * Like failWithWrapped, always ends in a RuntimeException whose cause has the message Failed.
     */
    public void raiseOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseInner() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parsedInstant() {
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

    public Float ratioPart() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parsedEpoch() {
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
     * Another independent draw from 1 to 100000.
     */
    public int randomLimit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Returns the time at the moment of the call, exactly as dateNow does.
     */
    public Date dateLater() {
        return new Date();
    }

    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinIdle2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Repeats productRange and returns the same wrapped value.
     */
    public int productFactor() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }
}

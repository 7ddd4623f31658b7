/*
 * Stateless methods that each produce one fixed kind of value or action: two-place BigDecimal
 * ratios and differences of constant doubles, epoch millis parsed from one fixed timestamp text,
 * random ints, fresh current Dates, the int product of 10 through 29, empty counting loops,
 * printed clock checks, and wrapped exceptions. No method reads a field or calls another, so they
 * can be called in any order and any number of times. Many methods are copies under different
 * names, so changing one leaves its twins as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper7 {

    public Float ratioA() {
        // new BigDecimal(double) keeps the exact binary value of the double, which is very close
        // to 12.12 but not equal to it; the rounding below hides that difference.
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        // Division goes straight to scale 2 with half-even rounding: 12.12 / 111.33 is about
        // 0.1089, which becomes 0.11, and floatValue then returns roughly 0.11f.
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getDateA() {
        // Each call builds a new Date holding the current wall-clock time, so no two callers share
        // an instance.
        Date now = new Date();
        return now;
    }

    public int randomA() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
        // truncates it to 1 through 100000 inclusive; for example, 0.5 gives 50001.
        int rnd = (int) (Math.random() * 100000 + 1);
        return rnd;
    }

    public Float ratioB() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioC() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }



    public Float differenceA() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        // The exact binary values of both doubles are subtracted without rounding, so diff is
        // about -300.22 plus a tiny remainder.
        BigDecimal diff = first.subtract(second);
        // setScale(2) with half-even rounding drops that remainder, leaving -300.22, which is
        // returned as roughly -300.22f.
        BigDecimal result = diff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomB() {
        // Same 1 to 100000 range as randomA.
        int rnd = (int) (Math.random() * 100000 + 1);

        return rnd;
    }

    public Date getDateB() {
        Date now = new Date();
        return now;
    }

    public Float differenceB() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal diff = first.subtract(second);
        BigDecimal result = diff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockA() {
        // t is the first reading; each test below calls currentTimeMillis again, so the
        // comparisons may see different, later readings.
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only when a later
        // reading is smaller than t, as when the clock is set back.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Any other outcome prints this line, including a second reading equal to t followed
            // by a third reading that has moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioD() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();

    }

    public Long parseDateA() {
        Date date = null;
        Long time = 0L;
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; it parses in the JVM default time zone, so the millis returned depend on that
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace goes to standard error and the method returns
            // the initial 0L.
            e.printStackTrace();
        }

        return time;
    }

    public Long parseDateB() {
        Date date = null;
        Long time = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The text and pattern are the same as in parseDateA, so both methods return the same
            // millis under one default time zone.
            date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceC() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal diff = first.subtract(second);
        BigDecimal result = diff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockB() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceD() {
        final BigDecimal d1 = new BigDecimal(12.33);
        final BigDecimal d2 = new BigDecimal(312.55);
        final BigDecimal d3 = d1.subtract(d2);
        // Gives the same result as differenceA, roughly -300.22f; the final modifiers change
        // nothing at run time.
        final BigDecimal d4 = d3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d4.floatValue();

    }

    public Long parseDateC() {
        Date date = null;
        Long time = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void throwFailureA() {
        try {
            // The checked Exception is caught at once, so the method always ends by throwing a
            // RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the exception lets the method declare no throws clause; callers reach the
            // original Exception through getCause.
            throw new RuntimeException(e);
        }
    }

    public Date getDateC() {
        Date now = new Date();
        return now;
    }

    public Date getDateD() {
        Date now = new Date();
        return now;
    }

    public int randomC() {
        int rnd = (int) (Math.random() * 100000 + 1);

        return rnd;
    }

    public void checkClockD() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateE() {
        Date now = new Date();
        return now;
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateD() {
        Date date = null;
        Long time = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float ratioE() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();

    }

    public void checkClockF() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productA() {
        // Starts at 1, so the first multiplication leaves 10.
        int product = 1;

        // The true product of 10 through 29 is far beyond Integer.MAX_VALUE, so int arithmetic
        // wraps modulo 2^32 without any error, and every call returns the same wrapped value.
        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public int productB() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public void spinA() {
        int q;
        // The loop body is empty; it only counts q from 0 to 10, returns nothing and changes
        // nothing outside the method.
        for (q = 0; q < 10; q++) ;
    }

    public void spinB() {
        int u;
        for (u = 0; u < 10; u++) ;
    }

    public void spinC() {
        int p;
        for (p = 0; p < 10; p++) ;
    }

    public void spinD() {
        int o;
        for (o = 0; o < 10; o++) ;
    }

    public void spinE() {
        int n;
        for (n = 0; n < 10; n++) {
            // Assigning n to itself leaves the counter unchanged, so the loop still runs exactly
            // ten times.
            n = n;
        }
    }

    public int productC() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public void spinF() {
        int l;
        for (l = 0; l < 10; l++) {
            l = l;
        }
    }

    public void spinG() {
        int k;
        for (k = 0; k < 10; k++) ;
    }

    public void spinH() {
        int j;
        for (j = 0; j < 10; j++) ;

    }

    public void spinI() {
        int i;
        for (i = 0; i < 10; i++) ;
    }

    public void spinJ() {
        int h;
        for (h = 0; h < 10; h++) ;
    }

    public int productD() {
        int product = 1;
        // Returns the same wrapped product as productA.
        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }
}

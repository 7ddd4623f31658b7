/*
 * Stateless methods compute fixed two-place decimal ratios and differences, parse one fixed
 * timestamp text to epoch millis, make random ints and current Dates, multiply 10 through 29, run
 * empty loops, print clock checks, and throw wrapped exceptions, and runAll calls them in
 * sequence. No fields are shared, so a method behaves the same whether it is called alone or from
 * runAll. Because failWithRuntime always throws and runAll calls it second, every call to runAll
 * ends with that RuntimeException after only ratioFourth has run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerStarterThree {
    public Float ratioFourth() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, and at scale 2 with half-even rounding that becomes
        // 0.11, returned as roughly 0.11f.
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public void failWithRuntime() {
        try {
            // The checked Exception is caught right away, so the method can only end by throwing a
            // RuntimeException that holds it as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillis() {
        Date d1 = null;
        Long ts = 0L;
        // A new formatter is built per call and parses in the JVM default time zone, so the millis
        // returned depend on that zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            d1 = sdf.parse("2010-12-11 12:12:21");
            ts = d1.getTime();

        } catch (ParseException e) {
            // If parsing fails, the trace goes to standard error and the initial 0L is returned.
            e.printStackTrace();
        }
        return ts;
    }

    public Float ratioFifth() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public Date getCurrentDate() {
        // Every call returns a new Date holding the current time.
        final Date date = new Date();
        return date;
    }

    public int randomSeed() {
        // Math.random() lies in [0, 1), so the cast gives 1 through 100000 inclusive; for example,
        // 0.99999 gives 99999 + 1 = 100000.
        final int seed = (int) (Math.random() * 100000 + 1);

        return seed;
    }

    public void checkClockSecond() {
        long t = System.currentTimeMillis();
        // Each test reads the clock again, and this branch is taken only when a later reading is
        // below t, as when the wall clock is set back.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        // Same 1 to 100000 range as randomSeed.
        final int token = (int) (Math.random() * 100000 + 1);
        return token;
    }

    public int randomKey() {
        final int key = (int) (Math.random() * 100000 + 1);

        return key;
    }

    public Float ratioFirst() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public Float ratioSecond() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public Date getTimestamp() {
        Date timestamp;
        // The Date is assigned apart from its declaration, but like getCurrentDate this returns a
        // new Date holding the current time.
        timestamp = new Date();

        return timestamp;
    }

    public int productOfRangeA() {
        int product = 1;

        // The product of 10 through 29 exceeds the int range, so it wraps modulo 2^32 without
        // error; every call returns the same wrapped value.
        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public void spinTenTimesA() {
        int t;
        // Counts t up to 10 with an empty body; nothing is returned or changed.
        for (t = 0; t < 10; t++) ;
    }

    public void checkClockMonotonic() {
        // Reads the wall clock through currentTimeMillis, as the other clock checks do, so the
        // same three outcomes apply.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimesD() {
        int k;
        for (k = 0; k < 10; k++) ;
    }

    public int productOfRangeB() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public void checkClockThird() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimesB() {
        int p;
        for (p = 0; p < 10; p++) ;
    }

    public Date getNowDate() {
        final Date date = new Date();
        return date;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; runAll never reaches this call because failWithRuntime throws first.
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeC() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public Float ratioSixth() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public Float differenceFirst() {
        final BigDecimal d1 = new BigDecimal(12.33);
        final BigDecimal d2 = new BigDecimal(312.55);
        // The exact binary values of the two doubles are subtracted, giving about -300.22 plus a
        // tiny remainder.
        final BigDecimal d3 = d1.subtract(d2);
        // Half-even rounding to two places drops the remainder, so the method returns roughly
        // -300.22f.
        final BigDecimal d4 = d3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d4.floatValue();
    }

    public int productOfRangeD() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public int productOfRangeE() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps and throws in the same way as failWithRuntime.
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        // Same 1 to 100000 range as the other random methods.
        final int number = (int) (Math.random() * 100000 + 1);

        return number;
    }

    public void spinTenTimesC() {
        int q;
        for (q = 0; q < 10; q++) ;
    }

    public int productOfRangeF() {
        int product = 1;

        // Returns the same wrapped product as productOfRangeA.
        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public Date getDateValue() {
        final Date date = new Date();
        return date;
    }

    public int randomIndex() {
        final int index = (int) (Math.random() * 100000 + 1);

        return index;
    }

    public Date getSystemDate() {
        final Date date = new Date();
        return date;
    }

    public int productOfRangeG() {
        int product = 1;

        for (int i = 10; i < 30; i++) product *= i;

        return product;
    }

    public Float ratioThird() {
        final BigDecimal d1 = new BigDecimal(12.12);
        final BigDecimal d2 = new BigDecimal(111.33);
        final BigDecimal d3 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return d3.floatValue();
    }

    public Date getLocalDate() {
        final Date date = new Date();
        return date;
    }

    public Long parseFixedDateMillisAlt() {
        Date d2 = null;
        Long timestamp = 0L;
        // Apart from its local names this matches parseFixedDateMillis, so both return the same
        // millis under one default time zone.
        final SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            d2 = df2.parse("2010-12-11 12:12:21");
            timestamp = d2.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getRawDate() {
        final Date date = new Date();
        return date;
    }

    public Date getInstantDate() {
        final Date date = new Date();
        return date;
    }

    public void checkClockFourth() {
        long t = System.currentTimeMillis();
        // As in the other clock checks, this branch needs the wall clock to read below t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        final int value = (int) (Math.random() * 100000 + 1);

        return value;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // runAll discards every return value, so calls made only for their result have no effect
        // here.
        ratioFourth();
        // failWithRuntime always throws, so the RuntimeException propagates out of runAll at this
        // point and none of the calls below it run.
        failWithRuntime();
        parseFixedDateMillis();
        ratioFifth();
        getCurrentDate();
        randomSeed();
        checkClockSecond();
        randomToken();
        randomKey();
        ratioFirst();
        ratioSecond();
        getTimestamp();
        productOfRangeA();
        spinTenTimesA();
        checkClockMonotonic();
        spinTenTimesD();
        productOfRangeB();
        checkClockThird();
        spinTenTimesB();
        getNowDate();
        throwFailure();
        productOfRangeC();
        ratioSixth();
        differenceFirst();
        productOfRangeD();
        productOfRangeE();
        triggerFailure();
        throwAndWrap();
        rethrowFailure();
        randomNumber();
        spinTenTimesC();
        productOfRangeF();
        getDateValue();
        randomIndex();
        getSystemDate();
        productOfRangeG();
        ratioThird();
        getLocalDate();
        parseFixedDateMillisAlt();
        getRawDate();
        getInstantDate();
        checkClockFourth();
        randomValue();
    }
}

/*
 * Holds stand-alone methods that wrap an exception, build dates, do BigDecimal arithmetic, parse a
 * fixed date-time literal, multiply the ints 10 through 29, test successive clock readings, draw
 * random ints and spin an empty loop, most in several identical copies. No method touches a field,
 * so there is no shared state and no required call order. start lists them in an interleaved order
 * and drops every result. Its first call throws, so start ends there with a RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritLoader {
    /**
     * Throws every time: the checked Exception is caught in the same method and rethrown as the
     * cause of an unchecked RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date holds the time of this call; start discards it.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Double literals enter BigDecimal with their exact binary value; the difference, close to
     * -300.22, rounds half-even at scale 2 to -300.22 before becoming a float.
     */
    public Float subtractToFloat() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parsed in the default time zone, so the millisecond value varies with the device zone; a
     * ParseException is printed and leaves the result at 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date newDate2() {
        return new Date();
    }

    /**
     * Same parse, again with a formatter created inside the call, so no formatter instance is
     * shared between calls.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The product is exact up to i = 17, where it is 980179200. Multiplying by 18 exceeds int
     * range and wraps, so the value returned is the low 32 bits of the full product.
     */
    public int productFrom10To29b() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Each comparison takes its own reading, so t1 is tested against two different later times;
     * the first branch runs only if the wall clock moved back between readings.
     */
    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.10887; dividing at scale 2 with half-even rounding gives 0.11,
     * returned as the nearest float.
     */
    public Float divideToFloat() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 1 through 100000: since Math.random() is below 1, the largest scaled value, just
     * under 100001, truncates to 100000, and 0 maps to 1.
     */
    public int randomInt() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    /**
     * Same clock test as checkClockMonotonic2.
     */
    public void checkClockMonotonic3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate3() {
        return new Date();
    }

    /**
     * Same fixed wrapped product as productFrom10To29b.
     */
    public int productFrom10To29c() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float subtractToFloat2() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same three-reading clock test; the printed line depends on millisecond timing.
     */
    public void checkClockMonotonic4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 range as randomInt.
     */
    public int randomInt2() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockMonotonic5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate4() {
        return new Date();
    }

    public int productFrom10To29d() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseFixedTimestamp5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockMonotonic6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractToFloat3() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The trailing semicolon is the whole loop body, so the ten iterations do nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Float subtractToFloat4() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public Float subtractToFloat5() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDate5() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as divideToFloat.
     */
    public Float divideToFloat2() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as subtractToFloat.
     */
    public Float subtractToFloat6() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same result as productFrom10To29b; every call returns the same int.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date newDate6() {
        return new Date();
    }

    public int randomInt3() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    /**
     * Same clock test as checkClockMonotonic2; the class has seven copies of it in all.
     */
    public void checkClockMonotonic7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Another newDate copy; the value depends only on when it is called.
     */
    public Date newDate7() {
        return new Date();
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt4() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    /**
     * Same test as the numbered copies; t1 is not final here, which changes nothing since it is
     * never reassigned.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // throwWrappedFailure always throws, so start exits here with a RuntimeException and none
        // of the later calls are reached.
        throwWrappedFailure();
        newDate();
        subtractToFloat();
        parseFixedTimestamp();
        newDate2();
        parseFixedTimestamp2();
        productFrom10To29b();
        checkClockMonotonic2();
        throwWrappedFailure2();
        divideToFloat();
        randomInt();
        checkClockMonotonic3();
        newDate3();
        productFrom10To29c();
        subtractToFloat2();
        parseFixedTimestamp3();
        checkClockMonotonic4();
        randomInt2();
        parseFixedTimestamp4();
        checkClockMonotonic5();
        newDate4();
        productFrom10To29d();
        parseFixedTimestamp5();
        checkClockMonotonic6();
        subtractToFloat3();
        parseFixedTimestamp6();
        idleLoop();
        subtractToFloat4();
        parseFixedTimestamp7();
        idleLoop2();
        subtractToFloat5();
        newDate5();
        divideToFloat2();
        subtractToFloat6();
        idleLoop3();
        productFrom10To29();
        newDate6();
        randomInt3();
        checkClockMonotonic7();
        idleLoop4();
        newDate7();
        randomInt4();
        checkClockMonotonic();
    }
}

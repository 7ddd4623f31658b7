/*
 * Collects independent routines that read the clock, parse a fixed timestamp, do BigDecimal
 * arithmetic, draw random ints, multiply an integer range and throw a wrapped exception. The class
 * has no fields and no method calls another, so calls can come in any order. Each result depends
 * only on the constants in the method body, the system clock, Math.random or the JVM default time
 * zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathDemo {
    public void reportClockDrift1() {
        // Snapshot taken before the tests; each condition below reads the clock again, so the
        // snapshot is compared with two separate later reads.
        long currentTime = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so this holds only if that clock is set
        // back between the two reads.
        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // With millisecond resolution, a third read within the same millisecond as the
            // snapshot lands here.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is not smaller and the third differs, e.g. snapshot
            // 1000, second read 1000, third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate1() {
        // A new formatter per call keeps SimpleDateFormat's mutable parse state local; parsing
        // uses the JVM default time zone, so the returned epoch milliseconds vary with that zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Default returned when parsing fails, so the result is 0 rather than null.
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is only printed to standard error and the method falls through to return
            // 0.
            e.printStackTrace();
        }

        return aLong;

    }

    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public Long parseFixedDate3() {
        // Same parse as parseFixedDate1, with the same time-zone dependence and 0 fallback.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public void reportClockDrift2() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift3() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped1() {
        try {
            // Created and caught in the same method, so every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper needs no throws clause; its getCause returns the Exception
            // carrying the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public int randomIndex1() {
        // Math.random is in [0, 1), so this lies in [1, 100001); e.g. 0.5 gives 50001.0.
        Double randomNo = Math.random() * 100000 + 1;
        // intValue truncates, giving 1 through 100000; e.g. 0.999995 gives 100000.5, returned as
        // 100000.
        return randomNo.intValue();
    }

    public Float subtractOffset1() {
        // The double constructor keeps the double's exact binary value, close to but not exactly
        // 12.33; the same holds for 312.55.
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        // The exact difference is about -300.22 plus a tiny binary error; HALF_EVEN at two places
        // removes it, and floatValue yields the float nearest -300.22.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex2() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Float subtractOffset2() {
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex3() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Float subtractOffset3() {
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex4() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void spinLoop1() {
        // The semicolon is the whole body: i counts from 0 to 9 and nothing else happens.
        for (int i = 0; i < 10; i++) ;
    }

    public Float divideRatio1() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // Giving a scale and rounding mode avoids the ArithmeticException an unscaled divide
        // throws on a non-terminating quotient; 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11.
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideRatio2() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int randomIndex5() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractOffset4() {
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        // A new Date holding the time of this call, to the millisecond.
        return new Date();
    }

    public int randomIndex6() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public int randomIndex7() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void reportClockDrift4() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift5() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfRange1() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            // The int product passes Integer.MAX_VALUE at factor 18 (10 through 18 gives
            // 17643225600), so it wraps and the method returns the low 32 bits of the full product
            // as a signed int.
            multiplier *= factor;
        }
        return multiplier;
    }

    public Date currentDate3() {
        return new Date();
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void reportClockDrift6() {
        // Repeats the snapshot-then-two-reads comparison; which line prints depends only on
        // timing.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange2() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            multiplier *= factor;
        }
        return multiplier;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfRange3() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            multiplier *= factor;
        }
        return multiplier;
    }

    public int randomIndex8() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex9() {
        // Same 1 to 100000 range as randomIndex1.
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void spinLoop4() {
        // No body beyond the counter, as in spinLoop1.
        for (int i = 0; i < 10; i++) ;
    }
}

/*
 * Independent, stateless methods that run fixed computations. They cover BigDecimal subtraction
 * and division rounded to two places, parsing of one fixed timestamp literal, random integers,
 * wrapped exceptions, clock comparisons, integer products and empty loops. Many methods repeat
 * another's body exactly and so return the same values. No method reads or writes fields or
 * depends on another having been called.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper10 {
    public Float computeDifference() {
        // BigDecimal(double) keeps the double's exact binary value, so the difference is about
        // -300.2200000000000113. setScale with rounding mode 6 (HALF_EVEN) then gives -300.22.
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return (Float.valueOf(b1.subtract(b2).setScale(2, 6).floatValue()));
    }

    public Long parseFixedDate() {
        // The pattern's fields line up with the literal, and parsing uses the JVM default time
        // zone, so the returned epoch milliseconds vary with that zone.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public int randomId() {
        // Math.random is in [0, 1), so 1 + r * 100000 truncates to 1..100000; for example, r = 0.5
        // gives 50001.
        return ((int) (1.0d + (Math.random() * 100000.0d)));
    }

    public int randomCode() {
        // Same 1..100000 range as randomId, drawn independently.
        return ((int) (1.0d + (Math.random() * 100000.0d)));
    }

    public Float divideDecimals() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        // 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2 with HALF_EVEN.
        return (Float.valueOf(b1.divide(b2, 2, 6).floatValue()));
    }

    public void throwFailure() {
        try {
            // Always ends with a RuntimeException whose cause is a checked Exception with the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        // Same wrapping as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedDate, including the 0 fallback.
     */
    public Long parseStamp() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    /**
     * Same parse and fallback as parseFixedDate.
     */
    public Long parseTimestamp() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public void reportClockState() {
        // The clock is read again for each comparison. A later reading below t means the clock
        // stepped back, one equal to t means the reads fell in the same millisecond, and anything
        // else means it advanced. For example, t = 1000 and a read of 1001 prints the last
        // message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwException() {
        // Same wrapped exception as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        // Same result as divideDecimals, 0.11.
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        return (Float.valueOf(b1.divide(b2, 2, 6).floatValue()));
    }

    public void logClockDrift() {
        // Same three-way clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        // Same as currentDate.
        Date date = new Date();
        return date;
    }

    public Float ratioDecimal() {
        // Same 0.11 result as divideDecimals.
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        return (Float.valueOf(b1.divide(b2, 2, 6).floatValue()));
    }

    public void checkTimeOrder() {
        // Same clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeStatus() {
        // Same clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpoch() {
        // Same parse as parseFixedDate.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public int randomKey() {
        // Same 1..100000 range as randomId.
        return ((int) (1.0d + (Math.random() * 100000.0d)));
    }

    public Date makeDate() {
        // Same as currentDate.
        Date date = new Date();
        return date;
    }

    public Long parseMoment() {
        // Same parse as parseFixedDate.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public int randomToken() {
        // Same 1..100000 range as randomId.
        return ((int) (1.0d + (Math.random() * 100000.0d)));
    }

    public Long parseInstant() {
        // Same parse as parseFixedDate.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public void reportTimeDirection() {
        // Same clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        // Same clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        // Same 1..100000 range as randomId.
        return ((int) (1.0d + (Math.random() * 100000.0d)));
    }

    public Long parseTime() {
        // Same parse as parseFixedDate.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (Long.valueOf(dft.parse("2010-12-11 12:12:21").getTime()));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return (0L);
        }
    }

    public void throwRuntime() {
        // Same wrapped exception as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeState() {
        // Same clock check as reportClockState.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSample() {
        // Same 0.11 result as divideDecimals.
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        return (Float.valueOf(b1.divide(b2, 2, 6).floatValue()));
    }

    public Float subtractSample() {
        // Same -300.22 result as computeDifference.
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return (Float.valueOf(b1.subtract(b2).setScale(2, 6).floatValue()));
    }

    public int productRangeA() {
        // Multiplies 10 through 29 into an int. The true product is far above Integer.MAX_VALUE,
        // so each step wraps modulo 2^32 and the method returns that wrapped value.
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;
        }
        return f;
    }

    public int productRangeC() {
        // Same loop and wrapped result as productRangeA.
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;
        }
        return f;
    }

    public void idleLoop() {
        // Ten iterations with an empty body; the method has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeM() {
        // Same wrapped product as productRangeA.
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;
        }
        return f;
    }

    public int productRangeN() {
        // Same wrapped product as productRangeA.
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;
        }
        return f;
    }

    public void emptyLoop() {
        // Same ten empty iterations as idleLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        // Same ten empty iterations as idleLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        // Same ten empty iterations as idleLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        // Same ten empty iterations as idleLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        // Same ten empty iterations as idleLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeY() {
        // Same wrapped product as productRangeA.
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;
        }
        return f;
    }
}

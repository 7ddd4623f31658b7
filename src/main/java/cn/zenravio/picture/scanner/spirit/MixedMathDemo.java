/*
 * Holds the same independent clock, parsing, BigDecimal, random, integer-product and exception
 * routines, plus runAllChecks, which calls every other method once. runAllChecks discards each
 * return value, so its visible effects are the clock-check lines on standard out and stack traces
 * on standard error. It catches the RuntimeException from failWithWrapped1 so one thrown call does
 * not stop the later ones. No fields exist, so the methods share no state.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedMathDemo {
    public Float subtractOffset1() {
        // The double constructor keeps the exact binary value of 12.33 and of 312.55, each
        // slightly off the decimal literal.
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        // HALF_EVEN rounding to two places hides that error: the difference rounds to -300.22
        // before conversion to float.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged if parsing fails, so the result is never null.
        Long aLong = 0L;

        try {
            // Interpreted in the JVM default time zone, so the millisecond value differs between
            // zones.
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached: the checked Exception thrown above is rethrown as the cause of an
            // unchecked one, needing no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift1() {
        // Each condition below reads the clock again instead of reusing one second read.
        long currentTime = System.currentTimeMillis();

        // System wall-clock time, so a smaller later read needs the clock to be set back.
        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Likely when both reads fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop1() {
        // Empty loop body; ten increments of a local with no other effect.
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfRange1() {
        int multiplier = 1;
        // Product of 10 through 29; it exceeds int range once factor 18 is multiplied in and wraps
        // from then on.
        for (int factor = 10; factor < 30; factor++) {
            multiplier *= factor;
        }
        return multiplier;
    }

    public int productOfRange2() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            multiplier *= factor;
        }
        return multiplier;
    }

    public Date currentDate1() {
        // Current time at the moment of the call.
        return new Date();
    }

    public int randomIndex1() {
        // Yields a double in [1, 100001); e.g. Math.random 0.25 gives 25001.0.
        Double randomNo = Math.random() * 100000 + 1;
        // Truncation maps the range to 1 through 100000.
        return randomNo.intValue();
    }

    public int randomIndex2() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public int randomIndex3() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public int productOfRange3() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            multiplier *= factor;
        }
        return multiplier;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public Long parseFixedDate2() {
        // A fresh formatter per call means no parse state carries between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Prints and falls through; the method then returns 0.
            e.printStackTrace();
        }

        return aLong;

    }

    public Float subtractOffset2() {
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        // Same rounded result as subtractOffset1, about -300.22 as a float.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Long parseFixedDate3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public Long parseFixedDate4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public int randomIndex4() {
        // Range 1 through 100000, as in randomIndex1.
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Float divideRatio1() {
        // Both operands carry the binary error of their double literals.
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // Scale 2 with HALF_EVEN: about 0.1089 rounds to 0.11; without a scale, divide would throw
        // on this non-terminating quotient.
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomIndex5() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void reportClockDrift2() {
        long currentTime = System.currentTimeMillis();

        // Compares against a fresh read, as in reportClockDrift1.
        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex6() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Long parseFixedDate5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public int randomIndex7() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Float divideRatio2() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        // Narrowed to float after rounding, so the return is near 0.11.
        return bigDecimal.floatValue();
    }

    public Long parseFixedDate6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public Float subtractOffset3() {
        BigDecimal actual = new BigDecimal(12.33);
        BigDecimal divisor = new BigDecimal(312.55);
        BigDecimal bigDecimal = actual.subtract(divisor);
        // Returns the float nearest -300.22, the same as subtractOffset1.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockDrift3() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the third clock read matches the snapshot.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    public int randomIndex8() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void spinLoop5() {
        // Same counter-only loop as spinLoop1.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate5() {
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

    public Date currentDate6() {
        return new Date();
    }

    public Float divideRatio3() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        // Returns the float nearest 0.11.
        return bigDecimal.floatValue();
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

    public Long parseFixedDate8() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            // Same fixed-string parse; the result tracks the default time zone.
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so these calls leave no result behind.
        subtractOffset1();
        parseFixedDate1();
        // Only this call is guarded because every other call here returns normally, with parse
        // failures handled inside parseFixedDate.
        try {
            failWithWrapped1();
        } catch (RuntimeException e) {
            // failWithWrapped1 always throws; the remaining checks still run.
            e.printStackTrace();
        }
        // Prints one of three lines depending on the clock reads.
        reportClockDrift1();
        spinLoop1();
        // The return value, the wrapped int product, is ignored.
        productOfRange1();
        productOfRange2();
        // The Date created here is dropped immediately.
        currentDate1();
        randomIndex1();
        randomIndex2();
        randomIndex3();
        productOfRange3();
        spinLoop2();
        spinLoop3();
        // Parse failures print a stack trace but do not stop the sequence.
        parseFixedDate2();
        subtractOffset2();
        spinLoop4();
        currentDate2();
        parseFixedDate3();
        parseFixedDate4();
        randomIndex4();
        // Returns 0.11 as a float, unused here.
        divideRatio1();
        currentDate3();
        randomIndex5();
        // Second clock check; its printed line may differ from the first.
        reportClockDrift2();
        randomIndex6();
        parseFixedDate5();
        randomIndex7();
        divideRatio2();
        parseFixedDate6();
        subtractOffset3();
        reportClockDrift3();
        parseFixedDate7();
        randomIndex8();
        // From here on the calls mix all the routine kinds; none depends on an earlier call's
        // result.
        currentDate4();
        spinLoop5();
        spinLoop6();
        currentDate5();
        // Clock checks here may print different lines from earlier ones, as each reads the clock
        // afresh.
        reportClockDrift4();
        currentDate6();
        divideRatio3();
        reportClockDrift5();
        // Last call; the method then returns with no result.
        parseFixedDate8();
    }
}

/*
 * Bundles the same independent routines as its sibling demos, with execute running every other
 * method once. The routines share no fields; results come from constants, the system clock,
 * Math.random or the JVM default time zone. execute wraps each failWithWrapped call in its own
 * try/catch that prints the stack trace, so every call after a throwing one still runs, and all
 * return values are dropped.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomDateDemo {
    public void reportClockDrift1() {
        // Snapshot compared with two further reads, one in each condition below.
        long currentTime = System.currentTimeMillis();

        // Wall-clock time; a smaller later read occurs only if the system clock is set back.
        if (System.currentTimeMillis() < currentTime) {
            //this should never happen!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Hit when the third read lands in the snapshot's millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither condition held, e.g. snapshot 500, second read 501, third read
            // 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate1() {
        // Created per call so SimpleDateFormat's mutable state is not shared; HH reads the hour as
        // 0 to 23.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept as the result when parse throws, so the method returns 0 and never null.
        Long aLong = 0L;

        try {
            // Parsed in the default time zone, so the epoch milliseconds depend on that zone.
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Printed only; control falls to the return of the 0 default.
            e.printStackTrace();
        }

        return aLong;

    }

    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;

        try {
            // Same fixed parse as parseFixedDate1.
            aLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aLong;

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

    public void reportClockDrift2() {
        // Separate snapshot; nothing is shared with reportClockDrift1.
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
            // Thrown and caught within the method, so the catch always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked with the original Exception as cause, so callers need no throws
            // clause but must catch it to continue.
            throw new RuntimeException(e);
        }
    }

    public int randomIndex1() {
        // In [1, 100001): Math.random is below 1, e.g. 0.75 gives 75001.0.
        Double randomNo = Math.random() * 100000 + 1;
        // Truncates toward zero, so the result is 1 through 100000.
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

    public int randomIndex4() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public void spinLoop1() {
        // The lone semicolon is the body; the loop runs ten times and does nothing else.
        for (int i = 0; i < 10; i++) ;
    }

    public Float divideRatio1() {
        // Double constructors carry the binary error of 12.12 and 111.33 into both operands.
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // The quotient, about 0.1089, rounds HALF_EVEN at scale 2 to 0.11; supplying the scale
        // also prevents the ArithmeticException a plain divide raises for non-terminating results.
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio2() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDate1() {
        // Each call captures the current time in a new Date.
        return new Date();
    }

    public int productOfRange1() {
        // Multiplicative identity, so the first step gives 10.
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            // int product of 10 through 29: it passes Integer.MAX_VALUE at factor 18 (17643225600
            // before wrapping) and continues modulo 2^32.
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

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void reportClockDrift4() {
        // Same three-way clock comparison as reportClockDrift1.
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

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex5() {
        Double randomNo = Math.random() * 100000 + 1;
        return randomNo.intValue();
    }

    public Float divideRatio3() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        // Float closest to 0.11.
        return bigDecimal.floatValue();
    }

    public Float divideRatio4() {
        BigDecimal actual = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal bigDecimal = actual.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int randomIndex6() {
        Double randomNo = Math.random() * 100000 + 1;
        // 1 through 100000, as above.
        return randomNo.intValue();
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

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfRange4() {
        int multiplier = 1;
        for (int factor = 10; factor < 30; factor++) {
            // Wraps the same way as productOfRange1, so the returned int matches it.
            multiplier *= factor;
        }
        return multiplier;
    }

    public void reportClockDrift6() {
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

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapped rethrow, identical to failWithWrapped1.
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

    public void spinLoop5() {
        // Counter-only loop, as in spinLoop1.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift7() {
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

    public void failWithWrapped6() {
        try {
            // Always throws, like failWithWrapped1.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift8() {
        // Last clock check; same snapshot-then-two-reads logic.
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

    /** Calls this class's methods in the order they are written. */
    public void execute() {
        // Each check reads the clock afresh, so the printed line can vary between runs.
        reportClockDrift1();
        // Returned epoch values are ignored; a parse failure only prints.
        parseFixedDate1();
        parseFixedDate2();
        parseFixedDate3();
        reportClockDrift2();
        reportClockDrift3();
        // The catch prints the trace of the wrapping exception with its cause and lets the
        // sequence continue.
        try { failWithWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Random values drawn here are discarded.
        randomIndex1();
        randomIndex2();
        randomIndex3();
        randomIndex4();
        spinLoop1();
        // Returns 0.11 as a float; unused.
        divideRatio1();
        try { failWithWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio2();
        // Dates and products below are computed and discarded.
        currentDate1();
        productOfRange1();
        productOfRange2();
        spinLoop2();
        currentDate2();
        currentDate3();
        reportClockDrift4();
        reportClockDrift5();
        // Each failWithWrapped call gets its own catch, so one throw skips nothing else.
        try { failWithWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndex5();
        divideRatio3();
        divideRatio4();
        randomIndex6();
        spinLoop3();
        // The int overflow inside productOfRange3 raises no exception, so the sequence continues.
        productOfRange3();
        spinLoop4();
        // Same wrapped product as productOfRange1; ignored.
        productOfRange4();
        reportClockDrift6();
        try { failWithWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Three Date objects, each created and dropped.
        currentDate4();
        currentDate5();
        currentDate6();
        spinLoop5();
        spinLoop6();
        // Fifth guarded call; a stack trace prints and execution moves on.
        try { failWithWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockDrift7();
        try { failWithWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Last call; execute returns normally once it prints.
        reportClockDrift8();
    }
}

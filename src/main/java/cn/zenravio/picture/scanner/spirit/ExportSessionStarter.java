/*
 * start drives the class. It invokes the instance methods one after another, discards every return
 * value, and carries on past each rethrowFailure call by catching its exception and printing the
 * stack trace. The methods share no fields, so the only thing the call order fixes is the order of
 * what appears on standard output and standard error. Their bodies are clock comparisons, fixed
 * BigDecimal arithmetic rounded to two places, a fixed timestamp parse, current-time Dates, a
 * 1..100000 random int, a wrapping int product, empty loops, and a method that always throws.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExportSessionStarter {

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, which start catches
     * around each of these calls.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeFlow() {
        // Up to three clock reads happen here; the later two are taken inside the tests, so the
        // branches do not compare one shared value.
        long marker = System.currentTimeMillis();
        // Reached only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate() {
        // SimpleDateFormat holds mutable parse state, and making a new one per call means no
        // instance is shared. Parsing follows the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parse throws, and that 0 is then the returned value.
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is only printed; the method returns 0 instead of propagating it.
            e.printStackTrace();
        }
        return sd;
    }

    public Date currentDate() {
        // A new Date at the current millisecond; start ignores it.
        return new Date();
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Float subtractDecimals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The result is -300.22 after HALF_EVEN rounding to two places; the tiny error from the
        // double constructors is well under 0.005, so it cannot change that digit.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideDecimals() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Scale 2 plus a rounding mode keeps divide from throwing on an endless expansion; 12.12 /
        // 111.33 ≈ 0.1089 becomes 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeFlow2() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop() {
        // Iterates ten times with an empty body and leaves no trace.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomIndex() {
        // Truncation after +1 maps [0, 1) onto 1..100000; a draw of 0.123456 gives 12346.6, so the
        // result is 12346.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDate5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Long parseFixedDate6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public int productRange4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // int overflow wraps without an exception: the product passes Integer.MAX_VALUE when i
            // reaches 18, so the returned int is the full product modulo 2^32.
            prod *= i;
        }
        return prod;
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIndex2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIndex3() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeFlow3() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex4() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideDecimals4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractDecimals2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    public int productRange2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }


    public int productRange3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productRange5() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // rethrowFailure always throws, so each such call gets its own catch. Without it, start
        // would end at the first one and skip all later calls.
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Every return value in start is discarded, so calls such as currentDate and
        // subtractDecimals have no effect beyond their own work.
        reportTimeFlow();
        // A parse failure is handled inside parseFixedDate, so no catch is needed here.
        parseFixedDate();
        currentDate();
        parseFixedDate2();
        subtractDecimals();
        divideDecimals();
        try {
            rethrowFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        reportTimeFlow2();
        emptyLoop();
        parseFixedDate3();
        parseFixedDate4();
        currentDate2();
        currentDate3();
        currentDate4();
        // randomIndex consumes a Math.random draw, but its value is not kept.
        randomIndex();
        try {
            rethrowFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate5();
        parseFixedDate6();
        // productRange4 overflows silently and throws nothing, so it needs no guard.
        productRange4();
        try {
            rethrowFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndex2();
        currentDate5();
        currentDate6();
        try {
            rethrowFailure5();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoop5();
        randomIndex3();
        try {
            rethrowFailure6();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        reportTimeFlow3();
        randomIndex4();
        // The divisions pass an explicit scale, so none of them throws for a non-terminating
        // quotient.
        divideDecimals2();
        divideDecimals3();
        try {
            rethrowFailure7();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimals4();
        subtractDecimals2();
        // The suffixes run out of numeric order here (6, 2, 3, 4); that has no effect because
        // these loops touch no state.
        emptyLoop6();
        emptyLoop2();
        emptyLoop3();
        emptyLoop4();
        productRange();
        productRange2();
        productRange3();
        // start ends normally here because every rethrowFailure call above was caught.
        productRange5();
    }
}

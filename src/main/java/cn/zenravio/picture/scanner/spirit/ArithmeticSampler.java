/*
 * Runs a fixed set of small sample operations that take no input and share no fields, so each
 * result depends only on its literals, the clock or Math.random. The arithmetic methods build
 * BigDecimal values from double literals, round them to two places with HALF_EVEN and return a
 * Float. The timestamp methods parse one fixed string with a fresh SimpleDateFormat. The rest draw
 * random ids, read the clock, spin empty loops, multiply a range in int arithmetic or throw a
 * wrapped exception. runAllChecks calls each of them once, discards the results and catches the
 * wrapped exceptions so the run reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so calls may come in any order without one call changing another's result.
 */
public class ArithmeticSampler {
    /**
     * The double constructor keeps the exact binary value of each literal, which is not exactly
     * 12.12 or 111.33. Dividing to a fixed scale of 2 with HALF_EVEN turns 0.10886... into 0.11,
     * and floatValue then returns the float nearest 0.11.
     */
    public Float computeRatioOne() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal res = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 and
     * truncating gives 1 to 100000. For example, 0.123456 gives 12345.6 + 1 = 12346.6, which is
     * cast to 12346.
     */
    public int randomIdOne() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * 12.33 - 312.55 = -300.22. setScale(2, HALF_EVEN) trims the long binary-exact tail carried
     * over from the double constructor, so the Float is the float nearest -300.22.
     */
    public Float computeDifferenceOne() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Each call captures the clock when the Date is built, so two calls can return different
     * instants.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Same arithmetic as computeDifferenceOne, giving about -300.22.
     */
    public Float computeDifferenceTwo() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public int randomIdTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * threads. Parsing uses the JVM default time zone, so the epoch milliseconds returned vary
     * with that zone. On a ParseException the stack trace is printed and target stays 0.
     */
    public Long parseTimestampOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long target = 0;
        try {
            target = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long target = 0;
        try {
            target = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause but must catch RuntimeException to
     * continue.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only i is kept. Each test takes a fresh reading, so the first branch is taken only if the
     * wall clock was set back, the second only if the new reading still falls in the same
     * millisecond as i, and otherwise the last message prints.
     */
    public void compareClockTimeOne() {
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == i) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same division as computeRatioOne: 0.11 as a float.
     */
    public Float computeRatioTwo() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal res = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Same range as randomIdOne: 1 to 100000 inclusive.
     */
    public int randomIdThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceThree() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Float computeRatioThree() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal res = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeDifferenceFour() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Same parse as parseTimestampOne, returning 0 if parsing fails.
     */
    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long target = 0;
        try {
            target = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    public int randomIdFour() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatioFour() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal res = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long target = 0;
        try {
            target = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    public Float computeDifferenceFive() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Float computeDifferenceSix() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long target = 0;
        try {
            target = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Like throwWrappedFailureOne, every call ends in a RuntimeException whose cause carries the
     * message "Failed".
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceSeven() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public int randomIdFive() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Float computeDifferenceEight() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal res = b.subtract(c).setScale(2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float computeRatioFive() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal res = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Ten empty iterations with no other effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int multiplication wraps modulo 2^32 without error. The product reaches 980179200 after i =
     * 17, and multiplying by 18 gives 17643225600, which wraps to 463356416. The returned value is
     * therefore the low 32 bits of the product of 10 through 29.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded; visible output comes only from compareClockTimeOne and
        // from printed stack traces.
        computeRatioOne();
        randomIdOne();
        computeDifferenceOne();
        currentDateOne();
        computeDifferenceTwo();
        randomIdTwo();
        parseTimestampOne();
        currentDateTwo();
        parseTimestampTwo();
        // The catch lets the sequence continue; without it the RuntimeException would end
        // runAllChecks here.
        try { throwWrappedFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClockTimeOne();
        computeRatioTwo();
        randomIdThree();
        computeDifferenceThree();
        computeRatioThree();
        currentDateThree();
        computeDifferenceFour();
        parseTimestampThree();
        randomIdFour();
        computeRatioFour();
        parseTimestampFour();
        computeDifferenceFive();
        computeDifferenceSix();
        parseTimestampFive();
        // Same catch as for throwWrappedFailureOne, so the arithmetic and loop calls below still
        // run.
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceSeven();
        randomIdFive();
        currentDateFour();
        computeDifferenceEight();
        currentDateFive();
        computeRatioFive();
        idleLoopOne();
        idleLoopTwo();
        productOfRangeOne();
        productOfRangeTwo();
        idleLoopThree();
        productOfRangeThree();
        idleLoopFour();
        idleLoopFive();
        productOfRangeFour();
        idleLoopSix();
        idleLoopSeven();
        productOfRangeFive();
    }
}

/*
 * Independent stateless methods: BigDecimal arithmetic on fixed values rounded to two places,
 * parsing a fixed date string to epoch milliseconds, clock comparisons printed to standard output,
 * random integers, an int product loop, wrapped exceptions and empty loops. No fields are shared,
 * so the methods can be called in any order and from any thread. Many methods repeat another's
 * body exactly, so each group of copies behaves alike.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleComputations2 {
    /**
     * BigDecimal(double) keeps the exact binary value of 12.12 and 111.33, not the decimal
     * literals. The quotient, about 0.1089, is cut to two places with half-even rounding to give
     * 0.11, and floatValue then returns the float nearest 0.11.
     */
    public Float functionAlpha() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * 12.33 minus 312.55 is about −300.22 plus a tiny binary tail. setScale(2) with half-even
     * rounding drops the tail, leaving −300.22 before the float conversion.
     */
    public Float functionBeta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Parses in the JVM default time zone, so the epoch milliseconds returned depend on the device
     * zone. On a ParseException the stack trace is printed and t stays 0.
     */
    public Long functionGamma() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public Float functionDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float functionEpsilon() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Reads the clock three times: once for start, then a fresh reading for each test. The first
     * branch fires only if the wall clock is set back between the readings, and the message
     * depends on how much time passes between the calls.
     */
    public void functionZeta() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception, so callers need no throws
     * clause.
     */
    public void functionEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Math.random lies in [0, 1). Scaling by 100000 and truncating gives 0 to 99999, and adding
     * one gives 1 to 100000 inclusive.
     */
    public int functionTheta() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int functionIota() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void functionKappa() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies acc by each i from 10 through 29. The true product is far beyond int range, so
     * acc holds it wrapped modulo 2^32 as Java int multiplication does; the result is the same on
     * every call.
     */
    public int functionLambda() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    public int functionMu() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    /**
     * Same division as functionAlpha, giving the float nearest 0.11.
     */
    public Float functionNu() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float functionXi() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float functionOmicron() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int functionPi() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float functionRho() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Same time-zone-dependent parse as functionGamma, with 0 returned on failure.
     */
    public Long functionSigma() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public Long functionTau() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public void functionUpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void functionPhi() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 1 to 100000 range as functionTheta.
     */
    public int functionChi() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void functionPsi() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapped product of 10 through 29 as functionLambda.
     */
    public int functionOmega() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    /**
     * Same subtraction as functionBeta, giving −300.22.
     */
    public Float functionIotaPrime() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float functionIotaDoublePrime() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Same three-reading clock test as functionZeta.
     */
    public void functionAlphaPrime() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same rounded quotient, 0.11.
     */
    public Float functionBetaPrime() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int functionGammaPrime() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    /**
     * Each call returns a new Date holding the current time.
     */
    public Date functionDeltaPrime() {
        return new Date();
    }

    public void functionZetaSub() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float functionEpsilonPrime() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        BigDecimal r = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Same wrapped product as functionLambda.
     */
    public int functionZetaPrime() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    /**
     * Same rounded quotient, 0.11.
     */
    public Float functionEtaPrime() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Counts i from 0 up to 10, with no result or side effect.
     */
    public void functionThetaPrime() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public int functionIotaSub() {
        int acc = 1;
        int i = 10;
        while (i < 30) {
            acc *= i++;
        }
        return acc;
    }

    /**
     * Returns a new Date holding the current time on each call.
     */
    public Date functionKappaSub() {
        return new Date();
    }

    /**
     * Same parse as functionGamma, but it returns from inside the try, so 0L comes only from the
     * catch.
     */
    public Long functionLambdaSub() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return fmt.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
            return 0L;
        }
    }


    /**
     * Returns a new Date holding the current time on each call.
     */
    public Date functionOmegaPrime() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body and leaves nothing behind.
     */
    public void functionAlphaDoublePrime() {
        for (int a = 0; a < 10; a++) {
            // 空操作
        }
    }

    /**
     * Also ten empty iterations.
     */
    public void functionBetaDoublePrime() {
        for (int i = 0; i < 10; i++) {
            // 空操作
        }
    }

    /**
     * Also ten empty iterations.
     */
    public void functionGammaDoublePrime() {
        for (int k = 0; k < 10; k++) {
            // 空操作
        }
    }

    /**
     * Pre-increment gives the same ten iterations as i++ here.
     */
    public void functionDeltaDoublePrime() {
        for (int i = 0; i < 10; ++i) {
            // 空操作
        }
    }

}

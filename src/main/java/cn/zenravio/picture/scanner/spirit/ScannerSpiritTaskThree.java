/*
 * Self-contained methods that each compute a value from fixed literals, the clock or Math.random,
 * share no state, and keep no results. runAll calls most of them in sequence and discards every
 * result. Many methods repeat the same body under different names (ratio, difference, fixed-time
 * parse, random, failure and product groups), so editing one copy leaves the others unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerSpiritTaskThree {

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text;
     * the quotient, about 0.1089, is rounded half-even to scale 2, giving 0.11, and then narrowed
     * to float.
     */
    public Float computeRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeRatio; it also returns 0.11.
     */
    public Float computeRatioAlt()
        {
            BigDecimal bigDecimal1 = new BigDecimal(12.12d);
            BigDecimal bigDecimal2 = new BigDecimal(111.33d);
            return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        }

    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException, so callers
     * need no throws clause but must catch RuntimeException to keep going.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch millis returned for this
     * fixed literal differ between devices set to different zones; a ParseException is printed and
     * yields 0L.
     */
    public Long parseFixedTimeA() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same range as randomIndex: 1 to 100000 inclusive.
     */
    public int randomCode()
        {
            return (int) (Math.random() * 100000.0 + 1.0);
        }

    /**
     * The exact difference of the two binary doubles is very close to -300.22; setScale(2,
     * HALF_EVEN) rounds away the binary error, so the value is -300.22 before it is narrowed to
     * float.
     */
    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTimeA, with the same time-zone dependence and the same 0L on
     * failure.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * A new Date holding the wall-clock time at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedTimeC()
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse("2010-12-11 12:12:21");
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }
        }

    /**
     * Same result as computeDifference: -300.22.
     */
    public Float computeDifferenceB()
        {
            BigDecimal bigDecimal1 = new BigDecimal(12.33d);
            BigDecimal bigDecimal2 = new BigDecimal(312.55d);
            return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        }

    /**
     * Same result as computeRatio: 0.11.
     */
    public Float computeRatioB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception, like throwFailure.
     */
    public void throwFailureB()
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Float computeDifferenceC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateB()
        {
            return new Date();
        }

    public Float computeRatioC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeD()
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse("2010-12-11 12:12:21");
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }
        }

    public Float computeRatioD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read up to three times: once into newBuild, once for the first test and, if
     * that test fails, again for the else-if. The first branch needs the wall clock to move
     * backwards between reads. The second branch needs the third reading to still equal newBuild,
     * which happens when the reads fall in the same millisecond.
     */
    public void checkClockDirection() {
        long newBuild = System.currentTimeMillis();
        if (System.currentTimeMillis() < newBuild) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == newBuild) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioE()
        {
            BigDecimal bigDecimal1 = new BigDecimal(12.12d);
            BigDecimal bigDecimal2 = new BigDecimal(111.33d);
            return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as randomIndex.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeDifferenceD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceF()
        {
            BigDecimal bigDecimal1 = new BigDecimal(12.33d);
            BigDecimal bigDecimal2 = new BigDecimal(312.55d);
            return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        }

    public int randomKey() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseFixedTimeE()
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse("2010-12-11 12:12:21");
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }
        }

    public Float computeRatioF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Long parseFixedTimeF() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailureE()
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

/**
 * The loop has an empty body, so the method changes no state and produces nothing.
 */
public void doNothingA()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

public void doNothingB()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes Integer.MAX_VALUE at
     * j = 18 (980179200 × 18), so the result is the true product wrapped modulo 2^32, not the
     * mathematical value.
     */
    public int productRangeA()
        {
            int i = 1;
            for (int j = 10; j < 30; j++) {
                i *= j;
            }
            return i;
        }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeB()
        {
            int i = 1;
            for (int j = 10; j < 30; j++) {
                i *= j;
            }
            return i;
        }

public void doNothingC()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

public void doNothingD()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeC()
        {
            int i = 1;
            for (int j = 10; j < 30; j++) {
                i *= j;
            }
            return i;
        }

public void doNothingE()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeD()
        {
            int i = 1;
            for (int j = 10; j < 30; j++) {
                i *= j;
            }
            return i;
        }

public void doNothingF()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeE()
        {
            int i = 1;
            for (int j = 10; j < 30; j++) {
                i *= j;
            }
            return i;
        }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        randomIndex();
        computeRatio();
        computeRatioAlt();
        // Each throwFailure call is caught and its stack trace printed, so the later calls still
        // run.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeA();
        randomCode();
        computeDifference();
        parseFixedTimeB();
        currentDate();
        parseFixedTimeC();
        computeDifferenceB();
        computeRatioB();
        try { throwFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceC();
        currentDateB();
        computeRatioC();
        parseFixedTimeD();
        computeRatioD();
        // Writes one line to standard output, chosen by the clock readings.
        checkClockDirection();
        computeRatioE();
        try { throwFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        computeDifferenceD();
        try { throwFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceE();
        computeDifferenceF();
        randomKey();
        parseFixedTimeE();
        computeRatioF();
        currentDateC();
        parseFixedTimeF();
        try { throwFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The products are computed and discarded, so their overflow has no effect here.
        productRangeA();
        productRangeB();
        productRangeC();
        productRangeD();
        productRangeE();
    }
}

/*
 * Bundles self-contained demo computations: fixed BigDecimal subtraction and division, parsing a
 * constant date-time text, clock reads, random ints, wrapped exceptions and fixed loops.
 * runAllTasks calls each of them once in declaration order and discards their results, so a run's
 * visible effects are the clock messages on standard output and any stack traces on standard
 * error. The three throwWrapped methods always throw, so runAllTasks catches each one to let the
 * later calls proceed. With no fields, no call affects another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanInitializer2 {
    /**
     * Two further clock reads are checked against now: a read below now prints the first message,
     * a read equal to now on the second test prints the second, anything else the third.
     */
    public void reportTimeOrderFirst() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cast truncates a value in [1, 100001), so results run from 1 to 100000.
     */
    public int randomIntFirst() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * Same range as randomIntFirst.
     */
    public int randomIntSecond() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public int randomIntThird() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Float subtractFloatFirst() {
        // The double literals enter as their exact binary values; the difference, a tiny fraction
        // off -300.22, rounds HALF_EVEN at scale 2 to -300.22.
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFirst() {
        // Always ends with a RuntimeException wrapping a checked Exception whose message is
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloatFirst() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        // Rounds the quotient directly at scale 2: 12.12 / 111.33 is about 0.1089, which becomes
        // 0.11.
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatSecond() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock check as reportTimeOrderFirst.
     */
    public void reportTimeOrderSecond() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range.
     */
    public int randomIntFourth() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public int randomIntFifth() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public int randomIntSixth() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Long parseFixedDateFirst() {
        // The pattern has no zone, so parsing uses the default time zone and the returned
        // milliseconds depend on it; a failed parse prints the trace and returns 0L.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same division, 0.11.
     */
    public Float divideFloatThird() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedDateFirst.
     */
    public Long parseFixedDateSecond() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomIntNinth() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Float divideFloatFourth() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping; the exception always escapes.
     */
    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date of the current millisecond on every call.
     */
    public Date currentDateFirst() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    public int randomIntEighth() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Long parseFixedDateThird() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same subtraction, -300.22.
     */
    public Float subtractFloatSecond() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    /**
     * Same clock check.
     */
    public void reportTimeOrderThird() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrderFourth() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same random range.
     */
    public int randomIntSeventh() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public void reportTimeOrderFifth() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public Float subtractFloatThird() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten loop steps with an empty body; no result.
     */
    public void emptyLoopFirst() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public void emptyLoopSecond() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    /**
     * Product of 10 through 29 as int: 980179200 after i = 17, then 17643225600 at i = 18 exceeds
     * the int range, so that step and later ones wrap modulo 2^32 and a fixed wrapped value is
     * returned.
     */
    public int productRangeFirst() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }

    public void emptyLoopThird() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    /**
     * Same wrapped product.
     */
    public int productRangeSecond() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }

    public void emptyLoopFourth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public void emptyLoopFifth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public int productRangeThird() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }

    public void emptyLoopSixth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public void emptyLoopSeventh() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public void emptyLoopEighth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public int productRangeFourth() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        // Prints one of the three clock messages.
        reportTimeOrderFirst();
        // The return values of this and the following calls are ignored.
        randomIntFirst();
        randomIntSecond();
        randomIntThird();
        subtractFloatFirst();
        // throwWrappedFirst always throws, so without this catch the RuntimeException would end
        // runAllTasks and skip every later call; the trace is printed and the run continues.
        try { throwWrappedFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideFloatFirst();
        divideFloatSecond();
        reportTimeOrderSecond();
        randomIntFourth();
        randomIntFifth();
        randomIntSixth();
        // Prints a stack trace only if parsing fails.
        parseFixedDateFirst();
        divideFloatThird();
        parseFixedDateSecond();
        randomIntNinth();
        divideFloatFourth();
        // Caught for the same reason as throwWrappedFirst.
        try { throwWrappedSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFirst();
        // Same catch, so the remaining calls still run.
        try { throwWrappedThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateSecond();
        randomIntEighth();
        parseFixedDateThird();
        subtractFloatSecond();
        currentDateThird();
        reportTimeOrderThird();
        reportTimeOrderFourth();
        randomIntSeventh();
        reportTimeOrderFifth();
        currentDateFourth();
        subtractFloatThird();
        // The empty loops and range products from here on only compute values that are discarded.
        emptyLoopFirst();
        emptyLoopSecond();
        productRangeFirst();
        emptyLoopThird();
        productRangeSecond();
        emptyLoopFourth();
        emptyLoopFifth();
        productRangeThird();
        emptyLoopSixth();
        emptyLoopSeventh();
        emptyLoopEighth();
        productRangeFourth();
    }
}

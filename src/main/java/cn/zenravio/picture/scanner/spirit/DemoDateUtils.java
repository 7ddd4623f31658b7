/*
 * Collects argument-free methods that each repeat one of a few small computations: BigDecimal
 * subtraction rounded to two places, parsing one fixed date-time text, reading the clock, drawing
 * a random int, wrapping a checked exception, multiplying a fixed int range and running an empty
 * loop. The class has no fields, so no call depends on an earlier one. Results are constant or
 * depend only on the clock, Math.random or the default time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoDateUtils {
    /**
     * Both operands are fixed literals, so every call returns the same value.
     */
    public Float subtractFloatFirst() {
        // new BigDecimal(double) keeps the exact binary value of the double, so 12.33 enters with
        // extra digits beyond the second decimal.
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        // The exact difference lies a tiny fraction away from -300.22; HALF_EVEN at scale 2 makes
        // it -300.22, and floatValue returns the float nearest that.
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date of the current millisecond, so callers may change it without affecting other
     * calls.
     */
    public Date currentDateFirst() {
        Date date = new Date();
        return date;
    }

    /**
     * Two calls in the same millisecond give Date objects that are equal but not the same
     * instance.
     */
    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    /**
     * Same fixed subtraction, giving -300.22.
     */
    public Float subtractFloatSecond() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateFirst() {
        // The pattern names no zone, so the formatter uses the default time zone and the returned
        // epoch milliseconds shift with it; each call builds its own formatter.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            // A ParseException is printed to standard error and turned into 0L, the same value as
            // the epoch instant.
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    /**
     * Same fixed parse and 0L fallback as parseFixedDateFirst.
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

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFifth() {
        Date date = new Date();
        return date;
    }

    /**
     * Same parse; within one default time zone every call yields the same long.
     */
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

    public Long parseFixedDateFourth() {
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
     * Same subtraction; the float result is the nearest float to -300.22, not that decimal
     * exactly.
     */
    public Float subtractFloatThird() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateFifth() {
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
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSixth() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSeventh() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDateSixth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates to 1 through
     * 100000; 0.99999 maps to 100000.
     */
    public int randomIntFirst() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * Three clock reads take part: now, one for the less-than test and one for the equality test.
     * The first message needs the clock to step back, the second needs the third read to fall in
     * the same millisecond as now, and anything else prints the last.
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

    public Float subtractFloatFourth() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateEighth() {
        Date date = new Date();
        return date;
    }

    public Date currentDateNinth() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrapping as throwWrappedFirst; the RuntimeException always leaves this method.
     */
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 through 100000 range; every randomInt method draws from the one generator behind
     * Math.random.
     */
    public int randomIntSecond() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public int randomIntThird() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * Same three clock reads and messages as reportTimeOrderFirst.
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

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateSeventh() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float subtractFloatFifth() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or stored.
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
     * Multiplies 10 through 29 in an int. The product is 980179200 after i = 17; at i = 18 the
     * true value 17643225600 exceeds the int range, so that step and later ones wrap modulo 2^32
     * and the same wrapped int returns each call.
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

    /**
     * Same loop, so the identical wrapped int.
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

    public void emptyLoopThird() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }

    public void emptyLoopFourth() {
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

    public int productRangeFourth() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }

    public void emptyLoopFifth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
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

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productRangeFifth() {
        int startVal = 10;
        int endVal = 30;
        int tempResult = 1;
        for (int i = startVal; i < endVal; i++) {
            tempResult *= i;
        }
        return tempResult;
    }
}

/*
 * Holds argument-free methods that repeat a handful of self-contained calculations: fixed
 * BigDecimal subtraction and division rounded to two decimals, parsing one constant date-time
 * text, sampling the clock, drawing random ints, turning a checked exception into an unchecked
 * one, and fixed-range loops. The class declares no fields, so call order does not matter. Return
 * values are constant unless they come from the clock, Math.random or the default time zone, and
 * the reportTimeOrder methods write to standard output instead of returning.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoTimeUtils {
    /**
     * Each call builds a new Date at the current millisecond, so returned objects can be changed
     * independently.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float subtractFloatFirst() {
        // Built from double literals, so the BigDecimal values are the exact binary doubles with
        // digits past the second decimal.
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        // The raw difference differs from -300.22 only far past the second decimal; HALF_EVEN at
        // scale 2 gives -300.22, then it narrows to the nearest float.
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate: a fresh Date of the present instant.
     */
    public Date currentTime() {
        Date date = new Date();
        return date;
    }

    public void reportTimeOrderFirst() {
        // Three separate clock reads take part. A backwards clock step prints the first message, a
        // third read still inside the same millisecond as now prints the second, and any other
        // case falls through to the third.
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
     * Repeats subtractFloatFirst, always -300.22.
     */
    public Float subtractFloatSecond() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison and output as reportTimeOrderFirst.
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

    public Float divideFloatFirst() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        // divide with a scale and rounding mode rounds the quotient in one step: 12.12 / 111.33 is
        // about 0.1089, and HALF_EVEN at two decimals makes it 0.11 before the float conversion.
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    /**
     * Math.random() is at least 0 and below 1, so value * 100000 + 1 lies in [1, 100001) and the
     * cast yields 1 to 100000 inclusive.
     */
    public int randomIntFirst() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Float subtractFloatThird() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another fresh current-time Date.
     */
    public Date systemDate() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDateFirst() {
        // With no zone in the pattern, parsing uses the default time zone, so the epoch
        // milliseconds differ between devices set to different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            // A ParseException is printed to standard error and reported as 0L, which equals the
            // epoch instant.
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same 1 to 100000 range as randomIntFirst.
     */
    public int randomIntSecond() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * Same parse and 0L fallback as parseFixedDateFirst.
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

    /**
     * Same one-step division, always 0.11.
     */
    public Float divideFloatSecond() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock check.
     */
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

    public Float divideFloatThird() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse.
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

    /**
     * The checked Exception is caught immediately and rethrown wrapped, so this method always ends
     * with a RuntimeException whose cause carries the message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Float subtractFloatFourth() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fresh Date of the current time.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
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
     * Same division, 0.11.
     */
    public Float divideFloatFourth() {
        BigDecimal floatValue1 = new BigDecimal(12.12);
        BigDecimal floatValue2 = new BigDecimal(111.33);
        return floatValue1.divide(floatValue2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Computes the fixed subtraction, not a date: it returns -300.22 like subtractFloatFirst.
     */
    public Float currentDate4() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check and messages.
     */
    public void reportTimeOrderSixth() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFloatFifth() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction, -300.22.
     */
    public Float subtractFloatSixth() {
        BigDecimal floatValue1 = new BigDecimal(12.33);
        BigDecimal floatValue2 = new BigDecimal(312.55);
        return floatValue1.subtract(floatValue2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportTimeOrderSeventh() {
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
     * Same parse and fallback.
     */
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

    public void reportTimeOrderEighth() {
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
    public int randomIntThird() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public void emptyLoopFirst() {
        // Ten iterations with an empty body; no result or side effect.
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
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17; at i = 18
     * the true value 17643225600 is beyond the int range, so from there each multiply wraps modulo
     * 2^32 and the constant returned is that wrapped product.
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
     * Same loop, same wrapped constant.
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

    /**
     * Same wrapped product.
     */
    public int productRangeThird() {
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

    /**
     * Same wrapped product.
     */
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

    /**
     * Another empty ten-step loop.
     */
    public void emptyLoopSixth() {
        int defaultCount = 10;
        for (int i = 0; i < defaultCount; i++) {
        }
    }
}

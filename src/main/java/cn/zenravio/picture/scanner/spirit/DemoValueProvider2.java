/*
 * Provides parameterless methods that each yield a clock reading, a random int, a parsed constant
 * timestamp, a rounded BigDecimal result as a float, a wrapped exception, or a console line from
 * comparing clock reads. The class has no fields, so the methods share no state and can be called
 * in any order. Many methods repeat another's body under a suffixed name, and each copy is
 * independent, so editing one leaves its twins unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoValueProvider2 {
    /**
     * Each call builds a new Date stamped with the current time in milliseconds, so two calls
     * return distinct objects.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * The checked Exception is caught at once and rethrown inside an unchecked RuntimeException,
     * so the method always throws, callers need no throws clause, and getCause() returns the
     * original exception with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a constant timestamp whose fields match the pattern and returns epoch milliseconds;
     * SimpleDateFormat uses the JVM default time zone, so the number differs between machines set
     * to different zones.
     */
    public Long parseFixedDate() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            // On a ParseException only the trace is printed, and the initial 0L is returned, so 0
            // signals failure here.
            e.printStackTrace();
        }
        return ret;
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to 1..100000 inclusive; for example 0.999995 gives 99999.5 + 1 = 100000.5,
        // truncated to 100000.
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    /**
     * Same behaviour as throwWrapped: it never returns normally.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each double rather than the decimal
     * literal, but the quotient is cut to 2 decimal places with HALF_EVEN: 12.12 / 111.33 is about
     * 0.10887, whose third decimal 8 rounds up to 0.11, returned as 0.11f.
     */
    public Float divideRounded() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Identical to divideRounded; returns 0.11f.
     */
    public Float divideRoundedAlt() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once and stored, then read again for each comparison, so the else-if makes
     * a third read; the first message needs the clock set backwards between reads, the second
     * needs the third read to land in the stored millisecond, and otherwise the forward message
     * prints.
     */
    public void logTimeComparison() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate: a fresh Date on every call.
     */
    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way clock comparison as logTimeComparison.
     */
    public void logTimeComparisonAlt() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with a local counter; nothing is returned and no state changes.
     */
    public void spinEmptyLoop() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public void logTimeComparisonAlt2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts the exact binary values of the two doubles, giving about -300.22 followed by a
     * tail of digits; setScale(2, HALF_EVEN) rounds that to -300.22 before conversion, so the
     * result is the float nearest -300.22.
     */
    public Float subtractRounded() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow: the running product is
     * 980179200 after 17, multiplying by 18 passes Integer.MAX_VALUE, and the returned value is
     * the low 32 bits of the exact product read as a signed int.
     */
    public int productOfRangeAlt2() {
        int total = 1;
        for(int idx = 10; idx < 30; idx++) {
            total *= idx;
        }
        return total;
    }

    public int productOfRangeAlt3() {
        int total = 1;
        for(int idx = 10; idx < 30; idx++) {
            total *= idx;
        }
        return total;
    }

    /**
     * Same 1..100000 range as randomInt; each call draws independently.
     */
    public int randomIntAlt() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public void throwWrappedAlt4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounding as subtractRounded; yields the float nearest -300.22.
     */
    public Float subtractRoundedAlt() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeComparisonAlt3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntAlt2() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public void logTimeComparisonAlt4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of divideRounded; result 0.11f.
     */
    public Float divideRoundedAlt2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedAlt5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparisonAlt5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlt6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRoundedAlt2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRoundedAlt3() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedDate; a new SimpleDateFormat is built per call, so no formatter
     * instance is shared between calls or threads.
     */
    public Long parseFixedDateAlt() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Float divideRoundedAlt3() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedAlt7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRoundedAlt4() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntAlt3() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public int randomIntAlt4() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public void throwWrappedAlt8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Third copy of the fixed-timestamp parse; returns 0L on failure.
     */
    public Long parseFixedDateAlt2() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomIntAlt5() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    /**
     * Same wrapping product as productOfRangeAlt2; every copy returns the identical int.
     */
    public int productOfRange() {
        int total = 1;
        for(int idx = 10; idx < 30; idx++) {
            total *= idx;
        }
        return total;
    }

    public int productOfRangeAlt() {
        int total = 1;
        for(int idx = 10; idx < 30; idx++) {
            total *= idx;
        }
        return total;
    }

    public void spinEmptyLoopAlt() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public int productOfRangeAlt4() {
        int total = 1;
        for(int idx = 10; idx < 30; idx++) {
            total *= idx;
        }
        return total;
    }

    /**
     * Last empty-loop copy; nothing observable happens.
     */
    public void spinEmptyLoopAlt2() {
        for(int idx = 0; idx < 10; idx++) {}
    }
}

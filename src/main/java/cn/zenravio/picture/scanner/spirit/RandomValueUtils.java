/*
 * Standalone methods that share no fields, each returning a fixed or fresh value or printing a
 * line. They produce random ints, do two-decimal BigDecimal subtraction and division, parse a
 * fixed timestamp string, create new Dates, compare clock readings, throw a wrapped exception,
 * multiply a range and run counting loops. Because no state is shared, the methods may be called
 * in any order. Methods whose names differ only by the trailing number have identical bodies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomValueUtils {

    public int randomInt1() {
        // Math.random() is in [0, 1), so the product is in [0, 100000), and adding 1 then
        // truncating gives 1 to 100000 inclusive; for example, 0.999999 becomes 100000.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public Float subtractDecimal1() {
        // The double constructor keeps the binary expansion of 12.33 rather than the exact
        // decimal, which is why the result is rescaled below.
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // Rounds half-even to two places: 12.33 minus 312.55 gives -300.22, and floatValue then
        // returns the nearest float.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideDecimal1() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Giving divide a scale and a rounding mode avoids the ArithmeticException that a
        // non-terminating quotient would raise; 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonic1() {
        // The clock is read once as the baseline, and each branch condition makes its own new
        // call, so the equality test compares a later reading than the first test did.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the millisecond clock has not ticked between reads, which can happen
            // because the calls come so close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as subtractDecimal1, returning -300.22.
     */
    public Float subtractDecimal2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal3() {
        // Same -300.22 result as the other subtractDecimal methods.
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Parses a fixed string in the device's default time zone, so the epoch milliseconds depend on
     * the zone; at UTC+8 the result is 28,800,000 less than at UTC.
     */
    public Long parseFixedTimestamp1() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays 0 only if parsing throws ParseException, because the catch just prints the trace.
        return timestamp;
    }

    public Date currentDate1() {
        // Each call makes a new mutable Date that holds the current time.
        Date date = new Date();
        return date;
    }

    public int randomInt2() {
        // Same 1 to 100000 range as randomInt1.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public void alwaysThrowRuntime1() {
        try {
            // The checked exception is thrown and caught at once, so callers always get a
            // RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideDecimal2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Same 0.11 result as divideDecimal1.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal4() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal5() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void checkClockMonotonic2() {
        // Same three-way clock comparison as checkClockMonotonic1; exactly one line is printed.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimal6() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomInt3() {
        // Each call draws independently, so two calls may return the same value.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public Float subtractDecimal7() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideDecimal3() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Same scale-2 half-even division, giving 0.11.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Date currentDate5() {
        // A fresh Date on every call, like currentDate1.
        Date date = new Date();
        return date;
    }

    public Float subtractDecimal8() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideDecimal4() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal9() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonic3() {
        // Same baseline-then-two-reads comparison as the other clock checks.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimal5() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomInt4() {
        // Same truncation gives 1 through 100000; 0.5 from Math.random() gives 50001.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public void alwaysThrowRuntime2() {
        try {
            // Same always-throwing body; a caller must catch RuntimeException to continue.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestamp2() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // Same parse and time-zone dependence as parseFixedTimestamp1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void alwaysThrowRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestamp3() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // A new SimpleDateFormat is created per call, so no formatter state is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp4() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractDecimal10() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // Same rounding to -300.22.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTimestamp5() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void alwaysThrowRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Identical to alwaysThrowRuntime1.
            throw new RuntimeException(ex);
        }
    }

    public int randomInt5() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public void emptyLoop1() {
        // Runs ten empty iterations and has no result or side effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productOfRange1() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic; the exact product is far above
        // Integer.MAX_VALUE, so the value wraps and only its low 32 bits are returned.
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int productOfRange2() {
        int product = 1;
        // Identical to productOfRange1, so it returns the same wrapped value.
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop4() {
        // Identical to emptyLoop1.
        for (int i = 0; i < 10; ++i) {
        }
    }
}

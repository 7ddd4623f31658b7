/*
 * Holds self-contained, no-argument sample routines that share no state, since the class has no
 * fields. They cover BigDecimal arithmetic rounded to two places and returned as Float, parsing
 * one fixed date-time string into epoch milliseconds, random ints from 1 to 100000, and current
 * Date values. Other routines print clock-order checks to standard output, always throw a wrapped
 * exception, run empty counting loops, or form an int product over 10 to 29. Many bodies repeat
 * under different names, and no method calls another, so they can be invoked in any order and a
 * change to one form has to be copied to each twin.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculations {
    /**
     * Subtracts 312.55 from 12.33, rounds to two decimals with banker's rounding and returns about
     * -300.22 as a Float.
     */
    public Float roundedDifference() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is not exactly
        // 12.33, so the difference carries many digits until setScale trims them.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        // With HALF_EVEN, only exact ties go to the even last digit; the difference sits right by
        // -300.22, far from a tie, so it becomes -300.22.
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue narrows to float, so the caller gets the nearest float to -300.22 rather than
        // that exact decimal.
        float number = it2.floatValue();
        return number;
    }

    /**
     * Parses the fixed sample string with the pattern yyyy-MM-dd HH:mm:ss and returns its epoch
     * milliseconds.
     */
    public Long parseFixedTimestamp() {

        // SimpleDateFormat built from a pattern alone uses the default time zone, so the returned
        // milliseconds differ between devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // A ParseException is caught and printed here instead of propagating, leaving date
            // null.
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Falls back to 0 when the sample date cannot be parsed
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Math.random() lies in [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
     * truncates, so results run 1 to 100000, e.g. 0.5 gives 50001.
     */
    public int randomPositiveInt() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Each call builds a fresh Date holding the current time to the millisecond.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same 1 to 100000 range as randomPositiveInt, drawn independently.
     */
    public int randomIndex() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Another 1 to 100000 draw: 0.0 maps to 1, and values just under 1.0 map to 100000.
     */
    public int randomCode() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same parse as parseFixedTimestamp, giving the epoch milliseconds in the device's zone.
     */
    public Long fixedTimestamp() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The null check covers the caught ParseException path, where date was never assigned.
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Divides 12.12 by 111.33 at two decimal places with HALF_EVEN; the quotient is about 0.1089,
     * which rounds up to 0.11.
     */
    public Float roundedQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Passing a scale and rounding mode avoids the ArithmeticException that an exact divide
        // throws when a quotient has no terminating decimal form.
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Reads System.currentTimeMillis three times: once for startTime and once in each comparison,
     * so the equality branch tests a later reading than the less-than branch.
     */
    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        // The wall clock can be set backwards, so a reading below startTime is possible, and only
        // then is the first message printed.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading exceeds startTime, i.e. once a millisecond boundary
            // has passed between readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent 1 to 100000 draw, as in randomPositiveInt.
     */
    public int randomNumber() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date newDateValue() {
        Date date = new Date();
        return date;
    }

    /**
     * Independent 1 to 100000 draw.
     */
    public int randomValue() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same three-reading comparison as checkClockMonotonic; exactly one of the three messages is
     * printed.
     */
    public void reportClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed-string parse; the result depends on the default time zone.
     */
    public Long parseSampleTime() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Performs the clock-order check rather than a loop, printing one of three messages.
     */
    public void idleLoop() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown
     * inside a RuntimeException as its cause, so callers need not declare it.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends by throwing the wrapping RuntimeException described for failWithWrapped.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 12.12 / 111.33 computation as roundedQuotient, returning 0.11 as a Float.
     */
    public Float quotientRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date timestampNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Independent 1 to 100000 draw; the name does not feed any generator.
     */
    public int randomSeed() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date dateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Fixed-string parse to epoch milliseconds in the default zone.
     */
    public Long parseDateTime() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Identical to parseDateTime.
     */
    public Long parseDateTimeAlt() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Identical to parseDateTime.
     */
    public Long parseDateTimeOther() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.12 / 111.33 at scale 2, HALF_EVEN, giving 0.11.
     */
    public Float ratioRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Always throws the wrapped Failed exception.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws the wrapped Failed exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-reading clock comparison that prints one message.
     */
    public void verifyClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the original Exception is reachable through getCause().
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing, so no state changes.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 starting from 1; the true product is far above
     * Integer.MAX_VALUE, so only its low 32 bits are returned.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps on overflow without throwing, so each step silently keeps
            // the low 32 bits.
            result *= i;
        }
        return result;
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 10 to 29 product as productOfRange, with the same wrapped result.
     */
    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped 10 to 29 product; the upper bound 30 is excluded.
     */
    public int productUpTo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int productBetween() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int productSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * The int literals still mix with Math.random()'s double, so the range stays 1 to 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * One-expression form of roundedQuotient: 12.12 / 111.33 at scale 2, HALF_EVEN, giving 0.11.
     */
    public Float divideRatio() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * timestamp starts at 0 and is overwritten only after a successful parse, so a ParseException
     * leaves 0; the long is boxed to Long on return.
     */
    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Same as parseTimestamp: 0 on parse failure, otherwise zone-dependent epoch milliseconds.
     */
    public Long parseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Stores the first reading in t1, then compares two later readings against it as in
     * checkClockMonotonic.
     */
    public void logTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same as parseTimestamp.
     */
    public Long parseMoment() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideQuotient() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideShare() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideFraction() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float dividePortion() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same t1-based three-reading check as logTimeOrder.
     */
    public void logClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same as parseTimestamp.
     */
    public Long parseInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Same as parseTimestamp.
     */
    public Long parseStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Fresh Date at the current millisecond.
     */
    public Date now() {
        Date currentDate = new Date();
        return currentDate;
    }


    /**
     * Same as parseTimestamp.
     */
    public Long parseEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as parseTimestamp; the value is milliseconds since the epoch.
     */
    public Long parseMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Always throws the wrapped Failed exception.
     */
    public void rethrowDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideRate() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }


    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Same as parseTimestamp.
     */
    public Long parseSampleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Same 10 to 29 product written with result = result * i and i += 1; it wraps identically to
     * productOfRange.
     */
    public int multiplyRange() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }


    /**
     * Same wrapped 10 to 29 product.
     */
    public int chainProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void busyLoop() {
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Same wrapped 10 to 29 product.
     */
    public int multiplySpan() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }
}

/*
 * Returns fixed or random sample values and keeps no fields, so its methods share no state and
 * need no call order. The methods fall into groups with identical bodies: random ints from 1 to
 * 100000, a new Date, one fixed timestamp parsed to epoch millis, a rounded BigDecimal quotient or
 * difference, and an int product of 10 through 29. The rest are a printed clock comparison, an
 * exception that is always thrown, and ten-pass empty loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyValueGenerator {
    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive; for example 0.123456 becomes 12345.6, then 12346.6, then 12346.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same formula as randomCode, drawn independently, so two calls can return equal numbers.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new Date holding the moment of this call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Reads the fixed literal in the JVM default time zone, so the epoch millis depend on where
     * the code runs; if parsing throws, the stack trace is printed and the initial 0 is returned.
     */
    public Long parseSampleTime() {
        Long sGetTime = 0L;
        // Built per call, so no formatter instance is shared between calls.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Same body as parseSampleTime, so it returns the same millis.
     */
    public Long parseBaseTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseEpochTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Same formula as randomCode.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same formula as randomCode.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Never returns normally: the checked exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and getCause() yields the original
     * exception with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same formula as randomCode.
     */
    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same formula as randomCode.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; dividing to scale 2
     * with rounding mode 6, ROUND_HALF_EVEN, turns about 0.10887 into 0.11, and floatValue returns
     * the nearest float.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same computation as ratioValue, giving 0.11.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseReferenceTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Same formula as randomCode.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * New Date at call time, as in currentDate.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New Date at call time.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * After t1 is taken, each comparison reads the clock again, so the equality test uses a third
     * reading. The first message needs a later reading below t1, which only a clock set back can
     * produce. Readings within one millisecond print the middle message.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date at call time.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * New Date at call time.
     */
    public Date timeNow() {
        return new Date();
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseStartTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseOriginTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Same formula as randomCode.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-reading comparison as checkClockDrift.
     */
    public void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The exact binary values of 12.33 and 312.55 subtract to about -300.22, and setScale(2, 6)
     * rounds half-even to -300.22 before conversion to the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same formula as randomCode.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as ratioValue, giving 0.11.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseAnchorTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Same as differenceValue, giving -300.22.
     */
    public Float deltaValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as differenceValue, giving -300.22.
     */
    public Float subtractValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Ten iterations with an empty body; it returns without changing any state.
     */
    public void idleLoop() {
        for (int idle = 0; idle < 10; idle++) {
            // do nothing
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product, about 2.4e25, overflows and
     * wraps to its low 32 bits read as a signed int. The factors hold eighteen twos, so the result
     * is a nonzero multiple of 262144.
     */
    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same loop and wrapped result as productOfRange.
     */
    public int multiplyRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same loop and wrapped result as productOfRange.
     */
    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same loop and wrapped result as productOfRange.
     */
    public int computeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same loop and wrapped result as productOfRange.
     */
    public int accumulateProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void spinWait() {
        for (int spin = 0; spin < 10; spin++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void emptyLoop() {
        for (int empty = 0; empty < 10; empty++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void busyWait() {
        for (int busy = 0; busy < 10; busy++) {
            // do nothing
        }
    }
}

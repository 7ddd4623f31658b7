/*
 * Groups parameterless methods that each produce a fixed or freshly sampled value, or only a side
 * effect, followed by a runAll driver that invokes them. Values come from BigDecimal arithmetic on
 * double literals, a parsed timestamp string, a wrapping int product, Math.random, new Date and
 * the system clock; four methods always throw an unchecked exception. The class has no fields, so
 * no call depends on an earlier one. runAll discards every return value, so a run is observable
 * only through what it prints: stack traces on standard error and clock messages on standard out.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskOne4 {
    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped in a
     * RuntimeException, so the method never returns normally and callers need not declare
     * anything; throwFailure, failGate and failRun do exactly the same.
     */
    public void failStep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int seriesProduct() {
        // Multiplies 10 through 29 in int: the product is 980179200 after i = 17 and passes
        // Integer.MAX_VALUE at i = 18, after which each multiplication wraps modulo 2^32, so the
        // returned value is the low 32 bits of the real product read as signed. tailProduct and
        // chainProduct run the same loop.
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFinish() {
        // A formatter is created per call and parses in the JVM default time zone, so the returned
        // epoch milliseconds depend on that zone setting.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 only when parse throws; the literal fits the pattern, so parseStamp, parseEnd,
        // parseStop, parseBegin, parseStart and parseOrigin all return the same timestamp as this
        // method.
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            // The failure is printed and swallowed rather than rethrown, leaving the 0 fallback as
            // the only signal to the caller.
            e.printStackTrace();
        }
        return l;
    }

    public int randomCode() {
        // Math.random() is in [0, 1), so the expression is in [1, 100001) and truncation gives
        // 1..100000; for example 0.5 gives 50001. randomSeed, randomIndex and randomNumber share
        // this formula.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float scaledDifference() {
        // The double constructor keeps each literal's binary approximation, so the raw difference
        // sits a hair away from -300.22; rounding to two places half-even yields -300.22, and
        // floatValue returns the nearest float. Every method in this class named with Difference
        // computes this same value.
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float splitValue() {
        // Divides to scale 2 with half-even rounding, so about 0.10886 becomes 0.11 and 0.11f is
        // returned; ratioValue, shareValue, dividedValue, quotientValue and rateValue evaluate the
        // same expression.
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float ratioValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float roundedDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float floatDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void failGate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOne() {
        // Empty loop body: ten iterations with no effect; spinThree, spinFive and spinSix are
        // identical.
        for(int i = 0;i<10;i++) {
        }
    }

    public Long parseStamp() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float shareValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float spanDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void verifyClock() {

         // One timestamp is taken, then each condition reads the clock anew, so the equality test
         // compares t1 with a later sample than the less-than test did. Wall-clock time can step
         // backwards on a clock adjustment, the only case that prints the first message; otherwise
         // the outcome depends on whether a millisecond boundary has passed between readings.
         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    public int tailProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as verifyClock, as are clockWatch, checkClock and tickVerify; each prints exactly
     * one of the three messages per call.
     */
    public void tickCheck() {

         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    public Long parseEnd() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float dividedValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float netDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float deltaDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float offsetDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int chainProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    /**
     * Returns the current instant; runAll calls it but drops the result, so there it only
     * allocates a Date.
     */
    public Date nowDate() {
        return new Date();
    }

    public Float quotientValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockWatch() {

         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    public void spinThree() {
        for(int i = 0;i<10;i++) {
        }
    }

    public void spinFive() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Float gapDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Long parseStop() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float rangeDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void spinSix() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Long parseBegin() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseStart() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseOrigin() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float rateValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void checkClock() {

         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    public void tickVerify() {

         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each of the four always-throwing methods gets its own try/catch, so its RuntimeException
        // is printed and the run goes on to the next call; without a wrapper the exception would
        // leave runAll at that point and every later method would be skipped.
        try { failStep(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Results of value-returning calls are discarded; runAll uses none of them, so these calls
        // matter only for the work they do.
        seriesProduct();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFinish();
        randomCode();
        scaledDifference();
        splitValue();
        ratioValue();
        roundedDifference();
        floatDifference();
        try { failGate(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinOne();
        parseStamp();
        shareValue();
        spanDifference();
        // Prints one clock message; tickCheck, clockWatch, checkClock and tickVerify later in the
        // run do the same, so a full run prints five such lines.
        verifyClock();
        tailProduct();
        try { failRun(); } catch (RuntimeException e) { e.printStackTrace(); }
        tickCheck();
        parseEnd();
        dividedValue();
        randomSeed();
        netDifference();
        deltaDifference();
        randomIndex();
        offsetDifference();
        randomNumber();
        chainProduct();
        nowDate();
        quotientValue();
        clockWatch();
        spinThree();
        spinFive();
        gapDifference();
        parseStop();
        rangeDifference();
        spinSix();
        parseBegin();
        parseStart();
        parseOrigin();
        rateValue();
        checkClock();
        // Last call; runAll returns normally after it because the four throwing calls were caught
        // above.
        tickVerify();
    }
}

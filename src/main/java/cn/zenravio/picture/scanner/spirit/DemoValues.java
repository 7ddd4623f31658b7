/*
 * Provides parameterless instance methods that each return a value built from constants, the clock
 * or Math.random, or that run only for a side effect; the class has no fields, so no method shares
 * state with another. The value-returning kinds are a current Date, a random int, a BigDecimal
 * quotient or difference rounded to two places, an epoch-millisecond timestamp parsed from a fixed
 * string, and a wrapping int product. Most kinds appear under several names with identical bodies.
 * The remaining methods run an empty loop, always throw, or print a message about the system
 * clock.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoValues {
    /**
     * Returns a new Date holding the instant of the call at millisecond precision, so two calls
     * give different values once a millisecond has passed.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same body as nowDate.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive; for example 0.999995 gives 100000.5 and then 100000.
     * randomIndex, randomNumber, randomKey and randomSeed use the same formula.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float unitRatio() {
        // The double constructor takes the exact binary value of each literal rather than its
        // decimal text; dividing to scale 2 with half-even rounding turns about 0.10886 into 0.11,
        // and floatValue returns the nearest float. The same expression recurs in the other
        // quotient-style methods below, so they all return this number.
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Long parseStart() {
        // Each call builds its own formatter, and parsing uses the JVM default time zone, so the
        // returned milliseconds differ between machines set to different zones.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 only if parse throws; the literal matches the pattern, so normally the parsed
        // time is returned.
        long l = 0L;
        try {
            long l1 = s.parse("2010-12-11 12:12:21").getTime();
            l = l1;

        } catch (ParseException e) {
            // The exception is printed to standard error and not rethrown, so a caller sees a
            // failed parse only as a 0 result.
            e.printStackTrace();
        }
        return l;
    }

    public Long parseFinish() {
        // Same parse as parseStart, so parseFinish, parseEnd and parseBegin all return the
        // identical timestamp.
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

    public Float ratioFloat() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialRange() {
        // Multiplies 10 through 29 in int arithmetic: the product is 980179200 after i = 17, and
        // multiplying by 18 passes Integer.MAX_VALUE, so from then on each step wraps modulo 2^32
        // and the result is the low 32 bits of the true product, read as signed.
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public Float portionValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float dividedValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int chainProduct() {
        // Same loop as factorialRange; spanProduct, tailProduct, sequenceProduct, seriesProduct
        // and runProduct also return this same wrapped value.
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int spanProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void spinOne() {
        // The loop body is empty, so the method only counts i from 0 to 9 and has no observable
        // effect; the other spin methods are identical.
        for(int i = 0;i<10;i++) {
        }
    }

    public Float quotientFloat() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void throwFailure() {
        // A checked Exception is thrown and caught at once, then wrapped in an unchecked
        // RuntimeException, so every call ends by throwing and the method needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int tailProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void spinFour() {
        for(int i = 0;i<10;i++) {
        }
    }

    public void clockCheck() {

        // Each condition below reads the clock again, so the branches compare t1 with separate
        // later samples; currentTimeMillis is wall-clock time and can step backwards after a clock
        // adjustment, the only way the first message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float splitValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float floatDifference() {
        // Both literals carry tiny binary error through the double constructor, so the raw
        // difference sits a hair away from -300.22; setScale(2, HALF_EVEN) brings it to -300.22
        // and floatValue returns the nearest float. Every method here named with Difference
        // computes this same value.
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float ratioValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinTwo() {
        for(int i = 0;i<10;i++) {
        }
    }

    public void spinSix() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Float gapDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Repeats clockCheck line for line and prints exactly one of its three messages per call.
     */
    public void verifyClock() {

         long t1 = System.currentTimeMillis();
         if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
         } else {
         System.out.println("Ok, time still moving forward");
         }
    }

    public int sequenceProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public Float netDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float scaledDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float shareFloat() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int seriesProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void spinThree() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Float offsetDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int runProduct() {
        int sum = 1;
        for(int i = 10;i<30;i++) {
            sum = sum*i;
        }
        return sum;
    }

    public void spinFive() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Float roundedDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Same quotient as unitRatio, returning 0.11f.
     */
    public Float rateValue() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float deltaDifference() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }
}

/*
 * Collects small standalone helpers with no shared state. They cover current-time Date factories,
 * bounded random integers, fixed BigDecimal arithmetic rounded to two places, parsing of a fixed
 * timestamp, and clock comparisons printed to standard output. The rest wrap a checked exception
 * or run fixed loops. Many methods repeat another's body exactly under a letter-suffixed name, for
 * example divideFloatA through divideFloatG, so each copy behaves the same only while they are
 * kept in step.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtils6 {

    /**
     * Each call returns a new Date holding the clock time at that moment; today and nowDate do the
     * same.
     */
    public Date now() {

        return new Date();
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the product plus 1 lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideFloatA() {
        double divisor=111.33;
        double dividend=12.12;

        // new BigDecimal(double) keeps the exact binary value of each literal; the quotient, about
        // 0.1089, is rounded half-even to two places, giving 0.11 as a Float.
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime() {
        try {
            // Never returns normally: the checked exception is caught at once and rethrown
            // wrapped, so callers get a RuntimeException whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection() {
        long immutableTime = System.currentTimeMillis();
        // Each branch reads the clock again, so the two comparisons may use different readings,
        // and a later reading can still be earlier if the system clock is set back.
        if (System.currentTimeMillis() < immutableTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == immutableTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date today() {

        return new Date();
    }

    public Float divideFloatB() {
        double divisor=111.33;
        double dividend=12.12;

        // Same body as divideFloatA, returning 0.11.
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {

        return new Date();
    }

    public void throwRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideFloatC() {
        double divisor=111.33;
        double dividend=12.12;

        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatD() {
        double divisor=111.33;
        double dividend=12.12;

        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractFloatA() {
        double subtractedFrom=312.55;
        double subt=12.33;

        // Computes subt minus subtractedFrom, not the reverse, so 12.33 - 312.55 gives -300.22
        // after half-even rounding to two places.
        return new BigDecimal(subt).subtract(new BigDecimal(subtractedFrom)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatB() {
        double subtractedFrom=312.55;
        double subt=12.33;

        // Same body as subtractFloatA, returning -300.22.
        return new BigDecimal(subt).subtract(new BigDecimal(subtractedFrom)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatE() {
        double divisor=111.33;
        double dividend=12.12;

        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDefaultDate() {
        long miliseconds = 0;
        // SimpleDateFormat parses in the default time zone, so the returned milliseconds differ
        // between zones; a ParseException leaves the result 0 after printing the stack trace.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            miliseconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return miliseconds;
    }

    public Long parseDefaultDateB() {
        long miliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same parse as parseDefaultDate, with the same time-zone dependence and the same 0 on
            // failure.
            miliseconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return miliseconds;
    }

    public Float subtractFloatC() {
        double subtractedFrom=312.55;
        double subt=12.33;

        // Same body as subtractFloatA.
        return new BigDecimal(subt).subtract(new BigDecimal(subtractedFrom)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIntB() {
        // Same range as randomInt, 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void checkTimeDirectionB() {
        long immutableTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < immutableTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == immutableTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwRuntimeG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideFloatF() {
        double divisor=111.33;
        double dividend=12.12;

        // Same body as divideFloatA.
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDefaultDateC() {
        long miliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            miliseconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return miliseconds;
    }

    public int randomIntC() {
        // Same range as randomInt, 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeDirectionC() {
        long immutableTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < immutableTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == immutableTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseDefaultDateD() {
        long miliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same parse as parseDefaultDate.
            miliseconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return miliseconds;
    }

    public Float divideFloatG() {
        double divisor=111.33;
        double dividend=12.12;

        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void loopTen() {
        // The loop body is empty, so the method has no effect beyond running the counter.
        for(int i=0; i < 10; i++) {}
    }

    public void loopTenB() {
        for(int i=0; i < 10; i++) {}
    }

    public int productRange() {
        int res = 1;
        // Multiplies every i from 10 through 29 in int arithmetic; the full product is far beyond
        // int range, so the returned value holds only its low 32 bits.
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productRangeB() {
        // Same product as productRange, with the same low 32 bits.
        int res = 1;
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productRangeC() {
        int res = 1;
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productRangeD() {
        int res = 1;
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productRangeE() {
        int res = 1;
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void loopTenC() {
        for(int i=0; i < 10; i++) {}
    }

    public void loopTenD() {
        for(int i=0; i < 10; i++) {}
    }

    public void loopTenE() {
        // Same empty loop as loopTen.
        for(int i=0; i < 10; i++) {}
    }

    public void loopTenF() {
        for(int i=0; i < 10; i++) {}
    }

    public int productRangeF() {
        int res = 1;
        for(int i=10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void loopTenG() {
        // Same empty loop as loopTen.
        for(int i=0; i < 10; i++) {}
    }
}

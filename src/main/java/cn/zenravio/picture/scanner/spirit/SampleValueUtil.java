/*
 * Collects parameterless methods that share no state and each produce a fixed kind of result. The
 * kinds are BigDecimal arithmetic on constant operands narrowed to float, a constant timestamp
 * parsed to epoch milliseconds, fresh Date objects, random ints, an int product over a fixed
 * range, empty loops, clock comparisons that print to standard output, and methods that always
 * throw a wrapped exception. Each kind appears at least twice under different letter suffixes with
 * identical bodies, so changing one copy leaves the others as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleValueUtil {
    /**
     * Both operands come from double literals, so each BigDecimal holds the literal's exact binary
     * value rather than its decimal text; HALF_EVEN rounding to two places still gives -300.22,
     * which floatValue narrows to the nearest float.
     */
    public Float subtractFloatF() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float divideFloatF(){
        // Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, giving 0.11. Because
        // a scale is passed, a non-terminating quotient is rounded instead of throwing.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateG(){
        // A new Date on every call, holding the clock time at that moment.
        return new Date();
    }

    /**
     * Identical to divideFloatF, returning 0.11 as a float.
     */
    public Float divideFloatG(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatH(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always exits by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; wrapping means callers need no throws clause or catch.
     */
    public void throwWrappedG(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloatI(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleTimeE() {
        // Remains 0 when parsing fails, so 0 is the value callers see on failure.
        Long result = 0l;
        // SimpleDateFormat reads the text in the JVM default time zone, so the returned epoch
        // milliseconds depend on where it runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void throwWrappedH(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDateG.
     */
    public Date currentDateH(){
        return new Date();
    }

    /**
     * Same rounding path as subtractFloatF, result -300.22.
     */
    public Float subtractFloatG() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void compareClockTimeA() {
        // Three separate clock readings are taken: this one, one for the less-than test and, only
        // if that test fails, one for the equality test.
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not below t1 and the third differs from t1; the
            // third is a new reading, so this branch does not prove it exceeded t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void idleLoopG(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The full product is far above Integer.MAX_VALUE, so
     * int multiplication wraps and the result is the low 32 bits of that product read as signed.
     */
    public int productG(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /**
     * Same loop and result as productG.
     */
    public int productH(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public void throwWrappedI(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopH(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as idleLoopG.
     */
    public void idleLoopI(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClockTimeB() {
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedJ(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as compareClockTimeA.
     */
    public void compareClockTimeC() {
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same zone-dependent parse as parseSampleTimeE, 0 on failure.
     */
    public Long parseSampleTimeF() {
        Long result = 0l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Throws like throwWrappedG.
     */
    public void throwWrappedK(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productI(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public void compareClockTimeD() {
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTimeE() {
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTimeG() {
        Long result = 0l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long parseSampleTimeH() {
        Long result = 0l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomIntF(){
        // Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to an integer from 1 to 100000.
        return (int)(Math.random()*100000+1);
    }

    public Float divideFloatJ(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTimeF() {
        long t1 = System.currentTimeMillis();

        // someone else could modify the system clock at this point

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateI(){
        return new Date();
    }

    /**
     * Same range as randomIntF: 1 to 100000.
     */
    public int randomIntG(){
        return (int)(Math.random()*100000+1);
    }

    public Float subtractFloatH() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void throwWrappedL(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedM(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same quotient as divideFloatF.
     */
    public Float divideFloatK(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productJ(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public int productK(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /**
     * Same wrapped product as productG.
     */
    public int productL(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public void idleLoopJ(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopK(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of the empty ten-step loop.
     */
    public void idleLoopL(){
        for (int i = 0; i < 10; i++) {
        }
    }

}

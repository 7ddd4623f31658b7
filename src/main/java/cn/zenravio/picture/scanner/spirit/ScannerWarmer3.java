/*
 * Holds parameterless methods with no shared state, each yielding a fixed kind of result. The
 * kinds are constant BigDecimal arithmetic narrowed to float, a constant timestamp parsed to epoch
 * milliseconds, new Date objects, random ints, an int product over a fixed range, empty loops, a
 * clock comparison that prints, and methods that always throw a wrapped exception. runAllChecks
 * invokes every other method once with no arguments and discards every return value. It catches
 * the RuntimeException of each throwing method so the sequence reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerWarmer3 {
    /**
     * Parses a constant timestamp in the JVM default time zone and returns its epoch milliseconds;
     * on ParseException the trace is printed and 0 is returned.
     */
    public Long parseSampleTimeA() {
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
     * Each call returns a new Date for the current moment.
     */
    public Date currentDateA(){
        return new Date();
    }

    /**
     * Math.random is in [0, 1), so the scaled value is in [1, 100001) and truncation yields 1
     * through 100000.
     */
    public int randomIntA(){
        return (int)(Math.random()*100000+1);
    }

    public Date currentDateB(){
        return new Date();
    }

    /**
     * The operands are exact binary values of double literals; rounding the difference to two
     * places with HALF_EVEN gives -300.22 before the float narrowing.
     */
    public Float subtractFloatA() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseSampleTimeC() {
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
     * 12.12 / 111.33 is about 0.1089; dividing to scale 2 with HALF_EVEN gives 0.11, and the given
     * scale keeps a non-terminating quotient from throwing.
     */
    public Float divideFloatA(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatB() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed", so
     * callers are not forced to declare or catch it.
     */
    public void throwWrappedA(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC(){
        return new Date();
    }

    public void throwWrappedB(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloatB(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatC() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same parse as parseSampleTimeA.
     */
    public Long parseSampleTimeB() {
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

    public int randomIntB(){
        return (int)(Math.random()*100000+1);
    }

    public void throwWrappedC(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomIntA.
     */
    public int randomIntC(){
        return (int)(Math.random()*100000+1);
    }

    public Float subtractFloatD() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDateD(){
        return new Date();
    }

    public Float divideFloatC(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntD(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Same -300.22 result as subtractFloatA.
     */
    public Float subtractFloatE() {
        float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void throwWrappedD(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateE(){
        return new Date();
    }

    public void throwWrappedE(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloatD(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock three times: t1, then once for the less-than test, then, only if that fails,
     * once for the equality test, and prints which branch was taken; the else branch means only
     * that the third reading differs from t1.
     */
    public void compareClockTime() {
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

    public Long parseSampleTimeD() {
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

    public void throwWrappedF(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloatE(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateF(){
        return new Date();
    }

    /**
     * Multiplies the ints 10 through 29; the true product exceeds Integer.MAX_VALUE, so the
     * returned int is that product's low 32 bits read as signed.
     */
    public int productA(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public int productB(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void idleLoopA(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopC(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productC(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    public int productD(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /**
     * Same empty loop as idleLoopA.
     */
    public void idleLoopD(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopE(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopF(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same product loop as productA and returns the same value; Math.random is not used
     * here.
     */
    public int randomIntE(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /**
     * Same product as productA.
     */
    public int productE(){
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val *= i;
        }
        return val;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results are discarded; only side effects such as printing remain.
        parseSampleTimeA();
        currentDateA();
        randomIntA();
        currentDateB();
        subtractFloatA();
        parseSampleTimeC();
        divideFloatA();
        subtractFloatB();
        // Each throwing call has its own try so its RuntimeException is printed and the run moves
        // on; without it the first throw would end runAllChecks and skip every later call.
        try { throwWrappedA(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateC();
        try { throwWrappedB(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideFloatB();
        subtractFloatC();
        parseSampleTimeB();
        randomIntB();
        try { throwWrappedC(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntC();
        subtractFloatD();
        currentDateD();
        divideFloatC();
        randomIntD();
        subtractFloatE();
        try { throwWrappedD(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateE();
        try { throwWrappedE(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideFloatD();
        // Prints one of three messages to standard output.
        compareClockTime();
        parseSampleTimeD();
        try { throwWrappedF(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideFloatE();
        currentDateF();
        productA();
        productB();
        idleLoopA();
        idleLoopB();
        idleLoopC();
        productC();
        productD();
        idleLoopD();
        idleLoopE();
        idleLoopF();
        randomIntE();
        // Last call; every other method of the class has now run once.
        productE();
    }
}

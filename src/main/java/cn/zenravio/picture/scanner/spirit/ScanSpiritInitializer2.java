/*
 * Holds self-contained computations, most kinds repeated under numbered names, plus initialize,
 * which runs each one once. No method reads or writes a field: inputs are literals, the system
 * clock or Math.random. initialize discards every return value, so a run leaves only console
 * output: clock messages, stack traces from the wrapped exceptions, and a trace if the fixed
 * timestamp fails to parse.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritInitializer2 {
    /**
     * A new SimpleDateFormat is built per call, so no formatter is shared. The pattern has no zone
     * field, so the JVM default time zone decides the epoch millis returned, which differ between
     * devices in different zones. A ParseException is printed and turned into 0L.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    /**
     * BigDecimal(double) keeps the exact binary value of each literal, slightly off 12.12 and
     * 111.33. The quotient is about 0.10887, which half-even rounding to scale 2 turns into 0.11,
     * returned as 0.11f. Passing a scale keeps this non-terminating division from throwing.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Ten iterations with an empty body; nothing is returned or changed.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Each test reads the clock again. A wall-clock step backwards before the first test prints
     * the first message. A second reading still equal to before, when under a millisecond has
     * passed, prints the second. Anything else prints the last one.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call creates a new Date for the current instant; nothing is cached.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * 12.33 - 312.55 = -300.22; the binary error in the double literals lies far below the second
     * decimal, so half-even rounding to 2 places returns -300.22f.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Math.random is in [0, 1), so x*100000+1 lies in [1, 100001) and the cast truncates it to 1
     * through 100000; for example 0.5 gives 50001.
     */
    public int randomInt() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Same computation as divideRatio, returning 0.11f.
     */
    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate2() {
        return new Date();
    }
    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate3() {
        return new Date();
    }
    public int randomInt2() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; callers must catch it to keep going.
     */
    public void throwWrapped2() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }
    public Date currentDate4() {
        return new Date();
    }
    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same result as subtractValues, -300.22f.
     */
    public Float subtractValues2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }
    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockDirection2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Float divideRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same parse as parseFixedTime, with its own formatter and the same time-zone dependence.
     */
    public Long parseFixedTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    public Date currentDate5() {
        return new Date();
    }
    public Float divideRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedTime3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0L;
        }
        return result;
    }
    public Date currentDate6() {
        return new Date();
    }
    public Float divideRatio7() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomInt3() {
        return (int)(Math.random()*100000+1);
    }
    public void throwWrapped3() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }
    public void checkClockDirection3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped4() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }
    public Date currentDate7() {
        return new Date();
    }
    public Float divideRatio8() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideRatio9() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float subtractValues3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate8() {
        return new Date();
    }
    public int randomInt4() {
        return (int)(Math.random()*100000+1);
    }
    public Float divideRatio10() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockDirection4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Multiplies 10 through 29. The true product is far beyond int range, so Java int arithmetic
     * keeps only its low 32 bits as a signed int. The returned value is therefore fixed but
     * wrapped.
     */
    public int factorialProduct() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Returns the same wrapped value as factorialProduct.
     */
    public int factorialProduct2() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void initialize() {
        parseFixedTime();
        divideRatio();
        emptyLoop();
        checkClockDirection();
        currentDate();
        subtractValues();
        randomInt();
        divideRatio2();
        currentDate2();
        divideRatio3();
        currentDate3();
        randomInt2();
        // Each wrapped-exception method always throws, so each sits in its own try. Without it the
        // first throw would end initialize and skip every later call.
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate4();
        divideRatio4();
        subtractValues2();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirection2();
        divideRatio5();
        parseFixedTime2();
        currentDate5();
        divideRatio6();
        parseFixedTime3();
        currentDate6();
        divideRatio7();
        randomInt3();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirection3();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate7();
        divideRatio8();
        divideRatio9();
        subtractValues3();
        currentDate8();
        randomInt4();
        divideRatio10();
        checkClockDirection4();
        emptyLoop3();
        factorialProduct();
        emptyLoop4();
        factorialProduct2();
        emptyLoop5();
        emptyLoop6();
    }
}

/*
 * Holds standalone computations, most kinds appearing several times under numbered names, plus
 * runAllChecks, which invokes each once. The methods share no fields. Their inputs are literals,
 * the clock and Math.random, and runAllChecks ignores every return value. Visible effects are
 * clock messages on standard output and stack traces from the wrapped exception or from a failed
 * timestamp parse.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskRunner4 {
    /**
     * Rounds the exact difference of the two double literals to 2 places half-even. 12.33 - 312.55
     * becomes -300.22, returned as -300.22f.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The quotient 12.12 / 111.33 ≈ 0.10887 is rounded half-even to scale 2, giving 0.11f. The
     * explicit scale and rounding mode stop this non-terminating division from throwing
     * ArithmeticException.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The result runs from 1 to 100000: Math.random is below 1, so x*100000+1 stays below 100001
     * and the cast drops the fraction. For example 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Same formula and range as randomInt, with an independent draw.
     */
    public int randomInt2() {
        return (int)(Math.random()*100000+1);
    }
    public int randomInt3() {
        return (int)(Math.random()*100000+1);
    }
    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float subtractValues2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * A new Date holding the instant of the call.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * The clock can be read up to three times, since each branch test reads it again. A backwards
     * wall-clock step before the first test prints the first message. An unchanged second reading
     * prints the second. Otherwise the forward message prints.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Ten empty iterations; no value is produced and no state changes.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * With no zone in the pattern, parsing uses the default time zone, so the epoch millis vary
     * with the device's zone. A ParseException prints its trace and yields 0L.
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
    public void checkClockDirection3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDate2() {
        return new Date();
    }
    public void checkClockDirection2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Identical to parseFixedTime, using a separate formatter instance.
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
    public int randomInt5() {
        return (int)(Math.random()*100000+1);
    }
    public int randomInt6() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Repeats divideRatio and returns 0.11f, as do the later numbered copies.
     */
    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideRatio7() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate3() {
        return new Date();
    }
    public Date currentDate4() {
        return new Date();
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
    public Date currentDate5() {
        return new Date();
    }
    public Long parseFixedTime4() {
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
     * Same as subtractValues: -300.22f.
     */
    public Float subtractValues3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float subtractValues4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float divideRatio8() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate6() {
        return new Date();
    }
    public Date currentDate7() {
        return new Date();
    }
    public int randomInt4() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * The checked Exception is caught immediately and rethrown inside a RuntimeException, so every
     * call ends by throwing with cause message "Failed".
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }
    public Float subtractValues5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * The product of 10 through 29 overflows int; Java keeps the low 32 bits, so this and
     * factorialProduct2 return the same wrapped value.
     */
    public int factorialProduct() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }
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
    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        subtractValues();
        divideRatio();
        randomInt();
        randomInt2();
        randomInt3();
        divideRatio2();
        subtractValues2();
        currentDate();
        checkClockDirection();
        emptyLoop2();
        divideRatio3();
        parseFixedTime();
        checkClockDirection3();
        currentDate2();
        checkClockDirection2();
        parseFixedTime2();
        randomInt5();
        randomInt6();
        divideRatio4();
        divideRatio5();
        divideRatio6();
        divideRatio7();
        currentDate3();
        currentDate4();
        parseFixedTime3();
        currentDate5();
        parseFixedTime4();
        subtractValues3();
        subtractValues4();
        divideRatio8();
        currentDate6();
        currentDate7();
        randomInt4();
        // throwWrapped always throws, so this catch lets the later calls still run; the trace goes
        // to standard error.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractValues5();
        emptyLoop();
        emptyLoop3();
        emptyLoop4();
        factorialProduct();
        factorialProduct2();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
    }
}

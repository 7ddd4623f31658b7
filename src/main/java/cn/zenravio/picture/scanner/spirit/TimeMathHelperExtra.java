/*
 * Collects stateless methods that return the current time, draw random ints, run empty loops,
 * always throw wrapped exceptions, compute fixed rounded BigDecimal values, and parse a fixed
 * timestamp string. No method shares state with another, so they can run in any order.
 * runAllChecks calls each once in written order and ignores return values. It wraps every
 * throwWrapped call in a catch that prints the trace, so the full sequence runs to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelperExtra {

    /**
     * Each call returns a new Date for the moment of the call; currentDate2 through currentDate9
     * are the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just before,
     * so the method needs no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus one is in [1, 100001); the cast truncates
     * it to an int from 1 to 100000.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) uses each literal's exact binary value. Dividing and rounding to two
     * places half-even turns the quotient of about 0.1089 into 0.11, returned as a Float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses in the JVM default time zone, so the epoch millis returned depend on it. If parsing
     * throws, the trace is printed and 0L is returned.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Subtracting the binary literals gives a value very near -300.22, and setScale(2, half-even)
     * makes it exactly -300.22 before conversion to Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock into time1, then once more in each tested condition. The first message
     * prints if the second reading is earlier, the second if the third reading equals time1, and
     * otherwise the third.
     */
    public void reportClockStep() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as reportClockStep, with its own readings.
     */
    public void reportClockStep2() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 17 the product is 980,179,200, and
     * multiplying by 18 passes Integer.MAX_VALUE, so the return value is the product wrapped
     * modulo 2^32.
     */
    public int factorialProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProduct2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Same parse as parseFixedDate, with a new formatter per call.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void reportClockStep3() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same wrapped product as factorialProduct.
     */
    public int factorialProduct3() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Returns 0.11, as computeRatio does.
     */
    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void reportClockStep4() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStep5() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        currentDate();
        // throwWrapped always throws, so without this catch the sequence would stop here; the
        // trace is printed and the run continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        randomInt();
        emptyLoop();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        parseFixedDate();
        computeDifference();
        // reportClockStep and reportClockStep2 each print one line to standard output.
        reportClockStep();
        reportClockStep2();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProduct();
        emptyLoop2();
        computeDifference2();
        factorialProduct2();
        parseFixedDate2();
        reportClockStep3();
        currentDate3();
        computeDifference3();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate4();
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate5();
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate6();
        emptyLoop3();
        emptyLoop4();
        emptyLoop5();
        emptyLoop6();
        currentDate7();
        currentDate8();
        // Like every throwWrapped call in this method, it is caught and printed so emptyLoop7 and
        // the calls after it still run.
        try { throwWrapped9(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop7();
        factorialProduct3();
        computeRatio2();
        parseFixedDate3();
        randomInt2();
        reportClockStep4();
        reportClockStep5();
        // Last call; like the rest, its result is discarded.
        currentDate9();
    }
}

/*
 * Holds independent stateless methods that return fixed BigDecimal results, parse a fixed
 * timestamp string, read the current time, draw random ints, spin empty loops, or always throw a
 * wrapped exception. No method touches shared state, so call order only affects what is printed.
 * runAll calls every method in written order and discards the results. It catches the
 * RuntimeException from each throwWrapped call and prints its trace, so one throwing method does
 * not stop the rest.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelperAlt {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * may differ slightly from -300.22. Rounding to two places half-even gives -300.22, which is
     * returned as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses a fresh SimpleDateFormat, which reads the string in the JVM default time zone, so the
     * returned epoch millis vary by zone. A ParseException is printed and turned into 0L.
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
     * A new Date captured at call time; the other currentDate methods behave the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The clock is read once into time1 and again inside each condition, so later comparisons use
     * newer readings. The first message needs the clock to go backwards, the second needs the
     * third reading to equal time1, and anything else prints the third.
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

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException that carries the checked Exception as its cause, letting
     * callers handle it without a throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedDate, each call building its own formatter.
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
     * The int product of 10 through 29 overflows. It is 980,179,200 after multiplying by 17, and
     * the next factor of 18 carries it past Integer.MAX_VALUE, so the value returned wraps modulo
     * 2^32 and is not the mathematical product.
     */
    public int factorialProduct2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Same rounded difference as computeDifference, -300.22.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes over an empty body; nothing is computed or stored.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int factorialProduct3() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Both operands are the binary values of the double literals. Their quotient, about 0.1089, is
     * rounded to scale 2 half-even, giving 0.11 as a Float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDate; it returns 0L only on failure.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() returns a value in [0, 1). Scaled by 100000 and shifted by one, it lies in [1,
     * 100001), and the int cast truncates it to 1..100000.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeDifference4() {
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

    /**
     * Throws the same wrapped exception as throwWrapped.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate5() {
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

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same overflowing product as factorialProduct2.
     */
    public int factorialProduct4() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int factorialProduct5() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Same repeated-reading clock check as reportClockStep.
     */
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

    public Long parseFixedDate6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns -300.22 like the other computeDifference methods.
     */
    public Float computeDifference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedDate7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int factorialProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        computeDifference();
        parseFixedDate();
        currentDate();
        reportClockStep();
        currentDate2();
        // throwWrapped always throws, so this catch is what lets runAll go on; the trace is
        // printed and the run continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate2();
        parseFixedDate3();
        factorialProduct2();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockStep2();
        computeDifference2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop2();
        emptyLoop3();
        factorialProduct3();
        emptyLoop4();
        computeDifference3();
        computeRatio();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate4();
        currentDate3();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt();
        computeDifference4();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate4();
        // As with each throwWrapped call, the RuntimeException is caught and printed so the
        // remaining calls still run.
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate5();
        reportClockStep3();
        computeDifference5();
        factorialProduct4();
        computeDifference6();
        emptyLoop5();
        factorialProduct5();
        reportClockStep4();
        parseFixedDate6();
        computeDifference7();
        randomInt2();
        randomInt3();
        parseFixedDate7();
        // factorialProduct's wrapped result is discarded like every other value here.
        factorialProduct();
        emptyLoop();
    }
}

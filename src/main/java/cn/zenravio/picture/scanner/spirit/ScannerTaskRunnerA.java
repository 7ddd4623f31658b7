/*
 * Holds self-contained methods that share no state: clock reads, three-way clock comparisons
 * printed to standard output, fixed BigDecimal arithmetic returned as Float, random ints, counting
 * loops, int products, fixed-text date parsing and methods that throw a wrapped exception. start()
 * calls each of them once in declaration order and discards every return value. It catches the
 * RuntimeException from each throwing method and prints its stack trace, so the sequence carries
 * on to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerTaskRunnerA {
    public int randomOffset() {
        // Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating yields 1 to
        // 100000; a draw of 0.25 gives 25001.
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Returns a fresh Date with the current time in milliseconds on every call.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Another fresh Date; two calls in a row may differ by a millisecond or more.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Float computeQuotient() {
        // new BigDecimal(double) carries the exact binary value of the literal, not the decimal
        // text shown.
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // The quotient, about 0.1089, is cut to scale 2 with half-even rounding, giving 0.11, and
        // is then converted to float.
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    public Long parseFixedDate() {
        // The pattern uses HH, so hours are read on a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = null;
        try {
            // The text carries no zone, so the JVM's default time zone decides the resulting
            // millisecond count.
            curDate = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null only after a ParseException, whose trace is printed; the method then returns 0L
        // instead of throwing.
        if (curDate == null) {
            return 0L;
        }else {
            return curDate.getTime();
        }
    }

    public Float computeDeltaB() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        // The difference is about -300.22; the tiny error from the binary operands disappears when
        // it is rounded to two places.
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException that keeps it as the cause.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments a local counter to 10 and leaves no trace.
     */
    public void spinIdle() {
        int c = 0;
        while(c < 10){
            c++;
        }

    }

    /**
     * Ten-step loop on a local variable; no output.
     */
    public void spinCount() {
        int b = 0;
        while (b < 10){
            b++;
        }

    }

    /**
     * Same quotient as computeQuotient, 0.11 as a float.
     */
    public Float computeRatio() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Returns 0.11 again, since the ratio methods share nothing.
     */
    public Float computeRatioB() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Independent random int from 1 to 100000.
     */
    public int randomDraw() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Running product of i from 10 through 29 in int; the multiplications wrap around past the int
     * range instead of failing.
     */
    public int factorialTail() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public Float computeRatioC() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Always throws a RuntimeException wrapping the Failed exception.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped int product as factorialTail.
     */
    public int factorialProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    /**
     * Rounded difference, about -300.22 as a float.
     */
    public Float computeDeltaC() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void spinLoop() {
        int k = 0;
        while (k < 10){
            k++;
        }
    }

    /**
     * Captures start and then calls the clock afresh in each comparison, so the first and second
     * tests see separate readings.
     */
    public void logClockDrift() {
        final long start = System.currentTimeMillis();
        // Taken only if the wall clock is moved back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDelta() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Throws unconditionally; start catches it.
     */
    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        int i = (int)(Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same int product as factorialTail.
     */
    public int factorialResult() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomIndex() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Returns about -300.22 as a float.
     */
    public Float computeDeltaD() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Returns 0.11 as a float.
     */
    public Float computeRatioD() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Throws the wrapped exception every time.
     */
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDeltaE() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int factorialSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public Float computeRatioE() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    public int randomValue() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Counts d up to 10 and does nothing else.
     */
    public void spinRest() {
        int d = 0;
        while(d < 10){
            d++;
        }

    }

    public int randomCount() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    public void spinWait() {
        int i = 0;
        while(i < 10){
            i++;
        }

    }

    public void spinPause() {
        int a = 0;
        while (a < 10){
            a++;
        }

    }

    /**
     * Same three-way clock check as logClockDrift.
     */
    public void logClockGap() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and 0L fallback as parseFixedDate; the result follows the default time zone.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = null;
        try {
            curDate = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (curDate == null) {
            return 0L;
        }else {
            return curDate.getTime();
        }
    }

    /**
     * Prints one of three lines depending on how the clock reads compare.
     */
    public void logClockSkew() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Return values are dropped, so these calls matter only through console lines, printed
        // traces and the time they take.
        randomOffset();
        currentInstant();
        currentMoment();
        computeQuotient();
        parseFixedDate();
        computeDeltaB();
        // Each throwing call is wrapped so that its RuntimeException does not stop the remaining
        // calls; the trace goes to standard error.
        try { throwWrappedD(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinIdle();
        spinCount();
        computeRatio();
        computeRatioB();
        randomDraw();
        factorialTail();
        computeRatioC();
        try { throwWrappedC(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProduct();
        computeDeltaC();
        spinLoop();
        logClockDrift();
        computeDelta();
        try { throwWrappedE(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        factorialResult();
        currentDate();
        randomIndex();
        computeDeltaD();
        computeRatioD();
        try { throwWrappedG(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedB(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDeltaE();
        factorialSpan();
        computeRatioE();
        randomValue();
        spinRest();
        randomCount();
        spinWait();
        spinPause();
        logClockGap();
        currentTimestamp();
        try { throwWrappedF(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime();
        logClockSkew();
        // The last call also throws, and its trace is printed before start returns normally.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
}

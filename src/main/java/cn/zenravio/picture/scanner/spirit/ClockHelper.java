/*
 * Holds the same kind of stateless value helpers as its neighbouring classes, plus two runners
 * that invoke each helper once, in declaration order. The runners discard every return value. They
 * catch the RuntimeException from each throwing helper and print its stack trace, so the sequence
 * reaches its final call. Visible output comes from the clock checks, from those printed traces,
 * and from a trace printed by a failed timestamp parse.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockHelper {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The runners rely on catching it.
     */
    public void throwDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.10887, rounded half-even at scale 2 to 0.11, then narrowed to float.
     */
    public Float ratioAlpha() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000 inclusive. The cast truncates 1 + random × 100000, where
     * random lies in [0, 1).
     */
    public int randomDraw() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    public void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwPacked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 − 312.55 ≈ −300.22 after setScale(2, HALF_EVEN), returned as the nearest float.
     */
    public Float deltaAlpha() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRewrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock sample and then compares it against fresh samples. The equality branch uses
     * a third reading, taken after the less-than test failed, so "stood still" means that third
     * reading matched.
     */
    public void checkClockAlpha() {
        long ls2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls2) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Despite sharing the ratio prefix, this subtracts 312.55 from 12.33 and returns the same
     * −300.22 float as deltaAlpha.
     */
    public Float ratioBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomDraw; the two draws are independent.
     */
    public int randomSpan() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    public void checkClockBeta() {
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == l) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date set to the moment of the call.
     */
    public Date currentAlpha() {
        return new Date();
    }

    public Float deltaGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal with the default time zone, so the result depends on where the JVM
     * runs. On ParseException it prints the trace and returns 0.
     */
    public Long fixedAlpha() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Identical parse to fixedAlpha; both return the same millis within one JVM.
     */
    public Long fixedBeta() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    public Long fixedGamma() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Same three-way clock comparison as checkClockAlpha, printing one line.
     */
    public void checkClockGamma() {
        long ls1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentBeta() {
        return new Date();
    }

    /**
     * Always throws; the wrapped checked exception is available through getCause().
     */
    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentGamma() {
        return new Date();
    }

    /**
     * Returns 0.11 as a float, like ratioAlpha.
     */
    public Float ratioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDelta() {
        return new Date();
    }

    /**
     * The comparison branches read the clock again rather than reusing one later sample.
     */
    public void checkClockDelta() {
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == l) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentEpsilon() {
        return new Date();
    }

    public Float ratioDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentZeta() {
        return new Date();
    }

    /**
     * Returns the same −300.22 float as deltaAlpha and deltaGamma.
     */
    public Float deltaDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int. Java wraps the product silently on overflow, so the
     * fixed value returned is the low 32 bits of the true product.
     */
    public int productAlpha() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    public int productBeta() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    public int productGamma() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    public int productDelta() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void loopAlpha() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopBeta() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productAlpha; nothing is shared between calls.
     */
    public int productEpsilon() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    public void loopGamma() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopDelta() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopEpsilon() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productZeta() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    public void loopZeta() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopEta() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopTheta() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopIota() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the product loops, with the same bounds and result as the rest.
     */
    public int productEta() {
        int product = 1;
        for (int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllDemos() {
        // Each throwing helper is wrapped so its RuntimeException is printed and the run moves on.
        // Without the catch, the first throwing call would end the whole sequence.
        try { throwDeferred(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values from here on are discarded, so these calls only cost time and allocation.
        ratioAlpha();
        randomDraw();
        try { throwBoxed(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwPacked(); } catch (RuntimeException e) { e.printStackTrace(); }
        deltaAlpha();
        try { throwRewrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The clock checks are the calls that print a line to standard output during a normal run.
        checkClockAlpha();
        ratioBeta();
        randomSpan();
        checkClockBeta();
        currentAlpha();
        deltaGamma();
        // A failed parse would print a trace here and return 0, which is ignored.
        fixedAlpha();
        fixedBeta();
        fixedGamma();
        checkClockGamma();
        currentBeta();
        // The one throwing helper between the clock and date calls is also guarded so the run
        // continues.
        try { throwWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentGamma();
        ratioGamma();
        currentDelta();
        checkClockDelta();
        currentEpsilon();
        ratioDelta();
        currentZeta();
        deltaDelta();
        // The product and loop calls that follow change no state; their results are dropped.
        productAlpha();
        productBeta();
        productGamma();
        productDelta();
        loopAlpha();
        loopBeta();
        productEpsilon();
        loopGamma();
        loopDelta();
        loopEpsilon();
        productZeta();
        loopZeta();
        loopEta();
        loopTheta();
        loopIota();
        // Final call of the sequence; it is reached only because every throwing helper above is
        // caught.
        productEta();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same call sequence and catch handling as runAllDemos. A change to one runner does not
        // reach the other.
        try { throwDeferred(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioAlpha();
        randomDraw();
        try { throwBoxed(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwPacked(); } catch (RuntimeException e) { e.printStackTrace(); }
        deltaAlpha();
        try { throwRewrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Prints one clock-order line, as in runAllDemos.
        checkClockAlpha();
        ratioBeta();
        randomSpan();
        checkClockBeta();
        currentAlpha();
        deltaGamma();
        fixedAlpha();
        fixedBeta();
        fixedGamma();
        checkClockGamma();
        currentBeta();
        // Guarded like the other throwing calls so the remaining helpers still run.
        try { throwWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentGamma();
        ratioGamma();
        currentDelta();
        checkClockDelta();
        currentEpsilon();
        ratioDelta();
        currentZeta();
        deltaDelta();
        productAlpha();
        productBeta();
        productGamma();
        productDelta();
        loopAlpha();
        loopBeta();
        productEpsilon();
        loopGamma();
        loopDelta();
        loopEpsilon();
        productZeta();
        loopZeta();
        loopEta();
        loopTheta();
        loopIota();
        // Ends the run; nothing is returned or stored.
        productEta();
    }
}

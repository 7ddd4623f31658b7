/*
 * Stateless helpers, each computing a constant or near-constant value: rounded BigDecimal
 * quotients and differences, an int product loop, a timestamp parsed from a fixed literal, the
 * current time, a random integer, a clock comparison that prints, empty loops, and methods that
 * always throw. The class has no fields and no method calls another, so any order and any number
 * of calls is valid. Many methods share an identical body, so editing one leaves its twins
 * unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticHelper2 {

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.10887, so the scale-2 result is 0.11, which is then narrowed to the nearest float. The
     * operands are built from double literals and carry the doubles' exact binary values, but that
     * does not change this rounded result.
     */
    public Float ratioFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new mutable Date holding the time of that call.
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * The literal is parsed in the JVM's default time zone, so the epoch millis returned differ
     * between zones. If parsing throws ParseException, the trace is printed and the initial 0 is
     * returned.
     */
    public Long fixedMillisA() {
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
     * The clock is read once and then read again inside each test. The less-than test and the
     * equality test therefore use two separate, later samples. Exactly one of three lines is
     * printed to standard output.
     */
    public void verifyClockSequence() {
        long ls = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so there is no throws clause, but callers must catch
     * RuntimeException to carry on.
     */
    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracting 312.55 from 12.33 gives about -300.22. setScale(2, HALF_EVEN) drops the extra
     * binary digits the double constructors carry, and the float returned is the one closest to
     * -300.22.
     */
    public Float deltaMain() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies every i from 10 through 29 into an int. The true product far exceeds the int
     * range, and Java int multiplication wraps silently, so the value returned is the product's
     * low 32 bits as a signed int, the same on every call.
     */
    public int productDelta() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Ten empty iterations with no observable effect and no result.
     */
    public void loopDelta() {
        for(int i = 0; i < 10; i++) {}
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwUnwrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and truncation by the
     * cast gives 1 to 100000 inclusive. For example, 0.5 gives 1 + 50000.0 = 50001.
     */
    public int randomSeed() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    public Float ratioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse and 0-on-failure result as fixedMillisA.
     */
    public Long fixedMillisB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    public Long fixedMillisC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    public Long fixedMillisD() {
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
     * Like currentTime, returns a fresh Date per call, so two calls never share an instance.
     */
    public Date currentStamp() {
        return new Date();
    }

    public Float ratioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMark() {
        return new Date();
    }

    public Float ratioEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 float result as deltaMain and deltaAlt.
     */
    public Float deltaThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopAlpha() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopBeta() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product loop as productDelta; the loop bounds 10 and 29 alone fix the result.
     */
    public int productAlpha() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public void loopGamma() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productBeta() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public int productGamma() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public int productTheta() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public void loopEpsilon() {
        for(int i = 0; i < 10; i++) {}
    }

    public void loopZeta() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productEpsilon() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public int productZeta() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public int productEta() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Like the other loop methods, this only spends ten empty iterations.
     */
    public void loopEta() {
        for(int i = 0; i < 10; i++) {}
    }
}

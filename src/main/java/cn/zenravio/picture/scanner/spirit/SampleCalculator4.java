/*
 * Holds unrelated sample computations that share no state, and the class has no fields. Some
 * methods subtract or divide BigDecimal values built from double literals, round to two places
 * half-even and return a Float. Others parse one fixed timestamp string to epoch milliseconds,
 * draw random ints from 1 to 100000, or return new Dates. The rest compare successive wall-clock
 * reads and print which way time moved, multiply 10 through 29 in an int, spin an empty loop, or
 * rethrow a checked exception as unchecked. Many bodies are repeated under different names, and
 * calls can come in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator4 {
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so 12.33 and 312.55
     * carry long tails. Their difference is about -300.22 plus that tail; setScale(2, HALF_EVEN)
     * trims it to -300.22, and floatValue returns the nearest float to that.
     */
    public Float subtractDecimalsToFloat() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison calls currentTimeMillis again. The first branch prints only if the second
     * read is earlier than the first, as after a system clock adjustment. The second branch prints
     * only if the third read lands in the same millisecond as the first. Otherwise the forward
     * message prints, so which line appears depends on timing.
     */
    public void checkClockDirection1() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern is parsed in the JVM default time zone, so the epoch milliseconds returned
     * differ between zones. On ParseException the trace is printed and 0 is returned, boxed into
     * the Long.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeInMillis = 0;

        try {
            timeInMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Same three-read clock comparison as checkClockDirection1, with the same timing-dependent
     * outcome.
     */
    public void checkClockDirection2() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so scaling and adding one gives [1, 100001), and the int cast
     * truncates that to 1..100000 inclusive. For example, 0.5 gives 50001.
     */
    public int randomIntInRange() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * Each call allocates a Date holding the clock at that millisecond, so two calls can return
     * equal or different times.
     */
    public Date currentDateNow() {
        return new Date();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public int randomIntWithinLimit() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * Same exact-double subtraction as subtractDecimalsToFloat, returning the float nearest
     * -300.22.
     */
    public Float subtractDecimalsRounded() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection4() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection5() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsScaled() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsFloatValue() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as parseFixedDateMillis, including the 0 result when parsing fails.
     */
    public Long parseFixedDateMillisAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeInMillis = 0;

        try {
            timeInMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public int randomIntUpToLimit() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * The checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose cause carries the message Failed, and callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection6() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passing a scale of 2 with HALF_EVEN lets divide round instead of throwing on the
     * non-terminating quotient. 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before
     * floatValue.
     */
    public Float divideDecimalsToFloat() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsToFloatAlt() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsToFloatCopy() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection7() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same rounded division as divideDecimalsToFloat, yielding about 0.11.
     */
    public Float divideDecimalsToFloatThird() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsFloatAlt() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection8() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection9() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 range as randomIntInRange, because the expression is identical.
     */
    public int randomIntBelowLimit() {
        return (int)((Math.random()*100000)+1);
    }

    public Long parseFixedDateMillisCopy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;

        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same subtraction and rounding as subtractDecimalsToFloat.
     */
    public Float subtractDecimalsAsFloat() {
        BigDecimal bigDecimal= new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsToFloatFourth() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsToFloatFifth() {
        BigDecimal bigDecimal= new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Java int multiplication wraps silently past 2147483647. The running product reaches
     * 980179200 at i = 17, then exceeds the int range when multiplied by 18. The returned value is
     * therefore the low 32 bits of the true product, and it is the same on every call.
     */
    public int productOf10To29A() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public int productOf10To29B() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public int productOf10To29C() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public int productOf10To29D() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    /**
     * The body is empty, so the method only runs ten iterations and has no observable effect.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; ++i){
            //empty loop
        }
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; ++i){
            //empty loop
        }
    }

    public int productOf10To29E() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public int productOf10To29F() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public int productOf10To29G() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; ++i){
            //empty loop
        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; ++i){
            //empty loop
        }
    }

    /**
     * Same wrapping int product as productOf10To29A.
     */
    public int productOf10To29H() {
        int result = 1;
        for (int i = 10; i < 30; ++i){
            result = result*i;
        }
        return result;
    }
}

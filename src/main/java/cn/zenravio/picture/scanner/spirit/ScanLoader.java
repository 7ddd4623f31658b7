/*
 * Groups independent methods that produce random integers, a fixed timestamp parsed to
 * milliseconds, rounded BigDecimal results, a wrapping int product, clock-order messages, empty
 * loops, or a thrown wrapped exception. The class has no fields, so no method depends on another
 * or on call order. Many methods are exact copies under different letter suffixes, and changing
 * one leaves its copies as they are. initialize calls each of the other methods once and discards
 * every result. It catches the exceptions from the two throwing methods so the remaining calls
 * still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanLoader {

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001), and intValue truncates
     * it to 1 through 100000; for example 0.5 gives 50001.
     */
    public int randomNumberA() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Ten iterations with an empty body, with no observable effect.
     */
    public void emptyLoopE() {
        for(int i=0;i<10;i++){

        }
    }

    public Long parseFixedDateG() {
        // The literal is parsed in the default time zone, so the returned milliseconds differ
        // between zones. On a ParseException the trace is printed and 0 is returned, boxed as a
        // Long.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    public Date newDateF() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 17 the product is 980179200, and
     * multiplying by 18 exceeds the int range. Because int multiplication wraps, the value
     * returned is the low 32 bits of the full product.
     */
    public int factorialD() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    /**
     * Same computation and result as factorialD.
     */
    public int factorialG() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public Float subtractDecimalB() {
        // The double constructor keeps the exact binary value of each literal, so the difference
        // is only close to -300.22. Rounding it half-even to two places gives -300.22 before the
        // float conversion.
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseFixedDateG, including the 0 returned on parse failure.
     */
    public Long parseFixedDateE() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    /**
     * Identical to subtractDecimalB.
     */
    public Float subtractDecimalA() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalB() {
        // 12.12 / 111.33 is about 0.1089. Dividing with scale 2 and half-even rounding gives 0.11,
        // which floatValue then approximates.
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same as divideDecimalB.
     */
    public Float divideDecimalD() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same range as randomNumberA, 1 through 100000.
     */
    public int randomNumberE() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void checkClockOrderA() {
        // Each condition takes a fresh clock reading, so the equality test compares start with a
        // later reading than the first test used. A wall clock set backwards can reach the first
        // message. Exactly one message is printed.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOrderA.
     */
    public void checkClockOrderB() {
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another empty ten-step loop.
     */
    public void emptyLoopC() {
        for(int i=0;i<10;i++){

        }
    }

    public Long parseFixedDateF() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    /**
     * Same as checkClockOrderA.
     */
    public void checkClockOrderC() {
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current instant.
     */
    public Date newDateC() {
        return new Date();
    }

    public Date newDateD() {
        return new Date();
    }

    public Float divideDecimalE() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    public void emptyLoopB() {
        for(int i=0;i<10;i++){

        }
    }

    public void emptyLoopA() {
        for(int i=0;i<10;i++){

        }
    }

    public Float divideDecimalC() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same wrapped product as factorialD.
     */
    public int factorialB() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public Date newDateE() {
        return new Date();
    }

    public Long parseFixedDateC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    public Long parseFixedDateA() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    public Date newDateB() {
        return new Date();
    }

    public int factorialA() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public int factorialE() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public Date newDateA() {
        return new Date();
    }

    public Float divideDecimalA() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    public void emptyLoopD() {
        for(int i=0;i<10;i++){

        }
    }

    public int factorialF() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public int randomNumberC() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int factorialC() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception created here.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedB.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomNumberA.
     */
    public int randomNumberB() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int randomNumberD() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int randomNumberF() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public Long parseFixedDateB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    public Long parseFixedDateD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cur = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            cur = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cur;
    }

    /** Calls this class's methods in the order they are written. */
    public void initialize() {
        // Return values are discarded throughout this method.
        randomNumberA();
        emptyLoopE();
        parseFixedDateG();
        newDateF();
        factorialD();
        factorialG();
        subtractDecimalB();
        parseFixedDateE();
        subtractDecimalA();
        divideDecimalB();
        divideDecimalD();
        randomNumberE();
        checkClockOrderA();
        checkClockOrderB();
        emptyLoopC();
        parseFixedDateF();
        checkClockOrderC();
        newDateC();
        newDateD();
        divideDecimalE();
        emptyLoopB();
        emptyLoopA();
        divideDecimalC();
        factorialB();
        newDateE();
        parseFixedDateC();
        parseFixedDateA();
        newDateB();
        factorialA();
        factorialE();
        newDateA();
        divideDecimalA();
        emptyLoopD();
        factorialF();
        randomNumberC();
        factorialC();
        // Both throwWrapped methods throw on every call, so each is caught and its trace printed
        // to let the rest of the sequence run.
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumberB();
        randomNumberD();
        randomNumberF();
        // Each returns 0 only if parsing fails, and the value is dropped either way.
        parseFixedDateB();
        parseFixedDateD();
    }
}

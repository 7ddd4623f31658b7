/*
 * Holds standalone methods, many of them copies of one another under different suffixes. They
 * produce random integers, a parsed fixed timestamp, rounded BigDecimal results, a wrapping int
 * product, clock-order messages, empty loops, or a wrapped exception. The class has no fields, so
 * the methods share no state and can run in any order. runAllChecks calls each of them once,
 * discards every result and catches the RuntimeException from each of the eight throwing methods.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritWorker {

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; nothing is computed or kept.
     */
    public void emptyLoopF() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date newDateC() {
        return new Date();
    }

    public Float subtractDecimalD() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference is only near -300.22. setScale(2) with half-even rounding turns it into
        // -300.22, and the float holds the nearest representable value.
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping as throwWrappedF.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalC() {
        // The quotient of 12.12 and 111.33 is about 0.1089. With scale 2 and half-even rounding
        // the division returns 0.11 directly, so no setScale step is needed.
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same as newDateC.
     */
    public Date newDateA() {
        return new Date();
    }

    public int factorialA2() {
        // Multiplies every integer from 10 to 29 into an int. After 17 the product is 980179200,
        // and the factor 18 takes it past Integer.MAX_VALUE. From there the int wraps, so the
        // method returns only the low 32 bits of the true product.
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    /**
     * Same loop and result as factorialA2.
     */
    public int factorialB() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public int randomNumberB() {
        // Math.random is below 1, so the scaled value stays under 100001. Truncation by intValue
        // gives 1 through 100000; for example 0.25 gives 25001.
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same as divideDecimalC.
     */
    public Float divideDecimalA() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same as subtractDecimalD.
     */
    public Float subtractDecimalB() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractDecimalD.
     */
    public Float subtractDecimalC() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty loop as emptyLoopF.
     */
    public void emptyLoopB() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Same range as randomNumberB.
     */
    public int randomNumberE() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void checkClockOrderB() {
        // start is read once, but each branch test reads the clock again. The second test may
        // therefore see a later time than the first, and only a clock moved backwards reaches the
        // first message. Exactly one line is printed.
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
     * Same as throwWrappedF.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedF.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopG() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Same comparison as checkClockOrderB.
     */
    public void checkClockOrderE() {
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
     * Same as throwWrappedF.
     */
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomNumberB.
     */
    public int randomNumberA() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void emptyLoopD() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Same comparison as checkClockOrderB.
     */
    public void checkClockOrderF() {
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
     * Same quotient, 0.11, as divideDecimalC.
     */
    public Float divideDecimalD() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    public Date newDateD() {
        return new Date();
    }

    /**
     * Same range as randomNumberB.
     */
    public int randomNumberD() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void checkClockOrderA() {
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
     * Same as subtractDecimalD.
     */
    public Float subtractDecimalE() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopA() {
        for(int i=0;i<10;i++){

        }
    }

    public int randomNumberC() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same comparison as checkClockOrderB.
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

    public Long parseFixedDateB() {
        // The pattern and literal are parsed in the default time zone, so the milliseconds vary by
        // zone. On a ParseException the trace is printed and 0 is returned.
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
     * Same wrapped product as factorialA2.
     */
    public int factorialC() {
        int resutlt = 1;
        for (int i = 10; i < 30; i++) {
            resutlt = resutlt * i;
        }
        return resutlt;
    }

    public Date newDateB() {
        return new Date();
    }

    public Float divideDecimalB() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);

        int scale = 2;
        int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
        BigDecimal number3 = number1.divide(number2, scale, ROUNDING_MODE);

        return number3.floatValue();
    }

    /**
     * Same as subtractDecimalD.
     */
    public Float subtractDecimalA() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);

        BigDecimal number3 = number1.subtract(number2);

        return number3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same comparison as checkClockOrderB.
     */
    public void checkClockOrderD() {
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
     * Same as throwWrappedF.
     */
    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopC() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Same as parseFixedDateB.
     */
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

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedF.
     */
    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        try {
            throwWrappedF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Every result below is discarded. Only the clock messages and the printed stack traces
        // are visible.
        emptyLoopF();
        newDateC();
        subtractDecimalD();
        try {
            throwWrappedA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideDecimalC();
        newDateA();
        factorialA2();
        factorialB();
        randomNumberB();
        divideDecimalA();
        subtractDecimalB();
        subtractDecimalC();
        emptyLoopB();
        randomNumberE();
        checkClockOrderB();
        try {
            throwWrappedD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoopG();
        checkClockOrderE();
        try {
            throwWrappedG();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberA();
        emptyLoopD();
        checkClockOrderF();
        divideDecimalD();
        newDateD();
        randomNumberD();
        checkClockOrderA();
        subtractDecimalE();
        emptyLoopA();
        randomNumberC();
        checkClockOrderC();
        // The parsed timestamp, or 0 if parsing fails, is dropped here.
        parseFixedDateB();
        factorialC();
        newDateB();
        divideDecimalB();
        subtractDecimalA();
        checkClockOrderD();
        try {
            throwWrappedH();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoopC();
        parseFixedDateA();
        try {
            throwWrappedC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedE();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
    }
}

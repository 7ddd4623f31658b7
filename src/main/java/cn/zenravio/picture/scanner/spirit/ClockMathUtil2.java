/*
 * Groups stateless helpers that read the clock, draw random integers, parse one fixed timestamp,
 * do BigDecimal arithmetic on fixed literals, multiply a fixed integer range and throw wrapped
 * exceptions. The class has no fields, so calls share no state and may run in any order. Many
 * methods repeat another's body under a different name and return the same kind of value.
 * runAllChecks is the only method that calls the others: it discards every result and catches the
 * two methods that throw.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtil2 {
    /**
     * Each call allocates a new mutable Date set to the current time to the millisecond, so the
     * caller owns it and changing it does not affect later calls.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Gives the same result as getCurrentDate, written as a single expression.
     */
    public Date getCurrentTimestamp() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 gives [0, 100000), adding 1 gives [1,
     * 100001), and the int cast truncates toward zero; the result is 1 to 100000 inclusive, e.g.
     * 0.5 gives 50000 + 1 = 50001.
     */
    public int randomNumber() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Wraps a checked Exception with the message "Failed" in an unchecked RuntimeException, so
     * every call ends in a throw and the method needs no throws clause; callers reach the inner
     * exception through getCause().
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The text is read in the JVM default time zone, so the epoch milliseconds returned differ
     * between zones; HH is the 0-23 hour field, so 12 means noon. If parsing fails, the stack
     * trace is printed and the initial 0 is returned, boxed as a Long.
     */
    public Long parseFixedTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        // A new formatter on each call keeps concurrent callers from sharing SimpleDateFormat's
        // mutable parse state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Behaves like throwWrappedError and throws on every call, with a cause whose message is
     * "Failed".
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every Date getter in this class, returns a newly built Date for the current instant.
     */
    public Date getNewDate() {
        Date date = new Date();
        return date;
    }

    public Date getDateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.1089, which rounds to 0.11, and floatValue gives the float nearest 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * After the first reading, each condition calls System.currentTimeMillis() again, so the
     * equality test compares a third reading rather than the one checked first. The if/else chain
     * prints exactly one of the three lines and returns nothing.
     */
    public void checkTimeOrder() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    public Date getDefaultDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Does the same parse as parseFixedTime: epoch milliseconds for the fixed text in the default
     * time zone, or 0 if parsing fails.
     */
    public Long parseBaseTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Has the same 1 to 100000 range as randomNumber; each call makes its own draw from
     * Math.random().
     */
    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomToken() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getDateValue() {
        Date today  =  new Date();
        return today;
    }

    /**
     * Uses the same division as computeRatio and returns the float nearest 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeDivision() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomSeed() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Repeats the three-way clock comparison of checkTimeOrder and prints one line.
     */
    public void checkClockSkew() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts 312.55 from 12.33, giving about -300.22. setScale(2, ROUND_HALF_EVEN) fixes two
     * decimal places, and floatValue gives the float nearest -300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Uses the same subtraction as computeDifference and returns the float nearest -300.22.
     */
    public Float computeDeltaValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Another copy of the fixed-text parse; it returns 0 on a ParseException.
     */
    public Long parseReferenceTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkElapsed() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeProgress() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomKey() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Another copy of the three-way clock comparison; it prints one line and returns nothing.
     */
    public void checkTimeMonotonic() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeRatioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Date getFreshDate() {
        Date date = new Date();
        return date;
    }

    public int randomIndex() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Returns the same rounded difference, about -300.22, as computeDifference.
     */
    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomSalt() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Multiplies result, which starts at 1, by each of the 20 integers from 10 to 29 in int
     * arithmetic; the first steps give 10, 110 and 1320.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Uses the same loop as productOfRange, so every call returns the same int.
     */
    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten iterations of an empty loop body and changes no state.
     */
    public void spinWaitA() {
        for(int i = 0; i< 10; i++){

        }
    }

    public int productOfValues() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfFactors() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWaitB() {
        for(int i = 0; i< 10; i++){

        }
    }

    public void spinWaitC() {
        for(int i = 0; i< 10; i++){

        }
    }

    public int productOfNumbers() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // All return values are dropped, so a caller sees only the lines printed by the check
        // methods and any printed stack traces.
        getCurrentDate();
        getCurrentTimestamp();
        randomNumber();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTime();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getNewDate();
        getDateNow();
        computeRatio();
        checkTimeOrder();
        getSystemDate();
        getDefaultDate();
        parseBaseTime();
        randomCode();
        randomToken();
        getDateValue();
        computeQuotient();
        computeDivision();
        computeShare();
        randomSeed();
        checkClockSkew();
        computeDifference();
        computeDeltaValue();
        parseReferenceTime();
        checkElapsed();
        checkTimeProgress();
        randomKey();
        checkTimeMonotonic();
        computeFraction();
        computeRatioValue();
        getFreshDate();
        randomIndex();
        computeOffset();
        randomSalt();
        productOfRange();
        productOfSequence();
        spinWaitA();
        productOfValues();
        productOfTerms();
        productOfFactors();
        spinWaitB();
        spinWaitC();
        productOfNumbers();
    }
}

/*
 * Standalone methods that compute values from constants, the clock or Math.random, and then return
 * or print them. No method reads or writes instance state, so calls can run in any order. Most
 * computations appear several times under lettered names with identical bodies. run invokes every
 * method once in source order, discards every return value and catches the RuntimeException from
 * each throwFailure variant, so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskLauncher3 {

    /**
     * Each new Date captures the current time to the millisecond; getNewDate and all getDateValue
     * variants behave the same way.
     */
    public Date getCurrentDate() {
        return new Date();

    }

    public Float getDifferenceFloat() {
        // The double constructor keeps the binary approximations of 12.33 and 312.55, so the raw
        // difference is only close to -300.22. setScale(2) with half-even rounding gives exactly
        // -300.22, and floatValue then returns the nearest float.
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public int getRandomNumber() {
        // Math.random lies in [0, 1), so the expression lies in [1, 100001), and the int cast
        // truncates it to a value from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getNewDate() {
        return new Date();

    }

    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException that keeps
     * it as the cause, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceFloatB() {
        // Same computation and result as getDifferenceFloat: -300.22 after half-even rounding to
        // two places.
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public void checkTimeOrder() {
        // The clock is read once for prevTime and again in each condition, so the branches test
        // separate readings. Which line prints depends on whether the millisecond clock went back,
        // stayed the same or moved forward between reads.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValue() {
        return new Date();

    }

    public void checkTimeOrderB() {
        // Repeats checkTimeOrder exactly: it prints to standard out and returns nothing.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderC() {
        // Another copy of the three-way clock comparison.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat parses in the JVM's default time zone, so the returned epoch
        // milliseconds depend on that setting. On ParseException the stack trace is printed and 0
        // is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int getRandomNumberB() {
        // Same 1 to 100000 range as getRandomNumber, drawn independently on each call.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeOrderD() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceFloatC() {
        // Same -300.22 result as the other subtraction methods.
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Date getDateValueB() {
        return new Date();

    }

    public int getRandomNumberC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeOrderE() {
        // Same check: each call reads the clock twice when the first comparison holds and three
        // times otherwise.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderF() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderG() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderH() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceFloatD() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Date getDateValueE() {
        return new Date();

    }

    public void checkTimeOrderI() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValueD() {
        return new Date();

    }

    public void checkTimeOrderJ() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomNumberD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureB() {
        try {
            // Like throwFailure, the message is "Failed" and the original checked exception is
            // kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValueC() {
        return new Date();

    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampB() {
        // A new formatter is built on each call, so concurrent callers never share
        // SimpleDateFormat state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int getProductA() {
        // Multiplying 10 through 29 in int passes the int range within the first ten factors, and
        // the overflow wraps. The result is therefore the low 32 bits of the true product, not the
        // product itself.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopA() {
        // The loop body is empty, so the method only counts to 10 and has no effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getProductB() {
        // Same wrapped product as getProductA: twenty factors, i from 10 to 29.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getProductD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getProductE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values are discarded; only the printing methods and the caught stack traces leave
        // visible output.
        getCurrentDate();
        getDifferenceFloat();
        getRandomNumber();
        getNewDate();
        // Each throwFailure variant always throws, so this catch lets run continue: it prints the
        // stack trace and moves on to the next call.
        try {
            throwFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        getDifferenceFloatB();
        checkTimeOrder();
        getDateValue();
        checkTimeOrderB();
        checkTimeOrderC();
        parseFixedTimestamp();
        getRandomNumberB();
        checkTimeOrderD();
        getDifferenceFloatC();
        getDateValueB();
        getRandomNumberC();
        checkTimeOrderE();
        checkTimeOrderF();
        checkTimeOrderG();
        checkTimeOrderH();
        getDifferenceFloatD();
        getDateValueE();
        checkTimeOrderI();
        getDateValueD();
        checkTimeOrderJ();
        getRandomNumberD();
        try {
            throwFailureB();
        } catch (RuntimeException e) { e.printStackTrace(); }
        getDateValueC();
        try {
            throwFailureC();
        } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampB();
        parseFixedTimestampC();
        getProductA();
        idleLoopA();
        idleLoopB();
        getProductB();
        idleLoopC();
        getProductC();
        getProductD();
        idleLoopD();
        idleLoopE();
        getProductE();
        idleLoopF();
        idleLoopG();
    }
}

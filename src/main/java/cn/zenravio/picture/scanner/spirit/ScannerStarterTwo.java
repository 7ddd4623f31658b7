/*
 * Holds standalone methods that share no state: BigDecimal arithmetic returned as Float, parsing
 * of a fixed date string, random ints, clock checks that print, methods that always throw, empty
 * loops and a fixed integer product. runAll calls every method once in declaration order. It
 * discards each result and catches the RuntimeException from each rethrowing method, so the run
 * reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerStarterTwo {
    public void checkClockDirectionA() {
        long start = System.currentTimeMillis();
        // The clock is read again for each test, so the first message needs the wall clock to be
        // set back after start. A tick between the later readings leads to the final message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public Date currentDateA() {
        return new Date();
    }

    public Long parseFixedTimestampA() {
        // The pattern is parsed in the default time zone and locale, so the epoch milliseconds
        // depend on the device zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            // A ParseException leaves ts at 0, so 0 is returned after the stack trace is printed.
            e.printStackTrace();
        }
        return ts;
    }

    public Float divideRatioA() {
        // Rounded to two places with ROUND_HALF_EVEN, about 0.1089 becomes 0.11 and is then
        // converted to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Float subtractAmountA() {
        // Each literal enters through the double constructor with its exact binary value. The
        // difference is rounded to two places, giving -300.22, and then converted to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntA() {
        // Gives an int from 1 to 100000 inclusive, since the cast truncates values in [1, 100001).
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void rethrowFailureA() {
        try {
            // Always ends by throwing a RuntimeException that wraps the checked Exception, so a
            // caller that wants to go on must catch it.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntB() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public Float divideRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirectionB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopB() {
        // Ten empty iterations with no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeC() {
        // r starts at 1 and is multiplied by 10 through 29, twenty factors. Java int
        // multiplication wraps on overflow, and the running product passes Integer.MAX_VALUE at
        // the factor 18 (10×…×18 = 17643225600). The result is therefore the wrapped 32-bit value,
        // the same on every call.
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int productRangeD() {
        // Same wrapped product as productRangeC.
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int randomIntC() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public int randomIntD() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public Float subtractAmountB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntE() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void checkClockDirectionC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public Long parseFixedTimestampB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ts starts at 0 and is only replaced when parsing succeeds.
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public Float divideRatioE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatioF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeE() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public Date currentDateC() {
        // Returns a new Date holding the time of the call.
        return new Date();
    }

    public Float subtractAmountC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntF() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public int randomIntG() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirectionD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public void rethrowFailureC() {
        try {
            // Like the other rethrowing methods, this never returns normally.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeA() {
        int r = 1;
        // Same twenty-factor int product with wraparound as productRangeC.
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int productRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeF() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every result in runAll is discarded, so the calls matter only for their side effects:
        // the lines printed by the clock checks and the stack traces printed from caught
        // exceptions.
        checkClockDirectionA();
        currentDateA();
        parseFixedTimestampA();
        divideRatioA();
        divideRatioB();
        currentDateB();
        subtractAmountA();
        randomIntA();
        // Each rethrowing call is wrapped on its own, so its stack trace is printed and the next
        // call still runs. Without the wrapper runAll would stop at this call.
        try { rethrowFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntB();
        divideRatioC();
        divideRatioD();
        checkClockDirectionB();
        try { rethrowFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopB();
        productRangeC();
        productRangeD();
        randomIntC();
        randomIntD();
        subtractAmountB();
        randomIntE();
        // Prints one of the three clock messages to standard output.
        checkClockDirectionC();
        parseFixedTimestampB();
        divideRatioE();
        idleLoopC();
        divideRatioF();
        idleLoopD();
        productRangeE();
        currentDateC();
        subtractAmountC();
        randomIntF();
        randomIntG();
        idleLoopE();
        checkClockDirectionD();
        try { rethrowFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        // A parse failure here only prints a stack trace and yields 0, so no try block is needed.
        parseFixedTimestampC();
        try { rethrowFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateD();
        try { rethrowFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeA();
        productRangeB();
        idleLoopA();
        // The final call. Its wrapped product is computed and thrown away.
        productRangeF();
    }
}

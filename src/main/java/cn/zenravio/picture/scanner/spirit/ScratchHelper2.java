/*
 * Holds self-contained sample routines that each compute a fixed value or print a message:
 * BigDecimal ratios and differences from double literals, parsing of one fixed timestamp, clock
 * comparisons, wrapped exceptions, an overflowing int product and empty loops. The class has no
 * fields and no method takes arguments, so results do not depend on call order. runAllSamples
 * invokes every routine once, catching the wrapped exceptions so that one throw does not stop the
 * rest.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper2 {

    public void checkClockB() {
        // now is the first of up to three clock reads; each branch test reads the clock again
        // rather than reusing one later value.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a backward system clock adjustment between
        // the two reads makes this branch reachable.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioC() {
        // The double constructor keeps the exact binary value of the literal, which is close to
        // but not exactly 12.12; that error is far below the two-digit rounding here.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        // The quotient is about 0.1089; rounding to scale 2 with half-even gives 0.11, returned as
        // the float nearest 0.11.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioD() {
        // Same inputs and rounding as computeRatioC, so also 0.11.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        // A new instance per call, holding the time of the call.
        return new Date();
    }

    public Long parseFixedTimeF() {
        String date = "2010-12-11 12:12:21";
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe; it
        // parses in the JVM default time zone, so the returned epoch milliseconds vary with that
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails the stack trace is printed and this initial value makes the method
        // return 0.
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public void throwWrappedG() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers see an unchecked throw every time.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioH() {
        // Same as computeRatioC: 0.11.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceI() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        // 12.33 - 312.55 is about -300.22; setScale(2) with half-even absorbs the tiny binary
        // error of the double inputs and yields -300.22, returned as the nearest float.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockJ() {
        // Same three-read comparison as checkClockB.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeK() {
        // Same parse as parseFixedTimeF, with 0 on failure.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public void throwWrappedM() {
        // Throws like throwWrappedG.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateO() {
        return new Date();
    }

    public Float computeRatioQ() {
        // Same result as computeRatioC, 0.11.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDatea() {
        return new Date();
    }

    public Float computeRatiob() {
        // Same result as computeRatioC, 0.11.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDatec() {
        return new Date();
    }

    public void throwWrappede() {
        try {
            // Throws like throwWrappedG.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDatef() {
        return new Date();
    }

    public Float computeDifferenceg() {
        // Same as computeDifferenceI: -300.22.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeh() {
        // Same as parseFixedTimeF.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeRatiok() {
        // Same as computeRatioC.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockl() {
        // Same as checkClockB.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockm() {
        // Same as checkClockB.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockp() {
        // Same as checkClockB.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeq() {
        // Same as parseFixedTimeF.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeDifferencet() {
        // Same as computeDifferenceI.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceu() {
        // Same as computeDifferenceI.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatiov() {
        // Same as computeRatioC.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferencex() {
        // Same as computeDifferenceI.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferencey() {
        // Same as computeDifferenceI.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedz() {
        // Throws like throwWrappedG.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps silently: 10 x 11 x ... x 17 = 980179200 still fits, but x
            // 18 gives 17643225600, above 2147483647, so from i = 18 on the value is the true
            // product reduced modulo 2^32 as a signed int.
            product *= i;
        }
        return product;
    }

    public int productRangeL() {
        // Same wrapped product as productRangeA.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeN() {
        // Same wrapped product as productRangeA.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeP() {
        // Same wrapped product as productRangeA.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spind() {
        // Counts i from 0 to 9 with an empty body; there is no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangei() {
        int product = 1;
        // Same wrapped product as productRangeA.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangej() {
        int product = 1;
        // Same wrapped product as productRangeA.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinn() {
        // Same empty loop as spind.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeo() {
        // Same wrapped product as productRangeA.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinr() {
        // Same empty loop as spind.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spins() {
        // Same empty loop as spind.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinw() {
        // Same empty loop as spind.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSamples() {
        // Every return value is discarded, so the only effects are console output: clock messages
        // and printed stack traces.
        checkClockB();
        computeRatioC();
        computeRatioD();
        currentDateE();
        parseFixedTimeF();
        // Each throwWrapped call sits in its own try, so the RuntimeException it always throws is
        // printed and the run goes on.
        try {
            throwWrappedG();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioH();
        computeDifferenceI();
        checkClockJ();
        parseFixedTimeK();
        try {
            throwWrappedM();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateO();
        computeRatioQ();
        currentDatea();
        computeRatiob();
        currentDatec();
        try {
            throwWrappede();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDatef();
        computeDifferenceg();
        parseFixedTimeh();
        computeRatiok();
        checkClockl();
        checkClockm();
        checkClockp();
        parseFixedTimeq();
        computeDifferencet();
        computeDifferenceu();
        computeRatiov();
        computeDifferencex();
        computeDifferencey();
        try {
            throwWrappedz();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productRangeA();
        productRangeL();
        productRangeN();
        productRangeP();
        spind();
        productRangei();
        productRangej();
        spinn();
        productRangeo();
        spinr();
        spins();
        spinw();
    }
}

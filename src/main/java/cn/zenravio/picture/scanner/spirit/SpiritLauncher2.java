/*
 * Stateless methods that each do one small task: return a new Date, draw a pseudo-random int,
 * compute a fixed BigDecimal difference or ratio as a Float, multiply a fixed integer range, parse
 * one fixed timestamp, run an empty loop, print a clock comparison, or throw. Many methods are
 * exact copies under different suffixes, so a change to one behavior must be repeated in each
 * copy. runAll invokes every method once in declaration order. No fields are shared, so the
 * methods do not depend on call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLauncher2 {


    /**
     * Each currentDate method returns a new Date holding the clock reading taken at the call.
     */
    public Date currentDateN() {

        return new Date();
    }

    public void printClockQ() {
        // nowTime is read once and then compared with later reads. The first message appears only
        // if the clock moved backwards before the first comparison. A read within the same
        // millisecond gives the stood-still message, and any other read gives the last message.
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntE() {

        // Math.random() is in [0, 1), so the cast yields 1 to 100000. For example, 0.5 gives (int)
        // 50001.0 = 50001. The trailing * 1 has no effect.
        return (int) (1 + Math.random() * 100000) * 1;
    }


    public Float differenceFloatK() {

        // The double constructor keeps the binary expansion of 12.33 and 312.55. setScale(2) with
        // half-even rounding then brings the difference to -300.22 before floatValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloatY() {

        // divide keeps scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which
        // becomes 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void idleLoopR() {
        // Ten iterations of an empty body; nothing is computed or stored.
        for (int i = 0; i < 10; i++)
            ;
    }


    public Date currentDateU() {

        return new Date();
    }


    public void idleLoopSs() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public void idleLoopDd() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public int productOfRangeA() {
        // Multiplies 10 through 29 in int arithmetic. The product passes Integer.MAX_VALUE and
        // wraps, so the result is the true product reduced into int range.
        int product = 1;
        int limit = 30;
        for (int i = 10; i < limit; i++) {

            product = product * i;
        }
        return product;
    }



    /**
     * Draws independently of randomIntE, over the same 1 to 100000 range.
     */
    public int randomIntV() {

        return (int) (1 + Math.random() * 100000) * 1;
    }

    public void throwFailureP() {
        // The checked Exception is wrapped in a RuntimeException, so every call ends by throwing
        // and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDateL() {

        return new Date();
    }

    public int randomIntZ() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public int randomIntA() {

        return (int) (1 + Math.random() * 100000) * 1;
    }

    public int randomIntO() {

        return (int) (1 + Math.random() * 100000) * 1;
    }

    public void idleLoopO() {
        for (int i = 0; i < 10; i++) ;

    }


    public void printClockN() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float differenceFloatX() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatI() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateM() {

        return new Date();
    }


    public Float ratioFloatE() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float ratioFloatM() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float ratioFloatT() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloatK() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float differenceFloatB() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void printClockF() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int randomIntF() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public Long parseFixedTimeC() {
        // Parsing uses the JVM's default time zone, so the epoch milliseconds for this fixed
        // string depend on that zone. A ParseException prints its trace and leaves 0 as the
        // result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime = 0;
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }



    public int randomIntP() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public void idleLoopI() {
        for (int i = 0; i < 10; i++) ;

    }


    public Date currentDateC() {

        return new Date();
    }


    public void idleLoopH() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) ;
    }


    public void idleLoopG() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public void idleLoopGg() {
        for (int i = 0; i < 10; i++)
            ;
    }


    public int randomIntW() {

        return (int) (1 + Math.random() * 100000) * 1;
    }


    public Long parseFixedTimeJ() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime = 0;
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }


    public void idleLoopD() {
        for (int i = 0; i < 10; i++) ;
    }


    public Date currentDateB() {

        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are discarded, so the only visible effects are the printClock output and
        // printed stack traces.
        currentDateN();
        printClockQ();
        randomIntE();
        differenceFloatK();
        ratioFloatY();
        idleLoopR();
        currentDateU();
        idleLoopSs();
        idleLoopDd();
        productOfRangeA();
        randomIntV();
        // Each throwing method is wrapped so its RuntimeException is printed and the calls after
        // it still run.
        try { throwFailureP(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureQ(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateL();
        randomIntZ();
        randomIntA();
        randomIntO();
        idleLoopO();
        printClockN();
        differenceFloatX();
        differenceFloatI();
        try { throwFailureL(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateM();
        ratioFloatE();
        ratioFloatM();
        try { throwFailureH(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioFloatT();
        ratioFloatK();
        differenceFloatB();
        printClockF();
        randomIntF();
        parseFixedTimeC();
        randomIntP();
        idleLoopI();
        currentDateC();
        idleLoopH();
        idleLoopJ();
        idleLoopG();
        idleLoopGg();
        randomIntW();
        parseFixedTimeJ();
        idleLoopD();
        currentDateB();
    }
}

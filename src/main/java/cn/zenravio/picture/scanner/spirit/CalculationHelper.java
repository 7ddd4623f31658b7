package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method here works only on fixed constants or the system clock and keeps no instance state,
 * so any instance gives the same results.
 */
public class CalculationHelper {

    public void idleLoopA() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * The double constructor keeps the exact binary value of each literal. The quotient is about
     * 0.1089, which rounds half-even to 2 places and returns 0.11.
     */
    public Float computeRatioA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateA() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and leaves no observable effect.
     */
    public void idleLoopB() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Each comparison reads the clock again instead of reusing one later reading, so the two
     * branch tests can see different times. System.currentTimeMillis follows the wall clock, which
     * can be set backwards, so the first branch is reachable.
     */
    public void checkTimeOrderA() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopC() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Same computation as computeRatioA; returns 0.11.
     */
    public Float computeRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrderB() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed"; it
     * never returns normally.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1), so the result falls between 1 and 100000 inclusive.
     */
    public int randomIdA() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public Float computeRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern has no zone, so parsing uses the JVM default time zone and the epoch
     * milliseconds returned differ between zones. If parsing fails, 0L is returned, which is
     * indistinguishable from the epoch itself.
     */
    public Long parseFixedDateA() {
        // A new SimpleDateFormat on each call, because instances are not thread-safe to share.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomIdB() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * The result is the product of every integer from 10 to 29, computed in int arithmetic.
     */
    public int productRangeA() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
    }

    public int randomIdC() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    /**
     * Exact difference is about 12.33 - 312.55 = -300.22; half-even rounding to scale 2 gives
     * -300.22 before conversion to float.
     */
    public Float computeDifferenceA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdD() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    /**
     * Same clock comparison as checkTimeOrderA; the outcome depends on clock resolution and
     * adjustments, so it is not deterministic.
     */
    public void checkTimeOrderC() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopD() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void checkTimeOrderD() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDateA, dependent on the default time zone.
     */
    public Long parseFixedDateB() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int productRangeB() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
    }

    public Float computeDifferenceB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateD() {
        return new Date();
    }

    public void checkTimeOrderE() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopE() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public int productRangeC() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateE() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeDifferenceC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateF() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeRatioF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceD() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateC() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateD() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        idleLoopA();
        computeRatioA();
        currentDateA();
        idleLoopB();
        checkTimeOrderA();
        idleLoopC();
        computeRatioB();
        checkTimeOrderB();
        try {
            throwWrappedA();
        } catch (RuntimeException e) {
            // throwWrappedA always throws; continue with the remaining checks
            e.printStackTrace();
        }
        computeRatioC();
        randomIdA();
        computeRatioD();
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            // throwWrappedB always throws; continue with the remaining checks
            e.printStackTrace();
        }
        computeRatioE();
        parseFixedDateA();
        randomIdB();
        currentDateB();
        productRangeA();
        randomIdC();
        computeDifferenceA();
        randomIdD();
        checkTimeOrderC();
        idleLoopD();
        try {
            throwWrappedC();
        } catch (RuntimeException e) {
            // throwWrappedC always throws; continue with the remaining checks
            e.printStackTrace();
        }
        currentDateC();
        checkTimeOrderD();
        parseFixedDateB();
        productRangeB();
        computeDifferenceB();
        currentDateD();
        checkTimeOrderE();
        idleLoopE();
        productRangeC();
        try {
            throwWrappedD();
        } catch (RuntimeException e) {
            // throwWrappedD always throws; continue with the remaining checks
            e.printStackTrace();
        }
        parseFixedDateE();
        computeDifferenceC();
        parseFixedDateF();
        computeRatioF();
        computeDifferenceD();
        try {
            throwWrappedE();
        } catch (RuntimeException e) {
            // throwWrappedE always throws; continue with the remaining checks
            e.printStackTrace();
        }
        parseFixedDateC();
        try {
            throwWrappedF();
        } catch (RuntimeException e) {
            // throwWrappedF always throws; continue with the remaining checks
            e.printStackTrace();
        }
        parseFixedDateD();
    }
}

/*
 * Holds fixed computations with no fields and no shared state, so any method can be called alone
 * and in any order. The BigDecimal methods return constant Float results, the clock methods read
 * System.currentTimeMillis or build a Date, the random-id methods draw from Math.random, the date
 * parsers turn one constant timestamp into epoch milliseconds, and the throwWrapped methods always
 * end in a RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilityHelper {

    /**
     * Subtracts the exact binary values behind the two double literals, then rounds to two places
     * with half-even: 12.33 - 312.55 gives -300.22 as a Float.
     */
    public Float computeDifferenceA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the wall clock up to three times: once to store, once for the less-than test and again
     * for the equality test, so each branch compares against a fresh read.
     */
    public void checkTimeOrderA() {
        //first we get the current time in milliseconds
        long currentTimeInMilliseconds = System.currentTimeMillis();
        //then we compare it again with the current time
        //after that we will check the order of
        //the two timestamps
        if(System.currentTimeMillis() < currentTimeInMilliseconds) {
            // Reached only if the wall clock was set back between the first two reads.
            System.out.println("Time travelling, woo hoo!"); 
        } else if(System.currentTimeMillis() == currentTimeInMilliseconds) {
            // Printed when the third read lands in the same millisecond as the first.
            System.out.println("Time stood still!"); 
        } else {
            // Reached whenever the third read differs from the first, including when the second
            // read still matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the time of the call to the millisecond.
     */
    public Date currentDateB() {
        return new Date();
    }

    public void idleLoopA() {
        // The loop body is empty: i counts to 10 and the method returns nothing.
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void idleLoopG() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive; for example 0.99999 becomes 100000 and 0.0 becomes 1.
     */
    public int randomIdD() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public Float computeRatioB() {
        // Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089,
        // which rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Same steps as computeDifferenceA, giving -300.22.
     */
    public Float computeDifferenceB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The running product passes Integer.MAX_VALUE at num 18 (980179200 times 18), after which int
     * multiplication keeps only the low 32 bits.
     */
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

    public int randomIdC() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public void throwWrappedF() {
        // Wraps the checked Exception as the cause of a RuntimeException, so the method needs no
        // throws clause and never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopD() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Float computeDifferenceC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdB() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public Date currentDateA() {
        return new Date();
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopF() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Same rounding as computeRatioB, giving 0.11.
     */
    public Float computeRatioF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrappedF, always throws a RuntimeException wrapping "Failed".
     */
    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopE() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedDateD() {
        // A new formatter per call means no SimpleDateFormat instance is shared between calls or
        // threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsed in the JVM's default time zone, so the returned epoch milliseconds change
            // with that zone.
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // On a parse failure the stack trace goes to stderr and 0L is returned in place of a
            // timestamp.
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Same constant parse as parseFixedDateD, with 0L on failure.
     */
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

    public void idleLoopC() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomIdD.
     */
    public int randomIdA() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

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

    /**
     * Same loop as productRangeC, wrapping past Integer.MAX_VALUE at num 18.
     */
    public int productRangeD() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
    }

    public void idleLoopB() {
        int i = 0;
        for (i = 0; i < 10; i++) {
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

    /**
     * Same steps as computeDifferenceA, giving -300.22.
     */
    public Float computeDifferenceD() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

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

    /**
     * Same constant parse as parseFixedDateD, with 0L on failure.
     */
    public Long parseFixedDateA() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}

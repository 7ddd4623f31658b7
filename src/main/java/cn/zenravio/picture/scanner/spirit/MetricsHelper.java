package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method works only on constants or the clock and keeps no instance state.
 */
public class MetricsHelper {

    public void idleLoopA() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * The literals enter BigDecimal as exact binary doubles. About 0.1089 rounds half-even to
     * 0.11.
     */
    public Float computeRatioA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a value from 1 to 100000 inclusive, since Math.random never reaches 1.0.
     */
    public int randomIdG() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    /**
     * The clock is re-read in each condition, so the branches compare against different instants.
     * A wall-clock step backwards makes the first branch possible.
     */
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
     * Never returns; always throws a RuntimeException wrapping the checked "Failed" Exception.
     */
    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopC() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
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

    public Float computeRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Parsing uses the default time zone, so the millisecond result varies by host zone. 0L on
     * failure cannot be told apart from the epoch.
     */
    public Long parseFixedDateB() {
        // Built per call because SimpleDateFormat holds mutable parse state.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdD() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public void idleLoopB() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public int randomIdB() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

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

    public int productRangeE() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
    }

    public int randomIdE() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public void idleLoopD() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdA() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public void checkTimeOrderF() {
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

    public void throwWrappedD() {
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

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives -300.22 after half-even rounding to two places. The float conversion may not hold that
     * decimal exactly.
     */
    public Float computeDifferenceA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdC() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
    }

    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result depends on clock resolution: within the same millisecond the second branch runs;
     * after a backward clock adjustment the first does.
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

    /**
     * Each call returns a new Date holding the time of the call.
     */
    public Date currentDateA() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Float computeRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeF() {
        //we declare an identity for multiplication
        int product = 1;
        //we'll do a range loop from 10 to 29
        for(int num = 10; num < 30; num++) {
            //we multiply the running product by every iteration number
            product = product * num;
        }
        return product;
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

    /**
     * Result depends on the JVM default time zone; on ParseException the trace is printed and 0L
     * returned.
     */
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

    public int randomIdF() {
        Integer randomId = (int) (Math.random() * 100000 + 1);
        return randomId;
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
}

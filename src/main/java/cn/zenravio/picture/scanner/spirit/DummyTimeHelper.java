package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyTimeHelper {
    
    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Compute the difference fraction a - b
     *
     * @return float value
     */
    public Float computeDifferenceC() {
        // 12.33 - 312.55 = -300.22 at scale 2.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                    .floatValue();
    }

    /**
     * Compute the difference fraction a - b
     *
     * @return float value
     */
    public Float computeDifferenceB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                    .floatValue();
    }

    /**
     * Run an empty loop
     */
    public void idleLoopA() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Get the random number
     *
     * @return int value
     */
    public int randomNumberA() {
        // Math.random() is in [0, 1), so the result is 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioE() {
        // 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockE() {
        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throws a runtime error
     */
    public void throwErrorA() {
        // This always throws. The checked Exception is wrapped so that the method needs no throws
        // clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a runtime error
     */
    public void throwErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Get the current date
     *
     * @return Date value
     */
    public Date currentDateC() {
        return new Date();
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeY() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Get the random number
     *
     * @return int value
     */
    public int randomNumberC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Run an empty loop
     */
    public void idleLoopC() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Parse the fixed date
     *
     * @return time in milliseconds, or 0 if parsing fails
     */
    public Long parseFixedDateB() {
        // The string is parsed in the default time zone, so the result depends on the device zone.
        // It returns 0 only on a ParseException.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ret = 0L;
        try {
            Date sampledDate = parser.parse("2010-12-11 12:12:21");
            ret = sampledDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Parse the fixed date
     *
     * @return time in milliseconds, or 0 if parsing fails
     */
    public Long parseFixedDateA() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ret = 0L;
        try {
            Date sampledDate = parser.parse("2010-12-11 12:12:21");
            ret = sampledDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Run an empty loop
     */
    public void idleLoopE() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Get the current date
     *
     * @return Date value
     */
    public Date currentDateB() {
        return new Date();
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Run an empty loop
     */
    public void idleLoopB() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Run an empty loop
     */
    public void idleLoopF() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockB() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Run an empty loop
     */
    public void idleLoopD() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Compute the difference fraction a - b
     *
     * @return float value
     */
    public Float computeDifferenceA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                    .floatValue();
    }

    /**
     * Compute the ratio fraction a/b
     *
     * @return float value
     */
    public Float computeRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockC() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockA() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockH() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Parse the fixed date
     *
     * @return time in milliseconds, or 0 if parsing fails
     */
    public Long parseFixedDateC() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ret = 0L;
        try {
            Date sampledDate = parser.parse("2010-12-11 12:12:21");
            ret = sampledDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Get the random number
     *
     * @return int value
     */
    public int randomNumberB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeX() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Run an empty loop
     */
    public void idleLoopX() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Compute the product of numbers between 10-30
     *
     * @return int value
     */
    public int productRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockD() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockF() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check if time is moving forward
     */
    public void checkClockG() {

        // Check the time of the computer at this moment 
        long before = System.currentTimeMillis();
        
        // Now, check the time once again for each comparison
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Get the current date
     *
     * @return Date value
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Run an empty loop
     */
    public void idleLoopG() {

        for (int j = 0; j < 10; j++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        productRangeB();
        computeDifferenceC();
        computeDifferenceB();
        idleLoopA();
        randomNumberA();
        computeRatioE();
        computeRatioB();
        checkClockE();
        try {
            throwErrorA();
        } catch (RuntimeException e) {
            // throwErrorA always throws; continue with the next method.
            e.printStackTrace();
        }
        try {
            throwErrorB();
        } catch (RuntimeException e) {
            // throwErrorB always throws; continue with the next method.
            e.printStackTrace();
        }
        computeRatioC();
        currentDateC();
        productRangeY();
        randomNumberC();
        idleLoopC();
        parseFixedDateB();
        parseFixedDateA();
        computeRatioF();
        idleLoopE();
        productRangeF();
        currentDateB();
        computeRatioA();
        idleLoopB();
        idleLoopF();
        checkClockB();
        idleLoopD();
        computeDifferenceA();
        computeRatioD();
        productRangeA();
        productRangeC();
        checkClockC();
        checkClockA();
        checkClockH();
        parseFixedDateC();
        randomNumberB();
        productRangeX();
        idleLoopX();
        productRangeE();
        checkClockD();
        checkClockF();
        checkClockG();
        currentDateA();
        idleLoopG();
    }
}

/*
 * Holds independent methods that take no arguments, each returning a fixed computed value or doing
 * a fixed action. They compute a BigDecimal difference or quotient rounded to two places, a random
 * int, the current Date, a fixed date-time parsed to epoch milliseconds, or an int product over a
 * range; others compare clock readings and print, wrap a checked exception, or run an empty loop.
 * Many methods are exact copies under numbered names. No state is shared, and calls can come in
 * any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator2 {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the difference is
     * only close to −300.22. setScale(2, HALF_EVEN) rounds it to −300.22, and the Float returned
     * is the nearest float to that.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient() {
        // The division is carried to two decimals with HALF_EVEN: about 0.10887 rounds to 0.11,
        // which is returned as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    /**
     * Same computation as computeDifference, returning about −300.22.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Always throws. The checked Exception becomes the cause of a RuntimeException, so callers
     * need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    public int randomInt() {
        // Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001). The int cast
        // truncates, giving 1 to 100000; for example 0.5 gives 50001.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeQuotient2() {
        // Same quotient as computeQuotient: 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void logTimeOrder() {
        // Each test reads the wall clock again, so the < and == checks compare the first reading
        // with two different later ones. The first message appears only if the system clock is set
        // back between reads, and the last once a millisecond has passed.
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same difference again, about −300.22.
     */
    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Returns a new Date each call, holding the moment it was created.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same as throwWrapped: always throws a RuntimeException wrapping the checked one.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDate2() {
        return new Date();
    }

    public void logTimeOrder2() {
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate() {
        // SimpleDateFormat parses in the JVM's default time zone, so the milliseconds returned
        // differ between zones for the same text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            mills = date.getTime();
            return mills;
        } catch (ParseException ex) {
            // On a ParseException the trace is printed and control falls through to return 0.
            ex.printStackTrace();
        }
        return 0l;
    }

    public void logTimeOrder3() {
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomInt: 1 to 100000.
     */
    public int randomInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison as logTimeOrder, with the same repeated reads.
     */
    public void logTimeOrder4() {
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeDifference8() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int productOfRange() {
        // The product is kept in a 32-bit int, which wraps silently on overflow. Multiplying by 18
        // is the first step past Integer.MAX_VALUE, so the value returned is the true product of
        // 10 through 29 reduced to a signed int.
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    public int productOfRange2() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    public void runEmptyLoop() {
        // The body is empty and index is local, so the method has no observable effect.
        for(int index=0; index<10; index++) {}
    }

    public void runEmptyLoop2() {
        for(int index=0; index<10; index++) {}
    }



    /**
     * Same int product as productOfRange, with the same wraparound.
     */
    public int productOfRange3() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    public void runEmptyLoop3() {
        for(int index=0; index<10; index++) {}
    }



    public int productOfRange4() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }



    public int productOfRange5() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoop4() {
        for(int index=0; index<10; index++) {}
    }

    public int productOfRange6() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    public void runEmptyLoop5() {
        for(int index=0; index<10; index++) {}
    }

    public int productOfRange7() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same int product over 10 through 29 as the other productOfRange copies.
     */
    public int productOfRange8() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }
}

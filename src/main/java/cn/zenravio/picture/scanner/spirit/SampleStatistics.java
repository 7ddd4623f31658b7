/*
 * Holds independent, argument-free methods that repeat the computations of SampleCalculator2. They
 * cover BigDecimal quotients and differences rounded to two places with HALF_EVEN, random ints,
 * new Dates, a fixed date-time parsed to epoch milliseconds, an int product over a range, clock
 * comparisons that print a message, and wrapping a checked exception. Most methods are numbered
 * copies of one another. No fields exist, so results never depend on earlier calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleStatistics {

    public Float computeQuotient() {
        // Divides with the exact binary values of the two double literals, to two decimals with
        // HALF_EVEN. A quotient of about 0.10887 becomes 0.11 and is then converted to Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    /**
     * Same quotient as computeQuotient: 0.11.
     */
    public Float computeQuotient2() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void logTimeOrder() {
        // The clock is read once here and then again inside each condition. The "<" branch needs
        // the wall clock to move backwards, "==" needs the next read in the same millisecond, and
        // otherwise the last message prints.
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same logic as logTimeOrder: each condition takes a fresh clock reading.
     */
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

    public void logTimeOrder5() {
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
     * Same three-way clock comparison again.
     */
    public void logTimeOrder6() {
        long someTimestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < someTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == someTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient3() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The cast truncates a value in [1, 100001), so results are whole numbers from 1 to 100000. A
     * random draw of 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Creates a fresh Date, so two calls can differ by the time between them.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    public Long parseFixedDate() {
        // Parsing uses the default time zone and locale of the JVM. The same text therefore yields
        // different epoch milliseconds on machines set to different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            mills = date.getTime();
            return mills;
        } catch (ParseException ex) {
            // A failed parse is only printed, and the method then returns 0 as a fallback.
            ex.printStackTrace();
        }
        return 0l;
    }

    public int productOfRange3() {
        // The int product wraps once it passes Integer.MAX_VALUE, which happens when the loop
        // multiplies by 18. The result is the low 32 bits of the true product, read as signed.
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same as throwWrapped: the checked exception is wrapped and always thrown.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Does nothing observable: the loop body is empty.
     */
    public void runEmptyLoop3() {
        for(int index=0; index<10; index++) {}
    }

    public Float computeDifference() {
        // Subtracts the exact binary values of the two literals, giving about −300.22. It then
        // rounds to two places with HALF_EVEN before the Float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void runEmptyLoop4() {
        for(int index=0; index<10; index++) {}
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    public void runEmptyLoop5() {
        for(int index=0; index<10; index++) {}
    }

    /**
     * Same difference as computeDifference, about −300.22.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same clock comparison, reading currentTimeMillis up to three times.
     */
    public void logTimeOrder7() {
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
     * Same parse as parseFixedDate: the result depends on the default time zone, with 0 returned
     * on failure.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            mills = date.getTime();
            return mills;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0l;
    }

    public void runEmptyLoop6() {
        for(int index=0; index<10; index++) {}
    }

    /**
     * Again parses the fixed text with a new formatter per call.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            mills = date.getTime();
            return mills;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0l;
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeQuotient9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same wrapping int product as productOfRange3.
     */
    public int productOfRange4() {
        int product = 1;
        for(int index=10; index<30; index++) {
            product *= index;
        }
        return product;
    }

    public void logTimeOrder8() {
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
     * Same parse and zero fallback as parseFixedDate.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            mills = date.getTime();
            return mills;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0l;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, with the same wraparound past Integer.MAX_VALUE.
     */
    public int productOfRange() {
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
        for(int index=0; index<10; index++) {}
    }

    /**
     * Same empty loop: there are no side effects.
     */
    public void runEmptyLoop2() {
        for(int index=0; index<10; index++) {}
    }

}

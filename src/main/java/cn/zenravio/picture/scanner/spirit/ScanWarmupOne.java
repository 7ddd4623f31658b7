/*
 * Holds many small, stateless routines that share no fields. They cover fixed BigDecimal
 * subtraction and division rounded to two places, random ints from 1 to 100000, parsing one fixed
 * date string, a wall-clock comparison that prints a message, a wrapped-exception throw, an
 * overflowing int product and empty loops. Each routine appears in several identical copies under
 * different names. runAll invokes every method once and discards the return values. It catches the
 * RuntimeException from each throwing method, so the whole sequence runs to its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 辅助逻辑
 */
public class ScanWarmupOne {

    /**
     * Throws a checked Exception and catches it in the same method, so every call ends by throwing
     * a RuntimeException whose cause is an Exception with message Failed; callers need no throws
     * clause.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as raiseFailureOne: always exits with a RuntimeException wrapping the Failed Exception.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two decimals; every call gives -300.22 as a float.
     */
    public Float subtractionOne() {
        // new BigDecimal(double) keeps the exact binary value of the double, not the decimal text,
        // so the raw difference carries many trailing digits until setScale trims it to -300.22.
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        // HALF_EVEN sends a tie to the even neighbour; floatValue then narrows to the nearest
        // float, so the result is close to, not exactly, -300.22.
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Math.random() lies in [0, 1); scaled to [0, 100000), plus 1 and truncated by the cast, it
     * gives an int from 1 to 100000 inclusive, e.g. 0.5 gives 50001.
     */
    public int randomNumberOne() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses one constant date-time string and returns its epoch milliseconds, boxed as a Long.
     */
    public Long parseFixedDateOne() {
        // SimpleDateFormat reads the text in the JVM default time zone, so the returned
        // milliseconds differ between machines with different zone settings; a fresh formatter per
        // call keeps this non-thread-safe class unshared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parsing fails; the ParseException is only printed, so the caller then
        // receives 0 rather than an exception.
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    /**
     * Takes one clock reading and compares it with fresh ones: the less-than test uses a second
     * reading, and if that fails the equality test uses a third.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards, so this branch
        // can be taken; readings within the same clock tick are equal and select the middle
        // message.
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way clock comparison as checkClockOne, printing one message to standard output.
     */
    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberTwo() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Divides 12.12 by 111.33: the quotient is about 0.1089, which two-place HALF_EVEN rounding
     * turns into 0.11, returned as a float.
     */
    public Float divisionOne() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        // Giving a scale and rounding mode lets divide round this non-terminating quotient;
        // without them BigDecimal.divide throws ArithmeticException.
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    /**
     * Returns a new Date holding the current time, so each call yields a separate object.
     */
    public Date currentDateOne() {
        return      new Date();
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberThree() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same division as divisionOne; returns 0.11 as a float.
     */
    public Float divisionTwo() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    /**
     * Same parse as parseFixedDateOne; returns 0 if parsing fails.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic; the true product is far above
     * Integer.MAX_VALUE, so the result silently wraps modulo 2^32 and throws nothing.
     */
    public int productOne() {
        int sum=1;
        // The upper bound is exclusive, so there are 20 factors, 10 to 29, and 30 is not
        // multiplied in.
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    /**
     * Same subtraction as subtractionOne; returns -300.22 as a float.
     */
    public Float subtractionTwo() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberFour() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Ten empty iterations that change no state and return nothing.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same division as divisionOne; returns 0.11 as a float.
     */
    public Float divisionThree() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divisionOne.
     */
    public Float divisionFour() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    /**
     * Same as currentDateOne: a new Date for the current time.
     */
    public Date currentDateTwo() {
        return      new Date();
    }

    /**
     * Same wrapping product of 10 through 29 as productOne.
     */
    public int productTwo() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    /**
     * Same subtraction as subtractionOne.
     */
    public Float subtractionThree() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberFive() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same wrapping product as productOne.
     */
    public int productThree() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    /**
     * Same subtraction as subtractionOne.
     */
    public Float subtractionFour() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same subtraction as subtractionOne.
     */
    public Float subtractionFive() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same empty ten-step loop as idleLoopOne.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same subtraction as subtractionOne.
     */
    public Float subtractionSix() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same empty ten-step loop as idleLoopOne.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same default-zone parse as parseFixedDateOne, returning 0 on failure.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    /**
     * Same subtraction as subtractionOne.
     */
    public Float subtractionSeven() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberSix() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumberSeven() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseFixedDateOne.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping product as productOne.
     */
    public int productFour() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }


    /**
     * Same range as randomNumberOne; the double literal 100000.0 changes nothing, since
     * Math.random() already makes the arithmetic double.
     */
    public int randomIndex() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Same parse as parseFixedDateOne, split into a Date and getTime; returns 0 when parsing
     * fails.
     */
    public Long fixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }


    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomCode() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomKey() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Chained form of subtractionOne; the float result is autoboxed to Float, giving -300.22.
     */
    public Float subtractSample() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Chained form of divisionOne, giving 0.11.
     */
    public Float divideSample() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same chained subtraction as subtractSample.
     */
    public Float subtractRounded() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Same as currentDateOne.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }


    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same logic as checkClockOne; the braces do not change which readings are compared.
     */
    public void checkClockMonotonic() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same chained subtraction as subtractSample.
     */
    public Float subtractScaled() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Same as currentDateOne.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }


    /**
     * Same chained division as divideSample.
     */
    public Float divideRounded() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomSeed() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same chained subtraction as subtractSample.
     */
    public Float subtractPrecise() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockAgain() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same chained division as divideSample.
     */
    public Float divideScaled() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same as currentDateOne.
     */
    public Date dateSnapshot() {
        Date date = new Date();
        return date;
    }


    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomToken() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Same 1 to 100000 draw as randomNumberOne.
     */
    public int randomNumber() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }


    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same chained division as divideSample.
     */
    public Float dividePrecise() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same chained subtraction as subtractSample.
     */
    public Float subtractValue() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Same chained division as divideSample.
     */
    public Float divideValue() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same chained division as divideSample.
     */
    public Float divideTotal() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same chained subtraction as subtractSample.
     */
    public Float subtractTotal() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }


    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockStill() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same chained division as divideSample.
     */
    public Float divideAmount() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }


    /**
     * Same as currentDateOne.
     */
    public Date dateValue() {
        Date date = new Date();
        return date;
    }


    /**
     * Same as currentDateOne.
     */
    public Date dateTime() {
        Date date = new Date();
        return date;
    }


    /**
     * Ten empty iterations with no effect, like idleLoopOne.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runQuietLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runSilentLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Product of 10 through 29 with the same int wrap-around as productOne.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same wrapping product as productOfRange.
     */
    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runPassiveLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations; the loop always ends after i reaches 10.
     */
    public void runDeadLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runNullLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations with no effect.
     */
    public void runBlankLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Same wrapping product as productOfRange.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each throwing call sits in its own try/catch that prints the stack trace to standard
        // error, so the failure does not end runAll and the next call still runs.
        try { raiseFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values are discarded; among the non-throwing calls only the clock checks print,
        // apart from a stack trace if a date parse fails.
        subtractionOne();
        randomNumberOne();
        try { raiseFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The parsed value depends on the default time zone but is not used here.
        parseFixedDateOne();
        // Prints one of three clock messages to standard output.
        checkClockOne();
        checkClockTwo();
        randomNumberTwo();
        divisionOne();
        currentDateOne();
        randomNumberThree();
        checkClockThree();
        divisionTwo();
        parseFixedDateTwo();
        productOne();
        subtractionTwo();
        randomNumberFour();
        idleLoopOne();
        divisionThree();
        try { raiseFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        divisionFour();
        currentDateTwo();
        productTwo();
        subtractionThree();
        try { raiseFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberFive();
        productThree();
        subtractionFour();
        checkClockFour();
        subtractionFive();
        idleLoopTwo();
        subtractionSix();
        idleLoopThree();
        parseFixedDateThree();
        subtractionSeven();
        randomNumberSix();
        randomNumberSeven();
        parseFixedDateFour();
        // Caught like the other raise calls, so execution continues to productFour.
        try { raiseFailureEight(); } catch (RuntimeException e) { e.printStackTrace(); }
        productFour();
        randomIndex();
        fixedTimestamp();
        randomCode();
        randomKey();
        subtractSample();
        divideSample();
        subtractRounded();
        currentDate();
        // Caught so the clock check below still runs.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic();
        subtractScaled();
        nowDate();
        divideRounded();
        randomSeed();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractPrecise();
        checkClockAgain();
        divideScaled();
        dateSnapshot();
        randomToken();
        randomNumber();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        dividePrecise();
        subtractValue();
        divideValue();
        divideTotal();
        // Last throwing call; its catch lets the remaining calls run.
        try { throwException(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractTotal();
        checkClockStill();
        divideAmount();
        dateValue();
        dateTime();
        runIdleLoop();
        runQuietLoop();
        runSilentLoop();
        productOfRange();
        productOfRange2();
        runPassiveLoop();
        runEmptyLoop();
        runDeadLoop();
        runNullLoop();
        runBlankLoop();
        // Final call; runAll returns normally after it because every throwing call above is
        // caught.
        productOfRange3();
    }
}

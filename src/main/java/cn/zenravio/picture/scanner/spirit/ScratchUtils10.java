/*
 * Groups stand-alone helpers that share no state. They cover clock comparisons that print to
 * standard output, current-time Date factories and bounded random ints. Others do fixed BigDecimal
 * arithmetic converted to Float, parse a fixed timestamp string, compute an int product over 10 to
 * 29, or throw a wrapped exception. Many methods repeat the same body under different names, so
 * changing one leaves its twins as they were. The class has no fields, and no method depends on
 * the order of calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils10 {
    /**
     * Multiplies the twenty ints 10 through 29 in int arithmetic. The running product is 980179200
     * after i = 17, and times 18 it would be 17643225600, past Integer.MAX_VALUE, so from there it
     * wraps modulo 2^32.
     */
    public int productRangeOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkTimeDirection() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading can
        // be smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of the call, as a distinct object on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the cast truncates to
        // 1 through 100000; 0.123456 gives 12346.6, returned as 12346.
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * with message Failed, so callers need no throws clause.
     */
    public void throwWrappedException() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkTimeDirection, printing one line to System.out per call.
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text; the quotient, about 0.10887, rounds half-even at two places to 0.11, which is then
     * narrowed to float.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleTimestamp() {
        long now;
        // SimpleDateFormat parses in the JVM default time zone, so the millisecond result differs
        // between devices set to different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            // On a parse failure the result falls back to 0L after the stack trace is printed.
            now = 0L;
        }
        return now;
    }

    /**
     * Like currentDate, captures the time at the call; Date is mutable, so whoever holds the
     * returned object can change it.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * A fresh formatter is built on each call, so no formatter instance is shared across calls or
     * threads.
     */
    public Long parseSampleTime() {
        long now;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            now = 0L;
        }
        return now;
    }

    /**
     * Same bounds as randomNumber, 1 to 100000 inclusive.
     */
    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date systemDate() {
        return new Date();
    }

    public Date presentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Reads the clock three times per call; only the first reading is kept, and the other two are
     * each compared against it.
     */
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The catch always rethrows, so this method never returns normally.
     */
    public void throwFailure() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwFailure; the cause's stack trace points inside this method.
     */
    public void throwError() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three fixed messages per call, chosen by the first comparison that
     * matches.
     */
    public void checkTimeStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the first line only if the clock moved backwards between the first two readings.
     */
    public void checkTimeTrend() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same rounding as divideRatio, half-even at scale 2, so an exact midpoint such as 0.125 would
     * become 0.12, while 0.10887 becomes 0.11.
     */
    public Float divideRatioAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * No time zone is set on the formatter, so the device default applies here too.
     */
    public Long parseSampleTimeZone() {
        long now;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            now = 0L;
        }
        return now;
    }

    public void checkTimeMotion() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDay() {
        return new Date();
    }

    /**
     * Both operands are fixed, so this returns the Float 0.11 on every call.
     */
    public Float divideRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Subtracts 312.55 from 12.33, about -300.22; setScale(2, ROUND_HALF_EVEN) rounds away the
     * binary residue of the double literals before the value becomes a float.
     */
    public Float subtractRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the same wrapped int as productRangeOne, and with fixed bounds every call yields
     * that one constant.
     */
    public int productRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeSeven() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeEight() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void loopPassEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes twenty factors, i from 10 while i < 30, each multiplied into an int that wraps once it
     * passes Integer.MAX_VALUE.
     */
    public int productRangeNine() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

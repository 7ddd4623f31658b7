/*
 * Groups stateless helpers that each compute or print one thing: clock comparisons, random ints
 * from 1 to 100000, BigDecimal arithmetic on fixed values returned as Float, parsing one fixed
 * timestamp string to epoch millis, wrapping a checked exception, and an int product over 10 to
 * 29. There are no fields and no method calls another, so call order does not change any result.
 * Many methods repeat the same body under a different name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils9 {
    
    /**
     * Each comparison calls currentTimeMillis again, so the branches test different readings. The
     * equality branch prints only if its later reading still matches now, and any clock tick
     * between reads falls through to the last message.
     */
    public void printClockStatusOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Math.random lies in [0, 1), so the product lies in [0, 100000). Adding 1 before the int cast
     * truncates gives 1 to 100000 inclusive; for example 0.999999 gives 100000.9, which becomes
     * 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    /**
     * The double constructor keeps the exact binary value of each literal, not its decimal text.
     * Dividing to scale 2 with half-even rounding turns about 0.1089 into 0.11, which is returned
     * as a Float.
     */
    public Float divideDecimalRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Same reading-by-reading logic as printClockStatusOne.
     */
    public void printClockStatusTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public void printClockStatusThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Date currentDate() {
        return new Date();
    }

    
    /**
     * SimpleDateFormat parses in the device's default time zone, so the epoch millis differ
     * between zones. A ParseException is printed and 0L returned instead.
     */
    public Long parseFixedDate() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * 12.33 minus 312.55 is about -300.22. setScale(2) with half-even rounding removes the binary
     * error left by the double constructor, giving -300.22 as a Float.
     */
    public Float subtractDecimalDiff() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Same zone-dependent parse as parseFixedDate, with 0L on failure.
     */
    public Long parseFixedDateTwo() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    public Date currentTimestamp() {
        return new Date();
    }

    
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void printClockStatusFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void printClockStatusFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public void printClockStatusSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    /**
     * Result depends on the default time zone, like parseFixedDate.
     */
    public Long parseBaseDate() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    public Date currentMoment() {
        return new Date();
    }

    
    public Long parseStartDate() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * Gives 0.11, the same as divideDecimalRatio.
     */
    public Float divideDecimalQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Always throws; the cause is a checked Exception, as in throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public Float subtractDecimalTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Gives -300.22, the same as subtractDecimalDiff.
     */
    public Float subtractDecimalResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Float divideDecimalValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * The int product of 10 through 29 is far above Integer.MAX_VALUE, so it wraps and only its
     * low 32 bits are returned. The value is the same on every call.
     */
    public int multiplyRangeFirst() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int multiplyRangeSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void idleWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public int multiplyRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void idleWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public int multiplyRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int multiplyRangeFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int multiplyRangeSixth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void idleWaitEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Same wrapped product as multiplyRangeFirst.
     */
    public int multiplyRangeSeventh() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

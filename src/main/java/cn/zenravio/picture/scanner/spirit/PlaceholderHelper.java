/*
 * Holds field-free routines: BigDecimal difference and ratio results as Float, clock-ordering
 * checks printing to standard output, epoch milliseconds parsed from one fixed date-time string,
 * checked-to-unchecked exception wrapping, random ints from 1 to 100000, new Date instances, int
 * products over 10 through 29 and empty ten-step loops. Each method works only on its own locals
 * and calls no other, so results do not depend on call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderHelper {
    public Float calcDeltaAmount() {
        // Subtracting 312.55 from 12.33 gives about -300.22; both operands are built from doubles
        // and so carry binary error, and setScale(2) with half-even rounding trims it to -300.22
        // before the Float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void inspectTickOrder() {
        // before is sampled once, while each comparison below samples the clock again; the output
        // therefore reflects whether later readings were earlier than, equal to or later than this
        // one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Only a backward-set system clock can make a later reading smaller, since
            // currentTimeMillis follows wall-clock time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readEpochStamp() {
        // The formatter is local to the call, so no SimpleDateFormat instance is shared between
        // calls; parse uses the default time zone, so the millis vary with the device setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            // On ParseException the trace goes to standard error and 0 is returned in place of a
            // real time.
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long readEpochValue() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void probeTickFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBoxedError() {
        try {
            // Throwing and catching in one block means the method always ends with a
            // RuntimeException wrapping the original Exception, so it needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long readEpochMarker() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float calcDeltaTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTickDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readEpochTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int rollRandomNumber() {
        // Truncating (random * 100000 + 1) to int yields 1 to 100000; a random value of 0.00001
        // gives 2, and 0 gives 1.
        return (int) (Math.random() * 100000 + 1);
    }

    public void escalateBoxedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calcRatioSpan() {
        // The quotient 12.12 / 111.33, about 0.10887, is cut to scale 2 with half-even rounding,
        // so 0.11 is returned as a Float; without the scale argument divide would throw on this
        // non-terminating result.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rollRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calcRatioShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcRatioFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fetchEpochStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long fetchEpochValue() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int rollRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date makeDateStamp() {
        // Returns a distinct mutable Date per call, captured to millisecond precision at the
        // moment of construction.
        return new Date();
    }

    public Date makeDateValue() {
        return new Date();
    }

    public int rollRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calcDeltaSum() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void wrapBoxedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int rollRandomCount() {
        // Draws are independent, so consecutive calls may return equal values.
        return (int) (Math.random() * 100000 + 1);
    }

    public int rollRandomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportTickState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDateNow() {
        return new Date();
    }

    public Float calcDeltaValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcDeltaFigure() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcRatioPortion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeOne() {
        // product begins at 1 so that the loop's first multiplication, by 10, leaves 10.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The running product reaches 980179200 after i = 17; multiplying by 18 exceeds
            // Integer.MAX_VALUE and wraps modulo 2^32, so the returned int is the low 32 bits of
            // 29!/9!, which is a multiple of 2^18.
            product = product * i;
        }
        return product;
    }

    public void spinIdleCycle() {
        // Ten iterations with no body; nothing is read, written or returned.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void pauseIdleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitIdleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int multiplyRangeFour() {
        // Same loop as multiplyRangeOne, so every call returns the same wrapped int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int multiplyRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void burnIdleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void skipIdleCycle() {
        // Counts i from 0 to 9 and does nothing else.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeSeven() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        // Returns the same constant wrapped value as the other multiplyRange methods, since
        // nothing in the loop depends on input.
        return product;
    }
}

/*
 * Runs fixed computations whose results the class never uses: BigDecimal subtraction and division
 * rounded to two decimal places, clock readings compared and printed, a random int, an int product
 * loop, a fixed date string parsed in the default time zone, new Date objects, and methods that
 * always throw. Most bodies appear several times under suffixed names with identical behavior.
 * runAll calls each method once, discards every return value and catches the RuntimeException from
 * each throwing method so the run reaches its end. There are no fields and no shared state.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritDemoHelper {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * carries a long tail of decimals; setScale(2, HALF_EVEN) trims it to -300.22 before
     * floatValue.
     */
    public Float subtractScaledFloats() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as subtractScaledFloats, returning about -300.22 as a float.
     */
    public Float subtractScaledFloatsAlt() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeComparison() {
        // now is read once; each test below reads the clock again, so the two tests may compare
        // different later readings.
        final long now = System.currentTimeMillis();
        // The first message prints only if the wall clock was set back between reads, since
        // currentTimeMillis follows the system clock.
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideScaledFloats() {
        // The quotient of the two binary values, about 0.1089, is rounded to two places with
        // HALF_EVEN, giving 0.11.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValue() {
        // Math.random is in [0, 1), so the product is in [0, 100000) and adding 1 then truncating
        // yields 1 through 100000 inclusive.
        return (int)(Math.random() * 100000 + 1);
    }

    public void emptyLoopRun() {
        // continue only jumps to the increment, so ten passes end with no result and no side
        // effect.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public Float subtractScaledFloatsBackup() {
        // Identical to subtractScaledFloats: the scaled difference -300.22 as a Float.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Each call reads the current time, so two calls can return different instants.
        return new Date();
    }

    public Float subtractScaledFloatsLegacy() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopRunAlt() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public Float subtractScaledFloatsExtra() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        // product starts at 1 so the first pass leaves 10; the loop multiplies twenty factors, 10
        // through 29.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The full product is far beyond Integer.MAX_VALUE, so int multiplication wraps and
            // the returned value is the low 32 bits of the true product.
            product *= i;
        }
        return product;
    }

    public void emptyLoopRunBackup() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public int productOfRangeAlt() {
        // Same twenty-factor loop as productOfRange, with the same wrapped result.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float divideScaledFloatsAlt() {
        // Same division as divideScaledFloats, returning 0.11.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeComparisonExtra() {
        // Same three-way clock comparison; which message prints depends on clock reads taken a
        // moment apart.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            // The checked Exception is thrown and caught at once only to be wrapped, so every call
            // ends in a RuntimeException whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat parses in the device's default time zone, so the returned millisecond
        // value shifts with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float divideScaledFloatsBackup() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateAlt() {
        // A new Date holding the current time at the moment of the call.
        return new Date();
    }

    public int productOfRangeBackup() {
        // Third copy of the product loop; the wrapped int is identical on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void printTimeComparisonAlt() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideScaledFloatsLegacy() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopRunLegacy() {
        // Ten empty passes; nothing is computed or stored.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void throwWrappedFailure() {
        try {
            // Throws on every call; the RuntimeException reaches the caller unless caught, as
            // runAll does.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeComparisonBackup() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateBackup() {
        return new Date();
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLegacy() {
        return new Date();
    }

    public void emptyLoopRunExtra() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public Float subtractScaledFloatsOther() {
        // Another copy of the subtraction; rounding at scale 2 gives -300.22.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeComparisonLegacy() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideScaledFloatsExtra() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeComparisonOther() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopRunOther() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public int productOfRangeLegacy() {
        // The loop bounds are fixed, so this returns the same value as every other product method
        // here.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float divideScaledFloatsOther() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            // Same parse as parseFixedTimestamp; the result again depends on the default time
            // zone, or is 0 on failure.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwPlainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateExtra() {
        return new Date();
    }

    public int productOfRangeExtra() {
        // Last copy of the product loop, wrapping the same way.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date currentDateOther() {
        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are discarded throughout; only the printed messages and stack traces are
        // visible effects.
        subtractScaledFloats();
        subtractScaledFloatsAlt();
        printTimeComparison();
        divideScaledFloats();
        randomIntValue();
        emptyLoopRun();
        subtractScaledFloatsBackup();
        currentDate();
        subtractScaledFloatsLegacy();
        emptyLoopRunAlt();
        subtractScaledFloatsExtra();
        productOfRange();
        emptyLoopRunBackup();
        productOfRangeAlt();
        divideScaledFloatsAlt();
        printTimeComparisonExtra();
        // Each throwing method is wrapped here so its RuntimeException is printed and the sequence
        // carries on to the next call.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp();
        divideScaledFloatsBackup();
        currentDateAlt();
        productOfRangeBackup();
        printTimeComparisonAlt();
        divideScaledFloatsLegacy();
        emptyLoopRunLegacy();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        printTimeComparisonBackup();
        currentDateBackup();
        try { throwNestedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateLegacy();
        emptyLoopRunExtra();
        subtractScaledFloatsOther();
        printTimeComparisonLegacy();
        try { throwChainedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideScaledFloatsExtra();
        printTimeComparisonOther();
        emptyLoopRunOther();
        productOfRangeLegacy();
        divideScaledFloatsOther();
        // The second parse builds its own SimpleDateFormat, so no formatter is shared between
        // calls.
        parseFixedTimestampAlt();
        try { throwPlainFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateExtra();
        productOfRangeExtra();
        currentDateOther();
    }
}

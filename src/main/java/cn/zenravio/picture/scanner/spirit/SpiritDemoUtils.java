/*
 * Holds self-contained computations with no fields: BigDecimal subtraction and division rounded to
 * two decimals, bounded random ints, an int product over a fixed range, a fixed date string parsed
 * in the default time zone, clock readings compared and printed, and many methods that always
 * throw. Several bodies repeat under suffixed names with the same behavior. runAllChecks calls
 * every method once in order, ignores the results and catches each thrown RuntimeException,
 * printing its stack trace so the remaining calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritDemoUtils {

    public Long parseFixedTimestamp() {
        // A fresh SimpleDateFormat is built on each call; the class is not thread-safe, so none is
        // kept or shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            // The pattern uses HH, a 24-hour field; the text is read in the default time zone and
            // getTime converts it to epoch milliseconds.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On ParseException the trace is printed and timestamp keeps its starting 0.
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwRuntimeFailure() {
        try {
            // Every call ends by throwing a RuntimeException with the checked Exception as its
            // cause; runAllChecks catches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractScaledFloats() {
        // The double literals keep their exact binary expansions inside BigDecimal; the difference
        // rounded to two places with HALF_EVEN is -300.22.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValue() {
        // Example: a draw of 0.5 gives 0.5 × 100000 + 1 = 50001; the largest draw stays below
        // 100001, so the cast caps the result at 100000 and the smallest result is 1.
        return (int)(Math.random() * 100000 + 1);
    }

    public int productOfRange() {
        // Starting from 1, the loop multiplies the twenty factors 10 through 29.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The exact product overflows int, so each multiplication wraps and only the low 32
            // bits are returned.
            product *= i;
        }
        return product;
    }

    public int productOfRangeAlt() {
        // Same loop and same wrapped result as productOfRange.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrappedFailure() {
        try {
            // Thrown only to be caught and wrapped; the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            // Same wrapping: the RuntimeException's cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractScaledFloatsAlt() {
        // Same subtraction as subtractScaledFloats, giving -300.22 as a float.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueAlt() {
        // Same range, 1 through 100000; each call draws independently.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float subtractScaledFloatsBackup() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueBackup() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void printTimeComparison() {
        // now is captured first and each later test reads the clock again.
        final long now = System.currentTimeMillis();
        // Only a backwards change of the system clock between reads prints the first message.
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
        // 12.12 ÷ 111.33 is about 0.1089; dividing straight to scale 2 with HALF_EVEN gives 0.11.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            // Same parse as parseFixedTimestamp, so the same time zone dependence and 0 on failure
            // apply.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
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

    public Long parseFixedTimestampBackup() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            // A third copy of the parse; each call creates and drops its own formatter.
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

    public int randomIntValueLegacy() {
        // Same formula, so the result stays within 1 to 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomIntValueExtra() {
        return (int)(Math.random() * 100000 + 1);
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

    public Float divideScaledFloatsAlt() {
        // Same division as divideScaledFloats, also 0.11.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideScaledFloatsBackup() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwDeferredFailure() {
        try {
            // Throws on every call, wrapping the checked Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractScaledFloatsLegacy() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampLegacy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp =0;
        try {
            // Fourth copy of the fixed parse; the value is identical across copies in a given time
            // zone.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwLoggedFailure() {
        try {
            // Wraps and rethrows; nothing after this point runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call reads the current time into a new Date.
        return new Date();
    }

    public int randomIntValueOther() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwCaughtFailure() {
        try {
            // Always throws; callers must catch RuntimeException to continue, as runAllChecks
            // does.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void emptyLoopRunLegacy() {
        // continue jumps straight to the increment, so ten passes leave no result and no side
        // effect.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public int productOfRangeBackup() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same fixed bounds, so the wrapped value matches the other product methods.
            product *= i;
        }
        return product;
    }

    public int productOfRangeLegacy() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoopRun() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void emptyLoopRunAlt() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void emptyLoopRunBackup() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void emptyLoopRunExtra() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public int productOfRangeExtra() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeOther() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // One more copy of the product loop; calls always return the same int.
            product *= i;
        }
        return product;
    }

    public int productOfRangeMore() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded throughout; only printed messages and stack traces are
        // visible effects.
        parseFixedTimestamp();
        // The catch prints the stack trace and lets the sequence continue with the next call.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractScaledFloats();
        randomIntValue();
        productOfRange();
        productOfRangeAlt();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwNestedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwChainedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractScaledFloatsAlt();
        randomIntValueAlt();
        subtractScaledFloatsBackup();
        randomIntValueBackup();
        printTimeComparison();
        divideScaledFloats();
        parseFixedTimestampAlt();
        printTimeComparisonAlt();
        parseFixedTimestampBackup();
        try { throwPlainFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntValueLegacy();
        randomIntValueExtra();
        printTimeComparisonBackup();
        divideScaledFloatsAlt();
        divideScaledFloatsBackup();
        try { throwDeferredFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractScaledFloatsLegacy();
        parseFixedTimestampLegacy();
        try { throwLoggedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwTrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The Date built here is dropped at once, so the call only reads the clock.
        currentDate();
        randomIntValueOther();
        try { throwCaughtFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        printTimeComparisonLegacy();
        emptyLoopRunLegacy();
        productOfRangeBackup();
        productOfRangeLegacy();
        emptyLoopRun();
        emptyLoopRunAlt();
        emptyLoopRunBackup();
        emptyLoopRunExtra();
        productOfRangeExtra();
        productOfRangeOther();
        productOfRangeMore();
    }
}

package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sample methods that read and write no instance state, so calls do not affect each other.
 */
public class SyncTask {


    /**
     * Returns a new mutable Date on every call, so a caller that changes it affects no other
     * caller.
     */
    public Date getCurrentDate() {
        // Create a new date object
        return new Date();
    }


    /**
     * Math.random() is in [0, 1), so the result is 1 to 100000 inclusive; e.g. 0.999999 gives
     * 100000.
     */
    public int generateRandomId() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Never returns normally: the checked "Failed" exception is always rethrown inside a
     * RuntimeException, reachable through getCause().
     */
    public void throwWrappedFailure() {
        try {
            // Simulate some code that fails
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when the code fails
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns 0.11, since 12.12 / 111.33 is about 0.1089, rounded HALF_EVEN to two decimals.
     */
    public Float computeRatioFirst() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        // The double literals become BigDecimals of their exact binary values; that does not
        // change the two-decimal result here.
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Same computation as computeRatioFirst, returning 0.11 as a float.
     */
    public Float computeRatioSecond() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Reads the clock three times, so the equality test compares a later reading than the first
     * test does.
     */
    public void logClockComparison() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < start) {
            // Check if the current time is less than the start time
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Check if the current time is equal to the start time
            System.out.println("Time stood still!");
        } else {
            // Time has moved forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws, with the original "Failed" exception as the cause.
     */
    public void throwWrappedFailureSecond() {
        try {
            // Simulate failure scenario by throwing an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when something fails
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns 0.11 (12.12 / 111.33 is about 0.1089, HALF_EVEN at scale 2).
     */
    public Float computeRatioThird() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * 0.1089 rounded to scale 2 gives 0.11, the same as the other ratio methods.
     */
    public Float computeRatioFourth() {
        // Create a variable to hold the value of the dividend
        BigDecimal dividend = new BigDecimal(12.12);

        // Create a variable to hold the value of the divisor
        BigDecimal divisor = new BigDecimal(111.33);

        // Divide the dividend by the divisor and round the result to two decimal places
        BigDecimal rounded = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return rounded.floatValue();
    }


    /**
     * Returns 0.11; divide fixes scale 2 directly, so no later setScale is needed.
     */
    public Float computeRatioFifth() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Always ends by throwing a RuntimeException that wraps the checked exception.
     */
    public void throwWrappedFailureThird() {
        try {
            // Simulate some code that fails
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when the code fails
            throw new RuntimeException(e);
        }
    }


    /**
     * Range 1 to 100000; nothing records issued values, so repeats are possible.
     */
    public int generateRandomIdSecond() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * The +1 keeps 0 out of the results.
     */
    public int generateRandomIdThird() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Returns -300.22, which is 12.33 minus 312.55.
     */
    public Float computeDifference() {
        // Define the operands
        BigDecimal numerator = new BigDecimal(12.33);
        // The operands hold the exact binary expansion of the doubles, so the raw difference has
        // many digits; setScale trims it to -300.22.
        BigDecimal denominator = new BigDecimal(312.55);

        // Calculate the result
        BigDecimal result = numerator.subtract(denominator);

        // Set the scale for the result
        result = result.setScale(2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Yields 1 to 100000; the cast truncates after adding 1.
     */
    public int generateRandomIdFourth() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Ten empty iterations with no observable effect.
     */
    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Each value from 1 to 100000 covers an equal slice of Math.random()'s range.
     */
    public int generateRandomIdFifth() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * "Time stood still!" means the third clock reading matched the first.
     */
    public void logClockComparisonSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Check if the current time is less than the start time
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Check if the current time is equal to the start time
            System.out.println("Time stood still!");
        } else {
            // Time has moved forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs ten times and changes nothing outside itself.
     */
    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * The counter is local, so nothing survives the call.
     */
    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * No time zone is set, so the millis depend on the JVM default zone.
     */
    public Long parseFixedDate() {
        // Created per call because SimpleDateFormat keeps mutable parse state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // On ParseException the trace is printed and 0L returned, the same value as the epoch
        // instant.
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * Range 1 to 100000 inclusive.
     */
    public int generateRandomIdSixth() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Uses the default time zone; 0L on failure cannot be told apart from the epoch.
     */
    public Long parseFixedDateSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * The millis vary with the JVM default time zone; a ParseException yields 0L.
     */
    public Long parseFixedDateThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * Returns 1 to 100000; the cast truncates the shifted random value.
     */
    public int generateRandomIdSeventh() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Never returns; the thrown RuntimeException carries the "Failed" exception as its cause.
     */
    public void throwWrappedFailureFourth() {
        try {
            // Simulate some code that fails
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when the code fails
            throw new RuntimeException(e);
        }
    }


    /**
     * New Date holding the instant at creation.
     */
    public Date getCurrentDateSecond() {
        // Create a new date object
        return new Date();
    }


    /**
     * Three separate clock reads; a clock adjustment can make the first branch fire.
     */
    public void logClockComparisonThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Check if the current time is less than the start time
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Check if the current time is equal to the start time
            System.out.println("Time stood still!");
        } else {
            // Time has moved forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns 0.11 from 12.12 / 111.33 at scale 2.
     */
    public Float computeRatioSixth() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Parses with the lenient SimpleDateFormat default and the default zone; failure gives 0L.
     */
    public Long parseFixedDateFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * Gives -300.22; setScale cuts the long scale left by subtracting the double-based values.
     */
    public Float computeDifferenceSecond() {
        // Define the operands
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);

        // Calculate the result
        BigDecimal result = numerator.subtract(denominator);

        // Set the scale for the result
        result = result.setScale(2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * A fresh Date on each call.
     */
    public Date getCurrentDateThird() {
        // Create a new date object
        return new Date();
    }


    /**
     * Readings within the same millisecond compare equal and print "Time stood still!".
     */
    public void logClockComparisonFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Check if the current time is less than the start time
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Check if the current time is equal to the start time
            System.out.println("Time stood still!");
        } else {
            // Time has moved forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Nothing observable happens beyond ten loop steps.
     */
    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Always throws the wrapped checked exception.
     */
    public void throwWrappedFailureFifth() {
        try {
            // Simulate failure scenario by throwing an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when something fails
            throw new RuntimeException(e);
        }
    }


    /**
     * The millis depend on the time zone; prints the trace and gives 0L on failure.
     */
    public Long parseFixedDateFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * Same parse as parseFixedDate, so it depends on the default time zone.
     */
    public Long parseFixedDateSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Create a date object from a string
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Return the time in milliseconds
            return date.getTime();
        } catch (ParseException e) {
            // Print out the stack trace
            e.printStackTrace();
            // Return a default value
            return 0L;
        }
    }


    /**
     * Each comparison reads the clock again instead of reusing start.
     */
    public void logClockComparisonFifth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Check if the current time is less than the start time
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Check if the current time is equal to the start time
            System.out.println("Time stood still!");
        } else {
            // Time has moved forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Multiplies 10 through 29 in int arithmetic; takes no input, so every call returns the same
     * value.
     */
    public int computeFactorialProductSecond() {
        // Create a variable to hold the result of the product
        int product = 1;

        // Multiply the numbers from 10 to 29
        for (int i = 10; i < 30; i++) {
            product *= i;  // Calculate the product
        }

        return product; // Return the result of the product
    }


    /**
     * Empty ten-step loop with no effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Same as runEmptyLoop: no observable effect.
     */
    public void runEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Product of 10 to 29 computed in int; identical on every call.
     */
    public int computeFactorialProductThird() {
        // Create a variable to hold the result of the product
        int product = 1;

        // Multiply the numbers from 10 to 29
        for (int i = 10; i < 30; i++) {
            product *= i;  // Calculate the product
        }

        return product; // Return the result of the product
    }


    /**
     * Starts at 1, the multiplicative identity, then multiplies in 10 through 29.
     */
    public int computeFactorialProduct() {
        // Create a variable to hold the result of the product
        int product = 1;

        // Multiply the numbers from 10 to 29
        for (int i = 10; i < 30; i++) {
            product *= i;  // Calculate the product
        }

        return product; // Return the result of the product
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        getCurrentDate();
        generateRandomId();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioFirst();
        computeRatioSecond();
        logClockComparison();
        try { throwWrappedFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioThird();
        computeRatioFourth();
        computeRatioFifth();
        try { throwWrappedFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        generateRandomIdSecond();
        generateRandomIdThird();
        computeDifference();
        generateRandomIdFourth();
        runEmptyLoopSecond();
        generateRandomIdFifth();
        logClockComparisonSecond();
        runEmptyLoopThird();
        runEmptyLoopFourth();
        parseFixedDate();
        generateRandomIdSixth();
        parseFixedDateSecond();
        parseFixedDateThird();
        generateRandomIdSeventh();
        try { throwWrappedFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDateSecond();
        logClockComparisonThird();
        computeRatioSixth();
        parseFixedDateFourth();
        computeDifferenceSecond();
        getCurrentDateThird();
        logClockComparisonFourth();
        runEmptyLoopFifth();
        try { throwWrappedFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateFifth();
        parseFixedDateSixth();
        logClockComparisonFifth();
        computeFactorialProductSecond();
        runEmptyLoop();
        runEmptyLoopSixth();
        computeFactorialProductThird();
        computeFactorialProduct();
    }
}

package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sample methods that keep no state, so each call is independent.
 */
public class ValueSamplerExtended {

    /**
     * Math.random() is below 1, so the result is 1 to 100000 inclusive.
     */
    public int generateRandomId() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * No zone is set, so the returned millis depend on the JVM default time zone.
     */
    public Long parseFixedDate() {
        // Built per call because SimpleDateFormat carries mutable parse state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A ParseException prints the trace and yields 0L, equal to the epoch instant.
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
     * Returns -300.22 (12.33 minus 312.55).
     */
    public Float computeDifference() {
        // Define the operands
        BigDecimal numerator = new BigDecimal(12.33);
        // The exact binary expansions of the doubles give a long raw difference; setScale trims it
        // to two decimals.
        BigDecimal denominator = new BigDecimal(312.55);

        // Calculate the result
        BigDecimal result = numerator.subtract(denominator);

        // Set the scale for the result
        result = result.setScale(2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Range 1 to 100000; nothing tracks issued values, so repeats can occur.
     */
    public int generateRandomIdSecond() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Multiplies 10 through 29 in int arithmetic; takes no input, so the result is the same on
     * every call.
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


    /**
     * 12.12 / 111.33 is about 0.1089; HALF_EVEN at scale 2 gives 0.11.
     */
    public Float computeRatioFirst() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        // The double literals become BigDecimals of their exact binary values, which does not
        // change the rounded result.
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Same computation as computeRatioFirst; returns 0.11.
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
     * The +1 keeps 0 out of the range; the cast truncates.
     */
    public int generateRandomIdThird() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Gives -300.22; setScale is what limits the result to two decimals.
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
     * Returns 0.11 as a float.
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
     * Reads the clock three times, so each branch test sees a different instant.
     */
    public void logClockComparison() {
        long start = System.currentTimeMillis();
        // The system clock can be set back, so this branch can run.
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
     * Returns a new mutable Date each call.
     */
    public Date getCurrentDate() {
        // Create a new date object
        return new Date();
    }


    /**
     * Never returns normally; the RuntimeException carries "Failed" as its cause.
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
     * A fresh Date holding the instant of creation.
     */
    public Date getCurrentDateSecond() {
        // Create a new date object
        return new Date();
    }


    /**
     * "Time stood still!" means the third reading equalled the first.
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
     * Always throws the wrapped checked exception.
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
     * Yields 1 to 100000 inclusive.
     */
    public int generateRandomIdFourth() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Ends by throwing; callers get the original exception through getCause().
     */
    public void throwWrappedFailureThird() {
        try {
            // Simulate failure scenario by throwing an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when something fails
            throw new RuntimeException(e);
        }
    }


    /**
     * Product of 10 to 29 in int; identical on every call.
     */
    public int computeFactorialProductSecond() {
        // Create a variable to hold the result of the product
        int product = 1;

        // Multiply the numbers from 10 to 29
        for (int i = 10; i < 30; i++) {
            // Each step multiplies in place, starting from 1.
            product *= i;  // Calculate the product
        }

        return product; // Return the result of the product
    }


    /**
     * Readings within one millisecond compare equal.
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
     * Same loop as computeFactorialProduct, so it returns the same value.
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
     * Dividing at scale 2 with HALF_EVEN turns about 0.1089 into 0.11.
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
     * Parses with the lenient default format and the default zone; 0L on failure.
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
     * Ten empty iterations with no observable effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Returns 0.11; no later setScale is needed because divide fixes the scale.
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
     * Same result as computeRatioFourth: 0.11.
     */
    public Float computeRatioSixth() {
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
     * Each integer from 1 to 100000 covers an equal slice of the random range.
     */
    public int generateRandomIdFifth() {
        // Generate a random int value
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * 12.12 / 111.33 rounded HALF_EVEN to two places is 0.11.
     */
    public Float computeRatioSeventh() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * Always throws; the cause is the "Failed" exception.
     */
    public void throwWrappedFailureFourth() {
        try {
            // Simulate failure scenario by throwing an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throw a new exception when something fails
            throw new RuntimeException(e);
        }
    }


    /**
     * Each comparison rereads the clock instead of reusing start.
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
     * Returns 0.11 as a float.
     */
    public Float computeRatioEighth() {
        // Define the numerator and denominator
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        // Calculate the result
        BigDecimal result = numerator.divide(denominator, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return result.floatValue();
    }


    /**
     * The loop counter is local, so nothing survives the call.
     */
    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Multiplies 10 through 29 in int; takes no input.
     */
    public int computeFactorialProductFourth() {
        // Create a variable to hold the result of the product
        int product = 1;

        // Multiply the numbers from 10 to 29
        for (int i = 10; i < 30; i++) {
            product *= i;  // Calculate the product
        }

        return product; // Return the result of the product
    }


    /**
     * A clock adjustment between reads can select the first branch.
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
     * Three separate clock reads; the printed line depends on which readings match.
     */
    public void logClockComparisonSixth() {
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
     * No effect beyond ten loop steps.
     */
    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * Empty body, with no state changed.
     */
    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing, simply a blank loop
        }
    }


    /**
     * New Date per call, so callers can modify it independently.
     */
    public Date getCurrentDateThird() {
        // Create a new date object
        return new Date();
    }


    /**
     * A fresh Date at the moment of the call.
     */
    public Date getCurrentDateFourth() {
        // Create a new date object
        return new Date();
    }


    /**
     * The millis depend on the JVM default time zone.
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
     * Returns a new Date every call.
     */
    public Date getCurrentDateFifth() {
        // Create a new date object
        return new Date();
    }


    /**
     * On failure the trace is printed and 0L returned, the same value as the epoch.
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
     * 0.1089 rounded at scale 2 gives 0.11.
     */
    public Float computeRatioNinth() {
        // Create a variable to hold the value of the dividend
        BigDecimal dividend = new BigDecimal(12.12);

        // Create a variable to hold the value of the divisor
        BigDecimal divisor = new BigDecimal(111.33);

        // Divide the dividend by the divisor and round the result to two decimal places
        BigDecimal rounded = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN);

        // Return the result as a float value
        return rounded.floatValue();
    }
}

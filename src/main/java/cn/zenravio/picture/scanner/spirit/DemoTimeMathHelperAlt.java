/*
 * Collects standalone demo routines: BigDecimal subtraction and division, parsing of a fixed date
 * string, clock comparisons, bounded random ints, always-throwing failure methods, empty loops and
 * an int range product. The class has no fields, so no call depends on another. runAllSteps
 * invokes each method once in declaration order, printing the stack trace of every wrapped failure
 * it catches and discarding all results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoTimeMathHelperAlt {

    /**
     * Each call returns a new Date for the current instant, never a shared instance.
     */
    public Date dateNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Subtracts the exact binary values of both literals, then rounds half-even to two decimals:
     * -300.22, which Float may store only approximately.
     */
    public Float differenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, whose getCause is the original.
     */
    public void raiseError() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the result after truncation is 1 through 100000; for example
     * 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Reads the clock once into x, then again for each comparison; the equality test therefore
     * uses a third reading, and the backwards branch needs the wall clock to be set back between
     * reads.
     */
    public void checkTimeOrder() {
        long x = System.currentTimeMillis();

        if(System.currentTimeMillis()
                < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()
                == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date per call, as in dateNow.
     */
    public Date dateSnapshot() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Always throws a wrapped RuntimeException, like raiseError.
     */
    public void throwFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed string with the default time zone and locale, so the epoch milliseconds vary
     * by zone; on a ParseException the trace is printed and 0 is returned.
     */
    public Long parseStamp() {

        String isoDate = "2010-12-11 12:12:21";

        long timestamp = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse(isoDate);
            timestamp = d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;


    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void flagFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as differenceAmount.
     */
    public Float netAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as differenceAmount.
     */
    public Float balanceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000, as in randomNumber.
     */
    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void abortFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomSample() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Repeats checkTimeOrder; the blank lines inside the conditions change nothing.
     */
    public void verifyTimeOrder() {
        long x = System.currentTimeMillis();

        if(System.currentTimeMillis()

                < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()

                == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same -300.22 result as differenceAmount.
     */
    public Float deltaAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as differenceAmount.
     */
    public Float residualAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000.
     */
    public int drawRandom() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Repeats parseStamp: zone-dependent milliseconds, or 0 after a printed parse failure.
     */
    public Long readStamp() {

        String stamp = "2010-12-11 12:12:21";

        long tsLong = 0L;

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = s.parse(stamp);
            tsLong = d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tsLong;


    }

    /**
     * Repeats checkTimeOrder's three-reading comparison.
     */
    public void inspectTimeOrder() {
        long x = System.currentTimeMillis();

        if(System.currentTimeMillis()

                < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()

                == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats parseStamp, returning 0 on a parse failure.
     */
    public Long loadStamp() {

        String stamp = "2010-12-11 12:12:21";

        long tsLong = 0L;

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = s.parse(stamp);
            tsLong = d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tsLong;


    }

    /**
     * New Date per call.
     */
    public Date dateSample() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, rounding half-even to two decimals:
     * about 0.1089 becomes 0.11.
     */
    public Float quotientSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as differenceAmount.
     */
    public Float offsetAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as quotientSample.
     */
    public Float divideValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void triggerError() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int from 1 to 100000.
     */
    public int pickRandom() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 0.11 quotient as quotientSample.
     */
    public Float divideRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void flagError() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void issueFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call.
     */
    public Date dateStamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same 0.11 quotient as quotientSample.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomKey() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Multiplies 10 through 29 as int; the product passes Integer.MAX_VALUE when multiplied by 18
     * (980179200 × 18), so the value returned is the silently wrapped 32-bit result.
     */
    public int rangeFactorial() {
        int product = 1;
        for(int z = 10;z<30;z++) {
            product*=z;
        }

        return product;
    }

    /**
     * Ten empty iterations; nothing is computed or changed.
     */
    public void spinFor() {
        for(int v = 0;v<10;v++) {
            
        }
    }

    /**
     * Same empty loop as spinFor.
     */
    public void pauseLoop() {
        for(int u = 0;u<10;u++) {
            
        }
    }

    /**
     * Same wrapping product of 10 through 29 as rangeFactorial.
     */
    public int productOfRange() {
        int product = 1;
        for(int s = 10;s<30;s++) {
            product*=s;
        }

        return product;
    }

    /**
     * Same wrapping product of 10 through 29 as rangeFactorial.
     */
    public int rangeMultiplier() {
        int product = 1;
        for(int r = 10;r<30;r++) {
            product*=r;
        }

        return product;
    }

    /**
     * Same empty loop as spinFor.
     */
    public void waitLoop() {
        for(int q = 0;q<10;q++) {
            
        }
    }

    /**
     * Same wrapping product of 10 through 29 as rangeFactorial.
     */
    public int rangeProduct() {
        int product = 1;
        for(int o = 10;o<30;o++) {
            product*=o;
        }

        return product;
    }

    /**
     * Same empty loop as spinFor.
     */
    public void noopLoop() {
        for(int n = 0;n<10;n++) {
            
        }
    }

    /**
     * Same wrapping product of 10 through 29 as rangeFactorial.
     */
    public int rangeResult() {
        int product = 1;
        for(int m = 10;m<30;m++) {
            product*=m;
        }

        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        dateNow();
        differenceAmount();
        // The failure methods always throw, so each call is caught and printed to let the
        // remaining steps run.
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        checkTimeOrder();
        dateSnapshot();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStamp();
        try { flagFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        netAmount();
        balanceAmount();
        randomValue();
        try { abortFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        verifyTimeOrder();
        deltaAmount();
        residualAmount();
        drawRandom();
        readStamp();
        inspectTimeOrder();
        loadStamp();
        dateSample();
        quotientSample();
        offsetAmount();
        divideValue();
        try { triggerError(); } catch (RuntimeException e) { e.printStackTrace(); }
        pickRandom();
        divideRatioValue();
        try { flagError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { issueFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        dateStamp();
        quotientValue();
        randomToken();
        randomKey();
        rangeFactorial();
        spinFor();
        pauseLoop();
        productOfRange();
        rangeMultiplier();
        waitLoop();
        rangeProduct();
        noopLoop();
        rangeResult();
    }
}

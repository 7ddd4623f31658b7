/*
 * Groups independent demo routines over BigDecimal arithmetic, parsing of a fixed date string,
 * clock reads, random integers, wrapped exceptions and loops. The class has no fields, so the
 * calls share no state and may run in any order. Many methods repeat the same body under different
 * names, so changing one copy leaves its twins unchanged. runAllChecks drives the whole set in
 * sequence, discarding every return value and catching the RuntimeException from each failure
 * method so that the run reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoTimeMathHelper {

    /**
     * BigDecimal(double) takes the exact binary value of each literal, not its decimal text; the
     * quotient is cut to two decimals with half-even rounding, so 12.12 / 111.33 ≈ 0.1089 becomes
     * 0.11 before narrowing to Float.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Takes one reading into a, then each comparison reads the wall clock again, so the equality
     * test sees a third reading; the backwards branch can print only if the system clock is set
     * back between reads, since currentTimeMillis is wall-clock time.
     */
    public void checkClockOrder() {
        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()
                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()
                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed string with the JVM's default time zone and locale, so the returned epoch
     * milliseconds differ between zones; a ParseException is printed and the method then returns
     * 0.
     */
    public Long parseReferenceDate() {

        String timeStr = "2010-12-11 12:12:21";

        long unixTime = 0L;

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse(timeStr);
            unixTime = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return unixTime;


    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the int cast truncates
     * it to 1 through 100000; for example 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same body as parseReferenceDate: zone-dependent epoch milliseconds, or 0 after a printed
     * parse failure.
     */
    public Long parseReferenceStamp() {

        String timeStr = "2010-12-11 12:12:21";

        long unixTime = 0L;

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse(timeStr);
            unixTime = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return unixTime;


    }

    /**
     * Same three-reading comparison as checkClockOrder, printing exactly one of its three
     * messages.
     */
    public void checkClockDirection() {

        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()
                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()
                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and getCause returns the original.
     */
    public void throwWrappedFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats checkClockOrder's logic; the blank lines inside the conditions change nothing.
     */
    public void verifyClockOrder() {
        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()

                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()

                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats parseReferenceDate; 0 signals a parse failure.
     */
    public Long readReferenceDate() {

        String timeStamp = "2010-12-11 12:12:21";

        long parsed = 0L;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(timeStamp);
            parsed= date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsed;


    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomCounter() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Repeats parseReferenceDate, returning 0 on a parse failure.
     */
    public Long loadReferenceStamp() {

        String timeStamp = "2010-12-11 12:12:21";

        long parsed = 0L;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(timeStamp);
            parsed= date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsed;


    }

    /**
     * Like throwWrappedFailure, never returns normally.
     */
    public void raiseFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact binary values of the two literals and rounds to two decimals half-even,
     * giving -300.22 before the narrowing to Float, which may not store that value exactly.
     */
    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date for the current instant, so callers never share one mutable
     * instance.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Repeats checkClockOrder's three-reading comparison.
     */
    public void inspectClockOrder() {
        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()

                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()

                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a wrapped RuntimeException, like throwWrappedFailure.
     */
    public void signalFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as divideRatio.
     */
    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws; see throwWrappedFailure.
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
     * Random int from 1 to 100000, as in randomInt.
     */
    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same as divideRatio: 0.11.
     */
    public Float quotientFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats parseReferenceDate.
     */
    public Long fetchReferenceDate() {

        String timestamp = "2010-12-11 12:12:21";

        long converted = 0L;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(timestamp);
            converted = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return converted;


    }

    /**
     * New Date per call, as in currentDate.
     */
    public Date freshDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Repeats checkClockOrder.
     */
    public void probeClockOrder() {
        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()
                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()
                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date per call, as in currentDate.
     */
    public Date snapshotDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000, as in randomInt.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Repeats checkClockOrder.
     */
    public void reportClockOrder() {
        long a = System.currentTimeMillis();

        if(System.currentTimeMillis()

                < a) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()

                == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same -300.22 difference as subtractAmounts.
     */
    public Float diffAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float ratioSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void triggerFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats parseReferenceDate, returning 0 on a parse failure.
     */
    public Long resolveReferenceDate() {

        String unixTime = "2010-12-11 12:12:21";

        long finalUnixTime = 0L;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse(unixTime);
            finalUnixTime= d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return finalUnixTime;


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
     * Ten empty iterations with no result or side effect; the method just returns.
     */
    public void spinFor() {
        for(int i = 0;i<10;i++) {
            
        }
    }

    /**
     * Same empty ten-step loop as spinFor.
     */
    public void pauseLoop() {
        for(int t = 0;t<10;t++) {
            
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently: the running product is
     * 980179200 after 17 and exceeds Integer.MAX_VALUE at 18, so the result is the low 32 bits of
     * the true product read as a signed int.
     */
    public int rangeMultiplier() {
        int result = 1;
        for(int x = 10;x<30;x++) {
            result*=x;
        }

        return result;
    }

    /**
     * Same wrapping product of 10 through 29 as rangeMultiplier.
     */
    public int multiplyRange() {
        int result = 1;
        for(int x = 10;x<30;x++) {
            result*=x;
        }

        return result;
    }

    /**
     * Same wrapping product of 10 through 29 as rangeMultiplier.
     */
    public int accumulateRange() {
        int result = 1;
        for(int i = 10;i<30;i++) {
            result*=i;
        }

        return result;
    }

    /**
     * Same wrapping product of 10 through 29 as rangeMultiplier.
     */
    public int rangeProduct() {
        int result = 1;
        for(int j = 10;j<30;j++) {
            result*=j;
        }

        return result;
    }

    /**
     * Same empty ten-step loop as spinFor.
     */
    public void noopLoop() {
        for(int w = 0;w<10;w++) {
            
        }
    }

    /**
     * Same wrapping product of 10 through 29 as rangeMultiplier.
     */
    public int computeRangeProduct() {
        int result = 1;
        for(int e = 10;e<30;e++) {
            result*=e;
        }

        return result;
    }

    /**
     * Same empty ten-step loop as spinFor.
     */
    public void spinWait() {
        for(int p = 0;p<10;p++) {
            
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are dropped, so the run matters only for its printed output and caught
        // exceptions.
        divideRatio();
        checkClockOrder();
        parseReferenceDate();
        randomInt();
        parseReferenceStamp();
        checkClockDirection();
        // Each failure method always throws, so its call is wrapped and the stack trace printed;
        // without the catch the first one would end the run here.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockOrder();
        readReferenceDate();
        randomCounter();
        loadReferenceStamp();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractAmounts();
        currentDate();
        inspectClockOrder();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideQuotient();
        try { abortFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomOffset();
        quotientFloat();
        fetchReferenceDate();
        freshDate();
        probeClockOrder();
        snapshotDate();
        ratioValue();
        randomSeed();
        reportClockOrder();
        divideSample();
        randomIndex();
        diffAmounts();
        ratioSample();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        resolveReferenceDate();
        try { issueFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinFor();
        pauseLoop();
        rangeMultiplier();
        multiplyRange();
        accumulateRange();
        rangeProduct();
        noopLoop();
        computeRangeProduct();
        spinWait();
    }
}

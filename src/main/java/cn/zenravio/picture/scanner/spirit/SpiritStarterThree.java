/*
 * Groups small self-contained helpers: random ints from 1 to 100000, fresh Date objects, fixed
 * BigDecimal differences and quotients returned as Float, a fixed date string parsed to epoch
 * millis, clock checks that print a line, integer products over 10 to 29, empty loops and methods
 * that throw. The class has no fields, so no method depends on another's state or call order. Many
 * methods are exact copies under different names, and runAllSteps calls them all in source order,
 * discarding every return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarterThree {
    public int randomInt() {
        // Math.random returns a value in [0, 1), so scaling, adding 1 and truncating gives 1 to
        // 100000; for example 0.5 gives 50001 and 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        // Same formula as randomInt; each call draws on its own, so two calls can return the same
        // number.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the current time to the millisecond.
        return new Date();
    }

    public Float getDifference() {
        // The double constructor keeps the exact binary values of 12.33 and 312.55, not the
        // decimal text; the difference is rounded half-even to two places, giving -300.22, and
        // floatValue returns the nearest float to that.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void printClockOrder() {
        // The first reading is the baseline; each branch test reads the clock again, so the
        // equality test can see a later value than the less-than test did.
        long currentTimeMillis = System.currentTimeMillis();
        // The less-than branch is reached only if the system clock is set backwards between
        // readings; the equal branch is taken whenever both readings fall in the same millisecond.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSuffix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailure() {
        try {
            // The checked Exception is wrapped, so the caller receives an unchecked
            // RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        long currentTimeMillis = 0;
        // SimpleDateFormat is not thread-safe, and creating one per call keeps concurrent callers
        // apart; parsing uses the default time zone, so the returned millis depend on where the
        // code runs.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays 0 if parsing fails, so a result of 0 means the fixed string could not be read.
        return currentTimeMillis;
    }

    public void raiseFailure() {
        try {
            // Same wrapping as throwFailure: always ends in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getNetDifference() {
        // Same computation as getDifference, returning -300.22 as a Float.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedMillis() {
        long currentTimeMillis = 0;
        // Identical to parseFixedTimestamp, including the 0 result on a parse failure.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public void checkClockOrder() {
        // Same three-way clock check as printClockOrder, with the same repeated clock readings.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateTime() {
        long currentTimeMillis = 0;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public Long readFixedTimestamp() {
        long currentTimeMillis = 0;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getOffset() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void reportClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDelta() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float getRatio() {
        // The division is rounded to scale 2 half-even: 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11 before conversion to Float.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float getQuotient() {
        // Same division as getRatio, returning 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long toFixedMillis() {
        long currentTimeMillis = 0;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public Float getRoundedDifference() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void logClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void showClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedTimestampMillis() {
        long currentTimeMillis = 0;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sh;
        try {
            sh = sf.parse("2010-12-11 12:12:21");
            currentTimeMillis = sh.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public void countToTen() {
        // The loop body is empty, so the method has no effect beyond running ten iterations.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialRange() {
        int total = 1;
        // The product of 10 through 29 far exceeds Integer.MAX_VALUE; int multiplication wraps
        // without error, so the result is the low 32 bits of that product, the same value on every
        // call.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange() {
        int total = 1;
        // Same wrapped product as factorialRange.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int randomPower() {
        // Returns the same fixed wrapped product as factorialRange on every call.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Each return value is discarded; only printed lines and thrown exceptions reach the
        // caller.
        randomInt();
        randomIndex();
        randomKey();
        currentDate();
        getDifference();
        printClockOrder();
        randomToken();
        randomNumber();
        randomSuffix();
        // throwFailure always throws, so runAllSteps ends here with a RuntimeException and no
        // later call runs.
        throwFailure();
        nowDate();
        parseFixedTimestamp();
        raiseFailure();
        getNetDifference();
        parseFixedMillis();
        checkClockOrder();
        parseFixedDateTime();
        readFixedTimestamp();
        failWithException();
        getOffset();
        reportClockOrder();
        getDelta();
        getRatio();
        currentTimestamp();
        getQuotient();
        toFixedMillis();
        getRoundedDifference();
        logClockOrder();
        throwWrappedFailure();
        showClockOrder();
        fixedTimestampMillis();
        countToTen();
        factorialRange();
        productOfRange();
        idleTenTimes();
        rangeProduct();
        pauseTenTimes();
        waitTenTimes();
        loopTenTimes();
        productRange();
        randomPower();
        spinTenTimes();
        emptyLoop();
    }
}

/*
 * Holds field-free methods with no shared state. Each of the others throws a wrapped exception,
 * returns a random int, runs an empty loop, prints a clock comparison, rounds a BigDecimal
 * difference or quotient to a float, multiplies 10 through 29 in int, parses a fixed date string
 * or returns the current Date. execute and run call them in the same fixed sequence and drop every
 * return value. Both begin with a call that always throws and is not caught, so neither gets past
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PreloadTask {
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause but never see a normal return.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the value plus 1 lies in [1, 100001), and the int cast
     * truncates to 1 through 100000 inclusive; a draw of 0.42 gives 42001.
     */
    public int randomInt() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * The loop body is empty, so nothing observable happens.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Reads the wall clock once as t1, then calls it afresh for each comparison, so the two tests
     * may see different readings. currentTimeMillis can step backwards when the system time is set
     * back, which is the case the first branch reports. Exactly one of the three messages reaches
     * standard output.
     */
    public void reportClockProgress() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as reportClockProgress.
     */
    public void reportClockStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsAsFloat() {
        // new BigDecimal(double) keeps the exact binary value of each literal rather than its
        // decimal text, so both operands carry long tails.
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        // The raw difference is close to -300.22; rounding to two places with half-even gives
        // -300.22, and floatValue returns the nearest float to it.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as reportClockProgress.
     */
    public void reportClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The int product is 980179200 after i = 17 and passes Integer.MAX_VALUE at i = 18. From there
     * int multiplication keeps only the low 32 bits, so the result is the product of 10 through 29
     * modulo 2^32, read as a signed int.
     */
    public int productFrom10To29() {
        int total = 1;
        for (int i = 10; i < 30; ++i) {
            total *= i;
        }
        return total;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwWrappedFailure.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillis() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsing uses the JVM default time zone, so the returned epoch milliseconds vary with
            // that zone.
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, whose trace has already been printed.
        return 0L;
    }

    public Float divideDecimalsAsFloat() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        // Divides straight to two places with half-even rounding: 12.12 / 111.33 is about 0.1089,
        // which becomes 0.11 before floatValue.
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns a Date stamped with the time of this call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same zone-dependent parse as parseFixedDateMillis, with 0 on ParseException.
     */
    public Long parseFixedDateEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Always throws, like throwWrappedFailure.
     */
    public void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same int product as productFrom10To29, including the wrap from i = 18 on.
     */
    public int productRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int productRangeFactor() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same fixed-date parse, with 0 on failure.
     */
    public Long parseFixedDateValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productRangeValue() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeResult() {
        int total = 1;
        for (int i = 10; i < 30; ++i) {
            total *= i;
        }
        return total;
    }

    /**
     * Same fixed-date parse as parseFixedDateMillis.
     */
    public Long parseFixedDateStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Same -300.22 rounding as subtractDecimalsAsFloat.
     */
    public Float subtractDecimalsScaled() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsRounded() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productRangeTotal() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleTenIterations() {
        // i is declared outside the loop, but nothing reads it afterwards.
        int i = 0;
        for (i = 0; i < 10; i++) {
        }

    }

    /**
     * Same 0.11 quotient as divideDecimalsAsFloat.
     */
    public Float divideDecimalsScaled() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same rounded difference as subtractDecimalsAsFloat.
     */
    public Float subtractDecimalsFixed() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check; each comparison takes its own reading.
     */
    public void reportClockCheck() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-pass loop with no effect.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same fixed-date parse; returns 0 on ParseException.
     */
    public Long parseFixedDateLong() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void idleTenPasses() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same 1-to-100000 range as randomInt.
     */
    public int randomIntValue() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * Same three-way clock report.
     */
    public void reportClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenRounds() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void idleTenLoops() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same clock check as the other report methods.
     */
    public void reportClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockMotion() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same half-even two-place quotient, giving 0.11.
     */
    public Float divideDecimalsRounded() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public void reportClockSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-place half-even difference, -300.22.
     */
    public Float subtractDecimalsPrecise() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void execute() {
        // throwWrappedFailure always throws and nothing here catches it, so execute leaves with
        // that RuntimeException at this call and none of the later calls run.
        throwWrappedFailure();
        randomInt();
        spinTenTimes();
        reportClockProgress();
        reportClockStatus();
        subtractDecimalsAsFloat();
        reportClockTick();
        productFrom10To29();
        rethrowAsRuntime();
        wrapFailureInRuntime();
        parseFixedDateMillis();
        divideDecimalsAsFloat();
        currentDate();
        parseFixedDateEpoch();
        raiseWrappedException();
        productRangeProduct();
        productRangeFactor();
        parseFixedDateValue();
        productRangeValue();
        productRangeResult();
        parseFixedDateStamp();
        subtractDecimalsScaled();
        subtractDecimalsRounded();
        productRangeTotal();
        idleTenIterations();
        divideDecimalsScaled();
        subtractDecimalsFixed();
        reportClockCheck();
        idleTenCycles();
        idleTenSteps();
        parseFixedDateLong();
        idleTenPasses();
        randomIntValue();
        reportClockFlow();
        idleTenRounds();
        idleTenLoops();
        reportClockState();
        reportClockOrder();
        reportClockMotion();
        currentDateValue();
        divideDecimalsRounded();
        reportClockSteady();
        subtractDecimalsPrecise();
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // As in execute, this first call always throws uncaught, so run ends here with the
        // RuntimeException.
        throwWrappedFailure();
        randomInt();
        spinTenTimes();
        reportClockProgress();
        reportClockStatus();
        subtractDecimalsAsFloat();
        reportClockTick();
        productFrom10To29();
        rethrowAsRuntime();
        wrapFailureInRuntime();
        parseFixedDateMillis();
        divideDecimalsAsFloat();
        currentDate();
        parseFixedDateEpoch();
        raiseWrappedException();
        productRangeProduct();
        productRangeFactor();
        parseFixedDateValue();
        productRangeValue();
        productRangeResult();
        parseFixedDateStamp();
        subtractDecimalsScaled();
        subtractDecimalsRounded();
        productRangeTotal();
        idleTenIterations();
        divideDecimalsScaled();
        subtractDecimalsFixed();
        reportClockCheck();
        idleTenCycles();
        idleTenSteps();
        parseFixedDateLong();
        idleTenPasses();
        randomIntValue();
        reportClockFlow();
        idleTenRounds();
        idleTenLoops();
        reportClockState();
        reportClockOrder();
        reportClockMotion();
        currentDateValue();
        divideDecimalsRounded();
        reportClockSteady();
        subtractDecimalsPrecise();
    }
}

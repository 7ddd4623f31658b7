/*
 * Holds stand-alone helpers with no fields or shared state: random ints from 1 to 100000, new
 * Dates, fixed BigDecimal results as Float, a fixed timestamp parsed in the default time zone,
 * clock-direction printing, wrapped-exception throwing, int range products and empty loops.
 * runAllSteps calls them one after another in declaration order, but the first throwing helper it
 * reaches ends the run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelperB {

    /**
     * Math.random() in [0, 1) scaled by 100000, plus 1 and truncated, gives 1 to 100000; 0.25
     * gives 25001.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 1 to 100000.
     */
    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDateF() {
        return new Date();
    }

    public Date currentDateI() {
        return new Date();
    }

    public int randomIntJ() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a fixed date-time string in the default time zone, so the epoch milliseconds vary
     * with the device's zone; a ParseException prints its stack trace and leaves 0.
     */
    public Long parseFixedTimeL() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always throws: the checked Exception "Failed" is caught and rethrown wrapped in a
     * RuntimeException, so it never returns normally.
     */
    public void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The baseline and each comparison use separate clock readings, so the first branch prints
     * only if the clock went back and the second only if the latest reading still equals
     * startTime.
     */
    public void printClockDirectionN() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * New Date taken at call time.
     */
    public Date currentDateO() {
        return new Date();
    }

    public Date currentDateP() {
        return new Date();
    }

    public Date currentDateQ() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as printClockDirectionN.
     */
    public void printClockDirectionA() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Subtracts minuend from subtrahend: 12.33 - 312.55 = -300.22 after half-even rounding to two
     * places, returned as a Float.
     */
    public Float subtractToFloatC() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.10886, which half-even rounding to two places makes 0.11.
     */
    public Float divideToFloatD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * New Date at call time.
     */
    public Date currentDateAgainI() {
        return new Date();
    }

    /**
     * Returns -300.22.
     */
    public Float subtractToFloatK() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11.
     */
    public Float divideToFloatL() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateM() {
        return new Date();
    }

    public Date currentDateN() {
        return new Date();
    }

    /**
     * Same fixed parse; 0 on ParseException.
     */
    public Long parseFixedTimeO() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns 0.11.
     */
    public Float divideToFloatQ() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloatR() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns -300.22.
     */
    public Float subtractToFloatU() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse; result depends on the default time zone.
     */
    public Long parseFixedTimeV() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 1 to 100000.
     */
    public int randomIntY() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison; output depends on readings taken during the call.
     */
    public void printClockDirectionZ() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Multiplies 10 through 29 into an int; the product is 980179200 after i = 17 and exceeds
     * Integer.MAX_VALUE at i = 18, after which only the low 32 bits are kept, giving the true
     * product modulo 2^32 as a signed int.
     */
    public int productOfRangeB() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Same wrapped int product as productOfRangeB.
     */
    public int productOfRangeC() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Same wrapped int product.
     */
    public int productOfRangeG() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productOfRangeB.
     */
    public int productOfRangeLower() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Same wrapped int product.
     */
    public int productOfRangeLowerH() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopX() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // The calls up to parseFixedTimeL only compute or return values; parseFixedTimeL may print
        // a stack trace but still returns, so the sequence continues.
        randomIntA();
        randomIntD();
        randomIntE();
        currentDateF();
        currentDateI();
        randomIntJ();
        parseFixedTimeL();
        // throwWrappedFailureM always throws, so runAllSteps ends here by propagating that
        // RuntimeException and the calls below it are not reached.
        throwWrappedFailureM();
        printClockDirectionN();
        currentDateO();
        currentDateP();
        currentDateQ();
        printClockDirectionA();
        subtractToFloatC();
        divideToFloatD();
        throwWrappedFailureE();
        throwWrappedFailureF();
        throwWrappedFailureG();
        currentDateAgainI();
        subtractToFloatK();
        divideToFloatL();
        currentDateM();
        currentDateN();
        parseFixedTimeO();
        throwWrappedFailureP();
        divideToFloatQ();
        divideToFloatR();
        throwWrappedFailureT();
        subtractToFloatU();
        parseFixedTimeV();
        randomIntY();
        printClockDirectionZ();
        productOfRangeB();
        productOfRangeC();
        productOfRangeG();
        emptyLoopH();
        emptyLoopK();
        productOfRangeLower();
        productOfRangeLowerH();
        emptyLoopJ();
        emptyLoopS();
        emptyLoopW();
        emptyLoopX();
    }
}

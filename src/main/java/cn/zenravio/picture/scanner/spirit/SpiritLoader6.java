/*
 * Groups argument-free methods with no fields behind them that compute a fixed BigDecimal
 * difference or quotient, parse one fixed date string, draw random ints, read the clock, count to
 * ten, multiply 10 to 29, or throw; runAll calls each once and discards what they return. No
 * method reads a field or another method's result, so each can be called alone. What runAll leaves
 * visible is console output: one line per time check and stack traces from the failing methods or
 * a failed parse.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoader6 {

    /**
     * Built from the exact binary doubles, the difference rounds HALF_EVEN at scale 2 to -300.22
     * before becoming a float.
     */
    public Float computeDifference() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Parses in the default time zone, so the returned millis depend on the device's zone; a new
     * SimpleDateFormat per call keeps calls independent.
     */
    public Long parseFixedDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is returned only after a ParseException has been printed.
        return 0L;
    }

    public Long parseFixedDateAgain() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The product of 10 through 29 is about 2.4e25, past the int range, so the returned value is
     * the wrapped 32-bit result, not the true product.
     */
    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Identical to computeDifference: -300.22.
     */
    public Float computeDifferenceSeventh() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        // Range 1..100000: Math.random is below 1, so even 0.999999 gives 99999.9 + 1 = 100000.9,
        // truncated to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDateThird() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomNumberAgain() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Another -300.22; each copy builds fresh BigDecimals, so nothing is shared between calls.
     */
    public Float computeDifferenceAgain() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, rounded HALF_EVEN at scale 2 to 0.11 and then narrowed to float.
     */
    public Float computeQuotientAgain() {
        BigDecimal num1 = new BigDecimal(12.12d);
        BigDecimal num2 = new BigDecimal(111.33d);
        return num1.divide(num2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The checked exception is rethrown wrapped in a RuntimeException, so this method always
     * throws and declares nothing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second reading is compared to the first with <, a third with ==; readings 5, 6, 6 print
     * the forward message because the third differs from 5.
     */
    public void checkTimeFlow() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public int randomNumberFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a Date holding the current time.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float computeDifferenceThird() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * A separate Date from currentDate, equal in millis if both run within the same millisecond.
     */
    public Date currentDateAgain() {
        Date date = new Date();
        return date;
    }

    /**
     * Fourth copy of the fixed parse; independent formatter, same zone-dependent result.
     */
    public Long parseFixedDateFourth() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateFifth() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    public void checkTimeFlowAgain() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throws just like throwFailure; runAll wraps it in its own try.
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns the nearest float to -300.22, as float keeps only about seven significant digits.
     */
    public Float computeDifferenceFourth() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading logic; if all readings fall in one millisecond it prints the stood-still
     * line.
     */
    public void checkTimeFlowThird() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkTimeFlowFourth() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkTimeFlowFifth() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 0.11 quotient as computeQuotientAgain.
     */
    public Float computeQuotientThird() {
        BigDecimal num1 = new BigDecimal(12.12d);
        BigDecimal num2 = new BigDecimal(111.33d);
        return num1.divide(num2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFifth() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumberSeventh() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeFlowSixth() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == system) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts a local to ten and discards it; no result or side effect.
     */
    public void emptyLoopAgain() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Sixth copy of the fixed-date parse, returning 0 only on a printed ParseException.
     */
    public Long parseFixedDateSixth() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateSeventh() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same wrapped int product as factorialProduct.
     */
    public int factorialProductThird() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public Float computeDifferenceSixth() {
        BigDecimal num1 = new BigDecimal(12.33d);
        BigDecimal num2 = new BigDecimal(312.55d);
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Another ten-step local count with no effect.
     */
    public void emptyLoopThird() {
        int it = 0;
        while (it < 10) {
            it++;
        }
    }

    public void emptyLoopFourth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Fresh Date per call, like currentDate.
     */
    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public void emptyLoop() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * Last of the identical int products; same wrapped value.
     */
    public int factorialProductAgain() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value here is dropped; what a run shows is what the methods print.
        computeDifference();
        parseFixedDate();
        parseFixedDateAgain();
        factorialProduct();
        computeDifferenceSeventh();
        randomNumber();
        parseFixedDateThird();
        randomNumberAgain();
        computeDifferenceAgain();
        computeQuotientAgain();
        randomNumberThird();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // throwFailure always throws; carry on with the remaining methods.
            e.printStackTrace();
        }
        // Prints one of the three time messages.
        checkTimeFlow();
        randomNumberFourth();
        currentDate();
        computeDifferenceThird();
        currentDateAgain();
        parseFixedDateFourth();
        parseFixedDateFifth();
        currentDateThird();
        checkTimeFlowAgain();
        try {
            throwFailureAgain();
        } catch (RuntimeException e) {
            // throwFailureAgain always throws; carry on with the remaining methods.
            e.printStackTrace();
        }
        randomNumberFifth();
        computeDifferenceFourth();
        // Three back-to-back time checks, each taking its own readings and printing its own line.
        checkTimeFlowThird();
        checkTimeFlowFourth();
        checkTimeFlowFifth();
        try {
            throwFailureThird();
        } catch (RuntimeException e) {
            // throwFailureThird always throws; carry on with the remaining methods.
            e.printStackTrace();
        }
        randomNumberSixth();
        computeQuotientThird();
        computeDifferenceFifth();
        randomNumberSeventh();
        checkTimeFlowSixth();
        // From here on the calls print nothing unless a date parse fails.
        emptyLoopAgain();
        parseFixedDateSixth();
        parseFixedDateSeventh();
        factorialProductThird();
        computeDifferenceSixth();
        emptyLoopThird();
        emptyLoopFourth();
        currentDateFourth();
        emptyLoop();
        factorialProductAgain();
    }
}

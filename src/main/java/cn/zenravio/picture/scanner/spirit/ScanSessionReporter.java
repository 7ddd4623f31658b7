/*
 * Holds argument-free methods with no fields behind them that read the clock, parse a fixed date,
 * draw random numbers, do fixed BigDecimal and int arithmetic, count without effect, or throw;
 * start runs each once. No call reads another's result. start discards every return value, so what
 * it leaves visible is console text: the time-check messages, the stack traces of the caught
 * failures and of any parse error.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionReporter {

    /**
     * Builds a new Date on each call, holding the moment of the call; nothing is cached between
     * calls.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally: the checked Exception becomes the cause of a RuntimeException, so
     * the method needs no throws clause and callers catch RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three clock readings: the second is tested against the first with <, the third with
     * ==. Readings 100, 100, 101 pass both tests' else paths and print the forward message; 100,
     * 100, 100 prints the stood-still one.
     */
    public void checkTimeFlow() {
        long orig = System.currentTimeMillis();
        if (System.currentTimeMillis() < orig) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == orig) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float computeQuotient() {
        // new BigDecimal(double) keeps the exact binary value of 12.12d rather than the decimal
        // 12.12; at scale 2 the gap vanishes, since 12.12 / 111.33 ≈ 0.1089 rounds HALF_EVEN to
        // 0.11 before the float conversion.
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return  bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        try {
            // A new formatter per call; parse reads the text in the default time zone, so the
            // epoch millis returned differ between devices set to different zones.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException has been printed, so 0 stands for a failed parse.
        return 0L;
    }

    /**
     * Same parse as parseFixedDate, with its own formatter and the same zone dependence.
     */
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

    public Date currentDateAgain() {
        Date date = new Date();
        return date;
    }

    public int randomNumber() {
        // Math.random is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
        // to 1..100000; a draw of 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 0.11 quotient as computeQuotient.
     */
    public Float computeQuotientAgain() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return  bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumberAgain() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Third copy of the fixed-date parse; 0 again means a ParseException was printed.
     */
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

    public int randomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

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

    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        // The exact binary values of 12.33d and 312.55d differ from the decimals only far below
        // the second place, so the difference rounds HALF_EVEN to -300.22.
        return  bigDecimal1.subtract(bigDecimal2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeQuotientThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return  bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int; the true product, about 2.4e25, exceeds the int range, so
     * Java's 32-bit wraparound decides the returned value.
     */
    public int factorialProductThird() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeDifferenceAgain() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return  bigDecimal1.subtract(bigDecimal2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same loop as factorialProductThird, with the same wrapped result.
     */
    public int factorialProductFourth() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; returns nothing and changes no state.
     */
    public void emptyLoopFifth() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public int randomNumberFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A while-loop form of the ten-step count; the counter is local and discarded.
     */
    public void emptyLoopSixth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProductFifth() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoopSeventh() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public int randomNumberFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public void emptyLoopEighth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Same three-reading check as checkTimeFlow; it prints exactly one of the three messages per
     * call.
     */
    public void checkTimeFlowAgain() {
        long orig = System.currentTimeMillis();
        if (System.currentTimeMillis() < orig) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == orig) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other failure methods, always ends by throwing the wrapped exception.
     */
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12d);
        BigDecimal bigDecimal2 = new BigDecimal(111.33d);
        return  bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int factorialProductSixth() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeDifferenceThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return  bigDecimal1.subtract(bigDecimal2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumberSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Repeats computeDifference and returns the nearest float to -300.22.
     */
    public Float computeDifferenceFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33d);
        BigDecimal bigDecimal2 = new BigDecimal(312.55d);
        return  bigDecimal1.subtract(bigDecimal2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void emptyLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int product of 10 to 29 as the other factorial methods, wrapped the same way.
     */
    public int factorialProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProductAgain() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoopAgain() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThird() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void emptyLoopFourth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Every result is discarded; these calls run only for what they print or for nothing.
        currentDate();
        // Each failing method gets its own try so its stack trace is printed and the next call
        // still runs; without it the RuntimeException would leave start here.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeFlow();
        computeQuotient();
        parseFixedDate();
        parseFixedDateAgain();
        currentDateAgain();
        randomNumber();
        computeQuotientAgain();
        randomNumberAgain();
        try { throwFailureAgain(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateThird();
        randomNumberThird();
        currentDateThird();
        parseFixedDateFourth();
        computeDifference();
        computeQuotientThird();
        factorialProductThird();
        computeDifferenceAgain();
        factorialProductFourth();
        emptyLoopFifth();
        randomNumberFourth();
        try { throwFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopSixth();
        try { throwFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductFifth();
        emptyLoopSeventh();
        randomNumberFifth();
        currentDateFourth();
        emptyLoopEighth();
        checkTimeFlowAgain();
        try { throwFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotientFourth();
        factorialProductSixth();
        computeDifferenceThird();
        randomNumberSixth();
        computeDifferenceFourth();
        // The closing loops and products leave nothing behind, since their results are dropped
        // too.
        emptyLoop();
        factorialProduct();
        factorialProductAgain();
        emptyLoopAgain();
        emptyLoopThird();
        emptyLoopFourth();
    }
}

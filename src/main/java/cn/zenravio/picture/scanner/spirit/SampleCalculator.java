/*
 * Holds self-contained computations that take no arguments: parsing a fixed timestamp, BigDecimal
 * division and subtraction rounded to two places, bounded random ints, a product of consecutive
 * ints, clock comparisons, methods that always throw, and empty loops. Many methods repeat an
 * identical body under a suffixed name and return or print the same kind of result. The class has
 * no fields, so calls share no state and their order matters only for what is printed. runAll
 * calls every other method in sequence and catches the four throwing ones so the sequence
 * finishes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator {
    /**
     * Parses the fixed pattern-formatted string with the default locale and time zone, so the
     * epoch millis returned depend on the device's zone; if parsing fails the trace is printed and
     * 0 is returned.
     */
    public Long getReferenceTimeMillis() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    /**
     * Same body as getReferenceTimeMillis, so it returns the same value.
     */
    public Long getReferenceTimeMillisCopy() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    /**
     * Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN at scale 2. The exact binary values of the two
     * doubles divide to about 0.10887, which rounds to 0.11, and the float nearest that is
     * returned.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives an int from 1
     * to 100000 inclusive.
     */
    public int randomInt() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Long getReferenceTimeMillisSecond() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    /**
     * The exact difference is about -300.22. Setting scale 2 with half-even rounding gives
     * -300.22, which is then narrowed to the nearest float.
     */
    public Float subtractDecimal() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Long getReferenceTimeMillisThird() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    public int randomIntB() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Float computeRatioB() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception built here with the
     * message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond the int range, so
     * multiplication wraps and the value returned is the true product modulo 2^32, read as a
     * signed int.
     */
    public int productFrom10To29() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    /**
     * Each branch test reads the clock again. The first message needs a later reading below the
     * first one, which happens if the clock is set back; the second needs the third reading to
     * land in the same millisecond; otherwise the third message prints.
     */
    public void checkClockDirection() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioC() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionB() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionC() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalB() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float subtractDecimalC() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Each call builds a Date for the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeRatioD() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public void checkClockDirectionD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntC() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getReferenceTimeMillisFourth() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    public void checkClockDirectionE() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionF() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getReferenceTimeMillisFifth() {
        long j = 0L;
        try {
            j = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return j;
    }

    public int randomIntD() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Float subtractDecimalD() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public int randomIntE() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Float computeRatioE() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Has no effect beyond running ten empty iterations.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFrom10To29B() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int productFrom10To29C() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int productFrom10To29D() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int productFrom10To29E() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void runEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value is discarded, so the run's only visible effects are the printed stack
        // traces and the clock-check messages on standard output.
        getReferenceTimeMillis();
        getReferenceTimeMillisCopy();
        computeRatio();
        randomInt();
        getReferenceTimeMillisSecond();
        subtractDecimal();
        getReferenceTimeMillisThird();
        randomIntB();
        computeRatioB();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productFrom10To29();
        checkClockDirection();
        computeRatioC();
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedC();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockDirectionB();
        checkClockDirectionC();
        subtractDecimalB();
        subtractDecimalC();
        currentDate();
        computeRatioD();
        currentDateCopy();
        checkClockDirectionD();
        randomIntC();
        try {
            throwWrappedD();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getReferenceTimeMillisFourth();
        checkClockDirectionE();
        checkClockDirectionF();
        getReferenceTimeMillisFifth();
        randomIntD();
        subtractDecimalD();
        randomIntE();
        computeRatioE();
        runEmptyLoop();
        runEmptyLoopB();
        productFrom10To29B();
        productFrom10To29C();
        productFrom10To29D();
        productFrom10To29E();
        runEmptyLoopC();
        runEmptyLoopD();
        runEmptyLoopE();
        runEmptyLoopF();
    }
}

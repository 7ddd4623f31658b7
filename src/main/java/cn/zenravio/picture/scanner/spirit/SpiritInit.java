/*
 * Groups self-contained routines that each compute a value or print a line from fixed literals,
 * the clock or Math.random. Several computations appear more than once under different names, and
 * runAll invokes them all in sequence. The class keeps no fields, so calls never affect each
 * other. Three methods always throw a RuntimeException wrapping a checked Exception with the
 * message "Failed"; runAll catches each one and prints it so the remaining calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritInit {
    /**
     * Wrapping the checked Exception lets this method throw without a throws clause. Callers
     * receive a RuntimeException whose cause carries the "Failed" message.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date(); // Return current time stamp
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000 inclusive. For example, 0.999995 gives 100000.5, which
     * truncates to 100000.
     */
    public int randomIntRange() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeSecond() {
        // A fresh SimpleDateFormat per call avoids sharing a non-thread-safe instance. It parses
        // in the JVM's default time zone, so the returned milliseconds differ between zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the initial 0 is returned, so the
            // caller sees the same value as an epoch-zero time.
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float decimalDifferenceSecond() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so neither operand
        // is exactly 12.33 or 312.55. Those errors are far below 0.005, so rounding to two places
        // with HALF_EVEN gives -300.22, and floatValue returns the nearest float to it.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
        // Each comparison takes a new clock reading. The first branch needs the clock to have
        // stepped back since now was read, and the second needs the third reading to fall in the
        // same millisecond as now. Any later reading lands in the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1-to-100000 range as randomIntRange; each call draws independently.
     */
    public int randomIntValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float decimalDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float decimalDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float roundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float scaledDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long sampleTimeMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float decimalGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntPositive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDate() {
        return new Date();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float bigDecimalDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void printTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedDateMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date nowDate() {
        return new Date();
    }

    public void failWithRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float decimalSubtraction() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockReadings() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the ten iterations have no effect and produce no result.
     */
    public void runCountLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFrom10To29() {
        // Multiplying 10 through 29 exceeds the int range. The running product is 980179200 after
        // n = 17, and multiplying by 18 passes 2147483647, so from there the value wraps modulo
        // 2^32 and the returned int is not the true product.
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Only the three always-throwing methods are wrapped. Each catch prints the stack trace
        // and lets the sequence continue, whereas an unchecked exception from any other call would
        // propagate out of runAll.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The results of these calls are discarded; the only visible effects are console output
        // from the clock checks and printed stack traces.
        currentTimestamp();
        currentDate();
        randomIntRange();
        parseFixedTimeSecond();
        parseFixedTime();
        decimalDifferenceSecond();
        checkClockSkew();
        randomIntValue();
        decimalDifference();
        decimalDelta();
        subtractDecimals();
        fixedTimestamp();
        roundedDifference();
        scaledDifference();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseSampleDate();
        sampleTimeMillis();
        decimalGap();
        randomIntPositive();
        checkTimeFlow();
        computeDifference();
        todayDate();
        randomNumber();
        differenceValue();
        newDate();
        randomCode();
        bigDecimalDifference();
        randomId();
        printTimeDirection();
        fixedDateMillis();
        nowDate();
        try {
            failWithRuntimeException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomAmount();
        decimalSubtraction();
        compareClockReadings();
        runCountLoop();
        // productFrom10To29 and its two same-bodied counterparts return the wrapped product
        // described above, and runAll ignores it.
        productFrom10To29();
        runEmptyLoop();
        spinTenTimes();
        multiplyRange();
        iterateTen();
        rangeProduct();
    }
}

/*
 * Groups self-contained methods that share no state. They produce random integers, new Date
 * objects, fixed BigDecimal divisions and subtractions and a parse of a fixed date string. Others
 * compare clock readings and print the result, throw runtime exceptions, compute an overflowing
 * integer product or run empty loops. Many methods repeat another method's body exactly under a
 * different name. runAll invokes them one after another, but the first method that throws ends it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerSetup2 {
    public int randomCode() {
        // Math.random is in [0, 1), so the sum lies in [1, 100001), and the int cast truncates it
        // to a value from 1 through 100000.
        return (int) (Math.random() * 100000.0 + 1);
    }

    public java.util.Date currentDate() {
        // Each call creates a Date for the current instant; currentTime, today, now, date,
        // timestamp and dateValue do the same.
        return new java.util.Date();
    }

    public void raiseError() {
        try {
            // The checked exception is thrown and caught at once, so callers always receive a
            // RuntimeException whose cause carries the message Failed. raiseFailure, throwError,
            // alwaysThrow, throwRuntime and failFast behave the same way.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // The double constructor keeps the exact binary value of 12.12 rather than the decimal
        // literal, though the rounding below hides the difference.
        BigDecimal temp1 = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11 and is returned as a float. computeQuotient, divideValues and computeFraction
        // repeat this.
        BigDecimal temp3 = temp1.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public java.util.Date currentTime() {
        return new java.util.Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        BigDecimal temp1 = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal temp3 = temp1.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public int randomSeed() {
        // Gives the same 1 to 100000 range as randomCode; randomToken, randomKey, randomIndex,
        // randomOffset and randomSalt do too.
        return (int) (Math.random() * 100000.0 + 1);
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date today() {
        return new java.util.Date();
    }

    public Float computeDifference() {
        BigDecimal temp1 = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        // 12.33 minus 312.55 is about -300.22. setScale(2) with half-even rounding fixes it at
        // -300.22 before the float conversion. computeDelta, subtractValues and computeOffset
        // return the same value.
        BigDecimal temp3 = temp1.subtract(temp2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public Long parseTimestamp() {
        long l = 0;
        String date = "2010-12-11 12:12:21";
        // The pattern matches the fixed string. The parse uses the JVM default time zone, so the
        // returned epoch milliseconds differ between zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            l = sdf.parse(date).getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and l stays 0, so 0 is returned.
            e.printStackTrace();
        }
        return l;
    }

    public java.util.Date now() {
        return new java.util.Date();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public Float computeDelta() {
        BigDecimal temp1 = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal temp3 = temp1.subtract(temp2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public void checkClockSkew() {
        // The first reading is compared with fresh readings. Each branch condition calls
        // currentTimeMillis again, so the equality test uses a third reading. Because the wall
        // clock can be set back, the first branch can fire.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date date() {
        return new java.util.Date();
    }

    public Float subtractValues() {
        BigDecimal temp1 = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal temp3 = temp1.subtract(temp2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public void checkTimeDirection() {
        // Runs the same three-way check as checkClockSkew; logTimeCheck and verifyClock repeat it.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeCheck() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValues() {
        BigDecimal temp1 = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal temp3 = temp1.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public java.util.Date timestamp() {
        return new java.util.Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public Float computeOffset() {
        BigDecimal temp1 = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal temp3 = temp1.subtract(temp2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public void alwaysThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date dateValue() {
        return new java.util.Date();
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public Long parseTimeMillis() {
        long l = 0;
        // Performs the same parse as parseTimestamp, with the same time zone dependence and the
        // same 0 on failure.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            l = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeFraction() {
        BigDecimal temp1 = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal temp3 = temp1.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return temp3.floatValue();
    }

    public void verifyClock() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic. The true product is far above
        // Integer.MAX_VALUE, so it wraps and the low 32 bits come back as a signed int.
        // productRange, rangeProduct, productSequence, multiplyRange and computeProduct do the
        // same.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoop() {
        // The body is empty, so the loop only counts to 10 and changes nothing; idleLoop and
        // busyWait are the same.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        randomCode();
        currentDate();
        // raiseError always throws, so runAll ends here with a RuntimeException and none of the
        // calls after it run.
        raiseError();
        computeRatio();
        currentTime();
        raiseFailure();
        computeQuotient();
        randomSeed();
        throwError();
        today();
        computeDifference();
        parseTimestamp();
        now();
        randomToken();
        computeDelta();
        randomKey();
        checkClockSkew();
        date();
        subtractValues();
        checkTimeDirection();
        logTimeCheck();
        divideValues();
        timestamp();
        randomIndex();
        computeOffset();
        alwaysThrow();
        dateValue();
        randomOffset();
        randomSalt();
        parseTimeMillis();
        throwRuntime();
        failFast();
        computeFraction();
        verifyClock();
        productOfRange();
        productRange();
        spinLoop();
        idleLoop();
        rangeProduct();
        productSequence();
        busyWait();
        multiplyRange();
        computeProduct();
    }
}

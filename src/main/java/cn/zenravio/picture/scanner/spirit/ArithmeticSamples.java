/*
 * Groups sample computations in a class with no fields, so no state is shared between calls. They
 * cover bounded random integers, parsing one fixed timestamp text into epoch milliseconds,
 * two-place BigDecimal subtraction and division, wrapping a checked exception in an unchecked one,
 * comparing successive clock readings, empty counting loops and an int product over a range. Many
 * methods are exact copies under different names, so a change to one behaviour has to be repeated
 * in each copy. runAll calls them in declaration order, and because the first method that throws
 * is not caught, the sequence stops there.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticSamples {
    /**
     * Math.random() returns a value in [0, 1), so the scaled value lies in [1, 100001) and the int
     * cast truncates it to 1..100000 inclusive; for example a draw of 0.5 gives 50001.0 and so
     * 50001.
     */
    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Long parseFixedTime() {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads; parsing uses the JVM default time zone, so the same text yields
        // different milliseconds in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 保留两位，银行家舍入
    public Float subtractRounded() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so both operands
        // carry long decimal tails; their difference lies within a tiny amount of -300.22,
        // setScale(2) brings it to exactly -300.22, and floatValue then returns the nearest float.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float divideRatio() {
        // The three-argument divide rounds the quotient straight to scale 2: 12.12 / 111.33 is
        // about 0.1089, whose third decimal 8 makes it round up to 0.11 before the conversion to
        // float.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        // The checked Exception with message "Failed" is caught at once and rethrown as the cause
        // of a RuntimeException, so every call ends by throwing, yet the method needs no throws
        // clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 保留两位，银行家舍入
    public Float subtractAdjusted() {
        // Same operands and rounding as subtractRounded, so it also returns -300.22 as a Float.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 保留两位，银行家舍入
    public Float subtractBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeDirection() {
        // now is read once, but each condition takes a fresh reading: the first branch runs only
        // when the clock went backwards before the second read, the second when the third read
        // still equals now, and any other outcome prints the last message; standard output is the
        // only effect.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 保留两位，银行家舍入
    public Float subtractDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void waitTicks() {
        // The loop body is empty and nothing is returned, so the method has no observable effect
        // beyond running ten iterations.
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 保留两位，银行家舍入
    public Float divideQuotient() {
        // Copy of divideRatio, returning 0.11 as a Float.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float divideShare() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 保留两位，银行家舍入
    public Float divideFraction() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float divideProportion() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReference() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 保留两位，银行家舍入
    public Float subtractOffset() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float divideAverage() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseAnchor() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomLimit() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDate() {
        // Each call allocates a new Date for the moment of the call; nothing is cached.
        return new Date();
    }

    // 保留两位，银行家舍入
    public Float subtractResidual() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRange() {
        int sum = 1;
        // Multiplies the twenty integers 10 through 29 in int arithmetic; the true product is far
        // beyond the int range and Java int multiplication wraps without error, so the returned
        // value is that product modulo 2^32 read as a signed int.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeProduct() {
        int sum = 1;
        // Same loop as productRange, so it returns the same wrapped value.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public int multiplyRange() {
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public int productSeries() {
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public int rangeProduct() {
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public int productFrom() {
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public int productTotal() {
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        randomCount();
        parseFixedTime();
        subtractRounded();
        randomSeed();
        divideRatio();
        // throwFailure always throws and this call is not inside a try, so runAll exits here with
        // that RuntimeException and none of the calls below it run; the results of the earlier
        // calls are discarded.
        throwFailure();
        subtractAdjusted();
        parseDeadline();
        subtractBalance();
        randomOffset();
        checkTimeDirection();
        subtractDelta();
        waitTicks();
        parseStamp();
        divideQuotient();
        divideShare();
        parseBaseline();
        divideFraction();
        randomAmount();
        divideProportion();
        parseReference();
        subtractOffset();
        divideAverage();
        raiseFailure();
        parseAnchor();
        failWithCause();
        randomLimit();
        parseEpochTime();
        currentDate();
        subtractResidual();
        randomTotal();
        throwWrapped();
        idleLoop();
        spinIdle();
        productRange();
        pauseBriefly();
        computeProduct();
        delayTicks();
        multiplyRange();
        productSeries();
        rangeProduct();
        productFrom();
        productTotal();
    }
}

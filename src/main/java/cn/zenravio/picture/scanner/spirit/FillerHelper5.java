/*
 * Provides helpers that take no arguments and touch no fields: random integers, a parse of one
 * fixed timestamp string, BigDecimal arithmetic on fixed literals, clock comparisons that print,
 * methods that always throw, int products and empty loops. Many methods have identical bodies
 * under different names, so a change to one kind of behaviour must be made in each copy. No state
 * is shared and no call order is needed, because each call builds its own formatter or decimals.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper5 {
    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive; randomIndex, randomValue, randomSample, randomNumber and randomDraw
     * compute the same way.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDate() {
        // A new SimpleDateFormat is made on each call, so concurrent calls share no formatter;
        // parsing uses the default time zone, so the returned millis depend on the JVM's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A failed parse is only printed, and time keeps its initial 0, which is then
            // returned.
            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifference() {
        // new BigDecimal(double) holds the exact binary value of the literal, with far more than
        // two decimal places; the setScale below rounds the difference back to two.
        BigDecimal decimal = new BigDecimal(12.33);
        // Traced: 12.33 minus 312.55 is within a tiny fraction of -300.22, which HALF_EVEN at
        // scale 2 turns into -300.22 before conversion to float; computeDelta, computeGap,
        // computeResidual and computeSpan repeat this.
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeDelta() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The clock is read three times, once into now and once in each condition, so the two tests
     * compare different readings; the first branch runs only if the clock steps backwards between
     * reads, the second only if the millisecond has not yet changed.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        BigDecimal decimal = new BigDecimal(12.12);
        // Division at scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11; giving the scale avoids the ArithmeticException that divide raises for a
        // non-terminating exact quotient.
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Float computeFraction() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Long parseStampDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeGap() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseSampleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause but must catch it to keep going.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDemoDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentWindow() {
        return new Date();
    }

    public Float computeResidual() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float computeSpan() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int; that product is far beyond the int range, so the
     * multiplication wraps modulo 2^32 and the returned value is not the true product, though it
     * is the same on every call.
     */
    public int multiplySteps() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinRest() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyAll() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinTick() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int multiplyBand() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinPause() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinLag() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}

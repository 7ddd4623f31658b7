/*
 * Collects stateless methods with fixed results: rounded BigDecimal arithmetic, a constant
 * timestamp parse, bounded random numbers, clock reads and printed clock checks. It also has four
 * methods that always throw, plus runAll, which invokes every method in declaration order. Nothing
 * is shared between methods and runAll ignores each return value, so it leaves behind only console
 * output and stack traces. Each throwing call sits in its own try/catch so the remaining calls
 * still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritInitializer5 {


    /**
     * Returns a Date set to the instant of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Divides to scale 2 with half-even rounding: 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11.
     * The binary tails from the double-based BigDecimal constructor do not change that digit.
     */
    public Float ratioQuotient1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception carrying the message Failed in a RuntimeException and throws it,
     * so no call returns normally.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1). Scaling by 100000, adding 1 and truncating to int yields 1
     * through 100000; for example, 0.99999 → 100000.
     */
    public int randomId1() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Parses a constant timestamp with the default time zone, so the epoch milliseconds returned
     * depend on the device setting. A ParseException prints its trace and leaves the result at 0.
     */
    public Long parseFixedDate1() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    public Date currentDate2() {
        return new Date();
    }


    /**
     * Subtracts 312.55 from 12.33, giving ≈ −300.22 with the double-derived tails. setScale(2)
     * with half-even rounding then gives −300.22 for floatValue.
     */
    public Float differenceScaled1() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same parse and time-zone dependence as parseFixedDate1.
     */
    public Long parseFixedDate2() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same parse and time-zone dependence as parseFixedDate1.
     */
    public Long parseFixedDate3() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Multiplies 10 × 11 × … × 29. That product is far beyond the int range and each int
     * multiplication wraps, so the value returned is its low 32 bits taken as a signed int.
     */
    public int factorialLoop1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }


    /**
     * Takes one timestamp and compares it against two further clock reads. The first message
     * appears only if the wall clock moved back between reads, the second only if the third read
     * still matches the first; otherwise the third prints.
     */
    public void logClockDirection() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockTrend() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same wrapped product as factorialLoop1.
     */
    public int factorialLoop2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }


    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId2() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }


    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId3() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }


    /**
     * Same parse and time-zone dependence as parseFixedDate1.
     */
    public Long parseFixedDate4() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId4() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Ten iterations with an empty body; nothing observable happens.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId5() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId6() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }


    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId7() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }


    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same clock comparison as logClockDirection.
     */
    public void logClockMotion() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same wrapped product as factorialLoop1.
     */
    public int factorialLoop3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }


    /**
     * Same wrapped product as factorialLoop1.
     */
    public int factorialLoop4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }


    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Computed values are dropped. Only the four throwing calls below are wrapped, since every
        // other method returns normally.
        currentDate1();
        ratioQuotient1();
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        randomId1();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        parseFixedDate1();
        currentDate2();
        differenceScaled1();
        parseFixedDate2();
        ratioQuotient2();
        parseFixedDate3();
        factorialLoop1();
        logClockDirection();
        currentDate3();
        ratioQuotient3();
        currentDate4();
        ratioQuotient4();
        differenceScaled2();
        logClockTrend();
        factorialLoop2();
        randomId2();
        randomId3();
        parseFixedDate4();
        differenceScaled3();
        randomId4();
        spinLoop1();
        randomId5();
        randomId6();
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        try {
            throwWrappedFailure4();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        logClockFlow();
        differenceScaled4();
        differenceScaled5();
        spinLoop2();
        randomId7();
        spinLoop3();
        spinLoop4();
        ratioQuotient5();
        logClockMotion();
        factorialLoop3();
        factorialLoop4();
        spinLoop5();
        ratioQuotient6();
    }
}

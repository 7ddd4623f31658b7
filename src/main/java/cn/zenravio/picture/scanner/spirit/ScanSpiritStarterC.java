/*
 * Holds self-contained methods that share no state. They print how successive
 * System.currentTimeMillis readings compare, draw random integers, parse one fixed timestamp text,
 * do fixed BigDecimal subtraction and division, create Date instances, run empty countdown loops
 * and multiply a fixed int range. Many methods repeat another's body exactly under a different
 * name, and runAll invokes each once in written order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritStarterC {
    /**
     * Each branch test calls currentTimeMillis afresh, so the equality check compares startTime
     * with a later reading than the first test used. The millisecond clock often returns the same
     * value twice, which makes "stood still" possible, and the first branch runs only if the wall
     * clock is set back between readings.
     */
    public void checkClockSteady() {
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
     * Same body as checkClockSteady.
     */
    public void checkClockDirection() {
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
     * Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 then
     * truncating gives 1 to 100000 inclusive; for example, 0.5 gives 50001 and 0.99999999 gives
     * 100000.
     */
    public int randomIndex() {
        return (int) ((Math.random() * (100000)) +1);
    }

    public Long parseFixedInstant() {
         // SimpleDateFormat parses in the JVM default time zone, so the returned epoch
         // milliseconds differ between machines with different zone settings; a fresh formatter is
         // built on each call.
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             // On a parse failure the stack trace goes to standard error and 0 is returned instead
             // of an exception.
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    public Float subtractDecimals() {
        // new BigDecimal(double) keeps the exact binary value of the literal, not the decimal
        // digits written. The difference is about -300.22, setScale(2, 6) rounds it half-even
        // (mode 6) to -300.22, and floatValue narrows that to the nearest float.
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second).setScale(2, 6);
        return result.floatValue();
    }

    public Date currentTimestamp() {
         // Each call allocates a Date holding the current time; currentDate does the same.
         return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinNine() {
         // Counts i from 10 down to 1, ten iterations with an empty body, so nothing observable
         // happens.
         for (int i = 10; i > 0; i--) {
         }
    }

    public void checkClockFlow() {
         long startTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
    }

    public int rangeProductSecond() {
         int value = 1;
         // The product of 10 through 29 far exceeds Integer.MAX_VALUE, so int multiplication wraps
         // modulo 2^32 and the same wrapped value is returned on every call.
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    /**
     * Same computation and result as subtractDecimals.
     */
    public Float subtractDecimalsScaled() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second).setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Identical to parseFixedInstant, including the default time zone dependence and the 0 on
     * failure.
     */
    public Long parseFixedStamp() {
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    public void spinEight() {
         for (int i = 10; i > 0; i--) {
         }
    }

    public Long parseFixedEpoch() {
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    /**
     * Same wrapped product as rangeProductSecond.
     */
    public int rangeProductThird() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    public void spinThrice() {
         for (int i = 10; i > 0; i--) {
         }
    }

    public Float subtractDecimalsRounded() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second).setScale(2, 6);
        return result.floatValue();
    }

    public Long parseFixedDate() {
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    public void spinTwice() {
         for (int i = 10; i > 0; i--) {
         }
    }

    public Float divideDecimals() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        // Divides to two decimal places with rounding mode 6 (half-even): 12.12 / 111.33 is about
        // 0.1089, which rounds to 0.11.
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    public void spinSix() {
         for (int i = 10; i > 0; i--) {
         }
    }

    public void checkClockTick() {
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
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomInt() {
        return (int) ((Math.random() * (100000)) +1);
    }

    public int rangeProductSeventh() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    /**
     * Same division and rounding as divideDecimals, giving 0.11 before float conversion.
     */
    public Float divideDecimalsScaled() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    public int rangeProductSixth() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    public void spinSeven() {
         for (int i = 10; i > 0; i--) {
         }
    }

    /**
     * Same three-way clock comparison as checkClockSteady.
     */
    public void checkClockOrder() {
         long startTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
    }

    public void checkClockDrift() {
         long startTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
    }

    public Long parseFixedTime() {
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    public int rangeProductEighth() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    public int rangeProductFirst() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomCode() {
        return (int) ((Math.random() * (100000)) +1);
    }

    public void spinFour() {
         for (int i = 10; i > 0; i--) {
         }
    }

    public int rangeProductFourth() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    public int rangeProductFifth() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    public void checkClockState() {
         long startTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
    }

    public void spinNine4() {
        for (int i = 10; i > 0; i--) {
        }
    }

    public int randomValue() {
        return (int) ((Math.random() * (100000)) +1);
    }

    /**
     * Identical to parseFixedInstant.
     */
    public Long parseFixedMoment() {
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         long date;
         try {
             date = format.parse("2010-12-11 12:12:21").getTime();
         } catch (ParseException e) {
             e.printStackTrace();
             date = 0;
         }
         return date;
    }

    /**
     * Same result as divideDecimals.
     */
    public Float divideDecimalsRounded() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    public void spinFive() {
        for (int i = 10; i > 0; i--) {
        }
    }

    /**
     * Same wrapped product as rangeProductSecond.
     */
    public int rangeProductNinth() {
         int value = 1;
         for (int index = 10; index < 30; index++) {
             value *= index;
         }
         return value;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // All return values are discarded, so the only visible effects are the printed clock
        // messages and any parse stack traces.
        checkClockSteady();
        checkClockDirection();
        randomIndex();
        parseFixedInstant();
        subtractDecimals();
        currentTimestamp();
        currentDate();
        spinNine();
        checkClockFlow();
        rangeProductSecond();
        subtractDecimalsScaled();
        parseFixedStamp();
        spinEight();
        parseFixedEpoch();
        rangeProductThird();
        spinThrice();
        subtractDecimalsRounded();
        parseFixedDate();
        spinTwice();
        divideDecimals();
        spinSix();
        checkClockTick();
        randomInt();
        rangeProductSeventh();
        divideDecimalsScaled();
        rangeProductSixth();
        spinSeven();
        checkClockOrder();
        checkClockDrift();
        parseFixedTime();
        rangeProductEighth();
        rangeProductFirst();
        randomCode();
        spinFour();
        rangeProductFourth();
        rangeProductFifth();
        checkClockState();
        spinNine4();
        randomValue();
        parseFixedMoment();
        divideDecimalsRounded();
        spinFive();
        rangeProductNinth();
    }
}

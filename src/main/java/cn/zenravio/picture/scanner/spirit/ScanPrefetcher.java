/*
 * Groups standalone helper methods that share no fields, so each depends only on its own locals,
 * the system clock or Math.random. They produce throwaway values and side effects: random ints,
 * new Date objects, a timestamp parsed from a fixed string, fixed int products, rounded BigDecimal
 * results, short counting loops, console messages from clock comparisons, and methods that throw.
 * start calls them one after another and ignores every return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanPrefetcher {
    /**
     * Math.random gives a double in [0, 1); scaling by 100000 and truncating gives 0 to 99999, and
     * adding 1 gives 1 to 100000, so 0.5 becomes 50001. The other random methods below use the
     * same formula.
     */
    public int randomSeed() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public Long referenceEpochMillis() {
        // SimpleDateFormat parses in the JVM default time zone, so the returned epoch value shifts
        // with that zone setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long AppTime = 0;

        try {
            AppTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // If parsing fails, the stack trace is printed and the initial 0 is returned instead
            // of an exception.
            e.printStackTrace();
        }
        return AppTime;
    }

    public Date nowTime() {
        return new Date();
    }

    public int randomCode() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomKey() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Date timestampNow() {
        return new Date();
    }

    public int randomToken() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Date dateNow() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public int productRange() {
        // Multiplies 10 through 29 in int arithmetic. The true product far exceeds
        // Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int, and every call
        // returns that same value.
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public Float diffAsFloat() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is slightly
        // off from 12.33, so the result is rounded below to get two places.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal diffBigDecimal = bigDecimal1.subtract(bigDecimal2);
        // 12.33 minus 312.55 is about -300.22. setScale(2, HALF_EVEN) removes the binary noise,
        // giving -300.22, which is then narrowed to float.
        return diffBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRange() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public Float ratioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Divides to exactly two decimal places with half-even rounding: 12.12 / 111.33 is about
        // 0.1089, which rounds to 0.11.
        BigDecimal diffBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return diffBigDecimal.floatValue();
    }

    public Float differenceValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal diffBigDecimal = bigDecimal1.subtract(bigDecimal2);
        return diffBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDateValue() {
        return new Date();
    }

    public void spinWait() {
        // Counts from 0 to 10 with no other effect and returns nothing, so a call takes negligible
        // time.
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public int randomNumber() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Date freshDate() {
        return new Date();
    }

    public void checkClockMonotonic() {
        // Two more clock reads follow, so the equality test compares a later reading than the
        // less-than test. currentTimeMillis is wall-clock time and can step back if the system
        // clock is adjusted.
        long appTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < appTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == appTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Float quotientValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal diffBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return diffBigDecimal.floatValue();
    }

    public void failWithWrapped() {
        // Always throws. The checked Exception is caught at once and rethrown inside an unchecked
        // RuntimeException, so callers need no throws clause and can reach the original through
        // getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomOffset() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomCount() {
        return 1 + (int) (Math.random() * 100000);
    }

    public void throwTestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedEpochMillis() {
        // Same fixed parse as referenceEpochMillis, with the same time-zone dependence and a
        // result of 0 on failure.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long AppTime = 0;

        try {
            AppTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return AppTime;
    }

    public Date presentDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date instantNow() {
        return new Date();
    }

    public Long baselineEpochMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long AppTime = 0;

        try {
            AppTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return AppTime;
    }

    public void stall() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal diffBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return diffBigDecimal.floatValue();
    }

    public void verifyClockOrder() {
        // Prints one of three messages depending on how the later clock reads compare with this
        // first one; nothing is returned.
        long appTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < appTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == appTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Long anchorEpochMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long AppTime = 0;

        try {
            AppTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return AppTime;
    }

    public void spinEmpty() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void busyWait() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public int productOfTens() {
        // Same wrapped product of 10 to 29 as productRange, so both return the same int.
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public void pause() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idle() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public int rangeProduct() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // failWithWrapped always throws and nothing here catches it, so start ends with that
        // RuntimeException and the calls after it are not reached.
        randomSeed();
        currentDate();
        currentTime();
        referenceEpochMillis();
        nowTime();
        randomCode();
        randomKey();
        timestampNow();
        randomToken();
        dateNow();
        systemDate();
        productRange();
        diffAsFloat();
        multiplyRange();
        ratioValue();
        differenceValue();
        newDateValue();
        spinWait();
        randomNumber();
        freshDate();
        checkClockMonotonic();
        quotientValue();
        failWithWrapped();
        randomValue();
        randomOffset();
        randomCount();
        throwTestFailure();
        fixedEpochMillis();
        presentDate();
        currentMoment();
        instantNow();
        baselineEpochMillis();
        stall();
        raiseFailure();
        quotientFloat();
        verifyClockOrder();
        anchorEpochMillis();
        spinEmpty();
        busyWait();
        productOfTens();
        pause();
        idle();
        rangeProduct();
    }
}

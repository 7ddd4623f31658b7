/*
 * Provides field-free routines: BigDecimal ratios and differences from fixed literals, parsing of
 * one fixed timestamp, current dates, clock comparisons printed to standard output, a random int,
 * products of 10 through 29 in int, empty pause loops and methods that always throw a wrapped
 * exception. Nothing is stored between calls, and methods sharing a name stem have identical
 * bodies. runAllChecks calls each method once and wraps each of the nine throwFailure calls in its
 * own try so the run reaches computeProductSeven.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleMathDateUtils {
    public Float getRatioOne() {
        // 12.12 divided by 111.33 is about 0.10887; at scale 2 the digit after the cut is 8, past
        // the half-way point, so HALF_EVEN rounds up to 0.11 and the float is about 0.11.
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Float getDifferenceOne() {
        // Subtracting the larger value gives a negative result; setScale(2, HALF_EVEN) drops the
        // binary error digits from the double constructors, leaving -300.22.
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRatioTwo() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Long getParsedTimeOne() {
        // The parse result depends on the default time zone, so the same call returns different
        // millisecond values on devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This 0 is returned when parse throws, since the catch block leaves it unchanged.
        long timeParsed = 0l;

        try {
            // On success, getTime gives milliseconds since the epoch for the instant the local
            // date and time denote.
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public Long getParsedTimeTwo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public void throwFailureOne() {
        // Throwing and immediately catching here means the outer RuntimeException is the one the
        // caller sees; its getCause returns this Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRatioThree() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Float getRatioFour() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Date getCurrentDateOne() {
        // The returned Date is a new mutable object holding the current time in milliseconds.
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOne() {
        // Three separate clock reads are involved: current, the read in the less-than test and the
        // read in the equality test.
        long current = System.currentTimeMillis();
        // The wall clock can be set back, which is the case this branch reports.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getParsedTimeThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            // parse declares the checked ParseException, so the call must sit in a try even though
            // the input is fixed.
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceTwo() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceThree() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public int getRandomValue() {
        // Returns an int from 1 to 100000: Math.random() below 1 keeps the scaled sum below
        // 100001, and the cast truncates it.
        return (int) (Math.random() * 100000.0d + 1.0d);
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A catch of RuntimeException, as in runAllChecks, is enough to stop this exception,
            // since no checked type escapes.
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceFour() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceFive() {
        // Same result as getDifferenceOne: -300.22 narrowed to float, which stores the nearest
        // binary value.
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkTimeThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFour() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkTimeFive() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void pauseOne() {
        // The loop index never leaves the loop and the body is empty, so the only cost is the
        // iterations, if the runtime keeps them.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProductOne() {
        int result = 1;
        // The product reaches 980179200 after factor 17 and exceeds Integer.MAX_VALUE at 18, so
        // later steps wrap around modulo 2^32.
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        // The returned int is the true product modulo 2^32 read as signed; with eighteen factors
        // of two in 10 through 29, it is a multiple of 2^18.
        return result;
    }

    public void pauseFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProductTwo() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductThree() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public void pauseFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProductFour() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public void pauseSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProductFive() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public Float getRatioFive() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public int computeProductSix() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductSeven() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // runAllChecks returns nothing and discards every result, so printed lines and stack
        // traces are its only output.
        getRatioOne();
        getDifferenceOne();
        getRatioTwo();
        getParsedTimeOne();
        getParsedTimeTwo();
        // Each throwFailure call gets its own try; without it the first throw would end
        // runAllChecks and skip every later call.
        try {
            throwFailureOne();
        } catch (RuntimeException e) {
            // printStackTrace writes to standard error, including the cause chain with the
            // original Failed exception.
            e.printStackTrace();
        }
        getRatioThree();
        getRatioFour();
        getCurrentDateOne();
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeOne();
        try {
            throwFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getParsedTimeThree();
        try {
            throwFailureFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceTwo();
        try {
            throwFailureFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceThree();
        try {
            throwFailureSix();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeTwo();
        // getRandomValue's draw advances the shared Math.random generator; its result is not kept.
        getRandomValue();
        try {
            throwFailureSeven();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceFour();
        getCurrentDateTwo();
        try {
            throwFailureEight();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceFive();
        checkTimeThree();
        try {
            throwFailureNine();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeFour();
        checkTimeFive();
        // The pause and product calls at the end do pure computation; none prints or throws.
        pauseOne();
        pauseTwo();
        pauseThree();
        computeProductOne();
        pauseFour();
        computeProductTwo();
        computeProductThree();
        pauseFive();
        computeProductFour();
        pauseSix();
        computeProductFive();
        getRatioFive();
        computeProductSix();
        computeProductSeven();
    }
}

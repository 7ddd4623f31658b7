/*
 * Defines a package-private Activity that, in onCreate, sets its layout, runs an external helper's
 * checks and then runs runAllChecks, a fixed list of calls to this class's own no-argument
 * helpers. Nothing is stored between calls. The helpers compute constant BigDecimal differences,
 * parse a constant timestamp, sample the clock or Math.random, multiply the integers 10 to 29,
 * loop without a body or throw. Results are discarded, so only System.out messages and stack
 * traces leave the class. runAllChecks must guard each throwing helper with a catch, or the first
 * one would end the sequence.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockDecimalFactorialUtilsThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Without the public modifier the class is reachable only from its own package. It declares no
 * fields, so call order affects nothing but timing and the clock and random values read.
 */
class Q16Activity extends Activity {
    public Q16Activity() {
    }

    /**
     * The method reads before once, and each of the two conditions reads the clock anew, so they
     * compare against different later instants. A clock set backwards prints the first message,
     * two reads within one millisecond print the second, and otherwise the third is printed.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current instant, so callers get distinct objects even
     * for calls within the same millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockMonotonicTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The operands come from double literals, so BigDecimal holds their exact binary values,
     * slightly off the written decimals. Rounding to scale 2 with HALF_EVEN restores -300.22
     * before the float conversion.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The parse uses the device's default time zone, so the same literal yields different epoch
     * milliseconds in different zones. A ParseException is printed and leaves ts at 0, which is
     * then what the caller gets.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockMonotonicThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never completes normally. The checked Exception is wrapped at once in a RuntimeException
     * that keeps the original as getCause(), so callers need no throws clause but must catch it to
     * continue.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() in [0, 1) times 100000 lies in [0, 100000). Adding 1 and truncating gives an
     * int from 1 to 100000 inclusive; for example, 0.25 gives 25001.
     */
    public int randomNumber() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Each multiplication is int arithmetic and wraps on overflow. The running product passes
     * Integer.MAX_VALUE when multiplied by 18, so the returned value is the true product reduced
     * to its low 32 bits, identical on each call.
     */
    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Ten iterations with an empty body; no state is read or written.
     */
    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockMonotonicFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public int randomNumberTwo() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Calls every helper in order and discards results. Exceptions from the always-throwing
     * throwWrappedFailure helpers are caught and printed so the sequence continues.
     */
    public void runAllChecks() {
        computeDifferenceFour();
        productOfRangeFour();
        loopTenTimesFour();
        currentDateThree();
        loopTenTimesFive();
        productOfRangeFive();
        // The throwing helpers are guarded one by one, so each failure is printed and the next
        // call still runs; a single try around the whole list would stop at the first throw.
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateFive();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRangeSeven();
        computeDifferenceSix();
        currentDateSix();
        randomNumberThree();
        productOfRange();
        currentDate();
        productOfRangeTwo();
        computeDifference();
        loopTenTimesTwo();
        computeDifferenceTwo();
        parseFixedDate();
        checkClockMonotonicThree();
        currentDateTwo();
        productOfRangeSix();
        computeDifferenceThree();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        loopTenTimesThree();
        randomNumber();
        parseFixedDateTwo();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateFour();
        computeDifferenceFive();
        checkClockMonotonicFour();
        checkClockMonotonicFive();
        randomNumberTwo();
        parseFixedDateThree();
        checkClockMonotonicSix();
        parseFixedDateFour();
        parseFixedDateFive();
        checkClockMonotonic();
        loopTenTimes();
        checkClockMonotonicTwo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate. The layout is set before any check runs, and all
        // checks then execute on the main thread before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_q16);

        // Runs first, so its output comes before this class's output; any exception it lets escape
        // would skip runAllChecks.
        new ClockDecimalFactorialUtilsThree().runAllChecks();

        // 自动执行所有函数
        runAllChecks();
    }

    /**
     * Same wrapped int product as productOfRangeFour.
     */
    public int productOfRangeSeven() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same clock comparison as checkClockMonotonic, printing exactly one of three messages per
     * call.
     */
    public void checkClockMonotonicSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new formatter, since SimpleDateFormat keeps mutable parse state. The
     * result matches parseFixedDate on the same device and zone.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomNumberThree() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Loops ten times with an empty body and returns without effect.
     */
    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

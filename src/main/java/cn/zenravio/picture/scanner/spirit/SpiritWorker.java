/*
 * Collects field-free methods: fixed-timestamp parsing, clock comparisons that print one line,
 * current Date and random int helpers, BigDecimal ratio and difference values, methods that always
 * throw RuntimeException, empty loops and a wrapping int product. runAllSteps and runAllChecks
 * make the same thirteen calls in the same order and drop every returned value. So each run prints
 * six lines to standard output, one per clock check, and keeps no state between runs. Methods that
 * share a stem and differ only by a trailing number have identical bodies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritWorker {
    public Long parseFixedTime () {
        // SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned
        // vary with the device's zone setting.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A parse failure prints the trace and leaves date at 0, so 0 is returned instead of
            // an exception.
            e.printStackTrace();
        }
        return date;
    }
    public void checkClockDrift() {
        // now is read once and each test reads the clock again. The wall clock can be set back,
        // which reaches the first branch; a reading in the same millisecond reaches the second,
        // and any later reading the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate () {
        // Each call makes a new Date for the moment of the call.
        return new Date();
    }
    public int randomPositiveInt () {
        // Math.random lies in [0, 1), so the value before the cast lies in [1, 100001) and
        // truncation gives 1..100000; 0.25 yields 25001.
        return (int) (100000D * Math.random() + 1);
    }
    public void checkClockDrift2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime2 () {
        // Same as parseFixedTime, including the 0 result on a parse failure.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float ratioValue() {
        // divide rounds straight to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, giving
        // 0.11 before floatValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        // new BigDecimal(double) holds the literal's exact binary value, so setScale(2, HALF_EVEN)
        // is what brings 12.33 - 312.55 to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomPositiveInt2 () {
        // Same 1..100000 range as randomPositiveInt, drawn independently.
        return (int) (100000D * Math.random() + 1);
    }
    public void failWithRuntime () {
        // Every call throws: the checked Exception is wrapped, so callers need no throws clause
        // and get a RuntimeException whose cause carries "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime2 () {
        // Same wrap-and-throw as failWithRuntime.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime3 () {
        // Same wrap-and-throw as failWithRuntime.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime4 () {
        // Same wrap-and-throw as failWithRuntime.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime5 () {
        // Same wrap-and-throw as failWithRuntime.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float ratioValue2() {
        // Same 0.11 quotient as ratioValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate2 () {
        // A new Date at the moment of each call.
        return new Date();
    }
    public Date currentDate3 () {
        return new Date();
    }
    public Long parseFixedTime3 () {
        // Same fixed parse, zone-dependent, 0 on failure.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public void checkClockDrift3() {
        // Same clock comparison as checkClockDrift; one printed line per call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void emptyLoop5 () {
        // Ten empty iterations with no effect on state.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float ratioValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedTime4 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Float differenceValue2() {
        // Same -300.22 result as differenceValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedTime5 () {
        // Another copy of the fixed parse.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Long parseFixedTime6 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Long parseFixedTime7 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public void checkClockDrift4() {
        // Same three-way clock comparison, one printed line.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTime8 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public void checkClockDrift5() {
        // Same clock comparison; runAllSteps and runAllChecks call it fifth of their six clock
        // checks.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float ratioValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomPositiveInt3 () {
        // Another independent 1..100000 draw.
        return (int) (100000D * Math.random() + 1);
    }
    public void checkClockDrift6() {
        // Same clock comparison; it is the last call in runAllSteps and runAllChecks.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct3 () {
        // Multiplies 10 through 29 in int arithmetic. The exact product exceeds Integer.MAX_VALUE,
        // so it wraps modulo 2^32. Eighteen factors of 2 in those numbers keep the wrapped result
        // a multiple of 2^18 = 262144.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public int factorialProduct () {
        // Same loop and wrapped result as factorialProduct3.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public int factorialProduct2 () {
        // Same wrapped product of 10 through 29.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void emptyLoop () {
        // Ten iterations with no body and no effect on state.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop2 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop3 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop4 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop6 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop7 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop8 () {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Returned values are dropped; the six clock checks are the only calls here with a visible
        // effect.
        checkClockDrift();
        checkClockDrift2();
        ratioValue();
        differenceValue();
        ratioValue2();
        checkClockDrift3();
        ratioValue3();
        differenceValue2();
        differenceValue3();
        checkClockDrift4();
        checkClockDrift5();
        ratioValue4();
        checkClockDrift6();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Same call order as runAllSteps, so both produce six printed lines and no other visible
        // effect.
        checkClockDrift();
        checkClockDrift2();
        ratioValue();
        differenceValue();
        ratioValue2();
        checkClockDrift3();
        ratioValue3();
        differenceValue2();
        differenceValue3();
        checkClockDrift4();
        checkClockDrift5();
        ratioValue4();
        checkClockDrift6();
    }
}

/*
 * Groups field-free methods that return fixed BigDecimal ratio and difference values, parse one
 * fixed timestamp, compare clock readings and print the outcome, return the current Date or a
 * random int, always throw, loop without effect, or multiply into a wrapping int. startScan runs
 * the ratio, difference and clock-check methods in a set order and drops every result, so its only
 * visible effect is four lines on standard output. Methods that share a stem and differ only by a
 * trailing number have identical bodies. So copies give the same value, except where the body
 * reads the clock or Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanStarterBeta {
    public Float differenceValue1() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference carries many decimal places; setScale(2, HALF_EVEN) trims it to -300.22
        // before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockDrift() {
        // now is read once and each condition reads the clock again. currentTimeMillis follows the
        // wall clock, which can be set back, so the first branch can run. Within the same
        // millisecond the middle branch runs, otherwise the last.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime () {
        // SimpleDateFormat parses in the default time zone, so the returned epoch milliseconds
        // depend on the device's zone setting.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and date stays 0, so the caller gets 0
            // instead of an exception.
            e.printStackTrace();
        }
        return date;
    }

    public void failWithRuntime () {
        // Every call ends here: the checked Exception is wrapped, so callers see an unchecked
        // RuntimeException whose getCause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime2 () {
        // Same behavior as failWithRuntime: a RuntimeException wrapping a checked Exception on
        // every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValue() {
        // divide takes scale 2 and HALF_EVEN directly: 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11, and floatValue returns the nearest float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate () {
        // Each call makes a new Date set to the moment of the call.
        return new Date();
    }

    public int randomPositiveInt () {
        // Math.random returns a value in [0, 1), so the sum lies in [1, 100001) and the cast
        // truncates it to 1..100000; for example 0.5 gives 50001.
        return (int) (100000D * Math.random() + 1);
    }
    public Long parseFixedTime2 () {
        // Same as parseFixedTime, including the time-zone dependence and the 0 returned on
        // failure.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public Float ratioValue2() {
        // Same quotient as ratioValue, 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedTime3 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public void checkClockDrift2() {
        long now = System.currentTimeMillis();
        // Same three-way clock comparison as checkClockDrift, printing exactly one line.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float differenceValue2() {
        // Same rounded difference as differenceValue1, -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public int randomPositiveInt2 () {
        // Same 1..100000 range as randomPositiveInt; successive calls are independent.
        return (int) (100000D * Math.random() + 1);
    }
    public Date currentDate2 () {
        return new Date();
    }
    public Float ratioValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedTime5 () {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public int randomPositiveInt3 () {
        // Another copy of the 1..100000 random draw.
        return (int) (100000D * Math.random() + 1);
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
    public void checkClockDrift3() {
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
        // Same 0.11 quotient as ratioValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float ratioValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockDrift4() {
        long now = System.currentTimeMillis();
        // Same clock comparison again; startScan calls it last.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3 () {
        return new Date();
    }
    public Date currentDate4 () {
        return new Date();
    }
    public void emptyLoop () {
        // Ten iterations with no body; the method changes no state and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProduct () {
        // Multiplies 10 through 29 into an int. The exact product exceeds Integer.MAX_VALUE, so
        // Java arithmetic wraps it modulo 2^32. The factors hold eighteen 2s, so the wrapped
        // result is still a multiple of 2^18 = 262144.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public int factorialProduct2 () {
        // Same loop and wrapped result as factorialProduct.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public int factorialProduct3 () {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void emptyLoop2 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop3 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProduct4 () {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void emptyLoop4 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop5 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProduct5 () {
        // Same wrapped product of 10 through 29.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public int factorialProduct6 () {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void emptyLoop6 () {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyLoop7 () {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void startScan() {
        // Every value returned here is dropped, so the four clock checks, each printing one line,
        // are the only visible effect.
        differenceValue1();
        checkClockDrift();
        ratioValue();
        ratioValue2();
        checkClockDrift2();
        differenceValue2();
        ratioValue3();
        checkClockDrift3();
        ratioValue4();
        differenceValue3();
        ratioValue5();
        differenceValue4();
        checkClockDrift4();
    }
}

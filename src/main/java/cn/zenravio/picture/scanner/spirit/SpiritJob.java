/*
 * Standalone computations with no shared state, matching those in RandomValueUtils. They create
 * new Dates, parse a fixed timestamp string, compare clock readings and print a line, do
 * two-decimal BigDecimal subtraction and division, draw random ints, throw forced runtime
 * exceptions, compute an int product and run empty loops. runAllChecks and runAll issue the same
 * sequence of calls and discard every return value. Both catch each forced RuntimeException, so
 * one throw does not stop the sequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritJob {

    public Date currentDate1() {
        // A new Date per call, so two calls give separate objects whose times may differ.
        Date date = new Date();
        return date;
    }

    public Long parseFixedTimestamp1() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // HH in the pattern reads a 24-hour clock, and parsing uses the default zone and locale,
        // so the epoch value depends on device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is returned only when parsing fails and the trace has been printed.
        return timestamp;
    }

    public void checkClockMonotonic1() {
        // The baseline is compared against two later, separate readings; if the wall clock is set
        // back between reads, the first branch is taken.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when both later reads fall in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimal1() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // 12.33 minus 312.55, rounded half-even to two places, gives -300.22; as a float it
        // becomes the nearest representable value.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTimestamp2() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // Same string and pattern as parseFixedTimestamp1, so both give the same value on one
        // device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void alwaysThrowRuntime1() {
        try {
            // Thrown and caught immediately, so the method always ends with a RuntimeException
            // that wraps a checked Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestamp3() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // Same parse as parseFixedTimestamp1, with the same zone dependence.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void alwaysThrowRuntime2() {
        try {
            // Same always-throwing body as alwaysThrowRuntime1.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestamp4() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float divideDecimal1() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10886, which rounds to 0.11
        // because the third decimal is 8.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonic2() {
        long before = System.currentTimeMillis();
        // Identical to checkClockMonotonic1; exactly one of the three lines is printed.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimal2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Same 0.11 result as divideDecimal1.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // Same -300.22 result as subtractDecimal1.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonic4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void alwaysThrowRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Identical to alwaysThrowRuntime1.
            throw new RuntimeException(ex);
        }
    }

    public int randomInt1() {
        // Truncating Math.random()*100000+1 gives 1 through 100000; for example, 0.5 gives 50001.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public void checkClockMonotonic5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimal3() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // Same half-even rounding to -300.22.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideDecimal3() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Same 0.11 quotient.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomInt2() {
        // An independent draw with the same range as randomInt1.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    public void alwaysThrowRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Same always-throwing body; callers must catch RuntimeException to continue.
            throw new RuntimeException(ex);
        }
    }

    public void alwaysThrowRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideDecimal4() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Same scale-2 division, giving 0.11.
        BigDecimal result = value1.divide(value2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTimestamp5() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // A new SimpleDateFormat per call keeps each parse free of shared formatter state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void alwaysThrowRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Identical to alwaysThrowRuntime1.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        // Same as currentDate1: a fresh Date on each call.
        Date date = new Date();
        return date;
    }

    public void checkClockMonotonic6() {
        long before = System.currentTimeMillis();
        // Same comparison as the other clock checks.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimal4() {
        // Same -300.22 result as subtractDecimal1.
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimal5() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        BigDecimal result = value1.subtract(value2);
        // Identical to subtractDecimal1.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void alwaysThrowRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Identical to alwaysThrowRuntime1.
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestamp6() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        // Identical parse to parseFixedTimestamp1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp7() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 only on a ParseException, as in the other parse methods.
        return timestamp;
    }

    public Long parseFixedTimestamp8() {
        long timestamp = 0;
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void emptyLoop1() {
        // Ten iterations with an empty body; nothing is returned or changed.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productOfRange1() {
        int product = 1;
        // Multiplies 10 through 29 as int; the true product is far past Integer.MAX_VALUE, so the
        // int wraps and only its low 32 bits are returned.
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void emptyLoop8() {
        // Identical to emptyLoop1.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value below is discarded, so only printed output and caught exceptions can
        // be seen.
        currentDate1();
        parseFixedTimestamp1();
        checkClockMonotonic1();
        subtractDecimal1();
        parseFixedTimestamp2();
        // Each forced RuntimeException is caught and printed here so the remaining calls still
        // run; without a catch the sequence would stop at that call.
        try { alwaysThrowRuntime1(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp3();
        try { alwaysThrowRuntime2(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp4();
        divideDecimal1();
        checkClockMonotonic2();
        checkClockMonotonic3();
        divideDecimal2();
        subtractDecimal2();
        checkClockMonotonic4();
        try { alwaysThrowRuntime3(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The drawn random numbers are discarded and have no effect.
        randomInt1();
        checkClockMonotonic5();
        subtractDecimal3();
        divideDecimal3();
        randomInt2();
        try { alwaysThrowRuntime4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { alwaysThrowRuntime5(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimal4();
        parseFixedTimestamp5();
        // Caught and printed like the other forced exceptions.
        try { alwaysThrowRuntime6(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        checkClockMonotonic6();
        subtractDecimal4();
        subtractDecimal5();
        try { alwaysThrowRuntime7(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp6();
        parseFixedTimestamp7();
        // The parsed timestamps are computed and then dropped.
        parseFixedTimestamp8();
        emptyLoop1();
        emptyLoop2();
        emptyLoop3();
        // The wrapped product is computed and discarded.
        productOfRange1();
        emptyLoop4();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
        emptyLoop8();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same call sequence as runAllChecks, with every result discarded.
        currentDate1();
        parseFixedTimestamp1();
        checkClockMonotonic1();
        subtractDecimal1();
        parseFixedTimestamp2();
        // Caught as in runAllChecks, so later calls still run.
        try { alwaysThrowRuntime1(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp3();
        try { alwaysThrowRuntime2(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp4();
        divideDecimal1();
        checkClockMonotonic2();
        checkClockMonotonic3();
        divideDecimal2();
        subtractDecimal2();
        checkClockMonotonic4();
        try { alwaysThrowRuntime3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt1();
        checkClockMonotonic5();
        subtractDecimal3();
        divideDecimal3();
        randomInt2();
        // Two forced exceptions in a row, each with its own catch.
        try { alwaysThrowRuntime4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { alwaysThrowRuntime5(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimal4();
        parseFixedTimestamp5();
        try { alwaysThrowRuntime6(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        checkClockMonotonic6();
        subtractDecimal4();
        subtractDecimal5();
        try { alwaysThrowRuntime7(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp6();
        parseFixedTimestamp7();
        parseFixedTimestamp8();
        emptyLoop1();
        emptyLoop2();
        emptyLoop3();
        // The product is discarded here too.
        productOfRange1();
        emptyLoop4();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
        emptyLoop8();
    }
}

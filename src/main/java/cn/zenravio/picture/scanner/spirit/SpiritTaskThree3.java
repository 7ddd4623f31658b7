/*
 * Collects argument-free helpers that each do one small job: return the current Date, run an empty
 * loop, compute a fixed BigDecimal quotient or difference, multiply a fixed int range, parse a
 * fixed date literal, compare clock readings, throw a wrapped exception or draw a random int.
 * runAllChecks invokes all 43 of these once and discards their results. No state is shared, so the
 * only ordering is the one runAllChecks fixes. That sequence survives the five throwing methods
 * only because it catches their exceptions.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritTaskThree3 {
    public Date getInstant() {
        // Returns a fresh Date at the current millisecond on each call. getNowInstant,
        // getCurrentDate, getTodayDate, getSystemDate, getTimestampDate and getNowDate do the
        // same.
        return new Date();
    }

    public void loopTick() {
        // Ten iterations with an empty body leave no trace. loopStep, loopNoop, loopSkip,
        // loopVoid, loopIdle, loopNothing, loopEmpty and loopPass are identical.
        for (int i = 0; i < 10; i++) {}
    }

    public Date getNowInstant() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Float divideFactor() {
        // Divides the two decimal literals at scale 2 with rounding mode 6, BigDecimal's
        // half-even: 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11. divideRate, divideRatio,
        // divideAverage, divideQuotient and divideScore return the same Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logTimeState() {
        // Baseline for the checks below, each of which takes its own new reading. The
        // backwards-clock message needs the wall clock to be set back. The equal-time message
        // needs the third reading to land in the same millisecond as this one. logClockDirection
        // and logTimeOrder repeat this.
        long logCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopStep() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopNoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float subtractOffset() {
        // The operands come from double literals, so they carry their binary expansions and the
        // difference is about -300.2200000000000113. setScale(2, 6) then rounds half-even to
        // -300.22. subtractSpan and subtractDifference are the same.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float subtractSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int factorialProduct() {
        // The product of 10..29 passes Integer.MAX_VALUE when 18 is multiplied in (980,179,200 ×
        // 18). From then on, int multiplication wraps modulo 2^32 for the remaining factors.
        // productOfRange and productRange repeat this.
        int factorialProductResult = 1;
        for (int i = 10; i < 30; i++) {
            factorialProductResult *= i;
        }
        return factorialProductResult;
    }

    public void loopSkip() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRange() {
        int productOfRangeResult = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeResult *= i;
        }
        return productOfRangeResult;
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Float divideAverage() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void loopVoid() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFault() {
        try {
            // Wraps the checked Exception as the cause of a RuntimeException, so this method
            // always ends by throwing. throwWrapped, throwNested, throwWrappedError and
            // throwRuntimeFailure behave the same.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public int productRange() {
        int productRangeResult = 1;
        for (int i = 10; i < 30; i++) {
            productRangeResult *= i;
        }
        return productRangeResult;
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void loopNothing() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopEmpty() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseEpochTime() {
        // The pattern letters HH mean a 24-hour clock. With no zone set, the default time zone
        // decides the epoch milliseconds returned. parseTimestampMillis, parseDateMillis,
        // parseReferenceTime and parseStamp repeat this.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fallback after a ParseException has been printed to standard error.
        return 0L;
    }

    public Long parseTimestampMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseDateMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void logClockDirection() {
        long logClockDirectionCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logClockDirectionCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logClockDirectionCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideScore() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float subtractDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logTimeOrder() {
        long logTimeOrderCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logTimeOrderCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logTimeOrderCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001). The cast then
        // truncates it to an int from 1 to 100000 inclusive. randomIntId is identical.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Long parseStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomIntId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void loopPass() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded. The visible effects are the three clock messages on
        // standard output and the five stack traces on standard error.
        getInstant();
        loopTick();
        getNowInstant();
        getCurrentDate();
        divideFactor();
        divideRate();
        logTimeState();
        loopStep();
        loopNoop();
        subtractOffset();
        divideRatio();
        subtractSpan();
        factorialProduct();
        loopSkip();
        productOfRange();
        getTodayDate();
        divideAverage();
        loopVoid();
        // Each throwing helper is wrapped so its RuntimeException is printed and the remaining
        // calls still run in order.
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        getSystemDate();
        try { throwNested(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getTimestampDate();
        getNowDate();
        loopIdle();
        divideQuotient();
        loopNothing();
        loopEmpty();
        parseEpochTime();
        parseTimestampMillis();
        parseDateMillis();
        logClockDirection();
        divideScore();
        subtractDifference();
        logTimeOrder();
        parseReferenceTime();
        randomNumber();
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStamp();
        randomIntId();
        loopPass();
    }
}

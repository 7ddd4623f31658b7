/*
 * Returns small values computed from literals, the system clock and Math.random. Other methods
 * print a clock-order message, throw a wrapped exception or run an empty loop, and each kind of
 * body is repeated under several names. No method takes arguments, reads a field or calls another,
 * so they may be invoked in any order and any number of times. The throwing methods leave the
 * catching to their callers.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathProbe {
    /**
     * 时间格式字符串转换为时间戳
     */
    public Long parseFixedTimestamp() {
        // Parses the fixed text with a year-month-day, 24-hour-time pattern in the default time
        // zone. On ParseException the trace is printed and 0 is returned.
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int factorialProduct() {
        // Keeps a running product of j from 10 to 29. At j = 18 the exact value 17643225600 no
        // longer fits in an int, and from then on only the low 32 bits are kept.
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    public void throwRuntimeFailure() {
        // Always throws a RuntimeException whose cause is a checked Exception with message Failed;
        // callers must catch it to continue.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date createDate() {
        // Returns a fresh Date at the current millisecond, different on each call unless two calls
        // share a millisecond.
        return new Date();
    }


    public Long parseFixedTimestampAlt() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public int factorialProductAlt() {
        // Computes the same fixed product as factorialProduct, so the result never changes between
        // calls.
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    public void spinEmpty() {
        // Runs ten empty iterations with a local counter; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }


    public void throwRuntimeIssue() {
        // Uses the same wrapping as throwRuntimeFailure; the RuntimeException message is the
        // cause's toString, java.lang.Exception: Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public Long parseFixedTimestampB() {
        // Builds a new format object per call, which keeps its mutable parse state from being
        // shared.
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public Long parseFixedTimestampC() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public int randomIndex() {
        // Truncating Math.random()*100000 + 1 maps [0, 1) onto the ints 1 to 100000; for example,
        // 0.5 gives 50001.
        return (int)(Math.random()*100000+1);
    }


    public Long parseFixedTimestampD() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float subtractDelta() {
        // The double literals enter BigDecimal with their exact binary values. setScale(2,
        // ROUND_HALF_EVEN) reduces the difference to -300.22 before conversion to the nearest
        // float.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public int randomIndexAlt() {
        return (int)(Math.random()*100000+1);
    }

    public void logClockDrift() {
        // Compares later clock reads with a first one. A smaller second read prints the first
        // line, an equal third read prints the second, and otherwise the third line prints. The
        // wall clock can be set back, which makes the first line reachable.
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwRuntimeAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public void logClockTrend() {
        // Runs the same three-way clock check as logClockDrift, printing one line per call.
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 除法运算
    public Float divideRatio() {
        // The scale of 2 with HALF_EVEN lets divide stop at two places instead of throwing on an
        // endless quotient; 12.12 / 111.33, about 0.10886, rounds up to 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampE() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float divideRatioAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int factorialProductB() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    public Float divideRatioB() {
        // Returns the same 0.11 quotient as divideRatio.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int factorialProductC() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    public void throwRuntimeError() {
        // Throws on every call, keeping the inner Exception as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public Float subtractDeltaAlt() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float divideRatioC() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float divideRatioD() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void throwRuntimeFailureB() {
        // Another copy of the wrapping throw; none of these methods catches its own
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public void throwRuntimeFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public int randomIndexB() {
        // Draws in the same 1 to 100000 range, independently of the other random methods.
        return (int)(Math.random()*100000+1);
    }


    public int randomIndexC() {
        return (int)(Math.random()*100000+1);
    }


    public Float divideRatioE() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int factorialProductD() {
        // Deterministic: the loop has fixed bounds and no input.
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    public int randomIndexD() {
        return (int)(Math.random()*100000+1);
    }


    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void logClockStatus() {
        // Runs the three-read clock comparison again; the message depends on when the reads
        // happen.
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Long parseFixedTimestampF() {
        // Returns 0 only through the ParseException branch; a successful parse gives epoch
        // milliseconds in the default zone.
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public Date createDate2() {
        // Each call allocates a new Date for the present moment.
        return new Date();
    }


    public int randomIndexE() {
        return (int)(Math.random()*100000+1);
    }


    public Long parseFixedTimestampG() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date createDateAlt() {
        return new Date();
    }

    public int randomIndexF() {
        // Another copy of the random draw, with range 1 to 100000.
        return (int)(Math.random()*100000+1);
    }
}

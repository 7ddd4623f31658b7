/*
 * Computes fixed values from literals, the system clock and Math.random: two-place BigDecimal
 * quotients and differences as floats, parsed epoch milliseconds, random ints, a wrapped int
 * product and current Dates. Other methods print one clock-order line, throw a RuntimeException
 * around a checked Exception, or run an empty loop. Every body repeats under several names. No
 * method takes arguments, touches a field or calls another, so the order of calls does not matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils7 {
    // 除法运算
    public Float divideRatio() {
        // Without a scale, divide throws ArithmeticException for any quotient with no finite
        // decimal form. The scale of 2 and HALF_EVEN turn about 0.10886 into 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * BigDecimal(double) carries the exact binary values of 12.33 and 312.55, so setScale(2, ...)
     * is what brings the difference back to -300.22.
     */
    public Float subtractDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares a first reading with up to two later ones. A smaller reading is possible when the
     * wall clock is set back, and equal readings occur when both fall in the same millisecond.
     */
    public void logClockDrift() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: the checked Exception is caught immediately and rethrown as the cause of
     * a RuntimeException, so the method needs no throws clause.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    public void logClockTrend() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns the same two-place quotient, 0.11, as divideRatio.
     */
    public Float divideRatioRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() in [0, 1) is scaled by 100000, shifted by 1 and truncated to give 1 to 100000;
     * for example, 0.123456 gives 12346.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Prints one line per call, picked by the same three clock reads as logClockDrift.
     */
    public void logClockOrder() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStatus() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Has the same body as divideRatio; floatValue turns 0.11 into the nearest float, which is not
     * exactly 0.11.
     */
    public Float divideRatioPrecise() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float divideRatioFixed() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioChecked() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * HALF_EVEN breaks exact ties toward an even last digit. The difference here is not a tie, so
     * it simply goes to the nearer value, -300.22.
     */
    public Float subtractDeltaRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the same clock check; output goes to standard output and nothing is returned.
     */
    public void logClockProgress() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float subtractDeltaFixed() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioSafe() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * The body is empty and the counter is local, so the call leaves no trace.
     */
    public void spinEmptyAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Throws the same way as failWrapped; getCause() on the RuntimeException returns the Exception
     * with message Failed.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Returns a new Date set to the current time on each call, so callers never share the object.
     */
    public Date currentDate() {
        return new Date();
    }


    public Float subtractDeltaSafe() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void logClockTrendAlt() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Multiplies 10 through 29 in int. At j = 18 the exact product 17643225600 no longer fits, and
     * each later step keeps only the low 32 bits, so every call returns the same wrapped value.
     */
    public int factorialProduct() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    /**
     * Always throws; the RuntimeException's message, java.lang.Exception: Failed, is taken from
     * the cause.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    /**
     * Creates a new Date per call, so two calls within one millisecond carry equal times.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAlt() {
        return new Date();
    }

    public void logClockStatusAlt() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 时间格式字符串转换为时间戳
     */
    public Long parseFixedTimestamp() {
        // Parsing uses the default time zone, so the epoch milliseconds vary with the machine's
        // zone setting. A ParseException prints its trace and leaves 0 as the result.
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

    public Float subtractDeltaAlt() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as createDate: a new Date for the present moment.
     */
    public Date createDateSnapshot() {
        return new Date();
    }


    /**
     * Returns the same fixed, wrapped product as factorialProduct.
     */
    public int factorialProductAlt() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }


    public void logClockState() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float subtractDeltaRatio() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int factorialProductB() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    /**
     * Returns the same -300.22 as subtractDelta, as a boxed Float.
     */
    public Float subtractDeltaFinal() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Throws on every call, wrapping a checked Exception.
     */
    public void throwRuntimeIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }


    /**
     * Each call builds its own SimpleDateFormat, so no parse state is shared between calls or
     * threads.
     */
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

    public void throwRuntimeAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Long parseFixedTimestampB() {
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


    /**
     * Makes the same 1 to 100000 draw as randomIndex.
     */
    public int randomIndexAlt() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Returns 0 only when parsing fails, after the trace goes to standard error.
     */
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


    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations with no effect beyond the loop itself.
     */
    public void spinEmptyAltUnused() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

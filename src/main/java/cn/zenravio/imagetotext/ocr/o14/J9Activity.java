/*
 * Runs a fixed batch of small self-contained computations when the screen is created: BigDecimal
 * arithmetic rounded to two places, parsing a constant timestamp, reading the wall clock, drawing
 * random integers, multiplying an int range and throwing then wrapping an exception. onCreate sets
 * the layout, calls WarmupRunner.dilate(), then runAllChecks(), which invokes each helper once in
 * a fixed order and discards every result. No fields exist, so the helpers share no state and do
 * not depend on call order. Only the throwing helpers need their callers to catch
 * RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Like nowDate, systemDate, todayDate, currentTimestamp and clockDate, this captures the
     * wall-clock instant at the moment of the call, so two calls generally return different
     * values.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. divide with scale 2 and rounding mode 6 (HALF_EVEN) turns 12.12 / 111.33 ≈ 0.1089 into
     * 0.11, and floatValue then narrows that to the nearest float.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Parses a constant timestamp using the device's default time zone and locale, so the returned
     * epoch milliseconds differ between zones. On ParseException the trace is printed and the
     * initial 0 is returned instead.
     */
    public Long parseFixedTime1() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Reads the clock up to three times: the first read is the baseline and each branch test takes
     * a fresh reading. For example, if the second read equals start but the third has already
     * advanced by a millisecond, neither of the first two tests matches and the forward message
     * prints. A result below start happens only if the wall clock is set back between reads.
     */
    public void compareClockTicks1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Long parseFixedTime2() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates it to 1..100000. For example, 0.5 gives 50001.
     */
    public int pickRandomValue1() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void compareClockTicks2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Subtracts the exact binary values of both literals, then setScale(2, HALF_EVEN) rounds the
     * difference to -300.22 before narrowing it to float.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Always exits by throwing. The checked Exception becomes the cause of a RuntimeException, so
     * callers need no throws clause but must catch RuntimeException to keep going.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void compareClockTicks3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseFixedTime3() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date systemDate() {
        return new Date();
    }

    public Long parseFixedTime4() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomValue2() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Long parseFixedTime5() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public int pickRandomValue3() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date todayDate() {
        return new Date();
    }

    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void compareClockTicks5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * super.onCreate must run before setContentView. The whole helper batch then runs
     * synchronously inside this lifecycle callback on the main thread, so its cost adds directly
     * to the time before the screen first draws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_j9);
        (new WarmupRunner()).dilate();
        this.runAllChecks();
    }

    public void compareClockTicks6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeQuotient5() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Calls every helper once and ignores all return values. The try/catch around each
     * throwWrapped call is required because those methods always throw; without it the
     * RuntimeException would escape onCreate and abort the activity's creation. Stack traces go to
     * standard error, and the clock comparisons print to standard output.
     */
    public void runAllChecks() {
        this.parseFixedTime3();
        this.parseFixedTime4();
        try { this.throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.parseFixedTime5();
        this.computeDifference2();
        try { this.throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.todayDate();
        this.compareClockTicks5();
        this.computeDifference5();
        this.pickRandomValue4();
        try { this.throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.productOfRange2();
        try { this.throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.computeQuotient1();
        this.parseFixedTime1();
        this.parseFixedTime2();
        this.pickRandomValue1();
        this.computeQuotient2();
        this.compareClockTicks2();
        this.computeDifference1();
        try { this.throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.computeQuotient3();
        this.compareClockTicks3();
        this.productOfRange1();
        this.computeQuotient4();
        this.idleLoop1();
        this.systemDate();
        this.idleLoop2();
        this.pickRandomValue2();
        this.pickRandomValue3();
        this.computeDifference3();
        this.compareClockTicks4();
        this.computeDifference4();
        this.compareClockTicks6();
        this.computeQuotient5();
        this.currentTimestamp();
        this.clockDate();
        this.computeQuotient6();
        this.currentDate();
        this.nowDate();
        this.compareClockTicks1();
    }

    /**
     * Uses the same 1..100000 range as pickRandomValue1, drawn independently on each call.
     */
    public int pickRandomValue4() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date clockDate() {
        return new Date();
    }

    /**
     * Gives the same 0.11 result as the other quotient helpers, recomputed on every call.
     */
    public Float computeQuotient6() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so Java's wrapping multiplication keeps only its low 32 bits. That result is a multiple of
     * 2^18, because those factors contain eighteen factors of 2 in total.
     */
    public int productOfRange1() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Counts i from 0 to 9 with an empty body and has no observable effect.
     */
    public void idleLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void idleLoop2() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Computes the same wrapped int product of 10..29 as productOfRange1.
     */
    public int productOfRange2() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }
}

/*
 * Holds small self-contained computations and runs them all from onCreate: BigDecimal arithmetic
 * on fixed operands, parsing a constant timestamp literal, new current-time Date objects, bounded
 * random integers, integer products, empty loops, clock comparisons and methods that always throw.
 * The class has no fields, so no call depends on another and the order in runAllChecks only
 * changes the order of printed messages and logged stack traces. onCreate sets the layout, runs
 * runAllChecks on a new DemoHelperOne, then runs its own runAllChecks, and every return value is
 * discarded.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoHelperOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * The double constructor keeps each literal's exact binary expansion, so the difference
     * carries a long tail that setScale(2, HALF_EVEN) trims. For example, 12.33 - 312.55 rounds to
     * -300.22, and floatValue then narrows that to the nearest float.
     */
    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date from the current wall-clock time. currentTimestamp,
     * currentInstant, currentMoment and currentDateTime have the same body.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Parses a constant literal and returns its epoch milliseconds. The pattern has no zone field,
     * so the result follows the device's default time zone. On ParseException the trace is printed
     * and the initial 0 is returned. The other parse* methods repeat this body.
     */
    public Long parseBaseTime() {
        long ts = 0;
        // A formatter local to each call means the non-thread-safe SimpleDateFormat is never
        // shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Takes one reading and then tests it against two later readings. A smaller value means the
     * wall clock was set back, and equality means the call landed in the same millisecond. Any
     * other result prints the forward message. The else-if reads the clock again, so the equality
     * test does not reuse the value from the first comparison.
     */
    public void checkClockDrift() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and the original exception survives
     * as the cause.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    public Long parseDeadline() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseStartTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float divideAmounts() {
        // Giving divide a scale of 2 is what stops a non-terminating quotient from raising
        // ArithmeticException. For example, 12.12 / 111.33 is about 0.1089, which HALF_EVEN rounds
        // to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceDate() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Math.random() lies in [0, 1), so scaling gives [0, 100000) and adding 1 gives [1, 100001).
     * The int cast truncates, which yields 1..100000. For example, 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideRatios() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseCutoffTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseExpiryTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Multiplies 10 through 29 in 32-bit int arithmetic. The running product 10*11*...*17 =
     * 980179200 still fits, but times 18 it would be 17643225600, which is past Integer.MAX_VALUE.
     * From there the result keeps only the low 32 bits of the true product. The product* methods
     * share this body.
     */
    public int productNinth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void compareClocks() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public Long parseCreatedTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and has no effect. Every idleLoop* method is identical.
     */
    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFirst() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productSecond() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productThird() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFourth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFifth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productSixth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productSeventh() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productEighth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Float divideQuotients() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    // Invokes every helper method in turn.
    public void runAllChecks() {
        parseReferenceDate();
        randomSeed();
        randomOffset();
        // Each always-throwing method is wrapped, so its RuntimeException is printed and the
        // sequence goes on to the next call.
        try {
            throwOnFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseCutoffTime();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockState();
        parseExpiryTime();
        productNinth();
        compareClocks();
        try {
            crashWithFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseCreatedTime();
        try {
            abortWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productFirst();
        subtractAmounts();
        currentDate();
        currentTimestamp();
        parseBaseTime();
        idleLoopFifth();
        checkClockDrift();
        try {
            failFast();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentInstant();
        productFourth();
        parseDeadline();
        parseStartTime();
        divideAmounts();
        randomIndex();
        divideRatios();
        idleLoopFirst();
        productFifth();
        productSixth();
        productSeventh();
        idleLoopSecond();
        productEighth();
        divideQuotients();
        currentMoment();
        currentDateTime();
        idleLoopFourth();
        idleLoopThird();
        productThird();
        productSecond();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android rejects an activity whose onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // The layout is set before any of the checks, and all of the work below runs synchronously
        // on the main thread during creation.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_h7);
        DemoHelperOne obj = new DemoHelperOne();
        obj.runAllChecks();
        // Runs only after the helper's sequence returns. A RuntimeException escaping the helper
        // would skip it.
        runAllChecks();
    }
}

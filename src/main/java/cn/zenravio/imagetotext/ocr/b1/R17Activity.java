/*
 * Defines an Activity whose onCreate sets its layout, runs ScratchMetrics' check sequence inside a
 * RuntimeException catch, and then runs its own runAllChecks with no surrounding catch. The class
 * has no fields, so runAllChecks just invokes helpers in a fixed order and discards each return
 * value. The helpers compute BigDecimal results from fixed operands, parse a fixed timestamp text
 * into epoch milliseconds, compare successive clock readings and print the result, draw bounded
 * random ints, multiply over a fixed int range, spin empty loops, create Dates, or throw a wrapped
 * exception. runAllChecks catches and prints those wrapped exceptions itself.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchMetrics;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    public R17Activity() {}

    public Date currentDate() {
        return new Date();
    }

    /**
     * The stored reading is compared against two further reads, one per condition, and one of
     * three messages is printed. The backward branch runs only if the clock stepped back between
     * reads.
     */
    public void verifyClockMonotonic() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides at scale 2 with HALF_EVEN, so 12.12 / 111.33, about 0.1089, becomes 0.11 before
     * conversion to float.
     */
    public Float roundedQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() in [0, 1) scaled by 100000 and offset by 1, then truncated, gives an int from
     * 1 to 100000. For example, a draw of 0.25 gives 25001.
     */
    public int randomValueA() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds depend on the
     * device zone. On a ParseException the trace is printed and 0 is returned.
     */
    public Long parseStartTimestamp() {
        long start_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // getTime converts the parsed Date to milliseconds since the epoch, and that value
            // replaces the 0 default.
            start_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return start_date;
    }

    public int randomValueB() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same comparison as verifyClockMonotonic. A fresh read in each condition means the two tests
     * may see different samples.
     */
    public void verifyClockOrdering() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so getCause().getMessage() returns Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float roundedQuotientAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseStartTimestamp, with the same fallback to 0.
     */
    public Long parseBaseTimestamp() {
        long remind_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            remind_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remind_date;
    }

    /**
     * BigDecimal(double) captures each literal's exact binary value. setScale(2, HALF_EVEN) then
     * rounds 12.33 - 312.55 to -300.22, and floatValue returns the nearest float.
     */
    public Float roundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedDifferenceAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse again. Under one default time zone it matches the other timestamp methods.
     */
    public Long parseEndTimestamp() {
        long end_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            end_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end_date;
    }

    public Long parseReferenceTimestamp() {
        long remind_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            remind_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remind_date;
    }

    /**
     * Prints one outcome of the three-way clock comparison.
     */
    public void verifyClockStability() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float roundedQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueC() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Behaves like throwWrappedFailure and never returns normally.
     */
    public void throwWrappedFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * setContentView runs first, then ScratchMetrics.runAllChecks, then the local checks. An
     * exception from ScratchMetrics is caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_r17);

        try {
            new ScratchMetrics().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Unlike the ScratchMetrics call, this call has no catch, because the two throwing helpers
        // are handled inside runAllChecks itself.
        runAllChecks();
    }

    public int randomValueD() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same clock comparison. Back-to-back reads usually fall in the same millisecond, which
     * selects the middle message.
     */
    public void verifyClockSequence() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float roundedQuotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwWrappedFailure and throwWrappedFailureAlt throw; their exceptions are caught here so
     * the calls placed after them in this list are still reached.
     */
    public void runAllChecks() {
        parseBaseTimestamp();
        roundedDifference();
        roundedDifferenceAlt();
        parseEndTimestamp();
        factorialProductD();
        roundedQuotientFourth();
        randomValueC();
        currentDateSix();
        verifyClockSequence();
        currentDateSeven();
        roundedDifferenceThird();
        roundedDifferenceFourth();
        factorialProductF();
        verifyClockMonotonic();
        factorialProductA();
        currentDateTwo();
        factorialProductB();
        currentDateThree();
        currentDateFour();
        currentDateFive();
        parseStartTimestamp();
        factorialProductC();
        randomValueB();
        verifyClockOrdering();
        // The try wraps only this call, so the printed trace shows the wrapped Exception as its
        // cause, and execution continues with roundedQuotientAlt.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        roundedQuotientAlt();
        idleLoopA();
        roundedQuotientSecond();
        roundedQuotientThird();
        parseReferenceTimestamp();
        verifyClockStability();
        idleLoopB();
        // Second guarded call. Because both throwing helpers are caught where they are called, the
        // list runs through to randomValueA.
        try {
            throwWrappedFailureAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomValueD();
        roundedQuotientFifth();
        idleLoopC();
        currentDateEight();
        factorialProductE();
        currentDate();
        roundedQuotient();
        randomValueA();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Float roundedDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Float roundedDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after the factor 17,
     * and multiplying by 18 passes Integer.MAX_VALUE, so f wraps and keeps only the low 32 bits.
     * Every call returns the same wrapped value.
     */
    public int factorialProductA() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public int factorialProductB() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public int factorialProductC() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    /**
     * Empty loop body with no side effects. It finishes after ten iterations.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public int factorialProductD() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProductA.
     */
    public int factorialProductE() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public int factorialProductF() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }
}

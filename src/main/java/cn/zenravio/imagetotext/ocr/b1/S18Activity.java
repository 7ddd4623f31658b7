/*
 * Defines an Activity whose onCreate sets its layout, runs SpiritJob's check sequence inside a
 * RuntimeException catch, and then runs its own runAllChecks. The class has no fields, so every
 * helper works alone and runAllChecks discards each result. The helpers compute BigDecimal results
 * from fixed operands, parse a fixed timestamp text to epoch milliseconds in the default time
 * zone, compare successive clock reads and print the outcome, draw ints from 1 to 100000, multiply
 * over a fixed int range, spin empty loops, create Dates, or throw a wrapped exception that
 * runAllChecks catches.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

    public S18Activity() {}

    public Date currentDate() {
        return new Date();
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds 12.12 / 111.33, about 0.1089, to 0.11, and needs no
     * exact decimal expansion.
     */
    public Float roundedQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedQuotientAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the cast of the value scaled by 100000 plus 1 gives an int
     * from 1 to 100000. A draw of 0.5 gives 50001.
     */
    public int randomValueA() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float roundedQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueB() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float roundedQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal(double) keeps the exact binary values, and setScale(2, HALF_EVEN) rounds 12.33 -
     * 312.55 to -300.22 before floatValue.
     */
    public Float roundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop has an empty body and does nothing beyond counting to 10.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public int randomValueC() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float roundedQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueE() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float roundedDifferenceAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses in the default time zone, so the epoch milliseconds returned vary with the device
     * zone. If parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseStartTimestamp() {
        long start_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            start_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return start_date;
    }

    public Float roundedDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed text and pattern as parseStartTimestamp, so both return the same value under one
     * default time zone.
     */
    public Long parseBaseTimestamp() {
        long audit_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            audit_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return audit_date;
    }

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

    public Float roundedQuotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueD() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float roundedDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After the factor 17 the product is 980179200,
     * and multiplying by 18 (17643225600) exceeds Integer.MAX_VALUE, so f wraps and keeps only the
     * low 32 bits.
     */
    public int factorialProductD() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with message
     * Failed, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProductE() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    /**
     * One reading is stored, and each condition takes a new one. The backward message needs the
     * clock to step back, and the middle one needs the third read to fall in the same millisecond.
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

    public Float roundedQuotientSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The layout is set before any checks. An exception from SpiritJob's runAllChecks is caught
     * and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_s18);

        try {
            new SpiritJob().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    public Float roundedQuotientSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwWrappedFailure throws; its exception is caught here so the entries after it still run.
     */
    public void runAllChecks() {
        roundedDifferenceAlt();
        parseStartTimestamp();
        parseBaseTimestamp();
        parseEndTimestamp();
        roundedQuotientFifth();
        roundedDifferenceThird();
        currentDateThree();
        randomValueE();
        verifyClockMonotonic();
        roundedQuotientSeventh();
        currentDateFive();
        factorialProductF();
        roundedQuotientNinth();
        currentDate();
        roundedQuotientAlt();
        roundedQuotientSecond();
        randomValueB();
        factorialProductA();
        currentDateTwo();
        roundedQuotientThird();
        roundedDifference();
        idleLoopB();
        randomValueC();
        roundedQuotientFourth();
        idleLoopC();
        factorialProductB();
        factorialProductC();
        roundedDifferenceSecond();
        idleLoopD();
        idleLoopE();
        randomValueD();
        factorialProductD();
        // The try covers only this call, so the printed trace carries the wrapped cause, and
        // factorialProductE and the rest still run.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProductE();
        roundedQuotientSixth();
        currentDateFour();
        roundedQuotientEighth();
        currentDateSix();
        idleLoopA();
        roundedQuotient();
        randomValueA();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float roundedQuotientEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProductD, so it returns an identical
     * value on every call.
     */
    public int factorialProductF() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Float roundedQuotientNinth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same overflowing product over 10 through 29, which gives one fixed int result.
     */
    public int factorialProductA() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++)
            ;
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
}

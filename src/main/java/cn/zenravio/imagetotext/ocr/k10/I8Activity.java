/*
 * Builds an Activity whose onCreate sets its layout, runs an I8Routine and then calls
 * runAllChecks, which invokes the helper methods below one after another in a fixed order and
 * ignores their results. The class has no fields, so the helpers share no state; each works only
 * on its own locals to produce a rounded BigDecimal ratio or difference, a wrapping int product, a
 * bounded random int, the current Date, a parsed constant timestamp or a clock message on standard
 * output. The throwFailure helpers always throw, and they come first in that order.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Math.random() returns a double in [0, 1), so times 100000 plus 1 lies in [1, 100001), and
     * the int cast truncates it to 1..100000; for example 0.5 gives 50001 and 0.999999999 gives
     * 100000.
     */
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Divides big2 by big1 to two decimal places with half-even rounding: 12.12 / 111.33 is about
     * 0.10887, which rounds to 0.11 before floatValue converts it. The literals enter through
     * BigDecimal(double), so each carries its exact binary expansion, which the scale-2 rounding
     * hides here.
     */
    public Float divideRatio1() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The operands are subtracted as big2 minus big1, so the result is negative: 12.33 - 312.55 =
     * -300.22, after setScale(2, HALF_EVEN) drops the tiny residue that the double-based
     * constructor brings in.
     */
    public Float subtractDelta1() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every condition calls currentTimeMillis again, so millis1 is compared with up to two
     * separate later readings. The first message prints only if the wall clock was set back
     * between reads, the second if the next reading falls in the same millisecond, and the else
     * branch otherwise.
     */
    public void compareClock1() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio2() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call creates a new Date holding the current wall-clock time in milliseconds.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float subtractDelta2() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The formatter is built on each call and parses in the default time zone, so the epoch
     * milliseconds returned for the same text differ from one zone to another. On ParseException
     * the stack trace is printed and 0L is returned in place of a time.
     */
    public Long parseTimestamp1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float divideRatio3() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same parse as parseTimestamp1, with its own formatter instance.
     */
    public Long parseTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void compareClock2() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught right away and rethrown inside an unchecked
     * RuntimeException, so the method needs no throws clause. The wrapper's message becomes the
     * cause's toString, java.lang.Exception: Failed, and getCause still returns the original.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same -300.22 as subtractDelta1, since its inputs are fixed.
     */
    public Float subtractDelta3() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta4() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta5() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate has to be called, as the framework requires. The layout is set first, and
     * then the routine's run call and the checks both happen before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_i8);
        I8Routine routine = new I8Routine();
        routine.run();
        // This runs on the main thread inside onCreate, so a runtime exception from a helper is
        // caught and printed here rather than escaping onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseTimestamp3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float divideRatio4() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Names each helper once and discards what they return. throwFailure1, the first call, always
     * throws, so control leaves runAllChecks at once. Moving calls ahead of it changes which
     * helpers execute.
     */
    public void runAllChecks() {
        throwFailure1();
        throwFailure2();
        throwFailure3();
        subtractDelta4();
        runEmptyLoop5();
        runEmptyLoop6();
        subtractDelta5();
        computeProduct3();
        divideRatio4();
        subtractDelta6();
        subtractDelta8();
        randomNumber3();
        runEmptyLoop9();
        runEmptyLoop1();
        subtractDelta1();
        divideRatio2();
        currentDate1();
        subtractDelta2();
        parseTimestamp1();
        runEmptyLoop2();
        computeProduct1();
        divideRatio3();
        currentDate2();
        parseTimestamp2();
        compareClock2();
        randomNumber2();
        currentDate3();
        runEmptyLoop3();
        subtractDelta3();
        runEmptyLoop4();
        computeProduct2();
        runEmptyLoop7();
        runEmptyLoop8();
        parseTimestamp3();
        throwFailure4();
        subtractDelta7();
        currentDate4();
        currentDate5();
        randomNumber1();
        divideRatio1();
        compareClock1();
    }

    public Float subtractDelta6() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta7() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta8() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same 1..100000 range as randomNumber1.
     */
    public int randomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; it computes nothing and changes no state.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error. The product is
     * 980179200 after i = 17, and multiplying by 18 passes Integer.MAX_VALUE, so the value
     * returned is the low 32 bits of the true product read as a signed int.
     */
    public int computeProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the same wrapped product as computeProduct1.
     */
    public int computeProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

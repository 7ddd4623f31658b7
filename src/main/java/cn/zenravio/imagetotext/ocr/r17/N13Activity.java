/*
 * Android activity whose creation sets a layout, runs a ReportTaskN13 instance and then calls
 * runAll, which invokes every other method of the class once in a fixed order. The helpers share
 * no fields and take no arguments. Each builds its own locals from literal constants or the clock
 * and returns a value that runAll discards. The only visible effects are lines that the clock
 * checks print on standard output and stack traces printed by the throw-and-catch helpers. Nothing
 * flows from one helper to another, so the order in runAll only decides the order of that printed
 * output.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ReportTaskN13;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    /**
     * Explicit public no-argument constructor. The Android framework creates activities through
     * such a constructor, so it must stay even if other constructors are added.
     */
    public N13Activity() {
    }

    /**
     * Reads the wall clock once, then reads it again in each branch condition, so the less-than
     * test and the equality test compare against separate, later readings. A backward clock
     * adjustment between reads picks the first message, a reading in the same millisecond picks
     * the second, and anything later picks the third.
     */
    public void checkClock1() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDiff1() {
        // new BigDecimal(double) keeps the exact binary value of the double literal, so both
        // operands carry long tails past two decimals; the setScale below rounds those away.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        // 12.33 minus 312.55 is about -300.22 before rounding. HALF_EVEN to two places gives
        // -300.22, and floatValue returns the nearest float to that.
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Long parseDate1() {
        long parsedTime = 0;
        // SimpleDateFormat uses the device's default locale and time zone, so the millisecond
        // value returned depends on the zone the device is set to.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            // getTime gives milliseconds since the Unix epoch. If parsing throws, parsedTime keeps
            // its initial 0, so a result of 0 means the parse failed.
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public void throwFailure1() {
        try {
            // The exception is thrown and caught in the same block, so it never reaches the
            // caller; the only effect is a stack trace on standard error.
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same parse as parseDate1, with the same zone-dependent result and 0 on failure.
     */
    public Long parseDate2() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Long parseDate3() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Float divideRatio1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, so dividing to scale 2 with HALF_EVEN gives 0.11 and the
        // returned float is about 0.11. Passing a scale also avoids the ArithmeticException that
        // divide without one throws for a quotient that does not terminate.
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same computation as divideRatio1, returning about 0.11.
     */
    public Float divideRatio2() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same computation as subtractDiff1, returning about -300.22.
     */
    public Float subtractDiff2() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Float divideRatio3() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float divideRatio4() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float subtractDiff3() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int randomNumber1() {
        // Math.random lies in [0, 1), so the product lies in [0, 100000). Adding 1 before the cast
        // truncates to an int from 1 to 100000; for example, 0.5 gives 50001.
        int randomVal = (int) (Math.random() * 100000 + 1);
        return randomVal;
    }

    public Float divideRatio5() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Date currentDate1() {
        // A new Date holds the current wall-clock time in milliseconds, and each call returns a
        // fresh object.
        Date systemNow = new Date();
        return systemNow;
    }

    public Float subtractDiff4() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Date currentDate2() {
        Date systemNow = new Date();
        return systemNow;
    }

    public Long parseDate4() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Date currentDate3() {
        Date systemNow = new Date();
        return systemNow;
    }

    public Long parseDate5() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Float divideRatio6() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float subtractDiff5() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public int randomNumber2() {
        int randomVal = (int) (Math.random() * 100000 + 1);
        return randomVal;
    }

    @Override
    public void onCreate(Bundle savedState) {
        // super.onCreate must run first, because Android throws if an activity's onCreate does not
        // call it.
        super.onCreate(savedState);
        int layoutId = R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_n13;
        // The layout is set before the report task and runAll, so the view hierarchy exists while
        // they run.
        setContentView(layoutId);
        ReportTaskN13 bootstrap = new ReportTaskN13();
        // run is called directly, so it executes on the thread running onCreate and returns before
        // runAll starts.
        bootstrap.run();
        // runAll also runs on that thread, so its loops and date parses add to the activity's
        // start-up time.
        runAll();
    }

    public void checkClock2() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls each helper exactly once and ignores every return value. A new helper has to be listed
     * here as well, or onCreate will not reach it.
     */
    public void runAll() {
        emptyLoop2();
        currentDate1();
        subtractDiff4();
        productLoop2();
        currentDate3();
        parseDate5();
        subtractDiff5();
        productLoop4();
        checkClock2();
        currentDate4();
        emptyLoop4();
        checkClock4();
        divideRatio7();
        subtractDiff1();
        throwFailure1();
        parseDate2();
        parseDate3();
        divideRatio1();
        divideRatio2();
        subtractDiff2();
        emptyLoop1();
        divideRatio3();
        divideRatio4();
        subtractDiff3();
        throwFailure2();
        randomNumber1();
        divideRatio5();
        emptyLoop3();
        currentDate2();
        parseDate4();
        productLoop3();
        divideRatio6();
        randomNumber2();
        productLoop5();
        checkClock3();
        currentDate5();
        emptyLoop5();
        emptyLoop6();
        checkClock1();
        parseDate1();
        productLoop1();
    }

    public Date currentDate4() {
        Date systemNow = new Date();
        return systemNow;
    }

    public Date currentDate5() {
        Date systemNow = new Date();
        return systemNow;
    }

    /**
     * Same three-way clock comparison as checkClock1.
     */
    public void checkClock4() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as divideRatio1, giving about 0.11.
     */
    public Float divideRatio7() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int. The running product is 980179200 after 17, and times
     * 18 it would be 17643225600. That is past the int range, so from that step on Java int
     * multiplication keeps only the low 32 bits, and the returned value is the wrapped result.
     */
    public int productLoop1() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    /**
     * Counts from 0 up to 10 with no other effect and returns nothing.
     */
    public void emptyLoop1() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void emptyLoop2() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void emptyLoop3() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same wrapping product as productLoop1. Every productLoop returns the same int.
     */
    public int productLoop2() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop3() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop4() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop5() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    /**
     * Same ten-step count as emptyLoop1.
     */
    public void emptyLoop4() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void emptyLoop5() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void emptyLoop6() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}

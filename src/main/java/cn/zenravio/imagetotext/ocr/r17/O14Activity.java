/*
 * Android activity that sets its layout on creation, runs a ReportTaskO14 instance and then calls
 * runAll to invoke each helper once. The helpers keep no fields and take no input. Each one
 * computes from literals, the clock or Math.random, and runAll throws the result away. Visible
 * output comes only from the clock checks on standard output and the caught exceptions' stack
 * traces. Since no helper feeds another, changing the call order in runAll only reorders that
 * output.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ReportTaskO14;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework needs in order to create the
     * activity.
     */
    public O14Activity() {
    }

    public Float divideRatio1() {
        BigDecimal c = new BigDecimal(12.12);
        BigDecimal d = new BigDecimal(111.33);
        // Both operands come from new BigDecimal(double), so they hold the exact binary values of
        // the literals. 12.12 / 111.33 is about 0.1089, and scale 2 with HALF_EVEN gives 0.11.
        // Passing a scale keeps divide from throwing on a quotient that does not terminate.
        BigDecimal e = c.divide(d, 2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public void checkClock1() {
        long startTime = System.currentTimeMillis();
        // Each condition takes a fresh clock reading. A backward wall-clock adjustment picks the
        // first branch, the same millisecond picks the second, and normal progress picks the
        // third.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate1() {
        // Returns a new Date for the current wall-clock time on every call.
        Date nowTime = new Date();
        return nowTime;
    }

    public Date currentDate2() {
        Date nowTime = new Date();
        return nowTime;
    }

    public Float subtractDiff1() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        // About -300.22 before rounding. HALF_EVEN to two decimals keeps -300.22, and floatValue
        // gives the nearest float.
        BigDecimal e = c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public void throwFailure1() {
        try {
            // Thrown and caught in place, so the caller never receives it; only the stack trace is
            // printed to standard error.
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int randomNumber1() {
        // Math.random is in [0, 1), so after scaling, adding 1 and truncating, the result is 1 to
        // 100000; for example, 0.99999 gives 100000.
        int getNum = (int) (Math.random() * 100000 + 1);
        return getNum;
    }

    public Long parseDate1() {
        long l = 0;
        // The pattern is applied with the default locale and time zone, so the resulting epoch
        // milliseconds vary with the device's zone setting.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dayFormat.parse("2010-12-11 12:12:21");
            // If parse throws, l stays 0, which is what the method then returns.
            l = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public Date currentDate3() {
        Date nowTime = new Date();
        return nowTime;
    }

    public Float subtractDiff2() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal e = c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public Float subtractDiff3() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal e = c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Long parseDate2() {
        long l = 0;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dayFormat.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDiff4() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal e = c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 17 the product is 980179200, and the step
     * by 18 would reach 17643225600, beyond the int range. From there on only the low 32 bits
     * survive, so the return value is the wrapped product, identical across all productLoop
     * methods.
     */
    public int productLoop4() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    public int productLoop5() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    /**
     * Increments idx from 0 to 10 and returns nothing.
     */
    public void emptyLoop4() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    public Long parseDate3() {
        long l = 0;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dayFormat.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public int randomNumber2() {
        int getNum = (int) (Math.random() * 100000 + 1);
        return getNum;
    }

    public int productLoop6() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    public Date currentDate4() {
        Date nowTime = new Date();
        return nowTime;
    }

    public Date currentDate5() {
        Date nowTime = new Date();
        return nowTime;
    }

    public void emptyLoop5() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    public void emptyLoop6() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    public Long parseDate4() {
        long l = 0;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dayFormat.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it must come before the layout is set.
        super.onCreate(savedInstanceState);
        int screenLayout = R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_o14;
        // Setting the content view before the report task and runAll means the views exist while
        // they run.
        setContentView(screenLayout);
        ReportTaskO14 bootstrapCode = new ReportTaskO14();
        // run is a direct call on the thread running onCreate, so it returns before runAll begins.
        bootstrapCode.run();
        runAll();
    }

    /**
     * Invokes every helper once on the thread running onCreate and discards all results. A helper
     * left off this list is not reached from onCreate.
     */
    public void runAll() {
        subtractDiff3();
        parseDate2();
        subtractDiff4();
        productLoop4();
        emptyLoop4();
        randomNumber2();
        currentDate4();
        emptyLoop5();
        parseDate4();
        subtractDiff5();
        parseDate5();
        randomNumber4();
        throwFailure5();
        checkClock1();
        productLoop1();
        subtractDiff1();
        throwFailure1();
        emptyLoop1();
        productLoop2();
        randomNumber1();
        parseDate1();
        emptyLoop2();
        currentDate3();
        emptyLoop3();
        productLoop3();
        subtractDiff2();
        throwFailure2();
        checkClock2();
        checkClock3();
        productLoop5();
        parseDate3();
        productLoop6();
        currentDate5();
        emptyLoop6();
        throwFailure3();
        throwFailure4();
        randomNumber3();
        checkClock4();
        divideRatio1();
        currentDate1();
        currentDate2();
    }

    public Float subtractDiff5() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal e = c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return e.floatValue();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Long parseDate5() {
        long l = 0;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dayFormat.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public int randomNumber3() {
        int getNum = (int) (Math.random() * 100000 + 1);
        return getNum;
    }

    public int randomNumber4() {
        int getNum = (int) (Math.random() * 100000 + 1);
        return getNum;
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        // Same three-way clock test as checkClock1.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same wrapped product as productLoop4.
     */
    public int productLoop1() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    public void emptyLoop1() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    public int productLoop2() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    public void emptyLoop2() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    public int productLoop3() {
        int accVal = 1;
        int idx2 = 10;
        while (idx2 < 30) {
            accVal = accVal * idx2;
            idx2++;
        }
        return accVal;
    }

    public void emptyLoop3() {
        int idx = 0;
        // Same ten-step count as emptyLoop1, with no result.
        while (idx < 10) {
            idx += 1;
        }
    }
}

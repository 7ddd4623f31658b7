/*
 * Defines an activity whose onCreate inflates its layout, runs a ScanTaskRunner8 while printing
 * any RuntimeException it raises, and then calls runAllChecks. runAllChecks calls each helper
 * method of the class once, in a fixed order, and ignores every result. The helpers keep no fields
 * and share no state; each derives its value from constants, the system clock, Math.random or a
 * fixed date string. Four throwError helpers always throw, and runAllChecks guards each of those
 * calls separately, so the calls after them still run.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner8;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {
    /**
     * Public and without arguments, as the Android framework needs in order to create the activity
     * reflectively; nothing is initialised here.
     */
    public Eb30Activity() {}

    public void checkTimeDirection() {
        long time1 = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so up to three readings are compared with
        // time1. With time1 = 500, a second read of 500 and a third of 501, neither test holds and
        // the last message prints. The first message needs a later reading below time1, as when
        // the wall clock is set back.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        // new BigDecimal(double) keeps the exact binary value of each literal; dividing to scale 2
        // with HALF_EVEN turns 12.12 / 111.33 ≈ 0.1089 into 0.11, returned as the nearest float.
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Returns a new Date for the current instant on every call; nothing is reused.
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random is in [0, 1), so the value before the cast lies in [1, 100001) and
        // truncation yields 1 to 100000, e.g. 0.99999 → 100000.0 → 100000.
        return (int) (Math.random() * 100000f + 1);
    }

    public Float divideRatioTwo() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            // The pattern reads a 24-hour clock, and parsing uses the default time zone, so the
            // same text maps to different epoch milliseconds on devices set to different zones.
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On ParseException the trace is printed and parsedDate stays null, so 0L is returned
        // instead of null.
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public void throwError() {
        try {
            // Catching and rethrowing turns the checked Exception into an unchecked
            // RuntimeException with the original as its cause; the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioThree() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValues() {
        // The difference of the two double-based values is −300.22 plus a tiny tail, which
        // setScale(2, HALF_EVEN) removes before floatValue.
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        // Same three-reading comparison as checkTimeDirection; the printed line depends only on
        // timing.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorTwo() {
        try {
            // Same as throwError; runAllChecks calls it inside its own try.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop() {
        // Ten iterations of an empty body; no value is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int result = 1;
        // The product 10 × 11 × … × 29 is computed in int, which wraps silently: result is
        // 980179200 after i = 17 and passes 2^31 − 1 at i = 18, so the returned value holds only
        // the low 32 bits of the full product.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            // Same fixed date text and pattern as parseTimestamp, with the same time-zone
            // dependence and 0L fallback.
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public void checkTimeDirectionTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioFour() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeFlowThree() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorThree() {
        // runAllChecks calls this third; without its catch the exception would stop runAllChecks
        // after two calls and leave onCreate by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Same wrapping product as productRange; every call returns the same int.
            result *= i;
        }
        return result;
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractValuesTwo() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberTwo() {
        // Same 1 to 100000 range as randomNumber.
        return (int) (Math.random() * 100000f + 1);
    }

    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public void checkTimeFlowFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioFive() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwErrorFour() {
        // Called seventh in runAllChecks and guarded there like throwErrorThree.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValuesThree() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValuesFour() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public int productRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The throwError helpers always throw. Each of those calls is caught here, so every check runs
     * and no RuntimeException propagates out of runAllChecks and onCreate.
     */
    public void runAllChecks() {
        // Every result is discarded; since the helpers are independent, reordering these calls
        // changes only the order of console output and stack traces.
        parseTimestampTwo();
        divideRatioFour();
        // The catch covers RuntimeException, which is the type every throwError helper raises, and
        // prints the trace so the run continues.
        try { throwErrorThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopThree();
        randomNumberTwo();
        checkTimeFlowFour();
        try { throwErrorFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractValuesFour();
        parseTimestampFour();
        checkTimeFlowFive();
        currentDateThree();
        checkTimeFlowSeven();
        randomNumberFour();
        divideRatio();
        currentDateTwo();
        divideRatioTwo();
        parseTimestamp();
        // throwError and throwErrorTwo sit in the middle of the sequence, so their guards are what
        // let the later half of the calls run.
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioThree();
        subtractValues();
        checkTimeFlow();
        try { throwErrorTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeFlowTwo();
        emptyLoop();
        emptyLoopTwo();
        productRange();
        checkTimeDirectionTwo();
        checkTimeFlowThree();
        productRangeTwo();
        subtractValuesTwo();
        parseTimestampThree();
        divideRatioFive();
        subtractValuesThree();
        productRangeThree();
        productRangeFour();
        parseTimestampFive();
        checkTimeFlowSix();
        randomNumberThree();
        checkTimeDirection();
        currentDate();
        randomNumber();
    }

    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            // Same parse as the other parseTimestamp helpers; the result depends on the default
            // time zone and falls back to 0L.
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public void checkTimeFlowFive() {
        long time1 = System.currentTimeMillis();
        // Same clock comparison as checkTimeDirection, with one fresh reading per condition.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called by every Activity subclass and runs first so the base
        // class is ready before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_eb30);
        ScanTaskRunner8 task = new ScanTaskRunner8();
        // Only RuntimeException from the task is caught and printed, so the layout set above stays
        // in place and runAllChecks below still runs; an Error would propagate.
        try { task.run(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAllChecks catches the exceptions its helpers throw, so onCreate completes
        // normally.
        runAllChecks();
    }

    public Date currentDateThree() {
        // A new Date for the current instant, as in currentDate.
        return new Date();
    }

    public void checkTimeFlowSix() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowSeven() {
        long time1 = System.currentTimeMillis();
        // Same three-reading time check; checkTimeFlowSix and this one differ only in name.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberThree() {
        // Same 1 to 100000 range as randomNumber.
        return (int) (Math.random() * 100000f + 1);
    }

    public int randomNumberFour() {
        // Same 1 to 100000 range; the result is discarded by runAllChecks.
        return (int) (Math.random() * 100000f + 1);
    }

}

/*
 * Defines an activity whose onCreate inflates its layout, runs a ScanTaskLauncher while printing
 * any RuntimeException it raises, and then calls runAllChecks. runAllChecks invokes each helper
 * method of the class once, in a fixed sequence, and discards every result. The helpers keep no
 * fields and share no state: each builds its own BigDecimal, SimpleDateFormat, clock readings or
 * random number, so their order only changes the order of printed lines. The two throwError
 * helpers always throw, and runAllChecks wraps each call to them in its own catch.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
    /**
     * Public and without arguments, because the Android framework creates activities reflectively
     * through such a constructor; nothing is initialised here.
     */
    public E4Activity() {}

    public Float divideRatio() {
        // new BigDecimal(double) takes the exact binary value of each literal, not its decimal
        // text, so both operands carry long tails. Dividing to scale 2 with HALF_EVEN gives 12.12
        // / 111.33 ≈ 0.1089 → 0.11, which floatValue returns as the nearest float to 0.11.
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwError() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so callers get an unchecked exception whose cause carries the message Failed; every
            // call ends this way.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        // Math.random returns a value in [0, 1); multiplying by 100000 and adding 1 gives [1,
        // 100001), and the cast truncates toward zero, so results run from 1 to 100000 inclusive,
        // e.g. 0.42371 → 42372.1 → 42372.
        return (int) (Math.random() * 100000f + 1);
    }

    public void checkTimeDirection() {
        long time1 = System.currentTimeMillis();
        // Each branch condition reads the clock again, so up to three readings are compared with
        // time1. With time1 = 1000, a second read of 1000 and a third of 1001, both tests fail and
        // the last message prints. The first message needs a later reading below time1, as when
        // the wall clock is set back between reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // A new Date holding the current time to the millisecond; nothing is cached between calls.
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000f + 1);
    }

    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        // Same three-reading comparison as checkTimeDirection; which line prints depends on timing
        // alone.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioTwo() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberTwo() {
        return (int) (Math.random() * 100000f + 1);
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000f + 1);
    }

    public Float subtractValues() {
        // 12.33 − 312.55 is about −300.22 plus a tiny tail from the double literals; setScale(2,
        // HALF_EVEN) drops the tail to −300.22 before floatValue converts it to the nearest float.
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFour() {
        return (int) (Math.random() * 100000f + 1);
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

    public Float divideRatioThree() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFour() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValuesTwo() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000f + 1);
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

    public Float subtractValuesThree() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFive() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioSix() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValuesFour() {
        return new BigDecimal(12.33) .subtract(new BigDecimal(312.55)) .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioSeven() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and it runs first so the base class is
        // set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_e4);
        ScanTaskLauncher task = new ScanTaskLauncher();
        // Only RuntimeException is caught and printed, so a failing task neither undoes the layout
        // set above nor skips runAllChecks below; an Error would still propagate.
        try {
            task.run();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        // throwError is the fourteenth call in runAllChecks and always throws; runAllChecks catches
        // its exception, so this call returns normally.
        runAllChecks();
    }

    public Long parseTimestamp() {
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
        // returned for this fixed text differ between zones; HH reads the hour on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure is printed and leaves parsedDate null, which maps to 0L rather than a
        // null Long.
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public Float divideRatioEight() {
        return new BigDecimal(12.12) .divide(new BigDecimal(111.33) , 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The calls run strictly in this order. throwError and throwErrorTwo always throw, and their
     * exceptions are caught here, so every call in the list executes.
     */
    public void runAllChecks() {
        // Every return value is dropped; since no helper stores anything, each call recomputes its
        // result from scratch.
        checkTimeDirectionTwo();
        divideRatioFour();
        subtractValuesTwo();
        checkTimeFlowThree();
        subtractValuesThree();
        productRangeSix();
        subtractValuesFour();
        divideRatioSeven();
        divideRatioEight();
        emptyLoopTwo();
        parseTimestampTwo();
        checkTimeFlowFour();
        emptyLoopThree();
        try {
            throwError();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        checkTimeDirection();
        randomValue();
        productRange();
        checkTimeFlow();
        divideRatioTwo();
        randomNumberTwo();
        randomNumberThree();
        subtractValues();
        productRangeTwo();
        productRangeThree();
        randomNumberFour();
        checkTimeFlowTwo();
        divideRatioThree();
        productRangeFour();
        randomNumberFive();
        productRangeFive();
        divideRatioFive();
        divideRatioSix();
        emptyLoop();
        parseTimestamp();
        currentDateTwo();
        // Same guard as for throwError above; without either try, the exception would end
        // runAllChecks early and escape from onCreate.
        try {
            throwErrorTwo();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        currentDateThree();
        checkTimeFlowFive();
        divideRatio();
        randomNumber();
        currentDate();
    }

    /**
     * Identical to throwError: a checked Exception with the message Failed is wrapped in a
     * RuntimeException and thrown on every call.
     */
    public void throwErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same fixed-text parse as parseTimestamp, giving 0L when parsing fails.
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }

    public Date currentDateThree() {
        return new Date();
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

    public void checkTimeFlowFive() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        int result = 1;
        // int multiplication wraps without an exception: after i = 17 result is 980179200, and
        // multiplying by 18 passes 2^31 − 1, so from then on result keeps only the low 32 bits and
        // the returned value is that wrapped number.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeTwo() {
        int result = 1;
        // Same wrapping product as productRange; every call returns the same int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeSix() {
        int result = 1;
        // Same product over 10 to 29 as productRange, with the same overflow from i = 18.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop() {
        // Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        // Same ten empty iterations as emptyLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

}

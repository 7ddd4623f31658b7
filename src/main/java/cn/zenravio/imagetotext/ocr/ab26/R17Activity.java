/*
 * An activity that, when created, loads its layout and then runs two call sequences: first a
 * helper's runAllChecks, then this class's own. Each sequence is wrapped so that an escaping
 * RuntimeException is printed rather than ending onCreate. The class's checks work out fixed
 * BigDecimal values, parse a fixed timestamp literal, read the wall clock, draw random ints,
 * multiply a range, run empty loops and throw wrapped exceptions. Return values are discarded, and
 * the class has no fields, so no call depends on an earlier one. Its numbered methods of each kind
 * have identical bodies.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoTimeMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Because there are no fields, every method works only on its own locals, the clock and the random
 * source, so each call gives an independent result.
 */
class R17Activity extends Activity {
    public R17Activity() {
    }

    /**
     * Allocates a new Date holding the wall-clock time of this call, so two calls return two
     * distinct objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * This method always ends by throwing. The checked Exception with message "Failed" is caught
     * at once and rethrown inside an unchecked RuntimeException, so callers need no throws clause
     * but must catch RuntimeException to carry on.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * has many digits. setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue then returns
     * the float nearest to that.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Passing a scale to divide means the non-terminating quotient cannot raise
     * ArithmeticException. For example, 12.12 / 111.33 is about 0.1089, and HALF_EVEN at two
     * places gives 0.11.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1). Multiplying by 100000 and adding 1 puts the value in [1,
     * 100001), and the int cast truncates, so results run from 1 to 100000 inclusive.
     */
    public int randomNumber() {
        return  (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same body as differenceValue, so every call yields the float nearest -300.22.
     */
    public Float differenceValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same always-throwing body as failWithError.
     */
    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The literal is parsed in the device's default time zone, so the epoch milliseconds returned
     * differ from zone to zone. If parsing fails, the stack trace is printed and 0L is returned
     * instead.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Each comparison calls System.currentTimeMillis() afresh, so the first two branches test the
     * start value against two different later readings. Millisecond resolution makes the equal
     * branch common. The less-than branch is taken only when a later reading is smaller, as when
     * the wall clock is set back between reads.
     */
    public void checkClockMonotonic() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic2() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic3() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic4() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic5() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public Float quotientValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic6() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float differenceValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float quotientValue6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Both sequences run synchronously on the main thread after the layout is set, so the time
     * they take adds directly to the activity's start-up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_r17);

        // The helper's checks run before this activity's own. Their RuntimeException is caught
        // here.
        try {
            new DemoTimeMathHelper().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // This catch is needed because runAllChecks lets a RuntimeException escape. Without it,
        // the exception would leave onCreate and crash the process.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomNumber3() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonic7() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic8() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls the checks in a fixed order and ignores every return value. No call is guarded here,
     * so the first throwing call ends the sequence.
     */
    public void runAllChecks() {
        quotientValue3();
        checkClockMonotonic4();
        checkClockMonotonic5();
        quotientValue5();
        currentDate2();
        idleLoop();
        currentDate4();
        idleLoop2();
        checkClockMonotonic7();
        idleLoop3();
        checkClockMonotonic9();
        idleLoop4();
        // failWithError4 always throws. Its RuntimeException leaves runAllChecks at this point and
        // is caught and printed by onCreate.
        failWithError4();
        failWithError();
        quotientValue();
        differenceValue2();
        productOfRange();
        failWithError2();
        differenceValue3();
        quotientValue2();
        parseFixedTimestamp();
        checkClockMonotonic();
        differenceValue4();
        checkClockMonotonic2();
        productOfRange2();
        checkClockMonotonic3();
        quotientValue4();
        differenceValue5();
        randomNumber2();
        checkClockMonotonic6();
        currentDate3();
        differenceValue6();
        quotientValue6();
        randomNumber3();
        checkClockMonotonic8();
        failWithError3();
        parseFixedTimestamp2();
        randomNumber4();
        currentDate();
        differenceValue();
        randomNumber();
    }

    /**
     * Third copy of the always-throwing body: a checked Exception wrapped in a RuntimeException.
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Same three-way clock comparison as checkClockMonotonic, printing one of three lines to
     * standard output.
     */
    public void checkClockMonotonic9() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh SimpleDateFormat is built on each call, which avoids sharing that non-thread-safe
     * class between callers. The result and the 0L fallback match parseFixedTimestamp.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomNumber4() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Multiplies n from 10 through 29 in int arithmetic. The running total passes
     * Integer.MAX_VALUE at n = 18 (980179200 * 18 = 17643225600) and wraps from there, so the
     * value returned is the wrapped two's-complement result, not the true product.
     */
    public int productOfRange() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    /**
     * Identical to productOfRange. With no inputs, it returns the same wrapped int on every call.
     */
    public int productOfRange2() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    /**
     * Ten empty iterations with no side effects; nothing is returned and no state changes.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same ten empty iterations as idleLoop.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

}

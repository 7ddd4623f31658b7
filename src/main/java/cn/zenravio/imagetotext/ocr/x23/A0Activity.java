/*
 * Sets up an Activity screen, runs a tvStep2 instance, then calls runAll, which invokes a fixed
 * list of small helper methods one after another and discards their results. The helpers share no
 * fields: each one works only on local variables and constants, so their order in runAll matters
 * only for side effects. Those side effects are console lines from the clock checks, stack traces
 * from a failed parse, and the RuntimeException that every throwFailure method raises. Many
 * helpers are exact copies that differ only in their numeric suffix.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvStep2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every call of a helper starts from the same state and can be reordered
 * without changing its result.
 */
class A0Activity extends Activity {

    /**
     * Math.random() gives a value in [0, 1), so scaling by max and adding min gives [1, 100001),
     * and the int cast truncates that to 1..100000. For example, 0.5 becomes 50000.0 + 1 = 50001.
     */
    public int randomInt3() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    /**
     * Subtracts two fixed decimals and rounds the result to cents, so every call returns the same
     * value of about -300.22.
     */
    public Float subtractDecimals1() {
        // The double constructor keeps the exact binary value of the literal, which is slightly
        // off from 12.33. That is why the difference is rounded to two places before it is
        // returned.
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        // BigDecimal is immutable, so setScale returns a new object and the result must be
        // assigned back. Half-even rounding turns the long binary tail of -300.2200… into -300.22.
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    /**
     * Divides 12.12 by 111.33, which is about 0.10886, and rounds to two places, giving 0.11 as a
     * Float.
     */
    public Float divideDecimals3() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        // Giving the scale and rounding mode here means a quotient with an endless expansion is
        // rounded instead of raising ArithmeticException. The divisor is a nonzero constant, so
        // division by zero cannot occur.
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product, 29!/9!, is far
     * beyond int range, so each multiplication wraps modulo 2^32 and the same wrapped value comes
     * back on every call.
     */
    public int productRange4() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    /**
     * Reads the wall clock once, then reads it again for each comparison, so the two tests compare
     * t1 against different later readings. The first branch runs only if the system clock is set
     * backward between reads; the second branch runs if both reads fall in the same millisecond.
     */
    public void checkTimeDirection5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public int productRange3() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    /**
     * Parses a fixed timestamp with a SimpleDateFormat built in the default time zone and locale,
     * so the returned epoch milliseconds change with the device's time zone.
     */
    public Long parseTimestamp4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // The literal matches the pattern, so this fallback of 0 is reached only if parsing
            // fails. Callers get 0 rather than an exception.
            millis = 0;
        }
        return millis;
    }

    public Long parseTimestamp3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    /**
     * Each call allocates a Date holding the current time in milliseconds.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimals5() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals4() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public A0Activity() {
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkTimeDirection4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers do not
     * need to declare it and the original stays available as the cause.
     */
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

    public Float divideDecimals1() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals2() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int productRange5() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    public Long parseTimestamp1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    /**
     * Return values are ignored, so the only effects are console output, stack traces and thrown
     * exceptions. A RuntimeException from any throwFailure call leaves this method at that point,
     * and nothing here catches it.
     */
    public void runAll() {
        throwFailure3();
        currentDate3();
        checkTimeDirection2();
        parseTimestamp3();
        currentDate4();
        productRange1();
        checkTimeDirection3();
        emptyLoop1();
        checkTimeDirection4();
        subtractDecimals4();
        randomInt4();
        divideDecimals5();
        throwFailure1();
        emptyLoop2();
        parseTimestamp4();
        currentDate5();
        productRange2();
        randomInt2();
        divideDecimals4();
        subtractDecimals3();
        currentDate2();
        checkTimeDirection5();
        divideDecimals2();
        divideDecimals3();
        randomInt3();
        emptyLoop3();
        parseTimestamp2();
        randomInt5();
        productRange3();
        throwFailure2();
        productRange4();
        currentDate1();
        divideDecimals1();
        checkTimeDirection1();
        emptyLoop4();
        parseTimestamp1();
        checkTimeDirection6();
        randomInt1();
        subtractDecimals1();
        subtractDecimals2();
        productRange5();
    }

    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect and returns nothing.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange2() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    public int randomInt5() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public Long parseTimestamp2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeDirection1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public Date currentDate1() {
        return new Date();
    }

    public int randomInt1() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public int randomInt2() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeDirection2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange1() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    public void checkTimeDirection6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs once when the Activity is created. It builds the view first, then the tvStep2 work,
     * then the helper sequence, all on the thread that calls onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called before other setup in this method.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this Activity's content, so later code finds the views
        // in place.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_a0);
        tvStep2 c = new tvStep2();
        // Runs synchronously, so runAll starts only after run returns.
        c.run();
        // No try block surrounds this call, so any RuntimeException from runAll leaves onCreate.
        runAll();
    }

}

/*
 * Defines an Activity whose onCreate sets its layout, runs a J9Routine and then calls
 * runAllChecks, which invokes each helper method once in a fixed order and discards the results.
 * With no fields, the helpers share no state; each returns or prints something derived only from
 * constants, the clock or Math.random. The eleven throwFailure helpers always throw. Each one is
 * called inside its own try/catch that prints the trace, so the sequence carries on past every one
 * of them.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.J9Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * The pattern is parsed with the default locale and time zone, so the returned epoch
     * milliseconds track the device's zone; for example, a zone one hour ahead of UTC gives a
     * value 3,600,000 ms smaller than UTC would. On ParseException the trace is printed and 0L is
     * returned.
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

    /**
     * Reads the clock up to three times: once into millis1 and once for each condition that is
     * evaluated. A backward clock adjustment between reads selects the first message, an unchanged
     * millisecond the second, and any forward step the third.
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

    /**
     * Converts a checked Exception into an unchecked one, so the method compiles without a throws
     * clause. It always ends by throwing a RuntimeException whose getCause is the Exception
     * carrying the text Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Each call allocates a new Date with the current time, so callers each get their own mutable
     * instance.
     */
    public Date currentDate1() {
        return new Date();
    }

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

    public Date currentDate2() {
        return new Date();
    }

    public void compareClock3() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Scale 2 with ROUND_HALF_EVEN turns 12.12 / 111.33 ≈ 0.10887 into 0.11; a tie such as 0.125
     * would round to the even 0.12. floatValue then gives the nearest float, 0.10999999940395355.
     */
    public Float divideRatio1() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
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

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Yields 1..100000: the largest double below 1, times 100000 plus 1, stays below 100001, and
     * the cast truncates toward zero.
     */
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void compareClock4() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock5() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Always throws, like every throwFailure helper; runAllChecks calls it inside its own
     * try/catch.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestamp4() {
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

    /**
     * super.onCreate is called first, which the framework requires, and the layout is set before
     * the routine runs, so it is already in place when the routine and the checks execute.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_j9);
        // A new J9Routine is built on each onCreate, so every recreation of the activity runs it
        // again before the checks.
        J9Routine routine = new J9Routine();
        routine.run();
        // Executed on the main thread. The exceptions thrown by the failure helpers are caught
        // inside runAllChecks.
        runAllChecks();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Calls every helper exactly once and ignores their results, so the order affects only the
     * sequence of lines printed to standard output, stack traces included.
     */
    public void runAllChecks() {
        currentDate5();
        compareClock4();
        compareClock5();
        runEmptyLoop1();
        randomNumber2();
        computeProduct3();
        parseTimestamp4();
        divideRatio3();
        // Each throwing call has its own try/catch because a single guard around the whole list
        // would stop at throwFailure8 and skip every later call. Here the trace is printed and the
        // next call runs.
        try { throwFailure8(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClock6();
        try { throwFailure9(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure10(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure11(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClock1();
        compareClock2();
        parseTimestamp2();
        currentDate2();
        compareClock3();
        divideRatio1();
        divideRatio2();
        computeProduct1();
        computeProduct2();
        currentDate3();
        currentDate4();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber1();
        try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp3();
        try { throwFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProduct4();
        runEmptyLoop2();
        try { throwFailure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate6();
        computeProduct5();
        compareClock7();
        subtractDelta1();
        parseTimestamp1();
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate1();
    }

    /**
     * Same clock comparison as compareClock1, printing one of three messages.
     */
    public void compareClock6() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock7() {
        long millis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes 12.33 - 312.55, big2 minus big1, as -300.22 at scale 2. setScale rounds away the
     * double constructor's binary residue before floatValue gives about -300.2200012.
     */
    public Float subtractDelta1() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 as int. The running product, 980179200 at i = 17, overflows when
     * multiplied by 18, so the returned value is the true product modulo 2^32 read as signed.
     */
    public int computeProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the same wrapped product as computeProduct1 on every call, since its inputs are
     * fixed.
     */
    public int computeProduct5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

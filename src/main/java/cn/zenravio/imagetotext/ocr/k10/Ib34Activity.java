/*
 * Creates an Activity that, in onCreate, sets its layout, runs an Ib34Routine and then calls
 * runAllChecks, which calls each helper method once in a fixed order and drops their return
 * values. There are no fields, so the helpers share nothing; each works from constants, the clock
 * or Math.random to give BigDecimal quotients and differences rounded to two places, wrapping int
 * products, random ints, Dates, a parsed constant timestamp, clock messages or an always-thrown
 * exception. The two throwing helpers are caught where runAllChecks calls them, so onCreate calls
 * it without a guard.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {
    public Ib34Activity() {}

    /**
     * big2 is the minuend, so 12.33 - 312.55 gives -300.22 at scale 2. floatValue then yields the
     * nearest float, about -300.2200012, boxed as a Float.
     */
    public Float subtractDelta1() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parsing uses the default time zone, so the result shifts with the device's zone: in a zone
     * eight hours ahead of UTC it is 8 × 3,600,000 = 28,800,000 ms smaller than in UTC. Any
     * ParseException prints its trace and yields 0L.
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
     * Only millis1 is stored, and each comparison makes a new currentTimeMillis call. If the first
     * later reading is not smaller, a second, newer reading decides between the equal branch and
     * the else branch, so the message reflects two different moments.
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
     * Returns an int from 1 to 100000. The + 1 is applied before the truncating cast, so 0.0 from
     * Math.random gives 1 and the result is never 0.
     */
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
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

    /**
     * The catch clause receives the very Exception thrown in the try and converts it to an
     * unchecked RuntimeException, so every call ends by throwing; runAllChecks catches it at the
     * call site.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Passing a scale and a rounding mode keeps divide from throwing the ArithmeticException that
     * the one-argument divide raises when the exact quotient has no terminating decimal form. The
     * result is 0.11, held as the float nearest to it.
     */
    public Float divideRatio1() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float subtractDelta2() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta3() {
        BigDecimal big1 = new BigDecimal(312.55);
        BigDecimal big2 = new BigDecimal(12.33);
        return big2.subtract(big1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp5() {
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

    /**
     * Calls super.onCreate, which the framework requires, then shows the layout and runs the
     * routine and the checks with no surrounding try.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_ib34);
        // The routine is constructed anew each time the activity is created, and its run call
        // returns before any check starts.
        Ib34Routine routine = new Ib34Routine();
        routine.run();
        runAllChecks();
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
     * Each helper appears exactly once here, and its result is discarded. throwFailure1 and
     * throwFailure2 are the only calls that always throw, and each is wrapped on its own line, so
     * a printed stack trace replaces the exception and the remaining calls still execute in order.
     */
    public void runAllChecks() {
        parseTimestamp3();
        runEmptyLoop4();
        computeProduct3();
        parseTimestamp4();
        runEmptyLoop6();
        subtractDelta3();
        parseTimestamp5();
        computeProduct4();
        subtractDelta4();
        computeProduct5();
        parseTimestamp7();
        compareClock5();
        divideRatio3();
        parseTimestamp1();
        randomNumber1();
        currentDate1();
        currentDate2();
        parseTimestamp2();
        // Catching per call keeps the sequence going; a RuntimeException that escaped here would
        // leave both runAllChecks and onCreate, which has no catch.
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber2();
        runEmptyLoop1();
        randomNumber3();
        runEmptyLoop2();
        computeProduct2();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        runEmptyLoop3();
        currentDate3();
        divideRatio1();
        runEmptyLoop5();
        subtractDelta2();
        divideRatio2();
        runEmptyLoop7();
        compareClock2();
        compareClock3();
        subtractDelta5();
        parseTimestamp6();
        compareClock4();
        runEmptyLoop8();
        subtractDelta1();
        compareClock1();
        computeProduct1();
    }

    /**
     * Same literal and pattern as parseTimestamp1 with its own formatter; SimpleDateFormat is not
     * thread-safe, so no instance is shared.
     */
    public Long parseTimestamp6() {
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

    public Long parseTimestamp7() {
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

    /**
     * Prints exactly one of the three messages per call and returns nothing.
     */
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

    /**
     * Recomputes 0.11 exactly as divideRatio1 does.
     */
    public Float divideRatio3() {
        BigDecimal big1 = new BigDecimal(111.33);
        BigDecimal big2 = new BigDecimal(12.12);
        return big2.divide(big1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The product 10 × 11 × … × 29 overflows int from i = 18 on, since 980179200 × 18 =
     * 17643225600 exceeds 2147483647, so the wrapped result keeps only the low 32 bits. The true
     * product has eighteen factors of two, fewer than 32, so those bits are not all zero and the
     * result is never 0.
     */
    public int computeProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs i from 0 to 9 with no body, leaving no result and no state change.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop2() {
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

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop4() {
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

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping product as computeProduct1, so it returns the same int.
     */
    public int computeProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProduct5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Like the other empty loops, it only counts to ten.
     */
    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Sets a layout, calls idleSix on a new DateMathHelper2, then calls runAll inside a try that
 * catches RuntimeException. runAll invokes the class's own field-free methods in a fixed order and
 * discards their results. No call inside runAll is guarded, so the first one that throws ends it
 * and onCreate prints the trace and returns. The arithmetic, date, random and clock methods each
 * depend only on literals, the wall clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DateMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so each method's result depends only on its literals, the
 * clock or Math.random.
 */
class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Parses the fixed text in the default time zone. The returned Long is epoch milliseconds, or
     * 0 if ParseException is caught.
     */
    public Long parseDateFirst() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long pTime = 0;
        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            pTime = parse.getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return pTime;
    }

    public Float divideFirst() {
        // The quotient 12.12 / 111.33 ≈ 0.1089, rounded HALF_EVEN to scale 2, is 0.11, returned as
        // about 0.11f.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void throwFirst() {
        // Always throws. The checked Exception becomes the cause of an unchecked RuntimeException,
        // so no throws clause is needed, and a caller that must continue has to catch it.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFirst() {
        // Reference reading. Each comparison below calls currentTimeMillis afresh, so the two
        // tests check two different later readings.
        long t1 = System.currentTimeMillis();

        // True only if the wall clock was set back between the two calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            // Printed when the else-if's newer reading still falls within t1's millisecond.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void checkClockSecond() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFirst() {
        // The exact binary values of 12.33 and 312.55 differ from those decimals by far less than
        // 0.005, so rounding to two places gives -300.22, about -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomFirst() {
        // Math.random() in [0, 1) is scaled by 100000, has 1 added and is truncated, giving
        // 1..100000. For example, 0.75 gives 75001.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float divideFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void throwSecond() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        long t3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwThird() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFourth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFourth() {
        long t4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSecond() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float subtractSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomThird() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomFourth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public void checkClockFifth() {
        long t5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date at the moment of the call; no reference to it is kept.
     */
    public Date currentDateFirst() {
        Date dDate = new Date();
        return dDate;
    }

    public Float divideFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomFifth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int productFirst() {
        // The product of 10 through 29, about 2.4 × 10^25, does not fit in an int. Java wraps each
        // step, so the method returns that product modulo 2^32 as a signed int, identical on every
        // call.
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public Long parseDateSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long pTime = 0;
        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            pTime = parse.getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return pTime;
    }

    public void emptyLoopThird() {
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int a = 0; a < 10; a++) { }
    }

    public void emptyLoopFourth() {
        for (int a = 0; a < 10; a++) { }
    }

    public Date currentDateSecond() {
        Date dDate = new Date();
        return dDate;
    }

    public Float divideSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomSixth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public void throwFifth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        Date dDate = new Date();
        return dDate;
    }

    public int randomSeventh() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_d3);

        DateMathHelper2 mWorker = new DateMathHelper2();
        // idleSix runs outside the try below, so an exception from it is not caught there and
        // leaves onCreate.
        mWorker.idleSix();

        try {
            runAll();
        }
        catch (RuntimeException e) {
            // Catching here keeps runAll's RuntimeException from propagating out of onCreate; its
            // trace is printed and the lifecycle call returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Results are discarded, and no call in here is guarded, so the first one that throws ends the
     * method and hands its RuntimeException to onCreate's catch.
     */
    public void runAll() {
        randomSecond();
        randomThird();
        checkClockFifth();
        divideFifth();
        productFirst();
        emptyLoopThird();
        currentDateSecond();
        randomSixth();
        currentDateThird();
        checkClockSixth();
        checkClockSeventh();
        divideSeventh();
        // throwSixth always throws, so its exception leaves runAll here and every
        // call after it is skipped.
        throwSixth();
        // If throwSixth is removed or guarded, execution resumes here and next stops at
        // throwSecond, the following unguarded throwing call.
        divideFirst();
        checkClockFirst();
        divideSecond();
        checkClockSecond();
        subtractFirst();
        divideThird();
        randomFirst();
        divideFourth();
        throwSecond();
        checkClockThird();
        throwThird();
        throwFourth();
        checkClockFourth();
        subtractSecond();
        randomFourth();
        currentDateFirst();
        randomFifth();
        parseDateSecond();
        emptyLoopFourth();
        divideSixth();
        throwFifth();
        randomSeventh();
        subtractThird();
        checkClockEighth();
        divideEighth();
        parseDateFirst();
        // throwFirst is the last throwing call, so emptyLoopSecond after it could run only if
        // every throw above were guarded or gone.
        throwFirst();
        emptyLoopSecond();
    }

    public void checkClockSixth() {
        long t6 = System.currentTimeMillis();

        // Same three-reading test as checkClockFirst, with t6 as the reference.
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSeventh() {
        long t7 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEighth() {
        long t8 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float divideEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    /**
     * This is the throwing call runAll reaches first; its RuntimeException carries the local
     * Exception as its cause.
     */
    public void throwSixth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopSecond() {
        // Same empty ten-step loop as emptyLoopThird.
        for (int a = 0; a < 10; a++) { }
    }
}

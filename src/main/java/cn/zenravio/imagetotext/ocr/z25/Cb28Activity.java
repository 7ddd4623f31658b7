/*
 * Sets a layout, calls spinHold on a new MiscHelper7, then runs runAll, which calls this class's
 * own methods in a fixed order and discards every result. The methods share no fields. Each one
 * works only from literals, the wall clock or Math.random, so their order changes only what gets
 * printed and when. Four of them always throw a RuntimeException, and runAll wraps each of those
 * in its own try/catch. That lets the sequence finish and onCreate return normally. The only
 * visible output is the clock checks' System.out lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper7;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class has no fields, so calling any method any number of times leaves the activity's state
 * unchanged.
 */
class Cb28Activity extends Activity {

    public Cb28Activity() {}

    public Float subtractFirst() {
        // BigDecimal(double) keeps each literal's exact binary value, which differs from 12.33 and
        // 312.55 by far less than the 0.005 rounding step. So setScale(2, HALF_EVEN) keeps
        // -300.22, and floatValue returns about -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFirst() {
        try {
            // Wrapping the checked Exception in a RuntimeException means no throws clause is
            // needed. The method never returns normally, so any caller that must go on has to
            // catch it, as runAll does.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFirst() {
        // The scale-2, HALF_EVEN form of divide rounds the quotient 12.12 / 111.33 ≈ 0.1089 to
        // 0.11, so the method returns about 0.11f.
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

    public void throwThird() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFirst() {
        // One wall-clock reading serves as the reference. Each test below reads the clock again
        // instead of reusing a single second value.
        long t1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a later reading is
        // smaller only if such an adjustment happens between the two calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            // Reached only when the else-if's own fresh reading still lands in t1's millisecond. A
            // slower step or a clock tick sends control to the final branch instead.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSecond() {
        // Same three-reading comparison as checkClockFirst; exactly one of the three lines is
        // printed per call.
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

    public Float divideSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Long parseDateSecond() {
        // The pattern has no zone field, so the text is read in the device's default time zone and
        // the returned epoch milliseconds change with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws ParseException, so 0 is the return value on failure; the
        // exception is only printed.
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

    public int randomFirst() {
        // Math.random() lies in [0, 1), so after scaling and adding 1 the double lies in [1,
        // 100001), and the int cast truncates it to 1..100000. For example, 0.5 gives 50001.0,
        // then 50001.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Date currentDate() {
        // Each call returns a new Date holding the moment it was constructed.
        Date dDate = new Date();
        return dDate;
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

    public Long parseDateThird() {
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

    public int randomThird() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float subtractSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomFourth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Long parseDateFourth() {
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

    public void throwFourth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomFifth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomSixth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Long parseDateFifth() {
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

    public Float divideThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, as the platform requires; the layout is set after it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_cb28);

        // This helper is called before runAll, and runAll catches what its throwing helpers throw.
        MiscHelper7 mAdhelptar = new MiscHelper7();
        // runAll starts only after spinHold returns. If spinHold throws, runAll is skipped and the
        // exception leaves onCreate.
        mAdhelptar.spinHold();

        runAll();
    }

    public int randomSeventh() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * Every return value is dropped, so only printed lines and stack traces come out of this
     * sequence.
     */
    public void runAll() {
        parseDateThird();
        randomSecond();
        productThirdValue();
        randomFourth();
        // throwFourth always throws. Its RuntimeException is caught here, so the calls below it
        // still run.
        try {
            throwFourth();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSixth();
        parseDateFifth();
        divideThird();
        productFifth();
        subtractThird();
        emptyLoopFourth();
        subtractFifth();
        divideFifth();
        // Dropping any of these try blocks would let its RuntimeException skip every later call
        // here and leave onCreate, which has no catch around runAll.
        try {
            throwFirst();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwSecond();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockFirst();
        checkClockSecond();
        divideSecond();
        productFirst();
        parseDateSecond();
        parseDateFirst();
        randomFirst();
        productSecond();
        currentDate();
        checkClockThird();
        emptyLoopFirst();
        checkClockFourth();
        randomThird();
        subtractSecond();
        parseDateFourth();
        randomFifth();
        emptyLoopSecond();
        productFourth();
        emptyLoopThird();
        randomSeventh();
        productSixth();
        subtractFourth();
        divideFourth();
        subtractFirst();
        divideFirst();
        // throwThird is the final call, so this catch only keeps its exception from leaving runAll
        // and onCreate.
        try {
            throwThird();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float subtractThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Float divideFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int productFirst() {
        // Starting at 1 makes the loop compute 10 × 11 × … × 29, twenty factors.
        int product = 1;
        for (int a = 10; a < 30; a++) {
            // That product has about 26 digits, far past int's range. Each multiplication wraps in
            // two's complement, so the result is the true product modulo 2^32 read as a signed
            // int, the same fixed value on every call.
            product *= a;
        }
        return product;
    }

    public int productSecond() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopFirst() {
        // Ten empty iterations; the method produces no result and no side effect.
        for (int a = 0; a < 10; a++) { }
    }

    public int productThirdValue() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopSecond() {
        for (int a = 0; a < 10; a++) { }
    }

    public int productFourth() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopThird() {
        for (int a = 0; a < 10; a++) { }
    }

    public int productFifth() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    /**
     * Same wrapped product as productFirst; all six product methods return the identical int.
     */
    public int productSixth() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopFourth() {
        for (int a = 0; a < 10; a++) { }
    }
}

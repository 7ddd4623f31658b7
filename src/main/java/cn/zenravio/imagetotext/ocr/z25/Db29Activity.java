/*
 * Sets a layout, calls runAll on a new ImageTaskRunner, then calls this class's own runAll. That
 * runAll invokes the class's field-free methods in a fixed order and discards their results. Its
 * eight always-throwing calls are each wrapped where they occur, so the whole sequence runs to the
 * end. The other methods compute from literals, the wall clock or Math.random. Output is limited
 * to the clock checks' System.out lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unlike Cb28Activity and D3Activity this class is public. It has no fields, so its methods share
 * no state.
 */
public class Db29Activity extends Activity {

    /**
     * The platform instantiates activities through a public no-argument constructor, so nothing is
     * initialised here.
     */
    public Db29Activity() {}

    public Float divideFirst() {
        // Rounds 12.12 / 111.33 ≈ 0.1089 to two places with HALF_EVEN, giving 0.11 and about
        // 0.11f.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void throwFirst() {
        // Always throws a RuntimeException whose cause is this Exception; a caller that must
        // continue has to catch it, as runAll does.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomFirst() {
        // Math.random() in [0, 1) maps to 1..100000. For example, 0.25 × 100000 + 1 = 25001.0,
        // which becomes 25001, and 0 itself gives 1.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomSecond() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomThird() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Long parseDateFirst() {
        // The pattern has no zone, so the default time zone decides the epoch milliseconds
        // returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged when ParseException is caught.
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

    public Float divideSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Date currentDateFirst() {
        // A fresh Date with the current time on each call.
        Date dDate = new Date();
        return dDate;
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

    public Float divideThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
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

    public Date currentDateSecond() {
        Date dDate = new Date();
        return dDate;
    }

    public Float divideFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public Date currentDateThird() {
        Date dDate = new Date();
        return dDate;
    }

    public void checkClockFirst() {
        // t1 is the reference. Each test reads the clock again, so the less-than and equality
        // checks compare against two separate later readings.
        long t1 = System.currentTimeMillis();

        // A smaller later reading happens only if the wall clock was moved back.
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

    public Float divideFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public int randomFourth() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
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

    public void throwFourth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSecond() {
        long t2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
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

    public Float divideSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
                floatValue();
    }

    public void throwFifth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSixth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_db29);

        // This is ImageTaskRunner's runAll, not the same-named method of this class. It is not
        // caught, so if it throws, this class's runAll never runs.
        ImageTaskRunner mRunner = new ImageTaskRunner();
        mRunner.runAll();

        runAll();
    }

    public Float subtractFirst() {
        // The exact binary forms of 12.33 and 312.55 differ from those decimals by far less than
        // 0.005, so scale-2 HALF_EVEN rounding gives -300.22, about -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwSeventh() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call runs for its side effects only. Each throw call is caught here, so execution goes
     * on past it.
     */
    public void runAll() {
        divideFourth();
        checkClockFirst();
        randomFourth();
        // throwFourth always throws; its RuntimeException is caught here, so the calls below
        // still execute.
        try { throwFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockThird();
        divideSixth();
        productSecond();
        productThird();
        parseDateFourth();
        // throwEighth being declared after runAll does not matter in Java; the catch lets
        // parseDateFifth still run.
        try { throwEighth(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDateFifth();
        emptyLoopFourth();
        parseDateSixth();
        try { throwFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSecond();
        parseDateFirst();
        divideSecond();
        currentDateFirst();
        // throwSecond and throwThird are guarded separately, so the failure of the first does not
        // stop the second from being called.
        try { throwSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        productFirst();
        emptyLoopFirst();
        divideThird();
        emptyLoopSecond();
        parseDateSecond();
        currentDateSecond();
        currentDateThird();
        divideFifth();
        parseDateThird();
        checkClockSecond();
        emptyLoopThird();
        try { throwFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractFirst();
        // throwSeventh is the last guarded call. Dropping its try would skip productFourth through
        // randomThird and send the exception out of onCreate, which has no catch.
        try { throwSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        productFourth();
        checkClockFourth();
        currentDateFourth();
        divideFirst();
        randomFirst();
        randomThird();
    }

    /**
     * Like the other throw methods, it never returns normally.
     */
    public void throwEighth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void checkClockFourth() {
        // Same three-reading test as checkClockFirst, with t4 as the reference.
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

    public Date currentDateFourth() {
        // Same as currentDateFirst: a new Date on each call.
        Date dDate = new Date();
        return dDate;
    }

    public Long parseDateSixth() {
        // Same parse and zone dependence as parseDateFirst, with 0 on failure.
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

    public int productFirst() {
        // Multiplying 10 through 29 gives about 2.4 × 10^25. int arithmetic wraps at each step, so
        // the return is that product modulo 2^32 read as signed, fixed across calls.
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopFirst() {
        // Ten iterations with an empty body and no effect.
        for (int a = 0; a < 10; a++) { }
    }

    public void emptyLoopSecond() {
        for (int a = 0; a < 10; a++) { }
    }

    public void emptyLoopThird() {
        for (int a = 0; a < 10; a++) { }
    }

    public int productSecond() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public int productThird() {
        // Same wrapped product as productFirst; every product method returns the identical int.
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public int productFourth() {
        int product = 1;
        for (int a = 10; a < 30; a++) {
            product *= a;
        }
        return product;
    }

    public void emptyLoopFourth() {
        // Same empty loop as emptyLoopFirst.
        for (int a = 0; a < 10; a++) { }
    }
}

/*
 * An Android activity whose onCreate sets a layout, calls runTasks on a new SpiritLoader5, and
 * then runs runAll. runAll calls every helper method of the class exactly once, in a fixed order,
 * and discards each result. The class has no fields, and the helpers share no state: each builds
 * its values from literals, the system clock or Math.random. Reordering the calls therefore
 * changes only when the clock is read and the order in which lines are printed.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so a helper called twice gives the same result each time, except for the
 * helpers that read the clock or Math.random.
 */
class G6Activity extends Activity {
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup,
        // so this call must stay first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_g6);
        // Runs before runAll, so an unchecked exception thrown by runTasks leaves onCreate before
        // any of runAll's calls happen.
        new SpiritLoader5().runTasks();
        // runAll catches the exceptions of its throwWrapped calls, so onCreate returns normally
        // after this point.
        runAll();
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product is far above
     * Integer.MAX_VALUE, so the multiplications wrap around and the result is the product reduced
     * modulo 2^32 into the signed int range. Only the loop feeds the value, so every call returns
     * the same int.
     */
    public int productRange1() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Throws a checked Exception and catches it at once, so the method can only end by throwing a
     * RuntimeException whose cause is that Exception. A caller must catch it, or the exception
     * unwinds the caller's frame too.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so x and y carry tiny
     * fractional tails. Their difference lies within a minute fraction of -300.22. setScale(2,
     * ROUND_HALF_EVEN) trims it to exactly -300.22, and floatValue returns the float nearest that.
     */
    public Float computeDifference1() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Passing a scale to divide rounds the quotient straight to two places, so a non-terminating
     * decimal raises no ArithmeticException. For example, 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float computeRatio1() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses with the default locale and the device's default time zone, so the returned epoch
     * milliseconds differ between devices set to different zones. If parsing fails, the stack
     * trace is printed and the initial 0 is returned rather than null.
     */
    public Long parseTimestamp1() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * Compares one reading t with two later, separate readings, so the branch taken depends on two
     * different instants. Take t = 1000: if the second reading is also 1000, the first test fails;
     * if the third reading is 1001, the equality test fails too, and the forward-moving message
     * prints.
     */
    public void checkTimeMonotonic1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random returns a value in [0, 1), so the expression lies in [1, 100001), and the int
     * cast truncates it to 1..100000. For example, 0.5 gives 50001.0, returned as 50001.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same loop and wraparound as productRange1, so both return the same int.
     */
    public int productRange2() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp2() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkTimeMonotonic2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange3() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds its own SimpleDateFormat on each call, so no formatter instance is shared with the
     * other parseTimestamp variants.
     */
    public Long parseTimestamp3() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkTimeMonotonic3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange4() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public Float computeDifference4() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp4() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Uses the same three-reading comparison as checkTimeMonotonic1; each of the four variants
     * reads the clock at its own point in runAll, so they may print different lines.
     */
    public void checkTimeMonotonic4() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange5() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public Float computeDifference5() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio5() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp5() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Each call draws a fresh value from Math.random, so the randomNumber variants return
     * independent values in 1..100000.
     */
    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange6() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }
    /**
     * Each throwWrapped call throws a RuntimeException, which is caught here, so every call in
     * this list executes and runAll returns normally.
     */
    public void runAll() {
        // No return value is kept. The lasting effects of these calls are the lines the clock
        // checks print and any stack trace from a failed parse.
        checkTimeMonotonic2();
        try {
            throwWrapped1();
        } catch (RuntimeException e) {
            // throwWrapped1 always throws.
        }
        parseTimestamp4();
        productRange2();
        parseTimestamp5();
        computeDifference2();
        computeDifference4();
        productRange3();
        randomNumber4();
        computeRatio5();
        randomNumber5();
        checkTimeMonotonic4();
        productRange6();
        computeRatio1();
        computeRatio3();
        productRange1();
        randomNumber2();
        emptyLoop1();
        emptyLoop2();
        parseTimestamp1();
        checkTimeMonotonic1();
        currentDate1();
        parseTimestamp2();
        currentDate2();
        parseTimestamp3();
        currentDate3();
        computeDifference1();
        emptyLoop3();
        checkTimeMonotonic3();
        // The caught exception is neither printed nor rethrown, so no output records that the
        // helper threw.
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            // throwWrapped2 always throws.
        }
        currentDate4();
        computeDifference3();
        randomNumber3();
        productRange4();
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            // throwWrapped3 always throws.
        }
        productRange5();
        computeDifference5();
        currentDate5();
        randomNumber1();
        computeRatio2();
        // When this last call returns, runAll ends and control goes back to onCreate.
        computeRatio4();
    }
}

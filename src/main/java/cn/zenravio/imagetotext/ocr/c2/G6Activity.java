/*
 * Collects standalone helpers that compute fixed-precision BigDecimal results, parse a constant
 * date string, read the clock or Math.random, spin empty loops, or always throw, and runs them all
 * when the screen is created. onCreate inflates the layout, calls ScannerTask.runAll inside a
 * RuntimeException guard, then calls this class's runAll, which invokes each helper in a fixed
 * order and drops every return value. The helpers share no fields, so the call order only affects
 * the order of console lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every method works on locals and literals alone, so an instance carries
 * nothing from one call to the next.
 */
class G6Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, and since the
     * class itself is package-private an implicit constructor would only have package access.
     */
    public G6Activity() {}

    public Float ratio() {
        // Divides to two decimal places with HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089,
        // which rounds to 0.11 and comes back as the float nearest 0.11; the exact binary value
        // that new BigDecimal(double) takes is far too close to change that digit.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float difference() {
        // Subtraction keeps full precision, then setScale(2, HALF_EVEN) rounds: 12.33 - 312.55 is
        // -300.22 plus a tiny binary error from the double constructor, which the rounding removes
        // before conversion to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            // A checked Exception is thrown and caught at once so it can leave the method as the
            // cause of an unchecked RuntimeException; the method never returns normally, so each
            // caller needs its own catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime() {
        // SimpleDateFormat interprets the string in the device's default time zone, so the same
        // literal yields different epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, since the catch block below only prints the stack trace.
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void logClockCheck() {
        // First clock reading; each condition below reads the clock again, so the two comparisons
        // use two separate later readings.
        long timeStatus = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is taken
        // only if the time is set backwards between the reads.
        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheckSecond() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSample() {
        // Math.random returns a value in [0, 1); times 100000 plus 1 gives [1, 100001), and the
        // cast truncates toward zero, so results run from 1 to 100000, e.g. 0.5 maps to 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the time of that call.
        return new Date();
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void raiseErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Float ratioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout before the helper calls; all of onCreate runs
        // synchronously, so the screen's first frame waits until both runAll calls return.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_g6);

        try {
            // A RuntimeException from ScannerTask.runAll is printed and swallowed so the local
            // runAll below still runs; Errors are not caught here.
            new ScannerTask().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        runAll();
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float differenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // Invokes every helper once, in a fixed order.
    public void runAll() {
        ratioThird();
        productOfRangeThird();
        ratioFourth();
        differenceFourth();
        // raiseErrorSecond always throws a RuntimeException, which is caught here so runAll and
        // onCreate continue.
        try {
            raiseErrorSecond();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoopFifth();
        currentDateFourth();
        ratioSeventh();
        parseFixedTimeThird();
        differenceSixth();
        currentDateSeventh();
        currentDateEighth();
        parseFixedTimeFourth();
        difference();
        parseFixedTime();
        logClockCheckSecond();
        spinEmptyLoop();
        parseFixedTimeSecond();
        differenceSecond();
        spinEmptyLoopSecond();
        ratioSecond();
        randomSample();
        productOfRange();
        productOfRangeSecond();
        currentDate();
        spinEmptyLoopThird();
        currentDateSecond();
        differenceThird();
        spinEmptyLoopFourth();
        currentDateThird();
        ratioFifth();
        ratioSixth();
        currentDateFifth();
        productOfRangeFourth();
        differenceFifth();
        currentDateSixth();
        logClockCheckThird();
        logClockCheckFourth();
        ratio();
        try {
            // raiseError throws on every call as well, so it gets the same guard as
            // raiseErrorSecond above.
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheck();
    }

    public Float differenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void logClockCheckThird() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public void logClockCheckFourth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void spinEmptyLoop() {
        // Ten iterations over a local counter with an empty body; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        // Multiplies by each i from 10 to 29 in int arithmetic: after i = 17 the result is
        // 980179200, and times 18 the exact 17643225600 exceeds Integer.MAX_VALUE, so Java's
        // two's-complement wraparound decides the returned value.
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public int productOfRangeSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
}

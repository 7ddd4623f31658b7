package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs SpiritLauncher5 tasks and then every local helper through runAll.
 * Each helper uses only constants, the clock or Math.random.
 */
class Fb31Activity extends Activity {
    public Fb31Activity() {}

    /**
     * Multiplies 10 through 29. The true product is far beyond int range, so the result is
     * whatever Java's wrapping int multiplication leaves.
     */
    public int productRange1() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * The loop body is empty, so the only effect is the ten counter steps.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException, so callers
     * need no throws clause but still get an exception every time.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not the decimal text.
     * Rounding to scale 2 with HALF_EVEN hides that, giving 12.33 - 312.55 = -300.22.
     */
    public Float computeDifference1() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Division with an explicit scale of 2 avoids the ArithmeticException an exact divide would
     * raise on a non-terminating quotient. For example, 12.12 / 111.33 ≈ 0.1089, which rounds to
     * 0.11.
     */
    public Float computeRatio1() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern has no zone, so the text is read in the device's default time zone and the epoch
     * millis depend on it. If parsing fails, the trace is printed and 0 is returned.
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
     * The clock is read three separate times. Wall-clock time can be set backwards, so any of the
     * three messages can print. The second comparison uses a fresh read, not the one from the
     * first test.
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
     * Math.random() is in [0, 1), so after scaling, adding 1 and truncating, the result is in
     * 1..100000.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange2() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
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
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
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

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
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

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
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

    public Date currentDate5() {
        return new Date();
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference6() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate6() {
        return new Date();
    }

    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference7() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Android fails the activity if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_fb31);
       new SpiritLauncher5().runTasks();
        // runAll throws from throwWrapped1, so the exception leaves onCreate and the activity does
        // not finish creating.
        runAll();
    }

    public void runAll() {
        computeDifference3();
        computeRatio3();
        emptyLoop3();
        computeDifference4();
        currentDate3();
        currentDate5();
        currentDate7();
        randomNumber4();
        computeRatio5();
        computeDifference5();
        randomNumber6();
        computeDifference7();
        checkTimeMonotonic3();
        parseTimestamp1();
        currentDate1();
        checkTimeMonotonic1();
        emptyLoop1();
        computeDifference1();
        parseTimestamp2();
        productRange2();
        computeDifference2();
        emptyLoop2();
        computeRatio2();
        productRange3();
        parseTimestamp3();
        randomNumber2();
        currentDate2();
        checkTimeMonotonic2();
        computeRatio4();
        parseTimestamp4();
        currentDate4();
        currentDate6();
        randomNumber3();
        randomNumber5();
        currentDate8();
        computeDifference6();
        emptyLoop4();
        // Always throws. computeRatio1, randomNumber1 and productRange1 below are never reached,
        // and everything above runs first.
        throwWrapped1();
        computeRatio1();
        randomNumber1();
        productRange1();
    }
}

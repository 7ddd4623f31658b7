/*
 * An Android Activity that, when created, sets its layout, runs the ScanTaskOne3 batch and then
 * its own runAll, which drives a set of stateless helpers one after another. The helpers take no
 * arguments and share no fields: they draw random ints in 1 to 100000, compare successive clock
 * readings, multiply the ints 10 through 29 with wrapping, do fixed BigDecimal divisions and
 * subtractions, parse a fixed timestamp, build a Date, spin empty loops, or throw a wrapped
 * exception. runAll puts each of the two throwing calls in its own try, so a failure there prints
 * a stack trace and the sequence carries on.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskOne3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, each helper's result depends only on its literals, the clock, the default time
 * zone or Math.random, so one call cannot change another's outcome.
 */
class M12Activity extends Activity {
    public M12Activity() {
    }

    /**
     * Math.random gives a double in [0, 1); scaling by 100000 and truncating with the int cast
     * gives 0 to 99999, and adding 1 shifts that to 1 to 100000. For example 0.5 becomes 50000.0,
     * then 50000, then 50001.
     */
    public int randomIndex() {
        return 1 + (int) (Math.random() * 100000);
    }

    /**
     * Reads the wall clock three times: the first read is start, the second is tested with
     * less-than and the third with equality. Because currentTimeMillis follows the adjustable
     * system clock, the first message appears only if that clock is set back between reads; with
     * start 1000 and later reads 1000 and 1001, neither test holds and the forward message prints.
     */
    public void checkClockOrder1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * int multiplication wraps silently, so the loop stays exact only up to 17: 10 x 11 x ... x 17
     * is 980179200, and multiplying by 18 would give 17643225600, above Integer.MAX_VALUE, so from
     * there on product keeps just the low 32 bits of the true value.
     */
    public int productOfRange1() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    /**
     * Same 1 to 100000 draw as randomIndex; each call uses a fresh Math.random value.
     */
    public int randomKey() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomSeed() {
        return 1 + (int) (Math.random() * 100000);
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
     * cause, so no throws clause is needed and every call ends by throwing.
     */
    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations; it stores and returns nothing, so a call has no visible effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * SimpleDateFormat parses the literal in the device's default time zone, so the returned epoch
     * milliseconds differ between zones; a ParseException prints its trace and yields 0L.
     */
    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text,
     * so the operands are only close to the written numbers. The quotient, about 0.10886, is
     * rounded to scale 2 with half-even rounding to 0.11, and floatValue returns the float nearest
     * that.
     */
    public Float divideRatio7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22; the tiny binary errors carried in by new
     * BigDecimal(double) lie far below the second decimal, so setScale(2, HALF_EVEN) gives -300.22
     * before the float conversion.
     */
    public Float subtractRatio1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRatio2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date holds the current time to the millisecond on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomCount() {
        return 1 + (int) (Math.random() * 100000);
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomNumber() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Long parseFixedTime4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same fixed division as divideRatio7, yielding 0.11 as a float on every call.
     */
    public Float divideRatio9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping product of 10 through 29 as productOfRange1, so every call returns the
     * identical int.
     */
    public int productOfRange8() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatio8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange4() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public int productOfRange2() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public int productOfRange3() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public int productOfRange7() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int productOfRange5() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public Float divideRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // Calls every helper once, in a fixed order.
    public void runAll() {
        divideRatio5();
        productOfRange3();
        spinLoop2();
        subtractRatio4();
        divideRatio6();
        randomSeed();
        randomKey();
        spinLoop4();
        productOfRange7();
        divideRatio7();
        productOfRange8();
        spinLoop5();
        spinLoop6();
        subtractRatio1();
        subtractRatio2();
        divideRatio3();
        checkClockOrder1();
        // failWithError1 always throws; catching the RuntimeException here lets productOfRange1
        // and every later call still run.
        try {
            failWithError1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange1();
        randomIndex();
        spinLoop1();
        productOfRange2();
        // Same guard for failWithError2, so divideRatio4 onward is still reached.
        try {
            failWithError2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatio4();
        parseFixedTime1();
        currentDate();
        subtractRatio3();
        randomCount();
        productOfRange4();
        spinLoop3();
        productOfRange5();
        productOfRange6();
        parseFixedTime2();
        checkClockOrder2();
        parseFixedTime3();
        parseFixedTime4();
        divideRatio8();
        divideRatio9();
        randomNumber();
        divideRatio1();
        divideRatio2();
    }

    public Float subtractRatio3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange6() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public Float subtractRatio4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate before the activity's own setup; leaving it out
        // makes Android throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_m12);

        // The ScanTaskOne3 batch runs first. If it throws, the exception is caught and printed, and
        // this activity's own runAll still runs.
        try {
            new ScanTaskOne3().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAll catches the exceptions from its failWithError helpers, so none propagates out of
        // onCreate.
        runAll();
    }
}

/*
 * Activity whose onCreate sets its content view, runs ScannerCalibration.runAll and then its own
 * runAll, a fixed sequence of small methods whose results are all dropped. No fields are shared;
 * each method reads at most constants, Math.random, the system clock or a new Date, and the clock
 * checks print to standard output. Only the throwError methods fail, each on every call, so those
 * are the calls whose placement in runAll needs care.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerCalibration;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Results span 1 through 100000: Math.random 0.0 gives 1, and a value just under 1.0 gives
     * about 100000.999, which the cast truncates to 100000.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new Date per call holds the current wall-clock millis; successive calls can return equal
     * times.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.10887; divide with scale 2 and mode 6, HALF_EVEN, keeps two
     * decimals, 0.11, then floatValue narrows it to 0.11f.
     */
    public Float ratio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public Float ratio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * The catch always runs, because the try throws unconditionally; the RuntimeException keeps
     * the original as its cause, so the trace printed in runAll shows both.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads decide the line: if the second read differs from beforeTime by a
     * tick the equality branch is skipped and the last message prints; a clock set back in between
     * makes the first message possible.
     */
    public void clockCheck1() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void clockCheck2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Subtraction happens at the full precision of the binary doubles, about -300.22, and rounding
     * happens once in setScale(2, HALF_EVEN), giving -300.22 and then -300.22f.
     */
    public Float difference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A fresh SimpleDateFormat uses the default locale and time zone, so the same fixed text
     * yields different epoch millis in different zones; on a ParseException time stays 0.
     */
    public Long parseStamp1() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void clockCheck3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float difference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float ratio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public Float difference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public int randomValue4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseStamp2() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float difference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long parseStamp3() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires, and the view is set before either
        // runAll runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_j9);
        // This call has no guard, so an exception from ScannerCalibration.runAll leaves onCreate
        // and this class's runAll is skipped.
        new ScannerCalibration().runAll();
        runAll();
    }

    public Float ratio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public Float difference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float difference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Fixed call order with all results discarded. Exceptions from the throwError calls are caught,
     * so every call in the sequence runs.
     */
    public void runAll() {
        emptyLoop1();
        currentDate2();
        difference3();
        emptyLoop2();
        randomValue4();
        currentDate3();
        parseStamp3();
        // Throws unconditionally; caught so difference5 and every call after it still run.
        try { throwError4(); } catch (RuntimeException e) { e.printStackTrace(); }
        difference5();
        ratio6();
        ratio7();
        clockCheck4();
        currentDate4();
        randomValue1();
        currentDate1();
        ratio2();
        // Each guard catches RuntimeException, the type every throwError method rethrows; an Error
        // would still escape runAll.
        try { throwError1(); } catch (RuntimeException e) { e.printStackTrace(); }
        clockCheck1();
        clockCheck2();
        difference1();
        randomValue2();
        randomValue3();
        parseStamp1();
        clockCheck3();
        difference2();
        try { throwError2(); } catch (RuntimeException e) { e.printStackTrace(); }
        productLoop3();
        ratio3();
        try { throwError3(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratio4();
        parseStamp2();
        difference4();
        productLoop4();
        ratio5();
        difference6();
        // throwError5 is the last throwing call; the five calls after it run unguarded, and none
        // of them throws.
        try { throwError5(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue5();
        emptyLoop3();
        productLoop1();
        productLoop2();
        ratio1();
    }

    public Float ratio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * Wraps the checked Exception so the method needs no throws clause; it never returns normally.
     */
    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratio7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * Same range as randomValue1, 1 to 100000, drawn afresh on every call.
     */
    public int randomValue5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-read logic as clockCheck1; output depends only on the system clock, not on any
     * state of this activity.
     */
    public void clockCheck4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * int product of 10 through 29: it reaches 980179200 at i = 17, and multiplying by 18 gives
     * 17643225600, over 2^31 − 1, so the result wraps modulo 2^32 with no exception.
     */
    public int productLoop1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLoop2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productLoop3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs i from 0 to 9 with no body and returns nothing.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Deterministic like productLoop1: the same wrapped int on every call.
     */
    public int productLoop4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

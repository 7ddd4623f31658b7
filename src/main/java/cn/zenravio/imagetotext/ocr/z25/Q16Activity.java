/*
 * Sets up an Android activity screen and then runs a fixed sequence of small computations whose
 * results are discarded. onCreate sets the layout, runs a new SampleUtils2's runAll, then this
 * class's runAll. Neither call is guarded, so an exception escaping either ends onCreate. runAll
 * calls every remaining method except the constructor and onCreate: repeated Date creation,
 * parsing of one fixed timestamp string, BigDecimal arithmetic narrowed to Float, empty loops,
 * random ints, clock comparisons that print, and four methods that always throw, each caught at
 * its call in runAll. There are no fields, so the methods share no state.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils2;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method's value depends only on its own locals, the system clock or the
 * random source.
 */
class Q16Activity extends Activity {

    public Q16Activity() {
        super();
    }

    public Long parseFixedDate1() {
        // time starts at 0 and keeps that value if parsing fails, so the method never returns
        // null.
        Long time = 0L;
        // With no zone in the pattern, the text is read in the device's default time zone, so the
        // returned epoch milliseconds vary between zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float subtractDecimals1() {
        // BigDecimal(double) carries the binary error of each literal. setScale(2, 6) rounds
        // HALF_EVEN to two places, so the result is -300.22 regardless of those trailing digits.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Long parseFixedDate2() {
        Long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date currentDate1() {
        // Each call reads the current clock into a new Date; runAll discards all thirteen of them.
        Date date = new Date();
        return date;
    }

    public void throwWrappedException1() {
        // Wraps a freshly made checked Exception in a RuntimeException, so the method always
        // throws the unchecked type with the original as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Float divideDecimals1() {
        // At scale 2 with HALF_EVEN rounding, 12.12 / 111.33, about 0.1089, becomes 0.11.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public void emptyLoop1() {
        // The body is empty: the loop only counts i from 0 to 9 and has no result.
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareSystemTime1() {
        // start is compared against two separate later reads. The second test runs only if the
        // first fails, so the equality check uses a third sample.
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        // True only if the wall clock was set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public Long parseFixedDate3() {
        Long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void emptyLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public void compareSystemTime2() {
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public void compareSystemTime3() {
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public int randomInt1() {
        // The scaled value is in [1, 100001) and the cast drops the fraction, giving 1 through
        // 100000. For example, 0.99999 gives 100000.
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public void emptyLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void emptyLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public int randomInt2() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public Date currentDate8() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareSystemTime4() {
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public Date currentDate9() {
        Date date = new Date();
        return date;
    }

    public Float subtractDecimals2() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call. The layout is set before either runAll, so it is
        // in place even if a later step throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_q16);
        SampleUtils2 utils = new SampleUtils2();
        utils.runAll();
        // The four throwing methods are each caught inside runAll, so their exceptions never reach
        // this call.
        this.runAll();
    }

    public Date currentDate10() {
        Date date = new Date();
        return date;
    }

    public int randomInt3() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public int randomInt4() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    /**
     * Each throwWrappedException call always throws. Its RuntimeException is caught and printed
     * here, so the later calls in this method still run.
     */
    public void runAll() {
        // Calls run in listed order, not source order. Every return value is dropped, so moving a
        // call only changes when its output is printed.
        this.compareSystemTime3();
        try { this.throwWrappedException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.currentDate6();
        this.emptyLoop5();
        this.currentDate7();
        this.currentDate8();
        this.compareSystemTime4();
        this.subtractDecimals2();
        this.randomInt3();
        this.subtractDecimals3();
        this.currentDate12();
        this.parseFixedDate4();
        this.currentDate13();
        this.subtractDecimals1();
        this.currentDate1();
        this.currentDate2();
        this.divideDecimals1();
        this.emptyLoop1();
        try { this.throwWrappedException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.compareSystemTime1();
        this.currentDate3();
        this.emptyLoop2();
        this.parseFixedDate3();
        this.emptyLoop3();
        this.currentDate4();
        this.compareSystemTime2();
        this.emptyLoop4();
        this.currentDate5();
        this.randomInt1();
        this.emptyLoop6();
        this.randomInt2();
        try { this.throwWrappedException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.currentDate9();
        this.currentDate10();
        this.randomInt4();
        this.currentDate11();
        this.subtractDecimals4();
        this.randomInt5();
        this.parseFixedDate1();
        this.parseFixedDate2();
        // Last call in runAll. Its exception is caught here too, so runAll returns normally after
        // it.
        try { this.throwWrappedException1(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public Float subtractDecimals3() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Date currentDate11() {
        Date date = new Date();
        return date;
    }

    public Date currentDate12() {
        Date date = new Date();
        return date;
    }

    public Float subtractDecimals4() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Long parseFixedDate4() {
        Long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * A fifth identical random draw; runAll ignores the value, like every other result here.
     */
    public int randomInt5() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    /**
     * Last declared member; it performs the same clock read as the other twelve currentDate
     * methods.
     */
    public Date currentDate13() {
        Date date = new Date();
        return date;
    }
}

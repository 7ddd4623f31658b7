/*
 * Sets up an Android activity screen and then runs a long fixed sequence of small computations
 * whose results are thrown away. onCreate installs the layout, runs a new SpiritTracker's runAll,
 * then this class's runAll. Neither call is wrapped in a try, so an exception from either ends
 * onCreate. runAll calls every remaining method except the constructor and onCreate: repeated
 * parsing of one fixed timestamp string, BigDecimal subtraction and division narrowed to Float,
 * int products over a range, empty loops, random ints, clock comparisons that print, and two
 * methods that always throw, whose exceptions runAll catches itself. There are no fields, so no
 * method depends on another having run.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTracker;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method works only on locals. Two calls to the same method differ
 * only through the clock or the random source.
 */
class P15Activity extends Activity {

    public P15Activity() {
        super();
    }

    /**
     * Each call allocates a new Date set to the current time in epoch milliseconds. runAll ignores
     * it, so the allocation is the call's only lasting effect.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDate1() {
        Long time = 0L;
        // A formatter is built with the default locale and zone on every call, so the parse is
        // repeated from scratch rather than reusing a shared formatter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The long from getTime is boxed into the Long on return. The value is never null because
        // time starts at 0.
        return time;
    }

    /**
     * Performs the same parse as parseFixedDate1 with its own formatter; in the same default zone
     * both return the same millisecond value.
     */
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

    public Float divideDecimals1() {
        // Rounding mode 6 is HALF_EVEN at scale 2: the quotient 0.1088... rounds to 0.11, which
        // floatValue then narrows to the nearest float.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public void compareSystemTime2() {
        // start is the reference for both tests below, but each test reads the clock afresh, so up
        // to three samples are taken.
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

    public Float subtractDecimals1() {
        // Subtracting the larger amount yields a negative value: about 12.33 minus 312.55, rounded
        // HALF_EVEN at two places to -300.22.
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

    public Long parseFixedDate5() {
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

    public int randomInt1() {
        // Adding 1.0 after scaling shifts the range off zero, so the result is never 0: the
        // smallest draw gives 1 and the largest gives 100000.
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public Long parseFixedDate6() {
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

    public Float divideDecimals2() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public Float divideDecimals3() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public int randomInt2() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public void compareSystemTime1() {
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

    /**
     * Another copy of the fixed parse. runAll calls the parse methods in an order unrelated to
     * their numbering, so they do not run as a group.
     */
    public Long parseFixedDate7() {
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

    public Long parseFixedDate8() {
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

    public Float divideDecimals4() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public Float subtractDecimals2() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Long parseFixedDate9() {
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

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call. The layout is then set before either runAll, so
        // the screen content exists even if one of them throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_p15);
        SpiritTracker tracker = new SpiritTracker();
        // This call is not guarded, so a RuntimeException from the tracker stops onCreate before
        // any of this class's methods run.
        tracker.runAll();
        this.runAll();
    }

    public int randomInt3() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    /**
     * Always throws: the checked Exception is wrapped into a RuntimeException at once, so no
     * caller needs a throws clause and the method never completes normally.
     */
    public void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwWrappedException1 and throwWrappedException2 always throw. Their RuntimeExceptions are
     * caught and printed here, so the calls after them still run.
     */
    public void runAll() {
        // The calls follow the listed order rather than source order. All results are dropped, so
        // reordering affects only the sequence of System.out lines and stack traces.
        this.emptyLoop1();
        this.emptyLoop4();
        this.productInRange4();
        this.productInRange5();
        this.parseFixedDate7();
        this.productInRange6();
        this.subtractDecimals2();
        this.currentDate2();
        this.emptyLoop5();
        this.compareSystemTime3();
        this.emptyLoop6();
        this.parseFixedDate10();
        this.subtractDecimals3();
        this.parseFixedDate1();
        this.parseFixedDate3();
        this.emptyLoop2();
        this.productInRange1();
        this.compareSystemTime2();
        this.subtractDecimals1();
        this.productInRange2();
        this.parseFixedDate4();
        this.parseFixedDate5();
        this.randomInt1();
        this.parseFixedDate6();
        this.emptyLoop3();
        this.divideDecimals2();
        this.productInRange3();
        this.divideDecimals3();
        this.randomInt2();
        this.compareSystemTime1();
        this.parseFixedDate8();
        this.divideDecimals4();
        this.parseFixedDate9();
        this.randomInt3();
        // Catching here keeps the RuntimeException from escaping runAll, whose own call in
        // onCreate is not guarded.
        try {
            this.throwWrappedException1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            this.throwWrappedException2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.randomInt4();
        this.productInRange7();
        this.currentDate1();
        this.parseFixedDate2();
        this.divideDecimals1();
    }

    /**
     * A third copy of the clock comparison. What it prints can differ between calls, unlike the
     * fixed results of the arithmetic methods.
     */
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

    /**
     * Performs the same throw-and-wrap as throwWrappedException1, so each call throws a new
     * RuntimeException with a new cause.
     */
    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call draws a fresh value from Math.random, so two calls are independent and may repeat
     * a number.
     */
    public int randomInt4() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    /**
     * Called early in runAll despite its number. It repeats the same default-zone parse and
     * returns the same value as the other nine.
     */
    public Long parseFixedDate10() {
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

    public Float subtractDecimals3() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange1() {
        int product = 1;

        // The product starts at 1, the multiplicative identity. Twenty steps from 10 to 29 push it
        // past int range, so the returned value is the wrapped result of int multiplication,
        // constant across calls.
        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange2() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns nothing and changes nothing.
     */
    public void emptyLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void emptyLoop1() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange3() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange4() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange5() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange6() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void emptyLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Last of the product methods and the last declared member; it returns the same wrapped int as
     * the other six.
     */
    public int productInRange7() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }
}

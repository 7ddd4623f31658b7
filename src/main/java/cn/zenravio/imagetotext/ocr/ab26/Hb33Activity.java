/*
 * Backs an Android activity whose onCreate sets its layout, runs Hb33StartupTask and then calls
 * runAll inside a try that catches RuntimeException. runAll lists a long fixed sequence of helpers
 * that share no fields, but it guards none of its throwing calls. The first of them, throwError4
 * in fourth place, always throws and ends runAll, and its exception goes to the catch in onCreate.
 * So only the three calls before it run when the activity is created, and since nothing holds
 * state, stopping early leaves no partial data behind.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method reads and writes only its own locals.
 */
class Hb33Activity extends Activity {

    /**
     * Public and without parameters, as Android needs to instantiate the activity.
     */
    public Hb33Activity() {}

    /**
     * The equality test takes a second clock reading, so a millisecond tick between the two reads
     * sends control to the final branch even though the first comparison saw no change.
     */
    public void clockCheck1() {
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
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed". Through
     * runAll it is never reached, because throwError4 leaves runAll first.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1() {
        return new Date();
    }

    public void clockCheck2() {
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
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000 inclusive; for example, 0.123456 gives 12346.6, which
     * becomes 12346.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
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

    /**
     * The text is parsed in the default time zone, so the same string yields different epoch
     * milliseconds on devices set to different zones; a ParseException leaves the result at 0.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clockCheck3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheck4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * The quotient 0.1088… is not a tie, so ROUND_HALF_EVEN rounds to 0.11 just as ordinary
     * rounding would, and floatValue() returns the float nearest 0.11.
     */
    public Float divideRatio1() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float divideRatio2() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float divideRatio3() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * throwError4 is the call that ends runAll, since runAll has no catch around it.
     */
    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float divideRatio4() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void clockCheck7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Android requires super.onCreate before anything else; the layout is set before the startup
     * task and runAll run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_hb33);
        // run() is a direct call, so runAll begins only after it returns; an exception from it
        // would escape onCreate, since it sits outside the try.
        new Hb33StartupTask().run();
        // runAll catches none of its throwError calls, so this catch receives the exception from
        // throwError4 and prints its stack trace. Without it, that RuntimeException would
        // propagate out of onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio5() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only currentDate3, divideRatio2 and currentDate4 complete. throwError4 always throws and
     * nothing here catches it, so every later call is skipped whenever runAll runs, including the
     * other throwError calls.
     */
    public void runAll() {
        currentDate3();
        divideRatio2();
        currentDate4();
        // Control leaves runAll at this call, so moving a call above or below this line decides
        // whether it runs at all.
        throwError4();
        divideRatio4();
        parseFixedDate2();
        throwError5();
        productRange5();
        divideRatio5();
        emptyLoop1();
        subtractDifference1();
        parseFixedDate4();
        randomNumber3();
        throwError1();
        clockCheck2();
        throwError2();
        currentDate2();
        productRange1();
        productRange2();
        parseFixedDate1();
        randomNumber2();
        productRange3();
        throwError3();
        clockCheck3();
        clockCheck4();
        productRange4();
        divideRatio1();
        clockCheck5();
        divideRatio3();
        currentDate5();
        clockCheck6();
        clockCheck7();
        parseFixedDate3();
        throwError6();
        throwError7();
        throwError8();
        emptyLoop2();
        currentDate6();
        clockCheck1();
        currentDate1();
        randomNumber1();
    }

    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the binary tails of 12.33 and 312.55; setScale(2,
     * ROUND_HALF_EVEN) trims the difference to -300.22 before floatValue() converts it.
     */
    public Float subtractDifference1() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * SimpleDateFormat is not thread-safe, so a new instance is built on each call rather than
     * shared; on a parse failure the method prints the trace and returns 0.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Returns 1 to 100000 inclusive: 1 is added after scaling, and the cast drops the fraction.
     */
    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The int product of 10 through 29 passes Integer.MAX_VALUE at i = 18, because 980179200 × 18
     * = 17643225600. Java then wraps silently modulo 2^32, so the result is the low 32 bits of the
     * true product.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Gives the same wrapped value as productRange1; each call recomputes it from 1.
     */
    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Counts a local from 0 to 9 with an empty body, so it returns without producing or changing
     * anything.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }
}

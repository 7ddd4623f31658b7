/*
 * An Android activity whose onCreate sets its layout, starts a ScannerTaskRunnerC and then calls
 * runAll once. runAll goes through a fixed list of no-argument helpers. The helpers share no
 * state, and each does one of these: returns a constant BigDecimal result as a float, parses a
 * fixed timestamp, creates a Date, draws a pseudo-random int, returns a wrapped int product, spins
 * an empty loop, prints a line chosen from clock readings, or throws. runAll drops every return
 * value. Each throwing call sits in its own try, so one failure does not cut the list short, and
 * its output is the clock lines plus one stack trace per throwing call.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskRunnerC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers mirror the other activities here. runAll catches the exceptions of the raise helpers.
 */
class Db29Activity extends Activity {

    public Db29Activity() {}

    public Long getStampOne() {
        // The format carries no time zone, so the instant parsed from the fixed literal, and the
        // millis returned, depend on the default zone. If parse throws, the trace is printed and 0
        // is returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampTwo() {
        // Same parse and zero fallback as getStampOne.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float getDifferenceOne() {
        // BigDecimal(double) keeps the exact binary value of each literal. After subtracting,
        // setScale(2, 6) rounds half-even to two places, giving -300.22 before floatValue picks
        // the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceTwo() {
        // Identical to getDifferenceOne; the expression is repeated in each of these helpers, so
        // any change has to be made in every copy.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceEight() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getQuotientOne() {
        // Passing scale 2 and mode 6 (half-even) lets divide round instead of throwing
        // ArithmeticException on a non-terminating quotient; 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientTwo() {
        // Same value as getQuotientOne.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getDateOne() {
        // Returns a new Date for the moment of the call, so each call can give a different time.
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public int getRandomOne() {
        // Math.random gives [0, 1), so the expression spans [1, 100001) and the int cast truncates
        // it to 1 through 100000; a draw of 0.25 yields 25001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseOne() {
        // The thrown RuntimeException carries the checked Exception as its cause, so getCause on
        // the caught exception returns it.
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void raiseTwo() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void raiseThree() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void checkClockOne() {
        // Takes one reading here and up to two more in the tests below. Because the == test reads
        // the clock anew, starting at 5000 with later readings of 5000 then 5001 fails both tests
        // and reaches the last branch.
        long timestamp_1 = System.currentTimeMillis();

        // The wall clock can be set back, so a later reading can be smaller and this branch can
        // run.
        if ((System.currentTimeMillis() < timestamp_1)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        // Same logic as checkClockOne; only the local's name differs.
        long timestamp_2 = System.currentTimeMillis();

        if ((System.currentTimeMillis() < timestamp_2)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long timestamp_3 = System.currentTimeMillis();

        if ((System.currentTimeMillis() < timestamp_3)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long timestamp_4 = System.currentTimeMillis();

        if ((System.currentTimeMillis() < timestamp_4)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long timestamp_5 = System.currentTimeMillis();

        if ((System.currentTimeMillis() < timestamp_5)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Loop One
    public void spinOne() {
        // Ten iterations with an empty body; no state is read or written.
        for (int i = 0; i < 10; i++) {

        }
    }

    // Loop Two
    public void spinTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    // Loop Three
    public void spinThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    // Loop Four
    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // A continue as the whole body changes nothing; the loop still runs exactly ten times.
            continue;
        }
    }

    // Loop Five
    public void spinFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getProductOne() {
        // Multiplies 10 through 29 in int arithmetic, which wraps without error. The running
        // product is 980179200 after index 17 and exceeds Integer.MAX_VALUE at index 18, so the
        // returned value is the true product's low 32 bits as a signed int.
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getProductTwo() {
        // Same loop and wrapped result as getProductOne.
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getProductThree() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void runAll() {
        // The raise helpers always throw; their exceptions are caught so the whole list runs.
        spinFour();
        // All return values in this list are discarded, so the calls matter only for what they
        // print and throw.
        getStampTwo();
        // Always throws; caught so runAll continues.
        try { raiseTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientThree();
        getRandomFive();
        getProductTwo();
        checkClockFour();
        getDifferenceFour();
        getDateThree();
        // checkClockSix is declared below runAll and uses the same three-reading logic as
        // checkClockOne.
        checkClockSix();
        getDifferenceSix();
        getDifferenceSeven();
        getQuotientFour();
        spinOne();
        getDifferenceOne();
        checkClockOne();
        // printStackTrace writes the RuntimeException and its cause, the checked Exception, to
        // standard error, and then the list goes on.
        try { raiseOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRandomOne();
        getRandomTwo();
        getDateOne();
        getRandomThree();
        getDifferenceTwo();
        getDifferenceThree();
        checkClockTwo();
        getProductOne();
        getQuotientOne();
        getRandomFour();
        getDateTwo();
        getQuotientTwo();
        spinFive();
        checkClockThree();
        getStampThree();
        getProductThree();
        checkClockFive();
        // The last throwing call in the list; because it has its own try, the five calls after it
        // still run.
        try { raiseThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDifferenceFive();
        spinSix();
        getDifferenceEight();
        getStampOne();
        spinTwo();
        spinThree();
    }

    public void checkClockSix() {
        // Reads the clock up to three times, the same way checkClockOne does.
        long timestamp_1 = System.currentTimeMillis();

        if ((System.currentTimeMillis() < timestamp_1)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_db29);
        // The runner is started before runAll.
        new ScannerTaskRunnerC().start();
        // No try wraps start or this call, so any RuntimeException that runAll does not handle
        // itself leaves onCreate.
        runAll();
    }

}

/*
 * An Android activity that, when created, shows its layout, runs a StartupRoutine and then calls
 * runAllChecks, which invokes every other helper once in a fixed order. The class keeps no fields,
 * so the helpers share no state. Each helper returns a fixed BigDecimal ratio or difference, a
 * random int, a Date, a parsed fixed timestamp or an int product, runs an empty loop, prints a
 * clock comparison, or throws a wrapped exception. The two throwing helpers are called inside
 * try/catch blocks, so the sequence reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, each helper's result depends only on its own code, the clock or Math.random, and
 * never on earlier calls or the activity's lifecycle state.
 */
class B1Activity extends Activity {
    public B1Activity() {
    }

    /**
     * Divides to 2 decimal places with rounding mode 6 (HALF_EVEN): 12.12 / 111.33 is about
     * 0.1089, which rounds to 0.11, and floatValue gives roughly 0.11f.
     */
    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomQuota() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to a value from 1 to 100000 inclusive; every randomX method here uses this
        // formula.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomPin() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDate() {
        return new Date();
    }

    public Float differenceValue() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference carries extra digits; setScale(2, 6) rounds half-even to -300.22 before the
        // float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkClockJitter() {
        // The first read is compared with two later reads, one per condition, so the less-than and
        // equal tests may see different clock values; exactly one of the three messages goes to
        // standard output.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeat() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseFixedTime() {
        // SimpleDateFormat parses in the device's default time zone, so the returned epoch
        // milliseconds change with that setting; a new formatter is built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException is printed and turned into 0L, so callers always get a number
            // rather than an exception.
            time = 0L;
        }
        return time;
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentNow() {
        return new Date();
    }

    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseFixedTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void throwWrappedCause() {
        try {
            // The checked Exception is caught inside the method and rethrown as an unchecked
            // RuntimeException whose cause is the original, so every call to this method ends by
            // throwing.
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the Activity contract requires; the layout is then set
        // before StartupRoutine runs and before runAllChecks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_b1);
        new StartupRoutine().run();
        // runAllChecks catches the RuntimeException from both of its throwing calls itself, so
        // this call needs no try block.
        runAllChecks();
    }

    public int randomTicket() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void runAllChecks() {
        // No helper depends on another, so these calls can be reordered freely as long as the two
        // throwing calls stay inside their try blocks; reordering only changes the order of
        // printed lines and traces.
        randomId();
        ratioFourth();
        currentNow();
        ratioSixth();
        // throwWrappedCause always throws; the exception is caught here so the later calls run.
        try {
            throwWrappedCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOrder();
        checkClockSkew();
        ratioQuotient();
        spinLoopFour();
        checkClockTrend();
        currentWhen();
        differenceFourth();
        differenceFifth();
        spinLoopTwo();
        ratioSecond();
        randomPin();
        currentDate();
        differenceValue();
        currentTimestamp();
        randomSeed();
        productOfRangeOne();
        checkClockJitter();
        checkClockDrift();
        checkClockBeat();
        ratioThird();
        randomCode();
        parseFixedTime();
        differenceSecond();
        ratioFifth();
        parseFixedTimeTwo();
        try {
            // throwWrappedWarning also always throws; without this catch the nine calls after it
            // would be skipped and the exception would leave onCreate.
            throwWrappedWarning();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRangeTwo();
        ratioSeventh();
        randomTicket();
        randomCount();
        differenceThird();
        checkClockStill();
        randomSpan();
        spinLoopOne();
        spinLoopThree();
        randomQuota();
    }

    public void checkClockTrend() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentWhen() {
        return new Date();
    }

    public void checkClockStill() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomSpan() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float differenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void spinLoopOne() {
        // Runs ten empty iterations and produces no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeOne() {
        // Multiplies the ints 10 through 29; the true product far exceeds Integer.MAX_VALUE, so
        // the int arithmetic wraps modulo 2^32 and the method returns that wrapped value.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productOfRangeTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

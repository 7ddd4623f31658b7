/*
 * Sets up an Activity that, when created, loads its layout, calls spinIdle on a new DemoUtils3 and
 * then drives runAll, a fixed list of calls to the argument-free helpers in this class. The
 * helpers share no state. They parse a fixed timestamp, round BigDecimal differences and quotients
 * to two places, draw random ints, multiply an int range, print a three-way clock comparison,
 * return new Dates, run an empty loop or throw a wrapped exception. Because runAll's second call
 * throws, a single onCreate executes only logClockSkew and failWithWrapped from that list before
 * the exception is caught and printed.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoUtils3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 /**
  * Holds no fields, so each helper's result depends only on its own literals, the clock, the
  * random source or the default time zone.
  */
 class B1Activity extends Activity {

    public B1Activity() {
    }

    /**
     * Parses the fixed text using the default time zone and locale, so the returned epoch
     * milliseconds change with the device's zone setting; if parsing fails, the initial 0L is
     * returned.
     */
    public Long parseStartTime() {
        Long date = 0L;

        // A new formatter is built on each call; SimpleDateFormat keeps parse state in the
        // instance, so a shared one would need synchronization.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            // Failure is only logged: the caller gets 0L, the same value the epoch instant itself
            // would give.
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Subtracts in BigDecimal, then rounds to two places half-even: 12.33 - 312.55 is -300.22 plus
     * a tiny remainder, because new BigDecimal(double) keeps each literal's exact binary value,
     * and the rounding gives -300.22, about -300.22f as a float.
     */
    public Float subtractScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * The three-argument divide fixes the result scale at 2, so a quotient with no finite decimal
     * form is rounded instead of raising ArithmeticException: 12.12 / 111.33 is about 0.1089,
     * giving 0.11.
     */
    public Float ratioScaled() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Same steps and literals as subtractScaled, so it also returns about -300.22f.
     */
    public Float differenceScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Takes one clock reading and compares later readings with it, printing one of three lines to
     * standard output; nothing is returned.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();

        // Each test reads currentTimeMillis again, so the else-if compares now with a third
        // reading; this branch needs the wall clock to have been set back between the first two
        // reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not before now and the third read differs from now.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same quotient as ratioScaled: 0.11f.
     */
    public Float quotientScaled() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Math.random is in [0, 1), so the product plus 1 lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float quotientRounded() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Identical to parseStartTime; both give the same milliseconds under one time zone.
     */
    public Long parseEndTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public Float ratioRounded() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long parseMidTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * A new Date per call, holding the time the call was made.
     */
    public Date currentDate() {
        return new Date();
    }
    public void logClockDrift() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The first call in runAll, so its line is the only output printed before failWithWrapped
     * throws.
     */
    public void logClockSkew() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logClockJitter() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The checked Exception is wrapped in a RuntimeException, which can leave the method without a
     * throws clause and is what onCreate's catch matches.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same 1 to 100000 range as randomSeed.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float ratioHalf() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioQuarter() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioThird() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Same result as subtractScaled, about -300.22f.
     */
    public Float offsetScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long parseAltTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public Long parseLastTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Throws the same wrapped exception as failWithWrapped.
     */
    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float ratioFinal() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentStamp() {
        return new Date();
    }
    /**
     * super.onCreate must be called first, as Activity requires; the layout is then set before any
     * helper runs.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_b1);
        DemoUtils3 com = new DemoUtils3();
        com.spinIdle();
        try {
            // runAll throws on its second call each time, so this catch is taken on every creation
            // and only prints the trace.
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseBaseTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Range 1 to 100000, as in randomSeed.
     */
    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * failWithWrapped is the second call here and always throws, so the calls after it are never
     * reached and the exception leaves runAll; onCreate catches and logs it.
     */
    public void runAll() {
        logClockSkew();
        // Catching this call's RuntimeException here, as C2Activity's runAll does for its throwing
        // helpers, would let the calls below it run.
        failWithWrapped();
        ratioHalf();
        ratioThird();
        productA();
        productD();
        failAgain();
        currentStamp();
        parseBaseTime();
        failOnce();
        randomTicket();
        productG();
        failLoop();
        subtractScaled();
        differenceScaled();
        productF();
        quotientScaled();
        randomSeed();
        quotientRounded();
        parseEndTime();
        ratioRounded();
        parseMidTime();
        productB();
        currentDate();
        spinCounter();
        logClockDrift();
        logClockJitter();
        randomIndex();
        ratioQuarter();
        offsetScaled();
        parseAltTime();
        parseLastTime();
        ratioFinal();
        productE();
        randomBound();
        randomSlot();
        ratioTail();
        ratioHead();
        parseStartTime();
        ratioScaled();
        checkClockOrder();
    }
    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float ratioTail() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioHead() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void failLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Multiplies 10 through 29 in int; the true product is far beyond Integer.MAX_VALUE, so the
     * multiplication wraps and the result is only the low 32 bits of it.
     */
    public int productF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Same wrapped int product as productF.
     */
    public int productB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Ten empty iterations with no effect on any state.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }
    public int productA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

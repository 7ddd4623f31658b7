/*
 * An activity that sets its layout on creation, runs a new Z25Companion's runAll and then aeFun,
 * all synchronously on the main thread. aeFun calls each of the other methods once in a fixed
 * order and ignores their results. Those helpers draw random ints, compute fixed BigDecimal
 * quotients and differences and wrapping int products, parse one fixed date string, take current
 * Dates, compare clock reads and print the result, run empty loops, or throw wrapped exceptions.
 * With no fields, the helpers share no state; only the clock and the random source vary between
 * calls.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Z25Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {

    /**
     * Public no-argument constructor for reflective creation by Android; all setup happens in
     * onCreate.
     */
    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; omitting it makes Android throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before the companion and helpers run, so their work delays the return
        // of onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_z25);
        // Built fresh on each onCreate, so recreating the activity runs runAll again.
        Z25Companion companion = new Z25Companion();
        companion.runAll();
        // Reached only if runAll returns normally; an exception from runAll leaves onCreate
        // without running aeFun.
        aeFun();
    }

    /**
     * Calls each helper in this order on the UI thread. throwUnchecked and throwAsFailure always
     * throw; each exception is caught here, so the later steps still run.
     */
    public void aeFun() {
        // None of these calls reads another's result, so reordering them changes only timing and
        // the order of printed lines.
        divideFirst();
        divideSecond();
        checkTimeDrift();
        checkTimeSkew();
        currentSnapshot();
        checkTimeJump();
        spinTicks();
        randomOffset();
        divideThird();
        spinRounds();
        parseTailTime();
        randomRoll();
        divideFifth();
        parseOffsetTime();
        checkTockOrder();
        spinQuiet();
        parseLaunchTime();
        parseCutoffTime();
        spinWait();
        randomDraw();
        productChain();
        currentMoment();
        try {
            throwUnchecked();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        differenceSample();
        logTimeTrend();
        randomPick();
        parseAnchorTime();
        differenceSecond();
        currentStamp();
        currentWallClock();
        try {
            throwAsFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeStall();
        parseTrailingTime();
        productRun();
        differenceThird();
        randomShuffle();
        divideFourth();
        currentReading();
        divideBatch();
        checkTickOrder();
        productSequence();
    }

    /**
     * Math.random is in [0, 1), so value is in [1, 100001) and truncation gives 1 to 100000; for
     * example 0.5 gives 50001.
     */
    public int randomDraw() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Converts the checked "Failed" Exception into a RuntimeException carrying it as the cause;
     * the method never returns normally.
     */
    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes its own clock read, up to three in all, so "travelling" needs the
     * clock to step back between the first two reads and "stood still" needs the third read to
     * match min.
     */
    public void checkTimeDrift() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock comparison as checkTimeDrift, printing to standard output.
     */
    public void logTimeTrend() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws; aeFun catches it so the remaining steps still run.
     */
    public void throwAsFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; nothing outside the counter changes.
     */
    public void spinQuiet() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Another copy of the three-read clock comparison.
     */
    public void checkTimeStall() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDrift.
     */
    public void checkTimeSkew() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDrift.
     */
    public void checkTimeJump() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDrift; the last call made by aeFun apart from
     * productSequence.
     */
    public void checkTickOrder() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDrift.
     */
    public void checkTockOrder() {
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomPick() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomOffset() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Ten-iteration empty loop.
     */
    public void spinTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten-iteration empty loop.
     */
    public void spinRounds() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten-iteration empty loop.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value; 12.12 / 111.33 ≈ 0.10887,
     * rounded half-even at scale 2, gives 0.11, which is narrowed to float. The explicit scale
     * keeps divide from throwing on a non-terminating quotient.
     */
    public Float divideThird() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideThird.
     */
    public Float divideFourth() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideThird.
     */
    public Float divideBatch() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideThird.
     */
    public Float divideFifth() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideThird.
     */
    public Float divideSecond() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int; the running product passes Integer.MAX_VALUE at factor 18,
     * so it wraps and the result is the low 32 bits of the true product as a signed int.
     */
    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;

    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomRoll() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomShuffle() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Same wrapped product as productSequence.
     */
    public int productChain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped product as productSequence.
     */
    public int productRun() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Exact binary 12.33 minus exact binary 312.55, set to scale 2 half-even, is −300.22, returned
     * as the nearest float.
     */
    public Float differenceThird() {
        Double validPrice = 12.33;
        Double validNum = 312.55;
        return new BigDecimal(validPrice).subtract(new BigDecimal(validNum)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 result as differenceThird.
     */
    public Float differenceSample() {
        Double validPrice = 12.33;
        Double validNum = 312.55;
        return new BigDecimal(validPrice).subtract(new BigDecimal(validNum)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 result as differenceThird.
     */
    public Float differenceSecond() {
        Double validPrice = 12.33;
        Double validNum = 312.55;
        return new BigDecimal(validPrice).subtract(new BigDecimal(validNum)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentReading() {
        return new Date();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentSnapshot() {
        return new Date();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentWallClock() {
        return new Date();
    }

    /**
     * The fixed text is read in the device's default time zone, so the returned epoch millis
     * depend on that zone; a new SimpleDateFormat per call avoids sharing one. On ParseException
     * the initial 0 is returned, boxed as Long.
     */
    public Long parseLaunchTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same parse as parseLaunchTime.
     */
    public Long parseTailTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same parse as parseLaunchTime.
     */
    public Long parseCutoffTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same parse as parseLaunchTime.
     */
    public Long parseOffsetTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same parse as parseLaunchTime.
     */
    public Long parseTrailingTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same parse as parseLaunchTime.
     */
    public Long parseAnchorTime() {
        String validDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long datelong = 0;
        try {
            date = sdf.parse(validDate);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datelong;
    }

    /**
     * Same 0.11 quotient as divideThird; the first helper aeFun calls.
     */
    public Float divideFirst() {
        Double validPrice = 12.12;
        Double validNum = 111.33;
        return new BigDecimal(validPrice).divide(new BigDecimal(validNum), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

/*
 * Builds an Activity screen whose creation inflates its layout, runs a helper's runAll, and then
 * runs its own runAll, which calls the class's other methods in a fixed order and discards what
 * they return. The class declares no fields, so those methods share no state. Each one derives its
 * value from constants, the system clock or Math.random. The only visible effects are the lines
 * printed by the clock comparisons and the stack traces printed for caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {

    public T19Activity() {}

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates that to 1 through 100000; for example 0.123456 becomes 12346.6 and is
     * returned as 12346.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float diffResult() {
        // new BigDecimal(double) takes the exact binary value of each literal, so the raw
        // difference carries tiny trailing digits; setScale(2, HALF_EVEN) rounds them away to
        // -300.22, and floatValue then returns the nearest float to that.
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed timestamp string with the pattern in the device's default time zone, so the
     * epoch milliseconds returned differ from one zone to another; if parsing fails, the stack
     * trace is printed and 0 is returned.
     */
    public Long parseInstant() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starting at 0 gives the method a defined value to return when the parse throws.
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Parses the same string with the same pattern as parseInstant, so on one device and zone both
     * return the same value.
     */
    public Long parseFixed() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Repeats the subtraction in diffResult, so it also yields -300.22 as a Float.
     */
    public Float diffTotal() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same rounded subtraction again; changing one of these copies does not change the others.
     */
    public Float diffValue() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * An independent draw in 1 to 100000, so two calls can return the same number.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so the method always throws and callers need no throws clause; getCause()
     * returns the original "Failed" exception.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once, then reads it again inside each condition, so the two tests compare
     * the first reading against two different later readings. The first message prints only if the
     * wall clock moved backwards between reads, the second if the fresh read falls in the same
     * millisecond, and the third otherwise.
     */
    public void checkClock() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call in the same wrapped way as raiseFault.
     */
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClock, printing exactly one of the messages per
     * call.
     */
    public void checkTicks() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns an int from 1 to 100000 by the same truncation as randomDraw.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkDirection() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls can
     * differ.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomPick() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds the quotient directly: 12.12 / 111.33 is about
     * 0.1089, which becomes 0.11.
     */
    public Float ratioQuotient() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseMoment() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float diffAmount() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioResult() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setContentView runs after super.onCreate, so the layout is set before any later work. A
     * RuntimeException from helper.runAll is printed rather than propagated, so this class's
     * runAll still runs afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_t19);
        MiscHelper4 helper = new MiscHelper4();
        try { helper.runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Called without a guard because runAll catches each of its own throwing calls.
        runAll();
    }

    /**
     * Prints one of three messages depending on how a fresh clock read compares with the first
     * one.
     */
    public void compareTicks() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run strictly in this order. raiseFailure and the other raise methods always throw, so
     * each of those calls is caught and printed, and the calls listed after it still run.
     */
    public void runAll() {
        currentInstant();
        currentDate();
        ratioQuotient();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentMoment();
        spinCounter();
        diffAmount();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClock();
        diffSum();
        diffOutput();
        parseDate();
        spinLoop();
        diffResult();
        spinRound();
        diffTotal();
        diffValue();
        randomSeed();
        try { raiseFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock();
        try { raiseProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTicks();
        randomIndex();
        try { raiseIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkDirection();
        spinPass();
        productFactor();
        randomPick();
        parseMoment();
        checkTime();
        randomNumber();
        randomCode();
        ratioResult();
        compareTicks();
        productRange();
        ratioValue();
        compareTimes();
        diffSubtotal();
        randomDraw();
        parseInstant();
        parseFixed();
    }

    /**
     * Yields the same -300.22 as the other subtraction methods.
     */
    public Float diffSum() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffOutput() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison again; two fresh reads follow the first one.
     */
    public void compareTimes() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns epoch milliseconds for the fixed string in the default zone, or 0 after a
     * ParseException.
     */
    public Long parseDate() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float diffSubtotal() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method counts i from 0 to 9 and returns with no effect.
     */
    public void spinRound() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinPass() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Multiplies i by every j from 10 to 29 in int arithmetic. After j = 17 the product is
     * 980179200, and multiplying by 18 exceeds Integer.MAX_VALUE, so from then on the value wraps
     * modulo 2^32 and the returned int is that wrapped signed result.
     */
    public int productFactor() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Same loop as productFactor, so it returns the same wrapped int.
     */
    public int productRange() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * An empty ten-step loop, like spinRound.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i ++) {

        }
    }
}

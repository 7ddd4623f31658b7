/*
 * Builds an Android screen that shows its layout on creation, runs ClockMathHelper4's runAllChecks
 * inside a catch of RuntimeException, and then runs its own runAllChecks. No fields are declared.
 * Each method computes a throwaway value from constants, the clock or Math.random: a parsed
 * timestamp, two-place BigDecimal subtraction and division, random ints, an int product over 10
 * through 29, empty loops and wrapped exceptions. runAllChecks calls each of the other computing
 * methods once in a fixed order and catches each throwing call itself, so the whole list runs to
 * its end.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay;
     * setup belongs in onCreate.
     */
    public X23Activity() {}

    /**
     * new BigDecimal(double) takes the exact binary value of 12.33 and 312.55. Their difference,
     * about -300.22, is rounded to two places with HALF_EVEN and then narrowed to the nearest
     * float.
     */
    public Float subtractDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Reads System.currentTimeMillis three times, once per test, so each branch compares start
     * with a different later reading. The first branch needs the wall clock to step backward
     * between reads.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The fixed scale of 2 rounds the quotient 12.12 / 111.33 ≈ 0.1089 to 0.11, so the
     * non-terminating quotient never makes divide throw.
     */
    public Float divideDecimalOne(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1 gives [1, 100001), and the cast truncates
     * toward zero, so results run from 1 to 100000 inclusive.
     */
    public int randomInt() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * Parses the constant in the default time zone and locale, so the epoch returned depends on
     * the device's zone. A ParseException is printed and turned into 0L.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            // The literal matches the pattern "yyyy-MM-dd HH:mm:ss" field for field, so the return
            // below is normally not reached.
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomIntTwo() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed"; it
     * has no path that returns normally.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Each call draws a new value independently; no state is kept between calls.
     */
    public int randomIntThree() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    public int randomIntFour() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * A fresh Date carrying the current time in epoch milliseconds; each call returns a separate
     * object.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * The equality branch runs when the second and third reads fall in the same millisecond as
     * start; otherwise the last message prints.
     */
    public void checkClockMonotonicTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to divideDecimalOne; returns 0.11 narrowed to float, which is the nearest float to
     * 0.11, not 0.11 exactly.
     */
    public Float divideDecimalFour(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideDecimalFive(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Output goes to System.out only; nothing is returned or stored.
     */
    public void checkClockMonotonicThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * b1 and b2 are built again on every call, so repeated calls always give the same 0.11f.
     */
    public Float divideDecimalSix(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * A new SimpleDateFormat per call means no parse state is shared between calls or threads.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The checked Exception is wrapped rather than declared, so callers need no throws clause but
     * must catch RuntimeException, as runAllChecks does.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The setScale rounding mode is required: the exact double-derived difference has many more
     * than two decimal places, and setScale without a mode would throw ArithmeticException.
     */
    public Float subtractDecimalTwo(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float subtractDecimalThree(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Returns the epoch of the constant timestamp; the result changes only if the default time
     * zone changes.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * HALF_EVEN affects only exact ties in the third place; 0.1089 is not a tie, so it simply
     * rounds up to 0.11.
     */
    public Float divideDecimalSeven(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * super.onCreate must run first, as Activity requires; the layout is set before any checks
     * run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_x23);
        try {
            // A RuntimeException from ClockMathHelper4's run is printed and dropped, so this
            // class's runAllChecks still runs.
            new ClockMathHelper4().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Not wrapped in a try, because the three throwing calls inside runAllChecks are each
        // caught there.
        runAllChecks();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Range 1 to 100000; Math.random uses one generator shared across the process, so each call
     * also advances it for other callers.
     */
    public int randomIntFive() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * floatValue narrows -300.22 to the nearest float; the result is close to that value, not
     * equal to it.
     */
    public Float subtractDecimalFour(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Results are discarded. Each throwWrappedFailure call always throws; its exception is caught
     * here so the calls placed after it still run.
     */
    public void runAllChecks() {
        checkClockMonotonicTwo();
        multiplyRangeIntegersThree();
        checkClockMonotonicThree();
        parseFixedDateTwo();
        currentDateTwo();
        currentDateThree();
        parseFixedDateThree();
        currentDateFour();
        randomIntFive();
        divideDecimalEight();
        parseFixedDateFour();
        subtractDecimalFive();
        randomIntSix();
        checkClockMonotonicOne();
        multiplyRangeIntegersOne();
        randomInt();
        iterateLoopOne();
        parseFixedDateOne();
        randomIntTwo();
        try {
            throwWrappedFailureOne();
        } catch (RuntimeException e) {
            // The cause is kept when the exception is wrapped, so the printed trace shows both the
            // RuntimeException and the original "Failed" Exception.
            e.printStackTrace();
        }
        divideDecimalThree();
        iterateLoopTwo();
        randomIntThree();
        randomIntFour();
        currentDateOne();
        multiplyRangeIntegersTwo();
        divideDecimalFour();
        divideDecimalFive();
        divideDecimalSix();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalTwo();
        subtractDecimalThree();
        divideDecimalSeven();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalFour();
        divideDecimalNine();
        iterateLoopThree();
        parseFixedDateFive();
        subtractDecimalOne();
        divideDecimalOne();
        divideDecimalTwo();
    }

    /**
     * Same fixed-scale division: 12.12 / 111.33 rounds to 0.11 at scale 2.
     */
    public Float divideDecimalEight(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideDecimalNine(){
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bigDecimal =b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Returns 0L only when parse throws, and a caller cannot tell that 0L from a real epoch of
     * zero.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Rounding to two places before narrowing fixes the decimal result at -300.22, whatever extra
     * digits the double-derived operands carry.
     */
    public Float subtractDecimalFive(){
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long epoch;
        try {
            date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
            return epoch;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * For example, a draw of 0.5 gives 0.5 * 100000 + 1 = 50001.
     */
    public int randomIntSix() {
        int randomInt = (int)(Math.random()*100000 + 1);
        return randomInt;
    }

    /**
     * Multiplies 10 through 29 in int. The product reaches 980,179,200 at i = 17, and multiplying
     * by 18 passes Integer.MAX_VALUE, so from there the value wraps modulo 2^32 without error and
     * is not the true product.
     */
    public int multiplyRangeIntegersOne(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    /**
     * The loop body is empty; i is local, so the ten iterations leave no effect.
     */
    public void iterateLoopOne() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public void iterateLoopTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as multiplyRangeIntegersOne; the loop always runs 20 times, i = 10 to
     * 29.
     */
    public int multiplyRangeIntegersTwo(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    public int multiplyRangeIntegersThree(){
        int i, result;
        result = 1;
        for (i = 10; i < 30; i++){
            result = result * i;
        }
        return result;
    }

    /**
     * The empty loop counts i from 0 to 10; nothing is observable after it returns.
     */
    public void iterateLoopThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}

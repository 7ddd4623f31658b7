/*
 * Builds an activity whose onCreate applies its layout, runs an external SpiritDispatcher
 * sequence, and then calls runAll inside a try/catch. runAll calls the local helpers in a fixed
 * order with no catch of its own. Its sixth call, throwErrorFourth, always throws, so runAll ends
 * there and onCreate prints the trace. Only the five calls placed before that point take effect,
 * so moving a call across it changes whether it runs. The helpers share no state; they round fixed
 * BigDecimal values, read the clock, draw random ints, multiply an int range, loop or throw.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritDispatcher;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Has no fields, so helpers can be called in any order without affecting each other.
 */
class Hb33Activity extends Activity {

    public Hb33Activity() {

    }

    /**
     * Gives 1 through 100000: the scaled and shifted draw lies in [1, 100001), and the int cast
     * truncates.
     */
    public int getRandomNumberFirst() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getCurrentDateFirst() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * Every throwError helper follows this shape. The checked Exception is caught at once and
     * rethrown inside a RuntimeException that keeps it as cause, so no throws clause is needed and
     * the call always fails.
     */
    public void throwErrorFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracting the exact binary values of the two literals and rounding half-even to two places
     * gives about -300.22, which is then narrowed to float.
     */
    public Float getDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scale 2 with ROUND_HALF_EVEN inside divide rounds 12.12 / 111.33, about 0.1089, to 0.11 and
     * keeps the non-terminating quotient from throwing.
     */
    public Float getQuotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The stored reading is compared with later currentTimeMillis reads. The first message appears
     * only if the system clock is set back between reads, the second when the reads share a
     * millisecond.
     */
    public void checkClockFirst() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateSecond() {
        Date currenttime = new Date();
        return currenttime;
    }

    public Date getCurrentDateThird() {
        Date currenttime = new Date();
        return currenttime;
    }

    public void runEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getCurrentDateFourth() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * int multiplication of 10 through 29 wraps. The product reaches 980179200 after 17 and
     * exceeds Integer.MAX_VALUE at 18, so the return is the true product reduced to 32 signed
     * bits.
     */
    public int computeProductFirst() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateFifth() {
        Date currenttime = new Date();
        return currenttime;
    }

    public Float getQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same loop as computeProductFirst; it returns the same wrapped value.
     */
    public int computeProductSecond() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwErrorSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProductThird() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void throwErrorNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate comes first, as an Activity override must. The SpiritDispatcher run sits
     * outside the try, so an exception from it is not caught here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_hb33);
        new SpiritDispatcher().runAll();
        // runAll always throws partway through. The exception is caught here, after
        // setContentView has run.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls helpers with no try/catch, so the first throwing call ends the method and its
     * RuntimeException goes to the caller; onCreate catches RuntimeException, which covers it.
     */
    public void runAll() {
        getDifferenceThird();
        runEmptyLoopThird();
        getDifferenceFifth();
        getCurrentDateFifth();
        computeProductSecond();
        // First throwing call: the RuntimeException leaves runAll here, after the difference,
        // loop, date and product calls above.
        throwErrorFourth();
        throwErrorSixth();
        throwErrorSeventh();
        computeProductThird();
        getRandomNumberThird();
        getDifferenceSeventh();
        throwErrorTenth();
        getCurrentDateEighth();
        getCurrentDateFirst();
        getDifferenceFirst();
        checkClockFirst();
        getDifferenceSecond();
        getCurrentDateSecond();
        getCurrentDateThird();
        runEmptyLoopFirst();
        checkClockSecond();
        throwErrorSecond();
        getRandomNumberSecond();
        getCurrentDateFourth();
        computeProductFirst();
        runEmptyLoopSecond();
        checkClockThird();
        getDifferenceFourth();
        getDifferenceSixth();
        getQuotientSecond();
        throwErrorThird();
        throwErrorFifth();
        getQuotientThird();
        throwErrorEighth();
        throwErrorNinth();
        checkClockFourth();
        getCurrentDateSixth();
        getCurrentDateSeventh();
        getRandomNumberFirst();
        throwErrorFirst();
        getQuotientFirst();
    }

    /**
     * Same 1 to 100000 range as getRandomNumberFirst.
     */
    public int getRandomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-way check as checkClockFirst, printing one of its three messages.
     */
    public void checkClockFourth() {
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
     * Seventh copy of the rounded difference, about -300.22.
     */
    public Float getDifferenceSeventh() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the call time; no instance is shared.
     */
    public Date getCurrentDateSixth() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * Tenth throwing helper, with the same wrap-and-rethrow shape as throwErrorFirst.
     */
    public void throwErrorTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSeventh() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * Like every getCurrentDate helper, allocates a fresh Date at call time.
     */
    public Date getCurrentDateEighth() {
        Date currenttime = new Date();
        return currenttime;
    }
}

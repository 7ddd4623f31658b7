/*
 * Sets the layout, calls a helper from another package, then runs runAllChecks, which invokes this
 * class's own methods in a fixed order and discards every return value. The class has no fields,
 * so the methods share no state; each value comes from literals, the system clock or Math.random.
 * throwFailureOne always throws a RuntimeException, so the sequence stops at its fourteenth call
 * and the exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with a public no-argument constructor and no fields. Apart from the clock and
 * random methods, repeated calls give the same result in any order.
 */
class T19Activity extends Activity {

    public T19Activity() {}
    
    /**
     * Steps run in this order: super.onCreate, the layout, the helper call, then runAllChecks.
     * Nothing here catches the RuntimeException that runAllChecks raises, so it propagates out of
     * onCreate after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_t19);
        new FillerHelper2().noopLoop();
        runAllChecks();
    }

    /**
     * Calls run top to bottom. throwFailureOne is the first call that throws, so differenceSix is
     * the last one that completes and compareClockOne onwards never runs. Moving any throwFailure
     * call changes how many of the other calls execute.
     */
    public void runAllChecks() {
        compareClockThree();
        differenceFour();
        randomOne();
        parseTimestampTwo();
        quotientFour();
        randomTwo();
        factorialTwo();
        emptyLoopTwo();
        factorialThree();
        quotientFive();
        parseTimestampEight();
        differenceFive();
        differenceSix();
        throwFailureOne();
        compareClockOne();
        quotientThree();
        compareClockTwo();
        throwFailureTwo();
        throwFailureThree();
        differenceOne();
        differenceTwo();
        quotientSeven();
        factorialOne();
        parseTimestampFour();
        throwFailureFour();
        parseTimestampFive();
        differenceThree();
        newDateOne();
        compareClockFour();
        newDateTwo();
        throwFailureFive();
        parseTimestampThree();
        emptyLoopOne();
        parseTimestampSix();
        emptyLoopThree();
        parseTimestampSeven();
        quotientSix();
        emptyLoopFour();
        quotientOne();
        parseTimestampOne();
        quotientTwo();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product 10·11·…·17 = 980,179,200
     * still fits, but multiplying by 18 passes 2,147,483,647 and wraps. The returned value is
     * therefore the product modulo 2^32 read as a signed int, not the true product.
     */
    public int factorialOne() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value = value * i;
        }
        return value;
    }

    /**
     * Same loop and same wrapped result as factorialOne.
     */
    public int factorialTwo() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value = value * i;
        }
        return value;
    }

    /**
     * Ten iterations with an empty body; nothing is computed, stored or returned.
     */
    public void emptyLoopOne() {
        for (int z = 0; z < 10; z++) {}
    }

    public void emptyLoopTwo() {
        for (int z = 0; z < 10; z++) {}
    }

    public int factorialThree() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value = value * i;
        }
        return value;
    }

    public void emptyLoopThree() {
        for (int z = 0; z < 10; z++) {}
    }

    public void emptyLoopFour() {
        for (int z = 0; z < 10; z++) {}
    }

    /**
     * new BigDecimal(double) takes the exact binary values behind 12.12 and 111.33, not the
     * decimal literals. The divide keeps scale 2 with half-even rounding, so about 0.10887 becomes
     * 0.11, which floatValue returns boxed as a Float.
     */
    public Float quotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000. For example, 0.5 gives 50001.0, then 50001.
     */
    public int randomOne() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomTwo() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * 12.33 minus 312.55 is about -300.22 plus a tiny error carried by the double-based operands.
     * setScale(2, HALF_EVEN) trims that error to exactly -300.22 before the Float conversion.
     */
    public Float differenceOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock three times: once into time, once for the less-than test and once more for
     * the equality test. The first message needs the clock to step backward between reads. The
     * middle one needs the second and third reads in the same millisecond as the first. Reads t,
     * t, t+1 print the last one.
     */
    public void compareClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    public Date newDateOne() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter state is shared between calls or
     * threads. The pattern has no zone, so the literal is read in the default time zone and the
     * epoch milliseconds differ between devices. A ParseException prints its stack trace and
     * leaves 0 as the result.
     */
    public Long parseTimestampOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampSeven() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTimestampEight() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, with the original as cause. The method never returns normally, and callers
     * need no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as throwFailureOne. runAllChecks lists it after throwFailureOne, so it is not
     * reached in the current order.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * Sets the layout, calls a helper from another package, then runs runAllChecks, which lists this
 * class's stateless methods in a fixed order and discards their results. The methods use no
 * fields; values come from literals, the system clock and Math.random. The very first listed call,
 * throwFailureFive, always throws a RuntimeException. So none of the other listed methods runs,
 * and the exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyValueGenerator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * The layout and the helper call both complete before runAllChecks. Nothing here catches the
     * RuntimeException it raises, so that exception propagates out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_v21);
        new DummyValueGenerator().emptyLoop();
        runAllChecks();
    }

    /**
     * throwFailureFive is first, so the remaining forty calls are never reached. A method only
     * executes in this sequence if it is moved above every throwFailure call.
     */
    public void runAllChecks() {
        throwFailureFive();
        factorialFive();
        quotientTwo();
        emptyLoopTwo();
        factorialSix();
        parseTimestampOne();
        randomThree();
        parseTimestampTwo();
        parseTimestampThree();
        compareClockFive();
        parseTimestampFour();
        differenceThree();
        randomSix();
        throwFailureOne();
        throwFailureTwo();
        newDateTwo();
        compareClockOne();
        quotientOne();
        factorialTwo();
        compareClockTwo();
        emptyLoopOne();
        factorialThree();
        newDateFour();
        throwFailureThree();
        throwFailureFour();
        randomOne();
        factorialFour();
        throwFailureSix();
        differenceTwo();
        compareClockThree();
        randomTwo();
        newDateThree();
        compareClockFour();
        throwFailureSeven();
        randomFour();
        randomFive();
        throwFailureEight();
        differenceFour();
        differenceOne();
        factorialOne();
        newDateOne();
    }

    /**
     * Multiplies 10 through 29 as int. The product reaches 980,179,200 at 17, and multiplying by
     * 18 passes 2,147,483,647, so the value wraps modulo 2^32 and is not the true product.
     * factorialTwo to factorialSix repeat this loop.
     */
    public int factorialOne() {
        int numc = 1;
        for (int i = 10; i < 30; i++) {
            numc = numc * i;
        }
        return numc;
    }

    /**
     * Returns an int from 1 to 100000: Math.random() is below 1, so the value before truncation is
     * in [1, 100001). For example, 0.25 gives 25001.
     */
    public int randomTwo() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int factorialTwo() {
        int numg = 1;
        for (int i = 10; i < 30; i++) {
            numg = numg * i;
        }
        return numg;
    }

    public int factorialThree() {
        int numy = 1;
        for (int i = 10; i < 30; i++) {
            numy = numy * i;
        }
        return numy;
    }

    public int factorialFour() {
        int numj = 1;
        for (int i = 10; i < 30; i++) {
            numj = numj * i;
        }
        return numj;
    }

    public int factorialFive() {
        int numd = 1;
        for (int i = 10; i < 30; i++) {
            numd = numd * i;
        }
        return numd;
    }

    /**
     * Ten iterations with an empty body; it returns nothing and changes nothing.
     */
    public void emptyLoopOne() {
        for (int z = 0; z < 10; z++) {}
    }

    public void emptyLoopTwo() {
        for (int w = 0; w < 10; w++) {}
    }

    /**
     * Divides the exact binary expansions of 12.12 and 111.33 to two decimal places with half-even
     * rounding. Roughly 0.10887 becomes 0.11, boxed as a Float.
     */
    public Float quotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOne() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns a new Date stamped with the time of the call.
     */
    public Date newDateOne() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    public int randomThree() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date newDateThree() {
        return new Date();
    }

    public Date newDateFour() {
        return new Date();
    }

    public int randomFour() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float quotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomFive() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Subtracts to about -300.22. setScale(2, HALF_EVEN) removes the binary error of the
     * double-based operands before floatValue.
     */
    public Float differenceOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialSix() {
        int none = 1;
        for (int i = 10; i < 30; i++) {
            none = none * i;
        }
        return none;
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

    /**
     * Each call builds its own SimpleDateFormat and parses the literal in the default time zone,
     * so the epoch milliseconds vary with the device zone. On ParseException it prints the stack
     * trace and returns 0.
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

    /**
     * Takes the clock three times. The middle message needs the second read not below the first
     * and the third read equal to it. The last message prints when the third read is later, for
     * example reads t, t, t+1.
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

    public void compareClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSix() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Throws and catches a checked Exception, then rethrows it wrapped in a RuntimeException with
     * the original as cause. The method cannot complete normally.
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

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as the other throwFailure methods. It is listed after throwFailureFive, so
     * runAllChecks never reaches it.
     */
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

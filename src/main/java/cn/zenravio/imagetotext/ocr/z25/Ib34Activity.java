/*
 * An activity that, on creation, shows its layout, runs a ScannerRoutine and then calls a long
 * fixed sequence of small helper methods one after another. The helpers fall into groups: random
 * integers, fixed BigDecimal arithmetic, new Date objects, integer products, empty loops, fixed
 * date parsing, a clock comparison and methods that always throw. No fields are shared, so each
 * helper is independent. The only required order is in onCreate, where the content view is set
 * before the routine and the checks run.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

    public Ib34Activity() {}

    /**
     * Wraps a checked Exception in a RuntimeException, so callers need no throws clause; every
     * call ends by throwing, and the same pattern repeats in raiseCrash, raiseFault, raiseIssue,
     * raiseProblem and throwFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        // Math.random() is in [0,1) and is multiplied as a double, so truncation gives 0..99999
        // and the +1 shifts the range to 1..100000; for example, 0.5 gives 50000 + 1 = 50001.
        return (int) (Math.random() * 100000f) + 1;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000f) + 1;
    }

    public int randomCount() {
        return (int) (Math.random() * 100000f) + 1;
    }

    public void runAllChecks() {
        randomCount();
        randomSeed();
        // Each throwing helper is called in its own try/catch that prints the trace, so one
        // failure doesn't stop the remaining calls or escape into onCreate.
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeBalance();
        computeQuotient();
        currentTime();
        countLoop();
        productChain();
        computeNet();
        emptyLoop();
        parseFixedTime();
        computeFraction();
        parseFixedDate();
        randomNumber();
        randomValue();
        currentTimestamp();
        spinEmptyLoop();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference();
        idleLoop();
        computeOffset();
        productSequence();
        waitLoop();
        randomIndex();
        currentMoment();
        computeDelta();
        currentInstant();
        currentDay();
        productTerms();
        try { raiseFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeShare();
        try { raiseIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeMargin();
        currentDateTime();
        checkClockDrift();
        currentStamp();
        currentDate();
        computeRatio();
        productOfRange();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000f) + 1;
    }

    public Float computeRatio() {
        // The BigDecimal is built from double literals, so it holds their exact binary values, not
        // the decimal text; dividing to scale 2 with half-even rounding gives about 0.10886, which
        // rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeBalance() {
        // The difference is about -300.22 plus a tiny binary error from the double constructors;
        // setScale(2) rounds that error away before the conversion to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop() {
        // The loop has an empty body, so its only effect is counting i from 0 to 9.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public Date currentDay() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_ib34);
        // The routine runs on the calling thread, after setContentView, so the layout is already
        // in place before it and the checks run.
        ScannerRoutine routine = new ScannerRoutine();
        routine.run();
        runAllChecks();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockDrift() {
        // The later calls read the clock again, so each comparison uses a fresh reading. If the
        // second read equals t1 but the third has moved on, the else branch is taken.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productSequence() {
        int r1 = 1;
        // This multiplies 10 through 29 in int arithmetic. The product exceeds Integer.MAX_VALUE
        // long before the end, so the returned value is the wrapped low 32 bits. The same holds
        // for productChain, productTerms and productOfRange.
        for (int index = 10; index < 30; index++) {
            r1 *= index;
        }
        return r1;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000f) + 1;
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        for (int j = 0; j < 10; j++) {

        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseFixedTime() {
        // SimpleDateFormat uses the device's default time zone and locale, so the epoch
        // milliseconds returned differ between zones for the same text.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = date.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        // This is the same parse as parseFixedTime, with the same zone dependence and the same 0
        // fallback on failure.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = date.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeNet() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeFraction() {
        // This repeats computeRatio: 12.12 divided by 111.33 at scale 2 with half-even rounding,
        // returning about 0.11 as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productChain() {
        int r = 1;
        for (int item = 10; item < 30; item++) {
            r *= item;
        }
        return r;
    }

    public int productTerms() {
        int r2 = 1;
        for (int element = 10; element < 30; element++) {
            r2 *= element;
        }
        return r2;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Like productSequence, this starts at 1 because that is the identity for multiplication.
     * Starting at 0 would make every result 0.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

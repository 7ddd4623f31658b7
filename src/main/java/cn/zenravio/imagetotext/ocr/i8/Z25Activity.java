/*
 * Runs a fixed sequence of self-contained calculations when the activity is created. After the
 * layout is set and a ScanClockProbe pause, onCreate calls runAll, which invokes the class's
 * methods one after another and discards every return value. The methods share no fields; each
 * builds its result from literals, the system clock or Math.random. Five of them always throw a
 * RuntimeException wrapping a checked Exception, and runAll wraps each of those calls in its own
 * try/catch so the sequence reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanClockProbe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so calling any method in any order or repeatedly leaves the activity in the
 * same state.
 */
class Z25Activity extends Activity {

    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the pause and runAll, so the layout is already attached
        // while both run inside onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_z25);

        // This pause runs before runAll.
        new ScanClockProbe().spinPause();

        // runAll catches the RuntimeExceptions its calls raise, so onCreate returns normally.
        runAll();
    }

    public Float computeFraction() {
                        // The double constructor keeps the exact binary value of each literal;
                        // dividing to scale 2 with half-even rounding gives 12.12 / 111.33 ≈
                        // 0.10887, which becomes 0.11 and is returned as 0.11f.
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int sequenceProduct() {
        // Multiplies 10 through 29 in int arithmetic; the true product exceeds Integer.MAX_VALUE,
        // so the value wraps and only its low 32 bits are returned, the same on every call.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date nowDate() {
        return new Date();
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so the method needs no throws clause and
     * every call ends with that unchecked exception, its cause carrying the message "Failed".
     */
    public void signalFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState() {
        // Takes one reading, then reads the clock again in each condition: the second read is
        // tested for going backwards and a third for equality. With readings 1000, 1001 and 1001,
        // both tests fail and the forward message prints.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or stored.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        // Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
        // it to 1..100000 inclusive; for example, 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeDifference() {
                        // Subtracts to about -300.22 from the exact binary values of the literals,
                        // then rounds to two places half-even, returning -300.22f.
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDeviation() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithException() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseTimestamp() {
        // No time zone is set, so the pattern is parsed in the device's default zone and the
        // returned milliseconds vary with that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

    public Float computeShare() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

    public Float computeDivision() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeMargin() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int spanProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public void raiseError() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int rangeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void verifyClockOrder() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int intervalProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls run strictly in this order. Each throwing method is wrapped so its RuntimeException
     * is caught and printed, and the sequence continues to the end.
     */
    public void runAll() {
        // Every return value is discarded; the calls matter only for the work and console output
        // they produce.
        computeOffset();
        randomSample();
        logClockOrder();
        computeFraction();
        computeGap();
        reportClockState();
        randomCount();
        computeDeviation();
        spinIdle();
        randomKey();
        spanProduct();
        computeDivision();
        nowDate();
        computeRatio();
        randomValue();
        computeDifference();
        checkClockOrder();
        parseStamp();
        multiplyRange();
        rangeProduct();
        currentDate();
        computeDelta();
        spinLoop();
        // Always throws; the exception is caught so the following lines still run.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber();
        // raiseError throws just as throwFailure does, so it gets the same wrapper.
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        sequenceProduct();
        computeQuotient();
        intervalProduct();
        randomIndex();
        verifyClockOrder();
        busyWait();
        computeShare();
        try {
            // triggerFailure is declared below runAll; Java resolves methods regardless of where
            // they sit in the class.
            triggerFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeSpread();
        computeMargin();
        try {
            signalFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // productOfRange and factorialRange repeat the same wrapped product as spanProduct, and
        // parseTimestamp returns the parsed millis or 0.
        productOfRange();
        parseTimestamp();
        factorialRange();
    }

    /**
     * Same wrap-and-rethrow as signalFailure; runAll catches the result.
     */
    public void triggerFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Applies its layout in onCreate, runs the C2Companion's runAll, and then calls runAllChecks
 * inside a try that catches RuntimeException. runAllChecks drives a long fixed list of stateless
 * helpers: BigDecimal division and subtraction rounded to two places, a product of the ints 10 to
 * 29, three-way wall-clock comparisons printed to System.out, parsing a constant date-time string,
 * random ints from 1 to 100000, new Date objects, an empty loop, and ten methods that each throw a
 * RuntimeException around a checked Exception. The class has no fields, so the only link between
 * calls is their order, which decides how far the list gets before the first throw.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to it by name; it holds no
 * fields.
 */
class C2Activity extends Activity {
    public C2Activity() {}

    public void logClockDrift() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new formatter on each call and parses the constant against a pattern of the same
     * layout, reading it in the default time zone; the result is that instant in epoch
     * milliseconds. A ParseException is not passed on: its trace is printed and 0 is returned, so
     * 0 marks a failure to the caller.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Long readFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Ends by throwing every time; the wrapping RuntimeException keeps the checked exception,
     * message Failed, as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact binary values of the two double literals, about 12.33 - 312.55 = -300.22
     * with a tiny error, then rounds half-even to two places to get -300.22 before converting to
     * float.
     */
    public Float subtractDecimals() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 ≈ 0.10886, whose third decimal 8
     * sends it up to 0.11. The dividend and divisor come from new BigDecimal(double), so they
     * carry the binary error of those literals, far too small to change the rounded result.
     */
    public Float divideDecimals() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares one clock reading with later ones and prints exactly one line to System.out. Each
     * comparison calls currentTimeMillis again, so the equality test uses a third reading, not the
     * one tested first.
     */
    public void logClockCheck() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockPulse() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientFloat() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloat() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSample() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * One of several identical quotient helpers in this class; each returns about 0.11f.
     */
    public Float quotientSample() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockTick() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Float ratioSample() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000: Math.random() is at least 0 and below 1, so the scaled
     * value is at least 1 and below 100001 before the cast truncates it; a draw of 0.25 gives
     * 25001.
     */
    public int randomIntValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float deltaFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Folds the ints 10 to 29 into one int product. After 17 the running value is 980179200;
     * multiplying by 18 passes 2^31 - 1, and Java int multiplication wraps without error, so the
     * value returned is the true product modulo 2^32 read as a signed int. It is identical on
     * every call.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the helpers in this fixed order and discards each result. triggerFailure, the fifth
     * call, always throws, so only divideSample, differenceFloat, logClockTick and ratioSample
     * finish before the RuntimeException leaves this method, and the rest of the list is not
     * reached.
     */
    public void runAllChecks() {
        divideSample();
        differenceFloat();
        logClockTick();
        ratioSample();
        triggerFailure();
        signalError();
        randomIntValue();
        escalateError();
        multiplyRange();
        spinEmptyLoop();
        propagateError();
        abortWithError();
        subtractSample();
        parseFixedTimestamp();
        currentDate();
        nowDate();
        throwWrapped();
        subtractDecimals();
        divideDecimals();
        logClockCheck();
        logClockPulse();
        failWithRuntime();
        quotientFloat();
        ratioFloat();
        divideRatio();
        rangeProduct();
        factorialRange();
        quotientSample();
        todayDate();
        raiseError();
        throwFailure();
        wrapFailure();
        deltaFloat();
        fixedTimestampMillis();
        divideQuotient();
        rangeFactor();
        logClockMotion();
        logClockFlow();
        logClockDrift();
        productOfRange();
        readFixedTimestamp();
    }

    /**
     * An empty loop of ten steps; it has no effect on state.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public int rangeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void logClockMotion() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call like the other wrapping helpers; a caller that catches RuntimeException
     * gets the checked Failed exception through getCause().
     */
    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockFlow() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns about -300.22f; the rounding is the same as in subtractDecimals.
     */
    public Float subtractSample() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the companion and checks run, so the layout is in place
        // even if the companion throws out of onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_c2);
        C2Companion companion = new C2Companion();
        companion.runAll();

        // runAllChecks always throws at triggerFailure, so this catch runs on every onCreate;
        // catching RuntimeException matches what the wrapping helpers throw.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

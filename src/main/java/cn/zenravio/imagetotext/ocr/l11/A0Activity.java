/*
 * An activity that shows its layout, calls runAll on a new CoderListPresenter, then runs
 * runAllChecks, which calls a long list of small routines in a fixed order and discards every
 * result. The routines share no fields and take no arguments. Each one does one of these:
 * multiplies a fixed integer range, does BigDecimal arithmetic on fixed doubles, draws a random
 * number, spins an empty loop, reads the clock, parses a fixed timestamp string or throws. The
 * three throwing routines are called inside try blocks, so one pass of runAllChecks reaches its
 * final call.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CoderListPresenter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run first in this override; if it is
        // skipped, the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_a0);

        // The presenter is created, used once and dropped. Its runAll returns before runAllChecks
        // starts, because both run in sequence on the thread that calls onCreate.
        new CoderListPresenter().runAll();
        runAllChecks();
    }

    // Runs every routine in a fixed order; the exception of each one that always throws is caught
    // here, so every routine runs.
    public void runAllChecks() {
        // The next routine always throws; its exception is caught, so every later step in this
        // list runs.
        productOfRangeA();
        // throwRuntimeFailure throws a RuntimeException on every call, so this catch is what lets
        // randomSampleKey and the rest of the list run.
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomSampleKey();
        productOfRangeB();
        computeDifferenceOffset();
        currentDateRecord();
        checkClockMonotonic();
        parseSecondSampleTime();
        spinTenCycles();
        currentDateSnapshot();
        spinTenRounds();
        checkClockDrift();
        productOfRangeC();
        computeDifferenceAlt();
        spinTenIterations();
        productOfRangeD();
        checkClockOrder();
        productOfRangeE();
        parseFifthSampleTime();
        productOfRangeF();
        currentDateValue();
        computeRatioRounded();
        computeDifferenceScaled();
        randomSampleCode();
        currentDateHolder();
        randomSampleNumber();
        currentDateStamp();
        spinTenLoops();
        currentDateMarker();
        checkClockSteadiness();
        randomSampleIndex();
        parseFirstSampleTime();
        computeDifferenceRounded();
        parseThirdSampleTime();
        spinTenTimes();
        computeRatioFloat();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifferenceFloat();
        parseFourthSampleTime();
        // This is the last guarded call; without this catch, randomSampleId would never be
        // reached.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomSampleId();
    }

    /**
     * Reads the wall clock once, compares later readings against it and prints one of three
     * messages to standard output.
     */
    public void checkClockSteadiness() {
        long referenceTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test uses a third reading.
        // The first branch can only be taken if the system clock is set back between reads,
        // because currentTimeMillis is wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is the same three-read clock comparison as checkClockSteadiness.
     */
    public void checkClockMonotonic() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the integers 10 through 29 in an int. The product is 980179200 after factor 17,
     * and factor 18 takes it to 17643225600, which is past the int limit of 2147483647. The value
     * returned is therefore the true product wrapped modulo 2^32 as a signed int.
     */
    public int productOfRangeA() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            // Int multiplication wraps without throwing. The range holds eighteen factors of two,
            // so the result always has its low eighteen bits zero and is never zero.
            productValue *= factor;
        }
        return productValue;
    }

    public int productOfRangeB() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            productValue *= factor;
        }
        return productValue;
    }

    public int productOfRangeC() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            productValue *= factor;
        }
        return productValue;
    }

    public int productOfRangeD() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            productValue *= factor;
        }
        return productValue;
    }

    public int productOfRangeE() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            productValue *= factor;
        }
        return productValue;
    }

    public int productOfRangeF() {
        int productValue = 1;
        for (int factor = 10; factor < 30; factor++) {
            productValue *= factor;
        }
        return productValue;
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places. The quotient is about 0.1089, which rounds to
     * 0.11 and is returned as the float nearest 0.11.
     */
    public Float computeRatioFloat() {
        // The double constructor keeps the exact binary value of the literal, which is slightly
        // off 12.12; rounding to two places hides the difference.
        BigDecimal ratioFirst = new BigDecimal(12.12);
        BigDecimal ratioSecond = new BigDecimal(111.33);
        // The arguments 2 and 6 set the result scale and the rounding mode. Mode 6 is
        // ROUND_HALF_EVEN among BigDecimal's int constants.
        return ratioFirst.divide(ratioSecond, 2, 6).floatValue();
    }

    public Float computeRatioRounded() {
        BigDecimal ratioFirst = new BigDecimal(12.12);
        BigDecimal ratioSecond = new BigDecimal(111.33);
        return ratioFirst.divide(ratioSecond, 2, 6).floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33. The exact double difference lies within a tiny fraction of
     * -300.22, so two-place half-even rounding gives -300.22.
     */
    public Float computeDifferenceOffset() {
        BigDecimal diffFirst = new BigDecimal(12.33);
        BigDecimal diffSecond = new BigDecimal(312.55);
        // setScale is given a rounding mode because setScale with no mode throws
        // ArithmeticException when the digits it drops are non-zero.
        return diffFirst.subtract(diffSecond).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceRounded() {
        BigDecimal diffFirst = new BigDecimal(12.33);
        BigDecimal diffSecond = new BigDecimal(312.55);
        return diffFirst.subtract(diffSecond).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceFloat() {
        BigDecimal diffFirst = new BigDecimal(12.33);
        BigDecimal diffSecond = new BigDecimal(312.55);
        return diffFirst.subtract(diffSecond).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceAlt() {
        BigDecimal diffFirst = new BigDecimal(12.33);
        BigDecimal diffSecond = new BigDecimal(312.55);
        return diffFirst.subtract(diffSecond).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceScaled() {
        BigDecimal diffFirst = new BigDecimal(12.33);
        BigDecimal diffSecond = new BigDecimal(312.55);
        return diffFirst.subtract(diffSecond).setScale(2, 6).floatValue();
    }

    /**
     * Math.random returns a double in [0, 1), so the product lies in [0, 100000). Adding 1 and
     * truncating gives an int from 1 to 100000; for example, 0.42317 becomes 42318.
     */
    public int randomSampleKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSampleIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSampleCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSampleNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSampleId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Loops ten times with an empty body and has no observable effect.
     */
    public void spinTenLoops() {
        for (int index1 = 0; index1 < 10; index1++) {
        }
    }

    public void spinTenCycles() {
        for (int index2 = 0; index2 < 10; index2++) {
        }
    }

    public void spinTenTimes() {
        for (int index3 = 0; index3 < 10; index3++) {
        }
    }

    public void spinTenRounds() {
        for (int index4 = 0; index4 < 10; index4++) {
        }
    }

    public void spinTenIterations() {
        for (int index5 = 0; index5 < 10; index5++) {
        }
    }

    /**
     * Creates a checked Exception with the message Failed and wraps it at once, so every call ends
     * in a RuntimeException and the method never returns normally.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The original is kept as the cause, so getCause().getMessage() gives Failed, and the
            // unchecked type means no throws clause is needed.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    public Date currentDateMarker() {
        return new Date();
    }

    public Date currentDateRecord() {
        return new Date();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date currentDateHolder() {
        return new Date();
    }

    /**
     * Parses a fixed timestamp with the pattern year-month-day hour:minute:second and returns its
     * epoch milliseconds as a boxed Long.
     */
    public Long parseFirstSampleTime() {
        // The formatter uses the device's default time zone and locale, so the same string yields
        // different millisecond values on devices set to different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            // On a parse failure, the stack trace is printed and timeMillis keeps its initial 0,
            // so 0 is returned instead of an exception.
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    public Long parseSecondSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    public Long parseThirdSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    public Long parseFourthSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    public Long parseFifthSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }
}

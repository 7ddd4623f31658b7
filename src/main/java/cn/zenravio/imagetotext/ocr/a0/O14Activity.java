/*
 * Sets up an Android screen: onCreate inflates a layout, runs a new ThreadRunner's runAll and then
 * calls runAllChecks. runAllChecks calls the class's helpers in one fixed order and reaches its
 * final call despite the throwing ones. The helpers are self-contained repeats of a few shapes:
 * BigDecimal arithmetic on fixed doubles rounded to two places, parsing a fixed timestamp, taking
 * the current Date, random ints from 1 to 100000, the int-wrapped product of 10 through 29, empty
 * ten-step loops, a clock comparison that prints one line, and methods that always throw. No
 * fields are declared, so nothing is shared between helpers.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ThreadRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    /**
     * Android instantiates Activities through this no-argument form; setup happens in onCreate
     * instead.
     */
    public O14Activity() {}

    /**
     * throwFailure (sixth call) always throws a RuntimeException; it and the other throwing calls
     * are caught here, so the calls after them still run when this runs from onCreate.
     */
    public void runAllChecks() {
        // These calls have no data dependencies, so their order matters only for the sequence of
        // printed lines and stack traces.
        randomOffset();
        systemDate();
        computeDelta();
        idleLoopTwo();
        checkClockDrift();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomShift();
        try {
            signalError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseRefTime();
        parseFixedTime();
        computeShare();
        randomPick();
        randomDraw();
        currentDate();
        randomNumber();
        rangeProductTwo();
        randomValue();
        computeDifference();
        randomSeed();
        randomIndex();
        rangeProductThree();
        rangeProductFour();
        parseSampleTime();
        rangeProductFive();
        nowDate();
        computeOffset();
        idleLoopOne();
        rangeProductSix();
        computeRatio();
        parseBaseTime();
        parseDemoTime();
        idleLoopThree();
        todayDate();
        try {
            abortRun();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        rangeProductSeven();
        computeQuotient();
        try {
            breakRun();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            crashRun();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        rangeProductOne();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
    }

    /**
     * Takes Math.random() in [0, 1), multiplies by 100000, adds 1 and truncates, giving a range of
     * 1 to 100000. Example: 0.999995 gives 99999.5 + 1 = 100000.5, cut to 100000, the top value;
     * 0.0 gives 1.
     */
    public int randomPick() {
        double data2 = Math.random();
        data2 = data2 * 100000;
        return (int) (data2 + 1);
    }

    /**
     * Ten iterations of an empty body; nothing is stored, printed or returned.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    /**
     * Multiplies the ints 10 through 29. The product reaches 980179200 after 17, and multiplying
     * by 18 exceeds Integer.MAX_VALUE, so it wraps to the low 32 bits and keeps multiplying from
     * there. The int returned is identical on each call.
     */
    public int rangeProductOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Always throws: the checked Exception from the try becomes the cause of the rethrown
     * RuntimeException, which is why no throws clause is declared.
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The divide call's scale 2 and HALF_EVEN rounding let a non-terminating quotient round
     * instead of raising ArithmeticException. Worked: 12.12 / 111.33 is about 0.10887 and rounds
     * to 0.11, returned as the nearest float.
     */
    public Float computeRatio() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIndex() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing an instance, since that class is not
     * thread-safe. It parses with the default locale and time zone, so the epoch result depends on
     * the device's zone.
     */
    public Long parseDemoTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the current time, to the millisecond.
     */
    public Date todayDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    /**
     * Same computation as computeRatio, so it returns 0.11 as a float.
     */
    public Float computeShare() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomDraw() {
        double data1 = Math.random();
        data1 = data1 * 100000;
        return (int) (data1 + 1);
    }

    /**
     * Returns the same wrapped int as rangeProductOne.
     */
    public int rangeProductThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Uses the same formula as randomPick, drawing its own value from Math.random's shared
     * generator.
     */
    public int randomShift() {
        double data5 = Math.random();
        data5 = data5 * 100000;
        return (int) (data5 + 1);
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int rangeProductSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductSeven() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Subtracting 312.55 from 12.33 on the exact binary values of both doubles gives about
     * -300.22. setScale(2, HALF_EVEN) rounds away the binary tails before the float conversion.
     */
    public Float computeDelta() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        double data1 = Math.random();
        data1 = data1 * 100000;
        return (int) (data1 + 1);
    }

    public Date currentDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    /**
     * Returns 0L, after printing the stack trace, only when parse throws ParseException; otherwise
     * it returns the parsed Date's epoch milliseconds.
     */
    public Long parseRefTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public int rangeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomSeed() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    public Date nowDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public void breakRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date follows the wall clock, which can be set backward, so a later call does not
     * guarantee a later time.
     */
    public Date systemDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * A copy of the division with the same result as computeRatio, 0.11 as a float.
     */
    public Float computeQuotient() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomOffset() {
        double data4 = Math.random();
        data4 = data4 * 100000;
        return (int) (data4 + 1);
    }

    /**
     * Another always-throwing wrapper; its RuntimeException has an Exception with the message
     * "Failed" as its cause.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    public Float computeDifference() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate is called first, as Android requires. The layout is then inflated and
     * ThreadRunner.runAll is called, and runAllChecks begins only once that call returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_o14);
        ThreadRunner threadRunner = new ThreadRunner();
        threadRunner.runAll();
        runAllChecks();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Takes startTime, then rereads the clock for each test, so the two tests may compare
     * different readings. Worked: startTime 1000 and a second read of 1000 prints the
     * standing-still line, while a read of 1001 prints the moving-forward line. Only a system time
     * set back below 1000 prints the travelling line.
     */
    public void checkClockDrift() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * An Android Activity that, when created, sets its layout, runs a StartupRoutine, and then calls a
 * long fixed list of self-contained methods through runAllDemos. Each method works only on values
 * it builds itself: rounded BigDecimal arithmetic on fixed numbers, parsing a fixed date-time text
 * to epoch millis, a random int, a new Date, a printed clock comparison, a wrapping int product,
 * an empty loop, or a thrown wrapped exception. Results are dropped by the caller. The order is
 * onCreate, then routine.runAll, then runAllDemos, whose exception is caught back in onCreate.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {
    public L11Activity() {
    }

    /**
     * Each call builds a new Date holding the clock reading at that moment, so two calls normally
     * return different values.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, not their decimal
     * text, so the difference has a long digit tail. setScale(2, HALF_EVEN) cuts that tail to give
     * -300.22, and floatValue returns the nearest float to it.
     */
    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, so the same text gives different
     * epoch millis in different zones.
     */
    public Long parseFixedTime() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing throws, because the catch only prints the trace, so 0 is what the
        // caller then receives.
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and dividing to scale 2 with HALF_EVEN gives 0.11. Passing a
     * scale also means divide never needs an exact quotient; the one-argument form would throw
     * ArithmeticException when the decimal expansion does not end.
     */
    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as differenceRounded, so it also yields -300.22.
     */
    public Float balanceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock once into moment and then reads it again in each test, so the "less than"
     * and "equal" checks compare against two separate readings. Within one millisecond the equal
     * branch is typical. The first branch needs the wall clock to be set back between reads.
     */
    public void verifyClockAdvance() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check as verifyClockAdvance; the outcome goes only to standard out and nothing is
     * returned.
     */
    public void auditClockMonotonic() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float rateRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1..100000 inclusive. For example, 0.123456 becomes 12346.6 and then 12346.
     */
    public int randomBoundedInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so callers only ever see the unchecked type.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds its own SimpleDateFormat on every call, so no formatter instance is shared between
     * calls. The result depends on the default time zone, as in parseFixedTime.
     */
    public Long fixedEpochMillis() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public Date systemDate() {
        return new Date();
    }

    public void logClockDirection() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float netAmountRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parsedEpochMillis() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public void inspectClockTick() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is the method whose exception cuts runAllDemos short in this class.
     */
    public void throwFailureWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as randomBoundedInt.
     */
    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float shortfallRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void triggerWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Float deficitRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * The layout is set first, so the routine and the calls after it run once the content view
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_l11);
        StartupRoutine routine = new StartupRoutine();
        routine.runAll();
        // Without this catch, the RuntimeException coming out of runAllDemos would leave onCreate
        // uncaught and crash the activity.
        try {
            runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long epochFromText() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public void probeClockOrderTwo() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run top to bottom and every return value is dropped. The fourth call,
     * throwFailureWrapper, always throws, so none of the calls below it are reached and control
     * goes to the catch in onCreate.
     */
    public void runAllDemos() {
        netAmountRounded();
        idleTenSteps();
        inspectClockTick();
        throwFailureWrapper();
        shortfallRounded();
        nowDate();
        drawRandomNumber();
        dateNow();
        probeClockOrderTwo();
        emptyLoopTen();
        productOfRangeTwo();
        fixedStamp();
        nextRandomIndex();
        differenceRounded();
        ratioRounded();
        verifyClockAdvance();
        auditClockMonotonic();
        currentTimestamp();
        spinTenTimes();
        rateRounded();
        randomBoundedInt();
        iterateTenTimes();
        failWithWrappedError();
        fixedEpochMillis();
        systemDate();
        logClockDirection();
        raiseWrappedFailure();
        parsedEpochMillis();
        waitTenCycles();
        pickRandomValue();
        triggerWrappedException();
        deficitRounded();
        noopTenRounds();
        epochFromText();
        factorialRangeProduct();
        fixedDateMillis();
        randomSample();
        quotientRounded();
        currentDate();
        parseFixedTime();
        balanceRounded();
    }

    /**
     * Returns the same epoch millis as the other parse methods in this class, or 0 if parsing
     * fails.
     */
    public Long fixedDateMillis() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long fixedStamp() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The loop body is empty, so this only counts i from 0 to 9 and returns nothing.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void noopTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The running product 980179200 times 18 is 17643225600,
     * which passes Integer.MAX_VALUE. From that step on, Java keeps only the low 32 bits, so the
     * returned value is not the true product.
     */
    public int factorialRangeProduct() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping product as factorialRangeProduct, so both return the same int.
     */
    public int productOfRangeTwo() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }
}

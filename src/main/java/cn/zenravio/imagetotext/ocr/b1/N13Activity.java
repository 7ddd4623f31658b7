/*
 * An Android Activity that, when created, sets its layout, runs a SetupRoutine, and then calls a
 * list of standalone methods through runAllDemos. Each method only produces a value from fixed or
 * momentary input: BigDecimal subtraction or division rounded to two places, epoch millis parsed
 * from a fixed date-time text, a random int from 1 to 100000, a new Date, a printed clock
 * comparison, a wrapping int product of 10..29, an empty loop, or an exception wrapped as a
 * RuntimeException. runAllDemos drops every result and catches each throwing call on its own, so
 * the whole list completes inside onCreate.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SetupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {
    }

    /**
     * new BigDecimal(double) carries the binary tails of 12.33 and 312.55. setScale(2, HALF_EVEN)
     * removes them, giving -300.22, which floatValue converts to the nearest float.
     */
    public Float netAmountRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * moment is read once, but each branch test reads the clock again, so the less-than and equal
     * tests compare against separate readings. Less-than is only seen if the wall clock moves
     * backwards in between.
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

    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat applies the default time zone, so the same text maps to different millis on
     * devices in different zones. fixtime stays 0 if parsing throws.
     */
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

    /**
     * Always throws; the checked Exception with message "Failed" becomes the cause of the
     * RuntimeException.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the cast of value*100000 + 1 gives 1..100000; 0.5 gives
     * 50001.
     */
    public int randomBoundedInt() {
        return (int) (Math.random() * 100000 + 1);
    }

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

    /**
     * Same subtraction and HALF_EVEN rounding as netAmountRounded, returning -300.22.
     */
    public Float balanceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide to scale 2 with HALF_EVEN returns 0.11. Supplying the
     * scale means no ArithmeticException for a quotient that has no exact decimal form.
     */
    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The running int product passes Integer.MAX_VALUE when multiplied by 18 (980179200 * 18 =
     * 17643225600). From there it wraps, so the result is the low 32 bits of the real product.
     */
    public int productOfRangeTwo() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public void triggerWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Float rateRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse, default-zone dependence and 0-on-failure result as parsedEpochMillis.
     */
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

    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same division as ratioRounded, giving 0.11.
     */
    public Float divideRoundedTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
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

    public Float divideRoundedThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float shortfallRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public int nextRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int rollRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The layout is set before the routine and runAllDemos run, so both run once the content view
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_n13);
        SetupRoutine routine = new SetupRoutine();
        routine.runAll();
        // No catch here, because every call in runAllDemos that always throws is caught inside it.
        runAllDemos();
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRoundedFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Executes on the UI thread in this order. The wrapped failures are caught and printed so the
     * sequence continues.
     */
    public void runAllDemos() {
        // Calls run top to bottom and their return values are discarded. Five of them always
        // throw, and each of those is wrapped on its own.
        auditClockMonotonic();
        quotientRounded();
        iterateTenTimes();
        divideRoundedTwo();
        randomSample();
        divideRoundedThree();
        currentDate();
        rollRandomValue();
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        inspectClockTick();
        deficitRounded();
        // Despite the name, the range is 1..100000, like the other random methods here.
        randomDigit();
        productOfRangeThree();
        verifyClockAdvance();
        differenceRounded();
        try {
            failWithWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomBoundedInt();
        fixedEpochMillis();
        balanceRounded();
        ratioRounded();
        pickRandomValue();
        try {
            throwFailureWrapper();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinTenTimes();
        productOfRangeTwo();
        try {
            triggerWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        rateRounded();
        epochFromText();
        idleTenSteps();
        drawRandomNumber();
        logClockDirection();
        shortfallRounded();
        nextRandomIndex();
        waitTenCycles();
        divideRoundedFour();
        probeClockOrder();
        divideRoundedFive();
        systemDate();
        netAmountRounded();
        factorialRangeProduct();
        parsedEpochMillis();
    }

    /**
     * Prints one of three messages depending on two fresh clock reads against moment. Within a
     * single millisecond the "stood still" message is expected.
     */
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

    public void probeClockOrder() {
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
     * Same -300.22 result as the other subtraction methods in this class.
     */
    public Float deficitRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideRoundedTwo through divideRoundedFour.
     */
    public Float divideRoundedFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomDigit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int, so it overflows at i = 18 and returns a wrapped value.
     */
    public int factorialRangeProduct() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    /**
     * Same wrapped product as factorialRangeProduct.
     */
    public int productOfRangeThree() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }
}

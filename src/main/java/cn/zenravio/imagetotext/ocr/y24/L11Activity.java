/*
 * Holds an Android activity whose onCreate sets its layout, runs DemoRunnerA's runAllDemos, and
 * then runs this class's own runAllDemos, which invokes the helpers below in a fixed order and
 * discards their results. The class declares no fields and no helper takes arguments, so no helper
 * depends on another having run first. The helpers do BigDecimal subtraction or division on
 * literal operands rounded to two places, parse a fixed timestamp literal into epoch milliseconds,
 * read the wall clock, draw random ints, run empty ten-pass loops, multiply 10 through 29 into an
 * int, or wrap a checked Exception in a RuntimeException and throw it.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoRunnerA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class L11Activity extends Activity {
    /**
     * Empty no-argument constructor; the Android framework creates activities through a public
     * parameterless constructor.
     */
    public L11Activity() {
    }

    /**
     * Both operands are built from double literals, so each BigDecimal holds the exact binary
     * value, a tiny fraction away from the decimal literal. setScale(2, HALF_EVEN) removes that
     * tail: 12.33 - 312.55 gives -300.22 to two places, which floatValue then turns into the
     * nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * divide with a scale argument rounds in one step: 12.12 / 111.33 is about 0.1089, which
     * HALF_EVEN at two places makes 0.11. The divisor is a nonzero literal, so divide's
     * division-by-zero ArithmeticException cannot arise.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Captures the wall-clock time at the moment of the call, to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The formatter uses the device's default time zone and locale, so the epoch milliseconds
     * returned for the same literal change with the device's zone setting.
     */
    public Long parseFixedTime() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        // Starting at 0 means a ParseException leaves 0 as the result; the catch only prints the
        // stack trace and the method still returns normally.
        Long lValue = 0L;
        try {
            lParsed = lFormatter.parse("2010-12-11 12:12:21");
            lValue = lParsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lValue;
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Same division and rounding as computeRatio; returns 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same pattern, literal and 0 fallback as parseFixedTime, so both return the same value on a
     * given device.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        Long lValue = 0L;
        try {
            lParsed = lFormatter.parse("2010-12-11 12:12:21");
            lValue = lParsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lValue;
    }


    /**
     * lStart is sampled once, but each comparison reads the clock again. For example, if the first
     * re-read equals lStart the first branch fails, and if the next read is one millisecond later
     * the else-if fails too, so the last message prints.
     */
    public void checkClockOrder() {
        long lStart = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so a backward adjustment of system time
        // between reads can make this branch true.
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws: the checked Exception becomes the cause of an unchecked RuntimeException, so
     * no throws clause is needed and callers find the original message through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction and rounding as computeDifference; returns -300.22.
     */
    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        Long lValue = 0L;
        try {
            lParsed = lFormatter.parse("2010-12-11 12:12:21");
            lValue = lParsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lValue;
    }


    /**
     * Same three-way comparison as checkClockOrder, printing exactly one of its three messages to
     * standard output.
     */
    public void checkClockDirection() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * computeRatioScaled, computeQuotientScaled, computeRatioRounded and computeRatioAbs repeat
     * computeRatio exactly; each returns 0.11.
     */
    public Float computeRatioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Date currentDateStamp() {
        return new Date();
    }

    public Float computeRatioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * computeDifferenceRounded, computeDifferenceSigned, computeDifferenceFloor,
     * computeDifferenceBase and computeDifferenceAbs each repeat computeDifference with HALF_EVEN
     * at two places and return -300.22.
     */
    public Float computeDifferenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSigned() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs before setContentView, as the Activity lifecycle requires; both demo
     * runs then execute synchronously on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_l11);


        // No try surrounds this line, so any exception from DemoRunnerA's runAllDemos propagates
        // out of onCreate before the local runAllDemos is reached.
        new DemoRunnerA().runAllDemos();
        runAllDemos();
    }

    public Date currentDateUtc() {
        return new Date();
    }

    public Float computeDifferenceFloor() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call runs to completion before the next; return values are dropped and no call reads
     * another's output.
     */
    public void runAllDemos() {
        parseReferenceTime();
        spinTenTimesA();
        spinTenTimesB();
        spinTenTimesC();
        spinTenTimesE();
        currentDateStamp();
        computeRatioRounded();
        computeDifferenceSigned();
        currentDateUtc();
        computeDifferenceBase();
        productRangeD();
        throwWrappedAgain();
        rethrowFailureC();
        computeRatio();
        parseFixedTime();
        computeQuotient();
        parseFixedEpoch();
        checkClockOrder();
        checkClockStill();
        throwWrapped();
        rethrowFailure();
        spinTenTimesG();
        spinTenTimesH();
        spinTenTimesI();
        computeDelta();
        productRangeA();
        checkClockDirection();
        computeRatioScaled();
        computeQuotientScaled();
        spinTenTimesD();
        productRangeB();
        productRangeC();
        computeDifferenceRounded();
        spinTenTimesF();
        computeDifferenceFloor();
        randomNumber();
        computeDifferenceAbs();
        computeRatioAbs();
        computeDifference();
        currentDate();
        currentDateTime();
    }

    public Float computeDifferenceBase() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1 through 100000; for example 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }


    public Float computeDifferenceAbs() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-throw as throwWrapped; it never returns normally.
     */
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioAbs() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body: no side effect and no result.
     */
    public void spinTenTimesG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The true product is far beyond Integer.MAX_VALUE, so
     * Java int multiplication wraps on overflow and the value returned is not the mathematical
     * product.
     */
    public int productRangeA() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Same loop as productRangeA, so it returns the same wrapped int.
     */
    public int productRangeB() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public int productRangeC() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public void spinTenTimesF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeD() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }
}

/*
 * Activity whose onCreate inflates its layout, calls runAllChecks on a new ScratchUtils, then runs
 * its own runAllChecks inside a try that prints any RuntimeException. The local runAllChecks walks
 * a fixed list of independent helpers that share no fields. They do constant date parsing, fixed
 * BigDecimal divisions and one subtraction, products of the integers 10 to 29, random draws,
 * current dates, a clock comparison, empty loops and wrapped throws. Every result is discarded,
 * and the tenth call is the first that throws, so the list stops there.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {

    }

    /**
     * Returns a new Date for the current wall-clock time on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses the constant timestamp into epoch milliseconds. The other parse…Date methods here
     * repeat this body with the same string, so they all return the same value.
     */
    public Long parseFixedDate() {
        String dateStr = "2010-12-11 12:12:21";
        // The pattern carries no zone, so SimpleDateFormat uses the device's default time zone and
        // the millis shift with it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            // A ParseException only prints its trace; date stays null and 0 is returned.
            e.printStackTrace();
        }
        // The primitive long is autoboxed to the Long return type.
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws exactly like throwWrappedError.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; with scale 2 and half-even rounding the division yields
     * 0.11, which is then converted to float.
     */
    public Float divideRatios() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body and result as parseFixedDate.
     */
    public Long parseSampleDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    /**
     * Multiplies 10 through 29 in int; the overflow wraps without an error, so the result is the
     * low 32 bits of the true product and is identical on each call.
     */
    public int productOfRangeA() {
        int result = 1;

        // Twenty iterations, i = 10..29; after three steps the value is already 10 * 11 * 12 =
        // 1320.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Identical to productOfRangeA, as are productOfRangeC through productOfRangeI.
     */
    public int productOfRangeB() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeC() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeD() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same as parseFixedDate.
     */
    public Long parseReferenceDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    /**
     * Same division and result as divideRatios.
     */
    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same computation as productOfRangeA.
     */
    public int productOfRangeE() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Math.random() * 100000 + 1 lies in [1, 100001), and truncation gives 1..100000; for example
     * 0.25 gives 25001.
     */
    public int randomNumber() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void idleLoopA() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same range as randomNumber.
     */
    public int randomCount() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same as parseFixedDate.
     */
    public Long parseBaseDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    public int productOfRangeF() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int randomIndex() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void idleLoopB() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * New Date per call.
     */
    public Date todayDate() {
        return new Date();
    }

    public void idleLoopC() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as parseFixedDate.
     */
    public Long parseStartDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    public int productOfRangeG() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeH() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeI() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds half-even to two places, giving -300.22 before the
     * float conversion; this is the only subtraction in this class.
     */
    public Float subtractBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideRates() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The layout is set before either set of checks runs. The ScratchUtils call is outside the
     * try, so an exception from it would leave onCreate, while those from the local runAllChecks
     * are caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_r17);
        new ScratchUtils().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideFractions() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Stores one clock reading, then each branch condition takes a fresh reading. Which line
     * prints depends on how many milliseconds pass between the reads and on any wall-clock change.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideFactors() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the helpers in order and discards their results. Only the calls placed before
     * throwWrappedNotice run; moving a helper below it means that helper never runs.
     */
    public void runAllChecks() {
        idleLoopA();
        parseBaseDate();
        randomIndex();
        todayDate();
        idleLoopD();
        productOfRangeG();
        productOfRangeI();
        divideRates();
        checkClockOrder();
        // Always throws, so divideQuotients and every later call are not reached, and the
        // exception returns to the catch in onCreate.
        throwWrappedNotice();
        divideQuotients();
        throwWrappedFault();
        parseEndDate();
        parseFixedDate();
        throwWrappedFailure();
        divideRatios();
        parseSampleDate();
        productOfRangeA();
        productOfRangeB();
        productOfRangeC();
        productOfRangeD();
        parseReferenceDate();
        divideShares();
        nowDate();
        productOfRangeE();
        randomNumber();
        randomCount();
        productOfRangeF();
        idleLoopB();
        idleLoopC();
        parseStartDate();
        productOfRangeH();
        subtractBalances();
        divideFractions();
        divideFactors();
        systemDate();
        divideProportions();
        throwWrappedIssue();
        currentDate();
        throwWrappedError();
        currentTimestamp();
    }

    /**
     * Throws like throwWrappedError; it is the call that ends runAllChecks.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideQuotients() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideProportions() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw as throwWrappedError.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as throwWrappedError.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as parseFixedDate.
     */
    public Long parseEndDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }
}

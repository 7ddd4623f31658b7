/*
 * Sets up an activity screen from its layout, calls a helper's idleE, then runs a list of small
 * self-contained methods through runAllDemos. No fields are shared: each method builds its result
 * from constants, the system clock or Math.random, and returns it or prints one line. The kinds
 * repeat under many names: two-place BigDecimal arithmetic, parsing one fixed timestamp string,
 * new current Dates, the int product of 10 through 29, clock-order checks, empty loops and methods
 * that always throw. runAllDemos has no guard of its own, so the position of its first throwing
 * call decides how much of the list runs.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndRandomUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
    public E4Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires the superclass onCreate to run first; skipping it makes the framework
        // throw.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_e4);


        TimeAndRandomUtils timeAndRandomUtils=new TimeAndRandomUtils();
        // This helper call is outside the try, so an exception from it would end onCreate before
        // runAllDemos.
        timeAndRandomUtils.idleE();

        // This call always ends in a RuntimeException, which is caught here so onCreate completes.
        try {
            runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllDemos() {
        // raiseError always throws and comes first, so none of the calls below it run in this
        // order; throwRuntime and throwWrapped further down would stop the list too.
        raiseError();
        productLoop();
        multiplyRange();
        parseDefaultTime();
        parseReferenceTime();
        computeSpread();
        throwRuntime();
        checkClockDrift();
        systemDate();
        parseTimestamp();
        productTotal();
        computeShareValue();
        parseEpochTime();
        currentDate();
        nowDate();
        emptyLoopA();
        throwWrapped();
        computeFraction();
        parseSampleTime();
        computeShare();
        logTimeCheck();
        computeDifference();
        computeOffset();
        randomIndex();
        factorialProduct();
        computeGap();
        computeResidual();
        parseBaseTime();
        computeMargin();
        computeRatioValue();
        randomValue();
        parseSnapshotTime();
        rangeProduct();
        emptyLoopB();
        emptyLoopC();
        parseLatestTime();
        checkTimeOrder();
        dateStamp();
        computeRatio();
        parseFixedDate();
        computeQuotient();
    }

    /**
     * Parses the fixed text with the pattern in the device's default time zone, so the epoch
     * milliseconds differ by zone; a ParseException prints its trace and 0 is returned.
     */
    public Long parseSnapshotTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // getTime converts the parsed Date to milliseconds since the epoch; the primitive is
            // boxed to Long on return.
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Ten empty iterations with no result.
     */
    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * The scale argument keeps divide from throwing ArithmeticException on a quotient that does
     * not terminate: 12.12 / 111.33 is about 0.1089, rounded HALF_EVEN to 0.11.
     */
    public Float computeRatioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1), so percent is in [0, 100000); adding 1 then truncating yields 1 to
     * 100000, e.g. 0.25 gives 25000 + 1 = 25001.
     */
    public int randomIndex() {
        double percent = Math.random() * 100000;
        return (int) (percent + 1);
    }

    /**
     * Turns a checked Exception into the cause of a RuntimeException, so it needs no throws clause
     * and never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same quotient as computeRatioValue, 0.11.
     */
    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value; setScale(2, HALF_EVEN)
     * rounds the difference, so 12.33 minus 312.55 yields -300.22 before the float conversion.
     */
    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseSnapshotTime, with 0 on failure.
     */
    public Long parseTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies the ints 10 through 29: the product is 980179200 after 17, and the factor 18
     * passes Integer.MAX_VALUE, so the result is the true product wrapped modulo 2^32.
     */
    public int multiplyRange() {
        int begin = 10;
        int threshold = 30;
        int prod = 1;
        // threshold is exclusive, so twenty factors are multiplied and 30 is left out.
        for (int index = begin; index < threshold; index++) {
            prod *= index;
        }
        return prod;
    }

    /**
     * Same wrapping throw as throwWrapped; as the first call in runAllDemos it is the one that
     * ends the list.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-place difference as computeGap, -300.22.
     */
    public Float computeResidual() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Keeps one clock reading and compares it with two later reads, one per condition, so the two
     * tests may see different times.
     */
    public void logTimeCheck() {
        long marker = System.currentTimeMillis();
        // Only a backward step of the wall clock between reads makes this branch run.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 10-to-29 int product as multiplyRange, wrapping at the factor 18.
     */
    public int rangeProduct() {
        int bottom = 10;
        int top = 30;
        int result = 1;
        for (int index = bottom; index < top; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * A further copy of that product with multiplyRange's own local names.
     */
    public int productTotal() {
        int begin = 10;
        int threshold = 30;
        int prod = 1;
        for (int index = begin; index < threshold; index++) {
            prod *= index;
        }
        return prod;
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Same rounded quotient as computeRatioValue.
     */
    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as logTimeCheck, against origin.
     */
    public void checkClockDrift() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, as systemDate, currentDate and nowDate do.
     */
    public Date dateStamp() {
        return new Date();
    }

    public Float computeShareValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseSnapshotTime; the result depends on the default time zone.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same product as multiplyRange under other local names.
     */
    public int factorialProduct() {
        int firstV = 10;
        int lastV = 30;
        int accum = 1;
        for (int value = firstV; value < lastV; value++) {
            accum *= value;
        }
        return accum;
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseLatestTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1-to-100000 range as randomIndex.
     */
    public int randomValue() {
        double percentValue = Math.random() * 100000;
        return (int) (percentValue + 1);
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same product again; multiplier ends as the wrapped int.
     */
    public int productLoop() {
        int start = 10;
        int end = 30;
        int multiplier = 1;
        for (int index = start; index < end; index++) {
            multiplier *= index;
        }
        return multiplier;
    }

    /**
     * Same clock check as logTimeCheck, against moment.
     */
    public void checkTimeOrder() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse and 0 fallback as parseSnapshotTime.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same rounded difference as computeGap, -300.22.
     */
    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

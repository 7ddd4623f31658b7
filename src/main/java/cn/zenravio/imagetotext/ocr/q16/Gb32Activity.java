/*
 * Package-private Android Activity that, when created, sets its layout, runs a companion object,
 * then drives runAllChecks through a fixed sequence of argument-free routines: clock reads and
 * three-way clock comparisons, BigDecimal subtraction and division returned as Float, parsing of a
 * literal timestamp, random ints in 1..100000, int products over 10..29, empty ten-step loops and
 * methods that always throw. The class has no fields, so routines share no state. The fourth call,
 * throwException, always throws; its RuntimeException unwinds to onCreate, which prints the trace
 * and lets creation finish.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Gb32Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    /**
     * Empty constructor; no state is set up before onCreate.
     */
    public Gb32Activity() {
    }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException, which needs no throws
     * clause; the method never returns normally. Although it is last in runAllChecks, the chain
     * stops earlier at throwException.
     */
    public void emitFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * HALF_EVEN division at scale 2: 12.12 / 111.33 is about 0.10887, rounded to 0.11 and returned
     * as a float. The explicit scale keeps divide from throwing ArithmeticException on this
     * non-terminating quotient.
     */
    public Float computeFraction() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Math.random() * 100000 lies in [0, 100000); adding 1 and truncating gives 1..100000, e.g.
     * 0.25 gives 25001.
     */
    public int randomCode() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Parses the fixed literal with a formatter made per call, in the device's default time zone,
     * so the epoch milliseconds differ between zones; a ParseException prints its trace and yields
     * 0.
     */
    public Long parseSetDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Fresh Date at the current wall-clock millisecond.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same wrapped throw as emitFailure.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps one clock reading t and compares it with two later, separate readings. With t = 500: a
     * first re-read of 499 means the wall clock was set back and prints the travelling line; first
     * 500 then second 500 prints the still line; first 500 then second 501 prints the forward
     * line. Returns nothing.
     */
    public void checkTimeDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another always-throwing wrapper like emitFailure.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeFraction.
     */
    public Float computeQuotientValue() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Date systemNow() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkTimeDirection; as the first call in runAllChecks,
     * it prints one line each run before the chain stops.
     */
    public void verifyTimeSequence() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseSetDate, 0 on failure.
     */
    public Long parseBaseTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * BigDecimal(double) captures the binary approximations of 12.33 and 312.55 exactly, so their
     * difference has a long tail that setScale(2, HALF_EVEN) rounds to -300.22 before floatValue
     * converts it.
     */
    public Float computeDifferential() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayInstant() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"); called fourth by
     * runAllChecks, it ends every run there.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 as computeDifferential.
     */
    public Float computeBalance() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimeStamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date makeDateNow() {
        return new Date();
    }

    /**
     * super.onCreate is called first, as the Activity lifecycle requires. The companion's run() is
     * outside the try block, so an exception from it is not caught by this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_gb32);
        Gb32Companion companion = new Gb32Companion();
        companion.run();
        // Runs synchronously during creation; a throw here is caught so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeProportion() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float computeSurplus() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void inspectTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Invokes every routine of this class in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // Results are discarded; this call's printed line is the only visible effect before the
        // chain stops.
        this.verifyTimeSequence();
        this.computeDifferential();
        this.productRangeE();
        // throwException always throws, so control leaves runAllChecks here and the calls below do
        // not execute.
        this.throwException();
        this.computeBalance();
        this.loopOnce();
        this.loopTwice();
        this.makeDateNow();
        this.computeSurplus();
        this.parseCutoffDate();
        this.nowSnapshot();
        this.productRangeH();
        this.parseDeadline();
        this.productRangeA();
        this.spinToTen();
        this.computeFraction();
        this.randomCode();
        this.productRangeC();
        this.parseSetDate();
        this.productRangeD();
        this.currentInstant();
        this.forceFailure();
        this.checkTimeDirection();
        this.abortWithError();
        this.computeQuotientValue();
        this.systemNow();
        this.parseBaseTime();
        this.compareClockState();
        this.todayInstant();
        this.productRangeF();
        this.parseReferenceDate();
        this.signalFault();
        this.parseTimeStamp();
        this.computeProportion();
        this.inspectTimeOrder();
        this.loopThrice();
        this.productRangeG();
        this.computeRate();
        this.countSpin();
        this.productRangeB();
        this.emitFailure();
    }

    /**
     * Same literal parse and 0 fallback as parseSetDate.
     */
    public Long parseCutoffDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date nowSnapshot() {
        return new Date();
    }

    public Float computeRate() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Long parseDeadline() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Ten empty iterations; no state changes.
     */
    public void countSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10..29 in int. The running total is 980179200 after i = 17, and the next step,
     * times 18, exceeds Integer.MAX_VALUE, so the value wraps and only the low 32 bits of the true
     * product come back.
     */
    public int productRangeA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapping product as productRangeA.
     */
    public int productRangeB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRangeC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeD() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeE() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeF() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same empty ten-step loop as countSpin.
     */
    public void loopOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopThrice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRangeG() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same int product as productRangeA, wrapping from i = 18 on.
     */
    public int productRangeH() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

}

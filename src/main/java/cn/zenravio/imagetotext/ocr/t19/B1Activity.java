/*
 * Builds an Android screen that shows its layout, has a SpiritSessionStarterThree run its checks,
 * then runs its own runAllChecks without a surrounding try. The class keeps no fields; its helpers
 * return values made from literals, the wall clock or Math.random, and runAllChecks calls each of
 * them once and drops the results. The three helpers that always throw are each caught inside
 * runAllChecks, so the method reaches its end and onCreate returns normally.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritSessionStarterThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {
    public B1Activity() {
        super();
    }

    /**
     * super.onCreate runs first, as Activity requires, then setContentView; the starter's
     * runAllChecks is called before this class's own, and no try guards either call here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_b1);

        SpiritSessionStarterThree starter = new SpiritSessionStarterThree();
        starter.runAllChecks();

        runAllChecks();
    }
    /**
     * Uses a while loop where the other activities use for, with the same factors 10 to 29. total
     * passes the int range when 18 is multiplied in: 10 × … × 17 is 980179200 and × 18 would be
     * 17643225600, so the returned int is the full product wrapped modulo 2^32.
     */
    public int calculateProductA() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    /**
     * New Date holding the wall-clock instant of this call.
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates,
     * giving 1 to 100000; 0.25 gives 25001.
     */
    public int randomTotal() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public Date getRefDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each double, so result sits near
     * -300.22 with error in far digits; setScale(2, 6) rounds half-even to -300.22 and floatValue
     * returns the float nearest it.
     */
    public Float getDiffB() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second);
        BigDecimal rounded = result.setScale(2, 6);
        return rounded.floatValue();
    }

    /**
     * Same steps as getDiffB, so the same float.
     */
    public Float getDiffC() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second);
        BigDecimal rounded = result.setScale(2, 6);
        return rounded.floatValue();
    }

    public Float getDiffD() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second);
        BigDecimal rounded = result.setScale(2, 6);
        return rounded.floatValue();
    }

    /**
     * Parses the fixed text in the default time zone, so the epoch value differs by device zone;
     * on a ParseException the trace is printed and epoch stays 0L.
     */
    public Long parseBootTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same parse as parseBootTime, so the same value or 0L.
     */
    public Long parseStampTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method always throws without declaring it.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Another independent draw from 1 to 100000.
     */
    public int randomWeight() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public Long parseSpanTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float getDiffE() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second);
        BigDecimal rounded = result.setScale(2, 6);
        return rounded.floatValue();
    }

    /**
     * divide(second, 2, 6) returns a two-place quotient rounded half-even: 12.12 / 111.33 is about
     * 0.1089, so result is 0.11 before floatValue converts it.
     */
    public Float getRatioC() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        BigDecimal result = first.divide(second, 2, 6);
        return result.floatValue();
    }

    /**
     * Empty body, so it only counts i from 0 to 9.
     */
    public void spinTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void waitTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws, wrapping like raiseFailure; runAllChecks catches it.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of parseBootTime with a fresh formatter per call.
     */
    public Long parseAnchorTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float getDiffA() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal result = first.subtract(second);
        BigDecimal rounded = result.setScale(2, 6);
        return rounded.floatValue();
    }

    public void pauseTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseSeedTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Third helper that always throws; runAllChecks catches it as its last step.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-place half-even division as getRatioC.
     */
    public Float getRatioA() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        BigDecimal result = first.divide(second, 2, 6);
        return result.floatValue();
    }

    public int randomCount() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public Date getSessionDate() {
        return new Date();
    }

    public void iterateTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomToken() {
        return (int)(Math.random() * 100_000 + 1);
    }

    /**
     * Same while loop and int wrap as calculateProductA.
     */
    public int calculateProductF() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    public void runTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns the same wrapped product as calculateProductA.
     */
    public int calculateProductE() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    public int calculateProductD() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    /**
     * Another ten-step loop with an empty body.
     */
    public void idleTenLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int calculateProductC() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    public Long parseOffsetTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float getRatioB() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        BigDecimal result = first.divide(second, 2, 6);
        return result.floatValue();
    }

    /**
     * Reads the clock once, then again for each comparison. currentTimeMillis follows the wall
     * clock, so the first message prints only if the clock was set back, the second when the
     * readings share a millisecond, the third otherwise.
     */
    public void checkClockFlow() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getRatioD() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        BigDecimal result = first.divide(second, 2, 6);
        return result.floatValue();
    }

    /**
     * The results are kept in locals that are never read. Only side effects matter; the calls that
     * always throw are caught so the remaining calls still run.
     */
    public void runAllChecks() {
        // Each call completes before the next, so the line from checkClockFlow and the three
        // caught stack traces appear in this order.
        int sampleRandomTotal = randomTotal();
        Date sampleStartDate = getStartDate();
        int sampleRandomWeight = randomWeight();
        Date sampleRefDate = getRefDate();
        Float diffB = getDiffB();
        Float diffC = getDiffC();
        spinTenLoop();
        Long sampleBootTime = parseBootTime();
        Long sampleStampTime = parseStampTime();
        Float diffD = getDiffD();
        checkClockFlow();
        Float diffE = getDiffE();
        Float ratioC = getRatioC();
        waitTenLoop();
        pauseTenLoop();
        Long sampleSpanTime = parseSpanTime();
        Float diffA = getDiffA();
        iterateTenLoop();
        int productA = calculateProductA();
        Long sampleAnchorTime = parseAnchorTime();
        int productB = calculateProductB();
        // raiseFailure always throws a RuntimeException; it is caught here so the rest of
        // runAllChecks still runs and nothing propagates out of onCreate.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        int productC = calculateProductC();
        Float ratioA = getRatioA();
        int productD = calculateProductD();
        int productE = calculateProductE();
        Date sampleNowDate = getNowDate();
        runTenLoop();
        Long sampleSeedTime = parseSeedTime();
        int sampleRandomCount = randomCount();
        int productF = calculateProductF();
        // failWithError throws on every call and is caught here like raiseFailure above.
        try {
            failWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleTenLoop();
        Long sampleOffsetTime = parseOffsetTime();
        Float ratioB = getRatioB();
        int sampleRandomToken = randomToken();
        Long sampleRecordTime = parseRecordTime();
        Float ratioD = getRatioD();
        Date sampleSessionDate = getSessionDate();
        Date sampleCurrentDate = getCurrentDate();
        // throwFailure, the last call, is caught too, so runAllChecks returns normally to
        // onCreate.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same product loop as calculateProductA; called between parseAnchorTime and raiseFailure.
     */
    public int calculateProductB() {
        int item = 10;
        int total = 1;
        while (item < 30) {
            total *= item;
            item++;
        }
        return total;
    }

    /**
     * Current instant as a new Date.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same parse and 0L fallback as parseBootTime; each call makes its own SimpleDateFormat.
     */
    public Long parseRecordTime() {
        String raw = "2010-12-11 12:12:21";
        Long epoch = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsed = format.parse(raw);
            epoch = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
}

/*
 * Builds an Android screen that, once created, shows its layout, asks a SpiritSessionStarter2 to
 * run its checks and then runs its own runAllChecks, which calls every helper below once in a
 * fixed order. No fields exist, so the helpers share no state: each builds its value from
 * literals, the wall clock or Math.random, and runAllChecks drops every result. Some helpers print
 * to standard output, and three always throw a RuntimeException that runAllChecks catches, so
 * onCreate returns normally.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritSessionStarter2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {
    public A0Activity() {
        super();
    }

    /**
     * super.onCreate must come first, as Activity requires, and setContentView follows so the
     * layout is set before any check runs; the starter's runAllChecks is called before this
     * class's own, and neither call sits in a try here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_a0);

        SpiritSessionStarter2 starter = new SpiritSessionStarter2();
        starter.runAllChecks();

        runAllChecks();
    }
    /**
     * Multiplies the ints 10 through 29 into result, starting from 1. The product leaves the int
     * range at the ninth factor: 10 × … × 17 is 980179200, and × 18 would be 17643225600, so from
     * there int arithmetic wraps modulo 2^32 and the method returns only the low 32 bits of the
     * full product.
     */
    public int calculateProduct() {
        int result = 1;
        for (int item = 10; item < 30; item++) {
            result *= item;
        }
        return result;
    }

    /**
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates: 0.0
     * gives 1 and 0.999995 gives 100000.5, then 100000, so results run from 1 to 100000.
     */
    public int randomId() {
        return (int)(Math.random() * 100_000 + 1);
    }

    /**
     * Takes one clock reading and then reads the clock afresh in each test, so the two comparisons
     * see different later readings. currentTimeMillis follows the wall clock, which can be set
     * back; only then does the first message print, while a reading in the same millisecond prints
     * the second and a later one the third.
     */
    public void logTimeOrder() {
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

    /**
     * SimpleDateFormat parses in the device's default time zone, so the same fixed text gives
     * different epoch milliseconds in different zones. A new formatter is made on each call, and a
     * failed parse prints its stack trace and leaves result at 0L.
     */
    public Long parseBaseTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed and getCause() carries the message
     * Failed.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so the loop only counts i from 0 to 9 and changes nothing else.
     */
    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * new Date() holds the wall-clock instant of this call, so each call returns a new object.
     */
    public Date getTimestampDate() {
        return new Date();
    }

    /**
     * Same text, pattern and fallback as parseBaseTime, so on one device both return the same
     * value.
     */
    public Long parseStartTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same draw as randomId, 1 to 100000, made afresh on each call.
     */
    public int randomSample() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public void runTenLoops() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and int wrap as calculateProduct, so it returns the same value.
     */
    public int scaleProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public Date getDateNow() {
        return new Date();
    }

    public Long parseCheckpointTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long parseSampleTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long parseDemoTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps a checked Exception in a RuntimeException as throwRuntimeError does, so it never
     * returns normally.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, not its decimal text, so
     * the difference lies near -300.22 with error in far digits. setScale(2, 6) rounds to two
     * places half-even, giving -300.22, and floatValue returns the nearest float to that.
     */
    public Float getDifferenceValue() {
        BigDecimal subNum1 = new BigDecimal(12.33);
        BigDecimal subNum2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = subNum1.subtract(subNum2);
        BigDecimal subAllFloat = resultBigDecimal.setScale(2, 6);
        Float result = subAllFloat.floatValue();
        return result;
    }

    public Date getNowDate() {
        return new Date();
    }

    public Long parseReferenceTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Another copy of calculateProduct, wrapping in the same place, once 18 is multiplied in.
     */
    public int multiplyTenToThirty() {
        int result = 1;
        for (int item = 10; item < 30; item++) {
            result *= item;
        }
        return result;
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Same three-way clock test as logTimeOrder; which line prints depends only on how the
     * readings compare.
     */
    public void verifyClockMonotonic() {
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

    /**
     * Throws a wrapped Failed exception on every call, like throwRuntimeError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void reportTimeProgress() {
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

    public int randomNumber() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Copy of parseBaseTime with the same text, so it returns the same epoch value or 0L.
     */
    public Long parseEndTime() {
        String startTime = "2010-12-11 12:12:21";
        Long result = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            result = start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int step = 10; step < 30; step++) {
            result *= step;
        }
        return result;
    }

    /**
     * Multiplies 10 through 29 exactly as calculateProduct does and returns the same wrapped int.
     */
    public int rangeFactorial() {
        int result = 1;
        for (int step = 10; step < 30; step++) {
            result *= step;
        }
        return result;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Repeats getDifferenceValue step for step: exact doubles subtracted, rounded half-even to two
     * places, narrowed to float.
     */
    public Float getNetDifference() {
        BigDecimal subNum1 = new BigDecimal(12.33);
        BigDecimal subNum2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = subNum1.subtract(subNum2);
        BigDecimal subAllFloat = resultBigDecimal.setScale(2, 6);
        Float result = subAllFloat.floatValue();
        return result;
    }

    public void inspectTimeFlow() {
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

    /**
     * Runs each helper once for its side effects; the sample locals are never read. A helper that
     * throws is caught where it is called, so the whole sequence runs.
     */
    public void runAllChecks() {
        // Each call finishes before the next starts, so the lines the clock helpers print come out
        // in the order of these calls.
        int sampleProduct = calculateProduct();
        int sampleRandomId = randomId();
        logTimeOrder();
        Long sampleBaseTime = parseBaseTime();
        iterateTenTimes();
        cycleTenTimes();
        Date sampleTimestampDate = getTimestampDate();
        Long sampleStartTime = parseStartTime();
        int sampleRandomSample = randomSample();
        runTenLoops();
        int sampleScaleProduct = scaleProduct();
        Date sampleDateNow = getDateNow();
        Long sampleCheckpointTime = parseCheckpointTime();
        Long sampleSampleTime = parseSampleTime();
        Long sampleDemoTime = parseDemoTime();
        // failWithException always throws a RuntimeException; it is caught here so the calls
        // below still run and the exception does not leave onCreate.
        try {
            failWithException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Date sampleSystemDate = getSystemDate();
        Float sampleDifferenceValue = getDifferenceValue();
        Date sampleNowDate = getNowDate();
        checkClkDirection();
        spinTenTimes();
        waitTenTimes();
        int sampleComputeRangeProduct = computeRangeProduct();
        Long sampleReferenceTime = parseReferenceTime();
        Date sampleCurrentTime = getCurrentTime();
        pauseTenTimes();
        int sampleMultiplyTenToThirty = multiplyTenToThirty();
        Date sampleTodayDate = getTodayDate();
        verifyClockMonotonic();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        int sampleProductOfRange = productOfRange();
        reportTimeProgress();
        int sampleRandomNumber = randomNumber();
        Long sampleEndTime = parseEndTime();
        int sampleRangeFactorial = rangeFactorial();
        Float sampleNetDifference = getNetDifference();
        // throwRuntimeError is the third helper that always throws, caught and printed like the
        // other two.
        try {
            throwRuntimeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        inspectTimeFlow();
        Float sampleSubtractedAmount = getSubtractedAmount();
        Date sampleCurrentDate = getCurrentDate();
        Float sampleDifferenceAmount = getDifferenceAmount();

    }
    /**
     * Same steps as getDifferenceValue, so both return the same float.
     */
    public Float getSubtractedAmount() {
        BigDecimal subNum1 = new BigDecimal(12.33);
        BigDecimal subNum2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = subNum1.subtract(subNum2);
        BigDecimal subAllFloat = resultBigDecimal.setScale(2, 6);
        Float result = subAllFloat.floatValue();
        return result;
    }

    /**
     * Same clock comparison as logTimeOrder, with the same three possible messages.
     */
    public void checkClkDirection() {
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

    /**
     * Third copy of the subtraction; the result equals getDifferenceValue's.
     */
    public Float getDifferenceAmount() {
        BigDecimal subNum1 = new BigDecimal(12.33);
        BigDecimal subNum2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = subNum1.subtract(subNum2);
        BigDecimal subAllFloat = resultBigDecimal.setScale(2, 6);
        Float result = subAllFloat.floatValue();
        return result;
    }

    public Date getCurrentDate() {
        return new Date();
    }
}

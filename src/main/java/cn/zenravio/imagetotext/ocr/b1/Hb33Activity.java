/*
 * Runs a batch of small routines when the activity is created. onCreate sets the layout, runs
 * ScannerDemo's checks, and then calls runAllChecks, which calls the routines in turn and drops
 * every result. The routines repeat a few kinds: current Date reads, parsing one fixed date-time
 * string to epoch millis, random ints, fixed BigDecimal quotients and differences, an int product
 * over a fixed range, clock comparisons, empty loops, and methods that throw a wrapped exception.
 * There are no fields, so no routine depends on another.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    public Hb33Activity() {

    }

    /**
     * Always ends by throwing. The checked Exception is caught immediately and rethrown as a
     * RuntimeException whose cause is that Exception, so callers need no throws clause;
     * runAllChecks guards the call.
     */
    public void abortWithError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact binary values of the two double literals, then rounds half-even at scale
     * 2. The result is -300.22 as a float, the same on every call.
     */
    public Float deltaValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern carries no zone, so SimpleDateFormat parses the fixed string in the device's
     * default time zone, and the epoch millis vary with that setting. A ParseException prints its
     * trace and leaves the initial 0, which is returned boxed as a Long.
     */
    public Long baselineEpochMillis() {
        String initSpan ="2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTimeForm = 0;
        try{
            dateTimeForm = sdf.parse(initSpan).getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }

        return dateTimeForm;
    }

    public Date currentDate() {
        Date today = new Date();
        return today;
    }

    /**
     * start is read once, and each condition takes a fresh reading, so the two tests compare start
     * with different later values. Same millisecond on both later reads prints the second message;
     * a later one prints the third.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashNow(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int, which wraps silently. The running value is 980179200
     * after i = 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so the result is the low 32
     * bits of the true product.
     */
    public int productOfRange(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    /**
     * The int cast truncates 1 plus a value in [0, 100000), so the result is 1 to 100000
     * inclusive; a draw of 0.25 gives 25001.
     */
    public int randomToken() {
        int n = (int) (1 + 100000 * Math.random());
        return n;
    }

    public int rangeProduct(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public Date todayDate() {
        Date today = new Date();
        return today;
    }

    public Float offsetDelta() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations and a return; nothing is read or changed.
     */
    public void idleLoop(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public void warmupPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public Float gapValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomOffset() {
        int n = (int) (1 + 100000 * Math.random());
        return n;
    }

    public void noopPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * super.onCreate runs first as the lifecycle requires, and the layout is set before the checks
     * run on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_hb33);
        ScannerDemo po = new ScannerDemo();
        // This call has no try-catch. If ScannerDemo.runAllChecks throws, the exception leaves
        // onCreate, and this class's runAllChecks below never runs.
        po.runAllChecks();

        runAllChecks();
    }

    public Date localDateNow() {
        Date today = new Date();
        return today;
    }

    public Date latestDate() {
        Date today = new Date();
        return today;
    }

    // Runs every routine once, in a fixed order.
    public void runAllChecks() {
        // Return values are dropped. panicNow, crashNow and abortWithError each sit in their own
        // try-catch, so their RuntimeException prints a trace and later calls still run.
        pinnedEpochMillis();
        emptyPass();
        accumulateRange();
        pausePass();
        multiplyRange();
        localDateNow();
        try {
            panicNow();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        foldProduct();
        latestDate();
        differenceValue();
        spanProduct();
        randomIndex();
        snapshotDate();
        deltaValue();
        currentDate();
        try {
            crashNow();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange();
        randomToken();
        rangeProduct();
        todayDate();
        offsetDelta();
        idleLoop();
        warmupPass();
        noopPass();
        proportionValue();
        quotientRatio();
        fallbackEpochMillis();
        waitPass();
        randomOffset();
        verifyClockMonotonic();
        holdPass();
        gapValue();
        randomSeedValue();
        chainProduct();
        systemDate();
        randomTicket();
        scaleRatio();
        seriesProduct();
        try {
            abortWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        baselineEpochMillis();
        checkClockOrder();
    }

    public Float differenceValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeedValue() {
        int n = (int) (1 + 100000 * Math.random());
        return n;
    }

    /**
     * new BigDecimal(double) takes each literal's exact binary value. The quotient, about 0.1089,
     * is cut to scale 2 with half-even rounding, so 0.11 is returned as a float.
     */
    public Float proportionValue() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public int randomTicket() {
        int n = (int) (1 + 100000 * Math.random());
        return n;
    }

    public Date systemDate() {
        Date today = new Date();
        return today;
    }

    public Date snapshotDate() {
        Date today = new Date();
        return today;
    }

    public int accumulateRange(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int multiplyRange(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public void emptyPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public int foldProduct(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int chainProduct(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int spanProduct(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int seriesProduct(){
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public Float quotientRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public int randomIndex() {
        int n = (int) (1 + 100000 * Math.random());
        return n;
    }

    public void panicNow(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public void pausePass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public Float scaleRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public void holdPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same parse as baselineEpochMillis: default time zone, and 0 on ParseException.
     */
    public Long pinnedEpochMillis() {
        String initSpan ="2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTimeForm = 0;
        try{
            dateTimeForm = sdf.parse(initSpan).getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }

        return dateTimeForm;
    }

    public Long fallbackEpochMillis() {
        String initSpan ="2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTimeForm = 0;
        try{
            dateTimeForm = sdf.parse(initSpan).getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }

        return dateTimeForm;
    }
}

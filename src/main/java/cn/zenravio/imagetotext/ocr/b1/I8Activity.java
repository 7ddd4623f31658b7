/*
 * Runs a batch of small routines when the activity is created. onCreate sets the layout, runs
 * SpiritDemo's checks, and then calls runAllChecks, which calls the routines in turn and drops
 * every result. The routines fall into a few repeated kinds: current Date reads, many copies of
 * parsing one fixed date-time string to epoch milliseconds, random ints, fixed BigDecimal
 * quotients and differences, an int product over a fixed range, clock comparisons, empty loops,
 * and methods that throw a wrapped exception. The class has no fields, so the routines share no
 * state and their order only affects console output.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    public I8Activity() {

    }

    /**
     * Math.random() lies in [0, 1), so 1 + 100000 times it lies in [1, 100001). The int cast
     * truncates this to 1 to 100000 inclusive; for example, 0.99999 gives 100000.
     */
    public int randomDraw() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }

    public int randomCode() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }

    /**
     * SimpleDateFormat parses the fixed string in the device's default time zone, since the
     * pattern has no zone field, so the returned epoch milliseconds differ between zones. A new
     * formatter is made on each call, so no instance is shared. On ParseException the trace prints
     * and the initial 0 is returned as a Long.
     */
    public Long referenceEpochMillis() {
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

    public Long anchorEpochMillis() {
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

    /**
     * The clock is read into start, and then read again in each condition. The less-than test and
     * the equality test therefore compare against two separate later readings. If both fall in
     * start's millisecond, the second message prints; otherwise the third usually does.
     */
    public void inspectTimeFlow() {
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

    /**
     * A new Date holds the wall-clock instant at the moment of the call, to the millisecond;
     * nothing is cached.
     */
    public Date todayDate() {
        Date today = new Date();
        return today;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal. The quotient, about
     * 0.1089, rounds half-even at scale 2 to 0.11 before the float conversion.
     */
    public Float ratioQuotient() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public Date snapshotDate() {
        Date today = new Date();
        return today;
    }

    /**
     * The binary forms of the two doubles differ from their decimal text only far beyond two
     * decimal places. The difference therefore rounds half-even at scale 2 to -300.22, returned as
     * a float.
     */
    public Float differenceValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedReferenceMillis() {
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

    public Float shareRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public Date freshDate() {
        Date today = new Date();
        return today;
    }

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

    public Long seedEpochMillis() {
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

    public int randomIndex() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }

    /**
     * Multiplies 10 through 29 into an int, which wraps with no error. The value is 980179200
     * after i = 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so the result is the low 32
     * bits of the true product, the same on every call.
     */
    public int productOfRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Float deltaValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        Date today = new Date();
        return today;
    }

    public int rangeProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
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

    public int factorialRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Float fractionRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, whose message reads java.lang.Exception: Failed.
     * runAllChecks guards the call.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float scaleRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    /**
     * Same parse as referenceEpochMillis: default time zone, and 0 on ParseException.
     */
    public Long bootEpochMillis() {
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

    public Float proportionValue() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long startEpochMillis() {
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

    public void compareClockTicks() {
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

    /**
     * Counts i from 0 to 9 with an empty body; it reads and changes nothing.
     */
    public void idleLoop(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public Date systemDate() {
        Date today = new Date();
        return today;
    }

    /**
     * super.onCreate runs first, as the lifecycle requires, and the layout is set before the
     * checks run on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_i8);
        SpiritDemo po = new SpiritDemo();
        // There is no try-catch here. If SpiritDemo.runAllChecks throws, the exception leaves
        // onCreate, and this class's runAllChecks never runs.
        po.runAllChecks();

        runAllChecks();
    }

    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long anchorTimeMillis() {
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

    public void warmupPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    // Runs every routine once, in a fixed order.
    public void runAllChecks() {
        // Every return value is dropped. signalFailure, throwFailure and raiseFailure each sit in
        // their own try-catch, so their RuntimeException prints a trace and the calls after it
        // still run.
        compareClockTicks();
        randomIndex();
        scaleRatio();
        rangeProduct();
        systemDate();
        try {
            signalFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoop();
        randomSeedValue();
        anchorTimeMillis();
        spanProduct();
        verifyClockMonotonic();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomToken();
        randomCode();
        anchorEpochMillis();
        todayDate();
        ratioQuotient();
        snapshotDate();
        differenceValue();
        fixedReferenceMillis();
        shareRatio();
        freshDate();
        pinnedEpochMillis();
        seedEpochMillis();
        productOfRange();
        currentDate();
        baselineEpochMillis();
        fractionRatio();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        deltaValue();
        proportionValue();
        fallbackEpochMillis();
        bootEpochMillis();
        startEpochMillis();
        factorialRange();
        quotientRatio();
        nowTimestamp();
        warmupPass();
        randomDraw();
        referenceEpochMillis();
        inspectTimeFlow();
    }

    public Float quotientRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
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

    public Date nowTimestamp() {
        Date today = new Date();
        return today;
    }

    /**
     * Same range as randomDraw, 1 to 100000 inclusive, drawn independently on each call.
     */
    public int randomSeedValue() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }

    public int spanProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int randomToken() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }
}

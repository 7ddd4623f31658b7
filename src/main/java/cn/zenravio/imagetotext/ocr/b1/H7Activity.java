/*
 * Runs a batch of small routines when the activity is created. onCreate sets the layout, runs
 * MixedMathDemo's checks, and then calls runAllChecks, which calls the routines in turn and drops
 * every result. The routines come in a few repeated kinds: current Date reads, parsing one fixed
 * date-time string to epoch milliseconds, random ints, fixed BigDecimal quotients and differences,
 * an int product over a fixed range, clock comparisons, empty loops, and methods that throw a
 * wrapped exception. The class has no fields, so the routines share no state, and their order only
 * decides the sequence of console lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedMathDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {

    }

    /**
     * start holds the first reading, and each condition calls currentTimeMillis again. The
     * less-than test and the equality test therefore compare start with two separate later
     * readings. If both later reads fall in start's millisecond, the second message prints; a
     * later millisecond prints the third.
     */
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
     * Each call builds a new Date holding the current wall-clock instant to the millisecond.
     * Nothing is cached, so calls made moments apart can return different values.
     */
    public Date currentDate() {
        Date today = new Date();
        return today;
    }

    public Date todayDate() {
        Date today = new Date();
        return today;
    }

    /**
     * The pattern has no zone field, so SimpleDateFormat reads the fixed string in the device's
     * default time zone, and the epoch milliseconds change with that setting. On ParseException
     * the trace is printed and the initial 0 is returned, boxed as a Long.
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

    public Date snapshotDate() {
        Date today = new Date();
        return today;
    }

    /**
     * Math.random() returns a value in [0, 1), so 100000 times it lies in [0, 100000). Adding 1
     * and truncating with the int cast gives 1 to 100000 inclusive; for example, 0.5 becomes
     * 50001.
     */
    public int randomDraw() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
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

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so the method needs no throws clause, and the
     * wrapper's message reads java.lang.Exception: Failed. runAllChecks guards each call.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. The quotient, about 0.1089, is cut to scale 2 with half-even rounding, giving 0.11,
     * which is then converted to a float.
     */
    public Float ratioQuotient() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
       return bg.floatValue();
    }

    public Date latestDate() {
        Date today = new Date();
        return today;
    }

    public Float shareRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    public int randomCode() {
        int a = (int) (1 + 100000 * Math.random());
        return a;
    }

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

    public Date freshDate() {
        Date today = new Date();
        return today;
    }

    public Date systemDate() {
        Date today = new Date();
        return today;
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

    public Date localDateNow() {
        Date today = new Date();
        return today;
    }

    public void emitFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockSkew() {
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
     * The exact binary forms of the two doubles differ from the decimal literals only far past the
     * second decimal place. The difference therefore rounds at scale 2 to -300.22 before the float
     * conversion.
     */
    public Float differenceValue() {
        BigDecimal bg = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bg.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs first, as the Activity lifecycle requires. The layout is then inflated
     * before either batch of checks runs on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_h7);
        // The demo's checks run before this class's own checks. An exception from the demo is
        // caught, so this class's checks still run.
        MixedMathDemo po = new MixedMathDemo();
        try {
            po.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Reached whether or not the demo threw a RuntimeException. Any other Throwable from the
        // demo would leave onCreate before this line.
        runAllChecks();
    }

    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Float fractionRatio() {
        BigDecimal bg = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bg.floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int, and Java int multiplication wraps without error. 10
     * through 17 give 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so from then on
     * the value is only the low 32 bits of the true product. The loop is fixed, so every call
     * returns the same number.
     */
    public int factorialRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void forceFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int rangeProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int multiplyRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int accumulateRange(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int foldProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int chainProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int spanProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int seriesProduct(){
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    // Runs every routine once, in a fixed order.
    public void runAllChecks() {
        // Every return value is dropped. Each of the five throwing methods sits in its own
        // try-catch, so its RuntimeException only prints a trace and the calls after it still run.
        shareRatio();
        randomCode();
        checkClockOrder();
        verifyClockMonotonic();
        spanProduct();
        anchorEpochMillis();
        try { emitFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        probeClockSkew();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceValue();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        seedEpochMillis();
        fractionRatio();
        currentDate();
        pausePass();
        productOfRange();
        referenceEpochMillis();
        snapshotDate();
        randomDraw();
        fixedReferenceMillis();
        rangeProduct();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioQuotient();
        multiplyRange();
        latestDate();
        accumulateRange();
        holdPass();
        foldProduct();
        chainProduct();
        freshDate();
        systemDate();
        localDateNow();
        seriesProduct();
        warmupPass();
        inspectTimeFlow();
        nowTimestamp();
        try { forceFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop();
        compareClockTicks();
        factorialRange();
        todayDate();
    }

    public Date nowTimestamp() {
        Date today = new Date();
        return today;
    }

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it reads and changes no state.
     */
    public void pausePass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public void holdPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public void warmupPass(){

        for (int i = 0; i < 10; i++) {
        }

    }

    public void idleLoop(){

        for (int i = 0; i < 10; i++) {
        }

    }
}

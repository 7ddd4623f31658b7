/*
 * Sets up an Activity screen. On creation it inflates its layout, runs a C2Companion, and then
 * calls a fixed list of small helper methods through runAllChecks. The helpers share no fields and
 * depend on no call order. Each one builds its result from literals, the system clock or
 * Math.random, and runAllChecks throws every result away. The helpers that always throw are
 * wrapped one by one in try/catch, so a failure only prints a stack trace and the list goes on.
 * Many helpers repeat the same body under different names, so editing one leaves its twins
 * unchanged.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class has no public modifier, so only code in this package can name it directly. It adds no
 * fields to what Activity already holds.
 */
class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Multiplies the twenty integers from 10 through 29 in int arithmetic. The true product is far
     * above Integer.MAX_VALUE, so the value wraps and the method returns only its low 32 bits.
     */
    public int multiplyRangeAlpha() {
        int a = 1;

        // The range 10..29 holds eighteen factors of two, and wrapping keeps the low bits. So the
        // result is always a nonzero multiple of 2^18, never the mathematical product.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public Float getNetValue() {
        // The double constructor keeps the exact binary value of the literal. So a is a long
        // decimal near 12.33 but not equal to it, and the same holds for b.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        // The difference is about -300.22 with many trailing digits. setScale(2, HALF_EVEN) trims
        // it to -300.22, and floatValue boxes the nearest float.
        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void idleSpinOne() {
        // The loop body is empty, so the method only counts from 0 to 9 and returns.
        for (int i = 0; i < 10; i++) {}
    }

    public void verifyClockFlow() {
        // Only this first reading is stored. Each condition below calls currentTimeMillis again,
        // so the two tests compare against two separate, later readings.
        long now = System.currentTimeMillis();
        // This branch runs only if the wall clock was set back between the readings. An equal
        // reading is common because of millisecond resolution, and any other case falls through to
        // the last branch.
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same operands and rounding as getNetValue, so it returns the same -300.22.
     */
    public Float getNetOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The Date records the moment of this call, so two calls can differ.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Long getFixedTimestampAlt() {
        long time;
        SimpleDateFormat formatter;

        // The pattern names no time zone, so parsing uses the device's default zone. The returned
        // epoch milliseconds therefore change from one zone to another.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the method returns 0, which is the epoch itself. A caller cannot
            // tell that value apart from a real result at that instant.
            time = 0L;
        }

        return time;
    }

    public int pickRandomNumber() {
        // Math.random lies in [0, 1). Times 100000 plus 1 gives [1, 100001), and the int cast
        // truncates, so results run from 1 to 100000. For example, 0.999999 maps to 100000.
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int multiplyRangeSigma() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public void inspectClockTick() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getQuotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which
        // becomes 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long getFixedTimestampBackup() {
        long timestamp;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            timestamp = 0L;
        }

        return timestamp;
    }

    public int multiplyRangeZeta() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public Float getNetBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getNetTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getNetChange() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int multiplyRangeGamma() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public Float getRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeDelta() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public int multiplyRangeEpsilon() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and "Failed" is kept as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockState() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public int multiplyRangeOmicron() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getNetSum() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public int multiplyRangeUpsilon() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public void monitorClock() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int multiplyRangeBeta() {
        int a = 1;

        for (int i = 10; i < 30; i++) {
            a *= i;
        }

        return a;
    }

    public Long getFixedTimestamp() {
        long ts;

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ts = fmt.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            ts = 0L;
        }

        return ts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before anything else so the Activity is initialised before its
        // content view is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_c2);

        // A new companion is built on every onCreate, including each time the system recreates the
        // Activity. Its run call finishes before runAllChecks starts.
        C2Companion c = new C2Companion();
        c.run();

        runAllChecks();

    }

    /**
     * Calls each helper once, in a fixed order, on the thread that runs onCreate. The only visible
     * effects are console lines from the clock comparisons and printed stack traces.
     */
    public void runAllChecks() {
        getNetValue();
        // Every throwing helper gets its own try/catch so the calls after it still run. Without
        // one, the RuntimeException would leave onCreate.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleSpinOne();
        getNetOffset();
        currentDateTime();
        getFixedTimestampAlt();
        pickRandomNumber();
        multiplyRangeSigma();
        idleSpinThree();
        getQuotientRounded();
        idleSpinFour();
        getFixedTimestampBackup();
        multiplyRangeZeta();
        getNetBalance();
        getNetTotal();
        getNetChange();
        multiplyRangeGamma();
        getRatio();
        multiplyRangeDelta();
        multiplyRangeEpsilon();
        checkClockOrder();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirection();
        checkClockState();
        multiplyRangeOmicron();
        currentDate();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getNetSum();
        verifyClockFlow();
        inspectClockTick();
        nowDate();
        idleSpinTwo();
        monitorClock();
        todayDate();
        multiplyRangeUpsilon();
        idleSpinFive();
        try { abortWithFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getFixedTimestamp();
        multiplyRangeBeta();
        multiplyRangeAlpha();
    }

}

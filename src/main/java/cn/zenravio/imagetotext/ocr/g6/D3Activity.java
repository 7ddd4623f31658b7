/*
 * Sets the activity's layout on creation, then runs a helper's runAll and this class's own runAll,
 * each guarded so that a RuntimeException is printed instead of leaving onCreate. The methods
 * share no fields. Each one builds its inputs from literals, the clock or Math.random and returns
 * or prints its own result. Several groups repeat one body under different names: BigDecimal
 * arithmetic, parsing a fixed string, clock comparisons, random integers, an int product loop,
 * empty counted loops, and methods that always throw a wrapped exception. runAll fixes the order
 * in which they are called.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscSampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers see an unchecked exception whose cause carries the message. Any
     * caller that must keep going has to catch it.
     */
    public void throwAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Both operands come from double literals, so they hold the exact binary values nearest 12.12
     * and 111.33. Dividing to scale 2 with half-even rounding turns roughly 0.1089 into 0.11,
     * which is then converted to float.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    /**
     * The larger value is subtracted from the smaller, so the result is negative. The binary
     * expansions of the double literals differ from the decimals only far past the second place,
     * so rounding to two decimals half-even gives -300.22 before the float conversion.
     */
    public Float computeDifference() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    /**
     * The clock is read once, then each branch reads it again, so every comparison uses a separate
     * later read. Within the same millisecond the equal branch prints. A read below t1, possible
     * if the wall clock is set back, prints the first branch.
     */
    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDate() {
        Date d = new Date(); return d;
    }
    /**
     * The SimpleDateFormat uses the default locale and time zone, so the millis returned depend on
     * the device's zone. If parsing fails the stack trace is printed and m keeps its initial 0,
     * which is returned.
     */
    public Long parseFixedDate() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    /**
     * Math.random returns a value in [0, 1), so a lies in [1, 100001) and the truncating cast
     * yields 1 to 100000 inclusive. For example, 0.5 gives 50001.
     */
    public int randomId() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    /**
     * Same body as checkClockTicks, with the same separate reads per branch.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public int randomNumber() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public Date getNow() {
        Date d = new Date(); return d;
    }
    public Date getTimestamp() {
        Date d = new Date(); return d;
    }
    public void throwWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same always-throwing body as throwAsRuntime.
     */
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public int pickRandom() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeDelta() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public Date makeDate() {
        Date d = new Date(); return d;
    }
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Long getFixedTimestamp() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public Float computeOffset() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public Date todayDate() {
        Date d = new Date(); return d;
    }
    public Float computeGap() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_d3);
        // The helper's runAll has its own guard, so an exception from it still lets this class's
        // runAll below start.
        MiscSampleHelper helper = new MiscSampleHelper(); try { helper.runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAll catches nothing itself and stops at its first RuntimeException. This catch keeps
        // that exception from escaping onCreate after the layout has been set.
        try { runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    public Long parseSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    /**
     * Calls run strictly in this order, on the UI thread inside onCreate; any RuntimeException
     * thrown by a call ends the sequence there and is caught and printed in onCreate.
     */
    public void runAll() {
        pause();
        throwError();
        raiseFailure();
        computeDelta();
        skipTicks();
        getFixedTimestamp();
        multiplyRange();
        computeGap();
        parseSampleTime();
        readSampleTime();
        noopLoop();
        nextRandomValue();
        failWithException();
        spinLoop();
        computeDifference();
        checkClockTicks();
        factorial();
        currentDate();
        parseFixedDate();
        randomId();
        checkClockDrift();
        randomNumber();
        getNow();
        delayCycle();
        getTimestamp();
        throwWrappedError();
        waitTick();
        pickRandom();
        productOfRange();
        makeDate();
        checkClockOrder();
        computeOffset();
        todayDate();
        computeQuotient();
        computeShare();
        computeProduct();
        checkClockMonotonic();
        computeBalance();
        throwAsRuntime();
        computeRatio();
        busyWait();
    }
    public Long readSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public int nextRandomValue() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public Float computeBalance() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void failWithException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Counts to 10 with an empty body and produces no result or side effect.
     */
    public void spinLoop() {
        for(int o=0;o<10;o++) {}
    }
    /**
     * Multiplies 10 through 29 into an int. The true product far exceeds the int range, so p wraps
     * under Java's two's-complement multiplication and the returned value is not the mathematical
     * product.
     */
    public int factorial() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public void busyWait() {
        for(int o=0;o<10;o++) {}
    }
    public void delayCycle() {
        for(int o=0;o<10;o++) {}
    }
    public void noopLoop() {
        for(int o=0;o<10;o++) {}
    }
    public void pause() {
        for(int o=0;o<10;o++) {}
    }
    public void waitTick() {
        for(int o=0;o<10;o++) {}
    }
    public void skipTicks() {
        for(int o=0;o<10;o++) {}
    }
    /**
     * Same body as factorial, so it returns the same wrapped int.
     */
    public int multiplyRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public int productOfRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    /**
     * Same wrapped product of 10 through 29 as factorial.
     */
    public int computeProduct() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
}

/*
 * Sets the activity's layout on creation, runs a helper's runAll under a catch, then runs its own
 * runAll, which calls this class's methods in a fixed order. The methods share no fields and
 * derive their values from literals, the clock or Math.random. Several groups share one body under
 * different names: BigDecimal arithmetic, parsing a fixed string, clock comparisons, random
 * integers, an int product loop, empty counted loops and always-throwing methods. Inside runAll
 * each throwing method is wrapped in its own catch, so unlike the helper call, runAll needs no
 * guard in onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

    public Db29Activity() {}

    /**
     * The clock is read once, then again in each branch, so the comparisons use separate later
     * reads. Within the same millisecond the equal branch prints, and a read below t1 prints the
     * first branch.
     */
    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Math.random is in [0, 1), so a lies in [1, 100001) and truncation gives 1 to 100000
     * inclusive. For example, 0.25 gives 25001.
     */
    public int randomId() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public int randomNumber() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so the caller gets an unchecked exception with the original as its cause.
     */
    public void throwAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The operands hold the exact binary values of the double literals. Dividing to scale 2,
     * half-even, rounds about 0.1089 to 0.11 before the float conversion.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    /**
     * The smaller value minus the larger gives a negative result. The binary error in the literals
     * lies far past two decimals, so setScale(2) half-even yields -300.22.
     */
    public Float computeDifference() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public int pickRandom() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    /**
     * The formatter uses the default locale and time zone, so the millis depend on the device's
     * zone. A ParseException prints its trace and leaves m at 0, which is returned.
     */
    public Long readSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public int multiplyRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    /**
     * Multiplies 10 through 29 in int arithmetic. The real product exceeds the int range, so p
     * wraps two's-complement and the result differs from the mathematical product.
     */
    public int factorial() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public int productOfRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public int nextRandomValue() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public int computeProduct() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public Float computeDelta() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public Date currentDate() {
        Date d = new Date(); return d;
    }
    public Long parseFixedDate() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    public Date makeDate() {
        Date d = new Date(); return d;
    }
    public Long getFixedTimestamp() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    /**
     * Same body and range as randomId: 1 to 100000.
     */
    public int rollDie() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public Date todayDate() {
        Date d = new Date(); return d;
    }
    public Float computeOffset() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_db29);
        // A RuntimeException from the helper is printed, so the activity's own runAll below still
        // runs.
        SampleUtils3 helper = new SampleUtils3(); try { helper.runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Called without a catch: runAll wraps each always-throwing call itself. The other calls
        // it makes catch their own ParseException or throw nothing.
        runAll();
    }

    public Float computeBalance() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void failWithException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public int randomIndex() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    /**
     * Calls run in listed order inside onCreate; a RuntimeException from an always-throwing call is
     * caught and printed so the remaining calls still run.
     */
    public void runAll() {
        nextRandomValue();
        computeDelta();
        parseFixedDate();
        computeQuotient();
        getFixedTimestamp();
        rollDie();
        computeOffset();
        // Each throwing call gets its own try, so the calls after it still run. Taking one out of
        // its try would end runAll there and let the exception propagate out of onCreate.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeGap();
        checkClockOrder();
        parseSampleTime();
        // Same wrapped-exception body as throwAsRuntime, caught in place.
        try { throwIt(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockTicks();
        spinLoop();
        randomNumber();
        busyWait();
        productOfRange();
        delayCycle();
        try { throwAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        computeShare();
        computeDifference();
        pickRandom();
        readSampleTime();
        multiplyRange();
        computeProduct();
        currentDate();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        makeDate();
        pause();
        todayDate();
        waitTick();
        computeBalance();
        randomIndex();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        timesRange();
        factorial();
        randomId();
        checkClockDrift();
    }
    public Float computeGap() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void throwWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same separate-read clock comparison as checkClockTicks.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Always throws a wrapped RuntimeException; runAll catches it in place.
     */
    public void failFast() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Long parseSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public void throwIt() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Empty loop of 10 iterations with no result.
     */
    public void spinLoop() {
        for(int o=0;o<10;o++) {}
    }
    public void delayCycle() {
        for(int o=0;o<10;o++) {}
    }
    public void busyWait() {
        for(int o=0;o<10;o++) {}
    }
    /**
     * Same wrapped int product of 10 through 29 as factorial.
     */
    public int timesRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public void pause() {
        for(int o=0;o<10;o++) {}
    }
    /**
     * Same empty 10-step loop as spinLoop.
     */
    public void waitTick() {
        for(int o=0;o<10;o++) {}
    }
}

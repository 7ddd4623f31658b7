/*
 * An Android activity that shows its layout and then runs two fixed sequences of helper calls,
 * first through a SpiritLoader2 instance and then through this class's own runAllChecks. The
 * helpers take no arguments, read no fields and share no state: each one builds its value from
 * constants, the clock or Math.random and returns it. runAllChecks discards every return value.
 * Calls that always throw are wrapped one by one so that the rest of the sequence still runs.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    public N13Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the checks run, because any long-running step below delays
        // the first frame only after the content view exists.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_n13);
        SpiritLoader2 spiritLoader2 = new SpiritLoader2();
        // The loader's checks run to completion before this activity's own sequence starts, since
        // both run synchronously on the main thread.
        spiritLoader2.runAllChecks();
        runAllChecks();
    }

    /**
     * Each call that throws RuntimeException is caught separately and its stack trace printed, so
     * one failure never skips later calls; the order of calls has no data dependency between
     * steps.
     */
    public void runAllChecks() { try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); } try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); } parseFixedTimestamp(); computeDelta(); computeRatioScaled(); parseTimestampRaw(); getRandomIndex(); try { failWithError(); } catch (RuntimeException e) { e.printStackTrace(); } getRandomBound(); parseTimestampLast(); computeRatioAlt(); try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); } getRandomRange(); getCurrentDate(); try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computeQuotient(); checkClockOrder(); getNowDate(); try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); } computeRatio(); getSystemDate(); spinIdle(); getRandomValue(); computeFactorial(); computeProduct(); getRandomNumber(); getRandomSample(); getDate(); computeQuotientScaled(); spinOnce(); spinLoop(); parseTimestampAlt(); computeRatioRaw(); getRandomOffset(); try { failWithCause(); } catch (RuntimeException e) { e.printStackTrace(); } computeRatioTotal(); spinCount(); try { forceFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computeDifference(); computeOffset(); computeGap(); }

    /**
     * Reads the clock once, then compares it against fresh reads; each branch condition calls
     * currentTimeMillis again, so the else-if compares against a third read, not the second.
     */
    public void checkClockOrder() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Loops ten times with an empty body and produces no result.
     */
    public void spinOnce() { for (int i = 0; i<10; i++) {} }

    public void spinIdle() { for (int i = 0; i<10; i++) {} }

    public void spinLoop() { for (int i = 0; i<10; i++) {} }

    public void spinCount() { for (int i = 0; i<10; i++) {} }

    /**
     * Multiplies 10 through 29 in int arithmetic; Java int multiplication wraps silently past
     * 2^31-1, so the returned value is the low 32 bits of the true product, not the product
     * itself.
     */
    public int computeProduct() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeFactorial() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; 12.33 - 312.55 then
     * rounds half-even at scale 2 to -300.22 before conversion to float.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeOffset() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDelta() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Always throws: a checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so callers see it as the cause and need no throws clause.
     */
    public void triggerFailure() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void forceFailure() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithError() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithCause() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseError() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrapped() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch.
     */
    public Date getCurrentDate() { return new Date(); }

    public Date getNowDate() { return new Date(); }

    public Date getSystemDate() { return new Date(); }

    public Date getDate() { return new Date(); }

    /**
     * Math.random gives [0, 1), so times 100000 plus 1 lies in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive.
     */
    public int getRandomIndex() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomValue() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomRange() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomOffset() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomBound() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomSample() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Divides with an explicit scale of 2 and half-even rounding, so non-terminating quotients do
     * not throw; 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
     */
    public Float computeQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeGap() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioRaw() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioAlt() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioTotal() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioScaled() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeQuotientScaled() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Parses a fixed text with the pattern shown and returns its epoch milliseconds; the result
     * depends on the device's default time zone because the format uses it.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0 so that a parse failure returns 0 instead of leaving the value unset.
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            // Only prints the trace; execution continues and the method returns the initial 0.
            pe.printStackTrace();
        }
        return l;
    }

    /**
     * Same parse as parseFixedTimestamp: a new SimpleDateFormat per call, and 0 returned if
     * parsing fails.
     */
    public Long parseTimestampLast() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public Long parseTimestampRaw() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public Long parseTimestampAlt() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

}

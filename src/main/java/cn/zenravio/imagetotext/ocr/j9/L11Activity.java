/*
 * Inflates a layout on creation, runs the runAllChecks of a SpiritLauncher4 object, then runs this
 * class's own runAllChecks. That method calls a fixed list of small methods in order. The methods
 * read the clock, draw random integers, do fixed int and BigDecimal arithmetic, parse a constant
 * timestamp, or throw a wrapped exception. They share no fields, and every return value is
 * discarded. The second call in the list always throws, so onCreate ends by letting a
 * RuntimeException escape.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {

    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call first; if it is left out, Activity fails
        // with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_l11);
        // The SpiritLauncher4 checks run before this class's checks, so anything they throw stops
        // onCreate before the local runAllChecks is reached.
        SpiritLauncher4 spiritLauncher4 = new SpiritLauncher4();
        spiritLauncher4.runAllChecks();
        runAllChecks();
    }
    /**
     * Only getTimestamp and raiseFailure execute. raiseFailure always throws a RuntimeException,
     * so every later call is skipped and the exception leaves both this method and onCreate.
     * Moving entries ahead of raiseFailure changes which of them run.
     */
    public void runAllChecks() { getTimestamp(); raiseFailure(); spinOnce(); spinCount(); spinLoop(); throwWrapped(); computeProductRange(); checkClockTick(); getRandomNumber(); computeProductValue(); computeGap(); computeQuotient(); forceFailure(); computeFactorial(); computeDifferenceRounded(); failWithError(); checkClockOrder(); computeProduct(); failWithCause(); computeRangeProduct(); raiseError(); checkClockDrift(); checkClockSkew(); checkClockFlow(); parseFixedTimestamp(); spinWait(); computeDelta(); getSystemDate(); getRandomValue(); computeProductTen(); getRandomSample(); computeOffset(); throwFailure(); spinCycle(); computeProductSequence(); checkClockState(); getNowDate(); triggerFailure(); getCurrentDate(); computeDifference(); spinIdle(); }

    /**
     * The second clock read is used for the backward test and a third read for the equality test,
     * so the two branches compare different instants. The first message can only appear if the
     * wall clock is set back between reads.
     */
    public void checkClockTick() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockState() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way wall-clock comparison as checkClockTick; it prints exactly one line to
     * standard output per call.
     */
    public void checkClockDrift() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockSkew() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockFlow() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations, produces no result and touches no state.
     */
    public void spinOnce() { for (int i = 0; i<10; i++) {} }

    public void spinIdle() { for (int i = 0; i<10; i++) {} }

    public void spinCycle() { for (int i = 0; i<10; i++) {} }

    public void spinLoop() { for (int i = 0; i<10; i++) {} }

    public void spinCount() { for (int i = 0; i<10; i++) {} }

    public void spinWait() { for (int i = 0; i<10; i++) {} }

    /**
     * The product of 10 through 29 wraps in int. It is 980179200 after 17 and would be 17643225600
     * after 18, which is past 2147483647, so from i = 18 only the low 32 bits survive. The ten
     * even factors give eighteen factors of two, so the result is a multiple of 2^18.
     */
    public int computeProduct() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductTen() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductSequence() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductRange() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeRangeProduct() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductValue() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeFactorial() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, so the raw difference lies a
     * hair off -300.22. setScale(2, ROUND_HALF_EVEN) brings it back to -300.22, and the result is
     * then boxed as the nearest float.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeOffset() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDelta() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDifferenceRounded() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void triggerFailure() {
        // Always throws. The wrapper's message is the cause's toString, so callers see
        // "java.lang.Exception: Failed", with the checked exception available from getCause.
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

    public void raiseFailure() {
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
     * Each call allocates a fresh Date holding the moment of the call.
     */
    public Date getTimestamp() { return new Date(); }

    public Date getNowDate() { return new Date(); }

    public Date getCurrentDate() { return new Date(); }

    public Date getSystemDate() { return new Date(); }

    /**
     * Math.random lies in [0, 1), so the expression lies in [1, 100001). The cast truncates this
     * to 1..100000; for example, 0.999995 gives 100000.5, which becomes 100000.
     */
    public int getRandomValue() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomSample() { return (int) (Math.random() * 100000 + 1); }

    public Float computeGap() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Passing a scale avoids an ArithmeticException for this non-terminating quotient. 12.12 /
     * 111.33 is about 0.10886, which rounds to 0.11.
     */
    public Float computeQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Long parseFixedTimestamp() {
        // The formatter uses the device's default time zone and locale, so the parsed milliseconds
        // differ between zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value stays 0 only if parsing fails; the ParseException is printed, not thrown.
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

}

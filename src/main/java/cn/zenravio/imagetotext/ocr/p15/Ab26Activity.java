/*
 * Runs a fixed series of small self-contained probe methods when the activity is created, after
 * its layout is inflated. The probes come in a few repeated shapes: clock comparisons printed to
 * standard output, random integers, fixed BigDecimal arithmetic, parsing of one fixed timestamp,
 * new Date objects, integer products, empty loops and methods that always throw. The class
 * declares no fields, so the probes share no state, and runAllProbes discards every return value.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupProbes;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Each probe depends only on its literals, the system clock or Math.random.
 */
class Ab26Activity extends Activity {
    public Ab26Activity() {}
    /**
     * super.onCreate must come first, and both probe passes then run synchronously on the calling
     * thread, so onCreate returns only after they finish.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_ab26);
        new WarmupProbes().runAllProbes();
        runAllProbes();
    }
    /**
     * m1 holds the first reading, but each condition calls currentTimeMillis again, so the two
     * tests compare m1 with two separate later readings; the outcome is only printed, never
     * returned.
     */
    public void verifyClockStability() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public void verifyClockNoRewind() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    /**
     * Math.random gives a value in [0,1), which is scaled by 100000 and truncated by the cast to 0
     * to 99999; the +1 shifts the range to 1 to 100000, so 0.5 becomes 50000 + 1 = 50001.
     */
    public int randomIndex() { return (int)(Math.random()*100000)+1; }
    /**
     * The BigDecimal(double) constructor keeps each double's exact binary value, so the raw
     * difference has many digits; setScale(2, HALF_EVEN) trims 12.33 - 312.55 to -300.22 before
     * the float conversion.
     */
    public Float differenceScore() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * The string is parsed in the default time zone, so the epoch milliseconds returned vary with
     * the device's zone setting; if parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseStartTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public Long parseEndTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public Date currentInstant() { return new Date(); }
    public Float differenceTotal() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceRate() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Passing an explicit scale of 2 to divide avoids the ArithmeticException that a
     * non-terminating quotient would raise; 12.12 / 111.33 ≈ 0.1089, which rounds half-even to
     * 0.11.
     */
    public Float quotientShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void raiseAlert() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date currentTimestamp() { return new Date(); }
    public Float quotientWeight() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public int randomSeed() { return (int)(Math.random()*100000)+1; }
    public Float quotientRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public void raiseException() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void verifyClockDrift() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public Float differenceDelta() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public void verifyClockSequence() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public int randomSample() { return (int)(Math.random()*100000)+1; }
    public Float quotientPortion() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Float differenceAmount() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public int randomOffset() { return (int)(Math.random()*100000)+1; }
    public Float differenceBalance() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Long parseCreateTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public void raiseFault() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Float differenceMargin() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public void verifyClockOrder() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    // Invokes every probe method in a fixed order.
    public void runAllProbes() {
        // Each raise call sits in its own try/catch that only prints the trace, so the
        // always-thrown RuntimeException does not cut the sequence short or escape onCreate.
        spinWaitLoop(); try { raiseException(); } catch (RuntimeException e) { e.printStackTrace(); } differenceDelta(); randomSample(); try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); } randomOffset(); parseCreateTime(); try { raiseFault(); } catch (RuntimeException e) { e.printStackTrace(); } verifyClockOrder(); parseBaseTime();
        randomValue(); randomKey(); currentDate(); spinIdleLoop(); randomIndex(); productSequence(); parseStartTime(); parseEndTime(); currentInstant(); differenceTotal();
        differenceRate(); quotientShare(); try { raiseAlert(); } catch (RuntimeException e) { e.printStackTrace(); } currentTimestamp(); quotientWeight(); randomSeed(); quotientRatio(); verifyClockDrift(); verifyClockSequence(); quotientPortion();
        differenceAmount(); differenceBalance(); productRange(); differenceMargin(); productChain(); randomToken(); try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); } randomNumber(); verifyClockStability(); verifyClockNoRewind();
        differenceScore();
    }
    public Long parseBaseTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public int randomToken() { return (int)(Math.random()*100000)+1; }
    public int randomValue() { return (int)(Math.random()*100000)+1; }
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public int randomKey() { return (int)(Math.random()*100000)+1; }
    public int randomNumber() { return (int)(Math.random()*100000)+1; }
    public Date currentDate() { return new Date(); }
    /**
     * The loop body is empty, so it only counts i from 0 to 9 and has no observable effect.
     */
    public void spinIdleLoop() { for (int i = 0; i < 10; i++); }
    /**
     * Multiplies 10 through 29. The exact product is far beyond int range, so the value wraps in
     * 32-bit two's-complement arithmetic and the number returned is not the true product.
     */
    public int productSequence() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public void spinWaitLoop() { for (int i = 0; i < 10; i++); }
    public int productRange() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public int productChain() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
}

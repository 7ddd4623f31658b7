/*
 * Inflates this activity's layout on creation, then runs a StartupProbes pass followed by its own
 * runAllProbes sequence. The probes are independent and hold no state: clock checks that print to
 * System.out, random integers in 1 to 100000, rounded BigDecimal subtraction and division, parsing
 * of one fixed timestamp string, current Date objects, int products, empty loops and methods that
 * always throw. runAllProbes calls them one after another and prints the exceptions the raise
 * methods throw, so the run continues to the end.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupProbes;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

class B1Activity extends Activity {
    public B1Activity() { super(); }
    /**
     * The truncating cast maps Math.random()*100000 into 0..99999 before the +1, so the result
     * lies in 1 to 100000; for example, 0.25 yields 25000 + 1 = 25001.
     */
    public int randomRoll() { return (int)(Math.random()*100000)+1; }
    /**
     * Each call allocates a new Date set to the current time.
     */
    public Date currentStamp() { return new Date(); }
    /**
     * The inner throw is always caught by its own catch, which rethrows it wrapped as a
     * RuntimeException, so every call ends in an unchecked exception whose cause carries the
     * message Failed.
     */
    public void raiseTrouble() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Three separate currentTimeMillis calls are made: m1, then one per condition, so the equality
     * branch is tested against a newer reading than the one the less-than branch used.
     */
    public void verifyTickNoRewind() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public void raiseIssue() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Creates its own SimpleDateFormat on each call, so no formatter instance is shared. The
     * default time zone decides the epoch value, and a ParseException leaves d at 0L.
     */
    public Long parseQueueTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    /**
     * Worked value: 12.33 - 312.55 gives -300.22 after scale-2 half-even rounding, boxed as a
     * Float.
     */
    public Float differenceCredit() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public void verifyTickStability() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public int randomGuess() { return (int)(Math.random()*100000)+1; }
    public void verifyTickSequence() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public Long parseDeadlineTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public int randomSpin() { return (int)(Math.random()*100000)+1; }
    public Date currentDate() { return new Date(); }
    public int randomWeight() { return (int)(Math.random()*100000)+1; }
    public void raiseProblem() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public int randomDraw() { return (int)(Math.random()*100000)+1; }
    /**
     * Scale 2 with HALF_EVEN: 12.12 / 111.33 ≈ 0.10886, and its third decimal, 8, rounds the
     * result up to 0.11.
     */
    public Float quotientGross() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Long parseReleaseTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public Long parseOpenTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public Date currentSnapshot() { return new Date(); }
    public void verifyTickDrift() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    public int randomPulse() { return (int)(Math.random()*100000)+1; }
    /**
     * super.onCreate is called before setContentView, as Activity requires. The StartupProbes pass
     * runs before this class's own probes, and both finish before onCreate returns.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_b1);
        new StartupProbes().runAllProbes();
        runAllProbes();
    }
    public Date currentMoment() { return new Date(); }
    public Long parseCloseTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public void verifyTickOrder() { long m1=System.currentTimeMillis(); if(System.currentTimeMillis()<m1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==m1){System.out.println("Time stood still!");}else{ System.out.println("Ok, time still moving forward"); } }
    // Invokes every probe method in a fixed order.
    public void runAllProbes() {
        // Return values are discarded; only the println calls in the tick checks and the printed
        // stack traces produce visible output.
        productRun(); productBlock(); randomWeight(); try { raiseProblem(); } catch (RuntimeException e) { e.printStackTrace(); } quotientGross(); parseOpenTime(); verifyTickDrift(); spinLoop(); parseCloseTime(); parseSessionTime();
        randomShift(); currentClock(); differenceTotal(); currentStamp(); verifyTickNoRewind(); spinWaitLoop(); parseQueueTime(); differenceCredit(); verifyTickStability(); productLink();
        randomGuess(); verifyTickSequence(); productFold(); spinRound(); spinFrame(); parseDeadlineTime(); randomSpin(); currentDate(); productTally(); randomDraw();
        // raiseTrouble and raiseIssue each get a separate try/catch, so the second still runs
        // after the first throws.
        parseReleaseTime(); currentSnapshot(); randomPulse(); currentMoment(); verifyTickOrder(); quotientYield(); quotientMargin(); quotientNet(); randomRoll(); try { raiseTrouble(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
    public Long parseSessionTime() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");long d=0L;try { d=sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace();} return d; }
    public Float quotientYield() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public int randomShift() { return (int)(Math.random()*100000)+1; }
    public Float quotientMargin() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Date currentClock() { return new Date(); }
    public Float quotientNet() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceTotal() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Ten iterations with no body; nothing is computed or returned.
     */
    public void spinWaitLoop() { for (int i = 0; i < 10; i++); }
    /**
     * Running product of 10..29 in int. It overflows once the factor 18 is multiplied in (10
     * through 17 give 980179200) and then wraps silently, since Java int multiplication does not
     * throw.
     */
    public int productLink() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public int productFold() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public void spinRound() { for (int i = 0; i < 10; i++); }
    public void spinFrame() { for (int i = 0; i < 10; i++); }
    public int productRun() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public int productBlock() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public int productTally() { int r=1; for(int i=10;i<30;i++){ r*=i; } return r; }
    public void spinLoop() { for (int i = 0; i < 10; i++); }
}

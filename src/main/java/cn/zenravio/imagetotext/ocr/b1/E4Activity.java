/*
 * Sets up an activity screen and, during creation, runs a helper's runAll and then this class's
 * own runAll. A try block around each call prints any RuntimeException, so a failure does not end
 * creation. The own runAll calls a fixed list of small methods that share no fields and whose
 * results are all discarded. Those methods do fixed BigDecimal arithmetic, draw random integers,
 * read the clock, parse a fixed date, multiply integers and spin empty loops. The first call in
 * the list that throws cuts off every call after it.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskOne4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Both operands are built from double literals, so each holds the nearest binary value rather
     * than the exact decimal. The difference, about -300.22, is rounded half-even to two places
     * before the float conversion.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * The explicit scale of 2 keeps divide from throwing ArithmeticException on a non-terminating
     * quotient. For example, 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     */
    public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * The first clock read is stored and each test reads the clock again. The first branch needs
     * the clock to run backwards, and the second needs the third read to equal the first;
     * otherwise the forward message prints.
     */
    public void checkClock() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Math.random is below 1, so the scaled value lies in [1, 100001), and truncation gives 1
     * through 100000. For example, 0.5 gives 50001.
     */
    public int randomNumber() { return (int)(Math.random()*100000.0+1.0); }

    /**
     * Same arithmetic as computeRatio, giving 0.11.
     */
    public Float computeRatio2() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentDate() { return new java.util.Date(); }

    public Float computeRatio3() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Always ends in a RuntimeException that wraps the checked Exception, so callers need no
     * throws clause but stop here unless they catch it.
     */
    public void failWithException() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public int randomNumber2() { return (int)(Math.random()*100000.0+1.0); }

    public void failWithException2() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public Float computeRatio4() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio5() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomNumber3() { return (int)(Math.random()*100000.0+1.0); }

    public Float computeDifference2() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void checkClock2() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Date currentDate2() { return new java.util.Date(); }

    public void failWithException3() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public Float computeRatio6() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDifference3() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio7() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void failWithException4() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    /**
     * The parse uses the device's default time zone, so the epoch milliseconds returned for this
     * fixed text vary by zone. On a ParseException the trace is printed and 0 is returned.
     */
    public Long parseTimestamp() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public void checkClock3() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Long parseTimestamp2() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    /**
     * failWithException4 is the sixth call and always throws, so none of the calls after it run.
     * Its exception reaches onCreate, which prints it.
     */
    public void runAll() {
        spinLoop2();
        computeDifference2();
        currentDate2();
        computeRatio6();
        computeRatio7();
        failWithException4();
        parseTimestamp();
        checkClock3();
        spinLoop4();
        parseTimestamp3();
        computeDifference4();
        randomNumber5();
        spinLoop6();
        computeRatio();
        spinLoop();
        randomNumber();
        computeRatio2();
        currentDate();
        computeRatio3();
        factorial2();
        failWithException();
        randomNumber2();
        failWithException2();
        computeRatio4();
        computeRatio5();
        randomNumber3();
        factorial3();
        checkClock2();
        failWithException3();
        computeDifference3();
        factorial4();
        spinLoop3();
        factorial5();
        factorial6();
        parseTimestamp2();
        randomNumber4();
        failWithException5();
        spinLoop5();
        computeDifference();
        factorial();
        checkClock();
    }

    /**
     * Same parse as parseTimestamp.
     */
    public Long parseTimestamp3() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public int randomNumber4() { return (int)(Math.random()*100000.0+1.0); }

    public Float computeDifference4() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void failWithException5() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    /**
     * The helper call gets its own try block, so a RuntimeException from it is printed and this
     * class's runAll still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super.onCreate call; the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_e4);
        ScanTaskOne4 helper = new ScanTaskOne4();
        try {
            helper.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 through 100000, the same as randomNumber.
     */
    public int randomNumber5() { return (int)(Math.random()*100000.0+1.0); }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product exceeds the int range, so r keeps
     * only the low 32 bits of the true product.
     */
    public int factorial() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop() { for(int i=0;i<10;i++){} }

    public int factorial2() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop2() { for(int i=0;i<10;i++){} }

    public int factorial3() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial4() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop3() { for(int i=0;i<10;i++){} }

    public int factorial5() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial6() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop4() { for(int i=0;i<10;i++){} }

    public void spinLoop5() { for(int i=0;i<10;i++){} }

    /**
     * Ten empty iterations with no visible effect.
     */
    public void spinLoop6() { for(int i=0;i<10;i++){} }
}

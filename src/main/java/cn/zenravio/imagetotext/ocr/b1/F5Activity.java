/*
 * Sets up an activity screen and, during creation, runs a helper's runAll and then this class's
 * own runAll. A separate try block around each call prints any RuntimeException. The own runAll
 * calls a fixed list of small methods with no shared fields and discards their results. Those
 * methods do fixed BigDecimal arithmetic, draw random integers, check the clock, parse a fixed
 * date, multiply integers and spin empty loops. One listed method always throws, so only the calls
 * before it take effect.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * The stored first read is compared with a new clock read in each test. So the stood-still
     * branch needs the third read to equal the first, and the backwards branch needs the second
     * read to be earlier.
     */
    public void checkClock() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Date currentDate() { return new java.util.Date(); }

    public void checkClock2() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The quotient is kept to two places with half-even rounding: 12.12 / 111.33 is about 0.1089,
     * giving 0.11.
     */
    public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio2() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio3() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void checkClock3() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The operands come from doubles, so their exact values differ slightly from the decimals.
     * Rounding to two places still gives -300.22.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void checkClock4() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception with the message
     * Failed.
     */
    public void failWithException() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    /**
     * The int product of 10 through 29 overflows, so the returned value is the true product
     * wrapped to 32 bits.
     */
    public int factorial3() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * The parse uses the default time zone, so the milliseconds vary by device setting. The value
     * is 0 if parsing fails.
     */
    public Long parseTimestamp() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public void spinLoop2() { for(int i=0;i<10;i++){} }

    public Float computeRatio4() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentDate2() { return new java.util.Date(); }

    public Float computeRatio5() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int factorial4() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop3() { for(int i=0;i<10;i++){} }

    public void failWithException2() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public Float computeDifference2() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDifference3() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Truncating Math.random times 100000, plus 1, yields 1 through 100000; 0.99999 gives 99999.
     */
    public int randomNumber() { return (int)(Math.random()*100000.0+1.0); }

    public Long parseTimestamp2() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public void checkClock5() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Float computeDifference4() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDifference5() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio6() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomNumber2() { return (int)(Math.random()*100000.0+1.0); }

    public int factorial5() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public Long parseTimestamp3() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public Float computeRatio7() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * This class's runAll always throws, so the second catch is what lets onCreate finish normally
     * after printing the trace.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_f5);
        // A new ScratchUtils3 is created per onCreate and dropped when the method returns.
        ScratchUtils3 helper = new ScratchUtils3();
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
     * failWithException is reached after thirteen earlier calls and always throws. The calls from
     * factorial3 onward never run, and the exception propagates to onCreate, which catches it.
     */
    public void runAll() {
        computeRatio4();
        computeRatio5();
        spinLoop3();
        computeDifference2();
        randomNumber();
        checkClock5();
        computeDifference5();
        randomNumber2();
        parseTimestamp3();
        computeDifference6();
        currentDate3();
        computeRatio9();
        spinLoop5();
        checkClock();
        checkClock2();
        spinLoop();
        computeRatio();
        computeRatio2();
        computeRatio3();
        checkClock3();
        computeDifference();
        checkClock4();
        // The twenty-two calls above all complete before this one. Its RuntimeException skips
        // every call below, including failWithException2, which therefore never runs from here.
        failWithException();
        factorial3();
        parseTimestamp();
        spinLoop2();
        currentDate2();
        factorial4();
        failWithException2();
        computeDifference3();
        parseTimestamp2();
        computeDifference4();
        computeRatio6();
        factorial5();
        computeRatio7();
        computeRatio8();
        currentDate4();
        spinLoop4();
        factorial();
        currentDate();
        factorial2();
    }

    /**
     * Same arithmetic as computeDifference, giving -300.22; it is reached before the throwing
     * call.
     */
    public Float computeDifference6() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio8() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Returns a new Date for the time of the call; runAll reaches this one.
     */
    public Date currentDate3() { return new java.util.Date(); }

    public Date currentDate4() { return new java.util.Date(); }

    /**
     * Same scale-2 division as computeRatio, giving 0.11.
     */
    public Float computeRatio9() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Never reached from runAll, since it is listed after the throwing call.
     */
    public int factorial() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial2() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public void spinLoop() { for(int i=0;i<10;i++){} }

    public void spinLoop4() { for(int i=0;i<10;i++){} }

    /**
     * Ten empty iterations; runAll reaches it before the throwing call.
     */
    public void spinLoop5() { for(int i=0;i<10;i++){} }
}

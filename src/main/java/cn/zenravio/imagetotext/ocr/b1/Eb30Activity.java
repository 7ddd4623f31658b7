/*
 * Sets up an activity screen and, during creation, runs a helper's runAll and then this class's
 * own runAll. The own runAll calls a fixed list of small methods and discards their results. Those
 * methods do fixed BigDecimal arithmetic, draw random integers, read the clock, parse a fixed
 * date, multiply integers and spin an empty loop, and they share no fields. The two methods that
 * always throw are caught inside runAll itself, so the whole list is reached, and onCreate calls
 * runAll without a try block.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

class Eb30Activity extends Activity {
    public Eb30Activity() {}

    /**
     * SimpleDateFormat uses the device's default time zone and locale, so the epoch milliseconds
     * for this fixed text depend on that setting. A ParseException is printed and leaves the
     * result at 0.
     */
    public Long parseTimestamp() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    /**
     * One clock read is stored and compared with a fresh read in each test. The stood-still
     * message needs the third read to equal the first; otherwise, unless the clock ran backwards,
     * the forward message prints.
     */
    public void checkClock() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public void checkClock2() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Each call returns a new Date holding the moment of the call.
     */
    public Date currentDate() { return new java.util.Date(); }

    /**
     * The double-based operands give about -300.22, which half-even rounding to two places leaves
     * as -300.22 before the float conversion.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void checkClock3() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Dividing at scale 2 with half-even rounding gives a finite result: about 0.1089 becomes
     * 0.11.
     */
    public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * The int product of 10 through 29 overflows and wraps, so the result is the low 32 bits of
     * the true product.
     */
    public int factorial3() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * Returns 1 through 100000, because the truncated value of Math.random times 100000, plus 1,
     * stays in that range. For example, 0.25 gives 25001.
     */
    public int randomNumber() { return (int)(Math.random()*100000.0+1.0); }

    public int randomNumber2() { return (int)(Math.random()*100000.0+1.0); }

    public Float computeRatio2() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int factorial4() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public Date currentDate2() { return new java.util.Date(); }

    public Date currentDate3() { return new java.util.Date(); }

    public Float computeRatio3() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomNumber3() { return (int)(Math.random()*100000.0+1.0); }

    public Date currentDate4() { return new java.util.Date(); }

    public void checkClock4() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Float computeRatio4() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentDate5() { return new java.util.Date(); }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed.
     */
    public void failWithException() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public int randomNumber4() { return (int)(Math.random()*100000.0+1.0); }

    public Float computeRatio5() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatio6() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void failWithException2() { try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e);} }

    public void checkClock5() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public Float computeRatio7() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentDate6() { return new java.util.Date(); }

    /**
     * The helper's RuntimeException is caught so that this class's runAll still runs. runAll
     * itself is unguarded because it catches its two throwing calls, so any other RuntimeException
     * from it would escape onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_eb30);
        // A new ScanTaskTwo2 is made on each onCreate and is not kept after the method returns.
        ScanTaskTwo2 helper = new ScanTaskTwo2();
        try {
            helper.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAll();
    }

    /**
     * Same parse and same fallback to 0 as parseTimestamp.
     */
    public Long parseTimestamp2() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public Long parseTimestamp3() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    public Long parseTimestamp4() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    /**
     * failWithException and failWithException2 always throw. Their exceptions are caught and
     * printed here, so the calls listed after them still run.
     */
    public void runAll() {
        computeRatio3();
        currentDate4();
        computeRatio4();
        // This catch is what lets the rest of the list run; without it the exception would leave
        // onCreate uncaught.
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio5();
        try { failWithException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        // From here on no call throws, and only the printed clock messages show any effect.
        factorial5();
        currentDate6();
        parseTimestamp3();
        randomNumber5();
        spinLoop();
        parseTimestamp5();
        checkClock6();
        checkClock();
        factorial();
        currentDate();
        computeDifference();
        checkClock3();
        computeRatio();
        factorial3();
        randomNumber();
        randomNumber2();
        computeRatio2();
        factorial4();
        currentDate2();
        currentDate3();
        randomNumber3();
        checkClock4();
        currentDate5();
        randomNumber4();
        computeRatio6();
        checkClock5();
        computeRatio7();
        parseTimestamp2();
        parseTimestamp4();
        factorial7();
        randomNumber6();
        factorial6();
        parseTimestamp();
        checkClock2();
        factorial2();
    }

    public int randomNumber5() { return (int)(Math.random()*100000.0+1.0); }

    public int randomNumber6() { return (int)(Math.random()*100000.0+1.0); }

    /**
     * Same fixed parse as the other parseTimestamp methods.
     */
    public Long parseTimestamp5() { java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long ts=0; try { ts=sdf.parse("2010-12-11 12:12:21").getTime(); } catch(ParseException ex){ ex.printStackTrace(); } return ts; }

    /**
     * Prints one of three messages depending on up to three clock reads, and returns nothing.
     */
    public void checkClock6() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public int factorial() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial2() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial5() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * Same wrapped int product of 10 through 29 as factorial.
     */
    public int factorial7() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int factorial6() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * Ten empty iterations with no visible effect.
     */
    public void spinLoop() { for(int i=0;i<10;i++){} }
}

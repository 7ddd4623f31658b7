/*
 * Sets a layout on creation, calls SpiritLauncherTwo's launch, then runs runAll, which calls a
 * long fixed list of helpers and discards their results. Each helper stands alone and touches no
 * fields: BigDecimal arithmetic, a wrapped int product, random ints, Dates, a parsed timestamp,
 * empty loops, clock comparisons that print a message, and helpers that always throw. runAll wraps
 * both throwing calls in their own try blocks, so the whole list runs and onCreate returns
 * normally unless launch itself throws.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers share no state and their order does not affect their results.
 */
class Bb27Activity extends Activity {

    public Bb27Activity() {}

    /**
     * Takes the quotient of the two literals' exact double values at scale 2, half-even. About
     * 0.1089 rounds to 0.11.
     */
    public Float ratioA() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioB() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Rounds the exact difference of the two double values to -300.22 (scale 2, half-even) before
     * narrowing it to a float.
     */
    public Float differenceA() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceB() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceC() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceD() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceE() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceF() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Date currentDate1() { return new Date(); }
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }
    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between calls. The
     * result depends on the default time zone and is 0 if parsing fails.
     */
    public Long parsedTime1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) { e.printStackTrace();}
        return 0L;
    }
    public Long parsedTime2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) { e.printStackTrace();}
        return 0L;
    }

    public Long parsedTime3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) { e.printStackTrace();}
        return 0L;
    }
    /**
     * Yields 1 to 100000 inclusive. For example, Math.random() of 0.99999 gives 99999 + 1 = 100000
     * after truncation.
     */
    public int randomNumber1() { return (int)(Math.random()*100000+1); }
    public int randomNumber2() { return (int)(Math.random()*100000+1); }
    public int randomNumber3() { return (int)(Math.random()*100000+1); }
    public int randomNumber4() { return (int)(Math.random()*100000+1); }
    public int randomNumber5() { return (int)(Math.random()*100000+1); }

    /**
     * Ten iterations with an empty body, with no result or side effect.
     */
    public void emptyLoop1() {for (int i = 0; i < 10; i++);}
    public void emptyLoop2() {for (int i = 0; i < 10; i++);}
    public void emptyLoop3() {for (int i = 0; i < 10; i++);}
    public void emptyLoop4() {for (int i = 0; i < 10; i++);}
    public void emptyLoop5() {for (int i = 0; i < 10; i++);}
    public void emptyLoop6() {for (int i = 0; i < 10; i++);}
    public void emptyLoop7() {for (int i = 0; i < 10; i++);}

    /**
     * The int product passes Integer.MAX_VALUE early. After 10 through 17 it is 980179200, and
     * multiplying by 18 exceeds 2147483647, so the returned value is the wrapped remainder.
     */
    public int productLoop1() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop2() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop3() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop4() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop5() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop6() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop7() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop8() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }

    // Each comparison reads the clock again.
    public void clockCheck1 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Output depends on timing: a read in the same millisecond prints the stood-still message, and
     * a later one prints the forward message.
     */
    public void clockCheck2 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public void clockCheck3 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public void clockCheck4() { long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public void clockCheck5() { long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException and always throws it.
     */
    public void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * launch is called before runAll. Any exception from launch leaves onCreate, so none of the
     * helpers run in that case.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_bb27);
        // Runs before runAll, so it completes before any of runAll's helpers run.
        new SpiritLauncherTwo().launch();

        // runAll catches the exceptions that its throwing helpers raise.
        runAll();

    }

    /**
     * Only raiseFailure1 and raiseFailure2 throw, and each has its own try, so every listed call
     * executes.
     */
    public void runAll() {
        differenceA();
        productLoop1();
        differenceB();
        // Throws; the exception is caught here so the calls after this line still run.
        try { raiseFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        clockCheck1();
        productLoop2();
        differenceC();
        clockCheck2();
        productLoop3();
        // The second throwing helper, caught and printed the same way, so ratioA and the rest
        // still run.
        try { raiseFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioA();
        parsedTime1();
        emptyLoop1();
        productLoop4();
        parsedTime2();
        productLoop5();
        clockCheck3();
        ratioB();
        differenceD();
        randomNumber1();
        currentDate1();
        emptyLoop2();
        randomNumber2();
        clockCheck4();
        emptyLoop3();
        randomNumber3();
        productLoop6();
        parsedTime3();
        productLoop7();
        randomNumber4();
        emptyLoop4();
        currentDate2();
        differenceE();
        clockCheck5();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
        productLoop8();
        differenceF();
        randomNumber5();
        currentDate3();
    }
}

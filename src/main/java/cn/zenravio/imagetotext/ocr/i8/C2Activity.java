/*
 * Sets a layout on creation, then starts SpiritLauncherThree2 and runs runAll, each inside its own
 * RuntimeException catch. runAll calls helpers in order until its first raiseFailure call throws,
 * so only the calls above that point execute. The helpers hold no state: BigDecimal arithmetic,
 * wrapped int products, random ints, Dates, parsed timestamps, empty loops, clock comparisons that
 * print, and methods that always throw.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no fields, so a helper's result never depends on which helpers ran before it.
 */
class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Divides the two literals' exact double values, rounding half-even at two decimals. About
     * 0.1089 becomes 0.11.
     */
    public Float ratioA() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioB() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioC() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Multiplies 10 through 29 with int wraparound, exactly like the other productLoop methods.
     */
    public int productLoop2() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    /**
     * The exact double difference rounds half-even to -300.22, then floatValue narrows it.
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
     * Parses in the default time zone, so the epoch millis vary by device. A ParseException is
     * printed and 0 is returned.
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
    /**
     * Truncates Math.random()*100000+1 into 1..100000. A draw of 0.25 yields 25001.
     */
    public int randomNumber1() { return (int)(Math.random()*100000+1); }
    public int randomNumber2() { return (int)(Math.random()*100000+1); }
    public int randomNumber3() { return (int)(Math.random()*100000+1); }
    public int randomNumber4() { return (int)(Math.random()*100000+1); }
    public int randomNumber5() { return (int)(Math.random()*100000+1); }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoop1() {for (int i = 0; i < 10; i++);}
    public void emptyLoop2() {for (int i = 0; i < 10; i++);}
    public void emptyLoop3() {for (int i = 0; i < 10; i++);}
    public void emptyLoop4() {for (int i = 0; i < 10; i++);}
    public void emptyLoop5() {for (int i = 0; i < 10; i++);}
    public void emptyLoop6() {for (int i = 0; i < 10; i++);}
    public void emptyLoop7() {for (int i = 0; i < 10; i++);}

    /**
     * Overflows int after the factor 17, where the running product is 980179200, so the returned
     * value is the wrapped 32-bit result.
     */
    public int productLoop1() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop3() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop4() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }

    // Each comparison reads the clock again.
    public void clockCheck1 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public void clockCheck2 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The second clock read decides the first branch and a third read decides the second, so a
     * later third read falls through to the forward message.
     */
    public void clockCheck3() { long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed.
     */
    public void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each step has its own catch. A RuntimeException from start still lets runAll run, and one
     * from runAll lets onCreate return. Errors are not caught.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_c2);
        // Starts before runAll, so it has run even when runAll throws.
        try {
            new SpiritLauncherThree2().start();
        } catch (RuntimeException e) { e.printStackTrace(); }

        try {
            runAll();
        } catch (RuntimeException e) { e.printStackTrace(); }

    }

    /**
     * Before the throw, only the calls from clockCheck1 through emptyLoop1 run. That makes
     * clockCheck1's message the only console line besides the printed stack trace.
     */
    public void runAll() {

        clockCheck1(); //Time
        differenceA(); //Difference
        productLoop1(); //PL 1
        ratioA(); //Ratio
        ratioB(); //Ratio
        differenceB(); //Difference
        emptyLoop1(); //EL 1
        // Throws, so every call below it in runAll is skipped and the exception propagates to
        // onCreate, which catches it.
        raiseFailure1(); //Exception
        currentDate1(); //Time
        clockCheck2(); //Time
        raiseFailure2(); //Exception
        currentDate2(); //Time
        emptyLoop2(); //EL 2
        differenceC(); //Difference
        currentDate3(); //Time
        clockCheck3(); //Time
        randomNumber1(); //Random
        clockCheck4(); //Time
        emptyLoop3(); //EL 3
        productLoop2(); //PL 2
        emptyLoop4(); //EL 4
        randomNumber2(); //Random
        currentDate4(); //Time
        randomNumber3(); //Random
        parsedTime1(); //Time
        emptyLoop5(); //EL 5
        differenceD(); //Difference
        ratioC(); //Ratio
        raiseFailure3(); //Exception
        differenceE(); //Difference
        raiseFailure4(); //Exception
        differenceF(); //Difference
        productLoop3(); //PL 3
        emptyLoop6(); //EL 6
        randomNumber4(); //Random
        currentDate5(); //Time
        randomNumber5(); //Random
        productLoop4(); //PL 4
        randomNumber6(); //Random
        parsedTime2(); //Time
        emptyLoop7(); //EL 7
    }

    /**
     * Returns a new Date holding the current time.
     */
    public Date currentDate5() { return new Date(); }
    public Date currentDate4() { return new Date(); }
    /**
     * Compares fresh clock reads against t1 and prints one of three messages.
     */
    public void clockCheck4() { long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Returns an int from 1 to 100000 via truncation.
     */
    public int randomNumber6() { return (int)(Math.random()*100000+1); }
    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    public void raiseFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}

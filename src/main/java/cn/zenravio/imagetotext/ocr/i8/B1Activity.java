/*
 * Sets a layout on creation, calls SampleHelper4's runSamples, then runs a fixed sequence of small
 * helpers through runAll and discards every result. The helpers are self-contained: they compute
 * fixed BigDecimal quotients and differences, a wrapped int product, a random int, the current
 * Date or a parsed timestamp, or loop with no effect. None of them read or write fields, so no
 * state is shared. The only output is console text: the raiseFailure helpers always throw, runAll
 * prints and swallows each one, and the clockCheck helpers print one of three messages.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper's result depends only on its literals, the clock or
 * Math.random, and the helpers can be called in any order.
 */
class B1Activity extends Activity {

    public B1Activity() {}

    /**
     * Divides the exact binary values of the two double literals and rounds the quotient to two
     * decimals, half-even. About 0.10887 becomes 0.11, which floatValue then returns.
     */
    public Float ratioA() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioB() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioC() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioD() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Subtracts the exact double values, then rounds to scale 2, half-even, giving -300.22. That
     * value is then narrowed to a float, which holds it only approximately.
     */
    public Float differenceA() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceB() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceC() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceD() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float differenceE() {return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentDate1() { return new Date(); }
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }
    public Date currentDate4() { return new Date(); }
    /**
     * Parses in the device's default time zone and locale, so the epoch milliseconds returned vary
     * with the zone. A ParseException is printed and yields 0.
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
    public Long parsedTime4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) { e.printStackTrace();}
        return 0L;
    }
    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates it
     * to 1..100000. For example, 0.5 gives 50001.
     */
    public int randomNumber1() { return (int)(Math.random()*100000+1); }
    public int randomNumber2() { return (int)(Math.random()*100000+1); }
    public int randomNumber3() { return (int)(Math.random()*100000+1); }
    public int randomNumber4() { return (int)(Math.random()*100000+1); }
    public int randomNumber5() { return (int)(Math.random()*100000+1); }
    public int randomNumber6() { return (int)(Math.random()*100000+1); }
    public int randomNumber7() { return (int)(Math.random()*100000+1); }
    public int randomNumber8() { return (int)(Math.random()*100000+1); }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void emptyLoop1() {for (int i = 0; i < 10; i++);}
    public void emptyLoop2() {for (int i = 0; i < 10; i++);}
    public void emptyLoop3() {for (int i = 0; i < 10; i++);}
    public void emptyLoop4() {for (int i = 0; i < 10; i++);}
    public void emptyLoop42() {for (int i = 0; i < 10; i++);}
    public void emptyLoop5() {for (int i = 0; i < 10; i++);}

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product exceeds Integer.MAX_VALUE, so
     * the result wraps to the low 32 bits read as a signed int.
     */
    public int productLoop1() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop2() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop3() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }
    public int productLoop4() { int c = 1; for (int i = 10; i < 30; i++) { c *= i; } return c; }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed. A
     * caller must catch it to keep going.
     */
    public void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    // Each comparison reads the clock again.
    public void clockCheck1 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * currentTimeMillis follows the wall clock, so the first branch prints only if the clock is
     * set back between reads. The second branch needs the third read to fall in the same
     * millisecond as t1.
     */
    public void clockCheck2 (){ long t1 = System.currentTimeMillis(); if(System.currentTimeMillis()<t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The layout is set before any helper runs. If runSamples throws, the exception leaves
     * onCreate and runAll is never reached.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_b1);
        // Runs before runAll.
        new SampleHelper4().runSamples();

        // runAll's raiseFailure calls always throw; runAll catches each one, so onCreate returns.
        runAll();

    }

    /**
     * Calls each helper once in a fixed order and ignores every return value. Only stack traces
     * and clockCheck messages show that it ran.
     */
    public void runAll() {
        // Throws a RuntimeException, which is caught, so the later calls in this method still run.
        try {
            raiseFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber1();
        productLoop1();
        currentDate1();
        // The parsedTime results are discarded, so a parse failure shows up only as a printed
        // stack trace.
        parsedTime1();
        currentDate2();
        randomNumber2();
        parsedTime2();
        emptyLoop1();
        emptyLoop2();
        productLoop2();
        ratioA();
        currentDate3();
        randomNumber3();
        ratioB();
        productLoop3();
        try {
            raiseFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber4();
        emptyLoop3();
        parsedTime3();
        try {
            raiseFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parsedTime4();
        randomNumber5();
        differenceA();
        randomNumber6();
        try {
            raiseFailure4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockCheck1();
        differenceB();
        randomNumber7();
        emptyLoop4();
        clockCheck2();
        emptyLoop5();
        productLoop4();
        randomNumber8();
        differenceC();
        ratioC();
        differenceD();
        differenceE();
        currentDate4();
        emptyLoop42();
        ratioD();
    }
}

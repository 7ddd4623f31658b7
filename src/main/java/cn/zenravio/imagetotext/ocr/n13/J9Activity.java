/*
 * Declares an Activity whose onCreate shows its layout, runs warmUp on a new J9Warmup and then
 * calls runAll. runAll invokes each of the helper methods exactly once, in a fixed order unrelated
 * to their declaration order, and drops every result. The helpers keep all their data in locals,
 * so no call affects another. The seven fail helpers always throw, and runAll contains each throw
 * so that the remaining calls still execute.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.J9Warmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Wraps a checked Exception with the message Failed in a RuntimeException and throws it on
     * every call. It never returns normally, so a direct call outside runAll needs its own catch.
     */
    public void failA() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public void failB() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * 12.33 - 312.55 = -300.22 after setScale(2, half-even). The Float that comes back is the
     * nearest float to that two-place decimal.
     */
    public Float diffA() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * The quotient 12.12 / 111.33 is about 0.1089. divide with scale 2 and half-even rounding
     * turns it into 0.11 before narrowing to Float.
     */
    public Float ratioA() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * Prints one of three lines depending on how two later clock reads compare with start. A
     * backwards wall-clock step selects the first line, a read in the same millisecond selects the
     * second, and anything else selects the third.
     */
    public void timeA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void failC() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Float diffB() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public void failD() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date nowA() { return new Date(); }

    public void timeB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Parses the timestamp literal in the default time zone and returns its epoch milliseconds. On
     * a ParseException, ll keeps its initial 0, so 0 is returned after the trace prints.
     */
    public Long dateA() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Truncating (random * 100000 + 1) yields a value from 1 to 100000 inclusive. The +1 is what
     * keeps 0 out of the range.
     */
    public int randomA() { return (int) (Math.random() * 100000 + 1); }

    public Date nowB() { return new Date(); }

    public int randomB() { return (int) (Math.random() * 100000 + 1); }

    public void failE() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Float ratioB() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Date nowC() { return new Date(); }

    public int randomC() { return (int) (Math.random() * 100000 + 1); }

    public int randomD() { return (int) (Math.random() * 100000 + 1); }

    public void failF() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public void failG() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public void timeC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, then warmUp runs, then runAll. All three run on the main thread
        // inside onCreate, so creation does not finish until they complete.
        setContentView( R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_j9 );
        J9Warmup speech
              = new J9Warmup();
        speech.warmUp();
        runAll();
    }

    public void timeD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long dateB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public Long dateC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Calls every helper once and ignores their results. Apart from the fail methods, the only
     * visible effects are the lines printed by the time methods, so reordering calls changes only
     * the output order.
     */
    public void runAll() {
        productC();
        nowB();
        randomB();
        ratioB();
        nowC();
        loopE();
        try {
            failF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        timeC();
        dateB();
        diffC();
        diffE();
        timeE();
        randomE();
        try {
            failB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productA();
        loopB();
        ratioA();
        timeA();
        try {
            failC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        diffB();
        try {
            failD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowA();
        productB();
        timeB();
        dateA();
        loopC();
        randomA();
        loopD();
        try {
            failE();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productD();
        randomC();
        randomD();
        try {
            failG();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        timeD();
        dateC();
        diffD();
        nowD();
        productE();
        try {
            failA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        loopA();
        diffA();
    }

    /**
     * Identical to diffA: rounds 12.33 - 312.55 to two places, half-even, and returns -300.22 as a
     * Float.
     */
    public Float diffC() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Float diffD() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Float diffE() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Date nowD() { return new Date(); }

    public void timeE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomE() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Iterates ten times with an empty body. It has no result and no side effect.
     */
    public void loopA() { for (int index = 0; index < 10; index++) ; }

    /**
     * Multiplies 10 through 29 into an int. The exact product is vastly larger than
     * Integer.MAX_VALUE, so the multiplication wraps and the result is only the low 32 bits of the
     * true product.
     */
    public int productA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopB() { for (int index = 0; index < 10; index++) ; }

    public int productB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopC() { for (int index = 0; index < 10; index++) ; }

    public int productC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopD() { for (int index = 0; index < 10; index++) ; }

    public int productD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopE() { for (int index = 0; index < 10; index++) ; }

    /**
     * Same loop and wraparound as productA. Each product method starts from its own local of 1, so
     * repeated calls all return the same value.
     */
    public int productE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

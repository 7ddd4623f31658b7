/*
 * An Android activity that, when created, inflates its layout, builds an I8Warmup and calls warmUp
 * on it, then runs runAll. runAll calls every helper in the class once, in a fixed order, and
 * ignores what they return. The helpers share no fields: each makes its own BigDecimal,
 * SimpleDateFormat, clock reading or counter, so they can run in any order or repeatedly. The fail
 * helpers always throw, so runAll wraps each one in a try/catch that prints the stack trace and
 * moves on to the next call.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Warmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    public I8Activity() {
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.1089, so the scale-2 result is 0.11, returned as a Float. BigDecimal(double) takes the
     * exact binary value of each literal rather than its decimal text, but that difference is far
     * too small to move the result across a rounding boundary.
     */
    public Float ratioA() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        // Because a scale and rounding mode are given, a quotient that never terminates is rounded
        // rather than raising ArithmeticException.
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * Parses a fixed timestamp string and returns its epoch milliseconds. The pattern is read in
     * the device's default time zone, so the number differs between zones. If parse throws, the
     * stack trace is printed and the initial 0 is returned.
     */
    public Long dateA() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between helpers or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Math.random() lies in [0, 1), so scaling and adding 1 gives [1, 100001), and the int cast
     * truncates that to 1..100000 inclusive. For example, a draw of 0.5 gives 50001.
     */
    public int randomA() { return (int) (Math.random() * 100000 + 1); }

    public int randomB() { return (int) (Math.random() * 100000 + 1); }

    public Float ratioC() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Callers need no throws clause, but they must catch it to keep going.
     */
    public void failA() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date nowA() { return new Date(); }

    /**
     * Subtracts 312.55 from 12.33 and returns -300.22. setScale with half-even rounding is needed
     * because the difference of the two exact double-derived values carries far more than two
     * decimal digits.
     */
    public Float diffA() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Long dateB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public int randomC() { return (int) (Math.random() * 100000 + 1); }

    public void failB() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Float ratioD() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * Takes a start reading, then compares fresh clock readings against it and prints one of three
     * messages. Each comparison calls currentTimeMillis again, so the else-if may see a later
     * reading than the if did. currentTimeMillis follows the wall clock, which can be set back, so
     * the first branch is reachable.
     */
    public void timeC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float ratioB() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Float diffB() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Float diffC() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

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

    public void failD() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Float diffD() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Date nowB() { return new Date(); }

    public Long dateC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public int randomD() { return (int) (Math.random() * 100000 + 1); }

    public void timeB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date nowC() { return new Date(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity raises SuperNotCalledException if an override of onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView( R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_i8 );
        I8Warmup speech
              = new I8Warmup();
        // runAll begins only after warmUp returns.
        speech.warmUp();
        runAll();
    }

    public Float ratioF() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Long dateD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Return values are all discarded. The visible effects are the console lines from the time
     * helpers and the stack traces printed for caught failures.
     */
    public void runAll() {
        ratioB();
        loopA();
        timeA();
        // The catch lets the sequence continue past failC, which always throws.
        try { failC(); } catch (RuntimeException e) { e.printStackTrace(); }
        diffD();
        dateC();
        timeB();
        nowC();
        productD();
        diffE();
        diffF();
        dateE();
        randomF();
        dateA();
        randomB();
        try { failA(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowA();
        diffA();
        dateB();
        productA();
        randomC();
        try { failB(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioD();
        loopB();
        productC();
        timeC();
        diffB();
        diffC();
        productB();
        try { failD(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowB();
        randomD();
        loopC();
        ratioF();
        dateD();
        nowD();
        try { failE(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomE();
        ratioA();
        randomA();
        ratioC();
    }

    public Float diffE() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Date nowD() { return new Date(); }

    public Float diffF() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public void failE() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Long dateE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public int randomE() { return (int) (Math.random() * 100000 + 1); }

    public int randomF() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. After the factor 17 the
     * product is 980179200, and multiplying by 18 passes Integer.MAX_VALUE. From then on the value
     * wraps, so the result is the true product modulo 2^32, read as a signed int.
     */
    public int productA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body; index is local, so nothing is left behind.
     */
    public void loopB() { for (int index = 0; index < 10; index++) ; }

    public int productC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopA() { for (int index = 0; index < 10; index++) ; }

    public int productB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopC() { for (int index = 0; index < 10; index++) ; }

    public int productD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

/*
 * Declares an Activity whose onCreate sets a layout, calls warmUp on a new Ib34Warmup and then
 * runs runAll. runAll calls each helper method once, in a fixed order, and ignores what they
 * return. The class has no fields, so the helpers share no state. Their results depend only on
 * literals, the clock, the default time zone and Math.random. The fail helpers always throw, so
 * runAll wraps each of them in a try that prints the trace and continues.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Warmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {
    public Ib34Activity() {
    }

    /**
     * Divides 12.12 by 111.33, keeping two decimal places with half-even rounding. The quotient is
     * about 0.1089, so the result is 0.11, which is then narrowed to Float. BigDecimal(double)
     * takes the exact binary value of each literal, but that only affects digits far below the
     * kept scale.
     */
    public Float ratioA() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    /**
     * Returns the epoch milliseconds of the timestamp literal. SimpleDateFormat parses in the
     * device's default time zone, so the number differs from zone to zone. If parsing throws, the
     * trace is printed and 0 is returned.
     */
    public Long dateA() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1..100000. For example, 0.99999 gives 100000.9, which becomes 100000.
     */
    public int randomA() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Same work as dateA. A new SimpleDateFormat is created on every call, so no formatter
     * instance is shared between calls or threads.
     */
    public Long dateB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * start is read once, and the clock is read again in each test, so the two comparisons may see
     * different instants. The first message prints only if the wall clock stepped backwards, which
     * it can because it is not monotonic. The second prints when a read lands in the same
     * millisecond as start; otherwise the third prints.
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
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed. Any caller that must go on, as runAll does, has to catch it.
     */
    public void failA() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public int randomB() { return (int) (Math.random() * 100000 + 1); }

    public Long dateC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public void failB() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date nowA() { return new Date(); }

    public Long dateD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    /**
     * Computes 12.33 minus 312.55 and rounds to two places with half-even rounding, giving
     * -300.22, which is then narrowed to Float.
     */
    public Float diffA() {
        BigDecimal firit = new BigDecimal(12.33);
        BigDecimal second       = new BigDecimal(312.55);
        Float      finalResult  = firit.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public int randomC() { return (int) (Math.random() * 100000 + 1); }

    public Long dateE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public void failC() {
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public int randomD() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Runs index from 0 to 9 with an empty body. It changes no state and returns nothing.
     */
    public void loopA() { for (int index = 0; index < 10; index++) ; }

    public Date nowB() { return new Date(); }

    public Float ratioB() {
        BigDecimal firit = new BigDecimal(12.12);
        BigDecimal second       = new BigDecimal(111.33);
        Float      finalResult  = firit.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return finalResult;
    }

    public Long dateF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public Date nowC() { return new Date(); }

    public Long dateG() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public Date nowD() { return new Date(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs before the layout is set. warmUp and runAll then execute
        // synchronously on the main thread before onCreate returns.
        setContentView( R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_ib34 );
        Ib34Warmup speech
                = new Ib34Warmup();
        speech.warmUp();
        runAll();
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

    public void timeC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Return values are discarded, so changing the order only changes the order of printed lines
     * and stack traces. Each fail call has its own try, so one throw does not skip the calls that
     * follow it.
     */
    public void runAll() {
        diffA();
        dateE();
        try {
            failC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomD();
        loopA();
        ratioB();
        nowC();
        nowD();
        try {
            failD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        dateH();
        randomF();
        timeD();
        timeE();
        ratioA();
        randomA();
        loopC();
        loopD();
        timeA();
        timeB();
        try {
            failA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomB();
        dateC();
        try {
            failB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowA();
        loopE();
        dateD();
        randomC();
        loopF();
        productA();
        nowB();
        randomH();
        dateF();
        dateG();
        diffB();
        timeC();
        randomE();
        randomG();
        nowE();
        loopB();
        dateA();
        dateB();
    }

    public Long dateH() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long             ll  = 0;
        try {ll = sdf.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) {e.printStackTrace();}
        return ll;
    }

    public int randomE() { return (int) (Math.random() * 100000 + 1); }

    public int randomF() { return (int) (Math.random() * 100000 + 1); }

    public int randomG() { return (int) (Math.random() * 100000 + 1); }

    public void timeD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date nowE() { return new Date(); }

    public void timeE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void loopB() { for (int index = 0; index < 10; index++) ; }

    public void loopC() { for (int index = 0; index < 10; index++) ; }

    public void loopD() { for (int index = 0; index < 10; index++) ; }

    public void loopE() { for (int index = 0; index < 10; index++) ; }

    public void loopF() { for (int index = 0; index < 10; index++) ; }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product is far above
     * Integer.MAX_VALUE, so the multiplication wraps silently and the method returns only the low
     * 32 bits of that product.
     */
    public int productA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same 1..100000 range as randomA. Each call draws a separate value from the Math.random
     * generator.
     */
    public int randomH() { return (int) (Math.random() * 100000 + 1); }
}

/*
 * Sets this screen's layout, calls runAll on a new ScannerBootstrap, and then runs runAllChecks, a
 * fixed sequence of small methods, all during onCreate on the main thread. The class has no
 * fields, so the methods share no state, and their order changes nothing but the order of printed
 * output. Each method works only from literal constants, the wall clock or Math.random, and
 * runAllChecks drops every return value. Each method that wraps a checked Exception in a
 * RuntimeException is called inside its own try, which is what lets the sequence reach its last
 * call.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerBootstrap;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so it is attached before any check below
        // runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_bb27);

        // runAll is called without a try, so a RuntimeException from it leaves onCreate and
        // runAllChecks is never reached.
        ScannerBootstrap scannerBootstrap = new ScannerBootstrap();
        scannerBootstrap.runAll();

        runAllChecks();
    }

    /**
     * signalFailure and the other wrapping checks always throw a RuntimeException. Each of those
     * calls is caught here, so every later call still runs and nothing leaves onCreate.
     */
    public void runAllChecks() {
        // Return values from these calls are discarded; the only visible effects are lines written
        // to System.out and the printed stack traces.
        inspectClock();
        computeMargin();
        rangeProduct();
        randomCount();
        multiplyRange();
        clockDate();
        computeProportion();
        computeFraction();
        randomToken();
        // Each throwing call has its own try; one try around the whole list would skip every call
        // after the first throw.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedTimeMillis();
        computeDelta();
        currentDate();
        parseFixedTimestamp();
        computeRatio();
        randomCode();
        try { failWithWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleSpin();
        randomIndex();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedEpochMillis();
        todayDate();
        computeGap();
        try { throwAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        presentDate();
        // triggerFailure only returns a Date and throws nothing, so it runs here without a try.
        triggerFailure();
        nowStamp();
        computeShift();
        randomSeed();
        readFixedTime();
        systemDate();
        epochOfSample();
        sampleEpochMillis();
        accumulateRange();
        verifyClockFlow();
        probeClock();
        computeDifference();
        computeOffset();
        productOfRange();
    }

    /**
     * Multiplies the integers 10 through 29 into an int. Both branches multiply by i, so the
     * parity test does not change the result. The exact product is far larger than
     * Integer.MAX_VALUE, so the int wraps modulo 2^32. The factors hold eighteen twos in all (16
     * gives four and 24 gives three), fewer than 32, so the wrapped value stays a multiple of
     * 262144 and is never zero.
     */
    public int rangeProduct() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }

    /**
     * Every comparison reads the clock again, so starttime is tested against two different later
     * readings. The first branch prints only if the wall clock was set back between reads, and the
     * second only if the next read falls in the same millisecond. Otherwise the last message
     * prints.
     */
    public void probeClock() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Math.random returns a value in [0, 1), so the expression lies in [1, 100001) and the cast
     * truncates it to 1 through 100000; 0.5 gives 50001 and 0.999999 gives 100000.
     */
    public int randomSeed() {
        return (int) (Math.random()*100000+1);
    }


    public Date systemDate() {
        return new Date();
    }


    /**
     * The checked Exception is thrown and caught inside this method, then rethrown as a
     * RuntimeException carrying it as the cause, so the method needs no throws clause.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date clockDate() {
        return new Date();
    }


    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which differs slightly
     * from the decimal as written, so the difference is about -300.22 with a long tail of digits.
     * setScale(2, ROUND_HALF_EVEN) rounds that to exactly -300.22, and floatValue converts it to a
     * float.
     */
    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same loop as rangeProduct, so it returns the same wrapped int on every call.
     */
    public int productOfRange() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    /**
     * Same 1 to 100000 range as randomSeed; each call draws a fresh value.
     */
    public int randomCode() {
        return (int) (Math.random()*100000+1);
    }


    public Date presentDate() {
        return new Date();
    }


    public void checkClockOrder() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * The literal is parsed with the device's default time zone and locale, so the same text
     * yields different epoch milliseconds in different zones; a zone eight hours ahead of UTC
     * gives a value eight hours smaller. On ParseException the trace is printed and 0 is returned,
     * boxed as a Long.
     */
    public Long epochOfSample() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    /**
     * Same subtraction and rounding as computeMargin, so it returns about -300.22.
     */
    public Float computeShift() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date todayDate() {
        return new Date();
    }


    public int randomToken() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Passing a scale and a rounding mode to divide means that a quotient with no finite decimal
     * form is rounded instead of raising ArithmeticException. Here 12.12 / 111.33 is about 0.1089,
     * which rounds at two places to 0.11.
     */
    public Float computeProportion() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * Same wrap and rethrow as signalFailure; runAllChecks catches the result.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * Same division as computeProportion, giving 0.11 as a float.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random()*100000+1);
    }


    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int randomCount() {
        return (int) (Math.random()*100000+1);
    }


    public void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to rangeProduct, including the int wrap.
     */
    public int accumulateRange() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    /**
     * A new SimpleDateFormat is created on each call, so no formatter instance is shared between
     * this and the other parsing methods.
     */
    public Long sampleEpochMillis() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int multiplyRange() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    public Date nowStamp() {
        return new Date();
    }


    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing is read, changed or returned.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way clock comparison as probeClock.
     */
    public void verifyClockFlow() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public Long readFixedTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public Long fixedEpochMillis() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    /**
     * Returns the current time as a Date; no exception is raised here.
     */
    public Date triggerFailure() {
        return new Date();
    }


    public Long fixedTimeMillis() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }

    public void inspectClock() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
}

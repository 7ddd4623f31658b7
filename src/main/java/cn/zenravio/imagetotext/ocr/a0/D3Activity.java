/*
 * Runs a fixed sequence of small self-contained computations once the activity is created: parsing
 * a fixed date string, BigDecimal division and subtraction, integer products, random integers,
 * current Date objects, clock comparisons printed to standard output, ten-step empty loops and
 * methods that throw a wrapped exception. onCreate sets the layout, runs
 * SpiritCheckRunner.runChecks, then calls runAllChecks, which ignores every result. With no
 * fields, no call depends on another. The order only fixes the sequence of printed lines and stack
 * traces.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritCheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields: each result comes only from literals, the clock or Math.random.
 */
class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Each throwWrappedFailure call always throws; its RuntimeException is caught and printed here,
     * so every later call still runs.
     */
    public void runAllChecks() {
        // Results are discarded; only printed messages and stack traces are observable.
        productRangeF();
        divideRatioF();
        // The RuntimeException is caught in this method, so it does not propagate out of
        // runAllChecks or onCreate.
        try { throwWrappedFailureK(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateJ();
        parseFixedDateK();
        subtractFloatF();
        divideRatioG();
        divideRatioH();
        randomIntG();
        divideRatioI();
        divideRatioK();
        parseFixedDateM();
        // The emptyLoop calls only count to ten and have no other effect.
        emptyLoopD();
        currentDateE();
        divideRatioD();
        compareClockOrderI();
        parseFixedDateF();
        parseFixedDateG();
        // The guard catches RuntimeException, the exact type each throwWrappedFailure method
        // throws.
        try { throwWrappedFailureI(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClockOrderJ();
        subtractFloatE();
        productRangeE();
        divideRatioE();
        currentDateF();
        parseFixedDateH();
        try { throwWrappedFailureJ(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateG();
        parseFixedDateI();
        randomIntF();
        emptyLoopB();
        try { throwWrappedFailureL(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeG();
        compareClockOrderK();
        try { throwWrappedFailureM(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateL();
        divideRatioJ();
        currentDateH();
        emptyLoopC();
        randomIntE();
        productRangeD();
        emptyLoopA();
    }

    /**
     * Multiplies 10 through 29 in int. The product reaches 980179200 at i = 17, and multiplying by
     * 18 would give 17643225600, past Integer.MAX_VALUE. Int arithmetic wraps silently, so the
     * returned value is the true product reduced modulo 2^32 into the signed range.
     */
    public int productRangeF() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * BigDecimal(double) takes the exact binary value of each double. The quotient does not
     * terminate, but with scale 2 and ROUND_HALF_EVEN it is rounded instead of raising
     * ArithmeticException: about 0.10887 becomes 0.11, which floatValue then converts to a float.
     */
    public Float divideRatioF() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception, message "Failed", as the cause of a RuntimeException, so the
     * method needs no throws clause and never returns normally.
     */
    public void throwWrappedFailureK(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The fixed literal is parsed in the device's default time zone, so the epoch milliseconds
     * returned vary with that zone. On a ParseException the stack trace is printed and the return
     * value stays at 0.
     */
    public Long parseFixedDateJ() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same parse and 0 fallback as parseFixedDateJ.
     */
    public Long parseFixedDateK() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The exact binary difference of 12.33 and 312.55 sits a tiny fraction from -300.22, so
     * rounding to scale 2 with ROUND_HALF_EVEN gives -300.22, which is then converted to the
     * nearest float.
     */
    public Float subtractFloatF() {
        Double f3 = 12.33;
        Double f4 = 312.55;

        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.subtract(b4).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideRatioF, returning 0.11.
     */
    public Float divideRatioG() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioH() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1 is in [1, 100001), and the int cast
     * truncates to 1..100000, e.g. 0.25 gives 25001.
     */
    public int randomIntG(){
        return (int)(Math.random()*100000+1);
    }

    public Float divideRatioI() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioK() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateM() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The body is empty and dummyCounter is local, so ten increments and compares are the only
     * effect.
     */
    public void emptyLoopD() {
        for(int dummyCounter=0; dummyCounter<10; dummyCounter++){

        }
    }

    /**
     * A no-argument Date records the current time in milliseconds when built; each call returns a
     * fresh object.
     */
    public Date currentDateE() {
        // create new date object
        return new Date();
    }

    public Float divideRatioD() {
        Double f1 = 12.12;
        Double f2 = 111.33;
        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * startTime is read first, then each condition reads the clock again, so the two tests compare
     * different readings. The first message needs the wall clock to move back between reads. The
     * second needs the third reading to equal startTime after the second was not earlier;
     * otherwise the last message prints.
     */
    public void compareClockOrderI(){
        long startTime =    System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateF() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDateG() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailureK.
     */
    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOrderJ(){
        long startTime =    System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFloatE() {
        Double f3 = 12.33;
        Double f4 = 312.55;

        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.subtract(b4).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * No inputs, so this returns the same wrapped int as productRangeF on every call.
     */
    public int productRangeE() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Float divideRatioE() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same current-time Date as currentDateE, via a local.
     */
    public Date currentDateF() {
        Date cal = new Date();
        return cal;
    }

    public Long parseFixedDateH() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    public void throwWrappedFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateG() {
        Date cal = new Date();
        return cal;
    }

    /**
     * Same 1..100000 range as randomIntG; calls draw independently from Math.random.
     */
    public int randomIntF(){
        return (int)(Math.random()*100000+1);
    }

    public Long parseFixedDateI() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    public void throwWrappedFailureL(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-step empty loop as emptyLoopD.
     */
    public void emptyLoopB(){
        for(int dummyCounter=0; dummyCounter<10; dummyCounter++){

        }
    }

    public int productRangeG() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Same clock check as compareClockOrderI; one of three lines prints per call.
     */
    public void compareClockOrderK() {
        long startTime =    System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Last of the five throwing methods called in runAllChecks.
     */
    public void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateL() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same 0.11 result as divideRatioF.
     */
    public Float divideRatioJ() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateH() {
        return new Date();
    }

    public void emptyLoopC(){
        for(int dummyCounter=0; dummyCounter<10; dummyCounter++){

        }
    }

    public int randomIntE(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Same fixed wrapped product as productRangeF.
     */
    public int productRangeD() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Last call in runAllChecks; like the other emptyLoop methods it changes nothing.
     */
    public void emptyLoopA(){
        for(int dummyCounter=0; dummyCounter<10; dummyCounter++){

        }
    }

    /**
     * SpiritCheckRunner.runChecks runs before runAllChecks. runAllChecks catches the exceptions of
     * its throwWrappedFailure calls, so they do not end onCreate after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_d3);

        // runChecks is outside any try, so an exception from it ends onCreate before runAllChecks
        // starts.
        SpiritCheckRunner r = new SpiritCheckRunner();
        r.runChecks();
        // No try here: runAllChecks guards only its throwWrappedFailure calls, so a
        // RuntimeException from any other call would leave onCreate.
        runAllChecks();
    }
}

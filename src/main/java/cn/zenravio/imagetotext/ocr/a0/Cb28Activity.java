/*
 * Runs a fixed list of small self-contained computations once the activity is created: clock
 * comparisons printed to standard output, random integers, current Date objects, parsing of a
 * fixed date string, BigDecimal division and subtraction, integer products, and methods that throw
 * a wrapped exception. onCreate sets the layout, runs ScannerCheckRunner.runChecks, then calls
 * runAllChecks, which invokes the methods in a fixed order and ignores their results. No fields
 * are kept, so the methods share no state. The order in runAllChecks matters only because the
 * fifth call throws and ends the list.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerCheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields: each method works only on locals, literals, the clock or Math.random.
 */
class Cb28Activity extends Activity {

    public Cb28Activity() {}

    /**
     * Calls run top to bottom and their results are discarded. compareClockOrderD, E, F and
     * currentDateA complete, then throwWrappedFailureE throws, which exits this method at once, so
     * in this order no later line is reached. Moving a throwing call changes how many of the
     * others run.
     */
    public void runAllChecks() {
        compareClockOrderD();
        compareClockOrderE();
        compareClockOrderF();
        currentDateA();
        throwWrappedFailureE();
        divideRatioB();
        divideRatioC();
        compareClockOrderG();
        currentDateD();
        productRangeA();
        this.throwWrappedFailureG();
        randomIntD();
        subtractFloatD();
        subtractFloatA();
        subtractFloatB();
        parseFixedDateA();
        compareClockOrderA();
        raiseWrappedFailureA();
        randomIntA();
        randomIntB();
        divideRatioA();
        compareClockOrderB();
        compareClockOrderC();
        parseFixedDateB();
        subtractFloatC();
        throwWrappedFailureB();
        throwWrappedFailureC();
        productRangeC();
        throwWrappedFailureD();
        currentDateB();
        randomIntC();
        currentDateC();
        parseFixedDateC();
        parseFixedDateD();
        parseFixedDateE();
        throwWrappedFailureF();
        throwWrappedFailureH();
        compareClockOrderH();
        compareSystemTime();
        productRangeB();
        throwWrappedFailureA();
    }


    /**
     * Reads the clock three times: startTime first, then once in each condition, so the equality
     * test sees a different reading than the less-than test. The first message needs the wall
     * clock to be set back between reads, the second needs the third read to still equal
     * startTime, and any other case prints the third.
     */
    public void compareSystemTime() {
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
     * Wraps a checked Exception in a RuntimeException whose cause carries the message "Failed", so
     * no throws clause is needed, yet the method never returns normally.
     */
    public void throwWrappedFailureD(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; as the fifth call in runAllChecks it supplies the exception that
     * onCreate prints.
     */
    public void throwWrappedFailureE(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as compareSystemTime.
     */
    public void compareClockOrderA(){
        long startTime =    System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockOrderB(){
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
     * First call in runAllChecks, so it always runs before the throw.
     */
    public void compareClockOrderD(){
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
     * Called after throwWrappedFailureE in runAllChecks, so that list never reaches it.
     */
    public void compareClockOrderG(){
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
     * Math.random() lies in [0, 1), so scaling gives [0, 100000), adding 1 gives [1, 100001), and
     * the int cast truncates to 1..100000; for example 0.5 becomes 50001.
     */
    public int randomIntA(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Same 1..100000 range; each call draws independently.
     */
    public int randomIntB(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailureD.
     */
    public void throwWrappedFailureB(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A no-argument Date holds the time in milliseconds at its construction, and each call makes a
     * new one.
     */
    public Date currentDateD() {
        // create new date object
        return new Date();
    }

    public int randomIntC(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Multiplies 10 through 29 in int. After i = 17 the product is 980179200; times 18 it would be
     * 17643225600, past Integer.MAX_VALUE, and int multiplication wraps silently. The returned
     * value is therefore the true product reduced modulo 2^32 into the signed range, and it is the
     * same on every call.
     */
    public int productRangeC() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * SimpleDateFormat reads the fixed literal in the device's default time zone, so the epoch
     * milliseconds returned depend on that zone. If parsing fails, the stack trace is printed and
     * the initial 0 is returned, boxed to Long.
     */
    public Long parseFixedDateD() {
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
     * Third call in runAllChecks, still before the throw.
     */
    public void compareClockOrderF(){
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
     * Same parse as parseFixedDateD.
     */
    public Long parseFixedDateE() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDateB() {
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
     * Same wrap-and-rethrow; it is the last call listed in runAllChecks.
     */
    public void throwWrappedFailureA(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntD(){
        return (int)(Math.random()*100000+1);
    }

    public void throwWrappedFailureC(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value, not its decimal literal.
     * Because a scale of 2 and ROUND_HALF_EVEN are given, the non-terminating quotient raises no
     * ArithmeticException: 12.12 / 111.33 ≈ 0.10887 rounds to 0.11, and floatValue returns the
     * float nearest 0.11.
     */
    public Float divideRatioA() {
        Double f1 = 12.12;
        Double f2 = 111.33;
        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideRatioA, giving 0.11.
     */
    public Float divideRatioB() {
        Double f3 = 12.12;
        Double f4 = 111.33;
        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.divide(b4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioC() {
        Double f1 = 12.12;
        Double f2 = 111.33;
        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact binary difference of 12.33 and 312.55 lies within a tiny fraction of -300.22, so
     * setScale(2, ROUND_HALF_EVEN) yields -300.22 before conversion to the nearest float.
     */
    public Float subtractFloatA(){
        Double f1 = 12.33;
        Double f2 = 312.55;

        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as subtractFloatA, giving -300.22.
     */
    public Float subtractFloatB(){
        Double f3 = 12.33;
        Double f4 = 312.55;

        BigDecimal b3 = new BigDecimal(f3);
        BigDecimal b4 = new BigDecimal(f4);

        return b3.subtract(b4).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatC(){
        Double f1 = 12.33;
        Double f2 = 312.55;

        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockOrderC(){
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
     * Same parse and fallback to 0 as parseFixedDateD.
     */
    public Long parseFixedDateA() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    public void throwWrappedFailureF(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOrderE(){
        long startTime =    System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float subtractFloatD(){
        Double f1 = 12.33;
        Double f2 = 312.55;

        BigDecimal b1 = new BigDecimal(f1);
        BigDecimal b2 = new BigDecimal(f2);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureH(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped exception as the throwWrappedFailure methods.
     */
    public void raiseWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        // create new date object
        return new Date();
    }

    /**
     * Same result as currentDateD, returned through a local.
     */
    public Date currentDateB() {
        Date cal = new Date();
        return cal;
    }

    public void compareClockOrderH(){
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
     * Fourth call in runAllChecks and the last one that completes.
     */
    public Date currentDateA() {
        Date cal = new Date();
        return cal;
    }

    public Long parseFixedDateC() {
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
     * The loop has no inputs, so this returns the same wrapped int as productRangeC every time.
     */
    public int productRangeB() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productRangeA() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }


    /**
     * ScannerCheckRunner.runChecks runs before runAllChecks. Because runAllChecks always throws
     * partway through, onCreate catches its RuntimeException after setContentView has already run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_cb28);

        // runChecks sits outside the try, so an exception from it is not caught here and
        // runAllChecks would not run.
        ScannerCheckRunner m = new ScannerCheckRunner();
        m.runChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // After printing, onCreate returns normally with the layout already set.
            e.printStackTrace();
        }
    }
}

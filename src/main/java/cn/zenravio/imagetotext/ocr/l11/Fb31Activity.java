/*
 * Activity that, on creation, sets its layout, runs a new SpiritInitializer6's runAllSteps, then
 * calls its own runAllSteps inside a try that prints any RuntimeException. Its own sequence starts
 * with throwWrappedException, which always throws. As written, only that first step executes, and
 * the printed stack trace is the only effect of the sequence. The class keeps no fields; the
 * helpers work only on locals, literals, the clock or Math.random. Helpers sharing a base name
 * differ only in their numeric suffix.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    public Fb31Activity() {
    }

    /**
     * Each call builds a new Date set to the current wall-clock time.
     */
    public Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    public Date getCurrentDate2() {
        Date d = new Date();
        return d;
    }

    /**
     * Divides with scale 2 and half-even rounding inside divide, so about 0.1089 becomes 0.11
     * before floatValue.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Uses the exact binary values of both double literals, then rounds the difference half-even
     * to two places, -300.22, before taking the nearest float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getCurrentDate3() {
        Date d = new Date();
        return d;
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncation by the cast maps Math.random's [0, 1) range onto 1 to 100000; 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses constant text in the default time zone. The result is 0 if ParseException is caught,
     * after its stack trace is printed.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date d = f.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate4() {
        Date d = new Date();
        return d;
    }

    public Date getCurrentDate5() {
        Date d = new Date();
        return d;
    }

    public Date getCurrentDate6() {
        Date d = new Date();
        return d;
    }

    /**
     * Same parse and same time-zone dependence as parseFixedTimestamp.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date d = f.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed; no path
     * through it returns.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedException; runAllSteps never reaches it, because the call before it has
     * already thrown.
     */
    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares start with two further clock reads and prints one of three lines; the first appears
     * only when the wall clock goes back between reads.
     */
    public void printTimeComparison() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another fresh Date per call, like getCurrentDate.
     */
    public Date getCurrentDate7() {
        Date d = new Date();
        return d;
    }

    public Date getCurrentDate8() {
        Date d = new Date();
        return d;
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date d = f.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void printTimeComparison2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate9() {
        Date d = new Date();
        return d;
    }

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The initializer's steps run to completion first. Then this activity's steps run, and a
     * RuntimeException from them is caught and its stack trace printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is in place before either sequence starts.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_fb31);
        SpiritInitializer6 init = new SpiritInitializer6();
        // Not inside the try below, so anything the initializer throws leaves onCreate uncaught.
        init.runAllSteps();
        try {
            // throwWrappedException at the head of runAllSteps always throws, so this call ends at
            // its first step and the catch prints that exception.
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date d = f.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Only the first call runs: throwWrappedException always throws, so control leaves at once.
     * Every later call, including the other throwing ones, is skipped on every invocation.
     */
    public void runAllSteps(){
        throwWrappedException();
        throwWrappedException2();
        getCurrentDate7();
        randomNumber2();
        randomNumber3();
        emptyLoop3();
        emptyLoop4();
        randomNumber4();
        randomNumber5();
        // If reached, this would also end the sequence, since nothing in runAllSteps catches.
        throwWrappedException3();
        computeProduct2();
        throwWrappedException5();
        computeDifference5();
        emptyLoop();
        getCurrentDate2();
        computeDifference();
        computeQuotient2();
        getCurrentDate3();
        computeDifference2();
        randomNumber();
        parseFixedTimestamp();
        computeDifference3();
        getCurrentDate4();
        getCurrentDate5();
        getCurrentDate6();
        parseFixedTimestamp2();
        emptyLoop2();
        printTimeComparison();
        getCurrentDate8();
        parseFixedTimestamp3();
        printTimeComparison2();
        getCurrentDate9();
        computeQuotient3();
        parseFixedTimestamp4();
        randomNumber6();
        throwWrappedException4();
        randomNumber7();
        computeDifference4();
        computeProduct();
        getCurrentDate();
        computeQuotient();
    }

    /**
     * Third copy of the wrapping thrower.
     */
    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Fifth copy; like the others it cannot complete normally.
     */
    public void throwWrappedException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int. That product is far outside the int range, and Java
     * int multiplication wraps silently, so the result is its low 32 bits read as signed, the same
     * on each call.
     */
    public int computeProduct() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    /**
     * Ten iterations with an empty body; no effect.
     */
    public void emptyLoop() {
        for(int i = 0; i < 10; i++){
        }
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; i++){
        }
    }

    public void emptyLoop3() {
        for(int i = 0; i < 10; i++){
        }
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Same wrapped product as computeProduct.
     */
    public int computeProduct2() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }
}

/*
 * Activity that, on creation, sets its layout and runs a new SpiritLoader4's runAllSteps inside a
 * try that prints any RuntimeException. It then runs its own runAllSteps, which calls small
 * helpers in a fixed order and discards every result. The one throwing helper is guarded inside
 * that sequence, so the sequence goes on past it. The class holds no fields, so the helpers share
 * no state, and each depends only on its locals, literals, the clock or Math.random. Methods with
 * the same base name are copies that differ only in their numeric suffix.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {

    public F5Activity() {
    }

    /**
     * Parses a constant timestamp text in the device's default time zone and returns its epoch
     * milliseconds, or 0 with a printed stack trace if ParseException is thrown.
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

    /**
     * Same parse as parseFixedTimestamp, so both return the same value on a given device.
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
     * Compares start with two further clock reads and prints one of three lines. The first line
     * appears only if the wall clock moves backward between reads, since currentTimeMillis follows
     * the adjustable system clock.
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
     * Wraps a freshly thrown checked Exception in a RuntimeException and throws that, so every
     * call ends in an unchecked exception with the original as its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a new Date for the current moment each time it is called.
     */
    public Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Subtracts the exact binary value of the literal 312.55 from that of 12.33 and rounds
     * half-even to two places, giving -300.22. It then converts to the nearest Float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeComparison3() {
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
     * The cast truncates, so a Math.random value r gives floor(r * 100000) + 1, between 1 and
     * 100000; r = 0.123456 gives 12346.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides at scale 2 with half-even rounding, so about 0.1089 becomes 0.11; floatValue then
     * gives the nearest float.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns the same 0.11 as computeQuotient.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getCurrentDate2() {
        Date d = new Date();
        return d;
    }

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Copy of printTimeComparison; each call writes exactly one line to standard output.
     */
    public void printTimeComparison4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeComparison5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotient5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Last of six identical quotient methods; each returns 0.11.
     */
    public Float computeQuotient6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate3() {
        Date d = new Date();
        return d;
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The loader's steps complete before this activity's own steps start. Any exception from
     * either one is caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity throws SuperNotCalledException if onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // The content view exists before either step sequence starts.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_f5);
        // A new SpiritLoader4 is made on each onCreate and is held only in this local.
        SpiritLoader4 loader = new SpiritLoader4();
        try {
            loader.runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs outside the try; it relies on its own catch for the one throwing helper.
        runAllSteps();
    }

    public Date getCurrentDate4() {
        Date d = new Date();
        return d;
    }

    /**
     * The result depends on the default time zone, like the other parseFixedTimestamp copies.
     */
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

    /**
     * Runs in order. The RuntimeException from throwWrappedException is caught here, so the calls
     * listed after it still run.
     */
    public void runAllSteps(){
        // Results from these calls are thrown away; only printed lines and stack traces are
        // visible.
        randomNumber2();
        getCurrentDate2();
        computeProduct2();
        printTimeComparison4();
        computeQuotient4();
        computeQuotient5();
        computeDifference2();
        randomNumber4();
        parseFixedTimestamp3();
        computeProduct3();
        getCurrentDate5();
        parseFixedTimestamp5();
        // These four empty loops change no state and print nothing.
        emptyLoop7();
        emptyLoop();
        emptyLoop2();
        emptyLoop3();
        // Never returns normally; its exception is caught so the later steps still run.
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printTimeComparison2();
        getCurrentDate();
        computeDifference();
        emptyLoop4();
        printTimeComparison3();
        randomNumber();
        computeProduct();
        computeQuotient();
        computeQuotient2();
        randomNumber3();
        emptyLoop5();
        computeQuotient3();
        printTimeComparison5();
        emptyLoop6();
        computeQuotient6();
        getCurrentDate3();
        getCurrentDate4();
        parseFixedTimestamp4();
        computeDifference3();
        getCurrentDate6();
        computeProduct4();
        parseFixedTimestamp();
        parseFixedTimestamp2();
        printTimeComparison();
    }

    /**
     * Copy of computeDifference; -300.22 after rounding.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Fifth copy of the fixed-text parse, returning 0 on failure.
     */
    public Long parseFixedTimestamp5() {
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
     * Loops i from 0 to 9 with an empty body; nothing is computed or changed.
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
     * Multiplies 10 through 29 into an int. The real product far exceeds the int range, so Java's
     * silent wrapping leaves its low 32 bits read as signed, and every call returns that same
     * value.
     */
    public int computeProduct() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    public void emptyLoop5() {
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

    public void emptyLoop6() {
        for(int i = 0; i < 10; i++){
        }
    }

    public int computeProduct3() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    public int computeProduct4() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    /**
     * Same ten-iteration empty loop as emptyLoop.
     */
    public void emptyLoop7() {
        for(int i = 0; i < 10; i++){
        }
    }
}

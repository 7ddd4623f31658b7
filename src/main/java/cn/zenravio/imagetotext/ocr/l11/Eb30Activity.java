/*
 * Activity that, on creation, sets its layout, calls busyWait on a new RatioClockHelper and then
 * runs runAllSteps, a fixed sequence of small helpers. The class has no fields, so the helpers
 * share no state; each works only on its own locals, literals, the system clock or Math.random.
 * runAllSteps drops every return value, so the only visible effects are the lines printed by the
 * time comparisons and the stack traces printed for caught exceptions. Methods sharing a base name
 * are copies that differ only in their numeric suffix, so editing one copy leaves the rest
 * unchanged.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RatioClockHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {

    public Eb30Activity() {
    }

    /**
     * Each call allocates a new Date set to the wall-clock time of the call, in milliseconds since
     * the epoch.
     */
    public Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Reads the clock into start and then once more in each test. The first message needs the wall
     * clock to be set back between reads. The second needs the next read not to be earlier and the
     * read after it to equal start. The third covers everything else.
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
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating with the cast gives
     * 1 to 100000 inclusive; 0.4 gives 40001 and 0.999999 gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which differs slightly
     * from the decimal written; rounding to two places half-even removes that, so the result is
     * -300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        // floatValue returns the float nearest -300.22, which is not exactly that decimal, and
        // autoboxing wraps it as a Float.
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same constants and steps as computeDifference, so it returns the same value on every call.
     */
    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The rounding happens inside divide at scale 2: 12.12 / 111.33 is about 0.1089, which rounds
     * half-even to 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of computeQuotient; returns 0.11 as a Float.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Copy of computeDifference, returning about -300.22.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public Date getCurrentDate2() {
        Date d = new Date();
        return d;
    }

    /**
     * A SimpleDateFormat built this way uses the device's default time zone and locale, so the
     * same constant text yields different milliseconds on devices set to different zones.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so 0 is returned after the stack trace is printed.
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
     * Same three-way clock test as printTimeComparison, printing exactly one of the three lines.
     */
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

    public Date getCurrentDate3() {
        Date d = new Date();
        return d;
    }

    public Float computeDifference6() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference7() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrappedException, this always exits with a RuntimeException whose cause is the
     * checked Exception.
     */
    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference8() {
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
     * Copy of parseFixedTimestamp; its result also depends on the default time zone.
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

    public Date getCurrentDate4() {
        Date d = new Date();
        return d;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before busyWait and the steps run, so it is in place when they start.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_eb30);
        RatioClockHelper helper = new RatioClockHelper();
        // Runs on the thread that called onCreate; runAllSteps starts only after busyWait returns.
        helper.busyWait();
        // No try surrounds this call; the throwing steps are guarded inside runAllSteps itself.
        runAllSteps();
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        Date d = new Date();
        return d;
    }

    /**
     * The steps run strictly in this order. Each throwWrappedException call always throws; its
     * RuntimeException is caught and printed here, so the later steps still run.
     */
    public void runAllSteps(){
        // Every return value in this sequence is discarded.
        parseFixedTimestamp();
        getCurrentDate3();
        computeQuotient3();
        emptyLoop2();
        computeDifference8();
        computeProduct3();
        printTimeComparison4();
        parseFixedTimestamp3();
        try { throwWrappedException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference9();
        randomNumber4();
        emptyLoop4();
        computeProduct4();
        getCurrentDate();
        randomNumber();
        computeDifference2();
        computeProduct2();
        emptyLoop();
        computeQuotient();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber2();
        computeQuotient2();
        computeDifference3();
        computeDifference4();
        computeDifference5();
        getCurrentDate2();
        printTimeComparison2();
        computeDifference6();
        computeDifference7();
        try { throwWrappedException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        printTimeComparison3();
        parseFixedTimestamp2();
        getCurrentDate4();
        randomNumber3();
        getCurrentDate5();
        emptyLoop3();
        // Without its try, this throw would end runAllSteps and, since onCreate has no catch,
        // escape activity creation.
        try { throwWrappedException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber5();
        computeProduct();
        printTimeComparison();
        computeDifference();
    }

    public Float computeDifference9() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * This copy of the wrapping thrower is the last guarded call in runAllSteps.
     */
    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies the twenty ints 10 through 29. The true product is far beyond the int range and
     * Java int multiplication wraps without error, so the result is the product's low 32 bits read
     * as a signed int. It is the same on every call.
     */
    public int computeProduct() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    public int computeProduct2() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }

    /**
     * Ten empty iterations; no result and no side effect.
     */
    public void emptyLoop() {
        for(int i = 0; i < 10; i++){
        }
    }

    public void emptyLoop2() {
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

    public void emptyLoop3() {
        for(int i = 0; i < 10; i++){
        }
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Returns the same wrapped int as computeProduct.
     */
    public int computeProduct4() {
        int value = 1;
        for(int i = 10; i < 30; i++){
            value = value * i;
        }
        return value;
    }
}

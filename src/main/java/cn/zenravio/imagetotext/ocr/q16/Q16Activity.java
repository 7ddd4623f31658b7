package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method here runs on the calling thread. None reads or writes instance state.
 */
class Q16Activity extends Activity {
    /**
     * Parses a fixed "yyyy-MM-dd HH:mm:ss" text using the default time zone, so the millis depend
     * on the device zone. A ParseException is only printed, and 0L is returned.
     */
    public Long parseFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Three separate currentTimeMillis reads. The wall clock may move backwards, so any of the
     * three messages can print.
     */
    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Long getFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Yields 1 to 100000 inclusive: Math.random() * 100000 + 1 lies in [1, 100001) and the int
     * cast truncates.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed"). The try/catch only
     * converts checked to unchecked.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Product of 10..29 held in int. It overflows and wraps silently, so the result is not the
     * mathematical product.
     */
    public int computeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The double constructor keeps binary error. setScale(2, HALF_EVEN) brings 12.33 - 312.55 to
     * -300.22 before the lossy float conversion.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scale 2 with HALF_EVEN is required: without a scale, divide would throw on a non-terminating
     * quotient. Here ≈0.1089 becomes 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void reportClockState() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Empty ten-step loop; it has no effect on state.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public Date getNowDate() {
        return new Date();
    }

    public int productOfRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public void throwFailureLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The content view is set before SpiritTask runs. The task then runs synchronously on the main
     * thread, ahead of runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_q16);

        SpiritTask task = new SpiritTask();
        task.run();

        // Exceptions thrown by runAll escape onCreate.
        runAll();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public int rangeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public Float calculateRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Order is sequential. throwFailureOnce always throws, so the first call ends runAll with a
     * RuntimeException, and the following calls are not reached in that run.
     */
    public void runAll() {
        throwFailureOnce();
        reportClockState();
        throwFailureThrice();
        computeQuotient();
        pauseLoop();
        getNowDate();
        throwFailureLoop();
        differenceValue();
        rangeProduct();
        deltaOfValues();
        readSystemDate();
        idleLoop();
        valueDifference();
        verifyClockOrder();
        checkClockOrder();
        readFixedTimestamp();
        getFixedTimestamp();
        randomNumber();
        throwFailure();
        computeProduct();
        multiplyRange();
        raiseFailure();
        compareClockTime();
        inspectClock();
        computeDifference();
        subtractValues();
        computeRatio();
        throwFailureTwice();
        getCurrentDate();
        getSystemDate();
        factorialRange();
        productOfRange();
        calculateDelta();
        fetchCurrentDate();
        calculateRatio();
        computeRangeProduct();
        validateClockOrder();
        loadFixedTimestamp();
        parseFixedTimestamp();
        spinEmptyLoop();
        busyWait();
    }

    public Float deltaOfValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 10..29 int product; it wraps on overflow.
     */
    public int computeRangeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public Date readSystemDate() {
        return new Date();
    }

    public void validateClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long loadFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * -300.22 after half-even rounding at scale 2; the returned Float is the nearest float to
     * that.
     */
    public Float valueDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.S18ScannerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each step of runAllSteps runs in the order listed there, on the main thread, inside onCreate.
 */
class S18Activity extends Activity {
    public S18Activity() {
    }

    /**
     * This always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * The BigDecimal(double) constructor keeps each double's exact binary value. The difference,
     * about -300.22, is rounded half-even to 2 places before the float conversion.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateNow() {
        return new Date();
    }

    /**
     * The quotient of about 0.10886 is kept at scale 2 with half-even rounding, which gives 0.11.
     */
    public Float computeRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition takes a new clock reading. A wall-clock change between reads can pick any
     * branch.
     */
    public void logClockDirection() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateToday() {
        return new Date();
    }

    public void logClockChecks() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStatus() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateMoment() {
        return new Date();
    }

    /**
     * The parse uses the default time zone, so the result varies by zone. A caught ParseException
     * leaves the value at 0.
     */
    public Long fixedTimestamp() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void logClockState() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedTimestampSecond() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedTimestampThird() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the result is always in 1 to 100000.
     */
    public int pickRandomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateInstant() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_s18);
        // The helper is started before runAllSteps, so it keeps running if a step throws.
        S18ScannerHelper mHelper = new S18ScannerHelper();
        mHelper.start();
        runAllSteps();
    }

    public Long fixedTimestampFourth() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwWrappedError, the 9th step, always throws. Every later step is unreachable, and
     * onCreate ends with that RuntimeException.
     */
    public void runAllSteps() {
        computeDifferenceThird();
        fixedTimestamp();
        logClockState();
        computeDifferenceFourth();
        emptyLoop5();
        computeRatioSecond();
        computeDifferenceFifth();
        currentDateInstant();
        throwWrappedError();
        emptyLoop6();
        fixedTimestampFifth();
        fixedTimestampSixth();
        pickRandomInt();
        currentDateStamp();
        pickRandomCount();
        pickRandomAmount();
        emptyLoop();
        currentDateNow();
        computeRatioFloat();
        logClockDirection();
        currentDateToday();
        productOfRange();
        logClockChecks();
        productOfRangeSecond();
        emptyLoop2();
        logClockStatus();
        currentDateMoment();
        emptyLoop3();
        productOfRangeThird();
        emptyLoop4();
        fixedTimestampSecond();
        fixedTimestampThird();
        pickRandomTotal();
        fixedTimestampFourth();
        productOfRangeFourth();
        productOfRangeFifth();
        computeRatioThird();
        fixedTimestampSeventh();
        throwWrappedFault();
        computeDifference();
        computeDifferenceSecond();
    }

    public Long fixedTimestampFifth() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedTimestampSixth() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long fixedTimestampSeventh() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int pickRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /*
    空循环
     */
    public void emptyLoop() {
        // The loop body is empty, so this only counts i from 0 to 9.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplying 10 through 29 overflows int and wraps silently. The value returned is the low 32
     * bits of the product.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeSecond() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /*
    空循环
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeThird() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /*
    空循环
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeFourth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeFifth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}

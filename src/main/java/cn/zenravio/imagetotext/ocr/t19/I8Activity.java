/*
 * Builds an Activity whose onCreate sets its layout, runs I8Companion.runAll, then calls
 * runAllChecks inside a try that catches RuntimeException. runAllChecks calls helpers in a fixed
 * order until failOnce throws. That exception reaches onCreate, which prints its stack trace and
 * finishes creation. The helpers keep no fields and share no state: clock comparisons printing to
 * standard output, Date factories, fixed-string date parses, BigDecimal arithmetic on constants,
 * random ints in 1..100000, empty loops, int products of 10 through 29, and wrappers that always
 * throw.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    public I8Activity() {}

    public Date nowStamp() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date when = new Date();
        return when;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; it is
     * the fifteenth call in runAllChecks, so it ends that sequence.
     */
    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractPrice() {
        // The exact binary values of 12.33 and 312.55 are subtracted, rounded half-even to two
        // places as -300.22, then narrowed to the nearest float.
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * A draw of 0.0 yields 1 and a draw just below 1.0 yields 100000, so every result lies in
     * 1..100000.
     */
    public int randomIndex() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float divideFraction() {
        // 12.12 / 111.33 is about 0.10887; scale 2 with HALF_EVEN rounds it to 0.11 before
        // conversion to float.
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomSeed() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    /**
     * Parses in the device's default time zone, so the millis for this fixed string vary by zone;
     * 0L is returned only if parse throws.
     */
    public Long parseRecordTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public int randomOffset() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Date currentTimeStamp() {
        Date instant = new Date();
        return instant;
    }

    public int randomPick() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float subtractTax() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Compares one clock reading with up to two fresh ones. The first branch needs the wall clock
     * to move backwards, and a tick between the second and third reads falls through to the last
     * message.
     */
    public void checkTimeState() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == end) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDateNow() {
        Date d = new Date();
        return d;
    }

    public Long parseDueTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public Float divideRate() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomGap() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    /**
     * Rethrows the caught checked exception as the cause of a RuntimeException, so
     * getCause().getMessage() is "Failed".
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayStamp() {
        Date t = new Date();
        return t;
    }

    public Long parseStartTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public void observeClock() {
        long finish = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == finish) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEndTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    /**
     * Only RuntimeException is caught around runAllChecks. The one from failOnce is printed here,
     * and onCreate then returns normally with the layout already set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_i8);


        // runAll sits outside the try, so an exception from it leaves onCreate and runAllChecks
        // never runs.
        I8Companion test = new I8Companion();
        test.runAll();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void inspectTimeFlow() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == end) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as observeClock; the output depends only on the readings
     * taken during the call.
     */
    public void watchClock() {
        long finish = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == finish) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return values are ignored. failOnce always throws, so only the calls before it run; the
     * exception propagates to the caller.
     */
    public void runAllChecks() {
        makeDateNow();
        parseDueTime();
        productOfSeries2();
        randomGap();
        todayStamp();
        observeClock();
        productOfGroup();
        productOfItems();
        watchClock();
        subtractMargin();
        parseDeadline();
        countTen();
        cycleTen();
        nowStamp();
        failOnce();
        randomIndex();
        divideFraction();
        randomSeed();
        productOfSpan();
        parseRecordTime();
        randomOffset();
        currentTimeStamp();
        randomPick();
        subtractTax();
        checkTimeState();
        productOfSet();
        productOfPairs();
        divideRate();
        loopTen();
        throwAndWrap();
        parseStartTime();
        productOfBatch();
        parseEndTime();
        inspectTimeFlow();
        productOfValues();
        raiseWrapped();
        productOfSeq();
        productOfCount();
        productOfSeries();
        currentDate();
        subtractPrice();
    }

    /**
     * Returns -300.22 as a float, from the same half-even two-place rounding used by subtractPrice
     * and subtractTax.
     */
    public Float subtractMargin() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Always throws; the original checked exception is kept as the cause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh formatter per call keeps the non-thread-safe SimpleDateFormat from being shared; the
     * fixed string matches its pattern, so the 0L fallback needs a parse failure.
     */
    public Long parseDeadline() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    /**
     * Same twenty-factor int product as productOfSeries2, so it returns the same wrapped value.
     */
    public int productOfSeries() {
        int sample27 = 10;
        int sample28 = 1;
        while (sample27 < 30) {
            sample28 *= sample27;
            sample27++;
        }
        return sample28;
    }

    public int productOfSpan() {
        int sample25 = 10;
        int sample26 = 1;
        while (sample25 < 30) {
            sample26 *= sample25;
            sample25++;
        }
        return sample26;
    }

    public int productOfSet() {
        int sample21 = 10;
        int sample22 = 1;
        while (sample21 < 30) {
            sample22 *= sample21;
            sample21++;
        }
        return sample22;
    }

    public int productOfPairs() {
        int sample19 = 10;
        int sample20 = 1;
        while (sample19 < 30) {
            sample20 *= sample19;
            sample19++;
        }
        return sample20;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. 10·11·…·17 is 980179200, and the factor 18
     * pushes the product past 2147483647, so the value wraps and the result is the low 32 bits of
     * the full product.
     */
    public int productOfSeries2() {
        int sample1 = 10;
        int sample2 = 1;
        // The strict test leaves 30 out, so exactly twenty factors are used.
        while (sample1 < 30) {
            sample2 *= sample1;
            sample1++;
        }
        return sample2;
    }

    /**
     * Empty body with a local counter, so ten iterations leave nothing behind.
     */
    public void loopTen() {
        for (int s = 0; s < 10; s++) {
            // do nothing
        }
    }

    public int productOfBatch() {
        int sample7 = 10;
        int sample8 = 1;
        while (sample7 < 30) {
            sample8 *= sample7;
            sample7++;
        }
        return sample8;
    }

    public int productOfGroup() {
        int sample3 = 10;
        int sample4 = 1;
        while (sample3 < 30) {
            sample4 *= sample3;
            sample3++;
        }
        return sample4;
    }

    /**
     * The counter named sample4 is local here, so it is unrelated to the sample4 in
     * productOfGroup.
     */
    public int productOfItems() {
        int sample4 = 10;
        int sample5 = 1;
        while (sample4 < 30) {
            sample5 *= sample4;
            sample4++;
        }
        return sample5;
    }

    public int productOfValues() {
        int sample10 = 10;
        int sample11 = 1;
        while (sample10 < 30) {
            sample11 *= sample10;
            sample10++;
        }
        return sample11;
    }

    public int productOfSeq() {
        int sample15 = 10;
        int sample16 = 1;
        while (sample15 < 30) {
            sample16 *= sample15;
            sample15++;
        }
        return sample16;
    }

    /**
     * u reaches 10 and is discarded; nothing is returned.
     */
    public void countTen() {
        int u = 0;
        while (u < 10) {
            u++;
        }
    }

    public int productOfCount() {
        int sample12 = 10;
        int sample13 = 1;
        while (sample12 < 30) {
            sample13 *= sample12;
            sample12++;
        }
        return sample13;
    }

    /**
     * Ten empty iterations with no effect outside the method.
     */
    public void cycleTen() {
        for (int v = 0; v < 10; v++) {
            // do nothing
        }
    }
}

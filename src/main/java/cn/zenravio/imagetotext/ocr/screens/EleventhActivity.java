/*
 * Activity screen that, while being created, attaches a layout and then runs a long fixed list of
 * self-contained helpers whose return values are thrown away. The helpers repeat a few shapes:
 * parsing one constant date string into epoch milliseconds, BigDecimal division or subtraction of
 * two constant amounts rounded to two places, an int product that overflows, random ints, new Date
 * objects, wall-clock comparisons that print one line, empty loops, and two methods that always
 * throw. The class has no fields, so no state passes between helpers; their only lasting effects
 * are console output, printed stack traces and elapsed time. onCreate runs the imported helper's
 * runAllChecks before this class's own list.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class EleventhActivity extends Activity {
    public EleventhActivity() {
    }

    /**
     * Parses the constant text with the pattern above and returns its epoch milliseconds; a
     * SimpleDateFormat built this way uses the default time zone, so the number shifts with the
     * zone setting while the text stays the same.
     */
    public Long readTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        // If parsing threw, timestamp would keep its initial 0 and the method would return 0
        // instead of failing; the constant text matches the pattern, so the parsed value is what
        // comes back.
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Divides the first constant by the second to two places with half-even rounding: 12.12 /
     * 111.33 is about 0.1089, which rounds to 0.11 before the float conversion.
     */
    public Float divideFraction() {
        // The double constructor keeps the exact binary value of the literal, slightly off 12.12,
        // but that error lies far below the two digits kept.
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        // Passing a scale means divide cannot fail on a non-terminating quotient; floatValue then
        // gives the float nearest 0.11.
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same steps and value as readTimestamp; each copy builds its own formatter, so none depends
     * on another.
     */
    public Long parseStamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long resolveTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a new Date for the instant of the call, time of day included; todayDate and nowDate
     * do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Subtracts the second constant from the first: 12.33 - 312.55 = -300.22, so the result is
     * negative, about -300.22 as a float.
     */
    public Float subtractAmount() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        // setScale trims the long binary expansions carried in from the double-built operands down
        // to two places.
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and the caller sees "Failed" as the cause.
     */
    public void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random lies in [0, 1), so the value before the cast lies in [1, 100001) and truncation
     * gives 1..100000; for 0.123456 the sum is 12346.6, giving 12346.
     */
    public int randomNumber() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    public Long fetchStamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same wrapping pattern as forceError; control never returns normally from here.
     */
    public void crashOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDifference() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float subtractBase() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long convertTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * n1 is read once, but each comparison below calls currentTimeMillis again, so the two tests
     * look at two different later readings.
     */
    public void checkClockDrift() {
        long n1 = System.currentTimeMillis();
        // The wall clock can be set back, so a later reading below n1 is possible and this branch
        // can run.
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below n1 and the third differed from n1; one
            // line is printed per call.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractOffset() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotal() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long fetchTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * onCreate runs on the main thread, so everything called below delays the end of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be set up before the layout is attached; Android rejects an Activity
        // whose onCreate skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_l11);
        // A new instance of the imported helper runs first; if it throws, the local list below is
        // never reached.
        new SpiritWorker().runAllChecks();
        // Calls this class's own method, not the helper's.
        runAllChecks();
    }

    public Float subtractDelta() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomNumber; each call takes the next draw from the generator
     * behind Math.random.
     */
    public int randomSeed() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    /**
     * crashOnError and forceError always throw RuntimeException. Each is caught here, so the
     * remaining calls in this list execute and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        try {
            crashOnError();
        } catch (RuntimeException e) {
            // Writes the wrapper and its cause to standard error, then the list carries on.
            e.printStackTrace();
        }
        // Every result from here on is discarded; only printed lines and elapsed time remain.
        subtractDifference();
        nowDate();
        convertTimestamp();
        checkClockDrift();
        subtractOffset();
        parseTimestamp();
        fetchTimestamp();
        // The spin methods run an empty ten-step loop and return nothing.
        spinOne();
        loadTimestamp();
        systemDate();
        checkClockStill();
        // Each product method computes the same wrapped int, so repeating them only costs time.
        productFirst();
        readTimestamp();
        spinTwo();
        resolveTimestamp();
        currentDate();
        productSecond();
        productThird();
        todayDate();
        subtractAmount();
        try {
            forceError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productFourth();
        spinThree();
        randomNumber();
        fetchStamp();
        productFifth();
        divideRatio();
        subtractBase();
        productSixth();
        productSeventh();
        subtractTotal();
        productEighth();
        subtractDelta();
        // None of these calls depends on another, so reordering them changes only the order of
        // printed output.
        randomSeed();
        loadStamp();
        productNinth();
        divideQuotient();
        productTenth();
        divideFraction();
        parseStamp();
    }

    public Long loadTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long loadStamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date systemDate() {
        return new Date();
    }

    public void checkClockStill() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideQuotient() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int; the real product 29!/9! is far above the int range, so
     * it wraps modulo 2^32 (after four steps it is 10·11·12·13 = 17160). The factors hold 18
     * powers of two, fewer than 32, so the wrapped value is not zero and is the same on every
     * call.
     */
    public int productTenth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Ten empty iterations; nothing is returned or changed.
     */
    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productTenth.
     */
    public int productSecond() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productThird() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productFourth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFifth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productSixth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productSeventh() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productEighth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productNinth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Same wrapped product as productTenth; the loop bounds fix the result.
     */
    public int productFirst() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }
}

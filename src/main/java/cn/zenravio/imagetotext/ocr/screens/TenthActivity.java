/*
 * Activity screen that sets its layout in onCreate, runs the imported task's runAllChecks, then
 * its own fixed list of helpers whose results are ignored. The helpers fall into repeated shapes:
 * parsing one constant date string to epoch milliseconds, two-place BigDecimal division and
 * subtraction on constant amounts, an int product that overflows, three random-int methods, new
 * Date objects, six clock comparisons that each print one line, empty loops, and three methods
 * that always throw. No fields exist, so nothing passes between calls except console output and
 * elapsed time.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TenthActivity extends Activity {
    public TenthActivity() {
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which half-even rounding at scale 2 turns into 0.11; floatValue
     * returns the float closest to that.
     */
    public Float divideFraction() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        // Scale 2 makes the division finish even though the exact quotient does not terminate.
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotal() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        // 12.33 - 312.55 = -300.22; setScale cuts the binary noise from the double-built operands
        // to two places.
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDifference() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the constant text with the default time zone; the same text yields different
     * millisecond values in different zones.
     */
    public Long loadTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        // On a ParseException timestamp stays 0 and 0 is returned.
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float divideShare() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares a first clock reading with two later ones; the wall clock can be set back, so every
     * branch is reachable.
     */
    public void checkClockFreeze() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        // Math.random is in [0, 1); times 100000 plus 1 lies in [1, 100001), and the cast
        // truncates to 1..100000, so 0.99999 gives 100000.
        int m = (int) (Math.random() * 100000 + 1);
        return m;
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

    /**
     * A new Date for the current instant.
     */
    public Date nowDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractOffset() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomNumber, drawn independently per call.
     */
    public int randomSeed() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    /**
     * A third copy of the same 1..100000 draw.
     */
    public int randomToken() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    public Date systemDate() {
        return new Date();
    }

    public Float subtractAmount() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints one of three messages; which one depends only on the clock readings at the moment.
     */
    public void checkClockDrift() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same always-throwing wrapper as signalError.
     */
    public void crashOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the three-way clock comparison.
     */
    public void checkClockFlow() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison again; five other copies exist in this class.
     */
    public void checkClockOrder() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the Activity is initialised.
        super.onCreate(savedInstanceState);
        // Sets the screen layout before any checks start.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_k10);
        // A new task instance runs its own checks first; if it throws, the local list is skipped.
        new SpiritTask().runAllChecks();
        // Calls this class's runAllChecks.
        runAllChecks();
    }

    public Float subtractBase() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same constant-date parse, with the 0 fallback.
     */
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
     * crashOnError, forceError and signalError always throw RuntimeException. Each is caught
     * and printed here, so the remaining checks still run and nothing leaves onCreate.
     */
    public void runAllChecks() {
        // Every call's result is discarded; what remains is printed output and the time spent.
        checkClockDrift();
        productFirst();
        divideRatio();
        try {
            crashOnError();
        } catch (RuntimeException e) {
            // Prints the wrapper and its "Failed" cause to standard error and continues.
            e.printStackTrace();
        }
        try {
            forceError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productSecond();
        productThird();
        productFourth();
        productFifth();
        spinOne();
        divideQuotient();
        // Parses the same constant date as the other timestamp calls in this list.
        convertTimestamp();
        checkClockStill();
        divideFraction();
        subtractDifference();
        divideShare();
        checkClockFreeze();
        // The drawn number is not kept.
        randomNumber();
        parseTimestamp();
        nowDate();
        checkClockSkew();
        subtractOffset();
        randomSeed();
        randomToken();
        systemDate();
        subtractAmount();
        productSixth();
        // The third and last throwing call, guarded like the first two.
        try {
            signalError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinTwo();
        checkClockFlow();
        spinThree();
        checkClockOrder();
        productSeventh();
        subtractBase();
        fetchTimestamp();
        divideScore();
        divideMargin();
        currentDate();
        productEighth();
        subtractTotal();
        // None of these calls depends on another, so their order affects only the order of console
        // output.
        loadTimestamp();
    }

    /**
     * Same constant division as divideFraction, 0.11.
     */
    public Float divideScore() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideQuotient() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of the 12.12 / 111.33 division.
     */
    public Float divideMargin() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed-date parse; the result depends only on the default time zone.
     */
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
     * Fresh Date holding the instant of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDrift.
     */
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

    /**
     * Multiplies 10 through 29 into an int; the real product exceeds the int range, so it wraps
     * modulo 2^32. With 18 factors of two, fewer than 32, the wrapped value is nonzero and
     * identical on every call; after two steps count is 110.
     */
    public int productEighth() {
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

    public int productFirst() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Ten iterations with an empty body; nothing is produced.
     */
    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productEighth.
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

    public int productSeventh() {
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

    /**
     * Same wrapped product, computed again.
     */
    public int productFifth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Empty loop, matching spinTwo and spinThree.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

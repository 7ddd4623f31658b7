/*
 * Sets this activity's layout, runs a PreloadRoutine's runAll, then calls its own runAll, which
 * steps through a list of small methods and discards their results. The methods do BigDecimal
 * arithmetic on fixed values rounded to two places, parse one fixed date string, compare clock
 * readings and print the outcome, draw random ints, create Dates, run short loops, or throw a
 * RuntimeException wrapping a checked Exception. The class has no fields, so the calls share no
 * state. Only their order decides what runs before the first throwing call ends runAll.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PreloadRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

    public S18Activity() {
        super();
    }

    /**
     * 12.33 minus 312.55, rounded half-even to two places, gives -300.22f. The small binary error
     * from the double constructor disappears in the rounding.
     */
    public Float computeDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition re-reads the clock, so the < and == tests each compare timeA with a different
     * later reading. Exactly one message is printed.
     */
    public void checkClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives an int from 1
     * to 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at two places to 0.11f.
     */
    public Float computeRatio() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmounts() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClock.
     */
    public void reportTimeFlow() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as failAlways.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed text with the default time zone, so the returned milliseconds vary by zone.
     * A parse failure prints the stack trace and leaves 0.
     */
    public Long parseFixedTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime.
     */
    public Long parseSampleDate() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideAmounts() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22f result as computeDifference.
     */
    public Float netDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Another copy of the 12.33 minus 312.55 subtraction, also -300.22f.
     */
    public Float deltaValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long referenceTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void compareClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Range 1 to 100000, as in randomNumber.
     */
    public int randomCode() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Long baseTimeMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parsedTimestamp() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws, in the same way as failAlways.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float remainingAmount() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is attached before the calls below start.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_s18);
        // PreloadRoutine's runAll must return before this class's runAll is called.
        new PreloadRoutine().runAll();
        runAll();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public Float offsetValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long sampleMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Calls run top to bottom and their results are dropped. raiseFailure, the seventh call,
     * always throws a RuntimeException that nothing in runAll catches, so runAll ends there.
     */
    public void runAll() {
        divideAmounts();
        spinLoop();
        createDate();
        referenceTime();
        compareClock();
        baseTimeMillis();
        raiseFailure();
        remainingAmount();
        offsetValue();
        todayDate();
        rangeProduct();
        ratioValue();
        abortWithError();
        checkClock();
        randomValue();
        computeRatio();
        subtractAmounts();
        reportTimeFlow();
        randomId();
        currentDate();
        idleLoop();
        failAlways();
        throwFailure();
        parseFixedTime();
        nowDate();
        parseSampleDate();
        differenceValue();
        netDifference();
        deltaValue();
        emptyLoop();
        randomCode();
        parsedTimestamp();
        quotientValue();
        newTimestamp();
        sampleMillis();
        multiplyRange();
        busyLoop();
        loopProduct();
        computeDifference();
        randomNumber();
        productOfRange();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date todayDate() {
        return new Date();
    }

    public Float ratioValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, in the same way as failAlways.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 17 the product is 980179200, and times 18
     * it would be 17643225600, which exceeds Integer.MAX_VALUE. The result therefore wraps modulo
     * 2^32.
     */
    public int productOfRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Counts a local variable from 0 to 10 with no other effect.
     */
    public void idleLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same ten-step loop as idleLoop.
     */
    public void spinLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    public void emptyLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int multiplyRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int rangeProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Ten increments of a local counter; nothing is returned.
     */
    public void busyLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int loopProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }
}

/*
 * Holds stateless helpers like ClockMathHelper3's: clock comparisons printed to standard output, a
 * fixed timestamp parse, fixed BigDecimal sums as Float, random ints from 1 to 100000, an int
 * range product, wrapped throws and empty loops. Here computeFraction subtracts instead of
 * dividing. There are no fields and no method calls another, so each call stands alone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils6 {

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception, so callers
     * need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEpochDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsing uses the JVM default time zone and locale, so the returned milliseconds
            // differ between zones for the same string.
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached when parsing throws; 0 equals the epoch instant, so callers cannot tell
        // failure from that value.
        return 0L;
    }

    /**
     * Returns a fresh Date for the current moment on every call.
     */
    public Date currentDate() {

        Date date = new Date();
        return date;
    }

    public Float computeDifference() {
        // The exact binary values of 12.33 and 312.55 differ by about -300.22 with trailing
        // digits; half-even rounding (mode 6) to scale 2 gives -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same wrapped throw as throwFailure.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads are made: the start, one for the less-than test and one for the equality
     * test.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        // Exact binary 12.12 divided by 111.33 is about 0.10887, rounded half-even to scale 2 as
        // 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Truncating Math.random() * 100000 + 1 yields 1 through 100000; a draw of 0.0 gives 1.
     */
    public int randomKey() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomKey = (int) (Math.random() * number + 1);
        return randomKey;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 draw as randomKey.
     */
    public int randomId() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomId = (int) (Math.random() * number + 1);
        return randomId;
    }

    /**
     * Same as currentDate.
     */
    public Date currentTime() {

        Date date = new Date();
        return date;
    }

    public int randomSeed() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomSeed = (int) (Math.random() * number + 1);
        return randomSeed;
    }

    public int randomCode() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomCode = (int) (Math.random() * number + 1);
        return randomCode;
    }

    public int randomIndex() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomIndex = (int) (Math.random() * number + 1);
        return randomIndex;
    }

    public int randomValue() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomValue = (int) (Math.random() * number + 1);
        return randomValue;
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date nowDate() {

        Date date = new Date();
        return date;
    }

    /**
     * Same division as computeQuotient.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same fixed parse as parseEpochDate.
     */
    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomToken() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomToken = (int) (Math.random() * number + 1);
        return randomToken;
    }

    public Long parseEpochMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Unlike the division used by computeQuotient, this subtracts and returns about -300.22.
     */
    public Float computeFraction() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date newDate() {

        Date date = new Date();
        return date;
    }

    public Date newTimestamp() {

        Date date = new Date();
        return date;
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * The int product of 10 through 29 wraps once the factor 18 is reached, because 980,179,200 ×
     * 18 exceeds the int maximum.
     */
    public int productRange() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; nothing is computed or stored.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as productRange.
     */
    public int productSpan() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same empty loop as spinWait.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productBlock() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    public void spinNoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }

}

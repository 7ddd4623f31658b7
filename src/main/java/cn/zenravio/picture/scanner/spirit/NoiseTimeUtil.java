/*
 * Self-contained instance methods with no fields. Each returns or prints something derived from a
 * literal, the clock or Math.random, and none depends on another method or on call order. Methods
 * named by a stem and a letter suffix repeat the same body. Any change in behavior therefore has
 * to be applied to every copy of that stem.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoiseTimeUtil {

    /**
     * A new Date, captured at the moment of the call.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * startTime is taken first and the clock is sampled again for each comparison. With a
     * non-decreasing clock the first branch is not reached, and any tick in between selects the
     * third message.
     */
    public void checkClockMonotonicA() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Truncating Math.random() * 100000 + 1 yields 1 to 100000; a draw of 0.25 gives 25001.
     */
    public int randomIdA() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Never returns normally: the local checked exception is rethrown wrapped in a
     * RuntimeException whose cause has the message "Failed".
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomIdA.
     */
    public int randomIdB() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    /**
     * A BigDecimal built from doubles carries the binary error of each literal. Rounding the
     * difference to scale 2 with HALF_EVEN gives -300.22 before the conversion to Float.
     */
    public Float computeDifferenceA() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The division is rounded to 2 places, half-even: 12.12 / 111.33 is about 0.10887, giving
     * 0.11.
     */
    public Float computeQuotientA() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * The twenty factors from 10 to 29 overflow int and wrap modulo 2^32. Because they hold
     * eighteen factors of two, the wrapped result is a nonzero multiple of 262144.
     */
    public int productOfRangeA() {
        int productOfRangeA = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeA *= i;
        }
        return productOfRangeA;
    }

    /**
     * Same clock sampling as checkClockMonotonicA.
     */
    public void checkClockMonotonicB() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped throw as throwWrappedErrorA.
     */
    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped range product as productOfRangeA.
     */
    public int productOfRangeB() {
        int productOfRangeB = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeB *= i;
        }
        return productOfRangeB;
    }

    /**
     * Also yields 0.11.
     */
    public Float computeQuotientB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Each call builds its own SimpleDateFormat. The literal date is read in the device's default
     * time zone, so the epoch millis varies with that setting. A ParseException is printed and
     * becomes 0L.
     */
    public Long parseFixedTimestampA() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrappedErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the wrapped range product.
     */
    public int productOfRangeC() {
        int productOfRangeC = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeC *= i;
        }
        return productOfRangeC;
    }

    /**
     * Also returns -300.22.
     */
    public Float computeDifferenceB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwWrappedErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeD() {
        int productOfRangeD = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeD *= i;
        }
        return productOfRangeD;
    }

    /**
     * A fresh current-time Date, as in currentDateA.
     */
    public Date currentDateB() {
        return new Date();
    }

    /**
     * Third copy of the 0.11 quotient.
     */
    public Float computeQuotientC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

    public void throwWrappedErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-message clock check as checkClockMonotonicA.
     */
    public void checkClockMonotonicE() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampA.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Another draw in 1 to 100000.
     */
    public int randomIdC() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Loops ten times with an empty body and returns nothing.
     */
    public void idleLoopB() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void idleLoopC() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Long parseFixedTimestampE() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockMonotonicC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check again, with the same three possible messages.
     */
    public void checkClockMonotonicD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fifth copy of the wrapped range product.
     */
    public int productOfRangeE() {
        int productOfRangeE = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeE *= i;
        }
        return productOfRangeE;
    }

    public void idleLoopD() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public Float computeDifferenceC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Also rounds to 0.11.
     */
    public Float computeQuotientD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Throws the wrapped "Failed" exception on every call.
     */
    public void throwWrappedErrorF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public void throwWrappedErrorG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse, with the same 0L fallback on failure.
     */
    public Long parseFixedTimestampF() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same empty ten-step loop as idleLoopB.
     */
    public void idleLoopA() {
        for (int j = 0; j < 10; j++) {
        }
    }
}

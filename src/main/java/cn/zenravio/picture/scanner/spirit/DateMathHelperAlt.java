/*
 * Another stateless set of the helper bodies found in DateMathHelper4, under further lettered
 * names: rounded BigDecimal arithmetic, random ints, fresh Dates, clock-direction printouts,
 * fixed-string parsing, wrapped exceptions, int products and empty loops. No state is shared
 * between methods, so call order does not matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathHelperAlt {

    /**
     * Divides at scale 2 with HALF_EVEN. The quotient near 0.10886 rounds up to 0.11 because the
     * discarded 0.00886 is more than half of 0.01.
     */
    public Float ratioScaledG() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The +1 is added before truncation, so r = 0 gives 1, and the results span 1..100000 with no
     * draw giving 0.
     */
    public int randomIntValueG() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The subtraction gives a negative value near -300.22. setScale trims it to two decimals
     * before floatValue, so callers see the float closest to -300.22.
     */
    public Float differenceScaledH() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceScaledI() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueH() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float differenceScaledJ() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date holding the moment of that call.
     */
    public Date nowC() {
        return new Date();
    }

    public int randomIntValueI() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntValueJ() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float ratioScaledH() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowD() {
        return new Date();
    }

    public Date nowE() {
        return new Date();
    }

    /**
     * Prints one of three messages from one base reading and up to two later reads. A backward
     * clock adjustment between reads selects the first message.
     */
    public void checkClockDirectionE() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowF() {
        return new Date();
    }

    public void checkClockDirectionF() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioScaledI() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowG() {
        return new Date();
    }

    public Float differenceScaledK() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowH() {
        return new Date();
    }

    public void loopNoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared. The result
     * depends on the default time zone, and a parse failure prints the stack trace and yields 0L.
     */
    public Long parseFixedTimeF() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public int randomIntValueK() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIntValueL() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float differenceScaledL() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception in RuntimeException and rethrows it, so every call fails with a
     * cause whose message is Failed.
     */
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeG() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public void loopNoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float ratioScaledJ() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeH() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public void checkClockDirectionG() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionH() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty ten-step loop that returns without changing any state.
     */
    public void loopNoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Overflows int at the factor 18 and keeps wrapping through 29. The result is a fixed 32-bit
     * wrapped value, the same on every call.
     */
    public int productRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopNoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed wrapped product as productRangeF.
     */
    public int productRangeH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}

package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper {
    /**
     * new BigDecimal(double) takes the exact binary value of 12.12. Dividing to scale 2 with
     * HALF_EVEN gives about 0.10887, rounded to 0.11.
     */
    public Float computeRatio() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * The text is parsed in the default time zone, so the millis differ by device zone. Returns 0
     * if parsing fails.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long date = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Always throws. The checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the result ranges from 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentDate() {
        // A new Date holding the instant of the call.
        Date newDate = new Date();

        return newDate;
    }

    public int randomInt2() {
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomInt3() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * The clock is read again in each condition, so the three reads can differ. The first branch
     * is taken only if the wall clock stepped back between reads.
     */
    public void logTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date newDate = new Date();

        return newDate;
    }

    public void logTimeOrder2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 (end exclusive) in int arithmetic, which wraps on overflow.
     */
    public int productOfRange() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeAlt() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeRatioAlt() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void logTimeOrder3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioBackup() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Counts to 10 and returns, with no visible effect.
     */
    public void spinLoop1() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Float computeDifference() {
        // Both operands carry their exact binary double values. setScale(2, HALF_EVEN) brings the
        // difference back to -300.22.
        BigDecimal difference = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    public int productOfRangeBackup() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoop4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDate3() {
        Date newDate = new Date();

        return newDate;
    }

    public void logTimeOrder4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeOrder5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeOrder6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        Date newDate = new Date();

        return newDate;
    }

    public int randomInt4() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt5() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentDate5() {
        Date newDate = new Date();

        return newDate;
    }

    public void spinLoop6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDate6() {
        Date newDate = new Date();

        return newDate;
    }

    public Date currentDate7() {
        Date newDate = new Date();

        return newDate;
    }

    public Date currentDate8() {
        Date newDate = new Date();

        return newDate;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt6() {
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomIntSeven() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void spinLoop9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}

/*
 * Groups small independent routines (BigDecimal arithmetic returned as Float, date parsing, random
 * integers, clock comparisons, an int product loop, empty loops and methods that always throw)
 * with no fields or shared state, so each can run alone. runAll calls every one of them exactly
 * once, discards all return values, and catches the RuntimeException of each throwing method so
 * the run reaches its end; the only visible effects are printed messages and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerCalibration {
    /**
     * new BigDecimal(double) keeps the binary expansion of each literal, not the decimal as
     * written; dividing to scale 2 with rounding mode 6 (ROUND_HALF_EVEN) turns 12.12 / 111.33 ≈
     * 0.1089 into 0.11.
     */
    public Float divideFloat1() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    /**
     * 12.33 − 312.55 comes out a hair off −300.22 because the operands are built from doubles;
     * setScale(2, ROUND_HALF_EVEN) brings it back to −300.22 before the Float conversion.
     */
    public Float subtractFloat1() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned depend
     * on the device's zone setting; if parsing fails, the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedDate1() {
        String dateString = "2010-12-11 12:12:21";
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float subtractFloat2() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * Always ends with a RuntimeException whose cause is the checked Exception "Failed", so
     * callers need no throws clause and can reach the original through getCause().
     */
    public void throwWrapped1() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDate2() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [0, 100000) and the cast truncates
     * after adding 1, giving 1 to 100000; e.g. 0.5 gives 50001.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000d + 1);
    }

    public void throwWrapped2() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped3() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison reads the clock again, so the equality test uses a third reading; the first
     * branch is taken only if the system clock is set back between reads.
     */
    public void checkClock1() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000d + 1);
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000d + 1);
    }

    public void throwWrapped4() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same computation as subtractFloat1, so it also yields −300.22.
     */
    public Float subtractFloat3() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * Same division as divideFloat1, returning 0.11.
     */
    public Float divideFloat2() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    public Float subtractFloat4() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * Same parse as parseFixedDate1, with the same time-zone dependence and 0 on failure.
     */
    public Long parseFixedDate3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: the product reaches 980179200 after the factor
     * 17, and the factor 18 passes 2^31, so from there the value wraps modulo 2^32 and the
     * returned number is not the true product.
     */
    public int productOfRange6() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    /**
     * Same three-way clock check as checkClock1; each call prints exactly one of the three
     * messages.
     */
    public void checkClock2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFloat5() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    public Long parseFixedDate4() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void emptyLoop3() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    public void checkClock3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate5() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float subtractFloat6() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    public Long parseFixedDate6() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void checkClock4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Returns 0.11, like the other divideFloat methods.
     */
    public Float divideFloat3() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    public void checkClock6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop1() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    public void emptyLoop2() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    /**
     * Same wrapping product as productOfRange6; every call returns the same int.
     */
    public int productOfRange1() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    public int productOfRange2() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    public int productOfRange3() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    public int productOfRange4() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    public int productOfRange5() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    public void emptyLoop4() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    public int productOfRange7() {
        int ret = 1;
        int i = 10;
        while (i < 30) {
            ret = ret * i;
            i = i + 1;
        }
        return ret;
    }

    /**
     * Ten empty iterations with no result.
     */
    public void emptyLoop5() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are ignored, so these calls matter only for what they print or throw.
        divideFloat1();
        subtractFloat1();
        parseFixedDate1();
        subtractFloat2();
        // Each throwing method has its own try block; one block around them all would skip every
        // call after the first throw.
        try {
            throwWrapped1();
        } catch (RuntimeException e) {
            // Always thrown by design; continue with the next call.
            e.printStackTrace();
        }
        parseFixedDate2();
        randomInt1();
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            // Always thrown by design; continue with the next call.
            e.printStackTrace();
        }
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            // Always thrown by design; continue with the next call.
            e.printStackTrace();
        }
        checkClock1();
        randomInt2();
        randomInt3();
        try {
            throwWrapped4();
        } catch (RuntimeException e) {
            // Always thrown by design; continue with the next call.
            e.printStackTrace();
        }
        subtractFloat3();
        divideFloat2();
        subtractFloat4();
        parseFixedDate3();
        randomInt4();
        // Returns the wrapped int product, which is discarded here.
        productOfRange6();
        checkClock2();
        subtractFloat5();
        parseFixedDate4();
        emptyLoop3();
        checkClock3();
        parseFixedDate5();
        subtractFloat6();
        parseFixedDate6();
        checkClock4();
        checkClock5();
        currentDate1();
        currentDate2();
        divideFloat3();
        checkClock6();
        emptyLoop1();
        emptyLoop2();
        productOfRange1();
        productOfRange2();
        productOfRange3();
        productOfRange4();
        productOfRange5();
        emptyLoop4();
        productOfRange7();
        emptyLoop5();
    }
}

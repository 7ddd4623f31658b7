/*
 * Holds independent routines of the same kinds (BigDecimal results as Float, a date parse, random
 * integers, clock comparisons, an int product loop, empty loops and methods that always throw)
 * with no fields or shared state. runAll lists every method exactly once but has no try block, so
 * how far it gets depends on where the first throwing method sits in that list.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritWorker3 {
    /**
     * Each comparison takes a fresh clock reading, so the middle message needs the third reading
     * to equal the first; the first message appears only if the clock is set back between reads.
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

    /**
     * Rounds 12.12 / 111.33 ≈ 0.1089 to two places with mode 6 (ROUND_HALF_EVEN), returning 0.11;
     * the operands carry the exact binary expansions of their double literals.
     */
    public Float divideFloat1() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    /**
     * Returns 1 to 100000: Math.random() stays below 1, so the scaled value stays below 100001 and
     * the cast truncates; e.g. 0.99999 gives 100000.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Gives −300.22: the difference of the double-based operands sits just off that value and
     * setScale(2, ROUND_HALF_EVEN) rounds it back.
     */
    public Float subtractFloat1() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * Returns the moment of the call; each call makes a new Date.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Parses in the default time zone, so the epoch milliseconds vary with the device's zone; a
     * ParseException prints its trace and leaves 0 as the result.
     */
    public Long parseFixedDate() {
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
     * Throws a RuntimeException wrapping the checked Exception "Failed" on every call; nothing
     * after it in a caller's block runs unless the caller catches it.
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

    /**
     * Same division as divideFloat1, returning 0.11.
     */
    public Float divideFloat2() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same as subtractFloat1, returning −300.22.
     */
    public Float subtractFloat2() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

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

    public int randomInt3() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Always throws like throwWrapped1; runAll never reaches it because throwWrapped1 is called
     * earlier.
     */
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

    public void throwWrapped4() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    public Float divideFloat3() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000d + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float subtractFloat3() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    /**
     * Returns 0.11, as every divideFloat method here does.
     */
    public Float divideFloat4() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    public Float divideFloat5() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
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

    public Date currentDate4() {
        return new Date();
    }

    public Float subtractFloat4() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    public Float divideFloat6() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    /**
     * Throws on every call, same as the other throwWrapped methods.
     */
    public void throwWrapped5() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    public int randomInt5() {
        return (int) (Math.random() * 100000d + 1);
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

    public Float subtractFloat5() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, 6).floatValue();
    }

    public void throwWrapped6() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (Exception ex1) {
            ex = ex1;
            throw new RuntimeException(ex);
        }
    }

    public Float divideFloat7() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, 6).floatValue();
    }

    /**
     * Ten empty iterations; no result and no side effect.
     */
    public void emptyLoop1() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    /**
     * Multiplies 10 through 29 in int: 980179200 after the factor 17 still fits, but the factor 18
     * passes 2^31, so the result wraps modulo 2^32 and is the same on every call.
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

    public void emptyLoop2() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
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

    public void emptyLoop3() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    public void emptyLoop4() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    public void emptyLoop5() {
        int repeat = 10;
        for (int i = 0; i < repeat; i = i + 1) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Only the six calls from checkClock1 through parseFixedDate run before throwWrapped1 ends
        // the method.
        checkClock1();
        divideFloat1();
        randomInt1();
        subtractFloat1();
        currentDate1();
        parseFixedDate();
        // No try block here: the RuntimeException leaves runAll for the caller, so every call from
        // divideFloat2 onward is not reached at run time.
        throwWrapped1();
        divideFloat2();
        randomInt2();
        subtractFloat2();
        checkClock2();
        randomInt3();
        throwWrapped2();
        throwWrapped3();
        checkClock3();
        throwWrapped4();
        divideFloat3();
        currentDate2();
        randomInt4();
        currentDate3();
        subtractFloat3();
        divideFloat4();
        divideFloat5();
        checkClock4();
        checkClock5();
        currentDate4();
        subtractFloat4();
        divideFloat6();
        throwWrapped5();
        randomInt5();
        checkClock6();
        subtractFloat5();
        throwWrapped6();
        divideFloat7();
        emptyLoop1();
        productOfRange1();
        emptyLoop2();
        productOfRange2();
        productOfRange3();
        productOfRange4();
        emptyLoop3();
        emptyLoop4();
        // Last entry in the list, which names each method of the class once.
        emptyLoop5();
    }
}

/*
 * Holds the same kind of self-contained demonstration methods as ScratchHelper3: fixed date
 * parsing, clock comparisons, rounded BigDecimal arithmetic, random ints, wrapped exceptions, an
 * int product and empty loops. Two driver methods call all of them in sequence. The drivers
 * discard every return value and catch the RuntimeException that each throwWrapped method raises,
 * so a run prints stack traces and clock lines yet finishes normally. No method uses instance
 * state, so repeated runs differ only in time and randomness.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils6 {
    /**
     * Returns epoch milliseconds for the fixed text, read in the default time zone; a
     * ParseException is printed and turned into 0.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Throws every time: the checked Exception never leaves the try and only becomes the cause of
     * the RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089; dividing at scale 2 with half-even rounding gives 0.11, returned as
     * the nearest float.
     */
    public Float ratioScaled1() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same inputs and rounding as ratioScaled1, so the result is the same.
     */
    public Float ratioScaled2() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The +1 comes before the int cast, shifting [0, 100000) to [1, 100001), which truncates to 1
     * through 100000.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares t with two later clock reads. The middle branch is taken only if the third read
     * still equals t; otherwise the last line prints.
     */
    public void checkClock1() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The double constructor keeps binary approximations of 12.33 and 312.55, and setScale(2,
     * half-even) rounds their difference to −300.22.
     */
    public Float subtractScaled1() {
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioScaled3() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Output goes to System.out, and nothing is returned for callers to check.
     */
    public void checkClock2() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioScaled4() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date holding the time at that moment.
     */
    public Date currentDate1() {
        Date nowdate = new Date();
        return nowdate;
    }

    /**
     * An empty loop of ten passes over a local counter; no state changes.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseFixedDate3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Multiplies 10 through 29, that is 29!/9!, in int arithmetic, which wraps on overflow, so the
     * return is that product modulo 2^32 read as a signed int.
     */
    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public Float ratioScaled5() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScaled2() {
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int factorialProduct4() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Because the catch returns early, getTime runs only after a successful parse.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Same inputs as subtractScaled1, so repeated calls return the same float.
     */
    public Float subtractScaled3() {
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Draws independently from Math.random's shared generator, giving a value from 1 to 100000.
     */
    public int randomInt5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date nowdate = new Date();
        return nowdate;
    }

    public Long parseFixedDate5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * The RuntimeException keeps the original Exception as its cause, so a printed stack trace
     * shows both.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * A backward wall-clock adjustment between reads is the only way the first branch prints.
     */
    public void checkClock3() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractScaled4() {
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClock4() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Twenty iterations, i = 10 … 29, with a result that depends only on these constants.
     */
    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void idleLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value in this sequence is discarded; a parse failure shows only as a
        // printed stack trace.
        parseFixedDate1();
        // Each throwWrapped call sits in its own try so its stack trace prints and the sequence
        // continues; without it, the first throw would end the run.
        try { throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioScaled1();
        ratioScaled2();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt1();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The checkClock calls and the caught stack traces are the only visible output of a run.
        checkClock1();
        subtractScaled1();
        ratioScaled3();
        randomInt2();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt3();
        parseFixedDate2();
        randomInt4();
        checkClock2();
        ratioScaled4();
        // The currentDate results are dropped, so these calls only allocate.
        currentDate1();
        idleLoop2();
        parseFixedDate3();
        factorialProduct3();
        ratioScaled5();
        subtractScaled2();
        idleLoop3();
        factorialProduct4();
        parseFixedDate4();
        subtractScaled3();
        randomInt5();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        parseFixedDate5();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop4();
        checkClock3();
        subtractScaled4();
        // This is the last call that throws; every remaining call returns normally.
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop5();
        idleLoop6();
        checkClock4();
        idleLoop7();
        factorialProduct1();
        idleLoop1();
        // Ends the pass in declaration order, so a newly added method runs only if it is also
        // listed here.
        factorialProduct2();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Runs exactly the same sequence as runAll, with the same catches, so both produce the
        // same kind of output.
        parseFixedDate1();
        try { throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioScaled1();
        ratioScaled2();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt1();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        // This may print a different line than in runAll because the outcome depends on timing.
        checkClock1();
        subtractScaled1();
        ratioScaled3();
        randomInt2();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt3();
        parseFixedDate2();
        randomInt4();
        checkClock2();
        ratioScaled4();
        currentDate1();
        idleLoop2();
        parseFixedDate3();
        factorialProduct3();
        ratioScaled5();
        subtractScaled2();
        idleLoop3();
        factorialProduct4();
        parseFixedDate4();
        subtractScaled3();
        randomInt5();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        parseFixedDate5();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop4();
        checkClock3();
        subtractScaled4();
        // Removing this catch would let the exception escape and skip every call after it.
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop5();
        idleLoop6();
        checkClock4();
        idleLoop7();
        factorialProduct1();
        idleLoop1();
        // The last call, whose int result is discarded like every other return value in this
        // method.
        factorialProduct2();
    }
}

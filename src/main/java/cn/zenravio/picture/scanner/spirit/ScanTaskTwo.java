/*
 * Another group of independent sample routines that share no state: clock comparisons printed to
 * standard output, methods that always throw a wrapped exception, BigDecimal ratios and
 * differences rounded to two decimals, fixed-text date parsing, random ints, int products and
 * empty loops. Many are copies under numbered names. runAll calls each one once in declaration
 * order and catches the exceptions from the throwing methods so the run continues. It ignores
 * every returned value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskTwo {


    /**
     * Divides the exact binary values of the two double literals and rounds half-even to two
     * places. About 0.1089 becomes 0.11, which is returned boxed as a Float.
     */
    public Float computeRatio1() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }


    /**
     * Subtracts, then rounds half-even to two decimals: 12.33 − 312.55 gives −300.22, returned as
     * the nearest float.
     */
    public Float computeDelta2() {
        BigDecimal list1 = new BigDecimal(12.33);
        BigDecimal list2 = new BigDecimal(312.55);
        return list1.subtract(list2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }



    /**
     * Math.random gives a double in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and
     * the int cast truncates, so results run from 1 to 100000 inclusive. For example, 0.5 becomes
     * 50001.0 and then 50001.
     */
    public int randomPositiveInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate4() {
        return new Date();
    }
    /**
     * Prints one of three messages by comparing later clock readings with the first. A wall-clock
     * adjustment can make a later reading smaller, and the second test takes its own reading, so
     * the two tests see different instants.
     */
    public void checkClock1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a constant text with a 24-hour pattern in the default time zone, so the returned
     * milliseconds depend on the zone setting. On a ParseException it prints the trace and returns
     * 0.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Null is set only for definite assignment: the catch returns, and a successful parse
        // never yields null.
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }


    /**
     * Always throws. The checked Exception is caught right away and rethrown wrapped in a
     * RuntimeException, which callers receive with the original as its cause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Copy of checkClock1.
     */
    public void checkClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of parseFixedDate1.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }

    /**
     * Copy of throwFailure1.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of throwFailure1.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 as ints. After 17 the product is 980179200, and times 18 it passes
     * Integer.MAX_VALUE and wraps, so the result is the exact product modulo 2^32 read as a signed
     * int.
     */
    public int product5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * Copy of computeRatio1; returns 0.11.
     */
    public Float computeRatio2() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }


    /**
     * Copy of randomPositiveInt1; ranges from 1 to 100000.
     */
    public int randomPositiveInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of computeRatio1.
     */
    public Float computeRatio3() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Copy of currentDate4.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Copy of randomPositiveInt1.
     */
    public int randomPositiveInt3() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Copy of computeRatio1.
     */
    public Float computeRatio4() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }
    /**
     * Copy of computeRatio1.
     */
    public Float computeRatio5() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Copy of randomPositiveInt1.
     */
    public int randomPositiveInt4() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Copy of currentDate4.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Copy of product5, with the same wrapped result.
     */
    public int product6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * Copy of checkClock1.
     */
    public void checkClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of computeRatio1.
     */
    public Float computeRatio6() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Loops ten times over an empty body, so a call has no effect and returns nothing.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Copy of computeRatio1.
     */
    public Float computeRatio7() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Copy of parseFixedDate1.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }


    /**
     * Copy of currentDate4.
     */
    public Date currentDate4Alt() {
        return new Date();
    }
    /**
     * Copy of checkClock1.
     */
    public void checkClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of computeDelta2; returns about −300.22.
     */
    public Float computeDelta2Alt() {
        BigDecimal list1 = new BigDecimal(12.33);
        BigDecimal list2 = new BigDecimal(312.55);
        return list1.subtract(list2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Copy of emptyLoop2.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Copy of randomPositiveInt1.
     */
    public int randomPositiveInt5() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Copy of product5.
     */
    public int product7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Copy of checkClock1.
     */
    public void checkClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Copy of parseFixedDate1.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }

    /**
     * Copy of parseFixedDate1.
     */
    public Long parseFixedDate5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }

    /**
     * Copy of product5.
     */
    public int product8() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * Copy of parseFixedDate1.
     */
    public Long parseFixedDate6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return date.getTime();
    }

    /**
     * Copy of emptyLoop2.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Copy of product5.
     */
    public int product1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product5.
     */
    public int product2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product5.
     */
    public int product3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product5.
     */
    public int product4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every returned value, including the random ints, is discarded.
        computeRatio1();
        computeDelta2();
        randomPositiveInt1();
        currentDate4();
        checkClock1();
        parseFixedDate1();
        // The try blocks around the throwFailure calls print each stack trace and let the
        // remaining calls run. Without them, the first throw would end runAll.
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock2();
        parseFixedDate2();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        product5();
        computeRatio2();
        randomPositiveInt2();
        computeRatio3();
        currentDate2();
        randomPositiveInt3();
        computeRatio4();
        computeRatio5();
        randomPositiveInt4();
        currentDate3();
        product6();
        checkClock3();
        computeRatio6();
        emptyLoop2();
        computeRatio7();
        parseFixedDate3();
        currentDate4Alt();
        checkClock4();
        computeDelta2Alt();
        emptyLoop3();
        randomPositiveInt5();
        product7();
        checkClock5();
        parseFixedDate4();
        parseFixedDate5();
        product8();
        parseFixedDate6();
        emptyLoop1();
        product1();
        product2();
        product3();
        product4();
    }
}

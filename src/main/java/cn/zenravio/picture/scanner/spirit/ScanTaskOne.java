/*
 * Holds independent sample routines that share no state: clock comparisons printed to standard
 * output, methods that always throw a wrapped exception, BigDecimal ratios and differences rounded
 * to two decimals, date creation and fixed-text parsing, int products and empty loops. Many
 * methods are exact copies under numbered names. runAllChecks calls each one once in declaration
 * order and catches every thrown exception so the run continues. It ignores all returned values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskOne {


    /**
     * Takes one clock reading, then compares fresh readings against it and prints one of three
     * messages. currentTimeMillis follows the wall clock, so an adjustment between readings can
     * make a later reading smaller.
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
     * Same readings, comparisons and messages as checkClock1.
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
     * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so no throws clause is needed, and the caught exception's cause carries
     * the message Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which is slightly off
     * from 12.12 and 111.33. divide then rounds half-even to two decimals: 12.12 / 111.33 ≈ 0.1089
     * rounds to 0.11, which is returned boxed as a Float.
     */
    public Float computeRatio1() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }



    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }


    /**
     * Subtracts, then rounds half-even to two decimals, which hides the tiny binary error of the
     * double constructor. 12.33 − 312.55 gives −300.22, returned as the nearest float.
     */
    public Float computeDelta1() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeDelta1 with other local names.
     */
    public Float computeDelta2() {
        BigDecimal list1 = new BigDecimal(12.33);
        BigDecimal list2 = new BigDecimal(312.55);
        return list1.subtract(list2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Copy of throwFailure1; always throws.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Copy of computeRatio1.
     */
    public Float computeRatio4() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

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
    public Float computeRatio5() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Copy of computeDelta1; returns about −300.22.
     */
    public Float computeDelta3() {
        BigDecimal list1 = new BigDecimal(12.33);
        BigDecimal list2 = new BigDecimal(312.55);
        return list1.subtract(list2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Copy of throwFailure1.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Copy of currentDate1.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Parses a fixed text with a 24-hour pattern in the default time zone, so the returned
     * milliseconds differ between devices set to different zones. A ParseException prints its
     * trace and returns 0, which is also the epoch instant.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The null start only satisfies definite assignment. The catch returns, and a successful
        // parse never yields null, so getTime always has a Date.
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
     * Copy of computeDelta1.
     */
    public Float computeDelta4() {
        BigDecimal list1 = new BigDecimal(12.33);
        BigDecimal list2 = new BigDecimal(312.55);
        return list1.subtract(list2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Copy of throwFailure1.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Copy of currentDate1.
     */
    public Date currentDate3() {
        return new Date();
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
     * Copy of computeRatio1.
     */
    public Float computeRatio6() {
        BigDecimal part1 = new BigDecimal(12.12);
        BigDecimal part2 = new BigDecimal(111.33);
        return part1.divide(part2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Copy of throwFailure1.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of throwFailure1.
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of throwFailure1.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of checkClock1.
     */
    public void checkClock6() {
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
     * Copy of throwFailure1.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Multiplies 10 through 29 in int arithmetic with no overflow check. After 17 the running
     * product is 980179200, and times 18 it passes Integer.MAX_VALUE. From then on the value
     * wraps, so the result is the true product reduced modulo 2^32 as a signed int.
     */
    public int product1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product1, with the same wrapped result.
     */
    public int product2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product1.
     */
    public int product3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Copy of product1.
     */
    public int product4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The loop has an empty body and the method returns nothing, so a call changes no state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of emptyLoop1.
     */
    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Copy of product1.
     */
    public int product5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClock1();
        checkClock2();
        // Each throwFailure call is wrapped so its exception only prints a stack trace and the
        // later calls still run. Without the catch, the first throw would end the whole method.
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values are discarded, so the only visible output of the run is the printed
        // messages and traces.
        computeRatio1();
        currentDate1();
        computeDelta1();
        computeDelta2();
        computeRatio2();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio3();
        computeRatio4();
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock3();
        computeRatio5();
        computeDelta3();
        try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        parseFixedDate();
        checkClock4();
        computeDelta4();
        try { throwFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate3();
        checkClock5();
        computeRatio6();
        try { throwFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure8(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock6();
        try { throwFailure9(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio7();
        product1();
        product2();
        product3();
        product4();
        emptyLoop1();
        emptyLoop2();
        emptyLoop3();
        emptyLoop4();
        emptyLoop5();
        emptyLoop6();
        emptyLoop7();
        emptyLoop8();
        product5();
    }
}

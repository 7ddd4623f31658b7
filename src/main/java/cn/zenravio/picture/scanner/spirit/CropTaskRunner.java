/*
 * Groups small stand-alone routines: current-time Dates, two-decimal BigDecimal arithmetic,
 * parsing a constant timestamp string, random ints, clock-order checks, wrapped exceptions and
 * integer loops. Numbered variants repeat their base method's body exactly. The class has no
 * fields, so the methods share no state and work in any order. runAll calls each of the other
 * methods once and catches the RuntimeException from every throwWrapped variant, so one throwing
 * call does not stop the run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CropTaskRunner {

    /**
     * Allocates a fresh Date per call, so a caller can mutate the returned object without
     * affecting later results.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float divideDecimals() {
        // new BigDecimal(double) keeps the literal's exact binary expansion rather than its
        // decimal text, so the scale argument in divide is what limits the result to two places.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        // Divides at scale 2 with banker's rounding: 12.12 / 111.33 is about 0.1089, which becomes
        // 0.11 before conversion to the nearest float.
        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void printClockOrder() {
        // Takes one reading, and each later test reads the clock again instead of reusing a value;
        // currentTimeMillis follows the wall clock, so the first branch runs only if system time
        // moves back between reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Printed when the third read lands in the same millisecond as the first, which is
            // common because the reads are back to back.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is not below now and the third read differs from
            // now.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check and messages as printClockOrder.
     */
    public void printClockOrder2() {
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
     * Subtracts the two binary-exact values and rounds to two places with HALF_EVEN: 12.33 -
     * 312.55 gives -300.22, returned as the nearest float.
     */
    public Float subtractDecimals() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockOrder3() {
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
     * Same subtraction as subtractDecimals, giving -300.22 each call.
     */
    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate: a new Date per call.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Parses a constant string that matches the pattern; SimpleDateFormat uses the JVM default
     * time zone, so the returned epoch milliseconds differ between zones.
     */
    public Long parseFixedDate() {
        String dateStr = "2010-12-11 12:12:21";
        // A new formatter per call, since a SimpleDateFormat instance keeps parse state and is not
        // meant to be shared across threads.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws, so 0 is the result on failure; the exception is only printed.
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Math.random() lies in [0, 1), so num lies in [0, 100000); adding 1 and truncating yields 1
     * to 100000 inclusive, e.g. 0.25 gives 25001.
     */
    public int randomInt() {
        double num = Math.random() * 100000;
        int rand = (int) (num + 1);
        return rand;
    }

    /**
     * Same parse as parseFixedDate, with the same time-zone dependence and 0 on failure.
     */
    public Long parseFixedDate2() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockOrder4() {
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
     * Same clock comparison as printClockOrder.
     */
    public void printClockOrder5() {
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
     * Always exits by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so a caller that must continue has to catch RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 subtraction as subtractDecimals.
     */
    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date each call.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockOrder6() {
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
     * Returns a new Date each call.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate3() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate4() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        double num = Math.random() * 100000;
        int rand = (int) (num + 1);
        return rand;
    }

    /**
     * Same rounded quotient, 0.11, as divideDecimals.
     */
    public Float divideDecimals2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate5() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockOrder7() {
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
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate6() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same -300.22 subtraction as subtractDecimals.
     */
    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate7() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same -300.22 subtraction as subtractDecimals.
     */
    public Float subtractDecimals5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-throw as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate8() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate9() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Same -300.22 subtraction as subtractDecimals.
     */
    public Float subtractDecimals6() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedDate.
     */
    public Long parseFixedDate10() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0;
        try {
            dateLong = sf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    /**
     * Multiplies result by each k from 10 to 29; the true product is far beyond Integer.MAX_VALUE,
     * and int multiplication wraps, so the returned value is the low 32 bits of that product.
     */
    public int factorialProduct() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    /**
     * Same wrapped int product as factorialProduct.
     */
    public int factorialProduct2() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    /**
     * Same wrapped int product as factorialProduct.
     */
    public int factorialProduct3() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // No logic
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value is discarded, so what a run shows is console output from the clock
        // checks and the printed stack traces.
        currentDate();
        divideDecimals();
        printClockOrder();
        printClockOrder2();
        subtractDecimals();
        printClockOrder3();
        subtractDecimals2();
        currentDate2();
        parseFixedDate();
        randomInt();
        parseFixedDate2();
        printClockOrder4();
        printClockOrder5();
        // Each throwing call has its own try, so its exception does not skip the calls that follow
        // it.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Expected: this method always throws.
            e.printStackTrace();
        }
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            // Expected: this method always throws.
            e.printStackTrace();
        }
        // Execution continues here after throwWrapped2's exception is caught and printed.
        subtractDecimals3();
        currentDate3();
        printClockOrder6();
        currentDate4();
        parseFixedDate3();
        parseFixedDate4();
        randomInt2();
        divideDecimals2();
        parseFixedDate5();
        printClockOrder7();
        parseFixedDate6();
        subtractDecimals4();
        parseFixedDate7();
        subtractDecimals5();
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            // Expected: this method always throws.
            e.printStackTrace();
        }
        // Runs after throwWrapped3's exception is caught, so the remaining parse, subtraction and
        // loop calls always execute.
        parseFixedDate8();
        parseFixedDate9();
        subtractDecimals6();
        parseFixedDate10();
        // The loop methods come last; factorialProduct results are dropped like all the others.
        emptyLoop();
        factorialProduct();
        emptyLoop2();
        emptyLoop3();
        factorialProduct2();
        emptyLoop4();
        factorialProduct3();
        emptyLoop5();
        emptyLoop6();
    }
}

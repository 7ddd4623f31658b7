/*
 * Holds stand-alone routines: BigDecimal arithmetic rounded to two places, parsing a constant
 * timestamp string, random ints from 1 to 100000, current-time Dates, clock-order checks, wrapped
 * exceptions and integer loops. With no fields, no method depends on another or on call order.
 * Numbered variants repeat their base method's body exactly. Nothing in this class calls the
 * throwing methods, so each caller must handle their RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper11 {

    /**
     * Always throws: the checked Exception with message Failed comes out wrapped in an unchecked
     * RuntimeException as its cause.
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
     * Parses a constant string in the JVM default time zone, so the epoch milliseconds vary by
     * zone; a ParseException is printed and the method returns 0.
     */
    public Long parseFixedDate() {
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
     * The double constructor keeps the literals' binary expansions; dividing at scale 2 with
     * HALF_EVEN gives 0.11 (12.12 / 111.33 is about 0.1089), then converted to float.
     */
    public Float divideDecimals() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55, rounded to two places with HALF_EVEN, is -300.22, returned as the
     * nearest float.
     */
    public Float subtractDecimals() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedDate, 0 on failure.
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
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimals2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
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
     * Scales Math.random() from [0, 1) to [0, 100000), adds 1 and truncates, so results run 1 to
     * 100000; 0.25 gives 25001.
     */
    public int randomInt() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt3() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
    }

    /**
     * Allocates a new Date holding the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimals3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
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
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimals4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimals5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Compares two further clock reads with one earlier read; since currentTimeMillis tracks the
     * wall clock, the first message needs system time to move back, and the second needs a read
     * within the same millisecond.
     */
    public void printClockOrder() {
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
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt4() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
    }

    /**
     * A new Date per call.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwWrapped.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as subtractDecimals.
     */
    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-throw as throwWrapped.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimals6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as subtractDecimals.
     */
    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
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
     * A new Date per call.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same -300.22 result as subtractDecimals.
     */
    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as printClockOrder.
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
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt5() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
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
     * A new Date per call.
     */
    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt6() {
        double num = Math.random() * 100000;
        int rand = (int)(num + 1);
        return rand;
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
     * Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range, so the
     * value returned is what remains after repeated 32-bit wraparound.
     */
    public int factorialProduct() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    /**
     * Iterates ten times with an empty body and returns nothing.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            //No logic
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

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            //No logic
        }
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            //No logic
        }
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            //No logic
        }
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            //No logic
        }
    }

    /**
     * Same empty ten-step loop as emptyLoop.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            //No logic
        }
    }
}

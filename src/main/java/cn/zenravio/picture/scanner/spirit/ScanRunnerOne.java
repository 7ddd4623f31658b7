/*
 * Holds a set of standalone instance methods that share no fields, so none depends on another and
 * they can be called in any order. They fall into repeated groups: BigDecimal subtraction or
 * division rounded to two places and returned as Float; a clock check that prints one of three
 * messages; parsing a fixed timestamp literal into epoch milliseconds; a random int in a fixed
 * range; wrapping a checked exception in an unchecked one; empty counting loops; and a product
 * over a range of integers. Methods in the same group have identical bodies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ScanRunnerOne {
    /**
     * Gives 12.33 minus 312.55 rounded to two decimals: the exact difference is about
     * -300.2200000000000113, which HALF_EVEN rounding turns into -300.22 before it is converted to
     * the nearest float.
     */
    public Float subtractFloatValues1() {
        // The double constructor keeps the exact binary value of the literal rather than its
        // decimal text, so the setScale step below is what brings the result back to two places.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * The second currentTimeMillis read can only be below now if the system clock is set
     * backwards. It is equal when both reads fall in the same millisecond, and greater otherwise.
     * Each branch test reads the clock again, so the equality test compares now with a third
     * reading.
     */
    public void reportClockDirection1() {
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
     * Parses the literal with the default time zone and returns epoch milliseconds. If parsing
     * fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse as parseFixedDate1, with the same default time zone and 0 fallback.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection2() {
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
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection3() {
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
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection4() {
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
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues2() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues3() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues4() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection5() {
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
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate5() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001), and the cast truncates it
     * to 1 through 100000 inclusive; for example 0.5 gives 50001.
     */
    public int randomBoundedInt1() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues5() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate6() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message "Failed",
     * so the method needs no throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 1 to 100000 range as randomBoundedInt1.
     */
    public int randomBoundedInt2() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure1.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues6() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * The trailing semicolon is the whole loop body, so i counts from 0 to 9 with no other effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty ten-step loop as emptyLoop1.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection7() {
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
     * Divides 12.12 by 111.33 directly at scale 2 with HALF_EVEN: the quotient is about 0.1089,
     * which rounds to 0.11 before the float conversion.
     */
    public Float divideFloatValues1() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);

        BigDecimal three = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate7() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate8() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as divideFloatValues1, giving 0.11 as a float.
     */
    public Float divideFloatValues2() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);

        BigDecimal three = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Multiplies every integer from 10 through 29 into an int. Java int multiplication keeps only
     * the low 32 bits of each product, so the value returned is that product wrapped into the int
     * range.
     */
    public int factorialProduct1() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same division as divideFloatValues1, giving 0.11 as a float.
     */
    public Float divideFloatValues3() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);

        BigDecimal three = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProduct1.
     */
    public int factorialProduct2() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same division as divideFloatValues1, giving 0.11 as a float.
     */
    public Float divideFloatValues4() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);

        BigDecimal three = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedDate1.
     */
    public Long parseFixedDate9() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same empty ten-step loop as emptyLoop1.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same three-way clock check as reportClockDirection1.
     */
    public void reportClockDirection6() {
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
     * Same computation as subtractFloatValues1, giving -300.22 as a float.
     */
    public Float subtractFloatValues7() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal three = one.subtract(two);
        three = three.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same empty ten-step loop as emptyLoop1.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same division as divideFloatValues1, giving 0.11 as a float.
     */
    public Float divideFloatValues5() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);

        BigDecimal three = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);
        return three.floatValue();
    }

    /**
     * Same 1 to 100000 range as randomBoundedInt1.
     */
    public int randomBoundedInt3() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same empty ten-step loop as emptyLoop1.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProduct1.
     */
    public int factorialProduct3() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

}

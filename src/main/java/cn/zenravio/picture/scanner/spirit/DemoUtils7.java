/*
 * Collects small demo routines that share no state: each public method builds its inputs from
 * literals, the clock or Math.random, then returns or prints a result without touching any field,
 * so calls can come in any order. Several groups repeat one body under different names. The groups
 * cover creating the current date, printing clock order, drawing random integers, BigDecimal
 * division and subtraction rounded to two places, parsing a fixed date string, wrapping a checked
 * exception, empty counting loops, and an int product over 10 to 29.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils7 {
    /**
     * Returns a new Date holding the clock reading at the moment of the call, in milliseconds
     * since the epoch; getNowDate, getDateNow and getTodayDate do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void printClockStatus() {
        // This reading is the baseline, and each branch below takes a fresh reading, so the
        // equality test uses a later sample than the less-than test. The branch chosen depends on
        // whether the millisecond ticked between calls.
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            // Reached only if the wall clock is set backwards between readings, since
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            // Printed when both readings fall in the same millisecond, which is common on a fast
            // path.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getNowDate() {
        return new Date();
    }

    public int randomValue() {
        // Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to an int from 1 to 100000; for example, 0.5 gives 50001.0 and thus 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideScaled() {
        // The double constructor keeps the exact binary value nearest 12.12 rather than the
        // decimal 12.12, but the scale-2 rounding below hides that tail.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089,
        // which becomes 0.11 before the float conversion.
        BigDecimal res = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public void reportClockSkew() {
        long timeStamp = System.currentTimeMillis();
        // Same clock-order test as printClockStatus, with the same dependence on a fresh reading
        // per comparison.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float divideDecimals() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Same division as divideScaled, so the method returns about 0.11.
        BigDecimal res = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Long parseTimestamp() {
        // This literal matches the pattern below field for field, so the catch branch does not run
        // for it.
        String inVal = "2010-12-11 12:12:21";
        // SimpleDateFormat reads the text in the JVM default time zone, so the returned epoch
        // milliseconds differ between machines set to different zones.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time;
        try {
            time = dateFormatter.parse(inVal).getTime();
        } catch (ParseException e) {
            // On a parse failure the trace goes to standard error and 0 is returned, which callers
            // cannot tell apart from the epoch instant itself.
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method always exits here: it rethrows the checked Exception as an unchecked
            // RuntimeException with the original as its cause. Callers need no throws clause and
            // reach the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
    }

    public Float subtractScaled() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 minus 312.55 is about -300.22. The subtraction keeps the full precision of both
        // binary-derived operands, and only setScale rounds to two places, half-even, before the
        // float conversion.
        BigDecimal res = b1.subtract(b2);
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like throwWrapped, this never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        // Same 1 to 100000 range as randomValue.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Same two-place half-even division, result about 0.11.
        BigDecimal res = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Float subtractRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same subtraction and rounding as subtractScaled, giving about -300.22.
        BigDecimal res = b1.subtract(b2);
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockDrift() {
        long timestamp = System.currentTimeMillis();
        // Same two-reading clock comparison as the earlier status printers.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float divideValues() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal res = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Float subtractValues() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal res = b1.subtract(b2);
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void showTimeDirection() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void emptyLoop() {
        // The loop body is the empty statement after the header, so the method only counts i from
        // 0 to 9 and has no observable effect.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfValues() {
        int product = 1;
        // Multiplies the twenty integers 10 through 29 in int arithmetic. Their exact product is
        // far above Integer.MAX_VALUE, so the returned value is that product wrapped modulo 2^32,
        // not the true product.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float divideNumbers() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal res = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Float subtractNumbers() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal res = b1.subtract(b2);
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfNumbers() {
        int product = 1;
        // Same loop and int wrapping as productOfValues, so every product method here returns the
        // same value.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfIntegers() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void printTimeComparison() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Long parseDate() {
        // Same parse as parseTimestamp with the literal passed inline; the default time zone and
        // the 0 on failure apply here too.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public int randomNumber() {
        // Same 1 to 100000 range as randomValue.
        return (int) (Math.random() * 100000 + 1);
    }

    public void printTimeDirection() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float subtractAmounts() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal res = b1.subtract(b2);
        // Same subtraction and half-even rounding to two places, about -300.22 as a float.
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimals() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Identical to subtractAmounts.
        BigDecimal res = b1.subtract(b2);
        return res.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

/*
 * Collects field-free helper methods returning canned values or showing one behavior: BigDecimal
 * division and subtraction on fixed literals, console messages on clock order, the current Date,
 * epoch millis of a fixed timestamp, random ints, an int product over a fixed range, and methods
 * that only throw. Lacking state, any instance works and calls may come in any order; only clock
 * and random results change between calls. Bodies repeat under several names, so edit every copy
 * when changing a behavior.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueHelpers {
    public Float divideDecimals() {
        // Without the scale and rounding mode, divide would throw ArithmeticException on this
        // non-terminating quotient; with them, about 0.10886 rounds half-even to 0.11 before the
        // float conversion.
        BigDecimal bd = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public void logTimeOrder() {
        // The clock is read once here and once more in each test below, so the branches compare
        // different readings against before.
        long before = System.currentTimeMillis();

        // Only a wall-clock step backwards, such as a system time change, after before was taken
        // makes this hold.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the later reading is in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals() {
        // Both operands carry the exact binary value of their double literals; setScale(2,
        // HALF_EVEN) removes those extra digits, leaving -300.22.
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Returns a newly allocated Date for the moment of the call.
        return new Date();
    }

    public void logTimeOrderB() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            // The checked exception is wrapped in a RuntimeException and rethrown, so every call
            // ends in an unchecked exception carrying the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public Float subtractDecimalsB() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeOrderC() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Long parseFixedDate() {
        long dateTimestamp;
        // Building the formatter inside the method keeps the non-thread-safe SimpleDateFormat
        // local; parsing uses the default time zone, so the millis vary with the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse leaves only a printed trace and a 0 result.
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public Date currentDateD() {
        return new Date();
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the expression is in [1, 100001) and truncation gives 1
        // to 100000; 0.99999 gives 100000.
        return (int) (100000 * Math.random() + 1);
    }

    public Float subtractDecimalsC() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateB() {
        long dateTimestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public Long parseFixedDateC() {
        long dateTimestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // Same parse as parseFixedDate; 0 signals a ParseException.
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public void logTimeOrderD() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateD() {
        long dateTimestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public Date currentDateE() {
        return new Date();
    }

    public int randomCount() {
        // Same 1 to 100000 range as randomInt.
        return (int) (100000 * Math.random() + 1);
    }

    public void throwWrappedE() {
        // Always throws like throwWrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public void logTimeOrderE() {
        // Same clock comparison as logTimeOrder.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsD() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        // Returns -300.22, as subtractDecimals does.
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeOrderF() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentDateG() {
        return new Date();
    }

    public Float subtractDecimalsE() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsB() {
        BigDecimal bd = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        // Returns 0.11, like divideDecimals.
        return bd.floatValue();
    }

    public Float subtractDecimalsF() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication of 10 through 29: at i = 17 the product is 980179200, and the
            // step by 18 passes Integer.MAX_VALUE, so the value wraps and only the low 32 bits of
            // the true product come back.
            product = product * i;
        }
        return product;
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same loop and wrapped result as productRange.
            product = product * i;
        }
        return product;
    }

    public void emptyLoopA() {
        // Runs ten empty iterations and returns without effect.
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRangeE() {
        int product = 1;
        // Identical to productRange, so it returns the same wrapped value.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopG() {
        // Ten iterations with no body; nothing changes.
        for (int i = 0; i < 10; i++) {

        }
    }
}

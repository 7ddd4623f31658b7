/*
 * Offers stateless helpers for the current time, the epoch millis of a fixed timestamp, random
 * ints, BigDecimal results on fixed operands, an int product over a fixed range, console reports
 * on clock order, and methods that always throw a wrapped exception. Without fields, the methods
 * share no state and need no call order; results vary only for the clock and random ones. Many
 * bodies are repeated verbatim under other names, so a behavior change must reach each copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathUtils2 {
    public Long parseFixedTimestamp() {
        long dateValue;
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // with no zone in the pattern, the parse uses the JVM default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            dateValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // ParseException is printed and turned into a 0 result.
            dateValue=0;
        }
        return dateValue;
    }

    public int randomInt() {
        // Math.random() is below 1, so 100000 times it plus 1 stays under 100001 and the
        // truncating cast gives 1 to 100000; 0.25 yields 25001.
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentDate() {
        // Every call allocates a new Date with the present clock reading.
        return new Date();
    }

    public void throwWrapped() {
        try {
            // Always ends by throwing a RuntimeException whose cause is this checked exception, so
            // the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        return (int) (100000 * Math.random() + 1);
    }

    public void logTimeOrder() {
        // Every test below reads the clock again, so the messages compare separate readings with
        // before; a backward wall-clock change picks the first, a reading in the same millisecond
        // the second, anything later the third.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals() {
        // The double constructor takes the exact binary values of 12.33 and 312.55; setScale(2,
        // HALF_EVEN) then trims the long difference to -300.22 before it becomes a float.
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public int randomOffset() {
        // Same 1 to 100000 range as randomInt.
        return (int) (100000 * Math.random() + 1);
    }

    public Date createdDate() {
        return new Date();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (100000 * Math.random() + 1);
    }

    public void failingAction() {
        // Throws like throwWrapped; callers see a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float diffDecimals() {
        // Repeats subtractDecimals and returns -300.22 as a float.
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomAmount() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float divideDecimals() {
        // Scale 2 with a rounding mode lets divide stop on a non-terminating quotient instead of
        // throwing ArithmeticException; 12.12 / 111.33 is about 0.10886 and rounds to 0.11.
        BigDecimal bd = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Date nowDate() {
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

    public Long parseFixedDateB() {
        long dateTimestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Default-zone parse of the fixed literal, with 0 on ParseException, as in
            // parseFixedTimestamp.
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
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        // Draws from 1 to 100000 like randomInt.
        return (int) (100000 * Math.random() + 1);
    }

    public void logTimeOrderD() {
        long before = System.currentTimeMillis();

        // Same three-way clock check as logTimeOrder.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomRank() {
        return (int) (100000 * Math.random() + 1);
    }

    public void logTimeOrderE() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void logTimeOrderG() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomWeight() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float divideDecimalsB() {
        // Returns 0.11, as divideDecimals does.
        BigDecimal bd = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public void emptyLoopA() {
        // Ten empty iterations; nothing is changed.
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        int product = 1;
        // The product is an int: at i = 17 it is 980179200, and the step by 18 exceeds
        // Integer.MAX_VALUE, so the value wraps and the returned number is only the low 32 bits of
        // the product of 10 through 29.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopG() {
        // Loops ten times doing nothing, like the other emptyLoop methods.
        for (int i = 0; i < 10; i++) {

        }
    }
}

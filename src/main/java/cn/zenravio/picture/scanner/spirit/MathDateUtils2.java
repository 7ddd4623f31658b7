/*
 * Holds stateless helpers that each produce a canned value or show one runtime behavior: the
 * current time, epoch millis of a fixed timestamp, BigDecimal results on fixed operands, an int
 * product over a fixed range, a random int, or an always-thrown wrapped exception. The class has
 * no fields, so methods share no state and may be called in any order. Only the clock and random
 * methods vary between calls, and many methods repeat one body under another name, so a change to
 * one behavior has to be made in every copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathDateUtils2 {
    /**
     * Each call creates a new Date set to the clock reading at that moment, so callers get
     * separate mutable objects.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedDate() {
        long dateTimestamp;
        // The pattern has no zone field, so parsing uses the JVM default time zone and the
        // returned millis shift with the device's zone setting; a new formatter per call keeps the
        // non-thread-safe SimpleDateFormat unshared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a failed parse the trace is printed and 0 is returned in place of a timestamp.
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public Float divideDecimals() {
        // Giving divide a scale of 2 and a rounding mode lets it finish although 12.12 / 111.33
        // does not terminate; without them it throws ArithmeticException. The quotient, about
        // 0.10886, rounds half-even to 0.11.
        BigDecimal bd = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public void throwWrapped() {
        try {
            // Always throws: the checked Exception is wrapped in a RuntimeException, so no throws
            // clause is needed and the original is reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopA() {
        // Ten iterations with an empty body; the method changes nothing and simply returns.
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as parseFixedDate: default-zone parse of the fixed literal, 0 on ParseException.
     */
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

    public int productRangeB() {
        int prodNum = 1;
        // int arithmetic: after i = 17 the product is 980179200, and multiplying by 18 passes
        // Integer.MAX_VALUE, so from there the value wraps and the result holds only the low 32
        // bits of the true product of 10 to 29.
        for (int i = 10; i < 30; i++) {
            prodNum = prodNum * i;
        }
        return prodNum;
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference has many digits; setScale(2, HALF_EVEN) trims it to -300.22 before the float
        // conversion.
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeC() {
        int prodValue = 1;
        for (int i = 10; i < 30; i++) {
            prodValue = prodValue * i;
        }
        return prodValue;
    }

    public void emptyLoopB() {
        for (int j = 0; j < 10; j++) {
            // Nothing
        }
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
        // to an int from 1 to 100000; a draw of 0.5 gives 50001.
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public int randomCount() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomIndex() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomKey() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentDateD() {
        return new Date();
    }

    public Float subtractDecimalsB() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsB() {
        // Same quotient as divideDecimals, 0.11 after half-even rounding at scale 2.
        BigDecimal decimalNum = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return decimalNum.floatValue();
    }

    public Float divideDecimalsC() {
        BigDecimal bdv = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bdv.floatValue();
    }

    public Float divideDecimalsD() {
        BigDecimal bn = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return bn.floatValue();
    }

    public void emptyLoopC() {
        for (int k = 0; k < 10; k++) {
            // Nothing
        }
    }

    public void logTimeOrder() {
        long before = System.currentTimeMillis();

        // Each test reads the clock anew; currentTimeMillis follows wall-clock time, so only a
        // backward clock adjustment after before was taken makes this true.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the later reading still falls in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float subtractDecimalsC() {
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public int productRangeD() {
        int product = 1;
        // Wraps the same way as productRangeB once the factor reaches 18.
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
            // Nothing
        }
    }

    public int randomSample() {
        return (int) (100000 * Math.random() + 1);
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimalsD() {
        BigDecimal bd = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedJ() {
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

    public Long parseFixedDateE() {
        long dateTimestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parses the fixed literal with the default zone; ParseException yields 0.
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimestamp=0;
        }
        return dateTimestamp;
    }

    public int productRange() {
        int prod = 1;
        // The int product of 10 through 29 wraps after the factor 18, as traced in productRangeB.
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }
}

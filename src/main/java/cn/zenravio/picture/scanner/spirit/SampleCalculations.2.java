package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculations {

    /**
     * Result lies in 1..100000: Math.random() is below 1, so the product stays under 100000 before
     * the +1 and truncation.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatio() {
        // BigDecimal(double) takes the binary value of 12.12, not the exact decimal; the quotient
        // near 0.1089 rounds at scale 2 to 0.11.
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public void rethrowFailure() {
        try {
            // The checked exception is always thrown and always rethrown unchecked, so callers
            // never return normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The string is parsed in the default time zone, so the millisecond result varies by machine
     * zone; a parse failure is printed and 0 is returned.
     */
    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each branch calls currentTimeMillis again, so the two comparisons may see different clock
     * readings.
     */
    public void logTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseMoment() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotient() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideShare() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public Float divideFraction() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public Float dividePortion() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public void rethrowCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, holding the time of the call.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Long parseInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date now() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Long parseEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRate() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseSampleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The loop body is empty, so the method has no effect beyond running ten iterations.
     */
    public void spinLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * The product of 10 through 29 overflows int, so the returned value is the wrapped result, not
     * the true product.
     */
    public int factorialProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRange() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public int chainProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public void busyLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public int productSeries() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public int multiplySpan() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public void emptyLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public void countLoop() {
        for (int i=0; i<10; i++) {
        }
    }

}

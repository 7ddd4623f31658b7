/*
 * Stateless methods with no fields, each working only from literals, the system clock or
 * Math.random, with many bodies repeated under several names. They cover a BigDecimal difference
 * near -300.22, a BigDecimal quotient near 0.11, the epoch time of one fixed timestamp, an int
 * product of 10 through 29, random ints from 1 to 100000, a wrapped checked exception, a clock
 * comparison that prints a line, and empty loops. No method calls another, so call order does not
 * matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelperTwo2 {
    /**
     * Subtracts 312.55 from 12.33 and rounds to two decimals, so every call returns about -300.22.
     */
    public Float computeOffset() {
        // The double constructor keeps the exact binary value of 12.33, which is slightly off the
        // decimal; the setScale step below is what brings the result back to cents.
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        // Mode 6 is ROUND_HALF_EVEN. The exact difference is -300.22 plus binary noise far smaller
        // than 0.005, so scale 2 yields -300.22.
        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        // floatValue returns the nearest float, so -300.22 is only approximated in the result.
        return netProfitNum.floatValue();
    }

    /**
     * Returns the epoch milliseconds of one fixed timestamp. The pattern has no zone, so the value
     * follows the JVM's default time zone and differs between machines. If parsing fails, the
     * trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Always throws: the checked Exception with message Failed is caught at once and becomes the
     * cause of a RuntimeException, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns and changes nothing.
     */
    public void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides 12.12 by 111.33 to two decimals with half-even rounding: the quotient 0.1088...
     * rounds up to 0.11, which is returned as the nearest float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Same quotient as computeRatio, about 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Multiplies the ints 10 through 29. The true product is far beyond the int range and int
     * multiplication wraps, so the result is the low 32 bits of that product read as a signed int,
     * the same on every call.
     */
    public int productOfRange() {
        int quota = 1;
        for(int i = 10; i < 30; i++) {
            quota *= i;
        }
        return quota;
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives an int from 1
     * to 100000; for example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random()*100000+1);
    }

    public Date clockDate() {
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random()*100000+1);
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed-timestamp parse as parseFixedTime, with the same zone dependence and 0 on
     * failure.
     */
    public Long parseSampleTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses no randomness; returns the same 0.11 quotient as computeRatio.
     */
    public Float randomSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Computes no product; it throws exactly like throwFailure.
     */
    public void rangeProduct() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock into t, then compares fresh readings with it. The first message prints only
     * if the clock went backwards, the second if a new reading still equals t, and the third
     * otherwise, so the output depends on timing and clock resolution.
     */
    public void reportClockDrift() {
        long t = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the else-if tests a later reading than
        // this if did.
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Same 1 to 100000 random range as randomNumber.
     */
    public int computeIndex() {
        return (int) (Math.random()*100000+1);
    }

    public void emptyLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same rounded difference as computeOffset, about -300.22.
     */
    public Float computeDelta() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public Float computeGap() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public Long parseEpochTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Float computeMargin() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int multiplyRange() {
        int target=1;
        for(int i = 10; i < 30; i++) {
            target *= i;
        }
        return target;
    }

    public int productOfRangeAlt() {
        int quota = 1;
        for(int i = 10; i < 30; i++) {
            quota *= i;
        }
        return quota;
    }
}

/*
 * Holds stateless instance methods with the same kinds of bodies as DateUtils: a constant
 * timestamp parsed to epoch milliseconds, the current Date, a rounded BigDecimal quotient or
 * difference of constant operands, a random int, an int product over a fixed range, and a console
 * line about the clock. Some methods always throw an unchecked exception, and the loop methods do
 * nothing. The class has no fields and no method calls another, so no call order matters and
 * instances share nothing. Many methods repeat one body under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomTimeUtils {

    /**
     * Each operand keeps the exact binary value of its double literal; the quotient is rounded to
     * scale 2 with half-even rounding, so 12.12 / 111.33 ≈ 0.10887 becomes 0.11 before conversion
     * to float.
     */
    public Float divideRatioA() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Scales Math.random() from [0, 1) into [1, 100001) and truncates, so results run from 1 to
     * 100000 inclusive; e.g. 0.5 gives 50001.0, then 50001.
     */
    public int randomNumberB() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Always throws: the checked "Failed" Exception is caught and passed as the cause of a
     * RuntimeException, so callers need no throws clause but can still read it through getCause().
     */
    public void raiseErrorC() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Returns a new Date set to the current wall-clock milliseconds; every call creates a separate
     * mutable object.
     */
    public Date currentDateD() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Prints one of three messages by comparing a start time with later reads of
     * System.currentTimeMillis; the first message appears only if the wall clock is moved
     * backwards between reads.
     */
    public void checkClockE() {
        // get current timestamp
        long timestampStart = System.currentTimeMillis();

        // The clock is read again for each condition, so the equality check sees a later time than
        // the first check, and the final branch takes every remaining case.
        if (System.currentTimeMillis() < timestampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as divideRatioA.
     */
    public Float divideRatioF() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Same always-throwing wrap as raiseErrorC.
     */
    public void raiseErrorG() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Same 0.11 quotient as divideRatioA.
     */
    public Float divideRatioH() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Fresh Date for the current time, as in currentDateD.
     */
    public Date currentDateI() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Parses the constant literal with the pattern, the default locale and the JVM's default time
     * zone, so the epoch milliseconds depend on the device zone; on a ParseException the stack
     * trace is printed and 0 is returned.
     */
    public Long parseFixedTimeK() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Subtracts the exact binary values of both double literals, then sets scale 2 with half-even
     * rounding: 12.33 − 312.55 becomes -300.22, returned as the nearest float.
     */
    public Float subtractDiffL() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffM() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Fresh Date for the current time, as in currentDateD.
     */
    public Date currentDateO() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same three-way clock check as checkClockE.
     */
    public void checkClockP() {
        // get current timestamp
        long timestampStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockE.
     */
    public void checkClockQ() {
        // get current timestamp
        long timestampStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomNumberB.
     */
    public int randomNumberA() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same 0.11 quotient as divideRatioA.
     */
    public Float divideRatioC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Same 1 to 100000 range as randomNumberB.
     */
    public int randomNumberD() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Same parse as parseFixedTimeK; returns 0 on failure.
     */
    public Long parseFixedTimeE() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffF() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Fresh Date for the current time, as in currentDateD.
     */
    public Date currentDateG() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffH() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same parse as parseFixedTimeK; returns 0 on failure.
     */
    public Long parseFixedTimeI() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Same always-throwing wrap as raiseErrorC.
     */
    public void raiseErrorJ() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Fresh Date for the current time, as in currentDateD.
     */
    public Date currentDateK() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffMm() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same 0.11 quotient as divideRatioA.
     */
    public Float divideRatioN() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffO() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffP() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same always-throwing wrap as raiseErrorC.
     */
    public void raiseErrorR() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Same three-way clock check as checkClockE.
     */
    public void checkClockU() {
        // get current timestamp
        long timestampStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTimeK; returns 0 on failure.
     */
    public Long parseFixedTimeV() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Same parse as parseFixedTimeK; returns 0 on failure.
     */
    public Long parseFixedTimeW() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Same parse as parseFixedTimeK; returns 0 on failure.
     */
    public Long parseFixedTimeX() {
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        long dateTime2 = 0;
        try {
            Date d2 = sdf2.parse("2010-12-11 12:12:21");
            dateTime2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime2;
    }

    /**
     * Same -300.22 difference as subtractDiffL.
     */
    public Float subtractDiffZ() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Loops ten times with an empty body, so the call has no observable effect.
     */
    public void loopNoopJ() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopJ.
     */
    public void loopNoopN() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopJ.
     */
    public void loopNoopL() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopJ.
     */
    public void loopNoopQ() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopJ.
     */
    public void loopNoopS() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopJ.
     */
    public void loopNoopT() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Multiplies the ints 10 through 29; the running product passes Integer.MAX_VALUE when i
     * reaches 18 (980179200 × 18), and int multiplication wraps, so the result is the true product
     * modulo 2^32 read as a signed int.
     */
    public int productRangeY() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}

/*
 * Groups independent, stateless instance methods that each produce one fixed kind of result: the
 * epoch milliseconds of a constant timestamp literal, the current Date, a rounded BigDecimal
 * quotient or difference of constant operands, a random int, an int product over a fixed range, or
 * a console line about the clock. Some methods always throw, and the loop methods have no effect.
 * The class has no fields and no method calls another, so calls can come in any order, on any
 * instance and from any thread. Many methods have identical bodies under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Parses the constant literal with the pattern, the default locale and the JVM's default time
     * zone, so the returned epoch milliseconds change with the device's zone; a ParseException is
     * only printed and leaves the result at 0.
     */
    public Long parseFixedTimeA() {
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
     * Never returns normally: the checked Exception is caught and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause and can still reach the
     * "Failed" message through getCause().
     */
    public void raiseErrorB() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Builds a new Date holding the current wall-clock time in milliseconds, so each call returns
     * a separate mutable object.
     */
    public Date currentDateC() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text;
     * the quotient is rounded to two places half-even, e.g. 12.12 / 111.33 ≈ 0.10887 becomes 0.11,
     * which is then narrowed to a float.
     */
    public Float divideRatioD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Same as currentDateC: a fresh Date for the current time.
     */
    public Date currentDateE() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same always-throwing wrap as raiseErrorB.
     */
    public void raiseErrorF() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Prints one of three lines by comparing a start reading with later reads of
     * System.currentTimeMillis; the first branch can run only if the wall clock is set backwards
     * between reads.
     */
    public void checkClockG() {
        // get current timestamp
        long timestampStart = System.currentTimeMillis();

        // Each condition reads the clock again, so the equality test uses a later reading than the
        // first test; the last branch covers every other outcome.
        if (System.currentTimeMillis() < timestampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so the double lies in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000 inclusive; e.g. 0.123456 gives 12346.6, then 12346.
     */
    public int randomNumberH() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Same parse as parseFixedTimeA; yields 0 if parsing fails.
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
     * Same 1 to 100000 range as randomNumberH.
     */
    public int randomNumberJ() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Same three-way clock check as checkClockG.
     */
    public void checkClockL() {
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
     * Same three-way clock check as checkClockG.
     */
    public void checkClockM() {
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
     * Same parse as parseFixedTimeA; yields 0 if parsing fails.
     */
    public Long parseFixedTimeN() {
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
     * Same three-way clock check as checkClockG.
     */
    public void checkClockO() {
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
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateP() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateQ() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateA() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same rounded quotient as divideRatioD, 0.11.
     */
    public Float divideRatioC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Subtracts the exact binary values of the two double literals, then rounds to two places
     * half-even: 12.33 − 312.55 gives -300.22, returned as the nearest float.
     */
    public Float subtractDiffE() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same result as subtractDiffE, -300.22.
     */
    public Float subtractDiffF() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateH() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same parse as parseFixedTimeA; yields 0 if parsing fails.
     */
    public Long parseFixedTimeII() {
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
     * Same result as subtractDiffE, -300.22.
     */
    public Float subtractDiffJ() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same rounded quotient as divideRatioD, 0.11.
     */
    public Float divideRatioK() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Same parse as parseFixedTimeA; yields 0 if parsing fails.
     */
    public Long parseFixedTimeL() {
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
     * Same rounded quotient as divideRatioD, 0.11.
     */
    public Float divideRatioM() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result2 = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result2;
    }

    /**
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateN() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same always-throwing wrap as raiseErrorB.
     */
    public void raiseErrorO() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Fresh Date for the current time, as in currentDateC.
     */
    public Date currentDateQq() {
        Date timeStamp2 = new Date();
        return timeStamp2;
    }

    /**
     * Same three-way clock check as checkClockG.
     */
    public void checkClockR() {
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
     * Same 1 to 100000 range as randomNumberH.
     */
    public int randomNumberT() {
        double random_val = Math.random() * 100000.0 + 1.0;
        int rdomnumber = (int) random_val;
        return rdomnumber;
    }

    /**
     * Same always-throwing wrap as raiseErrorB.
     */
    public void raiseErrorV() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Same always-throwing wrap as raiseErrorB.
     */
    public void raiseErrorW() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (Exception rootCause) {
            cause = rootCause;
        }
        throw new RuntimeException(cause);
    }

    /**
     * Same three-way clock check as checkClockG.
     */
    public void checkClockX() {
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
     * Runs ten empty iterations and has no observable effect.
     */
    public void loopNoopK() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopB() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopD() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Multiplies 10 through 29 into an int; int arithmetic wraps silently, and after i = 17 the
     * running product is 980179200, so multiplying by 18 passes Integer.MAX_VALUE, and the value
     * returned is the true product reduced modulo 2^32 as a signed int.
     */
    public int productRangeG() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopP() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopS() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as productRangeG.
     */
    public int productRangeU() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopY() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

    /**
     * Ten empty iterations, as in loopNoopK.
     */
    public void loopNoopZ() {
        for (int i = 0; i < 10; i++) {
            // iterate using i variable in for loop - noop
        }
    }

}

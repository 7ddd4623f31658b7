/*
 * Groups small helpers that keep no fields and do not call one another, so call order never
 * matters. They return the current time as a Date, parse one fixed timestamp to epoch
 * milliseconds, draw random ids, subtract or divide BigDecimals to two places, throw a wrapped
 * exception, compare clock readings and run fixed loops. Most come in several copies that differ
 * only by suffix, so a change to one copy does not reach the others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoHelper2 {

    /**
     * Each call allocates a fresh Date holding the current wall-clock time. currentTimestamp,
     * currentDateB, currentDateC, today and currentDateTime do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses the fixed text in the JVM default time zone, so the millisecond result differs
     * between machines set to different zones. A new SimpleDateFormat per call means no formatter
     * instance is shared between threads. If parsing throws, the stack trace is printed and 0 is
     * returned.
     */
    public Long referenceTimeA() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Same body and result as referenceTimeA, as are referenceTimeC through referenceTimeH.
     */
    public Long referenceTimeB() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public int randomIdA() {
        // Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001). The
        // int cast truncates, giving 1 to 100000 inclusive, with nothing preventing repeats
        // between calls.
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public Long referenceTimeC() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Float differenceA() {
        // new BigDecimal(double) keeps the exact binary value of the double literal, which is not
        // exactly 12.33, so the difference carries many trailing digits near -300.22.
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal n3 = n1.subtract(n2);

        //Just to round it to 2 digits
        n3 = n3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // After setScale the value is -300.22; floatValue then gives the nearest float, which is
        // itself not exactly -300.22.
        return n3.floatValue();
    }

    public Date currentTimestamp() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Same computation and result as differenceA, as are differenceC and differenceD.
     */
    public Float differenceB() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal n3 = n1.subtract(n2);

        //Just to round it to 2 digits
        n3 = n3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return n3.floatValue();
    }

    public void throwWrappedA() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception lets the method skip a throws clause. Callers always
            // get a RuntimeException whose getCause() is the Exception with message "Failed";
            // throwWrappedB through throwWrappedG behave the same.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedB() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    public void throwWrappedC() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long referenceTimeD() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Same range, 1 to 100000, as randomIdA.
     */
    public int randomIdB() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public Date today() {
        Date dt = new Date();
        return dt;
    }

    public int randomIdC() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public int randomIdD() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public Float quotientA() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding, so about 0.1089 becomes 0.11 before the
        // conversion to float.
        BigDecimal n3 = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);

        return n3.floatValue();
    }

    public void throwWrappedD() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float differenceC() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal n3 = n1.subtract(n2);

        //Just to round it to 2 digits
        n3 = n3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return n3.floatValue();
    }

    public void throwWrappedE() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedF() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same result as quotientA, 0.11 as a float.
     */
    public Float quotientB() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal n3 = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);

        return n3.floatValue();
    }

    public void throwWrappedG() {

        try {
            //SimulateFailure
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockMonotonic() {


        // Each condition calls currentTimeMillis afresh, so the second test compares a later
        // reading than the first. The wall clock can step backwards when the system time is
        // adjusted, which is the case the first branch reports.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Long referenceTimeE() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Long referenceTimeF() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Long referenceTimeG() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public int randomIdE() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public Float differenceD() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal n3 = n1.subtract(n2);

        //Just to round it to 2 digits
        n3 = n3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return n3.floatValue();
    }

    public Long referenceTimeH() {
        long timeInMillis = 0l;
        String strDateTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeInMillis = sdf.parse(strDateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public void spinA() {

        // The loop body is empty, so spinA, like spinB through spinE, returns with no result or
        // side effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinB() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinC() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinD() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productA() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow. The true product
        // far exceeds 2^31, so the result is its low 32 bits read as a signed int. The factors
        // contain eighteen twos, so the returned value is a multiple of 262144. productB through
        // productE repeat this.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinE() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Reads no input, so every call returns the same value as the other product methods.
     */
    public int productE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}

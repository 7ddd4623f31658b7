/*
 * Groups self-contained routines that make throwaway values: current dates, a parsed fixed
 * timestamp, rounded BigDecimal quotients and differences, random ints, int products beyond the
 * int range, clock comparisons and empty loops. No method reads or writes a field, so the methods
 * share no state and can be called in any order. runAllChecks invokes every one in declaration
 * order and discards the results. It catches the RuntimeException from each throwing method so the
 * sequence reaches the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper3 {
    /**
     * Each call yields a new Date set to the moment of the call, and so do the other Date getters
     * in this class.
     */
    public Date getDateTimestamp() {
        return new Date(); 
    }

    public Long parseFixedTimeStamp() {
        // The pattern is built on each call and parses in the default time zone, so the same
        // literal gives different epoch millis in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Stays 0 only when parsing throws; the exception is printed and swallowed.
        Long tmp = 0L;
        try {
            tmp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, with a RuntimeException whose cause is the checked Exception,
            // so callers need no throws clause but must catch it to go on.
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalsToFloat() {
        // new BigDecimal(double) keeps the double's exact binary value, so the operands are a hair
        // off 12.12 and 111.33; that error is far below the rounding step.
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        // Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 ≈ 0.10887, which rounds to 0.11, so
        // the method returns 0.11f.
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    /**
     * Same inputs and rounding as divideDecimalsToFloat, so it also returns 0.11f.
     */
    public Float getRatio() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    public int getRandomInt() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to 1..100000; for example 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);  
    }

    public void runEmptyLoopA() {
        // The body is empty, so the loop only counts i from 0 to 10 and has no other effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockDirection() {
        // The clock is read three times: here, then afresh in each condition. A later read below t
        // means the wall clock went back, and equality means the reads fell in the same
        // millisecond. The else branch runs whenever the third read differs from t.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeV() {
        int b = 1;
        // Multiplies 10 through 29. The true product is far beyond Integer.MAX_VALUE, so each step
        // wraps modulo 2^32 and the int returned is the low 32 bits of that product.
        for (int a = 10; a < 30; a++) {
            b = a * b;
        }

        return b;
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same product as productOfRangeV with other variable names, so it returns the same wrapped
     * int.
     */
    public int productOfRangeI() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = i * p;
        }

        return p;
    }

    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void checkTimeFlow() {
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
     * Same wrapped product of 10 through 29 as productOfRangeV.
     */
    public int productOfRangeE() {

        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = j * k;
        }

        return k;
    }

    /**
     * Same 1..100000 range as getRandomInt.
     */
    public int getRandomNumber() {
        return (int) (Math.random() * 100000 + 1);  
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRangeV.
     */
    public int productOfRangeQ() {

        int f = 1;
        for (int e = 10; e < 30; e++) {
            f = e * f;
        }

        return f;
    }

    public void runEmptyLoopS() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void runEmptyLoopF() {
        for (int i = 0; i < 10; i++) {


        }
    }

    /**
     * Same division and rounding as divideDecimalsToFloat, returning 0.11f.
     */
    public Float divideDecimalsForRatio() {

        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    public Date getDateInstance() {
        return new Date(); 
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRangeV.
     */
    public int productOfRangeH() {

        int e = 1;
        for (int d = 10; d < 30; d++) {
            e = d * e;
        }

        return e;
    }

    public Float subtractNumbers() {

        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        // Subtracts, then rounds to scale 2 with HALF_EVEN. 12.33 − 312.55 = −300.22, and the
        // double representation error is far below 0.005, so the float returned is nearest to
        // −300.22.
        BigDecimal bigC = bigA.subtract(bigB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();

    }

    public void runEmptyLoopP() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getNowDate() {
        return new Date(); 
    }

    /**
     * Same parse as parseFixedTimeStamp; the result depends on the default time zone and is 0 only
     * if parsing fails.
     */
    public Long parseFixedDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long tmp = 0L;
        try {
            tmp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    public Date getCurrentDate() {
        return new Date(); 
    }

    public void runEmptyLoopO() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same parse and zone dependence as parseFixedTimeStamp.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long tmp = 0L;
        try {
            tmp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /**
     * Same 1..100000 range as getRandomInt.
     */
    public int getRandomCount() {
        return (int) (Math.random() * 100000 + 1); 
    }

    /**
     * Same throw-and-wrap as throwWrappedFailure, so callers must catch the RuntimeException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void checkTimeProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopQ() {
        for (int i = 0; i < 10; i++) {


        }
    }

    /**
     * Same throw-and-wrap as throwWrappedFailure.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and zone dependence as parseFixedTimeStamp.
     */
    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long tmp = 0L;
        try {
            tmp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    public Date getDateStamp() {
        return new Date(); 
    }

    /**
     * Same −300.22 result as subtractNumbers.
     */
    public Float getDifferenceFloat() {

        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        BigDecimal bigC = bigA.subtract(bigB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();

    }

    /**
     * Same 0.11f quotient as divideDecimalsToFloat.
     */
    public Float getRatioFloat() {

        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    public Date getDateValue() {
        return new Date(); 
    }

    /**
     * Same 0.11f quotient as divideDecimalsToFloat.
     */
    public Float getQuotientValue() {

        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    public Date getNowTimestamp() {
        return new Date(); 
    }

    /**
     * Same 0.11f quotient as divideDecimalsToFloat.
     */
    public Float getRatioSample() {

        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        BigDecimal bigC = bigA.divide(bigB, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigC.floatValue();
    }

    /**
     * Same 1..100000 range as getRandomInt.
     */
    public int getRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse and zone dependence as parseFixedTimeStamp.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long tmp = 0L;
        try {
            tmp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /**
     * Same throw-and-wrap as throwWrappedFailure.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        getDateTimestamp();
        parseFixedTimeStamp();
        // Each throwing method sits in its own catch, so its RuntimeException is printed and the
        // later calls still run.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalsToFloat();
        getRatio();
        getRandomInt();
        runEmptyLoopA();
        checkClockDirection();
        productOfRangeV();
        runEmptyLoopB();
        productOfRangeI();
        checkTimeFlow();
        productOfRangeE();
        getRandomNumber();
        productOfRangeQ();
        runEmptyLoopS();
        runEmptyLoopF();
        divideDecimalsForRatio();
        getDateInstance();
        productOfRangeH();
        subtractNumbers();
        runEmptyLoopP();
        getNowDate();
        parseFixedDateTime();
        getCurrentDate();
        runEmptyLoopO();
        parseFixedEpoch();
        getRandomCount();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeProgress();
        runEmptyLoopQ();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedInstant();
        getDateStamp();
        getDifferenceFloat();
        getRatioFloat();
        getDateValue();
        getQuotientValue();
        getNowTimestamp();
        getRatioSample();
        getRandomValue();
        parseFixedDate();
        try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
}

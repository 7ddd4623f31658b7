/*
 * Groups self-contained sample computations in a class with no fields. They cover fixed BigDecimal
 * divisions and subtractions rounded to two places, parsing a constant date-time string into epoch
 * milliseconds, random integers, product loops and empty loops, clock comparisons that print a
 * message, and methods that always throw. No method uses another's result, so call order does not
 * affect any value. runAll discards every return value and catches the RuntimeException from each
 * always-throwing method.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanRunner2 {
    /**
     * Takes a baseline reading, and each branch test then reads the clock again. A later reading
     * in the same millisecond prints the stood-still message, a backward step of the wall clock
     * prints the first message, and anything else prints the moving-forward one.
     */
    public void checkTimeFlow() {
        long startTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-way comparison as checkTimeFlow. The equality test takes a fresh clock reading
     * rather than reusing the one from the first test.
     */
    public void reportTimeFlow() {
        long startTime2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime2){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime2){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSample() {
        BigDecimal decimal3 = new BigDecimal(12.12);
        BigDecimal decimal4 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, which at scale 2 with half-even rounding is 0.11. The
        // method returns the float nearest 0.11.
        BigDecimal result3 = decimal3.divide(decimal4, 2, BigDecimal.ROUND_HALF_EVEN);
        return result3.floatValue();
    }

    /**
     * Same operands and rounding as divideSample, so it also returns 0.11.
     */
    public Float divideRounded() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result2 = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    public Float subtractSample() {
        BigDecimal bd2 = new BigDecimal(12.33);
        BigDecimal bd4 = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22. setScale(2) keeps two decimal places, so the result is the
        // float nearest -300.22.
        BigDecimal result4 = bd2.subtract(bd4).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result4.floatValue();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so value * 100000 + 1 lies in [1, 100001). The cast
        // truncates it to an int from 1 to 100000 inclusive; for example 0.5 gives 50001.
        int randomnum3 = (int)(Math.random() * 100000 + 1);
        return randomnum3;
    }


    /**
     * Throws a checked Exception and wraps it straight away, so every call ends in a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Third copy of the 12.12 / 111.33 quotient; it returns 0.11 like the others.
     */
    public Float computeRatio() {
        BigDecimal decimal5 = new BigDecimal(12.12);
        BigDecimal decimal6 = new BigDecimal(111.33);
        BigDecimal result5 = decimal5.divide(decimal6, 2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    public Long parseSampleTime() {
        String time5 = "2010-12-11 12:12:21";
        // SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned
        // depend on the device's zone setting.
        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d5 = null;
        try {
            d5 = sdf5.parse(time5);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing throws, the stack trace is printed, d5 stays null and the method returns 0.
        long stamp5 = d5 != null ? d5.getTime() : 0L;
        return stamp5;
    }


    /**
     * Same constant string and pattern as parseSampleTime, so both return the same value in a
     * given time zone.
     */
    public Long sampleTimestamp() {
        String time6 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d6 = null;
        try {
            d6 = sdf6.parse(time6);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp6 = d6 != null ? d6.getTime() : 0L;

        return stamp6;
    }

    /**
     * Ten iterations with an empty body; the method has no effect and returns nothing.
     */
    public void spinLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }


    /**
     * Repeats subtractSample's operands and rounding, returning the float nearest -300.22.
     */
    public Float computeDifference() {
        BigDecimal bd5 = new BigDecimal(12.33);
        BigDecimal dd5 = new BigDecimal(312.55);
        BigDecimal result5 = bd5.subtract(dd5).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    public void idleLoop() {
        for (int b3 = 0; b3 < 10; b3++) {
        }
    }


    public Float differenceValue() {
        BigDecimal bd6 = new BigDecimal(12.33);
        BigDecimal dd6 = new BigDecimal(312.55);
        BigDecimal result6 = bd6.subtract(dd6).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result6.floatValue();
    }


    /**
     * Same 1 to 100000 range as randomNumber; each call draws independently.
     */
    public int randomInt() {
        int randomnum3 = (int)(Math.random() * 100000 + 1);
        return randomnum3;
    }


    /**
     * A Date for the moment of the call.
     */
    public Date currentDate() {
        Date date5 = new Date();
        return date5;
    }

    public void printTimeFlow() {
        long startTime3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime3){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime3){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * One more copy of the three-way clock check; only the printed line differs between outcomes.
     */
    public void logTimeFlow() {
        long startTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws; runAll catches it so the calls after it still run.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Long parseTimestamp() {
        String time5 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d5 = null;
        try {
            d5 = sdf5.parse(time5);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp5 = d5 != null ? d5.getTime() : 0L;
        return stamp5;
    }

    /**
     * Starts at 1 and multiplies by each integer from 10 through 29, twenty factors in all.
     */
    public int productRange() {
        int a2 = 1;
        for (int i = 10; i < 30; i++) {
            a2 *= i;
        }
        return a2;
    }

    /**
     * Parses the same constant as the other timestamp methods and returns 0 only when parsing
     * fails.
     */
    public Long fixedTimestamp() {
        String time6 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d6 = null;
        try {
            d6 = sdf6.parse(time6);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp6 = d6 != null ? d6.getTime() : 0L;

        return stamp6;
    }


    public Long timestampValue() {
        String time6 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d6 = null;
        try {
            d6 = sdf6.parse(time6);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp6 = d6 != null ? d6.getTime() : 0L;

        return stamp6;
    }


    public int nextRandomNumber() {
        int randomnum2 = (int)(Math.random() * 100000 + 1);
        return randomnum2;
    }


    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int pickRandom() {
        int randomnum3 = (int)(Math.random() * 100000 + 1);
        return randomnum3;
    }


    /**
     * Same twenty-factor product as productRange, so both return the same int.
     */
    public int multiplyRange() {
        int a2 = 1;
        for (int i = 10; i < 30; i++) {
            a2 *= i;
        }
        return a2;
    }


    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int randomValue() {
        int randomnum5 = (int)(Math.random() * 100000 + 1);
        return randomnum5;
    }


    /**
     * 12.12 / 111.33 again, rounded half-even to 0.11.
     */
    public Float ratioValue() {
        BigDecimal bd5 = new BigDecimal(12.12);
        BigDecimal dd5 = new BigDecimal(111.33);
        BigDecimal result5 = bd5.divide(dd5, 2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }


    public int drawRandom() {
        int randomnum2 = (int)(Math.random() * 100000 + 1);
        return randomnum2;
    }


    public Long referenceTimestamp() {
        String time6 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d6 = null;
        try {
            d6 = sdf6.parse(time6);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp6 = d6 != null ? d6.getTime() : 0L;
        return stamp6;
    }


    /**
     * Like currentDate, returns a new Date for the current instant.
     */
    public Date now() {
        Date date6 = new Date();
        return date6;
    }

    public void emptyLoop() {
        for (int b4 = 0; b4 < 10; b4++) {
        }
    }


    public Float quotientValue() {
        BigDecimal decimal4 = new BigDecimal(12.12);
        BigDecimal decimal5 = new BigDecimal(111.33);
        BigDecimal result4 = decimal4.divide(decimal5, 2, BigDecimal.ROUND_HALF_EVEN);
        return result4.floatValue();
    }


    public Float computeQuotient() {
        BigDecimal decimal5 = new BigDecimal(12.12);
        BigDecimal decimal6 = new BigDecimal(111.33);
        BigDecimal result5 = decimal5.divide(decimal6, 2, BigDecimal.ROUND_HALF_EVEN);

        return result5.floatValue();
    }


    /**
     * Same quotient as divideSample, returning 0.11.
     */
    public Float divideValues() {
        BigDecimal bd6 = new BigDecimal(12.12);
        BigDecimal mc6 = new BigDecimal(111.33);
        BigDecimal result6 = bd6.divide(mc6, 2, BigDecimal.ROUND_HALF_EVEN);

        return result6.floatValue();
    }


    public Date today() {
        Date date2 = new Date();
        return date2;
    }


    public int rangeProduct() {
        int a2 = 1;
        for (int i = 10; i < 30; i++) {
            a2 *= i;
        }
        return a2;
    }


    public Float roundedQuotient() {
        BigDecimal bd3 = new BigDecimal(12.12);
        BigDecimal mc3 = new BigDecimal(111.33);
        BigDecimal result3 = bd3.divide(mc3, 2, BigDecimal.ROUND_HALF_EVEN);
        return result3.floatValue();
    }


    /**
     * Default-zone parse of the same string; a ParseException yields 0.
     */
    public Long parseFixedDate() {
        String time4 = "2010-12-11 12:12:21";
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d4 = null;
        try {
            d4 = sdf4.parse(time4);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stamp4 = d4 != null ? d4.getTime() : 0L;
        return stamp4;
    }


    public Float roundedDifference() {
        BigDecimal bd6 = new BigDecimal(12.33);
        BigDecimal dd6 = new BigDecimal(312.55);
        BigDecimal result6 = bd6.subtract(dd6).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result6.floatValue();
    }


    /**
     * Same subtraction as subtractSample, returning the float nearest -300.22.
     */
    public Float subtractValues() {
        BigDecimal bd3 = new BigDecimal(12.33);
        BigDecimal dd3 = new BigDecimal(312.55);
        BigDecimal result3 = bd3.subtract(dd3).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result3.floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        checkTimeFlow();
        reportTimeFlow();
        divideSample();
        divideRounded();
        subtractSample();
        randomNumber();
        // Without the catch, the first throwing method would end runAll before computeRatio and
        // everything after it.
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        parseSampleTime();
        sampleTimestamp();
        spinLoop();
        computeDifference();
        idleLoop();
        differenceValue();
        randomInt();
        currentDate();
        printTimeFlow();
        logTimeFlow();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp();
        productRange();
        fixedTimestamp();
        timestampValue();
        nextRandomNumber();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        pickRandom();
        multiplyRange();
        try { failHard(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        ratioValue();
        drawRandom();
        referenceTimestamp();
        now();
        emptyLoop();
        quotientValue();
        computeQuotient();
        divideValues();
        today();
        rangeProduct();
        roundedQuotient();
        parseFixedDate();
        roundedDifference();
        subtractValues();
    }
}

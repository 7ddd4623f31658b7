/*
 * Sets the activity's layout in onCreate, then runs SampleValueDemo's runAllChecks and this
 * class's runAllChecks, each behind a catch that prints any RuntimeException. The local
 * runAllChecks calls the helper methods in a fixed order and discards every result. The helpers
 * share no fields; each works on local values, the wall clock, Math.random, a fresh
 * SimpleDateFormat or standard output, and they come in near-identical copies. Because
 * throwWrappedFailureOne always throws, a run of the local list stops partway through.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleValueDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Y24Activity extends Activity {

    public Y24Activity() {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_y24);
        
        // The demo object lives only in this local, so a new one is built on each onCreate and
        // nothing here keeps it afterwards.
        SampleValueDemo demo = new SampleValueDemo();
        // SampleValueDemo's checks run before this class's own, and anything they throw is caught,
        // so the local runAllChecks is still reached.
        try {
            demo.runAllChecks();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        // An unchecked exception from here is caught and printed after the layout has already
        // been set.
        try {
            runAllChecks();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The returned Date holds the instant of the call and does not change later; runAllChecks
     * discards it, as it does the results of getCurrentDate, getTodayDate, getDateValue and
     * getSystemDate.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * now is read once, but each comparison reads the clock again, so the two tests compare now
     * with two different later readings. currentTimeMillis follows wall time, so the first branch
     * prints only if the clock is set back between reads; the second prints when the reading falls
     * in the same millisecond as now; otherwise the third prints.
     */
    public void checkTimeDirectionTwo() {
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
     * BigDecimal(double) keeps the exact binary value of each literal, so both operands carry
     * digits beyond the second decimal place, and setScale(2, ROUND_HALF_EVEN) trims the
     * difference. Worked: 12.33 minus 312.55 is about -300.2200000000000, which rounds to -300.22,
     * and floatValue returns the float nearest that.
     */
    public Float computeDifferenceSix() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirectionThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeDirectionFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * A new formatter is built on each call, so none is shared between calls or threads. The
     * pattern is parsed in the device's default time zone, so the epoch milliseconds returned vary
     * with that setting. On ParseException the trace is printed and ts keeps its starting 0.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Autoboxed from the primitive, so the Long returned is never null.
        return ts;
    }

    public Date getDateValue() {
        return new Date();
    }

    public Float computeDifferenceTwo() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception made in the try is caught at once and rethrown wrapped
     * in an unchecked RuntimeException, so no throws clause is needed and the message Failed is
     * reached through getCause().
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Float computeDifferenceThree() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirectionFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDateOne() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    /**
     * divide is given scale 2 and ROUND_HALF_EVEN, so the quotient is rounded while dividing
     * rather than afterwards. Worked: 12.12 divided by 111.33 is about 0.1089, which rounds to
     * 0.11 before floatValue.
     */
    public Float computeRatioThree() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirectionOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceOne() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
        
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000); adding 1 and
     * truncating with the cast gives 1 to 100000 inclusive, e.g. 0.999999 gives 100000.9, cast to
     * 100000.
     */
    public int randomNumberOne() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public void checkTimeDirectionSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberTwo() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Float computeRatioOne() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFour() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public Float computeDifferenceFive() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Float computeRatioFour() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs on the thread that calls onCreate, in the order listed, discarding each result.
     * throwWrappedFailureOne always throws, so only the nine calls before it execute; its
     * RuntimeException leaves this method and is caught in onCreate, and the calls from
     * throwWrappedFailureTwo on are not reached. Moving that call changes how much of the list
     * runs.
     */
    public void runAllChecks() {
        parseFixedDateOne();
        checkTimeDirectionOne();
        computeDifferenceOne();
        spinEmptyLoopOne();
        randomNumberOne();
        randomNumberTwo();
        computeRatioOne();
        productFrom10To29One();
        parseFixedDateTwo();
        throwWrappedFailureOne();
        throwWrappedFailureTwo();
        computeRatioTwo();
        randomNumberThree();
        checkTimeDirectionTwo();
        checkTimeDirectionThree();
        checkTimeDirectionFour();
        getTodayDate();
        parseFixedDateThree();
        getDateValue();
        computeDifferenceTwo();
        throwWrappedFailureThree();
        spinEmptyLoopTwo();
        parseFixedDateFour();
        computeDifferenceThree();
        checkTimeDirectionFive();
        throwWrappedFailureFour();
        computeRatioThree();
        checkTimeDirectionSix();
        productFrom10To29Two();
        computeDifferenceFour();
        checkTimeDirectionSeven();
        parseFixedDateFive();
        randomNumberFour();
        computeDifferenceFive();
        computeRatioFour();
        getSystemDate();
        computeRatioFive();
        throwWrappedFailureFive();
        getNowDate();
        computeDifferenceSix();
        getCurrentDate();
    }

    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as getNowDate: a new Date for the current instant.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioFive() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed division as computeRatioThree, so it returns the float nearest 0.11 on every
     * call.
     */
    public Float computeRatioTwo() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 1 to 100000 range as randomNumberOne; each call is an independent draw.
     */
    public int randomNumberThree() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    /**
     * The loop body is empty, so the ten iterations change no state and leave nothing behind.
     */
    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFrom10To29Two() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The product is kept in an int, which wraps on overflow: 10 through 17 multiply to 980179200,
     * which still fits, but the step by 18 gives 17643225600, above Integer.MAX_VALUE, so from
     * then on val holds only the low 32 bits of the full product.
     */
    public int productFrom10To29One() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

}

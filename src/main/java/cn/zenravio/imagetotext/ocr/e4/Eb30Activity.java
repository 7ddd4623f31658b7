/*
 * An Android activity whose onCreate sets its layout, then runs a new ClockMathHelper's
 * runAllChecks and its own runAllChecks, each inside a try that prints any RuntimeException. The
 * helpers are repeated copies of a few kinds: fixed BigDecimal ratios and differences, product and
 * empty loops, random ints, new Dates, fixed-string date parsing, clock comparisons and methods
 * that always throw. Its own runAllChecks puts no try around the throwing calls, so each run stops
 * at the first of them.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields; the helpers share only the system clock and standard output.
 */
class Eb30Activity extends Activity {
    public Eb30Activity() {
        super();
    }

    
    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * The parse uses the device's default time zone, so the epoch milliseconds returned vary by
     * zone. The result is 0L only if a ParseException is caught.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long parsedVal = 0L;
        try {
            parsedVal = simpleFormat.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseEx) {
            parseEx.printStackTrace();
        }
        return parsedVal;
    }

    
    public Float computeRatioB() {
        // Same computation as computeRatio: 12.12 / 111.33 is about 0.1089, which half-even
        // rounding to scale 2 makes 0.11.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void checkClockB() {
        // Two back-to-back wall-clock reads; clockB is below clockA only if the system time is set
        // back between them.
        long clockA  = System.currentTimeMillis();
        long clockB = System.currentTimeMillis();
        if (clockB < clockA) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockA) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void idleLoop() {
        // Ten empty iterations with no result.
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public int productLoop() {
        // The product of 10..29 far exceeds the int range, so it wraps modulo 2^32. The low 18
        // bits of the result are zero, because the factors contain 2 eighteen times.
        int prodCapA = 1;
        for (int prodLoopNA = 10; prodLoopNA < 30; prodLoopNA++) {
            prodCapA *= prodLoopNA;
        }
        return prodCapA;
    }

    
    public Date currentDate() {
        // A new Date for the moment of the call.
        return new Date();
    }

    
    public Float differenceValue() {
        // The exact binary difference rounds half-even at scale 2 to -300.22 before floatValue.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Reached from runAllChecks only if every earlier call there returns, which the earlier
     * throwFailureE prevents.
     */
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public int randomInt() {
        // Truncating Math.random()*100000 + 1 gives an int in 1..100000.
        return (int) (Math.random()*100000 + 1);
    }

    
    public Float computeRatioC() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Date currentDateB() {
        return new Date();
    }

    
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public Float computeRatioD() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Third call in runAllChecks. Its exception ends that method, and onCreate catches it.
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public Date currentDateC() {
        return new Date();
    }

    
    public Float differenceValueC() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Date currentDateD() {
        return new Date();
    }

    
    public Float differenceValueD() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Float computeRatioE() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Date currentDateE() {
        return new Date();
    }

    
    public void checkClockA() {
        long clockA  = System.currentTimeMillis();
        long clockB = System.currentTimeMillis();
        if (clockB < clockA) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockA) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockD() {
        long clockA  = System.currentTimeMillis();
        long clockB = System.currentTimeMillis();
        if (clockB < clockA) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockA) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void idleLoopE() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    /**
     * The fixed text matches the pattern, so the value comes from a successful parse in the
     * default time zone.
     */
    public Long parseFixedDateD() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long parsedVal = 0L;
        try {
            parsedVal = simpleFormat.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseEx) {
            parseEx.printStackTrace();
        }
        return parsedVal;
    }

    
    public Long parseFixedDateB() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long parsedVal = 0L;
        try {
            parsedVal = simpleFormat.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseEx) {
            parseEx.printStackTrace();
        }
        return parsedVal;
    }

    
    public int randomIntB() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Float differenceValueB() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Same wrapped product as productLoop.
     */
    public int productLoopB() {
        int prodCapB = 1;
        for (int prodLoopNB = 10; prodLoopNB < 30; prodLoopNB++) {
            prodCapB *= prodLoopNB;
        }
        return prodCapB;
    }

    
    public Date currentDateF() {
        return new Date();
    }

    
    public Long parseFixedDateC() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long parsedVal = 0L;
        try {
            parsedVal = simpleFormat.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException parseEx) {
            parseEx.printStackTrace();
        }
        return parsedVal;
    }

    
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public void idleLoopB() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void idleLoopF() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void idleLoopC() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public Float computeRatioF() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * runAllChecks always throws; onCreate catches that exception so the activity still starts
     * once the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_eb30);
        // ClockMathHelper is created just for this call. A RuntimeException from it is printed,
        // and onCreate goes on to the local checks.
        try {
            new ClockMathHelper().runAllChecks();
        }
        catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        try {
            runAllChecks();
        }
        catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    
    public Float computeRatioG() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void runAllChecks() {
        // Results are discarded. randomInt and computeRatioC are the only calls that finish before
        // the throw below.
        randomInt();
        computeRatioC();
        // Always throws here, so control leaves runAllChecks at this point and the calls below are
        // not reached on any run.
        throwFailureE();
        checkClockG();
        idleLoopD();
        currentDateC();
        checkClockD();
        parseFixedDateD();
        differenceValueD();
        computeRatioF();
        idleLoopF();
        randomIntB();
        productLoopB();
        computeRatio();
        throwFailureB();
        idleLoop();
        productLoop();
        checkClockA();
        parseFixedDateB();
        parseFixedDateC();
        checkClockB();
        throwFailureD();
        computeRatioB();
        currentDate();
        differenceValue();
        differenceValueB();
        idleLoopB();
        currentDateB();
        computeRatioD();
        idleLoopC();
        computeRatioE();
        currentDateD();
        differenceValueC();
        currentDateE();
        idleLoopE();
        currentDateF();
        throwFailureF();
        computeRatioG();
        parseFixedDate();
        throwFailure();
        throwFailureC();
    }

    
    public Float computeRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void idleLoopD() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void checkClockG() {
        // Same three-read clock comparison as checkClockA; which line prints depends only on
        // timing.
        long clockA  = System.currentTimeMillis();
        long clockB = System.currentTimeMillis();
        if (clockB < clockA) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockA) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

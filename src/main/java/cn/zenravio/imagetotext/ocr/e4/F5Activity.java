/*
 * An Android activity that, when created, sets its layout, runs a new ScannerRoutine's
 * runAllChecks, and then runs its own runAllChecks. That method calls the helpers in a fixed order
 * and wraps each throwFailure variant in its own try, so no single exception ends the sequence.
 * The helpers are repeated copies of a few kinds: fixed BigDecimal arithmetic, product and empty
 * loops, random ints in 1..100000, new Dates, fixed-string date parsing and clock comparisons that
 * print a line. They keep no fields, so the only shared state is the system clock and standard
 * output.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private; no instance state is shared between calls.
 */
class F5Activity extends Activity {
    public F5Activity() {
        super();
    }

    
    /**
     * The exact binary difference of the two literals rounds half-even at scale 2 to -300.22, and
     * floatValue then returns the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void checkClockA() {
        // Two consecutive wall-clock reads; clockB falls below clockA only when the system time is
        // set back between them.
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

    
    /**
     * Always throws: the checked Exception is rethrown inside a RuntimeException, which
     * runAllChecks catches.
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
     * Parsed in the default time zone, so the millisecond value depends on the device. 0L is
     * returned only when a ParseException is caught.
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

    
    public Float differenceValueB() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Math.random is in [0, 1), so truncating x*100000 + 1 gives 1..100000; for example 0.99999
     * gives 99999.
     */
    public int randomInt() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Date currentDate() {
        return new Date();
    }

    
    public void checkClockB() {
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

    
    /**
     * Same draw as randomInt; each call is independent of the others.
     */
    public int randomIntB() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public int randomIntC() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public int randomIntD() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    
    public int randomIntE() {
        return (int) (Math.random()*100000 + 1);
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

    
    public int randomIntF() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Date currentDateB() {
        return new Date();
    }

    
    public Float differenceValueC() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Multiplies 10 through 29 in int. The exact product, about 2.4e25, wraps modulo 2^32, and the
     * result has its low 18 bits zero because those factors contain 2 eighteen times.
     */
    public int productLoop() {
        int prodCapA = 1;
        for (int prodLoopNA = 10; prodLoopNA < 30; prodLoopNA++) {
            prodCapA *= prodLoopNA;
        }
        return prodCapA;
    }

    
    public int randomIntG() {
        return (int) (Math.random()*100000 + 1);
    }

    
    /**
     * Divides exact binary values to scale 2, half-even: about 0.10887 becomes 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public int randomIntH() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Float differenceValueD() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * runAllChecks catches the exceptions of its always-throwing calls, so it returns after the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; the layout is then set before any checks run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_f5);
        // Not inside a try, so an exception from ScannerRoutine would end onCreate before the
        // local runAllChecks.
        new ScannerRoutine().runAllChecks();
        runAllChecks();
    }

    
    public Float differenceValueE() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Float computeRatioB() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Float computeRatioC() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * throwFailureC, the fifth call, and the other throwFailure calls always throw; each exception
     * is caught here, so every call runs.
     */
    public void runAllChecks() {
        // Return values are discarded. The visible effects are the clock lines on standard output
        // and the printed stack traces.
        randomIntE();
        randomIntF();
        differenceValueC();
        randomIntG();
        try {
            throwFailureC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIntH();
        try {
            throwFailureD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureE();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRatioB();
        // Prints one of three lines depending on how the clock moved during the call.
        checkClockC();
        try {
            throwFailureF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateC();
        randomIntJ();
        differenceValue();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopC();
        // Its result depends on the default time zone, and it is discarded here.
        parseFixedDate();
        differenceValueB();
        randomInt();
        currentDate();
        checkClockB();
        randomIntB();
        randomIntC();
        randomIntD();
        try {
            throwFailureB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDateB();
        parseFixedDateC();
        currentDateB();
        // productLoop, productLoopB and productLoopC all return the same wrapped int.
        productLoop();
        computeRatio();
        productLoopB();
        differenceValueD();
        productLoopC();
        differenceValueE();
        computeRatioC();
        computeRatioD();
        idleLoopD();
        randomIntI();
        idleLoop();
        checkClockA();
        // Last call. runAllChecks returns normally because each throwing call above is caught.
        idleLoopB();
    }

    
    public void checkClockC() {
        // Same three-read comparison as checkClockA.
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

    
    public Float computeRatioD() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void throwFailureF() {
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

    
    public int randomIntI() {
        // Another independent draw in 1..100000.
        return (int) (Math.random()*100000 + 1);
    }

    
    public int randomIntJ() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public void idleLoop() {
        // Ten iterations with an empty body and no effect.
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void idleLoopB() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void idleLoopC() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public int productLoopC() {
        // Same product of 10..29 as productLoop, wrapped to the same int.
        int prodCapC = 1;
        for (int prodLoopNC = 10; prodLoopNC < 30; prodLoopNC++) {
            prodCapC *= prodLoopNC;
        }
        return prodCapC;
    }

    
    public int productLoopB() {
        int prodCapB = 1;
        for (int prodLoopNB = 10; prodLoopNB < 30; prodLoopNB++) {
            prodCapB *= prodLoopNB;
        }
        return prodCapB;
    }

    
    public void idleLoopD() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }
}

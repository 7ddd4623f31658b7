/*
 * An Android activity that, when created, sets its layout, runs runAllChecks on a new
 * ScannerChecks, and then runs its own runAllChecks. That method calls each helper declared here
 * once, in a fixed order, and discards every result. The helpers are repeated copies of a few
 * kinds: BigDecimal arithmetic on fixed operands, a product loop, an empty counting loop, a random
 * int draw, a new Date, parsing of a fixed date string, a clock comparison that prints a line, and
 * two methods that always throw. No fields are kept, so the helpers share only the system clock
 * and standard output.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields, so each method works only on its locals, the system clock and
 * standard output.
 */
class E4Activity extends Activity {
    public E4Activity() {
        super();
    }

    
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * Dividing to scale 2 with half-even rounding turns about 0.10887 into 0.11, and floatValue
     * returns the float nearest 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void checkClockA() {
        // Reads the wall clock twice in a row. clockB is below clockA only if the system time is
        // set back between the two reads.
        long clockA  = System.currentTimeMillis();
        long clockB = System.currentTimeMillis();
        if (clockB < clockA) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockA) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when clockB is not below clockA and the third read has moved past clockA.
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Same three-read comparison as checkClockA; the line printed depends only on timing.
     */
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

    
    public void checkClockC() {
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

    
    /**
     * Each call builds a new Date holding the wall-clock time at that moment, so callers never
     * share one object.
     */
    public Date currentDate() {
        return new Date();
    }

    
    public int randomInt() {
        // Math.random is in [0, 1), so the product is in [0, 100000) and adding 1 moves it to [1,
        // 100001). The cast truncates, giving 1..100000; for example 0.5 gives 50001.
        return (int) (Math.random()*100000 + 1);
    }

    
    public void checkClockE() {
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
     * 12.33 minus 312.55, with exact binary operands, lies within a tiny fraction of -300.22.
     * setScale(2) with half-even rounding makes it -300.22, and floatValue returns the nearest
     * float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * Identical to differenceValue and returns the same float.
     */
    public Float differenceValueB() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Long parseFixedDate() {
        // SimpleDateFormat parses in the device's default time zone, so the same text yields
        // different epoch milliseconds in different zones.
        SimpleDateFormat simpleFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // Stays 0L when a ParseException is caught; that is the only value returned on failure.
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
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void checkClockF() {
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

    
    public Date currentDateB() {
        return new Date();
    }

    
    public Float computeRatioC() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public Float computeRatioD() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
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

    
    public int randomIntB() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Date currentDateE() {
        return new Date();
    }

    
    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed and the original is available through
     * getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public void checkClockG() {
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
     * runAllChecks catches the exceptions of its throwing calls, so it returns normally after the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called. setContentView then inflates this
        // activity's layout before any checks run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_e4);
        // Not wrapped in try, so any exception from this helper leaves onCreate before the local
        // runAllChecks runs.
        new ScannerChecks().runAllChecks();
        runAllChecks();
    }

    
    public int randomIntC() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public Float differenceValueE() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    /**
     * The order of calls is significant. throwFailureB is the tenth call and always throws, as does
     * the later throwFailure; both exceptions are caught and logged so every call executes.
     */
    public void runAllChecks() {
        // Return values are discarded here. Only the printed clock lines, the stack traces and the
        // time spent are observable.
        computeRatioB();
        productLoopD();
        productLoopE();
        computeRatioD();
        differenceValueC();
        differenceValueD();
        currentDateE();
        checkClockG();
        idleLoopC();
        // This call always throws; the exception is logged and execution continues.
        try {
            throwFailureB();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        idleLoopD();
        differenceValueF();
        randomIntD();
        checkClockA();
        checkClockC();
        idleLoop();
        currentDate();
        randomInt();
        checkClockE();
        differenceValue();
        productLoop();
        differenceValueB();
        productLoopB();
        idleLoopB();
        parseFixedDate();
        productLoopC();
        checkClockF();
        currentDateB();
        computeRatioC();
        currentDateC();
        currentDateD();
        randomIntB();
        try {
            // The second always-throwing call, caught like throwFailureB so that randomIntC and
            // the calls after it still run.
            throwFailure();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        randomIntC();
        differenceValueE();
        currentDateF();
        parseFixedDateB();
        checkClockH();
        computeRatio();
        checkClockB();
        checkClockD();
    }

    
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public Date currentDateF() {
        return new Date();
    }

    
    /**
     * Copy of parseFixedDate, with the same time-zone dependence and the same 0L fallback.
     */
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

    
    public Float differenceValueF() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    
    public void checkClockH() {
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

    
    public int randomIntD() {
        return (int) (Math.random()*100000 + 1);
    }

    
    public void idleLoop() {
        // Ten iterations with an empty body; it returns nothing and changes nothing.
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public int productLoop() {
        // Multiplies 10 through 29. The true product, 29!/9!, is about 2.4e25, so int
        // multiplication wraps modulo 2^32 and returns the low 32 bits. Those bits end in 18 zero
        // bits, because the factors contain 2 eighteen times.
        int prodCapA = 1;
        for (int prodLoopNA = 10; prodLoopNA < 30; prodLoopNA++) {
            prodCapA *= prodLoopNA;
        }
        return prodCapA;
    }

    
    /**
     * Same loop as productLoop, so it returns the same wrapped value.
     */
    public int productLoopB() {
        int prodCapB = 1;
        for (int prodLoopNB = 10; prodLoopNB < 30; prodLoopNB++) {
            prodCapB *= prodLoopNB;
        }
        return prodCapB;
    }

    
    public void idleLoopB() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public int productLoopC() {
        int prodCapC = 1;
        for (int prodLoopNC = 10; prodLoopNC < 30; prodLoopNC++) {
            prodCapC *= prodLoopNC;
        }
        return prodCapC;
    }

    
    public int productLoopD() {
        int prodCapD = 1;
        for (int prodLoopND = 10; prodLoopND < 30; prodLoopND++) {
            prodCapD *= prodLoopND;
        }
        return prodCapD;
    }

    
    public int productLoopE() {
        int prodCapE = 1;
        for (int prodLoopNE = 10; prodLoopNE < 30; prodLoopNE++) {
            prodCapE *= prodLoopNE;
        }
        return prodCapE;
    }

    
    public void idleLoopC() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }

    
    public void idleLoopD() {
        for (int idleLoopN = 0; idleLoopN < 10; idleLoopN++) {}
    }
}

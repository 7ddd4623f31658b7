/*
 * Builds an Activity whose onCreate sets its layout, runs SyncTask synchronously without a catch,
 * then calls runAllChecks. runAllChecks invokes each helper once in a fixed order and discards the
 * results. The helpers hold no fields and share no state, working from literals, the system clock
 * and Math.random. Each of the seven throw-named helpers always raises a RuntimeException, and
 * each such call has its own inline try/catch, so none of those exceptions stops the sequence.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SyncTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity; the public no-argument constructor is the form the framework uses to
 * create activities.
 */
class Y24Activity extends Activity {
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires this superclass call; without it, Android raises
        // SuperNotCalledException.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_y24);
        // run() executes on the thread calling onCreate, and its exceptions are not caught here,
        // so a throw from it leaves onCreate before runAllChecks.
        new SyncTask().run();
        runAllChecks();
    }

    /**
     * The order is fixed and every return value is discarded, so only printed output, stack traces
     * and elapsed time remain.
     */
    public void runAllChecks() {
        // Invokes every helper in a fixed order
        try { throwFlushError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotientD();
        nextRandomSpan();
        nextRandomFloor();
        verifyClockAlignment();
        try { throwRotateError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getHorizonDate();
        parseHorizonTime();
        nextRandomPeak();
        idleLoopE();
        computeProductThree();
        verifyClockSync();
        computeQuotientF();
        computeGapA();
        nextRandomRange();
        try { throwPurgeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeGapC();
        computeProductOne();
        idleLoopB();
        computeQuotientB();
        computeQuotientC();
        getTrailDate();
        try { throwResetError(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockRate();
        parseAnchorTime();
        idleLoopC();
        nextRandomGrade();
        idleLoopD();
        computeProductTwo();
        try { throwMergeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwDrainError(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockPulse();
        nextRandomHandle();
        parseTrailTime();
        computeQuotientE();
        try { throwTrimError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductFour();
        computeGapD();
        getAnchorDate();
        computeGapB();
        computeQuotientA();
    }

    public Date getAnchorDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    /**
     * Parses a fixed literal into epoch milliseconds in the default time zone, so the result
     * depends on the device's zone. A ParseException is printed and yields 0, then the value is
     * boxed to Long.
     */
    public Long parseAnchorTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Returns 1 to 100000: Math.random() in [0, 1) is scaled to [1, 100001) and truncated by the
     * int cast. Example: 0.5 gives 50001.
     */
    public int nextRandomRange() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomGrade() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomSpan() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomFloor() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Always throws: a checked Exception with message "Failed" is caught and rethrown as the cause
     * of a RuntimeException.
     */
    public void throwPurgeError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        // thrown is non-null here because the throw above always enters the catch that assigns it.
        throw thrown;
    }

    public void throwResetError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, since the double constructor keeps
     * binary error, at scale 2 with rounding mode 6, ROUND_HALF_EVEN. About 0.1089 rounds to 0.11.
     */
    public Float computeQuotientB() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        // Without a scale and rounding mode this non-terminating quotient would make divide throw
        // ArithmeticException.
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public Float computeQuotientC() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    /**
     * Returns a new Date at the current wall-clock time; each call is independent.
     */
    public Date getTrailDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public void throwFlushError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Compares two back-to-back System.currentTimeMillis reads and prints one of three messages. A
     * wall-clock adjustment between the reads can reach the first branch, and reads in the same
     * millisecond take the second.
     */
    public void verifyClockRate() {
        // Time Check
        long when = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < when){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == when){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, about -300.22 plus a tiny error.
     * setScale(2, 6) rounds half-even to -300.22, returned as a boxed Float.
     */
    public Float computeGapA() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public int nextRandomHandle() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public void throwMergeError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    /**
     * Runs ten empty iterations, with no result and no side effect.
     */
    public void idleLoopB() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public void verifyClockAlignment() {
        // Time Check
        long mark = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < mark){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == mark){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getHorizonDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public Float computeGapC() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public Float computeQuotientF() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseAnchorTime.
     */
    public Long parseHorizonTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Same result as computeGapA, -300.22.
     */
    public Float computeGapB() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public Float computeQuotientA() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public void throwDrainError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    public int nextRandomPeak() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Always throws, so the inline catch in runAllChecks is what lets the sequence continue.
     */
    public void throwRotateError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    public void throwTrimError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    public void idleLoopC() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Same zone-dependent parse as parseAnchorTime.
     */
    public Long parseTrailTime() {
        // String to Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            String dateString = "2010-12-11 12:12:21";
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void idleLoopD() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public Float computeQuotientD() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public Float computeQuotientE() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public void idleLoopE() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public Float computeGapD() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Same two-reading clock comparison as verifyClockRate; prints only.
     */
    public void verifyClockPulse() {
        // Time Check
        long between = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < between){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == between){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSync() {
        // Time Check
        long first = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < first){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == first){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic with silent wraparound. Trace: 10·11·…·16 =
     * 57657600, times 17 gives 980179200, and times 18 would exceed Integer.MAX_VALUE, so from
     * there only the low 32 bits remain. Every call returns the same wrapped value.
     */
    public int computeProductTwo() {
        // Multiplication Loop Check
        int product = 1;
        // The bound 30 is exclusive, which gives twenty factors.
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Same loop and same wrapped result as computeProductTwo.
     */
    public int computeProductThree() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductFour() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Same overflowing product as computeProductTwo; the result does not depend on call order.
     */
    public int computeProductOne() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

}

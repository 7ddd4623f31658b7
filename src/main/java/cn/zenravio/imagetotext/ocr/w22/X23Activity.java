/*
 * Builds an Activity whose onCreate sets its layout, then runs PreloadTask and then runAllChecks,
 * each inside a try/catch that prints any RuntimeException. runAllChecks calls the helpers in a
 * fixed order and discards their results. The helpers hold no fields and share no state, using
 * only literals, the system clock and Math.random. Two throw-named helpers are called there
 * without a catch, so the first one, throwStoreError, ends the sequence and its exception is
 * printed back in onCreate.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PreloadTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity; the public no-argument constructor is the form the framework uses to
 * create activities.
 */
class X23Activity extends Activity {
    public X23Activity() {}

    /**
     * Compares two back-to-back System.currentTimeMillis readings and prints one of three
     * messages. The wall clock can move backwards between the reads, so the first branch is
     * reachable.
     */
    public void verifyClockStartup() {
        // Time Check
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == begin){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison; readings taken within one millisecond take the middle branch.
     */
    public void verifyClockRetry() {
        // Time Check
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed literal into epoch milliseconds in the default time zone, so the value varies
     * with the device's zone setting. A ParseException is printed and yields 0.
     */
    public Long parseCheckpointTime() {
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

    public void verifyClockDrift() {
        // Time Check
        long reference = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == reference){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, about -300.22 plus a tiny error.
     * setScale(2, 6) then rounds half-even to -300.22, returned as a boxed Float.
     */
    public Float computeOffsetA() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33 at scale 2 with rounding mode 6,
     * ROUND_HALF_EVEN, so about 0.1089 becomes 0.11.
     */
    public Float computeScaleA() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        // The scale and rounding mode are needed because the quotient does not terminate, and
        // divide without them would throw ArithmeticException.
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    /**
     * Returns 1 to 100000: Math.random() in [0, 1) is multiplied by 100000, 1 is added, and the
     * int cast truncates. Example: 0.25 gives 25001.
     */
    public int nextRandomKey() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public Float computeScaleB() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    /**
     * Always throws. The checked Exception "Failed" is caught and rethrown wrapped in a
     * RuntimeException, which keeps it as the cause.
     */
    public void throwFetchError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        // thrown is always set by this point, since the throw above always lands in the catch.
        throw thrown;
    }

    public Float computeScaleC() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    /**
     * Same result as computeOffsetA, -300.22.
     */
    public Float computeOffsetB() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Returns a new Date at the current wall-clock time; nothing is cached.
     */
    public Date getMarkerDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public int nextRandomPivot() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public Float computeOffsetC() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public Float computeOffsetD() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    public Float computeScaleD() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public int nextRandomBucket() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Same parse and 0 fallback as parseCheckpointTime.
     */
    public Long parseMarkerTime() {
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

    public Date getPivotDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public Long parseDeadlineTime() {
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

    public Float computeScaleE() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public Float computeOffsetE() {
        // Subtraction Check
        BigDecimal input1 = new BigDecimal(12.33);
        BigDecimal input2 = new BigDecimal(312.55);
        BigDecimal input3 = input1.subtract(input2);
        return input3.setScale(2, 6).floatValue();
    }

    /**
     * Always throws, like throwFetchError; whether the caller catches it decides whether the calls
     * after it run.
     */
    public void throwStoreError() {
        // Throw Exception
        RuntimeException thrown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            thrown = new RuntimeException(e);
        }
        throw thrown;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before PreloadTask and the checks, so it is in place even when either
        // of them throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_x23);
        // Runs synchronously before runAllChecks. It always throws; the exception is caught so the
        // check chain still runs.
        try {
            new PreloadTask().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // This call is guarded because runAllChecks itself throws. The uncaught throwStoreError
        // inside it arrives here and is printed, and onCreate then returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Return values are all discarded. Unlike the two throw calls, the other helpers here do not
     * raise exceptions of their own.
     */
    public void runAllChecks() {
        // Invokes every helper in a fixed order
        getMarkerDate();
        nextRandomPivot();
        computeScaleD();
        idleLoopD();
        getPivotDate();
        computeScaleE();
        computeProductEleven();
        // throwStoreError always throws, and nothing in this method catches it, so execution
        // leaves runAllChecks here. The seven calls above run; the calls below, including
        // throwFetchError, are not reached.
        throwStoreError();
        computeProductTwelve();
        nextRandomStep();
        verifyClockDelay();
        getDeadlineDate();
        nextRandomRank();
        verifyClockRetry();
        computeProductFive();
        computeProductSix();
        computeOffsetA();
        computeScaleA();
        nextRandomKey();
        computeProductSeven();
        computeScaleB();
        computeProductEight();
        computeScaleC();
        computeProductNine();
        // Also uncaught here; if reached, it would end the method the same way.
        throwFetchError();
        computeOffsetB();
        computeOffsetC();
        computeOffsetD();
        nextRandomBucket();
        parseMarkerTime();
        parseDeadlineTime();
        computeProductTen();
        computeOffsetE();
        getSnapshotDate();
        nextRandomWeight();
        parseCutoffTime();
        nextRandomSeed();
        computeScaleF();
        verifyClockStartup();
        parseCheckpointTime();
        verifyClockDrift();
    }

    /**
     * Runs ten empty iterations, with no result and no side effect.
     */
    public void idleLoopD() {
        // Loop Wait Check
        for(int i=0;i<10;i++){

        }
    }

    public Date getSnapshotDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    public int nextRandomWeight() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Multiplies the twenty ints 10 through 29 with silent int overflow. Trace: 10·11·…·17 =
     * 980179200, and times 18 the result would exceed Integer.MAX_VALUE, so only the low 32 bits
     * are kept. The result is the same on every call.
     */
    public int computeProductNine() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Same loop and same wrapped value as computeProductNine.
     */
    public int computeProductTen() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductEleven() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductTwelve() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Same 0.11 quotient as computeScaleA.
     */
    public Float computeScaleF() {
        // Division Check
        BigDecimal input1 = new BigDecimal(12.12);
        BigDecimal input2 = new BigDecimal(111.33);
        BigDecimal result = input1.divide(input2, 2, 6);
        return result.floatValue();
    }

    public Date getDeadlineDate() {
        // Default Date
        Date now = new Date();
        return now;
    }

    /**
     * Same zone-dependent parse, with 0 after a printed ParseException.
     */
    public Long parseCutoffTime() {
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
     * Same clock comparison; prints only and returns nothing.
     */
    public void verifyClockDelay() {
        // Time Check
        long baseline = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < baseline){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == baseline){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as nextRandomKey; each call is an independent draw.
     */
    public int nextRandomStep() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomSeed() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    public int nextRandomRank() {
        // Number Pattern
        double randomValue = Math.random()* 100000  + 1;
        return (int) randomValue;
    }

    /**
     * Same overflowing product of 10 through 29 as computeProductNine.
     */
    public int computeProductFive() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductSix() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductSeven() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int computeProductEight() {
        // Multiplication Loop Check
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

}

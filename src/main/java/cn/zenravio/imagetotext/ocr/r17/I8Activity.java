/*
 * Shows a fixed layout, runs the checks of a newly built ScanSessionRunner, then runs this
 * activity's own runAllChecks, which calls the other methods here in one fixed order and discards
 * every result. The class has no fields, so no method depends on another's state; each builds its
 * value from literals, the wall clock or Math.random. The raise methods always end in a
 * RuntimeException, and runAllChecks catches each one where it is called. Everything runs
 * synchronously inside onCreate.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free, so the only inputs any method sees are constants, the system
 * clock and the shared Math.random generator.
 */
class I8Activity extends Activity {

    public I8Activity() {}

    /**
     * Wraps a checked Exception with message Failed in an unchecked RuntimeException, so no throws
     * clause is needed; the method never returns normally and the original is available as the
     * cause.
     */
    public void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Same throw-and-wrap as raiseError; runAllChecks depends on catching RuntimeException around
     * it to keep going.
     */
    public void raiseWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseTestError(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseSampleError(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseAlert(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Adds 0 through 9 into a local that reaches 45 and is then dropped, so the only effect is the
     * loop's CPU time.
     */
    public void spinWaitShort(){
        int xc = 0;
        for (int ik = 0; ik < 10; ik++) {
            // burn cycles without sleeping
            xc = xc + ik;
        }
    }


    public void spinWaitLong(){
        int xc = 0;
        for (int ik = 0; ik < 10; ik++) {
            // burn cycles without sleeping
            xc = xc + ik;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set right after super.onCreate and before either check sequence runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_i8);

        // A fresh runner is built on every onCreate and dropped afterward; its checks finish
        // before this activity's own sequence starts.
        ScanSessionRunner c = new ScanSessionRunner();
        c.runAllChecks();


        // Catches exist only around the raise calls, so anything else thrown inside this sequence
        // would propagate out of onCreate.
        runAllChecks();
    }

    public Float computeMargin(){
        // The double constructor keeps the binary approximations of 12.33 and 312.55, so the raw
        // difference carries long tail digits; setScale(2, HALF_EVEN) trims it to -300.22 before
        // the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rangeProduct(){
        // Multiplies 10 through 29; the true product is far above Integer.MAX_VALUE, and int
        // multiplication wraps without error, so the result is that product modulo 2^32 read as a
        // signed int.
        int prod = 1;
        for (int p = 10; p < 30; p++) {
            prod = prod * p;
        }
        return prod;
    }


    /**
     * Each call gives a new Date holding the current wall-clock time at the moment of the call.
     */
    public Date currentInstant(){
        return new Date();
    }

    public Date currentDate(){
        return new Date();
    }

    public Float computeDifference(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getReferenceStamp(){
        // The 0 default is what callers get if parsing fails, instead of null.
        Long cc = 0l;

        // The pattern matches the literal below field by field, and parsing uses the device's
        // default time zone, so the returned epoch milliseconds change with the zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            // The trace is printed and the 0 default stands as the result.
            e.printStackTrace();
        }
        return cc;
    }


    public Float computeShareRatio(){
        // With 12.12 / 111.33 about 0.1089, scale 2 with HALF_EVEN gives 0.11; passing a scale
        // also avoids the ArithmeticException an exact divide throws on a non-terminating
        // quotient.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFloat(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinWait(){
        int ii = 0;
        for (int iw = 0; iw < 10; iw++) {
            // burn cycles without sleeping
            ii = ii + iw;
        }
    }


    public int randomNumber(){
        // Math.random() lies in [0, 1), so this expression lies in [1, 100001) and the cast
        // truncates it to an int from 1 to 100000.
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public int randomCode(){
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public void checkClockMonotonic(){
        // Each condition below reads the clock again, so t1 is compared against two separate later
        // readings rather than one.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so this branch can
        // be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockDrift(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockJitter(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockStep(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockReading(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockSkew(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockOrder(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockState(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockAdvance(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockTicks(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same loop as rangeProduct, so it returns the same wrapped value on every call.
     */
    public int factorialProduct(){
        int prod = 1;
        for (int p = 10; p < 30; p++) {
            prod = prod * p;
        }
        return prod;
    }


    public Date currentDateTime(){
        return new Date();
    }

    public Float computeRatio(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateValue(){
        return new Date();
    }

    public Long getReferenceDate(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public Float computeRatioValue(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getReferenceEpoch(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    /**
     * Runs in a fixed order. The raise methods always throw; each is caught where it is called,
     * so every later call still runs.
     */
    public void runAllChecks(){
        // The call order here is the only sequencing rule; no call passes data to a later one.
        getReferenceStamp();
        spinWaitShort();
        randomCode();
        currentInstant();
        computeMargin();
        checkClockMonotonic();
        checkClockDrift();
        spinWaitLong();
        computeShareRatio();
        computeDifference();
        checkClockJitter();
        checkClockStep();
        rangeProduct();
        factorialProduct();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getReferenceDate();
        checkClockReading();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioFloat();
        currentDate();
        spinWait();
        computeRatio();
        checkClockSkew();
        checkClockOrder();
        randomNumber();
        currentDateTime();
        try {
            raiseTestError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseSampleError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        computeRatioValue();
        computeOffset();
        checkClockState();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getReferenceEpoch();
        computeDelta();
        checkClockAdvance();
        checkClockTicks();
        try {
            raiseAlert();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The last calls sit after the final catch, so they run even though every raise method
        // before them threw.
        getReferenceTime();
        checkClockSync();
        currentDateValue();
    }

    public void checkClockSync(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Long getReferenceTime(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

}

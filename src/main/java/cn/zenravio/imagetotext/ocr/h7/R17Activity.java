/*
 * An activity whose onCreate sets its content view, creates a SampleMathDateHelper and calls its
 * run inside a try that prints any RuntimeException, then calls runAllChecks. runAllChecks calls
 * each helper of the class once, in a fixed order, and discards every returned value. The helpers
 * take no arguments and touch no fields, so no call depends on an earlier one; what can be
 * observed is the line each clock comparison prints and the stack traces for the exceptions the
 * raiseFailure helpers throw. Because run's exception is caught, runAllChecks is reached even when
 * run fails with a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleMathDateHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {}

    /**
     * Never returns normally: the checked Exception is caught in the same method and rethrown
     * inside a RuntimeException, whose cause is that Exception and whose cause message is
     * "Failed".
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional wrap-and-rethrow as raiseFailureOne.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as the baseline and compares it with later readings, printing
     * exactly one of three lines per call.
     */
    public void logClockComparison() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        // Can only hold if the wall clock is adjusted backwards between readings, as
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time; the result is mutable and not shared
     * with other calls.
     */
    public Date nowDate() {

        Date date = new Date();
        return date;
    }

    public Date nowDateTwo() {

        Date date = new Date();
        return date;
    }

    /**
     * Parses the literal in the default time zone and locale and returns its epoch milliseconds,
     * so the same code gives different numbers on devices set to different zones; a new formatter
     * per call means no formatter state is shared.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Zero is the fallback: if parse throws, the method returns 0 instead of failing.
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            // Only printed; the caller gets 0 and no exception.
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public Date nowDateThree() {

        Date date = new Date();
        return date;
    }

    public void logClockComparisonTwo() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts the exact binary values of the two double literals, giving about -300.22 with a
     * tiny representation error; setScale(2, HALF_EVEN) rounds it to exactly -300.22, and
     * floatValue converts that to the nearest float.
     */
    public Float subtractScaledFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateMillisTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as subtractScaledFloat, returning the same float.
     */
    public Float subtractScaledFloatTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateMillisThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public void logClockComparisonThree() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both operands carry the full binary expansion of their double literals; 12.12 divided by
     * 111.33 is about 0.1089, which half-even rounding at scale 2 turns into 0.11 before
     * conversion to float. Giving a scale means divide cannot throw for a quotient with no finite
     * decimal form.
     */
    public Float divideRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScaledFloatThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateFour() {

        Date date = new Date();
        return date;
    }

    public Long parseFixedDateMillisFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public Float subtractScaledFloatFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioFloatTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFloatThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs first, as every activity subclass must call it, then the layout is set,
     * the helper runs, and the checks run last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_r17);
        SampleMathDateHelper logic = new SampleMathDateHelper();
        // Catching here keeps a RuntimeException from run from escaping onCreate and lets
        // runAllChecks still execute.
        try { logic.run(); } catch (RuntimeException e) { e.printStackTrace(); }
        runAllChecks();
    }

    public Date nowDateFive() {

        Date date = new Date();
        return date;
    }

    public Long parseFixedDateMillisFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates toward zero, giving 1 to 100000 inclusive; for example 0.0 gives 1 and 0.999995
     * gives 100000.5, truncated to 100000.
     */
    public int randomPercentOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Order is significant. The raiseFailure helpers always throw; each exception is caught and
     * logged here, so every helper runs.
     */
    public void runAllChecks() {
        // Every returned value below is ignored; the calls matter only for what they print or
        // throw.
        parseFixedDateMillisTwo();
        subtractScaledFloatTwo();
        idleLoopFive();
        divideRatioFloat();
        nowDateFour();
        subtractScaledFloatFour();
        // The catch is required: raiseFailureFive always throws, and an uncaught exception would
        // skip every later call.
        try { raiseFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioFloatThree();
        parseFixedDateMillisFive();
        nowDateSix();
        try { raiseFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomPercentTwo();
        idleLoopSix();
        idleLoopOne();
        logClockComparison();
        try { raiseFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        idleLoopThree();
        nowDateTwo();
        productRangeOne();
        productRangeTwo();
        idleLoopFour();
        parseFixedDateMillis();
        nowDateThree();
        logClockComparisonTwo();
        subtractScaledFloat();
        try { raiseFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateMillisThree();
        logClockComparisonThree();
        subtractScaledFloatThree();
        parseFixedDateMillisFour();
        productRangeThree();
        divideRatioFloatTwo();
        nowDateFive();
        randomPercentOne();
        try { raiseFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateMillisSix();
        subtractScaledFloatFive();
        try { raiseFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopTwo();
    }

    public Date nowDateSix() {

        Date date = new Date();
        return date;
    }

    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillisSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Same 1 to 100000 range as randomPercentOne, drawn independently.
     */
    public int randomPercentTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractScaledFloatFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Loops ten times over an empty body and returns nothing.
     */
    public void idleLoopOne() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopTwo() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopThree() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int; the running product exceeds Integer.MAX_VALUE once 18
     * is applied (980179200 × 18 = 17643225600), and Java int multiplication wraps silently, so
     * the returned value is the exact product modulo 2^32 interpreted as signed.
     */
    public int productRangeOne() {
        int product = 1;
        // Stops before 30, so 20 factors are multiplied.
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Identical wrapping product to productRangeOne.
     */
    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopFour() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopFive() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopSix() {
        for (int j = 0; j < 10; ++j) {
        }
    }
}

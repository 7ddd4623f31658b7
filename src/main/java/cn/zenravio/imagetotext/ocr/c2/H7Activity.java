/*
 * Runs a set of independent helpers when this screen is created: two-place BigDecimal arithmetic
 * on fixed literals, parsing of one constant date string, clock and Math.random reads, empty loops
 * and seven methods that always throw. onCreate sets the layout, calls ScannerWorker.runAll
 * without a guard, then this class's runAll. That runAll calls the helpers one after another,
 * discards their results and catches each throwing helper's RuntimeException in its own block. No
 * fields exist, so helpers share no state and their order matters only for the order of output.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free; all behaviour sits in onCreate and the helpers it reaches
 * through runAll.
 */
class H7Activity extends Activity {

    public H7Activity() {}

    public void logClockCheck() {
        // The saved reading is the baseline; the two conditions below each call currentTimeMillis
        // again rather than reusing one second reading.
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            // Reached only when the wall clock is set back between reads, since currentTimeMillis
            // is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        try {
            // Throws and catches a checked Exception only to rethrow it as the cause of a
            // RuntimeException, so the method has no normal return path.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        // Yields 1 to 100000: Math.random's [0, 1) is scaled to [1, 100001) and truncated by the
        // int cast, e.g. 0.25 gives 25001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Float difference() {
        // Rounds -300.22 plus a small binary error from new BigDecimal(double) to scale 2 with
        // HALF_EVEN, returning the float nearest -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratio() {
        // Quotient at scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, so the result is the
        // float nearest 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime() {
        // Each call creates its own formatter in the default time zone; on a ParseException the
        // method falls back to 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public int randomSampleSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void raiseErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomSampleThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSampleFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_h7);

        // No try/catch surrounds this call, so a RuntimeException from ScannerWorker.runAll ends
        // onCreate before the local runAll runs.
        new ScannerWorker().runAll();

        runAll();
    }

    public void raiseErrorSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Invokes every helper once, in a fixed order.
    public void runAll() {
        // Results from every helper below are discarded; visible effects are limited to
        // logClockCheck's console line and the printed stack traces.
        parseFixedTime();
        ratioThird();
        currentDateThird();
        ratioFourth();
        parseFixedTimeSecond();
        ratioFifth();
        randomSampleThird();
        // raiseErrorFifth always throws a RuntimeException; it is caught here so runAll carries on.
        try { raiseErrorFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Each throwing helper gets its own try/catch so that its RuntimeException skips nothing
        // after it; this method has seven such guards.
        try { raiseErrorSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioSixth();
        ratioSeventh();
        parseFixedTimeFifth();
        randomSampleSixth();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        productOfRange();
        currentDateSecond();
        spinEmptyLoop();
        productOfRangeSecond();
        difference();
        productOfRangeThird();
        spinEmptyLoopSecond();
        ratio();
        spinEmptyLoopThird();
        ratioSecond();
        try { raiseErrorThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeFourth();
        differenceSecond();
        randomSampleSecond();
        differenceThird();
        try { raiseErrorFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeThird();
        randomSampleFourth();
        try { raiseErrorSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeFourth();
        randomSampleFifth();
        productOfRangeFifth();
        currentDateFourth();
        // logClockCheck is the only printing helper this runAll calls.
        logClockCheck();
        try { raiseErrorSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        // currentDate is the last call; its Date is dropped when runAll returns.
        currentDate();
    }

    public Float ratioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // The epoch milliseconds of the parsed instant, boxed to Long on return.
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public int randomSampleSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange() {
        int result = 1;
        // Product of 10 through 29 in int arithmetic: after 17 it is 980179200, and the next
        // factor 18 pushes the exact value past Integer.MAX_VALUE, so the returned int is the
        // wrapped result.
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoop() {
        // Ten empty passes; the counter is local and nothing is returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public int productOfRangeFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
}

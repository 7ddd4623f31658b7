/*
 * An Android activity whose onCreate sets its layout, then runs PictureChecks' runAllChecks and
 * afterwards its own. With no fields, its methods share no state. They do BigDecimal division and
 * subtraction on literals, draw random ints, create Date objects, parse a fixed timestamp literal,
 * multiply an int range, spin empty loops and print clock comparisons to standard output. Six
 * methods always throw a RuntimeException wrapping a checked Exception, and runAllChecks puts each
 * of those calls in its own try so the list continues. onCreate catches nothing, so an exception
 * from PictureChecks means this class's own checks never start.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PictureChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
    public C2Activity() {
    }

    /**
     * Creates a Date at call time; runAllChecks ignores it.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps the checked Exception; runAllChecks catches it,
     * so the calls after it still run.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the int cast yields 1..100000; a draw of 0.999995 gives
        // 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestamp() {
        // The format reads the literal in the device's default time zone, so the resulting
        // milliseconds depend on that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;

        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch(ParseException e) {
            e.printStackTrace();
            // 0 marks a parse failure after the trace is printed; it coincides with the epoch
            // instant.
            time = 0L;
        }

        return time;
    }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same wrapped throw as throwFailureOne; runAllChecks catches it between randomCode and
     * nowDate.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void logClockOrder() {
        // Baseline read for the clock comparison. Each branch below calls currentTimeMillis again,
        // so the branches test later reads, not one shared value.
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        // Scale 2 with rounding mode 6, BigDecimal.ROUND_HALF_EVEN, keeps the non-terminating
        // quotient from throwing. Worked: 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11 before
        // floatValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Prints exactly one of the three clock messages per call, like logClockOrder.
     */
    public void logClockState() {
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs first in runAllChecks, where its exception is caught so that divideRate and the rest
     * proceed.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRate() {
        // Same division as divideRatio, returning 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float subtractTotal() {
        // new BigDecimal(double) keeps the literals' exact binary expansions; half-even rounding
        // to scale 2 then gives 12.33 − 312.55 = −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Float subtractBalance() {
        // Identical to subtractTotal: −300.22 as a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * The last throwing call in runAllChecks; its catch is what lets randomIndex through
     * parseFixedTimestamp run.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        // An independent draw in 1..100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * The layout is set before any check runs. A throw from PictureChecks leaves onCreate; this
     * class's runAllChecks catches the exceptions of its always-throwing calls.
     */
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_c2);
        new PictureChecks().runAllChecks();
        this.runAllChecks();
    }

    public Float subtractDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * throwFailureFour is first and always throws, like the other throwFailure calls; their
     * exceptions are caught here, so every call in this list runs.
     */
    public void runAllChecks() {
        try {
            this.throwFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Return values from here on are discarded; only printed output and stack traces can be
        // observed.
        this.divideRate();
        this.randomSeed();
        this.divideQuotient();
        this.currentDateValue();
        this.subtractBalance();
        this.productSeries();
        this.todayDate();
        this.productWindow();
        this.subtractAmount();
        this.productSpan();
        this.dateStamp();
        this.randomOffset();
        try {
            this.throwFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.randomSample();
        this.emptyLoop();
        this.randomCode();
        try {
            this.throwFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.nowDate();
        this.logClockOrder();
        this.randomValue();
        this.spinWait();
        try {
            this.throwFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.divideRatio();
        this.randomTotal();
        this.logClockState();
        try {
            this.throwFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.pauseLoop();
        this.divideAmount();
        this.subtractTotal();
        this.waitLoop();
        try {
            this.throwFailureSix();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.randomIndex();
        this.productBlock();
        this.subtractDifference();
        this.skipLoop();
        this.parseStamp();
        this.logClockTrend();
        this.currentDate();
        this.randomNumber();
        // The final call, reached because each of the six throwing calls above is caught.
        this.parseFixedTimestamp();
    }

    public Float subtractAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long parseStamp() {
        // Same pattern and literal as parseFixedTimestamp, so it returns the same default-zone
        // milliseconds, or 0 on failure.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;

        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch(ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    public Date dateStamp() {
        return new Date();
    }

    public void logClockTrend() {
        // Same three-way clock check as logClockOrder and logClockState.
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Ten iterations with an empty body; the method has no effect beyond the time spent.
     */
    public void emptyLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void spinWait() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void waitLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void skipLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    /**
     * Multiplies 10 through 29. The top test returns at factor 30, so the body runs twenty times.
     */
    public int productSeries() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            // After 18 is multiplied in, the running product is 10·11·…·18 ≈ 1.76e10, past the int
            // maximum. Java keeps the low 32 bits, so the returned value is the wrapped product.
            product = product * factor;
            ++factor;
        }
        while(true);
    }

    /**
     * Same wrapped product of 10 through 29 as productSeries.
     */
    public int productBlock() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            product = product * factor;
            ++factor;
        }
        while(true);
    }

    public int productWindow() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            product = product * factor;
            ++factor;
        }
        while(true);
    }

    /**
     * Same twenty-pass product as productSeries.
     */
    public int productSpan() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            product = product * factor;
            ++factor;
        }
        while(true);
    }
}

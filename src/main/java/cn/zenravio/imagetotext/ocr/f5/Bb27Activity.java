/*
 * An Android activity that, when created, sets its layout and then runs two batches of fixed-input
 * computations: SampleUtils6's runAllChecks, then its own. The class has no fields, so its methods
 * share no state. They do BigDecimal arithmetic on literals, draw random ints, build Date objects,
 * parse a fixed timestamp literal, multiply an int range, count through empty loops, compare clock
 * reads and throw wrapped exceptions. runAllChecks drops every return value, so the only visible
 * effects are lines printed to standard output and stack traces.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
    public Bb27Activity() {
    }

    /**
     * Takes a baseline millisecond reading and prints one of three messages, depending on how a
     * later reading compares with it.
     */
    public void logClockDirection() {
        long startMillis = System.currentTimeMillis();

        // Each test here, and in the else-if below, calls currentTimeMillis afresh instead of
        // reusing one read, so the branches compare different reads. A read in the same
        // millisecond as the baseline prints the standstill line.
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

    public Float subtractRounded() {
        // new BigDecimal(double) keeps each literal's exact binary value, so the raw difference
        // has many digits. setScale(2, 6) rounds it half-even (6 is BigDecimal.ROUND_HALF_EVEN) to
        // two places. Worked: 12.33 − 312.55 gives −300.22, and floatValue then returns the
        // nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the sum lies in [1, 100001) and the cast truncates to
        // 1..100000; a draw of 0.42 yields 42001.
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException, so callers
     * need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void logClockOrder() {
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

    public Long parseFixedDateMillis() {
        // SimpleDateFormat uses the device's default time zone, so the epoch milliseconds returned
        // for the same literal differ between zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;

        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch(ParseException e) {
            e.printStackTrace();
            // After the trace is printed, 0 is returned as the failure value; it is also the epoch
            // instant itself.
            time = 0L;
        }

        return time;
    }

    public int randomSample() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideRatio() {
        // Passing scale 2 and rounding mode 6 (half-even) lets divide stop at two places instead
        // of throwing on the non-terminating quotient. Worked: 12.12 / 111.33 ≈ 0.10886, which
        // rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideQuotient() {
        // Same operands, scale and rounding as divideRatio, so it yields the same 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logClockState() {
        // Same baseline-then-compare clock check as logClockDirection; exactly one message prints
        // per call.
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

    public Long parseFixedTimestamp() {
        // Same pattern and literal as parseFixedDateMillis, so both return the same value under
        // one default time zone.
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

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date todayDate() {
        // The Date captures the current time at construction; runAllChecks discards it.
        return new Date();
    }

    public Long parseTimestamp() {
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

    public Float subtractAmount() {
        // Same literals and half-even rounding as subtractRounded, giving −300.22 before the float
        // conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logClockTrend() {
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

    public Float subtractTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomCode() {
        // An independent draw in the same 1..100000 range as randomNumber.
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure() {
        // Throws on every call. runAllChecks invokes it as its eighth call with no catch, so the
        // exception ends runAllChecks there and is caught in onCreate.
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setContentView runs before the checks, so the layout is set even if a check throws. An
     * unchecked exception from SampleUtils6's checks or from this class's own is caught here.
     */
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_bb27);
        try {
            new SampleUtils6().runAllChecks();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
        try {
            this.runAllChecks();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseTimeMillis() {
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

    public Date dateNow() {
        return new Date();
    }

    /**
     * Runs the helpers in the listed order, without any try of its own. Because
     * throwRuntimeFailure throws, the calls listed after it are not reached; a call must sit above
     * it to run at all.
     */
    public void runAllChecks() {
        this.divideAmount();
        this.productWindow();
        this.todayDate();
        this.subtractAmount();
        this.logClockTrend();
        this.nowDate();
        this.productSeries();
        this.throwRuntimeFailure();
        this.dateNow();
        this.pauseLoop();
        this.throwBuildFailure();
        this.skipLoop();
        this.parseStamp();
        this.productRange();
        this.subtractRounded();
        this.throwWrappedFailure();
        this.currentDate();
        this.logClockOrder();
        this.idleLoop();
        this.parseFixedDateMillis();
        this.randomSample();
        this.divideRatio();
        this.divideQuotient();
        this.logClockState();
        this.parseFixedTimestamp();
        this.throwWrappedError();
        this.productSpan();
        this.productBlock();
        this.parseTimestamp();
        this.divideRate();
        this.subtractTotal();
        this.randomCode();
        this.emptyLoop();
        this.parseTimeMillis();
        this.spinWait();
        this.subtractBalance();
        this.waitLoop();
        this.randomValue();
        this.logClockDirection();
        this.productOfTens();
        this.randomNumber();
    }

    public Float subtractBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwBuildFailure() {
        // Also throws on every call, but its call in runAllChecks comes after throwRuntimeFailure,
        // so that call site is not reached.
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseStamp() {
        // Parses the same literal in the default time zone, returning 0 on a parse failure.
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

    /**
     * Multiplies factors 10 through 29 into product. The exit test at the top returns once factor
     * reaches 30, so the body runs twenty times.
     */
    public int productOfTens() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            // The product leaves the int range once 18 is multiplied in (10·11·…·18 ≈ 1.76e10,
            // above 2^31 − 1). Java int multiplication keeps the low 32 bits, so the returned
            // value is that wrapped result.
            product = product * factor;
            ++factor;
        }
        while(true);
    }

    /**
     * Same twenty-step product of 10 through 29 as productOfTens, with the same int wraparound.
     */
    public int productRange() {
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
     * Counts i from 0 to 9 with an empty body; no state changes and nothing is returned.
     */
    public void idleLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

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

    /**
     * Same loop and result as productOfTens.
     */
    public int productSeries() {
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

    /**
     * Ten empty iterations like idleLoop, with no effect beyond the time spent.
     */
    public void skipLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }
}

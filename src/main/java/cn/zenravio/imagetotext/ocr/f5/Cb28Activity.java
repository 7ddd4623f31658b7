/*
 * An Android activity whose onCreate sets its layout, then runs ScannerChecks' runAllChecks
 * followed by its own. The class has no fields, so its methods share no state. They compute
 * BigDecimal results from literals, draw random ints, create Date objects, parse a fixed timestamp
 * literal, multiply an int range, count through empty loops and print clock comparisons to
 * standard output. Four methods always throw a RuntimeException wrapping a checked Exception, and
 * runAllChecks wraps each such call in a try so the sequence reaches its final call. Return values
 * are dropped; printed lines and stack traces are the only output.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
    public Cb28Activity() {
    }

    /**
     * Always throws. runAllChecks calls it next to last inside a try, so waitLoop after it still
     * runs.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestamp() {
        // The literal is read in the device's default time zone, so the epoch milliseconds vary
        // with that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;

        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        }
        catch(ParseException e) {
            e.printStackTrace();
            // 0 stands for a failed parse once the trace is printed; it equals the epoch instant.
            time = 0L;
        }

        return time;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the cast gives 1..100000; a draw of 0.5 yields 50001.
        return (int)(Math.random() * 100000 + 1);
    }

    public void logClockOrder() {
        // Takes one baseline read. Each condition below reads the clock again, so the comparisons
        // use later reads and only one message prints.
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
        // new BigDecimal(double) keeps each literal's exact binary value. setScale(2, 6) rounds
        // half-even (BigDecimal.ROUND_HALF_EVEN) to two places, so 12.33 − 312.55 becomes −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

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

    public Float divideRatio() {
        // Scale 2 and half-even mode 6 stop the non-terminating quotient from throwing. Worked:
        // 12.12 / 111.33 ≈ 0.10886, giving 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideAmount() {
        // Same division as divideRatio, so it also returns 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Exits at the top once factor reaches 30, so 10 through 29 are multiplied in twenty passes.
     */
    public int productOfTens() {
        int product = 1;
        int factor = 10;
        do {
            if(factor >= 30) {
                return product;
            }

            // By factor 18 the true product, 10·11·…·18 ≈ 1.76e10, is past the int maximum. Java
            // int multiplication keeps the low 32 bits, so the result is the wrapped value.
            product = product * factor;
            ++factor;
        }
        while(true);
    }

    public Long parseFixedTimestamp() {
        // Same pattern and literal as parseTimestamp, so it returns the same value in one time
        // zone.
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

    public Date todayDate() {
        return new Date();
    }

    public Float subtractBalance() {
        // Same computation as subtractTotal: −300.22 as a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Never returns normally: the checked Exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStamp() {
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

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Order matters: the calls that always throw are caught here, so every call after them still
     * runs.
     */
    public void runAllChecks() {
        this.skipLoop();
        this.spinLoop();
        this.todayDate();
        this.subtractBalance();
        this.logClockTrend();
        this.randomValue();
        this.blockLoop();
        // The first throwing call. Without this try, parseStamp and every later call would be
        // skipped, and the exception would leave onCreate.
        try {
            this.throwFailureOne();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
        this.parseStamp();
        this.subtractAmount();
        this.hushLoop();
        this.randomOffset();
        this.logClockDirection();
        this.pauseLoop();
        this.parseTimestamp();
        this.currentDate();
        this.randomNumber();
        this.logClockOrder();
        this.subtractTotal();
        this.logClockState();
        this.divideRatio();
        this.nowDate();
        this.randomIndex();
        this.divideAmount();
        this.productOfTens();
        this.parseFixedTimestamp();
        this.productSpan();
        this.idleLoop();
        this.productSeries();
        this.randomCode();
        this.spinWait();
        this.randomSeed();
        this.productWindow();
        // Caught so that divideQuotient and the calls after it still run.
        try {
            this.throwFailureTwo();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
        this.divideQuotient();
        this.padLoop();
        this.quietLoop();
        try {
            // throwFailureThree also always throws; its catch keeps emptyLoop reachable.
            this.throwFailureThree();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
        this.emptyLoop();
        try {
            this.throwFailureFour();
        }
        catch(RuntimeException e) {
            e.printStackTrace();
        }
        // The last call, reached only because the throw just above is caught.
        this.waitLoop();
    }

    public Float subtractAmount() {
        // Same −300.22 result as subtractTotal.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomOffset() {
        // Another independent draw in 1..100000.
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

    /**
     * Same baseline-then-compare clock check as logClockOrder.
     */
    public void logClockDirection() {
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
     * Counts i through 0..9 with an empty body; it changes nothing.
     */
    public void emptyLoop() {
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

    public void idleLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same twenty-factor wrapped product as productOfTens.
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

    public void skipLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void spinLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    /**
     * An independent draw in 1..100000.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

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

    public void blockLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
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
     * Another ten-pass empty loop, with no effect beyond the time spent.
     */
    public void padLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void hushLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void quietLoop() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public void spinWait() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The layout is set first. Exceptions from the ScannerChecks run propagate out of onCreate;
     * this activity's own checks catch theirs.
     */
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_cb28);
        // If this throws, onCreate exits before the next line, so this activity's own runAllChecks
        // does not start.
        new ScannerChecks().runAllChecks();
        this.runAllChecks();
    }
}

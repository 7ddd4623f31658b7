/*
 * Defines an Android activity that sets its layout on creation and then runs a fixed list of
 * self-contained helpers. The helpers compute values from literals, the clock or Math.random, or
 * print the outcome of a clock comparison; the class declares no fields, so they share no state.
 * onCreate first calls runAll on a new SpiritRoutine and then this class's runAll, which calls the
 * helpers in order and ignores what they return. Only throwFailure throws, and runAll catches it
 * so the later calls still run.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {}

    /**
     * Both operands hold the exact binary values of the double literals. The quotient 12.12 /
     * 111.33 ≈ 0.1089 is rounded half-even to two places, giving 0.11, then narrowed to a Float.
     */
    public Float divideRatio() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * 100000 * Math.random() lies in [0, 100000). Adding 1 and truncating with the int cast yields
     * 1 for a zero draw and close to 100000 at the top of the range.
     */
    public int randomId() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Returns a fresh Date stamped with the time of this call.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }
    public int randomId2() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float divideRatio2() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Date currentDate2() {
        Date now = new Date();
        return now;
    }
    public int randomId3() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * The pattern is parsed in the default time zone and locale, so the same text maps to
     * different epoch milliseconds on devices set to different zones. A ParseException is printed
     * and leaves the result at 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception created in
     * the try block.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideRatio3() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public int randomId4() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Captures now, then calls currentTimeMillis again in each test. The first branch needs the
     * wall clock to move backward between reads. The second needs the next read to stay within the
     * same millisecond. Anything else reaches the last branch.
     */
    public void printClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() {
        Date now = new Date();
        return now;
    }
    public Float divideRatio4() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Float divideRatio5() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Date currentDate4() {
        Date now = new Date();
        return now;
    }
    /**
     * The exact difference of the two double literals is close to −300.22. Rounding half-even at
     * scale 2 returns −300.22 as a Float.
     */
    public Float subtractDifference() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public int randomId5() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Same parse as parseFixedDate; each call creates its own SimpleDateFormat.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Long parseFixedDate3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Float divideRatio6() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Date currentDate5() {
        Date now = new Date();
        return now;
    }
    public Float subtractDifference2() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * setContentView runs before either sequence. Both runAll calls execute synchronously inside
     * onCreate, so a slow helper delays the end of activity creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_n13);
        new SpiritRoutine().runAll();
        this.runAll();
    }
    public void printClockDirection2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float subtractDifference3() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Date currentDate6() {
        Date now = new Date();
        return now;
    }
    // Calls every helper of this activity in a fixed order.
    public void runAll() {
        // No helper reads another's result, so reordering these calls only changes the order of
        // printed lines and stack traces.
        this.currentDate3();
        this.divideRatio5();
        this.subtractDifference();
        this.emptyLoop3();
        this.parseFixedDate2();
        this.divideRatio6();
        this.productRange3();
        this.subtractDifference2();
        this.subtractDifference3();
        this.randomId6();
        this.parseFixedDate4();
        this.printClockDirection4();
        this.currentDate7();
        this.randomId();
        this.currentDate();
        this.productRange2();
        this.divideRatio2();
        this.currentDate2();
        this.randomId3();
        this.parseFixedDate();
        this.emptyLoop();
        this.emptyLoop2();
        // throwFailure always throws; its exception is caught so the remaining calls still run.
        try {
            this.throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Execution resumes here after the stack trace from throwFailure has been printed.
        this.divideRatio3();
        this.randomId4();
        this.printClockDirection();
        this.divideRatio4();
        this.currentDate4();
        this.randomId5();
        this.emptyLoop4();
        this.parseFixedDate3();
        this.currentDate5();
        this.productRange4();
        this.printClockDirection2();
        this.currentDate6();
        this.divideRatio7();
        this.printClockDirection3();
        this.parseFixedDate5();
        this.divideRatio();
        this.productRange();
        this.randomId2();
    }
    public int randomId6() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float divideRatio7() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Long parseFixedDate4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Another copy of the clock comparison; it returns nothing.
     */
    public void printClockDirection3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void printClockDirection4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedDate5() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Date currentDate7() {
        Date now = new Date();
        return now;
    }
    /**
     * The running product of 10 through 29 overflows int when it reaches 18, since 980179200 × 18
     * exceeds 2147483647. The loop keeps going with wrapped values, and the result is the low 32
     * bits of the true product, a multiple of 2^18 because the factors contain eighteen 2s.
     */
    public int productRange() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Same deterministic overflow, so it returns the same value as productRange.
     */
    public int productRange2() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Loops ten times over an empty body and has no effect on state.
     */
    public void emptyLoop() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop2() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop3() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop4() {
        for (int i=0; i<10; i++) {
        }
    }
    public int productRange3() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Identical loop; the result never depends on time or input.
     */
    public int productRange4() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
}

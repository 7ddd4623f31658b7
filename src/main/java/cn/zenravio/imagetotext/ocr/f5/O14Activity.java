/*
 * Defines an Android activity that sets its layout when created and then steps through a fixed
 * sequence of independent helper methods. The helpers derive values from literals, the clock or
 * Math.random, or print a clock comparison; the class declares no fields, so the helpers never
 * pass data to each other. onCreate calls spinPause on a new MiscHelper3 and then this class's
 * runAll, which calls the helpers in order and drops their results. throwFailure and throwFailure2
 * always throw, so runAll catches each of them and continues.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    public O14Activity() {}

    /**
     * Every call throws: the checked Exception is caught immediately and rethrown as an unchecked
     * RuntimeException that keeps it as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * new BigDecimal(double) uses the literal's exact binary value. The quotient 12.12 / 111.33 ≈
     * 0.1089 is rounded half-even at scale 2 to 0.11 and returned as a Float.
     */
    public Float divideRatio() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Subtracts to about −300.22. setScale(2, half-even) removes the binary error carried by the
     * double operands before the float conversion.
     */
    public Float subtractDifference() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * The result depends on the device's default time zone, because SimpleDateFormat interprets
     * the text in that zone. On a ParseException the trace is printed and the initial 0 is
     * returned, boxed as a Long.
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
     * Same fixed-string parse as parseFixedDate, with its own formatter instance.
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
    /**
     * Math.random gives [0, 1). After ×100000, +1 and truncation by the int cast, results start at
     * 1 and reach about 100000.
     */
    public int randomId() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float divideRatio2() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Float subtractDifference2() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public int randomId2() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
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
    public int randomId3() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float subtractDifference3() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Returns a new Date for the instant of the call.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }
    public Date currentDate2() {
        Date now = new Date();
        return now;
    }
    /**
     * Compares a stored clock reading with fresh readings taken in each condition. Going backward
     * needs a clock adjustment between reads. Equality means the same millisecond. Otherwise the
     * last message prints.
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
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3() {
        Date now = new Date();
        return now;
    }
    public int randomId4() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float divideRatio3() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Float divideRatio4() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Float subtractDifference4() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Layout is applied first, then spinPause and runAll run synchronously on the thread calling
     * onCreate; onCreate returns only when both are done.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_o14);
        new MiscHelper3().spinPause();
        this.runAll();
    }
    public int randomId5() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    // Calls every helper of this activity in a fixed order.
    public void runAll() {
        // The helpers are called in a fixed order; since none uses another's return value, the
        // order affects only the sequence of printed output.
        this.emptyLoop();
        this.currentDate2();
        this.printClockDirection();
        this.parseFixedDate5();
        // throwFailure2 always throws; its exception is caught here so the sequence continues.
        try {
            this.throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.randomId4();
        this.productRange3();
        this.subtractDifference4();
        this.emptyLoop3();
        this.parseFixedDate6();
        this.emptyLoop4();
        this.currentDate4();
        this.randomId6();
        this.productRange6();
        this.subtractDifference();
        this.productRange();
        this.productRange2();
        this.parseFixedDate2();
        this.randomId();
        this.divideRatio2();
        this.subtractDifference2();
        this.randomId2();
        this.parseFixedDate3();
        this.parseFixedDate4();
        this.randomId3();
        this.subtractDifference3();
        this.currentDate();
        this.emptyLoop2();
        this.printClockDirection2();
        this.printClockDirection3();
        this.currentDate3();
        this.divideRatio3();
        this.divideRatio4();
        this.randomId5();
        this.productRange4();
        this.divideRatio5();
        this.subtractDifference5();
        this.currentDate5();
        // throwFailure also always throws, so it gets the same catch-and-print guard before the
        // last two calls.
        try {
            this.throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // These run only because the exception above was caught.
        this.divideRatio();
        this.parseFixedDate();
    }
    public Long parseFixedDate6() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Float divideRatio5() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Float subtractDifference5() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public Date currentDate4() {
        Date now = new Date();
        return now;
    }
    public Date currentDate5() {
        Date now = new Date();
        return now;
    }
    public int randomId6() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Same overflowing product as productRange below.
     */
    public int productRange6() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Multiplies 10 through 29 as int. The product 10·…·17 = 980179200 fits, but the step at 18
     * exceeds 2147483647 and wraps. The returned value is the low 32 bits of the true product,
     * which is a multiple of 2^18 since eighteen factors of 2 appear.
     */
    public int productRange() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    public int productRange2() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    public int productRange3() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Ten empty iterations with no observable effect.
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
    /**
     * Repeats productRange exactly and returns the same wrapped int.
     */
    public int productRange4() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
}

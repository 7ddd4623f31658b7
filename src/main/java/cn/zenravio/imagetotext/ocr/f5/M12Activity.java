/*
 * Defines an Android activity that sets its layout when created and then runs a fixed sequence of
 * small helper methods. Each helper works only from literals, the system clock or Math.random, and
 * the class declares no fields, so no helper depends on another. onCreate drives the flow: it
 * calls runAll on a new ScannerRoutine, then this class's own runAll, which invokes the helpers
 * one after another and discards their return values. throwFailure and throwFailure2 throw on
 * every call, so runAll wraps each in try/catch to keep the sequence going.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {}

    /**
     * Reads the clock once into now, then reads it again for each comparison, so the two tests can
     * see different values. The first message prints only if the wall clock was set back between
     * reads. The second prints when the next read falls in the same millisecond as now. Otherwise
     * the third prints.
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
    /**
     * Same three-way clock check as printClockDirection. It writes one line to System.out and
     * returns nothing.
     */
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
    /**
     * BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. Dividing at scale 2 with half-even rounding turns 12.12 / 111.33 ≈ 0.1089 into 0.11,
     * which is returned as a Float.
     */
    public Float divideRatio5() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Math.random returns a double in [0, 1). Scaling by 100000 and adding 1 before the truncating
     * int cast gives 1 for a draw of 0 and about 100000 for draws near 1.
     */
    public int randomId() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Same division as divideRatio5. Each call builds new BigDecimal objects and yields 0.11.
     */
    public Float divideRatio2() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * 12.33 − 312.55 is about −300.22, but the operands carry binary double error. setScale(2)
     * with half-even rounding trims the result to −300.22 before the float conversion.
     */
    public Float subtractDifference() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Repeats the clock comparison. Only the printed line shows which branch ran.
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
    public Float divideRatio3() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public int randomId2() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    /**
     * Each call returns a new Date holding the moment of the call.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }
    public Date currentDate2() {
        Date now = new Date();
        return now;
    }
    public int randomId3() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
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
    public Float divideRatio4() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Throws on every call. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" exception
     * through getCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomId4() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float subtractDifference2() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
     * returned for the same text differ between zones. If parsing fails, the stack trace is
     * printed and the initial 0 is returned. The long is boxed on return, so the result is never
     * null.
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
     * The content view is set first. The ScannerRoutine sequence and then runAll run synchronously
     * on the thread calling onCreate, so onCreate returns only after both have finished.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_m12);
        new ScannerRoutine().runAll();
        this.runAll();
    }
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
    // Calls every helper of this activity in a fixed order.
    public void runAll() {
        // Every return value in this sequence is ignored; only the printing helpers have effects
        // visible outside their own call.
        this.currentDate2();
        this.printClockDirection4();
        this.emptyLoop6();
        // throwFailure always throws. The exception is caught here so the calls after this line
        // still run.
        try {
            this.throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.subtractDifference2();
        // throwFailure2 throws the same way, so it gets the same guard.
        try {
            this.throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.parseFixedDate();
        this.emptyLoop8();
        this.parseFixedDate2();
        this.currentDate3();
        this.subtractDifference3();
        this.currentDate4();
        this.divideRatio();
        this.printClockDirection2();
        this.randomId();
        this.emptyLoop();
        this.emptyLoop2();
        this.subtractDifference();
        this.printClockDirection3();
        this.divideRatio3();
        this.productRange();
        this.randomId2();
        this.currentDate();
        this.emptyLoop3();
        this.emptyLoop4();
        this.emptyLoop5();
        this.randomId3();
        this.productRange2();
        this.divideRatio4();
        this.randomId4();
        this.productRange3();
        this.emptyLoop7();
        this.productRange4();
        this.productRange5();
        this.productRange6();
        this.randomId5();
        this.printClockDirection5();
        this.emptyLoop9();
        this.printClockDirection();
        this.divideRatio5();
        this.divideRatio2();
    }
    public Date currentDate3() {
        Date now = new Date();
        return now;
    }
    public int randomId5() {
        int a = (int) (100000 * Math.random() + 1);
        return a;
    }
    public Float subtractDifference3() {
        Float totalPrice = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    public void printClockDirection5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate4() {
        Date now = new Date();
        return now;
    }
    public Float divideRatio() {
        Float totalPrice = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return totalPrice;
    }
    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing.
     */
    public void emptyLoop() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop2() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error. The product
     * 10·11·…·17 = 980179200 still fits, but multiplying by 18 passes 2147483647, so the result is
     * the low 32 bits of the true product. Those factors hold eighteen 2s, so the value returned
     * is a multiple of 2^18.
     */
    public int productRange() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    public void emptyLoop3() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop4() {
        for (int i=0; i<10; i++) {
        }
    }
    public void emptyLoop5() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Same wrapped product as productRange, so every call returns the same int.
     */
    public int productRange2() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    public void emptyLoop6() {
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
    public void emptyLoop7() {
        for (int i=0; i<10; i++) {
        }
    }
    public int productRange4() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    public void emptyLoop8() {
        for (int i=0; i<10; i++) {
        }
    }
    public int productRange5() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Same loop again; the overflow is deterministic, so the result matches productRange.
     */
    public int productRange6() {
        int productTotal = 1;
        for (int i=10; i<30; i++) {
            productTotal *= i;
        }
        return productTotal;
    }
    /**
     * Ten empty iterations, as in emptyLoop.
     */
    public void emptyLoop9() {
        for (int i=0; i<10; i++) {
        }
    }
}

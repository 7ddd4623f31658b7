/*
 * Runs a fixed sequence of independent helper computations as this screen is created. onCreate
 * sets the layout, calls loopEta() on a fresh ArithmeticHelper2, then runAllChecks(), which calls
 * each helper once and discards its result. The helpers cover rounded BigDecimal quotients and
 * differences, parsing a constant timestamp, wall-clock reads and comparisons, random integers,
 * wrapped int products and a thrown, wrapped exception. The class has no fields, so nothing
 * carries over between calls. The only ordering constraint is that every call to a throwing helper
 * sits inside a catch.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * Takes a baseline clock read and then compares fresh reads against it, so the branch depends
     * on elapsed time between reads. If the second read matches start but the third has moved on,
     * the else branch prints. The first message appears only when the wall clock is adjusted
     * backward mid-method.
     */
    public void compareClockTicks1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Both operands are built from double literals, so they hold exact binary fractions close to
     * 12.12 and 111.33. Dividing with scale 2 and HALF_EVEN rounding (mode 6) yields 0.11, which
     * is then converted to float.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * SimpleDateFormat interprets the constant in the default time zone, so the epoch millisecond
     * result shifts by the zone offset from device to device. A ParseException is only printed,
     * leaving the return value at 0.
     */
    public Long parseFixedTime1() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The result is always between 1 and 100000 inclusive. For example, a draw of 0.999999 gives
     * 100000.9999, which truncates to 100000.
     */
    public int pickRandomValue1() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public void compareClockTicks2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The try block always throws, so the catch always runs and rethrows the failure wrapped as an
     * unchecked RuntimeException whose cause is the original Exception.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The subtraction is exact on the binary values of both literals; setScale(2, HALF_EVEN) then
     * rounds to two decimal places, giving -300.22 before float conversion.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns a new Date holding the current time at the moment of the call; the other Date
     * helpers behave identically.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int pickRandomValue2() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseFixedTime2() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void compareClockTicks4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date todayDate() {
        return new Date();
    }

    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTime1, using a new formatter per call and returning 0 on failure.
     */
    public Long parseFixedTime3() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTime4() {
        long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setContentView follows super.onCreate, and ArithmeticHelper2.loopEta() runs before the check
     * batch. All of this executes synchronously in the creation callback, so it delays the
     * screen's first draw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_k10);
        // The helper is a local instance used for this single call and is not kept afterward.
        ArithmeticHelper2 helper = new ArithmeticHelper2();
        helper.loopEta();
        this.runAllChecks();
    }

    public void compareClockTicks5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void compareClockTicks6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Invokes every helper once in a fixed order and drops every return value. The three
     * throwWrapped calls are wrapped in try/catch because they always throw; without that, the
     * exception would propagate out of onCreate. Output goes to standard out for the clock
     * messages and standard error for the stack traces.
     */
    public void runAllChecks() {
        this.pickRandomValue2();
        this.nowDate();
        this.compareClockTicks4();
        this.computeDifference4();
        this.productOfRange3();
        // Catching RuntimeException here lets the sequence continue after the guaranteed throw.
        try {
            this.throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.parseFixedTime3();
        try {
            this.throwWrapped3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.compareClockTicks5();
        this.idleLoop2();
        this.compareClockTicks8();
        this.idleLoop3();
        this.idleLoop4();
        this.computeQuotient1();
        this.computeQuotient2();
        this.pickRandomValue1();
        this.compareClockTicks2();
        try {
            this.throwWrapped1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.compareClockTicks3();
        this.idleLoop1();
        this.computeQuotient4();
        this.computeDifference1();
        this.productOfRange1();
        this.currentDate();
        this.systemDate();
        this.computeDifference2();
        this.computeDifference3();
        this.parseFixedTime2();
        this.todayDate();
        this.productOfRange2();
        this.productOfRange4();
        this.productOfRange5();
        this.parseFixedTime4();
        this.productOfRange6();
        this.compareClockTicks6();
        this.compareClockTicks7();
        this.productOfRange7();
        this.productOfRange8();
        this.compareClockTicks1();
        this.parseFixedTime1();
        this.computeQuotient3();
    }

    /**
     * Performs the same three-read clock comparison as compareClockTicks1, with the outcome
     * decided by timing between reads.
     */
    public void compareClockTicks7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void compareClockTicks8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Loops ten times over an empty body, so it changes nothing and returns nothing.
     */
    public void idleLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Multiplies the ints 10 through 29. The exact product overflows int, so Java keeps only its
     * low 32 bits; the value is still a multiple of 2^18, since those factors contribute eighteen
     * factors of 2.
     */
    public int productOfRange1() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Produces the same wrapped product as productOfRange1; each of the other productOfRange
     * methods repeats it.
     */
    public int productOfRange2() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange3() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange4() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange5() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange6() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void idleLoop2() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productOfRange7() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void idleLoop3() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productOfRange8() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Runs an empty ten-iteration loop, like the other idleLoop methods, with no effect.
     */
    public void idleLoop4() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}

/*
 * Sets the activity's layout when it is created, then runs a fixed series of small self-contained
 * calculations and discards every result: BigDecimal quotients and differences rounded to two
 * decimals, random ints, parsing of one fixed date string, clock comparisons that print to
 * standard output, int products over a range and short counting loops. No method reads or writes a
 * field, so the methods share no state and their order changes only the order of printed lines.
 * onCreate calls Hb33FillerHelper.runAll and then this class's runAll, which fixes the call order
 * and catches the RuntimeException each throwFailure method raises so the sequence keeps going.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33FillerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    /**
     * Public no-argument constructor, the form Android uses to instantiate an activity; it does
     * nothing, so all setup happens in onCreate.
     */
    public Hb33Activity() {
    }

    public Float getQuotient() {
        // The double constructor keeps the exact binary value of each literal rather than its
        // decimal text, so the operands carry many trailing digits; the scale-2 rounding below
        // makes that irrelevant here.
        BigDecimal mainBigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal = new BigDecimal(111.33);

        // Scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, not near a tie, so it
        // rounds to 0.11, which floatValue then turns into the nearest float.
        return mainBigDecimal.divide(bigDecimal, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomValue() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast
        // truncates toward zero, giving 1 to 100000 inclusive; for example a draw of 0.5 gives
        // 50001.
        int randomValue = (int) (Math.random() * 100000 + 1);
        return randomValue;

    }

    public void compareClockA() {
        // The first reading is compared with a fresh clock reading in each condition, so the two
        // tests use two separate later readings. The first message prints only if the wall clock
        // was set back between reads, the second if a later read lands in the same millisecond,
        // and the third otherwise.
        long clock1 = System.currentTimeMillis();

        if (clock1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate() {
        String dateAsString = "2010-12-11 12:12:21";
        // Parsed in the device's default time zone, so the same text yields different epoch
        // milliseconds in different zones; a new formatter per call means no SimpleDateFormat
        // instance is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws ParseException, so a failed parse returns the same value as
        // the epoch itself.
        long dateLong = 0l;
        try {
            Date date = format.parse(dateAsString);
            dateLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    /**
     * Each call returns a new Date holding the time of the call; getNowDate and getSystemDate
     * below do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    public void throwFailure() {
        try {
            // Always throws: the checked Exception is caught at once and rethrown wrapped in an
            // unchecked RuntimeException carrying it as the cause, so no throws clause is needed
            // but callers must catch it to keep going.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same computation as getQuotient, returning 0.11 as well.
     */
    public Float getQuotientAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Behaves exactly like throwFailure.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockB() {
        long clock1 = System.currentTimeMillis();

        if (clock1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Long parseFixedDateB() {
        String dateAsString = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0l;
        try {
            Date date = format.parse(dateAsString);
            dateLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    public int getRandomNumber() {
        int randomValue = (int) (Math.random() * 100000 + 1);
        return randomValue;

    }

    public Long parseFixedDateC() {
        String dateAsString = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateLong = 0l;
        try {
            Date date = format.parse(dateAsString);
            dateLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    public int getRandomIndex() {
        int randomValue = (int) (Math.random() * 100000 + 1);
        return randomValue;

    }

    public Float getQuotientB() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockC() {
        long clock1 = System.currentTimeMillis();

        if (clock1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 12.33 - 312.55 is -300.22; the binary error in the double literals lies far past the second
     * decimal, so setScale(2, ROUND_HALF_EVEN) yields exactly -300.22 before floatValue turns it
     * into the nearest float.
     */
    public Float getDifference() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);

        return v1.subtract(v2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockD() {
        long clock1 = System.currentTimeMillis();

        if (clock1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceB() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);

        return v1.subtract(v2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientC() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomCount() {
        int randomValue = (int) (Math.random() * 100000 + 1);
        return randomValue;

    }

    public Float getQuotientD() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, or the framework throws SuperNotCalledException; the
        // layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_hb33);
        // The helper's runAll is called before this class's own runAll; both calls are made
        // directly inside onCreate, on the thread that runs lifecycle callbacks.
        new Hb33FillerHelper().runAll();

        runAll();
    }

    /**
     * Calls run in order. The throwFailure methods always throw, so each of those calls is caught
     * where it is made and the calls after it still run.
     */
    public void runAll() {
        // Each return value is dropped; only the lines printed by the clock checks and the stack
        // traces of caught exceptions are visible.
        getRandomNumber();
        parseFixedDateC();
        getQuotientB();
        compareClockC();
        productRangeD();
        try {
            throwFailureD();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        compareClockD();
        getDifferenceB();
        getRandomCount();
        productRangeE();
        idleLoopF();
        idleLoopG();
        compareClockE();
        getRandomValue();
        parseFixedDate();
        getNowDate();
        idleLoopA();
        idleLoopB();
        try {
            throwFailure();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        getQuotientAlt();
        try {
            throwFailureB();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        productRange();
        compareClockB();
        getSystemDate();
        idleLoopC();
        parseFixedDateB();
        productRangeB();
        getRandomIndex();
        productRangeC();
        idleLoopD();
        try {
            throwFailureC();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        getDifference();
        idleLoopE();
        getQuotientC();
        getQuotientD();
        getQuotientE();
        getDifferenceC();
        try {
            // throwFailureE is the last of the five throwing methods; its exception is printed and
            // dropped like the others.
            throwFailureE();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        getQuotient();
        compareClockA();
        getCurrentDate();
    }

    public Float getQuotientE() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceC() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);

        return v1.subtract(v2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockE() {
        long clock1 = System.currentTimeMillis();

        if (clock1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopA() {
        // Counts a local from 0 up to 10 and returns nothing, so it has no effect outside itself;
        // idleLoopB to idleLoopG are the same.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRange() {
        // Multiplies the 20 ints 10 through 29. The true product is far beyond Integer.MAX_VALUE,
        // so int multiplication wraps and the result is the low 32 bits of that product read as a
        // signed int, the same value on every call.
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same loop and wrapped result as productRange; productRangeC, D and E below repeat it too.
     */
    public int productRangeB() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeC() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRangeD() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRangeE() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopF() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopG() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}

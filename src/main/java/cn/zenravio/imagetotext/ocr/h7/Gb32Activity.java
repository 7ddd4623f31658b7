/*
 * Sets a fixed layout in onCreate, runs a Gb32Routine's runAllDemos, then this class's
 * runAllDemos, which calls the other methods in a fixed order and discards every result. The
 * methods share no fields and work only from literals, the system clock or Math.random. Most
 * bodies repeat under different names: a rounded BigDecimal subtraction or division, an int
 * product over 10 through 29, a parse of a fixed timestamp string, a three-way clock check, an
 * empty ten-pass loop, a new Date, a random int, or an unconditional throw. The three throwing
 * calls each sit in their own try/catch so the sequence finishes.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Gb32Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor; the class has no
     * fields, so there is nothing to set up.
     */
    public Gb32Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call-through before the rest of onCreate; the framework throws if
        // it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_gb32);
        // The routine's sequence runs before this class's sequence; both run synchronously inside
        // onCreate, so onCreate returns only after both finish.
        Gb32Routine g = new Gb32Routine();
        g.runAllDemos();
        runAllDemos();
    }

    public int productOfRange() {
        // Multiplies the twenty values 10 through 29. Int arithmetic wraps silently: after i = 17
        // ra is 980179200, and times 18 it passes Integer.MAX_VALUE, so the value returned is the
        // low 32 bits of the true product.
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int multiplyRange() {
        // Same loop and same wrapped result as productOfRange.
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void checkClockOrder() {
        // start is read once, but each condition below reads the clock again, so the two tests may
        // compare start against different readings.
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwFailure is the tenth call and always throws a RuntimeException; it and the other
     * throwing steps are caught here, so later steps still run and nothing leaves onCreate.
     */
    public void runAllDemos() {
        // No method here touches a field, so reordering these calls changes only when each printed
        // line or stack trace appears, not what any other method returns.
        nowDate();
        auditClockSkew();
        differenceValue();
        ratioPortion();
        deltaValue();
        spreadValue();
        inspectClockDrift();
        waitTenSteps();
        referenceEpochFourth();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        accumulateRange();
        countToTen();
        ratioRemainder();
        randomIndex();
        productOfRange();
        referenceEpochFirst();
        referenceEpochSecond();
        verifyClockMonotonic();
        ratioQuotient();
        spinTen();
        referenceEpochThird();
        currentTimestamp();
        randomSeed();
        factorialRange();
        quotientRatio();
        // The printed trace shows the RuntimeException with the checked "Failed" Exception as its
        // cause.
        try {
            signalError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRange();
        pauseTenCycles();
        ratioShare();
        todayDate();
        offsetValue();
        ratioFraction();
        presentDate();
        idleTenTimes();
        randomValue();
        rangeProduct();
        instantDate();
        referenceEpochFifth();
        currentDate();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Like the other clock checks, prints exactly one of three lines to System.out.
        checkClockOrder();
    }
    /**
     * Ten passes with an empty body; it returns nothing and changes no state, as do countToTen,
     * spinTen, pauseTenCycles and idleTenTimes.
     */
    public void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a Date holding the current wall-clock time in milliseconds; runAllDemos
     * discards it.
     */
    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder, with a fresh read in each condition.
     */
    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockDrift() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date presentDate() {
        Date d = new Date();
        return d;
    }

    public Float spreadValue() {
        // new BigDecimal(double) keeps the exact binary value of the double, so x and y are long
        // decimals close to 12.33 and 312.55, not those values exactly.
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        // Rounding to two places half-even removes the binary tail: the difference near -300.22
        // becomes exactly -300.22, and floatValue then returns the nearest float.
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void signalError() {
        // The checked Exception is wrapped so callers need no throws clause; the method always
        // throws, keeping the original as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long referenceEpochFourth() {
        // SimpleDateFormat parses in the device's default time zone, so the millisecond value
        // returned depends on that setting.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException begin keeps 0, so the caller gets 0, the same value as the epoch
            // itself.
            e.printStackTrace();
        }
        return begin;

    }

    public Long referenceEpochFifth() {
        // Same zone-dependent parse and same zero fallback as referenceEpochFourth.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int rangeProduct() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int accumulateRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public Float ratioQuotient() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        // A fixed scale of 2 makes divide round; without a scale, BigDecimal division throws
        // ArithmeticException when the decimal does not terminate. Here 12.12 / 111.33 is about
        // 0.10887, which rounds half-even to 0.11.
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Date instantDate() {
        Date d = new Date();
        return d;
    }

    public Float offsetValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomIndex() {
        // Math.random returns values in [0, 1), so z lies in [0, 100000).
        double z = Math.random() * 100000;
        // Adding 1 then truncating gives 1 through 100000: a draw of 0.5 gives 50000 + 1 = 50001,
        // and a draw just under 1 truncates to 100000.
        int r = (int) (z + 1);
        return r;
    }

    public Float ratioRemainder() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        // Same rounded quotient, 0.11, as ratioQuotient.
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float deltaValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        // Same -300.22 result as spreadValue.
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float differenceValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int factorialRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Float quotientRatio() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomValue() {
        // Same 1 to 100000 range as randomIndex.
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }

    public Float ratioFraction() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Long referenceEpochFirst() {
        // Same parse as referenceEpochFourth, returning 0 on failure.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public Date todayDate() {
        Date d = new Date();
        return d;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long referenceEpochSecond() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        Date d = new Date();
        return d;
    }

    public void auditClockSkew() {
        // Same clock check as checkClockOrder.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long referenceEpochThird() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public Float ratioShare() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float ratioPortion() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomSeed() {
        // Same 1 to 100000 draw as randomIndex.
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }
}

/*
 * An activity that loads its layout, runs ScannerUtil.runAllChecks and then runs its own
 * runAllChecks. That method calls a fixed list of argument-free methods and ignores each result.
 * Every method computes from literals, the clock or Math.random with no shared state. All five
 * methods that wrap a checked Exception in a RuntimeException are called inside their own try
 * block, so the list continues past each of them to ratioRounded. Other groups share identical
 * bodies: BigDecimal differences and ratios, date parsing, clock comparisons, random ints, product
 * loops and empty loops.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only types in the x23 package can refer to it by name.
 */
class U20Activity extends Activity {

    public U20Activity() {}

    public Long parseFixedTime() {
        String inVal = "2010-12-11 12:12:21";
        // The pattern carries no zone, so the parsed instant depends on the formatter's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 when parsing throws, so 0 is the failure result.
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Boxed into a Long on return, so the caller never sees null.
        return millionSeconds;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float diffScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Exact double-based values give roughly −300.22 plus tiny error. setScale(2, HALF_EVEN)
        // trims this to −300.22 before conversion to float.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.1089, which HALF_EVEN at two decimals turns into 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioRoundedAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause and every call throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEpochTime() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public int randomCode() {
        // Truncating the value in [1, 100001) gives an int from 1 to 100000. For example, 0.25
        // yields 25001.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        // Each branch reads the clock again, so start is compared with two separate later
        // readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when both reads land in the same millisecond, which back-to-back reads often
            // do.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void idleSpin() {
        // Ten iterations with an empty body and no result.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Despite its name, the body matches parseFixedTime: an absolute string parsed in the default
     * zone, or 0 on failure.
     */
    public Long parseRelative() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public Float ratioScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Float ratioTotal() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochAlt() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        int product = 1;
        // Multiplies 10 through 29 in int. Overflow wraps modulo 2^32, so the return is the low 32
        // bits of the true product.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float ratioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date nowDateCopy() {
        return new Date();
    }

    public Float diffValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date nowDateAlt() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; the platform fails an Activity whose onCreate does not call
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_u20);
        // ScannerUtil's checks run fully before this activity's own list.
        ScannerUtil sc = new ScannerUtil();
        sc.runAllChecks();
        // Reached only if ScannerUtil.runAllChecks returns normally, because onCreate has no
        // catch.
        runAllChecks();
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioFinal() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpinSix() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Long parseFixedDateAlt() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float ratioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * throwWrapped is reached early and always throws. Each throwing check is caught and logged
     * so the remaining checks still run.
     */
    public void runAllChecks() {
        idleSpinTwo();
        ratioTotal();
        checkClockOrder();
        ratioValue();
        idleSpinFour();
        // The printed trace shows the RuntimeException with the original "Failed" Exception as its
        // cause, and execution then moves on to idleSpinFive.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleSpinFive();
        diffValue();
        productRangeFour();
        randomSalt();
        ratioFinal();
        parseFixedDateAlt();
        randomId();
        currentDate();
        parseFixedDate();
        ratioRoundedAlt();
        // Same pattern as for throwWrapped: the trace is printed and parseEpochTime runs next.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseEpochTime();
        randomCode();
        checkClockTick();
        nowDate();
        randomNumber();
        idleSpin();
        parseRelative();
        currentDateCopy();
        ratioScaled();
        idleSpinThree();
        parseEpochAlt();
        productRange();
        productRangeTwo();
        productRangeThree();
        // Catching only RuntimeException is enough, because each throwing method wraps its checked
        // Exception before rethrowing.
        try {
            throwWrappedAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nowDateCopy();
        // A separate try for each call keeps one failure from skipping the calls that follow it,
        // such as nowDateAlt here.
        try {
            throwFailureAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nowDateAlt();
        // The last throwing call; after its trace is printed, the remaining five calls run.
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleSpinSix();
        ratioSecond();
        parseFixedTime();
        diffScaled();
        // The last call in the list. Like the other calls, its result is discarded.
        ratioRounded();
    }
}

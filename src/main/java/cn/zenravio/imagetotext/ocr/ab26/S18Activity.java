/*
 * An activity that, once created, loads its layout, runs a helper's runAllChecks and then its own
 * fixed sequence. Each check works out and discards a value (a BigDecimal difference or quotient,
 * a parsed timestamp, a random int, a range product or the current Date), prints a clock
 * comparison, runs an empty loop, or throws. Every throwing call in the sequence has its own
 * try/catch that prints the trace, so the sequence reaches its last call. The class has no fields,
 * so the order of the checks changes only the order of the printed output.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PictureScanTaskTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The constructor takes no arguments and sets nothing; the Android framework creates the instance.
 */
public class S18Activity extends Activity {
    public S18Activity() {
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The exact binary values of 12.33 and 312.55 are subtracted, then rounded HALF_EVEN to two
     * places, giving -300.22 before conversion to the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each branch condition takes a new clock reading, so the first two tests compare the start
     * with different moments. At millisecond resolution two quick reads often match and print the
     * equal-case line.
     */
    public void checkClockMonotonic() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The value is truncated from [1, 100001), so it is an int from 1 to 100000. Each call is
     * independent of the others.
     */
    public int randomNumber() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Scale 2 with HALF_EVEN keeps the non-terminating division from throwing. About 0.1089
     * becomes 0.11, then the nearest float.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float differenceValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * There is no path that returns normally: the checked Exception is caught immediately and
     * rethrown as a RuntimeException with it as the cause.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public int randomNumber2() {
        return  (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parsing depends on the default time zone and locale. A ParseException is printed and turned
     * into a return value of 0L rather than thrown.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic2() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic3() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockMonotonic4() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber3() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber4() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Neither call below is wrapped in try/catch. A RuntimeException escaping the helper would
     * skip this class's own checks and leave onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_s18);

        new PictureScanTaskTwo().runAllChecks();

        // runAllChecks catches the failures of its throwing calls itself and prints their traces,
        // so control comes back here after the last call.
        runAllChecks();
    }

    public void checkClockMonotonic5() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Order is fixed. failWithError5 and the other failWithError calls always throw; each
     * exception is caught here, so the later calls are still reached.
     */
    public void runAllChecks() {
        idleLoop3();
        differenceValue3();
        differenceValue4();
        productOfRange3();
        parseFixedTimestamp2();
        idleLoop5();
        randomNumber4();
        // Each throwing call gets its own guard rather than sharing one block, so a throw skips
        // nothing beyond the call that raised it.
        try {
            failWithError5();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockMonotonic6();
        currentDate4();
        randomNumber5();
        parseFixedTimestamp3();
        productOfRange4();
        differenceValue();
        checkClockMonotonic();
        currentDate2();
        productOfRange();
        quotientValue();
        currentDate3();
        differenceValue2();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            failWithError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            failWithError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber2();
        productOfRange2();
        idleLoop2();
        parseFixedTimestamp();
        checkClockMonotonic2();
        idleLoop4();
        checkClockMonotonic3();
        checkClockMonotonic4();
        randomNumber3();
        try {
            failWithError4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockMonotonic5();
        idleLoop6();
        try {
            failWithError6();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockMonotonic7();
        try {
            failWithError7();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // The last three calls have no side effects beyond allocating a Date and drawing a random
        // value.
        currentDate();
        idleLoop();
        randomNumber();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Sixth copy of the throwing body; the catch around its call in runAllChecks is what keeps the
     * sequence going.
     */
    public void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomNumber5() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonic7() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, since that class keeps mutable parse state and
     * is not thread-safe. The 0L fallback covers a failed parse.
     */
    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The loop body is empty, so the ten iterations have no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * The int product of 10 through 29 overflows once n reaches 18 (980179200 * 18 exceeds
     * Integer.MAX_VALUE), so the value returned is the wrapped result.
     */
    public int productOfRange() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    public int productOfRange2() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRange3() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Fourth identical range product. With no inputs, it returns the same wrapped value on every
     * call.
     */
    public int productOfRange4() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

}

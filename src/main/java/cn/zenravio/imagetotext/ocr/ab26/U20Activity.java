/*
 * An Activity whose onCreate sets its layout, runs a StartupTask, and then calls runAllChecks,
 * which walks a fixed list of small helper methods that take no arguments, and drops what they
 * return. The helpers come in a few repeated shapes: parsing a fixed timestamp string, BigDecimal
 * division or subtraction rounded to two places, an int product loop, a bounded random int, a
 * fresh Date, an empty loop, a clock comparison that prints a line, and a method that throws. The
 * class has no fields, so the helpers share no state and the call order only decides the order of
 * printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
    public U20Activity() {}

    /**
     * super.onCreate has to run first, as Android requires of any onCreate override, and the
     * layout is set before StartupTask or any helper runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_u20);

        // StartupTask runs before runAllChecks, so it completes even if the checks throw.
        StartupTask simpleClass = new StartupTask();
        simpleClass.run();
        runAllChecks();
    }

    /**
     * Builds a new SimpleDateFormat on each call and parses the fixed string in the device's
     * default time zone, so the returned millis change with that zone. The catch runs only if
     * parsing fails, and then 0 is returned. The primitive long is boxed on return, so the Long is
     * never null.
     */
    public Long fixedTimeMillis5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Wraps a checked Exception in a RuntimeException so the method needs no throws clause. It
     * never returns normally, and the original exception remains reachable as the cause.
     */
    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the twenty ints 10 through 29. Their true product is far above Integer.MAX_VALUE,
     * so each multiplication wraps modulo 2^32 and the result is that wrapped value. It is the
     * same on every call.
     */
    public int factorialProduct1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Math.random() lies in [0, 1), so randomValue * 100000 + 1 lies in [1, 100001). The cast
     * truncates, which gives 1 to 100000 inclusive. For example, 0.5 gives 50001 and 0.999999
     * gives 100000.
     */
    public int randomNumber5() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. Dividing to scale 2 with HALF_EVEN absorbs that: 12.12 / 111.33 is about 0.1089, which
     * becomes 0.11. The explicit scale also avoids the ArithmeticException that divide with no
     * scale throws on a non-terminating quotient.
     */
    public Float ratioValue6() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Parses the same string as the other fixedTimeMillis methods. The formatter is a local, so no
     * instance is shared between calls.
     */
    public Long fixedTimeMillis3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The loop has an empty body and no side effects, so the method does nothing a caller can
     * observe.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The failWithError checks always throw; each is caught here so the remaining calls run and
     * nothing leaves onCreate.
     */
    public void runAllChecks() {
        // Apart from the wrapped throwing calls, each helper here returns normally and its result
        // is dropped. Reordering these lines therefore only changes the order of console output.
        try {
            failWithError3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber3();
        fixedTimeMillis3();
        fixedTimeMillis4();
        differenceValue3();
        differenceValue5();
        randomNumber4();
        fixedTimeMillis6();
        emptyLoop5();
        currentDate1();
        currentDate2();
        fixedTimeMillis8();
        factorialProduct4();
        fixedTimeMillis2();
        ratioValue1();
        ratioValue6();
        factorialProduct3();
        randomNumber1();
        emptyLoop1();
        fixedTimeMillis5();
        try {
            failWithError1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithError2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceValue1();
        factorialProduct2();
        // Together with checkClockDirection2, one of the two calls in this list that writes a line
        // to standard output.
        checkClockDirection1();
        randomNumber2();
        emptyLoop2();
        factorialProduct1();
        ratioValue2();
        differenceValue2();
        differenceValue4();
        emptyLoop4();
        emptyLoop3();
        ratioValue4();
        emptyLoop6();
        fixedTimeMillis7();
        randomNumber5();
        checkClockDirection2();
        fixedTimeMillis1();
        ratioValue3();
        ratioValue5();
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The two-place quotient 0.11 comes back as the nearest float, so the Float is close to 0.11
     * but not exactly 0.11.
     */
    public Float ratioValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float ratioValue4() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Called first in runAllChecks, inside a try, because it always ends in a RuntimeException
     * whose cause is the Exception created here.
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the instant of the call. runAllChecks ignores it, so the only effect is
     * the allocation.
     */
    public Date currentDate2() {
        Date now = new Date();
        return now;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * This is the same wrapping product as factorialProduct1. Even a long could not hold the true
     * value, about 2.4 × 10^25.
     */
    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Long fixedTimeMillis1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public Float ratioValue5() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22, with a long binary tail left by the double
     * constructors. setScale(2, HALF_EVEN) cuts that to -300.22 before the Float conversion.
     */
    public Float differenceValue3() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Returns an int from 1 to 100000 inclusive, and a new value on each call.
     */
    public int randomNumber4() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public int factorialProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float differenceValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public int randomNumber2() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long fixedTimeMillis7() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomNumber3() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public Float differenceValue5() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float differenceValue4() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Long fixedTimeMillis4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public Date currentDate1() {
        Date now = new Date();
        return now;
    }

    public int randomNumber1() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public Float differenceValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float ratioValue3() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Long fixedTimeMillis6() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the wall clock up to three times. The first branch runs only if the clock went
     * backwards between the first two reads. The second branch compares a third, separate read
     * with the first, so it holds when both land in the same millisecond. Otherwise the third
     * message prints, and every call prints exactly one line.
     */
    public void checkClockDirection1() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockDirection1. Because the reads are separate calls, the
     * printed line can differ from one run to the next.
     */
    public void checkClockDirection2() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result depends only on the fixed string and the default time zone, so repeated calls
     * return the same value until that zone changes.
     */
    public Long fixedTimeMillis8() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The loop runs twenty times (i from 10 to 29) and starts from 1, so the result never depends
     * on anything outside the method.
     */
    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Returns 0 only when ParseException is caught. Otherwise it returns the parsed instant in
     * epoch millis.
     */
    public Long fixedTimeMillis2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }
}

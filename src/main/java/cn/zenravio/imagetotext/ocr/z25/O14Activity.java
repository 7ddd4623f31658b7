/*
 * Sets up an Android activity screen and then runs a fixed chain of small computations whose
 * results are all discarded. onCreate installs the layout, calls runAll on a new SpiritLoader,
 * then calls this class's runAll, which invokes the other methods in one set order. The methods
 * share no state: each works only on locals it creates and either returns a value or prints. This
 * class's own output is lines on System.out and printed stack traces. The one exception raised
 * inside runAll is absorbed in onCreate.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    public O14Activity() {
        super();
    }

    /**
     * new Date() reads the system clock at construction, so each call returns a fresh object
     * holding the milliseconds since the epoch at that moment.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * The checked Exception is created and caught in one block, then rethrown wrapped in a
     * RuntimeException. Callers therefore see only the unchecked type, with the original as its
     * cause, and the method never returns normally.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals1() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference has many digits near -300.22. setScale with rounding mode 6, HALF_EVEN, cuts
        // it to two places, giving -300.22 before floatValue narrows it to the nearest float.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Float subtractDecimals2() {
        // Identical to subtractDecimals1; with no input and no clock use it returns the same float
        // on every call.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public void compareSystemTime1() {
        // The clock is read once here and then again inside each test, so the branch depends on
        // later reads rather than on a single second sample.
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        // currentTimeMillis follows the wall clock, not a monotonic source, so only a clock set
        // backward between reads can make this true.
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public Long parseFixedDate1() {
        Long time = 0L;
        // The pattern carries no time zone, so the text is read in the device's default zone and
        // the returned epoch milliseconds shift with that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float subtractDecimals5() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Float divideDecimals1() {
        // divide uses scale 2 and rounding mode 6 (HALF_EVEN). 12.12 / 111.33 is about 0.1089, so
        // the third digit 8 rounds the result up to 0.11.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public int randomInt1() {
        // Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
        // 1 through 100000. For example, a draw of 0.5 gives 50001.
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public Float divideDecimals2() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public Float divideDecimals3() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public Float subtractDecimals3() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public void compareSystemTime2() {
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Float subtractDecimals4() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Long parseFixedDate2() {
        Long time = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String text = "2010-12-11 12:12:21";

        try {
            Date date = format.parse(text);
            long millis = date.getTime();
            time = millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * The helper's runAll runs before this class's runAll. If the helper's throws, the
     * exception leaves onCreate after the content view is set. A RuntimeException from this
     * class's runAll is caught here and its stack trace printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_o14);
        SpiritLoader loader = new SpiritLoader();
        loader.runAll();
        try {
            // Only a RuntimeException is caught here; an Error raised inside runAll would still
            // leave onCreate.
            this.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float divideDecimals4() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    /**
     * Calls run in the listed order, not source order, and every return value is ignored. Moving a
     * call changes only the order of printed lines and whether the call runs before the throw near
     * the end.
     */
    public void runAll() {
        this.divideDecimals1();
        this.divideDecimals2();
        this.productInRange6();
        this.divideDecimals3();
        this.subtractDecimals3();
        this.emptyLoop5();
        this.subtractDecimals4();
        this.emptyLoop6();
        this.currentDate4();
        this.subtractDecimals6();
        this.subtractDecimals7();
        this.subtractDecimals8();
        this.compareSystemTime3();
        this.currentDate1();
        this.subtractDecimals1();
        this.emptyLoop1();
        this.subtractDecimals2();
        this.emptyLoop2();
        this.productInRange3();
        this.emptyLoop3();
        this.compareSystemTime1();
        this.productInRange4();
        this.parseFixedDate1();
        this.subtractDecimals5();
        this.productInRange5();
        this.currentDate2();
        this.randomInt1();
        this.emptyLoop4();
        this.productInRange7();
        this.productInRange8();
        this.compareSystemTime2();
        this.currentDate3();
        this.parseFixedDate2();
        this.divideDecimals4();
        this.currentDate5();
        this.productInRange9();
        this.randomInt2();
        this.divideDecimals5();
        this.productInRange1();
        // throwWrappedException always throws and runAll does not catch it, so the productInRange2
        // call below is never reached; the exception goes up to onCreate.
        this.throwWrappedException();
        this.productInRange2();
    }

    public Float subtractDecimals6() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Float subtractDecimals7() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public int randomInt2() {
        int value = (int)(Math.random() * 100000.0D + 1.0D);
        return value;
    }

    public Float subtractDecimals8() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return result;
    }

    public Float divideDecimals5() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return result;
    }

    public void compareSystemTime3() {
        long start = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < start) {
            out = System.out;
            message = "Time travelling, woo hoo!";
            out.println(message);
        } else if (System.currentTimeMillis() == start) {
            out = System.out;
            message = "Time stood still!";
            out.println(message);
        } else {
            out = System.out;
            message = "Ok, time still moving forward";
            out.println(message);
        }

    }

    /**
     * Multiplies the twenty integers 10 through 29. The true product is far past int range, so int
     * multiplication wraps modulo 2^32 at each step. The returned value is that wrapped result,
     * the same on every call.
     */
    public int productInRange1() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange2() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop1() {
        // The body is empty, so the method only counts i from 0 to 9 and leaves no result or side
        // effect.
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange3() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange4() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange5() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public int productInRange6() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange7() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productInRange8() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void emptyLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void emptyLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Performs the same twenty wrapped multiplications as productInRange1. runAll discards the
     * value, so only the time spent remains.
     */
    public int productInRange9() {
        int product = 1;

        for(int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }
}

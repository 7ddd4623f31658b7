/*
 * Shows a layout in onCreate and then runs two batches of self-contained checks: first the ones
 * from CheckSuite, then this class's runAllChecks, which calls each of its other methods once in a
 * fixed order. The methods share no fields; each builds its own values from the clock,
 * Math.random, fixed decimal or date literals, or a fixed loop. runAllChecks discards every return
 * value. The four methods that always throw are each wrapped in their own try/catch, so the
 * sequence goes on past them.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CheckSuite;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so every value lives only inside the method that makes it.
 */
class B1Activity extends Activity {
    /**
     * Empty no-argument constructor; Android creates activities through a no-argument constructor.
     */
    public B1Activity() {}

    /**
     * Only the position of the four throwing calls matters, since each has its own catch that
     * prints the stack trace to standard error before moving on.
     */
    public void runAllChecks() {
        try {
            throwRuntimeFailureC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIntC();
        getCurrentDate();
        parseFixedTimestampB();
        divideDecimalsC2();
        runLoopEmptyG();
        try {
            throwRuntimeFailureD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIntD();
        parseFixedTimestampC();
        checkTimeDirectionE();
        runLoopEmptyI();
        subtractDecimalsD();
        divideDecimalsD();
        parseFixedTimestamp();
        runLoopEmpty();
        runLoopEmptyB();
        divideDecimals();
        checkTimeDirection();
        subtractDecimals();
        productRangeC();
        divideDecimalsB();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        runLoopEmptyC();
        try {
            throwRuntimeFailureB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractDecimalsB();
        randomIntB();
        productRangeD();
        runLoopEmptyD();
        runLoopEmptyE();
        subtractDecimalsC();
        runLoopEmptyF();
        checkTimeDirectionB();
        runLoopEmptyH();
        checkTimeDirectionC();
        checkTimeDirectionD();
        randomIntE();
        getCurrentDateB();
        productRangeE();
        randomInt();
        productRange();
        productRangeB();
    }

    public void checkTimeDirection() {
        // The clock is read again for each comparison, so the else-if tests a later reading than
        // the first if does. When all reads fall in the same millisecond the middle message
        // prints. The first branch needs the wall clock to be set back between reads, since
        // currentTimeMillis is not monotonic.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            // The checked Exception is caught at once and wrapped, so every call ends by throwing
            // an unchecked RuntimeException whose cause carries the message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntE() {
        // Math.random() is in [0, 1), so rand is in [1, 100001), and the cast truncates to
        // 1..100000 inclusive; e.g. 0.5 gives 50001.0, returned as 50001.
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds for
        // the same fixed string differ between zones. Each call builds its own formatter, so none
        // of its mutable state is shared.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            // After a parse failure ts stays 0, so the method returns 0 rather than null.
            e.printStackTrace();
        }
        return ts;
    }

    public int randomInt() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void runLoopEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeB() {
        int product = 1;
        // Multiplies 10 through 29. That true product is far beyond int range, so the returned int
        // is the product wrapped modulo 2^32, as Java int arithmetic defines.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwRuntimeFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopEmptyI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopEmptyD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractDecimalsD() {
        // new BigDecimal(double) takes the exact binary value of the literal, not the decimal
        // 12.33, so x and y carry long tails. Rounding after the subtraction trims them, giving
        // -300.22 here.
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        // HALF_EVEN rounds to the nearest hundredth and sends exact ties to an even last digit.
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue returns the nearest float, which is close to -300.22 but not exactly equal to
        // it.
        return z.floatValue();
    }

    public Date getCurrentDate() {
        // Each call returns a new Date holding the current time.
        return new Date();
    }

    public Long parseFixedTimestampB() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void runLoopEmptyE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIntD() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public int randomIntC() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public void throwRuntimeFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntB() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public void runLoopEmptyC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimalsB() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        // Fixing the quotient's scale at 2 means a non-terminating quotient is rounded instead of
        // throwing. 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void checkTimeDirectionC() {
        long start = System.currentTimeMillis();
        // Uses the same three-read comparison as checkTimeDirection; every branch only prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void runLoopEmptyH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeDirectionB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopEmptyF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopEmptyG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like getCurrentDate, this creates a new Date on each call.
     */
    public Date getCurrentDateB() {
        return new Date();
    }

    public Float subtractDecimalsC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void checkTimeDirectionE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other throwRuntimeFailure variants, this always ends in a RuntimeException, which
     * runAllChecks catches.
     */
    public void throwRuntimeFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeD() {
        int product = 1;
        // This loop runs the same twenty multiplications as productRangeB, so it returns the same
        // wrapped int.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float divideDecimalsD() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float subtractDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * This is the same fixed division as divideDecimals and returns about 0.11.
     */
    public Float divideDecimalsC2() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is set and before the checks, as Activity
        // requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_b1);
        // CheckSuite's checks run first. If that call throws an unchecked exception, onCreate
        // stops and this class's checks never run.
        new CheckSuite().runAllChecks();
        // The checks run synchronously on the thread that called onCreate, so the layout is not
        // drawn until they all finish.
        runAllChecks();
    }
}

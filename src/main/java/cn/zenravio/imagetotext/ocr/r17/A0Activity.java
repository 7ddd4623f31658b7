/*
 * Defines an activity that inflates its layout, applies a showTextConfig, and then calls runAll,
 * all from onCreate. runAll calls the class's argument-free helpers in a fixed order and discards
 * their results. The helpers share no fields and do not depend on each other. Each one computes a
 * fixed BigDecimal quotient or difference, a wrapped int product, a random int, the current Date
 * or a parsed timestamp, or it prints a clock comparison. Order only matters inside runAll, where
 * the helpers that always throw are wrapped so that the later calls still run.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.showTextConfig;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * Multiplies result by each of 10 through 29 in turn. The true product is far beyond the int
     * range, so the multiplication wraps modulo 2^32 and the method returns those low 32 bits
     * rather than the mathematical product. It returns the same value on every call.
     */
    public int productOf10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Returns a new Date holding the clock time at the moment of the call. Nothing is cached, so
     * each call yields a fresh object.
     */
    public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_a0);
        // Runs after setContentView, so the layout is already inflated when the config is applied,
        // and before runAll.
        new showTextConfig().apply();
        // runAll catches the RuntimeException of each throwRuntimeError call, so this call returns
        // normally and onCreate ends without an exception.
        runAll();
    }

    
    /**
     * The loop body is empty, so the method has no result and no effect beyond running ten
     * iterations.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1 through 100000 inclusive. For example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    /**
     * The double constructor keeps the exact binary values of 12.12 and 111.33 rather than the
     * decimal literals. The quotient, about 0.1089, is rounded half-even to two decimal places,
     * giving 0.11. floatValue then returns the float nearest 0.11.
     */
    public Float computeQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Reads the clock three times: once into x, once for the less-than test and once for the
     * equality test. Because the equality test takes its own reading, the middle message prints
     * only while the clock still shows x's millisecond; otherwise the last message prints. All
     * output goes to System.out.
     */
    public void logTimeComparison6() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Performs the same fixed computation as computeQuotient7 and returns the float nearest 0.11.
     */
    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDate4() {
        return new Date();
    }

    
    /**
     * Returns the same wrapped int product of 10 through 29 as productOf10To29.
     */
    public int productOf10To29_4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int productOf10To29_3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Runs the same three-reading clock comparison as logTimeComparison6 and prints exactly one
     * line.
     */
    public void logTimeComparison7() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    public int productOf10To29_2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public Date currentDate5() {
        return new Date();
    }

    
    public int productOf10To29_5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void logTimeComparison3() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Subtracts the binary value of 312.55 from that of 12.33, giving about -300.22. The result is
     * rounded half-even to two decimal places, -300.22, and returned as the nearest float.
     */
    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDate3() {
        return new Date();
    }

    
    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException whose
     * cause carries the message Failed, so every call ends by throwing unchecked. A caller that
     * must continue has to catch it, as runAll does.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * SimpleDateFormat reads the string in the device's default time zone, so the returned epoch
     * milliseconds differ between time zones. On a ParseException the stack trace is printed and 0
     * is returned. A new formatter is built on each call, so no formatter state is shared between
     * calls.
     */
    public Long parseFixedTimestamp3() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return n;
    }

    
    public Float computeQuotient(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void throwRuntimeError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Returns the same two-decimal difference as computeDifference3, -300.22 as a float.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDate2() {
        return new Date();
    }

    
    public Long parseFixedTimestamp4() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return n;
    }

    
    public Float computeDifference(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public int productOf10To29_7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void throwRuntimeError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void logTimeComparison4() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    public void logTimeComparison() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    public void logTimeComparison2() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Parses in the same way as parseFixedTimestamp3. Its result depends on the default time zone,
     * and it returns 0 if parsing fails.
     */
    public Long parseFixedTimestamp() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return n;
    }

    
    public void logTimeComparison5() {
        final long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Calls run strictly in this order and every return value is dropped; throwRuntimeError2,
     * throwRuntimeError3 and throwRuntimeError always throw, and each exception is caught here,
     * so every call runs.
     */
    public void runAll(){
        // Seven logTimeComparison variants in this sequence each print one line. The parse calls
        // print only on failure, and the remaining calls just compute and discard values.
        randomNumber2();
        logTimeComparison3();
        parseFixedTimestamp();
        productOf10To29_6();
        logTimeComparison5();
        computeQuotient4();
        try {
            throwRuntimeError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTimestamp4();
        productOf10To29_7();
        computeQuotient6();
        try {
            throwRuntimeError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        logTimeComparison6();
        logTimeComparison7();
        productOf10To29_2();
        logTimeComparison();
        currentDate();
        try {
            throwRuntimeError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifference2();
        currentDate2();
        computeQuotient2();
        currentDate3();
        randomNumber();
        logTimeComparison2();
        computeQuotient3();
        productOf10To29_4();
        emptyLoop();
        productOf10To29_5();
        computeDifference3();
        logTimeComparison4();
        computeDifference4();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        randomNumber3();
        currentDate4();
        computeQuotient5();
        productOf10To29();
        computeQuotient7();
        currentDate5();
        computeDifference();
        productOf10To29_3();
        computeQuotient();
    }

    
    /**
     * Performs the same division as computeQuotient7, 12.12 by 111.33 rounded half-even to two
     * places, and returns about 0.11.
     */
    public Float computeQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Long parseFixedTimestamp2() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return n;
    }

    
    /**
     * Returns the same wrapped product as productOf10To29. The loop always runs twenty times.
     */
    public int productOf10To29_6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Returns the same difference as computeDifference3, rounded to -300.22.
     */
    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

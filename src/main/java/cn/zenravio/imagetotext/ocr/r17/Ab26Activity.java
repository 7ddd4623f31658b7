/*
 * Defines an activity that inflates its layout, starts a ScannerBootstrap, and then runs runAll
 * under a catch for RuntimeException, all from onCreate. runAll calls argument-free helpers that
 * share no fields. Each helper computes a fixed decimal result, a wrapped int product, a random
 * int, a Date or a parsed timestamp, prints a clock comparison, or throws. Since the throwing
 * helpers are not caught inside runAll, the position of the first one decides which calls take
 * effect when the activity is created.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerBootstrap;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Ab26Activity extends Activity {

    public Ab26Activity() {}

    /**
     * Subtracts the binary values of 312.55 from 12.33, giving about -300.22. It rounds half-even
     * to two places and returns -300.22 as a float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Wraps a checked Exception in a RuntimeException, so it always throws unchecked, with Failed
     * as the cause's message.
     */
    public void throwRuntimeError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    /**
     * Parses a fixed string in the device's default time zone, so the epoch milliseconds vary by
     * zone. On a ParseException it prints the stack trace and returns 0.
     */
    public Long parseFixedTimestamp2() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return n;
    }

    
    public Long parseFixedTimestamp() {
        long n = 0L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            n = d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return n;
    }

    
    /**
     * Reads the clock once into x and then twice more, once for each test. The equality branch
     * prints only if the third reading still matches x's millisecond; otherwise the last message
     * prints. Each call writes one line to System.out.
     */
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

    
    /**
     * Math.random() lies in [0, 1), so the int cast yields 1 through 100000 inclusive. For
     * example, 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void throwRuntimeError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    /**
     * Returns a fresh Date for the moment of the call.
     */
    public Date currentDate2() {
        return new Date();
    }

    
    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDate() {
        return new Date();
    }

    
    /**
     * The quotient of the binary values of 12.12 and 111.33, about 0.1089, is rounded half-even to
     * two places as 0.11 and returned as a float.
     */
    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void throwRuntimeError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDate3() {
        return new Date();
    }

    
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Multiplies by 10 through 29. The true product exceeds the int range, so the result wraps
     * modulo 2^32 and is the same on every call.
     */
    public int productOf10To29_8() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * The loop body is empty, so the method neither returns a value nor changes any state.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public int productOf10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_ab26);
        // Started after setContentView and before runAll; runAll always throws, and onCreate catches
        // that exception so the activity stays open.
        new ScannerBootstrap().start();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Calls run in this fixed order and all results are dropped; throwRuntimeError always throws,
     * so the calls from throwRuntimeError2 onward are never reached and onCreate catches that
     * RuntimeException.
     */
    public void runAll(){
        // Of the calls before throwRuntimeError, the three logTimeComparison variants each print
        // one line. parseFixedTimestamp prints only if parsing fails, and the rest just compute
        // and discard values.
        productOf10To29();
        logTimeComparison();
        randomNumber();
        currentDate();
        parseFixedTimestamp();
        computeQuotient();
        logTimeComparison3();
        randomNumber2();
        emptyLoop();
        logTimeComparison4();
        productOf10To29_2();
        productOf10To29_3();
        productOf10To29_4();
        currentDate2();
        computeQuotient2();
        computeDifference();
        // Any call moved above this line starts running during onCreate. Each of
        // throwRuntimeError2 to throwRuntimeError6 below would also end runAll here if it were
        // reached first.
        throwRuntimeError();
        throwRuntimeError2();
        emptyLoop2();
        throwRuntimeError3();
        computeQuotient3();
        throwRuntimeError4();
        logTimeComparison5();
        computeDifference2();
        computeQuotient4();
        logTimeComparison6();
        logTimeComparison7();
        productOf10To29_5();
        productOf10To29_6();
        throwRuntimeError5();
        computeDifference3();
        productOf10To29_7();
        emptyLoop3();
        parseFixedTimestamp2();
        emptyLoop4();
        throwRuntimeError6();
        computeQuotient5();
        currentDate3();
        emptyLoop5();
        emptyLoop6();
        productOf10To29_8();
    }
    /**
     * Throws a RuntimeException on every call, wrapping a checked Exception with the message
     * Failed.
     */
    public void throwRuntimeError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    public int productOf10To29_5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int productOf10To29_6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public int productOf10To29_2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void throwRuntimeError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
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

    
    public int productOf10To29_3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int productOf10To29_7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Catches its own checked Exception and rethrows it as a RuntimeException, so a caller sees an
     * unchecked exception every time. In runAll this is the call that stops execution.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    
    public int productOf10To29_4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

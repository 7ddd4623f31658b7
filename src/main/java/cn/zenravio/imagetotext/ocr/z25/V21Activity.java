/*
 * Builds an Activity that, when created, inflates its layout, runs the companion prelude's runAll,
 * then runs its own runAll over all helpers in a fixed order. The helpers share no state and take
 * no arguments. Each one recomputes the same BigDecimal quotient or difference, the same int
 * product or the same parsed timestamp, or else draws a random int, reads the clock, runs an empty
 * loop, or throws. runAll wraps each throwing helper in its own try/catch that prints the stack
 * trace. As a result, a failure never stops the remaining calls, and onCreate completes as long as
 * nothing else throws.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.V21Prelude;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper works only on locals and literals, and call order cannot
 * change any returned value.
 */
class V21Activity extends Activity {

    public V21Activity() {
    }

    /**
     * The exact binary forms of 12.12 and 111.33 divide to about 0.10887. Rounding to scale 2 with
     * half-even gives 0.11, and floatValue returns the nearest float.
     */
    public Float firstQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float secondQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed text against a matching pattern and returns its epoch milliseconds, or 0
     * when parsing fails.
     */
    public Long firstParsedTime() {
        String string = "2010-12-11 12:12:21";
        // No zone appears in the pattern, so the result shifts with the device's default time
        // zone. Building the formatter per call avoids sharing one instance.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        //注：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        try {
            date = format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //必须捕获异常

        if (date == null) {
            // Reached only after a ParseException has been printed, leaving date null.
            return 0L;
        } else {
            return date.getTime();
        }
    }

    public Float thirdQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random in [0, 1) scaled by 100000 and shifted by 1 truncates to an int from 1 to
     * 100000; for example, 0.99999 gives 100000.
     */
    public int firstRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each comparison takes a fresh reading of the non-monotonic wall clock. The first branch
     * fires only if the clock stepped back between reads; the second needs two reads in the same
     * millisecond.
     */
    public void firstTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException at once, so callers
     * catch an unchecked type and find the original message through getCause().
     */
    public void firstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds; the value is not
     * cached.
     */
    public Date firstCurrentDate() {
        return new Date();
    }

    public Float fourthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float fifthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void secondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The difference of the two binary-exact doubles is about -300.22. setScale with half-even
     * rounding pins it to -300.22 before the float conversion.
     */
    public Float firstDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float sixthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void secondTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float seventhQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float secondDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void thirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date secondCurrentDate() {
        return new Date();
    }

    public void thirdTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float thirdDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void fourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float eighthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ninthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float tenthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int secondRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date thirdCurrentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run first; Activity refuses to finish creation if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // The layout is set before any helper work, so the screen has its views even though the
        // helpers never use them.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_v21);
        // The prelude's runAll completes before this class's runAll begins. Both run on the main
        // thread inside onCreate, so their combined time delays the first frame.
        new V21Prelude().runAll();
        runAll();
    }

    public void fourthTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The sequence interleaves every helper group and drops all return values. Its only visible
     * effects are console lines and printed stack traces.
     */
    public void runAll() {
        fourthProduct();
        secondTimeCheck();
        secondDifference();
        secondCurrentDate();
        thirdDifference();
        eighthQuotient();
        tenthQuotient();
        thirdCurrentDate();
        secondEmptyLoop();
        // Each Failure call has its own catch, so the RuntimeException it always throws is printed
        // and the next call still runs. Removing a catch would let the exception escape runAll and
        // onCreate.
        try { fifthFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        thirdRandomNumber();
        secondParsedTime();
        eleventhQuotient();
        firstQuotient();
        firstEmptyLoop();
        thirdQuotient();
        firstRandomNumber();
        firstTimeCheck();
        secondProduct();
        try { firstFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        firstCurrentDate();
        fourthQuotient();
        thirdProduct();
        fifthQuotient();
        try { secondFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        firstDifference();
        sixthQuotient();
        seventhQuotient();
        try { thirdFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        thirdTimeCheck();
        try { fourthFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        ninthQuotient();
        secondRandomNumber();
        fourthTimeCheck();
        fifthProduct();
        // Same guard as the other Failure calls. sixthFailure is the last one, so the calls after
        // it also run.
        try { sixthFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        fourthDifference();
        thirdParsedTime();
        firstProduct();
        secondQuotient();
        firstParsedTime();
    }

    /**
     * Same wrap-and-rethrow as firstFailure; it can only finish by throwing a RuntimeException.
     */
    public void fifthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sixthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Independent draw from Math.random in the range 1 to 100000.
     */
    public int thirdRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float fourthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same text, pattern and zero fallback as firstParsedTime, so both give equal results under
     * one default time zone.
     */
    public Long secondParsedTime() {
        String string = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        //注：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        try {
            date = format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //必须捕获异常

        if (date == null) {
            return 0L;
        } else {
            return date.getTime();
        }
    }

    public Long thirdParsedTime() {
        String string = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        //注：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        try {
            date = format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //必须捕获异常

        if (date == null) {
            return 0L;
        } else {
            return date.getTime();
        }
    }

    /**
     * Recomputes 0.11 exactly as firstQuotient does; the result does not depend on when or how
     * often it is called.
     */
    public Float eleventhQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far past Integer.MAX_VALUE
     * and wraps modulo 2^32. The eighteen factors of two among those numbers keep the wrapped
     * value a nonzero multiple of 2^18, the same on every call.
     */
    public int firstProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body and no effect.
     */
    public void firstEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int secondProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int thirdProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int fourthProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void secondEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical loop to firstProduct, so it returns the same wrapped int.
     */
    public int fifthProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}

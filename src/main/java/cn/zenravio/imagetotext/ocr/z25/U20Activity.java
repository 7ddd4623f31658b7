/*
 * Builds an Activity that, when created, inflates its layout, runs the companion prelude's runAll
 * and then its own runAll. runAll calls every helper in a fixed order and ignores all return
 * values. The helpers keep no shared state. Each one either recomputes a value from literals (a
 * BigDecimal quotient or difference, an int product, a parsed timestamp), draws a random int,
 * reads the clock, runs an empty loop, or throws a wrapped exception. No call depends on the
 * result of an earlier one; only the order of printed lines and exceptions follows the sequence in
 * runAll.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.U20Prelude;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields of its own, so every helper works only on locals and literals. Repeated calls
 * give equal results except for the random, clock and current-date helpers.
 */
class U20Activity extends Activity {

    public U20Activity() {
    }

    /**
     * Stores one clock read in preTime, then makes a new read for each condition.
     * System.currentTimeMillis is wall-clock time and can step backward when the device clock is
     * changed, so any of the three lines can print. The else branch runs whenever the second read
     * is not below preTime and the third read differs from it.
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
     * Math.random returns a double in [0, 1), so the scaled value lies in [1, 100001). The cast
     * truncates it to an int from 1 to 100000; for example, 0.5 gives 50001.
     */
    public int firstRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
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

    /**
     * The double constructor keeps the exact binary value of each literal rather than its decimal
     * text. Scale 2 with half-even rounding turns the roughly 0.10887 quotient into 0.11, and
     * floatValue returns the float nearest 0.11.
     */
    public Float firstQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long firstParsedTime() {
        String string = "2010-12-11 12:12:21";
        // The pattern carries no time zone, so the parsed instant, and the epoch milliseconds
        // returned, depend on the device's default zone. A new formatter is built on every call,
        // so no instance is shared.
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
            // Reached only when parse threw and date kept its null start value; 0 then stands in
            // for the failed parse.
            return 0L;
        } else {
            return date.getTime();
        }
    }

    /**
     * The difference of the two binary-exact doubles is about -300.22. setScale(2, HALF_EVEN)
     * fixes it at exactly -300.22 before floatValue returns the closest float.
     */
    public Float firstDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date firstCurrentDate() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and the "Failed" message is reachable
     * through getCause().
     */
    public void firstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats firstParsedTime: the same text, pattern and zero fallback, so under one default time
     * zone both return the same milliseconds.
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

    public Date secondCurrentDate() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as firstRandomNumber; each call draws independently from the shared
     * Math.random generator.
     */
    public int secondRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int thirdRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float secondDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float thirdDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void secondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float secondQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Independent draw in the range 1 to 100000, traced the same way as firstRandomNumber.
     */
    public int fourthRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float fourthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void thirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float fifthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float thirdQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int fifthRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before anything else; Activity fails the launch if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout before either runAll starts, so the views exist even
        // though no helper here touches them.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_u20);
        // The prelude's runAll returns before this class's runAll starts. Both run inside onCreate
        // on the main thread, so their time adds to the screen's startup.
        new U20Prelude().runAll();
        runAll();
    }

    public int sixthRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date thirdCurrentDate() {
        return new Date();
    }

    /**
     * Calls helpers from every group in one fixed sequence and discards each result. Only printed
     * lines, stack traces and thrown exceptions show that they ran.
     */
    public void runAll() {
        thirdRandomNumber();
        thirdDifference();
        secondQuotient();
        fourthProduct();
        thirdEmptyLoop();
        thirdFailure();
        thirdQuotient();
        fifthRandomNumber();
        sixthProduct();
        seventhProduct();
        seventhRandomNumber();
        fourthFailure();
        fourthQuotient();
        firstRandomNumber();
        firstQuotient();
        firstEmptyLoop();
        firstProduct();
        firstDifference();
        secondProduct();
        secondEmptyLoop();
        firstCurrentDate();
        firstFailure();
        thirdProduct();
        secondParsedTime();
        secondCurrentDate();
        secondRandomNumber();
        secondDifference();
        secondFailure();
        fourthRandomNumber();
        fourthDifference();
        thirdParsedTime();
        fifthDifference();
        fifthProduct();
        sixthRandomNumber();
        thirdCurrentDate();
        fourthParsedTime();
        fourthEmptyLoop();
        sixthDifference();
        firstTimeCheck();
        secondTimeCheck();
        firstParsedTime();
    }

    /**
     * Same parse as the other ParsedTime helpers; only a ParseException is caught, and it yields
     * 0.
     */
    public Long fourthParsedTime() {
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

    public int seventhRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void fourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same float near -300.22 as firstDifference, because the inputs and rounding are
     * identical.
     */
    public Float sixthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float fourthQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts from 0 to 9 with an empty body, leaving no result or side effect.
     */
    public void firstEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29. The true product, 29!/9!, is far above Integer.MAX_VALUE,
     * so the int wraps modulo 2^32. Those factors hold eighteen factors of two (16 gives four, 24
     * gives three), so the wrapped result is a multiple of 2^18, is never 0, and is identical on
     * every call.
     */
    public int firstProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int secondProduct() {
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

    public void thirdEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int fifthProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int sixthProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int seventhProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Another ten-step loop with an empty body and no effect.
     */
    public void fourthEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Builds a public Activity that, when created, inflates its layout, runs the companion prelude's
 * runAll, then walks its own runAll over every helper. No state is shared between helpers. Each
 * either recomputes a value from literals (a BigDecimal quotient or difference, an int product, a
 * parsed timestamp), draws a random int, makes a new Date, compares clock reads and prints a line,
 * runs an empty loop, or throws. runAll surrounds each throwing helper with a try/catch that
 * prints the stack trace and moves on, so every listed call runs. Only the sequence of console
 * output depends on the call order.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.W22Prelude;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, so code outside this package can refer to it. There are no fields, so helpers read only
 * their locals and literals.
 */
public class W22Activity extends Activity {

    public W22Activity() {
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, letting the method skip a throws clause while keeping the "Failed" message
     * as the cause.
     */
    public void firstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed timestamp into epoch milliseconds. It builds a new formatter per call and
     * returns 0 only when the ParseException branch left date null.
     */
    public Long firstParsedTime() {
        String string = "2010-12-11 12:12:21";
        // The pattern has no zone, so the parsed instant follows the device's default time zone;
        // the same code on devices in different zones returns different numbers.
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
     * Keeps one clock read in preTime and compares it with two later reads, one per condition.
     * Because System.currentTimeMillis can jump backward when the device clock changes, the first
     * message is possible. The second message needs the third read to fall in the same millisecond
     * as preTime.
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
     * Math.random in [0, 1) times 100000, plus 1, truncates to an int from 1 to 100000; for
     * example, 0.25 gives 25001.
     */
    public int firstRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Allocates a new Date with the current time on every call; nothing is cached, so successive
     * calls can differ.
     */
    public Date firstCurrentDate() {
        return new Date();
    }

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

    public Date thirdCurrentDate() {
        return new Date();
    }

    /**
     * The long binary forms of 12.33 and 312.55 subtract to about -300.22. setScale(2, HALF_EVEN)
     * fixes it at -300.22 before floatValue returns the closest float.
     */
    public Float firstDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void secondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * The exact binary doubles divide to about 0.10887. Scale 2 with half-even rounding makes
     * 0.11, which floatValue turns into the nearest float.
     */
    public Float firstQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float secondDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float secondQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float thirdDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date fourthCurrentDate() {
        return new Date();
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

    public Date fifthCurrentDate() {
        return new Date();
    }

    public void fifthTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float fourthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another fresh Date of the current instant, created independently of the other CurrentDate
     * helpers.
     */
    public Date sixthCurrentDate() {
        return new Date();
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

    public void sixthTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date seventhCurrentDate() {
        return new Date();
    }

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, as Activity requires; skipping it makes the platform fail
        // the launch.
        super.onCreate(savedInstanceState);
        // The layout is attached before any helper work starts, so the views exist even though
        // nothing here uses them.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_w22);
        // The prelude's runAll returns before this class's runAll starts. Both run synchronously
        // on the main thread inside onCreate, so all their work delays the screen.
        new W22Prelude().runAll();
        runAll();
    }

    public Float fifthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void seventhTimeCheck() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int secondRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Mixes every helper group in one fixed order and discards all returned values. Only console
     * lines and printed stack traces show the calls happened.
     */
    public void runAll() {
        thirdTimeCheck();
        secondDifference();
        thirdDifference();
        fourthTimeCheck();
        fifthTimeCheck();
        sixthCurrentDate();
        sixthTimeCheck();
        fourthParsedTime();
        seventhTimeCheck();
        fifthParsedTime();
        eighthTimeCheck();
        eighthCurrentDate();
        // The catch turns the guaranteed RuntimeException into a printed stack trace, so the calls
        // after it still run. Without it, the exception would leave runAll and then onCreate.
        try {
            fourthFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        firstEmptyLoop();
        firstTimeCheck();
        secondTimeCheck();
        firstRandomNumber();
        firstCurrentDate();
        secondParsedTime();
        secondCurrentDate();
        firstProduct();
        thirdEmptyLoop();
        thirdCurrentDate();
        firstDifference();
        // Same guard as for fourthFailure; secondFailure always throws, and the trace is printed
        // before runAll continues.
        try {
            secondFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        secondProduct();
        firstQuotient();
        secondQuotient();
        fourthCurrentDate();
        fifthCurrentDate();
        fourthDifference();
        thirdParsedTime();
        seventhCurrentDate();
        fifthDifference();
        secondRandomNumber();
        thirdQuotient();
        try {
            thirdFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ninthCurrentDate();
        // The last guarded Failure call, placed so that firstParsedTime and secondEmptyLoop still
        // run after it.
        try {
            firstFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        firstParsedTime();
        secondEmptyLoop();
    }

    /**
     * Same parse and zero fallback as firstParsedTime, so all ParsedTime helpers agree under one
     * default time zone.
     */
    public Long fifthParsedTime() {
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
     * Recomputes the same float near 0.11 as the other Quotient helpers; the result never depends
     * on call order.
     */
    public Float thirdQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * One more three-way clock comparison. Each condition takes its own reading, so the printed
     * line reflects reads taken microseconds apart.
     */
    public void eighthTimeCheck() {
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
     * Wraps and rethrows like firstFailure, so it can only end by throwing a RuntimeException.
     */
    public void thirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date eighthCurrentDate() {
        return new Date();
    }

    /**
     * Creates a new Date each call; the value is discarded where runAll calls it.
     */
    public Date ninthCurrentDate() {
        return new Date();
    }

    public void fourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates ten times with an empty body, producing no value or side effect.
     */
    public void firstEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void secondEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29. The real product, 29!/9!, exceeds Integer.MAX_VALUE by
     * far, so the int wraps modulo 2^32. Those factors contain eighteen factors of two (16 alone
     * gives four), so the wrapped result is a nonzero multiple of 2^18 and is identical on every
     * call.
     */
    public int firstProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Another empty ten-step loop with no effect.
     */
    public void thirdEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as firstProduct, returning the same wrapped int.
     */
    public int secondProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

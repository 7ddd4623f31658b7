/*
 * Sets up an Android screen whose onCreate inflates a layout, calls runAll on a new TaskRunner and
 * then calls runAllChecks. runAllChecks invokes the class's helpers one after another in a fixed
 * order. The helpers repeat a few shapes: BigDecimal arithmetic on fixed doubles rounded to two
 * places, parsing one fixed timestamp string, taking the current Date, drawing a random int,
 * multiplying the ints 10 through 29, comparing two clock reads and printing a line, empty
 * ten-step loops, and wrapping a checked Exception in a RuntimeException. No fields are declared,
 * so the helpers share no state and each result depends only on its own body, the clock or the
 * random source.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

    /**
     * Android creates Activities through a no-argument constructor; nothing is initialised here,
     * and setup waits for onCreate.
     */
    public M12Activity() {}

    /**
     * Has no normal return: the checked Exception thrown in the try is caught at once and rethrown
     * as an unchecked RuntimeException whose cause has the message "Failed". No throws clause is
     * therefore needed, and a caller that wants to continue must catch RuntimeException.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so the
     * returned epoch milliseconds shift with the device's zone setting. Building it locally also
     * avoids sharing a formatter, since that class is not thread-safe. If parsing fails, the stack
     * trace is printed and the initial 0L is returned.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * Giving divide a scale of 2 and HALF_EVEN rounding lets a non-terminating quotient round
     * instead of throwing ArithmeticException. Worked: 12.12 / 111.33 is about 0.10887, which
     * rounds to 0.11 and comes back as the float nearest 0.11.
     */
    public Float computeRatio() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The subtraction is exact on the two binary-valued operands, and setScale(2, HALF_EVEN) then
     * drops their long tails. Worked: 12.33 - 312.55 is about -300.22, so the method returns the
     * float nearest -300.22.
     */
    public Float computeDifference() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so multiplying by 100000 gives [0, 100000) and adding 1 gives
     * [1, 100001). The int cast then truncates toward zero, so results run from 1 to 100000
     * inclusive. Example: 0.5 gives 50000 + 1 = 50001.
     */
    public int randomNumber() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so
     * back-to-back calls may return equal times.
     */
    public Date clockDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    /**
     * Has the same body as computeDifference, so it returns the same rounded float on every call.
     */
    public Float computeDelta() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Date createDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Date timestampDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    /**
     * The Date follows the system clock, which can be set backward, so a later call is not
     * guaranteed to return a later time.
     */
    public Date systemDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    /**
     * super.onCreate runs first, as Android requires of every onCreate override. The layout is
     * then inflated and a new TaskRunner's runAll is called; runAllChecks starts only once runAll
     * has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_m12);
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.runAll();
        runAllChecks();
    }

    /**
     * throwFailure, raiseError and failWithError always throw; each is caught here, so the later
     * calls still run and no RuntimeException propagates out of onCreate.
     */
    public void runAllChecks() {
        // None of these calls passes a value to another, so reordering them changes only the order
        // of printed lines and stack traces.
        rangeProductOne();
        computeRatio();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopOne();
        checkTimeStatus();
        computeDelta();
        checkClockDrift();
        clockDate();
        systemDate();
        rangeProductTwo();
        createDate();
        rangeProductThree();
        checkTimeJump();
        rangeProductFour();
        parseBaseTime();
        computeGap();
        randomNumber();
        freshDate();
        computeOffset();
        currentDate();
        idleLoopTwo();
        rangeProductFive();
        idleLoopThree();
        rangeProductSix();
        rangeProductSeven();
        todayDate();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseDemoTime();
        checkTimeOrder();
        checkTimeMonotonic();
        rangeProductEight();
        rangeProductNine();
        parseSampleTime();
        nowDate();
        computeDifference();
        parseRefTime();
        parseFixedTime();
        checkTimeSkew();
        idleLoopFour();
        timestampDate();
        try {
            failWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * startTime holds the first clock read, and each condition makes its own fresh read, so the
     * two tests can see different times. Worked: with startTime 1000, a read of 999 prints the
     * travelling line, 1000 prints the standing-still line and 1001 prints the moving-forward
     * line. A lower read needs the system time to be set back.
     */
    public void checkTimeStatus() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeMonotonic() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body; nothing is stored, printed or returned.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps instead of failing. Trace: after 17
     * the product is 980179200; times 18 it would be 17643225600, beyond Integer.MAX_VALUE. Java
     * keeps only the low 32 bits, and the later steps multiply that wrapped value, so the same int
     * comes back on every call.
     */
    public int rangeProductOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductSeven() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductEight() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProductNine() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same fixed parse as parseSampleTime; the 0L default is returned only on a ParseException.
     */
    public Long parseDemoTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * System.currentTimeMillis follows the wall clock rather than a monotonic source, which is why
     * the backward branch of this comparison can be reached.
     */
    public void checkTimeSkew() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Float computeOffset() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void checkTimeJump() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public Date todayDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Long parseRefTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void checkTimeOrder() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the Exception created in the try, carrying
     * the message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * An Activity built like the others in this package: onCreate loads its layout, creates a tvStep1
 * and calls its start(), then runs runAllChecks inside a catch for RuntimeException. The helpers
 * take no arguments, share no fields and return values that runAllChecks discards. They cover
 * constant BigDecimal arithmetic, random ints in 1 through 100000, Dates, a constant timestamp
 * parse, an overflowing int product, clock comparisons and methods that always throw. Because
 * runAllChecks opens with throwFailure4, no helper after it executes.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvStep1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stateless apart from what Activity itself holds. All helpers use locals only.
 */
class B1Activity		extends Activity {
    public B1Activity() {
        super();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception raised just
     * above.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncating cast on a value in [1, 100001) yields 1 through 100000. Example: a draw of 0.25
     * gives 25001.0, which casts to 25001.
     */
    public int randomInt1() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses wall-clock time, which can be adjusted, so the less-than branch is reachable. Each
     * condition re-reads the clock rather than using one sample.
     */
    public void compareClockTime1() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The scale-2, half-even divide turns roughly 0.10887 into 0.11. Without the scale argument, a
     * quotient that does not terminate would throw ArithmeticException.
     */
    public Float divideFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public int randomInt2() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Date currentDate1() {
        Date today = new Date();
        return today;
    }

    /**
     * Interprets the constant timestamp in the default time zone. The epoch value therefore varies
     * with device settings, and it is 0 if parsing fails.
     */
    public Long parseFixedDate1() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    public Float divideFloat2() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for(int i=0; i<10;)
            i++;
    }

    public Long parseFixedDate2() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    /**
     * int overflow starts at the multiply by 18, where 980179200 × 18 exceeds Integer.MAX_VALUE.
     * The result wraps and is not the mathematical product.
     */
    public int productRange1() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int randomInt3() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Long parseFixedDate3() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date today = new Date();
        return today;
    }

    public int productRange2() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public Date currentDate3() {
        Date today = new Date();
        return today;
    }

    public Long parseFixedDate4() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    public int randomInt4() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate5() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    public Long parseFixedDate6() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    /**
     * The double-based BigDecimal constructors carry binary rounding error into the subtraction.
     * setScale(2, HALF_EVEN) removes it and gives -300.22.
     */
    public Float subtractFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public int randomInt5() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Float subtractFloat2() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Date currentDate4() {
        Date today = new Date();
        return today;
    }

    public int productRange3() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public void idleLoop3() {
        for(int i=0; i<10;)
            i++;
    }

    public int randomInt6() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public void compareClockTime2() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first statement, throwFailure4, always throws, so this method never gets past it. Any
     * reordering that moves a non-throwing call ahead of it would let that call run.
     */
    public void runAllChecks() {
        throwFailure4();						productRange2();						parseFixedDate4();
        throwFailure5();						parseFixedDate6();						randomInt5();
        currentDate4();							idleLoop3();							compareClockTime2();
        divideFloat3();							randomInt7();							subtractFloat3();
        compareClockTime4();					throwFailure1();						throwFailure2();
        divideFloat1();							randomInt2();							currentDate1();
        parseFixedDate1();						divideFloat2();							throwFailure3();
        idleLoop2();							parseFixedDate2();						productRange1();
        randomInt3();							parseFixedDate3();						currentDate2();
        currentDate3();							randomInt4();							parseFixedDate5();
        subtractFloat1();						subtractFloat2();						productRange3();
        randomInt6();							throwFailure6();						compareClockTime3();
        productRange4();						idleLoop1();							idleLoop4();
        randomInt1();							compareClockTime1();
    }

    /**
     * Declared after runAllChecks, which is fine because Java resolves methods regardless of where
     * they are declared. It gives the same 1 through 100000 range as randomInt1.
     */
    public int randomInt7() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    /**
     * super.onCreate is required first. tvStep1's start() is called before runAllChecks, so that
     * call is made even though runAllChecks throws at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_b1);

        new  tvStep1().start();
        // The catch covers the RuntimeException that throwFailure4 raises at once. Its trace is
        // printed and onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
    public Float divideFloat3() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float subtractFloat3() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public int productRange4() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public void compareClockTime3() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Ten empty iterations with the counter advanced in the body.
     */
    public void idleLoop4() {
        for(int i=0; i<10;)
            i++;
    }

    /**
     * Same separate-read comparison as compareClockTime1, printing one of the three messages.
     */
    public void compareClockTime4() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void idleLoop1() {
        for(int i=0; i<10;)
            i++;
    }
}

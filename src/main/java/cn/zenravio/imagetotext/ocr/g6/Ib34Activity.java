/*
 * An Android activity that inflates its layout, starts an Ib34Companion and then runs a sequence
 * of small computations built from constants, the clock and Math.random, none of which touch
 * fields. runAllChecks calls every helper with no try of its own, so the first throwRuntimeFailure
 * call ends the sequence. The RuntimeException then travels up to onCreate, which catches and
 * prints it. Because the companion is started before runAllChecks, it starts whatever happens
 * inside the checks.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

    public Ib34Activity() {}

    /**
     * throwRuntimeFailureFirst is the sixth call and always throws. Only the first five calls
     * complete, and onCreate catches the exception.
     */
    public void runAllChecks() {
        computeRatioFirst();
        randomNumberFirst();
        computeDifferenceFirst();
        parseFixedTimeFirst();
        computeRatioSecond();
        // No try surrounds this call, so control leaves runAllChecks here. If this call were
        // wrapped or removed, the next stopping point would be throwRuntimeFailureSecond, the
        // ninth call.
        throwRuntimeFailureFirst();
        loopNothingFirst();
        randomNumberSecond();
        throwRuntimeFailureSecond();
        currentDateFirst();
        computeDifferenceSecond();
        loopNothingSecond();
        loopNothingThird();
        productFirst();
        parseFixedTimeSecond();
        randomNumberThird();
        productSecond();
        checkClockFirst();
        loopNothingFourth();
        randomNumberFourth();
        loopNothingFifth();
        productThird();
        computeRatioThird();
        productFourth();
        checkClockSecond();
        parseFixedTimeThird();
        parseFixedTimeFourth();
        computeDifferenceThird();
        throwRuntimeFailureThird();
        computeDifferenceFourth();
        currentDateSecond();
        loopNothingSixth();
        currentDateThird();
        loopNothingSeventh();
        computeRatioFourth();
        computeDifferenceFifth();
        computeDifferenceSixth();
        throwRuntimeFailureFourth();
        productFifth();
        computeDifferenceSeventh();
        currentDateFourth();

    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * The pattern is applied in the default time zone, so the same text gives different epoch
     * milliseconds on devices in different zones. On a ParseException the trace is printed and the
     * initial 0 is returned, autoboxed to Long.
     */
    public Long parseFixedTimeFirst() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so the method always ends by
     * throwing one unchecked exception whose cause carries the message "Failed".
     */
    public void throwRuntimeFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields an int from 1 to 100000. Math.random is below 1, so the largest product before the
     * cast is just under 100001, and truncation maps it to 100000.
     */
    public int randomNumberFirst() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberSecond() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberThird() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberFourth() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Compares two consecutive wall-clock reads. Equal values are possible at millisecond
     * resolution, and a smaller second read occurs only if the clock is set back between them.
     */
    public void checkClockFirst() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockSecond() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The int product of 10..29 overflows when the loop reaches a = 18, because 980179200 * 18
     * exceeds Integer.MAX_VALUE. The value returned is the low 32 bits of the true product.
     */
    public int productFirst() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productSecond() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productThird() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productFourth() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productFifth() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    /**
     * The empty body means only the local counter changes, from 0 up to 10.
     */
    public void loopNothingFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The quotient is rounded to scale 2 with half-even rounding during the division, so 0.10886…
     * becomes 0.11. The double-based constructors carry binary error in the operands, but it does
     * not survive rounding.
     */
    public Float computeRatioFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The subtraction yields about -300.22 plus binary noise from the double literals. setScale(2,
     * HALF_EVEN) rounds that to -300.22 before floatValue.
     */
    public Float computeDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSeventh() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The superclass call comes first, as Android requires for onCreate, and the layout is
     * inflated before the companion or the checks run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //1.初始化
        super.onCreate(savedInstanceState);
        //2.渲染页面
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_ib34);
        // Started before runAllChecks, so the RuntimeException thrown inside the checks cannot
        // prevent the start.
        new Ib34Companion().start();
        // Without this catch, the RuntimeException from runAllChecks would leave onCreate and
        // Android would treat it as an uncaught crash during activity creation. With it, the trace
        // is printed and the activity keeps its inflated layout.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.X23Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs X23Runner and then this class's helper sequence. The helpers are
 * stateless and affect only output, the clock and exceptions.
 */
class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * Each branch condition makes its own wall-clock read, and wall-clock time may step backwards
     * on adjustment.
     */
    public void checkClockMonotonicA() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Yields 1..100000 inclusive, since Math.random() never returns 1.0.
     */
    public int getRandomNumberA() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public void checkClockMonotonicB() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateA() {

        return new Date();

    }

    public void checkClockMonotonicC() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateB() {

        return new Date();

    }

    /**
     * The parse uses the default time zone, so the result depends on the device. It stays 0 if
     * parsing fails.
     */
    public Long getParsedTimeA() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public void spinEmptyD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which rounds half-even at scale 2 to 0.11.
     */
    public Float getQuotientA() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getRandomNumberB() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    /**
     * The int product of 10 through 29 exceeds int range and wraps modulo 2^32 with no exception.
     */
    public int factorialProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws, wrapping the checked Exception in a RuntimeException.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicD() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomNumberC() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void checkClockMonotonicE() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getQuotientB() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberD() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockMonotonicF() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientC() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyI() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getQuotientD() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The very first call always throws, so none of the later calls in this sequence ever run.
     */
    public void runAllChecks() {
        throwWrappedA();
        throwWrappedB();
        factorialProductB();
        spinEmptyG();
        getRandomNumberD();
        throwWrappedC();
        checkClockMonotonicF();
        spinEmptyI();
        getQuotientD();
        getCurrentDateC();
        getCurrentDateD();
        getQuotientE();
        getCurrentDateE();
        spinEmptyB();
        spinEmptyC();
        checkClockMonotonicB();
        getCurrentDateA();
        checkClockMonotonicC();
        getCurrentDateB();
        getParsedTimeA();
        spinEmptyD();
        spinEmptyE();
        getQuotientA();
        spinEmptyF();
        getRandomNumberB();
        factorialProductA();
        checkClockMonotonicD();
        getRandomNumberC();
        checkClockMonotonicE();
        getQuotientB();
        factorialProductC();
        spinEmptyH();
        getQuotientC();
        factorialProductD();
        factorialProductE();
        checkClockMonotonicG();
        checkClockMonotonicH();
        throwWrappedD();
        spinEmptyA();
        checkClockMonotonicA();
        getRandomNumberA();
    }

    /**
     * The layout is set before X23Runner runs. The RuntimeException from runAllChecks always
     * leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_x23);


        X23Runner runner = new X23Runner();
        runner.run();


        runAllChecks();
    }

    public Date getCurrentDateC() {

        return new Date();

    }

    public void checkClockMonotonicG() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateD() {

        return new Date();

    }

    public void checkClockMonotonicH() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientE() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateE() {

        return new Date();

    }

    /**
     * Ten iterations with an empty body, so the loop has no effect.
     */
    public void spinEmptyA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyC() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

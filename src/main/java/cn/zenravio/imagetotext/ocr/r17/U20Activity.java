/*
 * Sets this screen's layout, then runs a helper's runAll and this class's own runAll, each inside
 * its own try block in onCreate. runAll walks a fixed list of small computations whose results are
 * discarded: clock checks, random draws, decimal arithmetic, date parsing and int products. Two
 * always-throwing methods are called there with no try of their own. Reaching the first of them
 * ends runAll, and its exception is caught in onCreate. The class has no fields, so the methods
 * share nothing beyond the clock, standard output and Math.random.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPreloaderC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
    public U20Activity() {}

    /**
     * The BigDecimal(double) operands carry each double's exact binary value. Their difference is
     * about -300.22, which rounds half-even to -300.22 at scale 2 before narrowing to float.
     */
    public Float subtractSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * One earlier clock reading is compared with fresh ones. Each condition reads the clock again,
     * so the equality test uses a third reading. A backward wall-clock change between reads gives
     * the first message; the same millisecond gives the second.
     */
    public void checkClockDirection() {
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
     * Each call returns a new Date for the moment of construction.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast is in [1, 100001) and truncation
     * yields 1 to 100000. For example, 0.25 gives 25001.
     */
    public int randomInt() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Float subtractSampleDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The scale of 2 keeps divide from throwing ArithmeticException on a non-terminating quotient.
     * The quotient, about 0.1089, rounds half-even to 0.11.
     */
    public Float divideSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float subtractSampleDecimalsC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Clock check copy.
     */
    public void checkClockDirectionB() {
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
     * Division copy with the same 0.11 result.
     */
    public Float divideSampleDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideSampleDecimalsC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Clock check copy.
     */
    public void checkClockDirectionC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateB() {
        Date result = new Date();
        return result;
    }

    /**
     * Returns the fixed literal's epoch milliseconds under the device's default time zone, so the
     * value varies with that zone. If parsing fails, 0 is returned after the trace is printed.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date currentDateC() {
        Date result = new Date();
        return result;
    }

    /**
     * Same 1 to 100000 range; each call advances the shared Math.random generator.
     */
    public int randomIntB() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Float divideSampleDecimalsD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void checkClockDirectionD() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionE() {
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
     * Subtraction copy; runAll reaches it before the throwing call.
     */
    public Float subtractSampleDecimalsD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideSampleDecimalsE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Date currentDateD() {
        Date result = new Date();
        return result;
    }

    public Float subtractSampleDecimalsE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") on every call.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The helper's runAll runs before this class's own runAll. If it throws, the exception is
     * caught and the latter still starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, as Activity requires; the layout is set before either
        // runAll starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_u20);

        try {
            new ScanPreloaderC().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Under this catch, a RuntimeException that ends runAll partway through is printed,
            // and onCreate returns normally.
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDateE() {
        Date result = new Date();
        return result;
    }

    public Float subtractSampleDecimalsF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float subtractSampleDecimalsG() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Runs its calls in order and discards every result.
     */
    public void runAll() {
        // The seven calls from here through productFrom10To29C run before the throwing call below.
        parseFixedTimestamp();
        randomIntB();
        checkClockDirectionD();
        subtractSampleDecimalsD();
        currentDateD();
        spinEmptyLoopC();
        productFrom10To29C();
        // rethrowWrappedFailure always throws and has no try here. runAll ends at this call, its
        // exception goes to onCreate's catch, and none of the calls after this line are reached.
        rethrowWrappedFailure();
        subtractSampleDecimalsF();
        checkClockDirectionF();
        currentDateG();
        currentDateH();
        randomIntD();
        subtractSampleDecimals();
        currentDate();
        subtractSampleDecimalsB();
        spinEmptyLoop();
        spinEmptyLoopB();
        divideSampleDecimals();
        subtractSampleDecimalsC();
        checkClockDirectionB();
        divideSampleDecimalsB();
        divideSampleDecimalsC();
        checkClockDirectionC();
        productFrom10To29B();
        currentDateB();
        currentDateC();
        divideSampleDecimalsD();
        checkClockDirectionE();
        divideSampleDecimalsE();
        subtractSampleDecimalsE();
        // throwWrappedFailure also throws with no local try, so reaching it would end runAll at
        // this point in the same way.
        throwWrappedFailure();
        spinEmptyLoopD();
        currentDateE();
        subtractSampleDecimalsG();
        currentDateF();
        randomIntC();
        parseFixedTimestampSecond();
        productFrom10To29();
        checkClockDirection();
        randomInt();
    }

    /**
     * Clock check copy with the same three messages.
     */
    public void checkClockDirectionF() {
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
     * Fresh Date per call.
     */
    public Date currentDateF() {
        Date result = new Date();
        return result;
    }

    public Date currentDateG() {
        Date result = new Date();
        return result;
    }

    /**
     * Another 1 to 100000 draw.
     */
    public int randomIntC() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Date currentDateH() {
        Date result = new Date();
        return result;
    }

    /**
     * Same literal and pattern as parseFixedTimestamp, so the two agree while the default zone is
     * unchanged.
     */
    public Long parseFixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomIntD() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * Multiplies 10 through 29 in int. The running product is 980179200 after the factor 17 and
     * passes Integer.MAX_VALUE with the factor 18. From there it wraps modulo 2^32, so the result
     * differs from the true product.
     */
    public int productFrom10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productFrom10To29.
     */
    public int productFrom10To29B() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Product copy, reached in runAll before the throwing call.
     */
    public int productFrom10To29C() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty loop copy.
     */
    public void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

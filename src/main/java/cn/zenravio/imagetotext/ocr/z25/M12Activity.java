/*
 * Defines an Activity that sets its layout, runs a helper's checks and then works through its own
 * runAllChecks, a single sequence that invokes every other method of the class once. No field or
 * shared state links the methods. Each derives a value from literals, Math.random(), repeated
 * wall-clock reads or a per-call date formatter, and returns it or prints a line. Four methods
 * always end in a RuntimeException, and each of those calls has its own try in the sequence. Only
 * the order of calls decides which lines appear on the console.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritImageLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so instances differ only in Activity state. Apart from onCreate, every method
 * can be called in any order without affecting the others.
 */
class M12Activity extends Activity {

    public M12Activity() {
    }

    /**
     * Returns an int from 1 to 100000 inclusive. Math.random() * 100000.0 is below 100000, adding
     * 1 keeps it below 100001, and the cast truncates. For example, a draw of 0.00000 gives
     * exactly 1.
     */
    public int randomIndex() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * The first reading is kept in t0, but each condition makes its own new call to
     * System.currentTimeMillis(). The == test therefore compares a later reading than the < test
     * did, and only one message prints. The backwards branch depends on the system clock being
     * changed, since this is wall time.
     */
    public void checkClockAdvance() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts two BigDecimals built from doubles, so each operand carries its exact binary
     * value. Rounding to scale 2 with HALF_EVEN gives -300.22, which floatValue narrows to the
     * nearest float.
     */
    public Float subtractDifference() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Integer product of 10 through 29. After i = 17 it equals 980179200, and the step for 18
     * passes Integer.MAX_VALUE. Java int multiplication then keeps only the low 32 bits, so the
     * result differs from the true product.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomSeed() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Same subtraction and rounding as subtractDifference, yielding the same -300.22 float.
     */
    public Float subtractValue() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Creates a formatter each call, and parsing uses the default time zone. The same literal can
     * therefore give different epoch milliseconds on devices set to different zones. If parsing
     * throws ParseException, the trace is printed and 0L is returned.
     */
    public Long parseReferenceDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float subtractAmount() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally. The wrapped Exception is the RuntimeException's cause, so the
     * "Failed" message shows in the printed trace's cause section.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Another copy of the three-read clock comparison. Nothing is returned; the only effect is one
     * printed line.
     */
    public void checkClockStill() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractTotal() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSalt() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public void checkTimeStill() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeAdvance() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) captures the binary expansion of 12.12 and 111.33. Dividing at scale
     * 2 with ROUND_HALF_EVEN gives 0.11, since the exact quotient is about 0.1089, and floatValue
     * returns 0.11f.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Draws independently of the other random methods but with the same 1 to 100000 range.
     */
    public int randomCount() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseReferenceDate. Each call pays for a new SimpleDateFormat, so no formatter
     * instance is shared between calls or threads.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeOrder() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSteady() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Order matters for output. The layout is set first, then the helper's checks run, then this
     * class's sequence. Neither call is wrapped here, so an exception escaping either would
     * propagate out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_m12);
        new SpiritImageLoader().runAllChecks();
        runAllChecks();
    }

    public void checkClockSkew() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run in the listed order, and none of the return values is kept. The methods that
     * always throw are each caught here, so every call is reached and nothing leaves onCreate.
     */
    public void runAllChecks() {
        randomSalt();
        checkTimeAdvance();
        randomCount();
        parseFixedDate();
        checkTimeSteady();
        parseStartTime();
        differenceValue();
        parseEndTime();
        checkClockSkew();
        spinOne();
        subtractRemainder();
        // The try covers this one call only, so the RuntimeException it always raises is printed
        // and the next statement still runs.
        try { forceException(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinFive();
        checkClockAdvance();
        currentDate();
        randomSeed();
        subtractValue();
        parseReferenceDate();
        subtractAmount();
        spinTwo();
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomOffset();
        todayDate();
        checkClockStill();
        checkClockMonotonic();
        subtractTotal();
        checkTimeStill();
        divideRatio();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeOrder();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift();
        spinThree();
        spinFour();
        // computeProduct, rangeProduct and productOfRange run the same wrapping loop, so all three
        // return one and the same int, which is discarded here.
        computeProduct();
        randomFactor();
        rangeProduct();
        subtractBalance();
        randomIndex();
        subtractDifference();
        productOfRange();
    }

    public int randomFactor() {
        double floatTmp = Math.random() * 100000.0 + 1;
        return (int) floatTmp;
    }

    /**
     * Same -300.22 result as subtractDifference, by the same subtract-then-setScale steps.
     */
    public Float subtractRemainder() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. runAllChecks relies on its
     * own try to continue past it.
     */
    public void forceException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation again: 12.33 minus 312.55, rounded half-even to two decimals, then narrowed
     * to float.
     */
    public Float subtractBalance() {
        BigDecimal b12 = new BigDecimal(12.33);
        BigDecimal b34 = new BigDecimal(312.55);
        return b12.subtract(b34).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same int loop as productOfRange, including the overflow that begins at i = 18.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, an empty ten-step loop that returns nothing.
     */
    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

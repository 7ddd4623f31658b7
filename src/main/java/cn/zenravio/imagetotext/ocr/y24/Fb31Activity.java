/*
 * Shows its layout, then in onCreate runs a helper object's runAllChecks and after it this class's
 * own runAllChecks. The class's own list calls small methods and drops every result; no field
 * carries state between calls. Those methods return a random id, the current Date, a parsed fixed
 * timestamp, a rounded BigDecimal difference or a wrapped int product, print which way the clock
 * moved, spin an empty loop, or throw. The second call, throwFailure3, always throws a
 * RuntimeException, so only randomId3 runs before it, and nothing in this class catches the
 * exception on its way out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelperB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    public Fb31Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the layout and the checks; Android raises an error for
        // an activity whose onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_fb31);
        // A new helper is built and dropped after this one call; if its runAllChecks throws, the
        // local runAllChecks below is never reached.
        new SpiritHelperB().runAllChecks();
        // No try/catch here, so the RuntimeException that throwFailure3 raises inside runAllChecks
        // propagates out of onCreate.
        runAllChecks();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates to 1..100000; for example 0.123456 becomes 12345.6 + 1 = 12346.6, then
     * 12346.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same formula as randomId, so the result is likewise in 1..100000; randomId2, randomId3 and
     * randomId5 are copies too.
     */
    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call returns a new Date set to the clock time at that moment, so two calls can differ;
     * currentDate, currentDate3, currentDate4 and currentDate5 behave the same.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat is made on every call and parses in the device's default time zone,
     * so the epoch milliseconds returned for the same fixed text change with that zone.
     */
    public Long getFixedTimestamp6() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0L stays as the result only if parse throws ParseException; the literal text fits the
        // pattern, so parsing normally replaces it.
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    /**
     * Copy of getFixedTimestamp6, so all six getFixedTimestamp methods return the same value while
     * the default zone is unchanged.
     */
    public Long getFixedTimestamp2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp5() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    /**
     * Takes one wall-clock reading, compares later readings with it and prints one of three lines
     * to System.out; System.currentTimeMillis can move backward when the system time is adjusted,
     * which is what the first branch reports.
     */
    public void logClockOrder7() {
        final long firstClock = System.currentTimeMillis();
        
        // The else-if below makes a third clock read instead of reusing this one: a third read
        // equal to firstClock prints the stood-still line, and any other value, later or earlier,
        // falls to the last branch.
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as logClockOrder7; all eight logClockOrder methods differ only in
     * name.
     */
    public void logClockOrder2() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder3() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder8() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder6() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder4() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder5() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and wrapped as
     * the cause of a RuntimeException, so callers need no throws clause and the method never
     * returns normally.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no result or side effect, and the five other
     * idleLoop methods are identical.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17, and
     * multiplying by 18 passes Integer.MAX_VALUE, so from there it wraps modulo 2^32 without an
     * exception. The true product has 2^18 among its factors, so the returned int stays a multiple
     * of 262144.
     */
    public int productRange2() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and bounds as productRange2, so it returns the same wrapped int.
     */
    public int productRange() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double literal, not its decimal
     * text, so both operands carry long fractional tails; their difference is about -300.22 with a
     * tail far below 0.005.
     */
    public Float computeDifference3() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        // Rounding to two places with ROUND_HALF_EVEN drops that tail and gives -300.22;
        // floatValue then returns the nearest float, which is not exactly -300.22.
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    public Float computeDifference2() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    /**
     * The calls run strictly in this order and every return value is ignored.
     */
    public void runAllChecks() {
        randomId3();
        // throwFailure3 throws, so the run ends here: randomId3 is the only call above that has
        // run, and every line below is skipped.
        throwFailure3();
        throwFailure4();
        computeDifference2();
        logClockOrder4();
        throwFailure5();
        idleLoop4();
        currentDate4();
        idleLoop5();
        logClockOrder7();
        throwFailure6();
        idleLoop6();
        productRange2();
        getFixedTimestamp2();
        throwFailure();
        throwFailure2();
        getFixedTimestamp3();
        idleLoop();
        idleLoop2();
        logClockOrder2();
        currentDate();
        currentDate2();
        randomId2();
        currentDate3();
        logClockOrder3();
        getFixedTimestamp4();
        idleLoop3();
        computeDifference();
        randomId4();
        getFixedTimestamp5();
        productRange();
        computeDifference3();
        getFixedTimestamp6();
        logClockOrder5();
        logClockOrder6();
        currentDate5();
        logClockOrder8();
        randomId5();
        getFixedTimestamp();
        logClockOrder();
        randomId();
    }

    /**
     * Third copy of the difference calculation; it appears in runAllChecks only after
     * throwFailure3, so that list never reaches it.
     */
    public Float computeDifference() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }
}

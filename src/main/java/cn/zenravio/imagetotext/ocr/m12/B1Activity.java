/*
 * Sets the b1 layout, runs ScannerSampleHelper.runAll without a guard, and then runs this class's
 * runAll. That runAll calls each helper once in a fixed order and ignores every result. There are
 * no fields and the helpers share no state, so the only effects are output: clock messages, and
 * stack traces from six methods that always throw, each caught on its own line. The other helpers
 * build current Dates, draw random ints from 1 to 100000, evaluate fixed BigDecimal expressions,
 * parse one fixed timestamp, or multiply 10 through 29 in int.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {

    public B1Activity(){}

    /**
     * The helper call has no try around it. A RuntimeException from it would end onCreate before
     * this class's runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_b1);
        new ScannerSampleHelper().runAll();
        runAll();
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date nowDateD(){
        return new Date();
    }

    /**
     * Returns epoch milliseconds for the fixed string, read in the default time zone. On
     * ParseException it prints the trace and returns 0.
     */
    public Long parseExpiryTimeE(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The clock is read again for each comparison rather than reusing one value. So the equality
     * test uses a later reading than the less-than test.
     */
    public void checkClockJ(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 rounded to scale 2 with HALF_EVEN gives 0.11.
     */
    public Float divideScoreP(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same pattern and string as parseExpiryTimeE, so both return the same value under one time
     * zone.
     */
    public Long parseEndTimeE(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws a RuntimeException with an Exception("Failed") as its cause.
     */
    public void throwFailureK(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) times 100000, plus 1, truncated, gives 1 to 100000. For example,
     * 0.99999 gives 100000.
     */
    public int randomIndexA(){
        return (int)(Math.random()* 100000 +1);
    }

    /**
     * 12.33 minus 312.55, set to two decimals with HALF_EVEN, gives -300.22.
     */
    public Float subtractGapX(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartTimeB(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideRatioF(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDateZ(){
        return new Date();
    }

    /**
     * Runs ten empty iterations and has no effect.
     */
    public void idleLoopH(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockH(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockQ(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date freshDateG(){
        return new Date();
    }

    // Calls every helper method once, in a fixed order.
    public void runAll(){
        // All return values are ignored. The two subtractions here each give -300.22 and leave no
        // trace.
        subtractGapA();
        subtractGapC();
        parseEndTimeE();
        freshDateG();
        productI();
        // Throws a RuntimeException with the checked Exception as its cause. It is caught here so
        // the remaining calls in runAll still execute.
        try { throwFailureK(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Each always-throwing call has its own try, so one failure does not skip the next call.
        try { throwFailureM(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureQ(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockQ();
        randomIndexT();
        freshDateV();
        subtractGapX();
        freshDateZ();
        parseStartTimeB();
        nowDateD();
        freshDateF();
        productG();
        checkClockH();
        divideRatioI();
        try { throwFailureJ(); } catch (RuntimeException e) { e.printStackTrace(); }
        productK();
        subtractGapL();
        divideRatioM();
        randomIndexN();
        // Another wrapped Exception("Failed"), caught and printed so the calls after it still run.
        try { throwFailureO(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndexP();
        productB();
        subtractDeltaD();
        divideRatioF();
        idleLoopH();
        checkClockJ();
        try { throwFailureL(); } catch (RuntimeException e) { e.printStackTrace(); }
        productN();
        divideScoreP();
        checkClockR();
        checkClockU();
        randomIndexW();
        subtractGapY();
        randomIndexA();
        subtractDeltaC();
        parseExpiryTimeE();
    }

    /**
     * Returns an int from 1 to 100000 inclusive, a new draw on each call.
     */
    public int randomIndexT(){
        return (int)(Math.random()* 100000 +1);
    }

    public void checkClockU(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractGapL(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, so every caller must catch the RuntimeException to go on.
     */
    public void throwFailureQ(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date freshDateF(){
        return new Date();
    }

    public void checkClockR(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractGapA(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDateV(){
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int. The product overflows and wraps modulo 2^32, giving the
     * same value on every call.
     */
    public int productG(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomIndexP(){
        return (int)(Math.random()* 100000 +1);
    }

    public Float subtractGapC(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexW(){
        return (int)(Math.random()* 100000 +1);
    }

    public int randomIndexN(){
        return (int)(Math.random()* 100000 +1);
    }

    public void throwFailureO(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public int productK(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed expression as subtractGapA; returns -300.22.
     */
    public Float subtractDeltaC(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioI(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDeltaD(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractGapY(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productB(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productI(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns 0.11, the two-decimal HALF_EVEN quotient of 12.12 by 111.33.
     */
    public Float divideRatioM(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureL(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same wrapped int product as productG and the others in this class.
     */
    public int productN(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwFailureJ(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwFailure methods, it never returns normally.
     */
    public void throwFailureM(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }
}

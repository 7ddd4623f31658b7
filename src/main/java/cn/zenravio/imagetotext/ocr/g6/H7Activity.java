/*
 * Sets the layout in onCreate, runs ScannerInitializer's runAllChecks inside a try/catch, then
 * runs this class's runAllChecks. The helpers keep no fields and depend on nothing but constants,
 * the clock and Math.random. They return rounded BigDecimal quotients and differences, epoch
 * milliseconds parsed from a fixed string, new Dates, random ints or wrapped int products, or they
 * print the result of a clock comparison or loop with an empty body. Six helpers always throw a
 * RuntimeException wrapping a checked Exception. runAllChecks catches each one on the spot, and
 * its last two calls are two of those throws.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerInitializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {}

    public int randomKey(){
        // Math.random lies in [0, 1), so the result ranges from 1 to 100000; for example, 0.25
        // gives 25001.
        return (int) (Math.random()*100000+1);
    }

    public Float ratioRate(){
        // The double constructor keeps 12.12's binary approximation. The quotient is about 0.1089,
        // which HALF_EVEN at scale 2 rounds to 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }

    public void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped as the cause of a RuntimeException, so every call
            // ends by throwing.
            throw new RuntimeException(e);
        }
    }
    public Float differenceThree(){
        // Subtracting the two double-based values gives about -300.22 with extra digits, and
        // setScale(2, HALF_EVEN) makes it exactly -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Date newDate(){
        return new Date();
    }
    public void checkClockThree() {
        // After the checkpoint, each condition reads the clock again. A wall-clock step backward
        // selects the first message; equal milliseconds select the second.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockOrder() {
        // Same three-read comparison as checkClockThree.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date dateNow(){
        return new Date();
    }
    public void pauseFifth() {
        // Ten empty iterations; nothing is computed or stored.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwFour() {
        try {
            // Always throws, like throwThree, with the checked exception kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void pauseFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProductC() {
        // Multiplying the ints 10 through 29 passes Integer.MAX_VALUE at the factor 18
        // (17,643,225,600), so the returned value is the product wrapped modulo 2^32.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public void pauseThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date todayDate(){
        // A new Date for the current moment; repeated calls return distinct objects.
        return new Date();
    }
    public Float ratioSum(){
        // Same quotient as ratioRate: 12.12 / 111.33 rounded to 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }

    public void pauseFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProductE() {
        // Same wrapped int product as factorialProductC.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void checkClockFour() {
        // The clock comparison prints exactly one of its three messages, chosen by fresh reads.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            // The RuntimeException thrown here has the "Failed" exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate(){
        return new Date();
    }
    public void checkClockTwo() {
        // Another copy of the three-read comparison used by checkClockThree and checkClockFour.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float ratioAmountTwo(){
        // Rounds 12.12 / 111.33 to two places with HALF_EVEN, returning about 0.11 as a float.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public int factorialProductB(){
        // The product of 10 through 29 overflows int and wraps, as in factorialProductC.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwTwo() {
        try {
            // Never returns normally; runAllChecks catches what it throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float ratioValue(){
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Long parseFixedStamp(){
        Long time1;
        // SimpleDateFormat uses the default time zone, so the epoch value for this fixed text
        // depends on the device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse prints the trace and returns 0L.
            time1 = 0L;
        }
        return time1;
    }

    public void pauseSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProductD() {
        int product = 1;
        // Same loop from 10 to 29 with int wraparound.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public Float differenceTwo(){
        // Returns -300.22 after rounding the difference of the two double-based values.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }


    public int randomIndex(){
        // Yields an int from 1 through 100000.
        return (int) (Math.random()*100000+1);
    }
    public Float ratioAmount(){
        BigDecimal bd1 = new BigDecimal(12.12);
        // Another 12.12 / 111.33 quotient at scale 2, giving 0.11.
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Long parseFixedTime(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Fixed-text parse in the default zone, or 0L on failure.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }
    public Float ratioTotal(){
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    /**
     * Executes in this order. The throw methods always throw, so each of their exceptions is
     * caught and logged here and every later call still runs.
     */
    public void runAllChecks(){
        pauseThird();
        factorialProductC();
        ratioValue();
        pauseFourth();
        ratioRate();
        factorialProductE();
        ratioSum();
        currentDate();
        pauseFifth();
        ratioAmount();
        // Always throws; the exception is caught and logged so the later calls still run.
        try { throwThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        // throwWrappedFailure also always throws; its one-line catch lets newDate and the rest
        // run.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        newDate();
        factorialProductB();
        parseFixedStamp();
        parseFixedNow();
        checkClockThree();
        pauseSixth();
        checkClockFour();
        factorialProductD();
        // Each one-line try/catch like this one keeps a throwing helper from ending the list
        // early.
        try { throwTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioTotal();
        parseFixedTime();
        differenceValue();
        differenceTwo();
        todayDate();
        pauseSecond();
        parseFixedEpoch();
        ratioAmountTwo();
        parseFixedLater();
        try { throwOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        dateNow();
        factorialProductA();
        randomKey();
        randomIndex();
        differenceThree();
        checkClockTwo();
        pauseFirst();
        // The list ends with two always-throwing calls, so runAllChecks returns normally once both
        // are caught.
        try { throwFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwTestFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
    public Long parseFixedEpoch(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parses the fixed text in the default time zone; the same input can give different
            // milliseconds on different devices.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }

    public void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception and always throws.
            throw new RuntimeException(e);
        }
    }
    public Float differenceValue(){
        // Same -300.22 result as differenceTwo and differenceThree.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Long parseFixedLater(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parse failure is printed and mapped to 0L.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }
    public void throwTestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The last call in runAllChecks; like the other throw helpers, it always throws.
            throw new RuntimeException(e);
        }
    }
    public int factorialProductA(){
        int product = 1;
        // Int product of 10 through 29, wrapped once it exceeds Integer.MAX_VALUE at the factor
        // 18.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public Long parseFixedNow(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Default-zone parse of the fixed string, with 0L as the fallback.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }
    /**
     * Sets the layout, then runs ScannerInitializer's checks, then this activity's checks. An
     * exception from either is caught and printed, so onCreate completes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_h7);
        // ScannerInitializer's checks run first; an exception from them is caught and printed, so
        // this class's runAllChecks still starts.
        try { new ScannerInitializer().runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Not wrapped in a try, since runAllChecks catches each of its own throwing calls.
        runAllChecks();
    }

}

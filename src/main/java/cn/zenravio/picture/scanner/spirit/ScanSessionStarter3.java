/*
 * Stateless methods that each work only from literals, the clock or Math.random, with many bodies
 * repeated under different names. runAllChecks invokes every one of them in declaration order and
 * discards all return values. It catches the RuntimeException from the four throwing methods and
 * prints its trace so the sequence continues. Its only visible effects are the printed clock
 * messages and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionStarter3 {
    /**
     * Always throws: the checked Exception with message Failed becomes the cause of a
     * RuntimeException, which runAllChecks catches and prints.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 divided by 111.33 is 0.1088..., which rounds half-even at scale 2 to 0.11 and is
     * returned as the nearest float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares later clock readings with t: the first message prints only if the clock went
     * backwards, the second if a reading still equals t, and the third otherwise.
     */
    public void reportClockDrift() {
        long t = System.currentTimeMillis();
        // Each condition takes its own reading, so the else-if below compares a later value than
        // this test did.
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as computeRatio.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-throw as throwFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the epoch milliseconds of a fixed timestamp parsed in the JVM's default time zone,
     * so the number varies by zone. On a ParseException it prints the trace and returns the
     * initial 0.
     */
    public Long parseFixedTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public void checkClockDrift() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the ints 10 through 29. The real product exceeds the int range and int arithmetic
     * wraps, so the result is its low 32 bits as a signed int, identical on every call.
     */
    public int rangeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed-timestamp parse as parseFixedTime.
     */
    public Long parseFixedDate() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Long parseSampleTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Date todayDate() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1), so the scaled, shifted and truncated value is an int from 1 to
     * 100000; for example, 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) (Math.random()*100000+1);
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Returns a difference, not a product: 12.33 minus 312.55, rounded to scale 2 with mode 6
     * (ROUND_HALF_EVEN), about -300.22 as a float.
     */
    public Float multiplyRange() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        // The double-constructed operands carry binary noise far below 0.005, so rounding to scale
        // 2 yields exactly -300.22 before floatValue.
        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public Date clockDate() {
        return new Date();
    }

    public Long parseEpochTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same clock comparison and printed message as reportClockDrift.
     */
    public void logClockState() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampDate() {
        return new Date();
    }

    public Float computeDelta() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public void reportClockSkew() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Empty ten-step loop, like spinLoop.
     */
    public void pauseLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void waitLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleStamp() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Same wrapped int product as rangeProduct.
     */
    public int accumulateProduct() {
        int accumulate = 1;
        for(int i = 10; i < 30; i++) {
            accumulate *= i;
        }
        return accumulate;
    }

    public int factorialRange() {
        int factorial = 1;
        for(int i = 10; i < 30; i++) {
            factorial *= i;
        }
        return factorial;
    }

    public Float computeGap() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public int rangeFactorial() {
        int factorial = 1;
        for(int i = 10; i < 30; i++) {
            factorial *= i;
        }
        return factorial;
    }

    /**
     * Same 1 to 100000 random range as randomNumber.
     */
    public int randomValue() {
        return (int) (Math.random()*100000+1);
    }

    public void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int productFactorialNum = 1;
        for(int i = 10; i < 30; i++) {
            productFactorialNum *= i;
        }
        return productFactorialNum;
    }

    public void emptyLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to rangeProduct, returning the same wrapped value.
     */
    public int rangeProductAlt() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Each throwing method sits in its own try, so its RuntimeException is printed and the
        // next call still runs; without the wrapper the sequence would stop here.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Results are discarded; these calls only run the methods.
        computeRatio();
        reportClockDrift();
        computeQuotient();
        computeShare();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        computeFraction();
        parseFixedTime();
        checkClockDrift();
        rangeProduct();
        spinLoop();
        parseFixedDate();
        parseSampleTime();
        todayDate();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseBaseTime();
        computeProportion();
        randomNumber();
        nowDate();
        // In this class multiplyRange returns the BigDecimal difference, about -300.22, not a
        // product.
        multiplyRange();
        clockDate();
        parseEpochTime();
        logClockState();
        timestampDate();
        computeDelta();
        reportClockSkew();
        parseReferenceTime();
        pauseLoop();
        // abortFailure is the fourth throwing method and gets the same catch-and-print wrapper.
        try { abortFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        snapshotDate();
        waitLoop();
        parseSampleStamp();
        sampleDate();
        accumulateProduct();
        factorialRange();
        computeGap();
        rangeFactorial();
        randomValue();
        idleLoop();
        productOfRange();
        emptyLoop();
        // Final call. The method returns normally because every exception thrown above is caught.
        rangeProductAlt();
    }
}

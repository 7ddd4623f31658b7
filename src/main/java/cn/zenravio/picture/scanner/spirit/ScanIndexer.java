/*
 * Groups stateless sample routines that each compute a fixed value, read the clock, or throw. They
 * cover BigDecimal quotients and differences rounded to two decimals, parsing of one constant
 * date-time string, random integers, an int product over a range, and empty loops. No fields are
 * shared, so each method can be called on its own in any order. runAll calls them in written order
 * and discards every result.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanIndexer {

    public Float computeRatio(){
        // 12.12 / 111.33 is about 0.1089, and dividing at scale 2 with HALF_EVEN gives 0.11,
        // returned as a float. The double constructor carries binary rounding error, but that
        // error is far too small to move this result.
        BigDecimal a=new BigDecimal(12.12);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate(){
        // SimpleDateFormat parses in the JVM's default time zone, so the epoch milliseconds
        // returned vary with that zone. A ParseException prints its trace and leaves the result at
        // 0.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public void throwFailure(){
        try {
            // Every call ends in a RuntimeException whose cause is a checked Exception with
            // message "Failed"; the method never returns normally.
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomInt(){
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001). The cast
        // truncates it to an int from 1 to 100000.
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Float computeQuotient(){
        BigDecimal a=new BigDecimal(12.12);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDeficit(){
        // 12.33 minus 312.55 is -300.22. setScale(2) trims the extra binary digits inherited from
        // the double constructors back to -300.22 before the float conversion.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeGap(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // HALF_EVEN only decides exact ties at the third decimal, and -300.22 has none.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeProportion(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Same division as computeRatio, held in a local before conversion; the result is 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwFault(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwAlarm(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeMargin(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeShare(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeDifference(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeSplit(){
        BigDecimal a=new BigDecimal(12.12);
        // b is non-zero, so divide cannot throw for division by zero. Giving scale 2 also avoids
        // the non-terminating-expansion ArithmeticException of an unscaled divide.
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTestDate(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public void checkClockDrift() {
        // Each branch test reads the clock again, so the comparisons use fresh readings, not one
        // shared value. A reading equal to start prints the second message, and a wall-clock step
        // backward prints the first.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartDate(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new SimpleDateFormat is built per call, so concurrent callers share no formatter
        // state.
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public Float computeDelta(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomValue(){
        // Same 1 to 100000 range as randomInt; each call is an independent draw.
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Float computeSurplus(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Returns a new Date for the moment of the call; nowDate and createTimestamp behave
     * identically.
     */
    public Date currentDate(){
        Date nowDate = new Date();
        return nowDate;
    }

    public Long parseDueDate(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public void throwWarning(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeFraction(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Subtracts rather than divides, returning -300.22 like computeDeficit.
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeRate(){
        BigDecimal a=new BigDecimal(12.12);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDrop(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwCaution(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomNumber(){
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Float computeRemainder(){
        BigDecimal a=new BigDecimal(12.12);
        BigDecimal b=new BigDecimal(111.33);
        // Returns the same rounded quotient, 0.11, as computeRatio.
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwIssue(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomSeed(){
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Float computeOffset(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date nowDate(){
        Date currentDate = new Date();
        return currentDate;
    }

    public Float computeExcess(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Same three-way clock comparison as checkClockDrift, printing one message to standard
        // output.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp(){
        Date currentDate = new Date();
        return currentDate;
    }

    public int productOfRangeOne(){
        // Multiplies 10 through 29, which is twenty factors. The exact product far exceeds
        // Integer.MAX_VALUE, so int multiplication wraps and the result is that product's low 32
        // bits read as a signed int. The other productOfRange methods return the same value.
        int product = 1;
        int startnum = 10,endNum =30;
        for(int i=startnum; i<endNum; i++){
            product*=i;
        }
        return product;
    }

    public int productOfRangeTwo(){
        int product = 1;
        int startnum = 10,endNum =30;
        for(int i=startnum; i<endNum; i++){
            product*=i;
        }
        return product;
    }


    public int productOfRangeThree(){
        int product = 1;
        int startnum = 10,endNum =30;
        for(int i=startnum; i<endNum; i++){
            product*=i;
        }
        return product;
    }


    public int productOfRangeFour(){
        int product = 1;
        int startnum = 10,endNum =30;
        for(int i=startnum; i<endNum; i++){
            product*=i;
        }
        return product;
    }

    public void spinOnce(){
        // Ten iterations with an empty body; like spinTwice, this method has no observable effect.
        for (int i=0;i<10;i++){

        }
    }

    public void spinTwice(){
        for (int i=0;i<10;i++){}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // computeRatio and parseFixedDate complete first. Then the RuntimeException from
        // throwFailure propagates out of runAll, so none of the calls after it execute.
        computeRatio();
        parseFixedDate();
        throwFailure();
        randomInt();
        computeQuotient();
        computeDeficit();
        throwError();
        computeGap();
        computeProportion();
        throwFault();
        throwAlarm();
        computeMargin();
        computeShare();
        computeDifference();
        computeSplit();
        parseTestDate();
        checkClockDrift();
        parseStartDate();
        computeDelta();
        randomValue();
        computeSurplus();
        currentDate();
        parseDueDate();
        throwWarning();
        computeFraction();
        computeRate();
        computeDrop();
        throwCaution();
        randomNumber();
        computeRemainder();
        throwIssue();
        randomSeed();
        computeOffset();
        nowDate();
        computeExcess();
        checkClockSkew();
        createTimestamp();
        productOfRangeOne();
        productOfRangeTwo();
        productOfRangeThree();
        productOfRangeFour();
        spinOnce();
        spinTwice();
    }
}

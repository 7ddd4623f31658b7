/*
 * Holds a second set of stateless routines with the same behaviors: rounded BigDecimal quotients
 * and differences on fixed operands, and parsing of one constant date-time string to epoch
 * milliseconds. It also has fresh Date instances, random integers from 1 to 100000, clock checks
 * that print to standard output, methods that always throw, an int product over 10 to 29, and
 * empty loops. Nothing is shared between methods and none calls another, so they can be invoked
 * singly in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathSamples {

    public void throwFailure(){
        // Throws a RuntimeException wrapping a checked Exception with message "Failed". Callers
        // must expect this on every call, as with throwError, throwFault, throwAlert, throwAlarm
        // and throwNotice.
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient(){
        // Traced: 12.12 / 111.33 is about 0.10886, and at scale 2 HALF_EVEN gives 0.11, returned
        // as 0.11f. computeRatio, computeQuotientTwo, computeFraction, computeShare and
        // computeProportion produce the same result.
        BigDecimal a=new BigDecimal(12.12);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate(){
        // Parsing uses the JVM default time zone, so the same text yields different epoch
        // milliseconds in different zones. On ParseException the trace prints and 0 is returned.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public Long parseBaseDate(){
        // Identical to parseFixedDate. Each call builds its own formatter, so no SimpleDateFormat
        // instance is shared between threads.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public Float computeRatio(){
        BigDecimal a=new BigDecimal(12.12);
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

    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate(){
        // Each call creates a new Date holding the current wall-clock time; createDate,
        // newDateStamp, createTimestamp, instantDate and nowDate do the same.
        Date nowDate = new Date();
        return nowDate;
    }

    public Date createDate(){
        Date currentDate = new Date();
        return currentDate;
    }

    public void throwFault(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date newDateStamp(){
        Date currentDate = new Date();
        return currentDate;
    }

    public Date createTimestamp(){
        Date currentDate = new Date();
        return currentDate;
    }

    public Date instantDate(){
        Date currentDate = new Date();
        return currentDate;
    }

    public int randomInt(){
        // The cast truncates toward zero: 0.0 maps to 1 and values just under 1.0 map to 100000,
        // so the range is 1 to 100000 inclusive.
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public void checkClockDrift() {
        // The comparisons read the clock again rather than reusing one reading. Equality prints
        // the middle message, and a backward wall-clock adjustment between reads prints the first.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference(){
        // 12.33 - 312.55 = -300.22. setScale(2, HALF_EVEN) strips the extra binary digits
        // inherited from the double constructors, leaving -300.22 for floatValue.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Long parseStartDate(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
        // Same computation as randomInt; successive calls are independent draws.
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Long parseEndDate(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiredTimestamp=0;
        try {
            expiredTimestamp=format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiredTimestamp;
    }

    public void throwAlert(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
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

    public int randomNumber(){
        // Math.random uses one generator for the whole JVM, so calls from several threads draw
        // from the same sequence.
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public Float computeQuotientTwo(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Same logic as checkClockDrift; output goes to System.out only.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction(){
        // Passing scale 2 to divide both rounds the result and prevents the ArithmeticException an
        // exact divide would raise for this non-terminating quotient.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date nowDate(){
        Date currentDate = new Date();
        return currentDate;
    }

    public void throwAlarm(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeDeficit(){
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

    public int randomSeed(){
        int val= (int) (Math.random()*100000 + 1);
        return val;
    }

    public void checkClockRegression() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeProportion(){
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeMargin(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // HALF_EVEN only decides exact ties at the third decimal, which -300.22 does not have.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeGap(){
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwNotice(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int productOfRange(){
        // Multiplies the twenty integers 10 through 29. The true product exceeds int range, so the
        // returned value is its low 32 bits as a signed int, not the mathematical product.
        int product = 1;
        int startnum = 10,endNum =30;
        for(int i=startnum; i<endNum; i++){
            product*=i;
        }
        return product;
    }

    public void spinOnce(){
        // Runs ten empty iterations and changes nothing; spinTwice through spinSixTimes are the
        // same loop.
        for (int i=0;i<10;i++){

        }
    }

    public void spinTwice(){
        for (int i=0;i<10;i++){}
    }

    public void spinThrice(){
        for (int i=0;i<10;i++){}
    }

    public void spinFourTimes(){
        for (int i=0;i<10;i++) {}
    }

    public void spinFiveTimes(){
        for (int i=0;i<10;i++) {}
    }

    public void spinSixTimes(){
        for (int i=0;i<10;i++) {}
    }
}

package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method here takes no input and works only on fixed literals, the clock or Math.random, so
 * repeated calls differ only where time or randomness is read.
 */
public class ScratchHelper {

    public  Date getCurrentDate() {
        Date d=new Date();
        return d;
    }

    public void idleLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public Float computeRatio() {
        // The double constructor keeps the binary error of 12.12 and 111.33; the result is rounded
        // half-even to two places, about 0.11, then narrowed to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Date getCurrentTime() {
        Date now=new Date();
        return now;
    }

    public  void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        // Each comparison reads the clock again, so both checks may see different times; "less
        // than" needs the wall clock to be moved back.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  int randomNumber() {
        // Math.random is in [0,1), so the result lies in 1..100000 inclusive.
        return (int)(Math.random()*100000.0+1.0);
    }

    public  Date getSystemDate() {
        Date d= new Date();
        return d;
    }

    public int productOfRange() {
        // Multiplying 10 through 29 overflows int; the result wraps silently and is not the
        // mathematical product.
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }

    public  void emptyLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void verifyTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assertTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public  int randomValue() {
        return (int)(Math.random()*100000.0+1.0);
    }

    public Date getNowDate() {
        Date d=new Date();
        return d;
    }

    public  void spinLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void logTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        // Rounded half-even to two places after subtracting, about -300.22, then converted to
        // float.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  void compareTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public  Long parseFixedTime() {
        // Stays 0 if parsing fails, which is indistinguishable from the epoch.
        Long updatetime=0l;
        // Parses in the default time zone, so the result depends on the device's zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Date getClockDate() {
        Date d=new Date();
        return d;
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void inspectTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void validateTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getWallDate() {
        Date d=new Date();
        return d;
    }

    public  void pauseLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  Date getInstantDate() {
        Date d= new Date();
        return d;
    }

    public  Long parseFixedTimestamp() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public  Long parseFixedEpoch() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public  void waitLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void noopLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void reviewTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDivision() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rangeProduct() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }

    public  int multiplyRange() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }

    public void signalError() {
        try {
            // Always throws; the checked Exception is wrapped so callers need no throws clause.
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  int computeProduct() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }

    public void abortExecution() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfSpan() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }
}

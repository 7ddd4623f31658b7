package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method here takes no input and works only on fixed literals, the clock or Math.random, so
 * repeated calls differ only where time or randomness is read.
 */
public class MiscHelper {

    public  Date getCurrentDate() {
        Date d=new Date();
        return d;
    }

    public Float computeRatio() {
        // new BigDecimal(double) carries the binary expansion of 12.12 and 111.33, not the decimal
        // text; the quotient is rounded half-even to two places, about 0.11, then narrowed to
        // float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Long parseFixedTimestamp() {
        // Stays 0 when parsing fails, so callers cannot tell a failed parse from the epoch.
        Long updatetime=0l;
        // SimpleDateFormat uses the default time zone, so the returned millis change with the
        // device's zone setting.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public  Long parseFixedDate() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        // Scale is set after subtraction, giving about -300.22 at two places; the double-built
        // operands mean the unrounded difference is not exactly -300.22.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  int randomNumber() {
        // Math.random is in [0,1), so the result ranges from 1 to 100000 inclusive and is never 0.
        return (int)(Math.random()*100000.0+1.0);
    }

    public  void triggerFailure() {
        try {
            // Always ends in a RuntimeException wrapping a checked Exception whose message is
            // "Failed"; this method never returns normally.
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date getCurrentTime() {
        Date now=new Date();
        return now;
    }

    public void checkTimeOrder() {
        // The clock is read again for each comparison, so the two branches may see different
        // times; the "less than" branch can only fire if the wall clock is set backwards.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public  Float computeDelta() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public  Float computeOffset() {
        return   new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Long parseFixedMillis() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public  void raiseError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  int randomValue() {
        return (int)(Math.random()*100000.0+1.0);
    }

    public  Long parseFixedTime() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public Long parseFixedInstant() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public  Date getSystemDate() {
        Date d= new Date();
        return d;
    }

    public Date getNowDate() {
        Date d=new Date();
        return d;
    }

    public Long parseFixedDateTime() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  int randomIndex() {
        return (int)(Math.random()*100000.0+1.0);
    }

    public  Long parseFixedStamp() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public Float computeFraction() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  int randomCode() {
        return (int)(Math.random()*100000.0+1.0);
    }

    public Float computeDivision() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedValue() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRemainder() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  int randomSeed() {
        return (int)(Math.random()*100000.0+1.0);
    }

    public  void spinLoop() {
        // The empty body has no effect; a JIT may remove the loop entirely, so it gives no
        // dependable delay.
        for(int i=0;i<10;i++) {

        }
    }

    public  void emptyLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  int factorialProduct() {
        // The product 10*11*...*29 far exceeds int range, so n wraps around silently; the returned
        // value is the low 32 bits of that product, not the true product.
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }

    public  void pauseLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void waitLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void skipLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public  void noopLoop() {
        for(int i=0;i<10;i++) {

        }
    }

    public int productOfRange() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }
}

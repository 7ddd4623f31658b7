/*
 * Provides standalone calculations with no shared state: wrapping a checked exception in a
 * RuntimeException, drawing a random int, reading the current date or clock, BigDecimal division
 * and subtraction rounded to two places, parsing a fixed timestamp string, multiplying a fixed
 * integer range and running an empty loop. Each routine appears in several identical copies that
 * differ only by a letter suffix, so a change to one behaviour has to be repeated in every copy.
 * No method takes arguments or calls another, so they can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用来计算的函数
 */
public class MiscCalcHelper {
    public void failWithWrapper()  {
        try {
            // Always ends by throwing: the checked Exception becomes the cause of an unchecked
            // RuntimeException, so callers need no throws clause but must catch RuntimeException
            // to continue.
            throw new Exception("Failed");
        }catch(Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }


    public int randomInt() {
        // Math.random() lies in [0, 1), so the scaled value starts at 1 and the cast truncates
        // toward zero; a draw of 0.5 gives 50001.
        int randomNum = (int)(Math.random()* 100000+1); //产生一个从1到100000之间的随机数
        return randomNum;
    }


    public Date currentDate() {
        // Returns a new Date holding the time of this call, and each call returns a separate
        // object.
        return new Date();
    }


    public void failWithWrapperB()  {
        // Throws every time, exactly like failWithWrapper; the wrapped Exception is reachable
        // through getCause().
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }


    public void logClockOrder() {
        // currentTimeMillis is wall-clock time in milliseconds, so the later reads usually match
        // nextTime and print the middle message; a system clock set back between reads reaches the
        // first branch.
        long nextTime = System.currentTimeMillis();
        // Each branch condition takes a fresh reading, so the == test compares a different sample
        // than the < test does.
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date currentDateB() {
        // Another copy of currentDate, returning a fresh Date for the moment of the call.
        return new Date();
    }


    public Float divideDecimals() {
        float result;
        // The double constructor keeps the exact binary values of 12.12 and 111.33, not the
        // decimal literals; the difference lies far below the two places kept here.
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887, which divide rounds half-even at scale 2 to 0.11 before
        // the float conversion.
        result = ((dN1.divide(dN2, 2,BigDecimal.ROUND_HALF_EVEN)).floatValue());
        return result;
    }


    public Float subtractDecimals(){
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        // 12.33 - 312.55 gives about -300.22 plus binary noise; setScale(2, HALF_EVEN) trims it to
        // -300.22, and floatValue then stores the nearest float.
        result = ((dN1.subtract(dN2)).setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return result;
    }

    public Long parseTimestamp() {
        // SimpleDateFormat reads the string in the default time zone, so the returned millisecond
        // count depends on the device zone; in UTC it is 1292069541000.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the method still returns
            // normally, with time left at its initial 0.
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }

    public Long parseTimestampB() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }


    public void logClockOrderB() {
        // Same comparison as logClockOrder, so which message prints varies from run to run with
        // clock timing.
        long nextTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void logClockOrderC() {
        long nextTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float subtractDecimalsB(){
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        // Same arithmetic as subtractDecimals, returning about -300.22 as a boxed Float.
        result = ((dN1.subtract(dN2)).setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return result;
    }


    public Float subtractDecimalsC(){
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = ((dN1.subtract(dN2)).setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return result;
    }


    public void logClockOrderD() {
        long nextTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestampC() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            // A parse failure here is also caught and turned into a return value of 0 rather than
            // an exception.
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }


    public int randomIntD() {
        // Same draw as randomInt; every copy takes its values from the single generator behind
        // Math.random.
        int randomNum = (int)(Math.random()* 100000+1); //产生一个从1到100000之间的随机数
        return randomNum;
    }

    public Long parseTimestampD() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }

    public Date currentDateC() {
        return new Date();
    }


    public Long parseTimestampE() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }


    public Float divideDecimalsB() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        // Same rounding as divideDecimals; the scale argument decides the result, so scale 3 would
        // give 0.109 instead of 0.11.
        result = ((dN1.divide(dN2, 2,BigDecimal.ROUND_HALF_EVEN)).floatValue());
        return result;
    }


    public Float subtractDecimalsD(){
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = ((dN1.subtract(dN2)).setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return result;
    }


    public Float subtractDecimalsE(){
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = ((dN1.subtract(dN2)).setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return result;
    }

    public Float divideDecimalsC() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        result = ((dN1.divide(dN2, 2,BigDecimal.ROUND_HALF_EVEN)).floatValue());
        return result;
    }


    public void logClockOrderE() {
        long nextTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int productOfRangeF() {
        int x=10;
        int y=30;
        int sum=1;
        // Multiplies 10 through 29 in int arithmetic: 10*11*12 is already 1320, and the full
        // product overflows, so Java wraps it silently and the result is the product modulo 2^32
        // read as a signed int.
        for(int i=x;i<y;i++) {
            sum*=i;
        }
        return sum;
    }

    /**
     *用来空循环
     */
    public void emptyLoopE() {
        int sum;
        // The loop body is empty; sum ends at 10 and is then discarded, so the call has no
        // observable effect.
        for(sum=0;sum<10;sum++);
    }


    public Long parseTimestampF() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }


    public void logClockOrderF() {
        long nextTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<nextTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==nextTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int randomIntB() {
        int randomNum = (int)(Math.random()* 100000+1); //产生一个从1到100000之间的随机数
        return randomNum;
    }


    public int randomIntC() {
        int randomNum = (int)(Math.random()* 100000+1); //产生一个从1到100000之间的随机数
        return randomNum;
    }


    public Long parseTimestampG() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }


    public void failWithWrapperC()  {
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            // A third identical wrapper that always throws a RuntimeException with an Exception as
            // its cause.
            throw rt;
        }
    }


    public Long parseTimestampH() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设定格式
        long time = 0;
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }//parse的时候，尤其注意格式要对应
        return time;
    }

    public int productOfRange() {
        int x=10;
        int y=30;
        int sum=1;
        for(int i=x;i<y;i++) {
            // The exact product, about 2.4e25, exceeds even Long.MAX_VALUE, so the int result
            // keeps only its low 32 bits.
            sum*=i;
        }
        return sum;
    }

    /**
     *用来空循环
     */
    public void emptyLoop() {
        int sum;
        for(sum=0;sum<10;sum++);
    }


    public void emptyLoopB() {
        int sum;
        for(sum=0;sum<10;sum++);
    }


    public void emptyLoopC() {
        int sum;
        for(sum=0;sum<10;sum++);
    }


    public int productOfRangeB() {
        int x=10;
        int y=30;
        int sum=1;
        for(int i=x;i<y;i++) {
            sum*=i;
        }
        return sum;
    }

    public int productOfRangeC() {
        int x=10;
        int y=30;
        int sum=1;
        for(int i=x;i<y;i++) {
            sum*=i;
        }
        return sum;
    }


    public int productOfRangeD() {
        int x=10;
        int y=30;
        int sum=1;
        for(int i=x;i<y;i++) {
            sum*=i;
        }
        return sum;
    }


    public int productOfRangeE() {
        int x=10;
        int y=30;
        int sum=1;
        for(int i=x;i<y;i++) {
            sum*=i;
        }
        return sum;
    }

    /**
     *用来空循环
     */
    public void emptyLoopD() {
        int sum;
        // Nothing outside the method observes this loop.
        for(sum=0;sum<10;sum++);
    }
}

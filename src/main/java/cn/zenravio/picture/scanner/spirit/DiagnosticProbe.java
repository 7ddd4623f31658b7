/*
 * Groups probe methods that each compute a fixed result or a side effect from constants, the
 * system clock or Math.random: rounded BigDecimal ratios and differences, epoch milliseconds
 * parsed from a fixed timestamp, clock comparisons printed to standard output, random ints, an
 * always-thrown wrapped exception, empty loops and an int product. The class has no fields and no
 * method calls another, so calls can come in any order. Each lettered variant does the same work
 * as its unlettered counterpart.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DiagnosticProbe {
    /**
     * new BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, not the decimal
     * literals, but dividing at scale 2 with half-even rounding hides that: 12.12 / 111.33 is
     * about 0.10886, which rounds to 0.11 and is returned as the nearest float to 0.11.
     */
    public Float computeRatio(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    /**
     * Subtracts the exact binary expansions of 12.33 and 312.55, about -300.22 with a long tail of
     * digits; setScale(2, ROUND_HALF_EVEN) cuts that to -300.22, so only the float conversion's
     * own rounding remains in the result.
     */
    public Float computeDifference(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Every condition reads the clock again, so start is compared with two different later
     * readings. The first branch runs only if the clock was set back after start was taken. The
     * second runs only if the third reading still falls in the same millisecond as start. Nothing
     * is returned; the only output is the printed line.
     */
    public void checkClock(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same computation as computeRatio, giving 0.11.
     */
    public Float computeRatioB(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    public void throwRuntime(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * A fresh SimpleDateFormat is built on every call, so no formatter instance is shared between
     * calls. It reads the text in the JVM's default time zone, so the returned milliseconds since
     * the epoch shift with that zone.
     */
    public Long parseFixedDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 only when parse throws; the exception's stack trace is printed and the method
        // still returns normally.
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Float computeRatioC(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    /**
     * Allocates a new mutable Date holding the current time on every call, so a caller can change
     * the one it gets without affecting other callers.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    /**
     * Same repeated clock reads as checkClock, with the same three possible messages.
     */
    public void checkClockB(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateB(){
        Date date = new Date();
        return date;
    }
    public Float computeDifferenceB(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 before the
     * truncating cast gives 1 to 100000 inclusive; for example, 0.999999 becomes 100000.9, which
     * is cast to 100000, and 0.0 becomes 1.
     */
    public int randomNumber(){
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Same fixed-timestamp parse as parseFixedDate, returning 0 if parsing fails.
     */
    public Long parseFixedDateB(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Long parseFixedDateC(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Date currentDateC(){
        Date date = new Date();
        return date;
    }
    /**
     * Counts i from 0 to 9 with an empty body; the method returns nothing and has no visible side
     * effect.
     */
    public void spinLoopC(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void checkClockC(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockD(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same 1 to 100000 range as randomNumber; every call makes its own draw.
     */
    public int randomNumberB(){
        return (int) (Math.random() * 100000 + 1);
    }
    public Date currentDateD(){
        Date date = new Date();
        return date;
    }
    /**
     * Same rounded difference as computeDifference, -300.22.
     */
    public Float computeDifferenceC(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedDateD(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Float computeRatioD(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Float computeRatioE(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Float computeRatioF(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Long parseFixedDateE(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Long parseFixedDateF(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Float computeRatioG(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Float computeRatioH(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Float computeRatioI(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Long parseFixedDateG(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date parsedDate = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Float computeDifferenceD(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeRatioJ(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    /**
     * Same clock comparison as checkClock, re-reading the clock in each condition.
     */
    public void checkClockE(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateE(){
        Date date = new Date();
        return date;
    }
    public Float computeRatioK(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public void checkClockF(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same empty ten-step loop as spinLoopC.
     */
    public void spinLoop(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopB(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopD(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently on overflow. The running
     * product is 980179200 after i = 17. Multiplying by 18 would give 17643225600, past
     * Integer.MAX_VALUE. From that step on, the value is kept only modulo 2^32 as a signed int, so
     * the returned number is not the true product.
     */
    public int productRange(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    public void spinLoopE(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Same empty ten-step loop as spinLoopC.
     */
    public void spinLoopF(){
        for(int i = 0; i < 10; i++){
        }
    }
}

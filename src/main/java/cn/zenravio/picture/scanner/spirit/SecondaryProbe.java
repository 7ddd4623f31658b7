/*
 * Holds another set of field-free probe methods built from the same operations: constant
 * BigDecimal arithmetic, fixed-date parsing, clock checks, random draws, thrown exceptions, empty
 * loops and int products. Each lettered variant repeats its unlettered counterpart's body exactly.
 * Nothing is stored or shared between calls, so they may run in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SecondaryProbe {
    /**
     * Divides the exact binary values of 12.12 and 111.33 (about 0.10886), rounds to two places
     * half-even, giving 0.11, and returns its float form.
     */
    public Float computeRatio(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    /**
     * Builds its own SimpleDateFormat and reads the fixed text in the JVM's default time zone, so
     * the epoch milliseconds returned depend on that zone.
     */
    public Long parseFixedDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept as 0 only if parse throws; the exception is printed to standard error rather than
        // rethrown.
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    /**
     * 12.33 minus 312.55 is about -300.22 with the binary expansions' extra digits; rounding to
     * scale 2 half-even leaves exactly -300.22 before the float conversion.
     */
    public Float computeDifference(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The cast truncates a value in [1, 100001), so results run from 1 to 100000 inclusive; for
     * example, a draw of 0.5 gives 50001.
     */
    public int randomNumber(){
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Returns a newly allocated mutable Date for the current time on every call.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying
     * "Failed"; callers need no throws clause to receive it.
     */
    public void throwRuntime(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Float computeRatioB(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Long parseFixedDateB(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public Float computeDifferenceB(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Ten empty iterations; no result and no visible side effect.
     */
    public void spinLoop(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * int multiplication of 10 through 29 wraps once the running product passes Integer.MAX_VALUE,
     * first at i = 18 (980179200 * 18 = 17643225600), so the return value is the product modulo
     * 2^32 read as a signed int.
     */
    public int productRange(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    public void spinLoopB(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopC(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Same wrapped int product as productRange.
     */
    public int productRangeB(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    public int productRangeC(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    /**
     * Same wrapped-exception throw as throwRuntime.
     */
    public void throwRuntimeB(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date currentDateB(){
        Date date = new Date();
        return date;
    }
    public Date currentDateC(){
        Date date = new Date();
        return date;
    }
    public void spinLoopD(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopE(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopF(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Same fixed-timestamp parse as parseFixedDate, returning 0 on a ParseException.
     */
    public Long parseFixedDateC(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public void throwRuntimeC(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Long parseFixedDateD(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    public void spinLoopG(){
        for(int i = 0; i < 10; i++){
        }
    }
    public Long parseFixedDateE(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    /**
     * Same rounded result as computeDifference, -300.22.
     */
    public Float computeDifferenceC(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void spinLoopH(){
        for(int i = 0; i < 10; i++){
        }
    }
    public Float computeRatioC(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public void spinLoopI(){
        for(int i = 0; i < 10; i++){
        }
    }
    public void spinLoopJ(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Start is compared with two separate later clock reads. The first message appears only if the
     * clock moved backward; the second appears only if the third read is still in start's
     * millisecond.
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
    public int productRangeD(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    public void throwRuntimeD(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Float computeRatioD(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public void spinLoopK(){
        for(int i = 0; i < 10; i++){
        }
    }
    /**
     * Same 1 to 100000 range as randomNumber, drawn anew on every call.
     */
    public int randomNumberB(){
        return (int) (Math.random() * 100000 + 1);
    }
    public Float computeRatioE(){
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }
    public Long parseFixedDateF(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long elapsedMs = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            elapsedMs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedMs;
    }
    /**
     * Same wrapped int product as productRange.
     */
    public int productRangeE(){
        int product=1;
        for(int i=10;i<30;i++){
            product*=i;
        }
        return product;
    }
    public Float computeDifferenceD(){
        BigDecimal difference12 = new BigDecimal(12.33);
        BigDecimal difference345 = new BigDecimal(312.55);
        return difference12.subtract(difference345).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same wrapped-exception throw as throwRuntime.
     */
    public void throwRuntimeE(){
        try{
        throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Same clock check as checkClock, with each condition reading the clock again.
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
}

/*
 * Sets this activity's layout, then runs two check sequences in onCreate, each inside a try block
 * that prints any RuntimeException so onCreate still finishes. The first belongs to a new
 * ScanSpiritTimer; the second is this class's runAllChecks, which catches nothing, so it stops at
 * the first helper that throws. The class has no fields, so helpers pass nothing to each other;
 * each computes from literals, the clock or Math.random, and its result is dropped. Five helpers
 * always throw a RuntimeException wrapping a checked Exception.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritTimer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {}

    /**
     * Everything here runs on the UI thread during creation, so the first frame waits for both
     * check runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_n13);
        // The timer's checks run before this activity's own; a RuntimeException there is caught
        // here.
        try {
            new ScanSpiritTimer().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        
        // runAllChecks always throws at throwWrappedProblem; that RuntimeException is caught
        // here so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The BigDecimal(double) constructor keeps each literal's binary rounding error; 12.33 -
     * 312.55 comes to about -300.22, and setScale(2, HALF_EVEN) rounds to exactly -300.22 before
     * floatValue.
     */
    public Float calcDifferenceRemainder(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    /**
     * Nothing here catches, so only the eight calls before throwWrappedProblem run when onCreate
     * calls this: logClockState through logTimeOrder. The calls from spinTenSteps on, including
     * the four other throwing helpers, are not reached on that path.
     */
    public void runAllChecks() {
        logClockState();
        currentDate();
        waitTenTimes();
        productOfRangeB();
        calcDifferenceRemainder();
        productOfRangeD();
        calcDifferenceBalance();
        logTimeOrder();
        throwWrappedProblem();
        spinTenSteps();
        throwWrappedIssue();
        createDate();
        calcQuotientLevel();
        calcDifferenceSpan();
        parseSampleDate();
        randomIndexValue();
        throwWrappedFailure();
        calcDifferenceGap();
        spinTenTimes();
        calcDifferenceDelta();
        throwWrappedError();
        idleTenTimes();
        calcQuotientRatio();
        parseSampleStamp();
        calcDifferenceVariance();
        calcQuotientFraction();
        productOfRangeA();
        throwWrappedFault();
        calcDifferenceSpread();
        productOfRangeC();
        pauseTenTimes();
        calcQuotientWeight();
        nowDate();
        parseSampleInstant();
        randomTotalValue();
        freshDate();
        productOfRangeE();
        calcDifferenceSurplus();
        logTimeState();
        randomCountValue();
        parseSampleTime();
    }
    
    /**
     * Parses a fixed date-time in the default time zone, so the epoch milliseconds returned depend
     * on the device's zone setting; on ParseException the trace is printed and 0 is returned.
     */
    public Long parseSampleStamp(){
        // Each call builds its own formatter, so the mutable parse state of SimpleDateFormat is
        // never shared between helpers.
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleTime(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleDate(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleInstant(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    /**
     * Dividing with scale 2 and HALF_EVEN rounds during the division: 12.12 / 111.33 is about
     * 0.10886, rounded to 0.11, and floatValue gives the float nearest 0.11.
     */
    public Float calcQuotientLevel(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientRatio(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientWeight(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientFraction(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    /**
     * Multiplies the ints 10 to 29. The total is 980179200 after i = 17, and the step at i = 18
     * exceeds Integer.MAX_VALUE, so the return is the low 32 bits of 29!/9! as a signed int; with
     * 18 factors of two in the product, that value is a nonzero multiple of 2^18.
     */
    public int productOfRangeA() {
        int totals = 1;
        for(int i = 10; i < 30; i++){
            totals *= i;
        }
        return totals;
    }
    
    public int productOfRangeB() {
        int totals = 1;
        for(int i = 10; i < 30; i++){
            totals *= i;
        }
        return totals;
    }
    
    public int productOfRangeC() {
        int totals = 1;
        for(int i = 10; i < 30; i++){
            totals *= i;
        }
        return totals;
    }
    
    /**
     * Same loop as productOfRangeA; of the five copies, only this one and productOfRangeB run
     * before runAllChecks throws.
     */
    public int productOfRangeD() {
        int totals = 1;
        for(int i = 10; i < 30; i++){
            totals *= i;
        }
        return totals;
    }
    
    public int productOfRangeE() {
        int totals = 1;
        for(int i = 10; i < 30; i++){
            totals *= i;
        }
        return totals;
    }
    
    /**
     * Math.random() is in [0, 1), so this returns 1 to 100000; a draw of 0.25 gives 25001.
     */
    public int randomIndexValue(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomCountValue(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomTotalValue(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    /**
     * Throws and immediately catches a checked Exception, then rethrows it as the cause of a
     * RuntimeException, so it needs no throws clause; it is the call that ends runAllChecks.
     */
    public void throwWrappedProblem(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedFault(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Also always throws; in runAllChecks it comes right after spinTenSteps and is not reached
     * from onCreate.
     */
    public void throwWrappedIssue(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Compares the clock to checkpoint using two more reads, one per test, so the two tests do not
     * see the same value. With all reads in one millisecond, "Time stood still!" prints; the first
     * message needs the wall clock to be set back between reads.
     */
    public void logClockState(){
        long checkpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkpoint){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == checkpoint){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void logTimeOrder(){
        long checkpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkpoint){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == checkpoint){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same three-read comparison as logClockState; it sits near the end of runAllChecks, past the
     * throwing call.
     */
    public void logTimeState(){
        long checkpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkpoint){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == checkpoint){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same fixed subtraction as calcDifferenceRemainder, returning the float nearest -300.22.
     */
    public Float calcDifferenceSpread(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceSurplus(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceGap(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceBalance(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceDelta(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceVariance(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceSpan(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    /**
     * An empty loop body: i counts from 0 to 9 and nothing else happens.
     */
    public void spinTenTimes() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void pauseTenTimes() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void idleTenTimes() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void waitTenTimes(){
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinTenSteps() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    
    
    /**
     * Returns a Date for the current millisecond; runAllChecks drops the value.
     */
    public Date nowDate(){
        return new Date();
    }
    
    public Date currentDate(){
        return new Date();
    }
    
    
    
    public Date freshDate(){
        return new Date();
    }
    
    /**
     * Like the other Date helpers, a new Date per call; it is among the calls runAllChecks never
     * reaches from onCreate.
     */
    public Date createDate(){
        return new Date();
    }
}

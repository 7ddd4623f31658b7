/*
 * Sets this activity's layout and then runs a long, fixed series of small helper methods whose
 * results are all thrown away. onCreate first runs the checks of a new ScanSpiritWorker, then this
 * class's runAllChecks, which calls each helper here exactly once. The class has no fields, so the
 * helpers share no state; each works from literals, the system clock or Math.random. Five helpers
 * always throw, and runAllChecks catches each of those exceptions, prints its stack trace and
 * moves on.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * onCreate runs on the main thread, so the layout set below is not drawn until both check runs
     * have returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_l11);
        // The ScanSpiritWorker is created for this one call and not stored; its run ends before
        // this class's checks begin.
        new ScanSpiritWorker().runAllChecks();
        
        // runAllChecks catches the exception of each always-throwing call, so onCreate returns.
        runAllChecks();
    }

    /**
     * Each Date helper returns a new Date stamped with the current time in milliseconds;
     * runAllChecks ignores the result, so the call leaves no trace.
     */
    public Date createDate(){
        return new Date();
    }
    
    public Date currentDate(){
        return new Date();
    }
    
    public Date newDateValue(){
        return new Date();
    }
    public Date nowDate(){
        return new Date();
    }
    public Date freshDate(){
        return new Date();
    }
    
    /**
     * Calls run in the listed order. throwWrappedIssue and the other throwWrapped calls always
     * throw; each exception is caught here, so every call runs.
     */
    public void runAllChecks() {
        // No call reads another's result, so this order decides only the sequence of printed lines
        // and stack traces, never any returned value.
        parseSampleInstant();
        logTimeOrder();
        calcDifferenceAmount();
        randomPositiveOffset();
        parseSampleTimestamp();
        calcQuotientRounded();
        pauseTenTimes();
        randomPositiveAmount();
        calcQuotientScaled();
        logTimeDirection();
        try {
            throwWrappedIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        logTimeProgress();
        calcQuotientFloat();
        randomPositiveValue();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomPositiveTotal();
        productOfRangeA();
        calcDifferenceScaled();
        currentDate();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinTenTimes();
        waitTenTimes();
        productOfRangeB();
        calcDifferenceFloat();
        calcDifferenceValue();
        parseFixedDateMillis();
        logClockCheck();
        randomPositiveIndex();
        nowDate();
        newDateValue();
        idleTenTimes();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        freshDate();
        createDate();
        productOfRangeC();
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        calcDifferenceTotal();
        calcDifferenceResult();
        calcDifferenceRounded();
        randomPositiveCount();
        logTimeComparison();
    }
    
    /**
     * Parses a fixed date-time in the device's default time zone, so the epoch milliseconds
     * returned differ from one zone setting to another; 0 comes back only if parse throws
     * ParseException.
     */
    public Long parseSampleInstant(){
        // SimpleDateFormat holds mutable state while it parses; building one per call keeps this
        // parse apart from every other helper.
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            // getTime turns the parsed Date into milliseconds since the epoch; the literal matches
            // the pattern field for field, so the catch branch is not expected to run.
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleTimestamp(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseFixedDateMillis(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Float calcDifferenceFloat(){
        // new BigDecimal(double) keeps the exact binary value of the double rather than the
        // decimal as written, so 12.33 and 312.55 each carry a tiny error past their last shown
        // digit.
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        // 12.33 - 312.55 gives -300.22 plus that tiny error; setScale(2, HALF_EVEN) rounds it to
        // exactly -300.22, and floatValue returns the float nearest to that.
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceValue(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceRounded(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceResult(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    /**
     * Same inputs and rounding as calcDifferenceFloat, so it also returns the float nearest to
     * -300.22.
     */
    public Float calcDifferenceTotal(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceScaled(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    public Float calcDifferenceAmount(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    /**
     * Passing scale 2 and HALF_EVEN to divide makes BigDecimal round the quotient instead of
     * requiring an exact one; 12.12 / 111.33 is about 0.10886, which rounds to 0.11 before
     * floatValue.
     */
    public Float calcQuotientFloat(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientScaled(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientRounded(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    /**
     * Multiplies 10 through 29 as int. After i = 17 the total is 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so from then on each step wraps modulo 2^32 and the result is only
     * the low 32 bits of 29!/9!, read as signed. That product has 18 factors of two, so the
     * wrapped value is still a nonzero multiple of 2^18.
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
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000, never 0; for example 0.5 gives 50001.0, cast to 50001.
     */
    public int randomPositiveOffset(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomPositiveIndex(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomPositiveCount(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomPositiveAmount(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomPositiveTotal(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomPositiveValue(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    
    /**
     * Reads the clock up to three times: once for checkpoint, again for the < test and again for
     * the == test, so the two tests can see different readings. When all reads land in the same
     * millisecond the == test passes and "Time stood still!" prints; currentTimeMillis is
     * wall-clock time, so the first branch needs the system clock to be set back between reads.
     */
    public void logClockCheck(){
        long checkpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkpoint){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == checkpoint){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void logTimeComparison(){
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
    
    public void logTimeProgress(){
        long checkpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkpoint){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == checkpoint){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void logTimeDirection(){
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
     * The loop body is empty: it counts i from 0 to 9 and does nothing else, printing and
     * returning nothing.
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
    
    /**
     * Throws a checked Exception and catches it at once, rethrowing it wrapped in a
     * RuntimeException so the method needs no throws clause; callers get an unchecked exception
     * whose getCause() is the Exception with message "Failed".
     */
    public void throwWrappedIssue(){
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
    public void throwWrappedException(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Last of the five throwing helpers; it fails the same way, and runAllChecks catches it like
     * the rest.
     */
    public void throwWrappedFault(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}

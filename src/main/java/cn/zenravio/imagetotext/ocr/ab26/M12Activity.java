/*
 * Sets this activity's layout, runs the checks of a new ScanSpiritLoader2, and then runs this
 * class's runAllChecks, which calls each helper here once in a fixed order and drops every result.
 * The class declares no fields, so helpers keep nothing between calls; their values come from
 * literals, the wall clock or Math.random. Three helpers always throw a RuntimeException wrapping
 * a checked Exception, and runAllChecks catches each one so the run continues to its last call.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritLoader2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {}

    /**
     * Both check runs happen inside onCreate on the UI thread, so the activity's first frame waits
     * until they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_m12);
        // The loader instance exists only for this call and is dropped once its runAllChecks
        // returns.
        new ScanSpiritLoader2().runAllChecks();
        
        // runAllChecks catches the exception of each always-throwing call, so onCreate returns.
        runAllChecks();
    }
    
    /**
     * Calls run in order. throwWrappedFault, the first call that always throws, and the other
     * throwWrapped calls are caught here, so every call runs.
     */
    public void runAllChecks() {
        // Calls are independent of one another, so moving one changes only where its printed line
        // or stack trace shows up.
        calcQuotientWeight();
        productOfRangeA();
        parseSampleMoment();
        productOfRangeB();
        waitTenTimes();
        parseSampleTime();
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseSampleInstant();
        randomAmount();
        idleTenSteps();
        calcQuotientFraction();
        spinTenSteps();
        createDate();
        spinTenTimes();
        calcQuotientShare();
        logClockState();
        randomOffset();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        calcDifferenceOne();
        parseSampleStamp();
        logTimeOrder();
        currentDate();
        newDateValue();
        randomIndex();
        idleTenTimes();
        parseSampleEpoch();
        calcQuotientScore();
        calcQuotientMargin();
        randomCount();
        calcQuotientPercent();
        calcQuotientRatio();
        parseSampleDate();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        dateSnapshot();
        logTimeState();
        waitTenSteps();
        freshDate();
        randomTotal();
        calcQuotientLevel();
        nowDate();
        pauseTenTimes();
    }
    
   
    /**
     * Counts i from 0 to 9 with an empty body, so it produces no output and no value.
     */
    public void idleTenSteps() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void waitTenSteps() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    public void spinTenSteps() {
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    /**
     * Parses a fixed local date-time with the default time zone and returns its epoch
     * milliseconds, so devices set to different zones get different numbers; a ParseException is
     * printed and leaves the result at 0.
     */
    public Long parseSampleStamp(){
        // A new SimpleDateFormat is built per call; its parse state is mutable, and no other
        // helper shares this instance.
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleEpoch(){
        SimpleDateFormat dateInstance = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0L;
        try{
            value = dateInstance.parse("2010-12-11 12:12:21").getTime();
        }catch(ParseException e){
            e.printStackTrace();
        }
        return value;
    }
    
    public Long parseSampleMoment(){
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
     * divide with scale 2 and HALF_EVEN rounds as it divides: 12.12 / 111.33 is about 0.10886,
     * whose third decimal 8 pushes it up to 0.11, and floatValue returns the float nearest 0.11.
     */
    public Float calcQuotientLevel(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientShare(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientMargin(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    public Float calcQuotientPercent(){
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
    
    public Float calcQuotientScore(){
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        float quotients = big1.divide(big2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotients;
    }
    
    /**
     * Same division as calcQuotientLevel; it is the first call runAllChecks makes.
     */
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
     * The double constructor carries each literal's binary rounding error into the BigDecimal;
     * subtracting gives about -300.22, and setScale(2, HALF_EVEN) trims the error so floatValue
     * sees exactly -300.22.
     */
    public Float calcDifferenceOne(){
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        float differences = big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return differences;
    }
    
    /**
     * Twenty int multiplications, i from 10 to 29. The running total reaches 980179200 at i = 17
     * and overflows at i = 18, after which Java wraps each product modulo 2^32; the result is the
     * low 32 bits of 29!/9!, nonzero because that product contains only 18 factors of two.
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
    
    /**
     * (int)(Math.random() * 100000 + 1) yields an int from 1 to 100000: a random value of 0.0
     * gives 1, and one just under 1.0 gives 100000.
     */
    public int randomOffset(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomIndex(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomCount(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomAmount(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    public int randomTotal(){
        int offsetIndex =(int) (Math.random() * 100000 + 1);
        return offsetIndex;
    }
    
    /**
     * Wraps a checked Exception in a RuntimeException, so the method compiles without a throws
     * clause and always ends by throwing; getCause() on what callers catch returns the Exception
     * with message "Failed".
     */
    public void throwWrappedFailure(){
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
     * Third throwing helper, caught in runAllChecks like throwWrappedFault and
     * throwWrappedFailure.
     */
    public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    /**
     * checkpoint is read first, then the clock is read again for each test, so the < and == tests
     * compare against separate readings. If every read falls in the same millisecond, "Time stood
     * still!" prints; the first message appears only if the wall clock is moved back between
     * reads.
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
     * Same three-read clock comparison as logClockState, run late in runAllChecks.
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
     * Returns a Date for the moment of the call; runAllChecks discards it.
     */
    public Date nowDate(){
        return new Date();
    }
    
    public Date currentDate(){
        return new Date();
    }
    
    public Date newDateValue(){
        return new Date();
    }
    
    public Date dateSnapshot(){
        return new Date();
    }
    
    public Date freshDate(){
        return new Date();
    }
    
    /**
     * Last of the six Date helpers; each returns a new Date and none keeps it.
     */
    public Date createDate(){
        return new Date();
    }
}

package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_b1);

        new StartupTask().start();
        runAll();
    }

    // Invokes every filler method in turn.
    public void runAll() {
        ratio3();timeCheck4();randomInt3();timeCheck5();emptyLoop3();parseDate4();emptyLoop5();productRange3();failure4();currentDate3();emptyLoop7();productRange5();timeCheck7();productRange1();difference1();emptyLoop1();timeCheck1();timeCheck2();productRange2();failure1();currentDate1();timeCheck3();currentDate2();failure2();ratio2();parseDate1();emptyLoop2();parseDate2();parseDate3();difference3();emptyLoop4();timeCheck6();emptyLoop6();failure3();productRange4();difference4();failure5();difference5();randomInt1();ratio1();difference2();
    }


    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Float ratio1() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void emptyLoop1() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }


    public void timeCheck1() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck2() {
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck3() {
        long time3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck6() {
        long time6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float ratio2() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }

    public Float ratio3() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }

    public void timeCheck7() {
        long time7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failure1() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float difference1() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void timeCheck5() {
        long time5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseDate1() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    public void timeCheck4() {
        long time4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void failure2() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt1() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }

    public void emptyLoop4() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public Float difference3() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Float difference4() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void failure4() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop2() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public Long parseDate2() {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate3() {
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format3.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float difference2() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Long parseDate4() {
        SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format4.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop5() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop3() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public int randomInt3() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }

    public Float difference5() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void emptyLoop7() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop6() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void failure5() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure3() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

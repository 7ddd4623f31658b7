package cn.daltaro.zldkj.baselibrary.utils;

import cn.zenravio.picture.scanner.spirit.rc2;
import cn.zenravio.picture.scanner.spirit.z9;

@rc2
public class GeneratedAppGlideModule extends z9 {

    @Override
    public boolean c() {
        return false;
    }

}

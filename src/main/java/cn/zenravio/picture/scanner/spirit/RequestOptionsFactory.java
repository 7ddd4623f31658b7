package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.pictool.R;

/**
 * Builds image request options that show the same default image in every state.
 */
public class RequestOptionsFactory {

    public static RequestOptions defaultHeaderOptions() {
        return new RequestOptions().x0(R.mipmap.def_header).A(R.mipmap.def_header).y(R.mipmap.def_header);
    }

    /**
     * Uses the drawable from a different resource module than the header options.
     */
    public static RequestOptions defaultCircleOptions() {
        return new RequestOptions().x0(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle)
                .A(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle).y(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle);
    }

}

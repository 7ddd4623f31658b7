/*
 * Builds Glide RequestOptions showing one fixed image while loading, on error and for a null
 * model: def_header for headers, def_cicle for circles; each call returns a new instance.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.pictool.R;

import com.bumptech.glide.request.RequestOptions;

public class RequestOptionsFactory {

    public static RequestOptions defaultHeaderOptions() {
        return new RequestOptions().placeholder(R.mipmap.def_header).error(R.mipmap.def_header).fallback(R.mipmap.def_header);
    }

    public static RequestOptions defaultCircleOptions() {
        return new RequestOptions().placeholder(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle)
                .error(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle).fallback(cn.zenravio.imagetotext.ocr.R.mipmap.def_cicle);
    }

}

/*
 * RxJava helpers that unwrap the several response envelope types into their data and move work
 * onto the io scheduler. Each handleResult variant is used with compose. It flatMaps every
 * envelope into either a one-item Observable of its data or an error Observable, so a failure
 * reaches the subscriber's onError, such as BaseObserver's, instead of onNext.
 */
package cn.misatix.data.http.core.utils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.FlowableTransformer;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import io.reactivex.ObservableTransformer;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.baidu.BaiduBaseResponse;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBaseResponse;
import cn.misatix.data.http.core.bean.nwdn.BaseNwdnResponse;
import cn.misatix.data.http.core.http.exception.BaiduServerException;
import cn.misatix.data.http.core.http.exception.NwdnServerException;
import cn.misatix.data.http.core.http.exception.OtherException;
import cn.misatix.data.http.core.http.exception.ServerException;

public class RxUtils {
    public static <T> Observable<T> createData(final T t) {
        // Emits the value once and completes. An exception thrown by a downstream onNext is caught
        // here and routed to onError.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {   //compose判断结果
        return upstream -> upstream.flatMap( (Function<BaseResponse<T>, Observable<T>>) tBaseResponse -> {
            // Status 1 with data emits the data. Any other status, e.g. 0 or -10022, becomes a
            // ServerException carrying the message and status that BaseObserver checks. Status 1
            // with null data becomes OtherException.
            if (tBaseResponse.getStatus()== 1&&tBaseResponse.getData()!=null) {
                return createData(tBaseResponse.getData());
            } else if (tBaseResponse.getStatus() != 1){
                return Observable.error(new ServerException(tBaseResponse.getMsg(), tBaseResponse.getStatus()));
            }else {
                return Observable.error(new OtherException());
            }
        });
    }
    public static <T> ObservableTransformer<BaiduBaseResponse<T>, T> handleResultOfBaidu() {   //compose判断结果
        return upstream -> upstream.flatMap( (Function<BaiduBaseResponse<T>, Observable<T>>) baseResponse -> {
            // Here 0 means success, and the error text comes from
            // BaiduServerException.erroCode2Message rather than from the response.
            if (baseResponse.getStatus()== 0&&baseResponse.getData()!=null) {
                return createData(baseResponse.getData());
            } else if (baseResponse.getStatus() != 0){
                return Observable.error(new BaiduServerException(BaiduServerException.erroCode2Message(baseResponse.getStatus())));
            }else {
                return Observable.error(new OtherException());
            }
        });
    }
    public static <T> ObservableTransformer<IdPhotoBaseResponse<T>, T> handleResultOfIdPhoto() {   //compose判断结果
        return upstream -> upstream.flatMap( (Function<IdPhotoBaseResponse<T>, Observable<T>>) idPhotoBaseResponse -> {
            // There is no separate server-error branch: a non-zero status and a missing payload
            // both become OtherException, so the status is not passed on.
            if (idPhotoBaseResponse.getStatus()== 0&&idPhotoBaseResponse.getData()!=null) {
                return createData(idPhotoBaseResponse.getData());
            }else {
                return Observable.error(new OtherException());
            }
        });
    }
    public static <T> ObservableTransformer<BaseNwdnResponse<T>, T> handleResultOfNwdn() {   //compose判断结果
        return upstream -> upstream.flatMap( (Function<BaseNwdnResponse<T>, Observable<T>>) baseResponse -> {
            // This has the same shape as handleResult, but success is code 0, and failures keep
            // their code and message in NwdnServerException.
            if (baseResponse.getCode()== 0&&baseResponse.getData()!=null) {
                return createData(baseResponse.getData());
            } else if (baseResponse.getCode() != 0){
                return Observable.error(new NwdnServerException(baseResponse.getMessage(), baseResponse.getCode()));
            }else {
                return Observable.error(new OtherException());
            }
        });
    }

    public static <T> ObservableTransformer<T,T> rxSchedulerHelper(){  //compose简化线程
        // subscribeOn runs the upstream on the io pool, and observeOn delivers results on
        // SchedulerProvider.ui().
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.ui());
    }
    public static <T> ObservableTransformer<T,T> rxIOSchedulerHelper(){  //compose简化线程
        // Only the subscription moves to io. Without observeOn, results arrive on the io thread
        // that emitted them.
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }
    public static <T> FlowableTransformer<T,T> rxFlSchedulerHelper() {  //compose简化线程
        return e-> e.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.ui());
    }

}

/*
 * RxJava mapping function that unwraps a ResponseData envelope into its getData payload.
 */
package com.talnovan.health.doctor.data.net;

import io.reactivex.functions.Function;

public class ResponseDataFunc<D> implements Function<ResponseData<D>, D> {
    @Override
    public D apply(ResponseData<D> o) throws Exception {
        return o.getData();
    }
}

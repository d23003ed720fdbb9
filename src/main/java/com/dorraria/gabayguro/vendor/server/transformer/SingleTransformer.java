package com.dorraria.gabayguro.vendor.server.transformer;

/**
 * A response carrying one object in "data"; login-type calls also send "token".
 */
public class SingleTransformer<T> extends BaseTransformer {

    public T data;
    public String token;
}

/*
 * Response envelope holding a numeric code, a message and a payload of generic type.
 */
package com.lorvizo.onlinehospital.http;

public class HttpResponse<T> {

    public int code;
    public String msg;
    public T data;

}

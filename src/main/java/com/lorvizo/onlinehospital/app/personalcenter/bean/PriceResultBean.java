package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Answer of the consult and telephone price settings; the screens only read its arrival.
 */
public class PriceResultBean {
}

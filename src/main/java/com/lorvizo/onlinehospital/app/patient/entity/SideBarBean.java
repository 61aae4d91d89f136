package com.lorvizo.onlinehospital.app.patient.entity;

/**
 * Pairs an initial with a position; both are public fields with no accessors.
 */
public class SideBarBean {
    public String initial;
    public int position;
}

package com.lorvizo.onlinehospital.app.home.model;

/**
 * The doctor assistant (broker) a scanned code names.
 */
public class HomeDrokerBean {

    private String name;

    public String getName() {
        return name;
    }
}

/*
 * Serializable bean pairing an order id with a turns value, both held as strings behind plain
 * getters and setters.
 */
package com.lorvizo.onlinehospital.app.newim.bean;

import java.io.Serializable;

public class Attach implements Serializable {
    private String order_id;
    private String turns;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTurns() {
        return turns;
    }

    public void setTurns(String turns) {
        this.turns = turns;
    }
}

/*
 * Holds two long values, a lock time and a current time, as a Serializable pair with plain
 * accessors; it does no conversion or checking of either value.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;

public class LockSysDispatchTask implements Serializable {

    private long lock_time;
    private long current_time;

    public long getLock_time() {
        return lock_time;
    }

    public void setLock_time(long lock_time) {
        this.lock_time = lock_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }
}

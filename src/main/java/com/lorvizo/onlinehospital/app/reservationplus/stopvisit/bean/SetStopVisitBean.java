package com.lorvizo.onlinehospital.app.reservationplus.stopvisit.bean;

import java.io.Serializable;

/**
 * Reply to saving a stop of visits; the caller reads nothing from it but its arrival.
 */
public class SetStopVisitBean implements Serializable {
}

package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean;

import java.io.Serializable;

/**
 * Reply to adding a visit hospital; the callers read nothing from it but its arrival.
 */
public class AddHospitalBean implements Serializable {
}

/*
 * Holds the cyclic scheduling switch state returned by the isopencyclic endpoint.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.bean;

/**
 * @des 循环排班开关状态
 */
public class VideoSchedulingIsopencyclicBean {
    public int is_open;
}

package com.lorvizo.onlinehospital.app.live.play;

/**
 * A live's detail as LiveApi.getLiveDetail answers it; no screen reads its fields.
 */
public class LiveInfoBean {
}

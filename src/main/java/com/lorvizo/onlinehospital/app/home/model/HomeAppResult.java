/*
 * Response body of the apply index calls, holding the doctor's own apps and the recommended apps
 * as two HomeAppBean lists, with plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.home.model;

import java.util.List;

public class HomeAppResult {

    private List<HomeAppBean> myapps;
    private List<HomeAppBean> recommends;

    public List<HomeAppBean> getMyapps() {
        return myapps;
    }

    public void setMyapps(List<HomeAppBean> myapps) {
        this.myapps = myapps;
    }

    public List<HomeAppBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<HomeAppBean> recommends) {
        this.recommends = recommends;
    }

}

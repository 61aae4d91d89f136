/*
 * Holds one specialty category as a plain data object: its id, its display name and the number of
 * its questions still being answered. Each value is read and written only through its getter and
 * setter, with no checks.
 */
package com.selrero.perfectdoctor.app.question.bean;

public class ListNameBean {

    /**
     * kid: 专长分类id
     * name: 专长名称
     * response_sum: 应答中问题数量
     */

    private int kid;
    private String name;
    private int response_sum;

    public int getKid() {
        return kid;
    }

    public void setKid(int kid) {
        this.kid = kid;
    }

    public int getResponse_sum() {
        return response_sum;
    }

    public void setResponse_sum(int response_sum) {
        this.response_sum = response_sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

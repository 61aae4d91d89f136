package com.selrero.perfectdoctor.app.personalcenter.bean;

/**
 * Every value, including the count and the percentage, is kept as the raw string from the service.
 */
public class SortTypeBean {
    /*
      * id: "1"     id，我的服务的type类型
      * name: "我的门诊"   分类名
      * times: "4"      本类型总次数
      * num: "4"      用户本月使用本种服务的次数
      * my_response": "38.46%"     我的服务使用统计占比
      * dept_text: "治病患者数"      描述名
    * */
    public String id;
    public String name;
    public String times;
    public String num;
    /**
     * Includes the percent sign, for example "38.46%", so it must be stripped before any numeric
     * parse.
     */
    public String my_response;
    public String dept_text;
}

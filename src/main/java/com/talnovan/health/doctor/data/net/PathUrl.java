/*
 * Relative endpoint paths kept as public string constants under doctor-info, common, auth and
 * patient-homepage prefixes. None of them starts with a slash.
 */
package com.talnovan.health.doctor.data.net;

public class PathUrl {

    /**
     * 登录
     */
    public static final String LOGIN = "api/doctorinfo/login";

    /**
     * 注册
     */
    public static final String DOCTORINFOPERFECT = "api/doctorinfo/doctorInfoPerfect";


    public static final String GETMOBILECODE = "api/common/getMobileCode";



    //登录后返回token(为接口调用者分配一个token,用于接口调用)

    public static final String GETTOKEN = "v1/auth/authentic/changeToken";

    /**
     * 查询软文列表
     */
    public static final String QUERYARTICLE = "v4/patient/homepage/queryArticle";
}

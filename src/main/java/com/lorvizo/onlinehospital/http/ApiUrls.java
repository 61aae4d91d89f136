/*
 * Resolves every server base URL, signed-host list, H5 page URL and request value once, when the
 * class is initialised, from Java system properties with built-in defaults. The private helpers
 * setting, hostOf and hosts do the reading. The fields then build on one another in declaration
 * order, so overriding one setting also moves every field derived from it. Because the fields are
 * static final, properties must be set before this class is first used, including through ApiPaths
 * or ApiConstants; later changes are not seen.
 */
package com.lorvizo.onlinehospital.http;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Server addresses and H5 page URLs.
 *
 * Every address is a setting (a Java system property) that points at this machine by default.
 * The hosts that the sign interceptors tell apart get distinct loopback addresses on one port:
 *
 *   ms.server          main API (IHS)                 http://127.0.0.1:18080/  GenericSignInterceptor
 *   ms.server.live     live API       (liveApiBaseUrl)   defaults to ms.server   GenericSignInterceptor
 *   ms.server.forum    forum API      (forumBaseUrl)     defaults to ms.server   GenericSignInterceptor
 *   ms.server.cdit     task API       (cditApiBaseUrl)   defaults to ms.server   GenericSignInterceptor
 *   ms.server.dps      drug store API (dpSpsBaseUrl)     defaults to ms.server   GenericSignInterceptor
 *   ms.server.des      DES-packed API                 http://127.0.0.2:18080/  SignedRequestInterceptor
 *   ms.server.service  service API                    http://127.0.0.3:18080/  ServiceSignInterceptor
 *   ms.server.legacy   legacy DES-packed API          http://127.0.0.4:18080/  LegacySignedRequestInterceptor
 *   ms.server.paths    art / v / ask APIs (ApiPaths)  http://127.0.0.5:18080/  SignInterceptor
 *                      (each alone: ms.server.art, ms.server.v, ms.server.ask)
 *   ms.server.both     host signed by both Generic and SignedRequest  http://127.0.0.6:18080/
 *   ms.server.basic    http://127.0.0.7:18080/  BasicSignInterceptor
 *   ms.server.extended http://127.0.0.8:18080/  ExtendedSignInterceptor
 *   ms.server.proxy    http://127.0.0.9:18080/  ProxySignInterceptor
 *   ms.h5              H5 pages                       http://127.0.1.1:18080/
 *   ms.business.id, ms.live.business.id, ms.face.appid, ms.face.appkey: values the requests carry
 *
 * Each host list read by an interceptor can be set on its own with ms.hosts.NAME (comma separated
 * host names, e.g. -Dms.hosts.signedHostsA=127.0.0.1,localhost); by default it holds the host of
 * the server above that the interceptor signs for.
 */
public class ApiUrls {

    /**
     * Returns def only when the property is unset; a property set to an empty string comes back
     * empty, not as the default.
     */
    private static String setting(String name, String def) {
        return System.getProperty(name, def);
    }

    /**
     * Gives the host part alone, without scheme, port or path. URI.create throws on a malformed
     * URL, and because the callers run in static initialisers, that failure stops the class from
     * loading. A URL with no host part gives null.
     */
    private static String hostOf(String url) {
        return URI.create(url).getHost();
    }

    /**
     * With ms.hosts.NAME unset, the result is an immutable list holding the one host of defUrl.
     * When it is set, the value is split on commas, each piece is trimmed and blank pieces are
     * dropped: " a, ,b " gives [a, b], and a value of only commas or spaces gives an empty list.
     */
    private static List<String> hosts(String name, String defUrl) {
        String value = System.getProperty("ms.hosts." + name);
        if (value == null) {
            return Collections.singletonList(hostOf(defUrl));
        }
        List<String> list = new ArrayList<>();
        for (String host : value.split(",")) {
            // Trimming is applied both to the test and to the added value, so surrounding spaces
            // never reach the list.
            if (!host.trim().isEmpty()) list.add(host.trim());
        }
        return list;
    }

    // ---- API servers ----
    public static final String ihsBaseUrl = setting("ms.server", "http://127.0.0.1:18080/");
    /**
     * These four default to the already-resolved ihsBaseUrl, so setting only ms.server moves them
     * too.
     */
    public static final String liveApiBaseUrl = setting("ms.server.live", ihsBaseUrl);
    public static final String forumBaseUrl = setting("ms.server.forum", ihsBaseUrl);
    public static final String cditApiBaseUrl = setting("ms.server.cdit", ihsBaseUrl);
    public static final String dpSpsBaseUrl = setting("ms.server.dps", ihsBaseUrl);
    public static final String desBaseUrl = setting("ms.server.des", "http://127.0.0.2:18080/");
    public static final String serviceBaseUrl = setting("ms.server.service", "http://127.0.0.3:18080/");
    public static final String legacyBaseUrl = setting("ms.server.legacy", "http://127.0.0.4:18080/");
    public static final String pathsBaseUrl = setting("ms.server.paths", "http://127.0.0.5:18080/");
    public static final String bothBaseUrl = setting("ms.server.both", "http://127.0.0.6:18080/");
    public static final String basicBaseUrl = setting("ms.server.basic", "http://127.0.0.7:18080/");
    public static final String extendedBaseUrl = setting("ms.server.extended", "http://127.0.0.8:18080/");
    public static final String proxyBaseUrl = setting("ms.server.proxy", "http://127.0.0.9:18080/");

    // ---- hosts each sign interceptor takes ----
    public static final List<String> signedHostsA = hosts("signedHostsA", ihsBaseUrl);
    /**
     * Unlike its neighbours, which take the main API host, this one defaults to the host of
     * bothBaseUrl.
     */
    public static final List<String> signedHostsB = hosts("signedHostsB", bothBaseUrl);
    public static final List<String> signedHostsC = hosts("signedHostsC", ihsBaseUrl);
    public static final List<String> signedHostsD = hosts("signedHostsD", ihsBaseUrl);
    public static final List<String> signedHostsE = hosts("signedHostsE", ihsBaseUrl);
    public static final List<String> signedHostsF = hosts("signedHostsF", ihsBaseUrl);
    public static final List<String> signedHostsG = hosts("signedHostsG", ihsBaseUrl);
    public static final List<String> signedHostsH = hosts("signedHostsH", ihsBaseUrl);
    public static final List<String> signedHostsI = hosts("signedHostsI", ihsBaseUrl);
    /**
     * Defaults to the host of serviceBaseUrl.
     */
    public static final List<String> signedHostsJ = hosts("signedHostsJ", serviceBaseUrl);
    /**
     * These three default to the same host, that of desBaseUrl, but each has its own ms.hosts name
     * and can be set apart.
     */
    public static final List<String> signedHosts = hosts("signedHosts", desBaseUrl);
    public static final List<String> signedFormHosts = hosts("signedFormHosts", desBaseUrl);
    public static final List<String> signedQueryHosts = hosts("signedQueryHosts", desBaseUrl);
    public static final List<String> legacySignedHosts = hosts("legacySignedHosts", legacyBaseUrl);
    public static final List<String> basicSignedHosts = hosts("basicSignedHosts", basicBaseUrl);
    public static final List<String> extendedSignedHosts = hosts("extendedSignedHosts", extendedBaseUrl);
    public static final List<String> proxySignedHosts = hosts("proxySignedHosts", proxyBaseUrl);

    // ---- H5 pages ----
    public static final String H5_BASE_URL = setting("ms.h5", "http://127.0.1.1:18080/");
    /** host[:port] of the H5 server, without scheme */
    public static final String HOST = URI.create(H5_BASE_URL).getRawAuthority();
    /**
     * These four names all hold the same H5 base string.
     */
    public static final String WEB_BASE_URL = H5_BASE_URL;
    public static final String baseUrl = H5_BASE_URL;
    public static final String mdBaseUrl = H5_BASE_URL;
    public static final String SIGN_URL = H5_BASE_URL;
    public static final String newsBaseUrl = H5_BASE_URL + "news/";
    public static final String DETAIL_WEB_URL = H5_BASE_URL + "resource/detail/";
    public static final String WEB_LIVE_URL = H5_BASE_URL + "live/";
    public static final String LIVE_IM_URL = H5_BASE_URL + "live/im/";
    /**
     * This prefix and expertSelectionUrl end in "=", so a value appended to them becomes that
     * query parameter's value.
     */
    public static final String pdfPreviewUrlPrefix = H5_BASE_URL + "pdf/preview?file=";
    public static final String expertSelectionUrl = H5_BASE_URL + "expert/selection?doctor_id=";

    /**
     * Appends the id to OPTIMIZATION_URL without encoding it: "42" gives OPTIMIZATION_URL +
     * "?doctor_id=42", and a null id gives "...?doctor_id=null". The method can use
     * OPTIMIZATION_URL, declared further down, because it only runs after the class is
     * initialised.
     */
    public static String buildYouxuanUrl(String doctorId) {
        return OPTIMIZATION_URL + "?doctor_id=" + doctorId;
    }

    // agreements and policies
    public static final String SERVICE_AGREEMENT_URL = H5_BASE_URL + "agreement/service";
    /**
     * Many fields from here on are second names for one page and hold the identical string, so
     * changing a page's path changes every alias with it.
     */
    public static final String USER_LICENSE_URL = SERVICE_AGREEMENT_URL;
    public static final String PRIVACY_POLICY_URL = H5_BASE_URL + "agreement/privacy";
    public static final String PRIVACY_URL = PRIVACY_POLICY_URL;
    public static final String privacyPolicyUrl = PRIVACY_POLICY_URL;
    public static final String USER_PRIVACY_POLICY_URL = PRIVACY_POLICY_URL;
    public static final String yhxxUrl = H5_BASE_URL + "agreement/user-info";
    public static final String PERSON_URL = H5_BASE_URL + "agreement/personal-info";
    public static final String CHILD_PROTECTION_RULES_URL = H5_BASE_URL + "agreement/children";
    public static final String CHILD_PRIVACY_URL = CHILD_PROTECTION_RULES_URL;
    public static final String COMMUNITY_CONVENTION_URL = H5_BASE_URL + "agreement/community";
    public static final String COMMUNITY_URL = COMMUNITY_CONVENTION_URL;
    public static final String sqgyUrl = COMMUNITY_CONVENTION_URL;
    public static final String THIRD_PARTY_SHARING_LIST_URL = H5_BASE_URL + "agreement/third-party-sharing";
    public static final String MULTI_INSTITUTION_FILING_AGREEMENT_URL = H5_BASE_URL + "agreement/multi-institution-filing";
    public static final String FILING_AGREEMENT_URL = H5_BASE_URL + "agreement/filing";
    public static final String DOCTOR_RECORD_URL = FILING_AGREEMENT_URL;
    public static final String AGREEMENT_URL = H5_BASE_URL + "agreement/internet-hospital";
    public static final String VIDEO_AGREEMENT_URL = H5_BASE_URL + "agreement/video";
    public static final String videoAgreementUrl = VIDEO_AGREEMENT_URL;
    public static final String SERVICE_AGREEMENT_DOWNLOAD_URL = H5_BASE_URL + "download/service-agreement.pdf";
    public static final String PRIVACY_POLICY_DOWNLOAD_URL = H5_BASE_URL + "download/privacy-policy.pdf";
    public static final String CHILDREN_POLICY_DOWNLOAD_URL = H5_BASE_URL + "download/children-policy.pdf";
    public static final String DOWNLOADABLE_PAGE_URL = SERVICE_AGREEMENT_URL;
    public static final String NON_DOWNLOADABLE_PAGE_URL = THIRD_PARTY_SHARING_LIST_URL;
    public static final String ABOUT_US_URL = H5_BASE_URL + "about";
    public static final String aboutUsUrl = ABOUT_US_URL;
    public static final String PROBLEMS_URL = H5_BASE_URL + "help/problems";
    public static final String WEB_RULE = H5_BASE_URL + "credit/rule";
    public static final String CREDIT_STATE_URL = H5_BASE_URL + "credit/state";
    public static final String RECOMMEND_URL = H5_BASE_URL + "consult/price-recommend";
    public static final String INCOME_RULE_URL = H5_BASE_URL + "income/rule";
    public static final String LEARN_MORE_URL = H5_BASE_URL + "income/learn-more";
    public static final String ANSWER_RULES_URL = H5_BASE_URL + "order-pool/answer-rules";
    public static final String FAST_ASK_TITLE_URL = H5_BASE_URL + "fast-ask/title";
    public static final String FAST_ASK_INTRO_URL = H5_BASE_URL + "fast-ask/intro";
    public static final String PIC_TEXT_SERVICE_INTRO = H5_BASE_URL + "service-intro/pic-text";
    public static final String PHONE_SERVICE_INTRO = H5_BASE_URL + "service-intro/phone";
    public static final String VIDEO_SERVICE_INTRO = H5_BASE_URL + "service-intro/video";
    public static final String VIDEO_OPERATION_MANUAL_URL = H5_BASE_URL + "video/manual";
    public static final String LIVE_EXPLAIN_URL = H5_BASE_URL + "live/explain";
    public static final String INVITE_PATIENT_RULE_URL = H5_BASE_URL + "invite/patient-rule";
    public static final String INVITE_DOCTOR_URL = H5_BASE_URL + "invite/doctor";
    public static final String inviteDoctorUrl = INVITE_DOCTOR_URL;
    public static final String inviteUrl = H5_BASE_URL + "invite/friend";
    public static final String MATERIALS_PRINT_URL = H5_BASE_URL + "team/materials-print";
    public static final String COMPANY_ZONE_URL = H5_BASE_URL + "zone/company";
    public static final String CONTENT_URL = H5_BASE_URL + "zone/content";
    public static final String ACTIVITY_URL = H5_BASE_URL + "zone/activity";
    public static final String VIDEO_URL = H5_BASE_URL + "zone/video";
    public static final String TASK_URL = H5_BASE_URL + "task";
    public static final String OPTIMIZATION_URL = H5_BASE_URL + "optimization";
    public static final String OPTIMIZED_PHARMACY_URL = H5_BASE_URL + "optimization/pharmacy";
    public static final String QUESTION_DETAIL_URL = H5_BASE_URL + "question/detail";
    public static final String ORIGIN_EIGHT_PAGE_URL = H5_BASE_URL + "study/origin-eight";
    public static final String FUNCTION_CONFIG_URL = H5_BASE_URL + "function-config";
    public static final String functionConfigUrl = FUNCTION_CONFIG_URL;

    // mall and beans
    public static final String BEANS_MALL_WEB_URL = H5_BASE_URL + "beans/mall";
    /**
     * Four more names for the beans mall page, all equal to BEANS_MALL_WEB_URL.
     */
    public static final String MIAO_BEANS_MALL_URL = BEANS_MALL_WEB_URL;
    public static final String mdscUrl = BEANS_MALL_WEB_URL;
    public static final String miaodouUrl = BEANS_MALL_WEB_URL;
    public static final String mallUrl = BEANS_MALL_WEB_URL;
    public static final String BEANS_MALL_LIST_URL = H5_BASE_URL + "beans/list";
    public static final String BEANS_MALL_SEARCH_URL = H5_BASE_URL + "beans/search";
    public static final String MIAO_BEANS_EXPLAIN_URL = H5_BASE_URL + "beans/explain";
    public static final String MIAO_BEANS_ORDER_URL = H5_BASE_URL + "beans/order";
    public static final String MIAO_BEANS_GOODS_URL = H5_BASE_URL + "beans/goods";
    public static final String GOODS_DETAIL_URL = H5_BASE_URL + "beans/goods/detail";

    // courses
    public static final String COURSE_TYPE1_URL = H5_BASE_URL + "course/type1";
    /**
     * Each course type URL also has three alias spellings of the same string.
     */
    public static final String COURSE_TYPE_ONE_URL = COURSE_TYPE1_URL;
    public static final String COURSE_URL_TYPE_1 = COURSE_TYPE1_URL;
    public static final String courseUrlType1 = COURSE_TYPE1_URL;
    public static final String COURSE_TYPE2_URL = H5_BASE_URL + "course/type2";
    public static final String COURSE_TYPE_TWO_URL = COURSE_TYPE2_URL;
    public static final String COURSE_URL_TYPE_2 = COURSE_TYPE2_URL;
    public static final String courseUrlType2 = COURSE_TYPE2_URL;
    public static final String COURSE_DETAIL_URL = H5_BASE_URL + "course/detail";
    public static final String COURSE_TYPE1_DETAIL_URL = H5_BASE_URL + "course/type1/detail";
    public static final String COURSE_TYPE2_DETAIL_URL = H5_BASE_URL + "course/type2/detail";
    public static final String COURSE_STUDY_URL = H5_BASE_URL + "course/study";
    public static final String COURSE_ORDER_URL = H5_BASE_URL + "course/order";
    public static final String COURSE_BALANCE_URL = H5_BASE_URL + "course/balance";
    public static final String COURSE_CODE_URL = H5_BASE_URL + "course/code";
    public static final String COURSE_GIFT_CARD_URL = H5_BASE_URL + "course/gift-card";
    public static final String TEST_PAPER = H5_BASE_URL + "course/test-paper";
    public static final String PROJECT_TEST_PAPER = H5_BASE_URL + "course/project-test-paper";

    // questionnaires
    public static final String questionnaireBaseUrl = H5_BASE_URL + "questionnaire/";
    /**
     * questionnaireBaseUrl ends in "/", so these pages come out as questionnaire/fill,
     * questionnaire/detail, questionnaire/edit and questionnaire/create, each with a camel-case
     * alias.
     */
    public static final String QUESTIONNAIRE_URL = questionnaireBaseUrl + "fill";
    public static final String questionnaireUrl = QUESTIONNAIRE_URL;
    public static final String QUESTIONNAIRE_DETAIL_URL = questionnaireBaseUrl + "detail";
    public static final String questionnaireDetailUrl = QUESTIONNAIRE_DETAIL_URL;
    public static final String QUESTIONNAIRE_EDIT_URL = questionnaireBaseUrl + "edit";
    public static final String questionnaireEditUrl = QUESTIONNAIRE_EDIT_URL;
    public static final String CREATE_QUESTIONNAIRE_URL = questionnaireBaseUrl + "create";
    public static final String createInquiryTableUrl = CREATE_QUESTIONNAIRE_URL;

    // ---- values the requests carry ----
    public static final String BUSINESS_ID = setting("ms.business.id", "1");
    /**
     * Defaults to the resolved BUSINESS_ID, so setting only ms.business.id changes both values.
     */
    public static final String LIVE_BUSINESS_ID = setting("ms.live.business.id", BUSINESS_ID);
    /** face verify SDK app id and licence, settings like the other keys */
    public static final String AppId = setting("ms.face.appid", "YOUR_FACE_APP_ID");
    public static final String AppKey = setting("ms.face.appkey", "YOUR_FACE_APP_KEY");
}

/*
 * Interface holding shared compile-time constants: numeric limits and delays, string keys, and
 * third-party app key strings. Classes implementing it, or code naming it, read these directly.
 */
package com.ixvera.base.model;

public interface Constants {
    long DELAY_CLICK = 800;
    String EMAIL = "EMAIL";
    String LOG_CONTENT = "LOG_CONTENT";
    String IMAGE_URL = "IMAGE_URL";
    String HISTORY_SEARCH = "HISTORY_SEARCH";
    String SELECT_CITY = "select_city";
    String SELECT_CITY_TAG = "select_city_tag";
    int MAX_SELECT_IMAGE = 10;

    String WX_APP_KEY = "YOUR_WX_APP_KEY";
    String WX_SECRET = "YOUR_WX_SECRET";

    String SINA_APP_KEY = "";
    String SINA_APP_SECRET = "";

    String QQ_APP_KEY = "";
    String QQ_SECRET = "";

    String UM_KEY = "YOUR_UM_KEY";

    int PAGE_SIZE = 10;
    String HOME_EMAIL = "";
    String ABROAD_EMAIL = "";
    String QQ_CUSTOMER = "";
    String WECHAT_CUSTOMER = "";
     /**
      * LANGUAGE_TYP and LANGUAGE_TYPE are separate constants with different values; the one-letter
      * difference makes them easy to mix up.
      */
     String LANGUAGE_TYP="Language_Source";
     String LANGUAGE_TYPE="LANGUAGE_TYPE";
     String WATER_TYPE="WATER_TYPE";
     String WATER_SHOW="WATER_SHOW";
     String WATER_CN="WATER_CN";
     String WATER_EN="WATER_EN";
     String WATER_SETTING="WATER_SETTING";
}

// Stands in for TinyPinyin's CnCityDict: the dictionary of Chinese city names handed to Pinyin's configuration.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

public class CnCityDict {
    private static final CnCityDict INSTANCE = new CnCityDict();

    public static CnCityDict getInstance(Context context) {
        return INSTANCE;
    }
}

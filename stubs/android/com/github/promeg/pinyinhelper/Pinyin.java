// Stands in for TinyPinyin's Pinyin: holds the configuration the app sets up at start.
package com.github.promeg.pinyinhelper;

import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    public static final class Config {
        private final List<CnCityDict> dicts = new ArrayList<>();

        public Config with(CnCityDict dict) {
            dicts.add(dict);
            return this;
        }
    }

    private static Config sConfig;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sConfig = config;
    }
}

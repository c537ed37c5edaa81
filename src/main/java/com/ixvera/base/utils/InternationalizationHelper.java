package com.ixvera.base.utils;

import com.blankj.utilcode.util.Utils;
import com.ixvera.base.model.Prefix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Countries and areas with their dialling codes, read from assets/country_codes.csv.
 */
public class InternationalizationHelper {
    private static final String COUNTRY_FILE = "country_codes.csv";

    /**
     * Names are Chinese (indexed by pinyin) or English (indexed by the name) as the app language
     * is; the list is sorted by that index so that each first letter forms one block.
     */
    public static List<Prefix> getPrefixList() throws IOException {
        boolean english = BaseCommentUtils.getLanguageType() == 2;
        List<Prefix> prefixes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(COUNTRY_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split(",");
                String name = english ? fields[3] : fields[2];
                String index = english ? fields[3] : fields[4];
                prefixes.add(new Prefix(Integer.parseInt(fields[1]), flag(fields[0]), name, index));
            }
        }
        Collections.sort(prefixes, (a, b) -> a.getPinYinIndex().compareToIgnoreCase(b.getPinYinIndex()));
        return prefixes;
    }

    /**
     * The flag emoji of a two-letter ISO code, made of its two regional indicator symbols.
     */
    private static String flag(String isoCode) {
        StringBuilder flag = new StringBuilder();
        for (char letter : isoCode.toCharArray()) {
            flag.appendCodePoint(0x1F1E6 + letter - 'A');
        }
        return flag.toString();
    }
}

package com.ixvera.base.activity;

import com.ixvera.base.model.Prefix;

import java.util.List;
import java.util.Map;

/**
 * View of the country code picker: the whole list ("index" String[], "data" List of Prefix) or a
 * search result.
 */
public interface CountryCodeView extends BaseView {

    void loadSuccess(Map<String, Object> prefixes);

    void search(List<Prefix> prefixes);
}

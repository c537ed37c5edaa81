/*
 * Presenter that, on load, asks getConfig for the "AboutUs" group.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.ui.IAboutUsView;

import java.util.HashMap;
import java.util.Map;

public class AboutUsPresenter extends BasePresenter<IAboutUsView> {
    @Override
    public void onLoadData() {
        getConfig("AboutUs");
    }

    private void getConfig(String group) {
        // Builds a parameter map with the group under the key configGroup, e.g.
        // {configGroup=AboutUs} for the load call.
        Map<String,Object> map = new HashMap<>();
        map.put("configGroup",group);
    }
}

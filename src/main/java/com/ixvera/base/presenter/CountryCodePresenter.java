/*
 * Backs the country-code picker. loadData groups the dialling-prefix list by the upper-case first
 * letter of each entry's pinyin index, builds the side index, caches the result in datas and hands
 * it to the view. The watcher then filters that cached list by country name as the user types.
 * Both jobs run on the io scheduler and deliver on the main thread. search does nothing until
 * loadData has filled datas.
 */
package com.ixvera.base.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixvera.base.R;
import com.ixvera.base.activity.CountryCodeView;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.model.Prefix;
import com.ixvera.base.utils.InternationalizationHelper;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryCodePresenter extends BasePresenter<CountryCodeView> {


    @Override
    public void onLoadData() {

    }

    public void loadData() {
        addSubscription(Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                List<Prefix> prefixList = InternationalizationHelper.getPrefixList();
                List<String> index = new ArrayList<>();
                for (Prefix bean : prefixList) {
                    // Entries whose pinyin index is empty, or starts with something other than a
                    // letter, fall under "#": "zhongguo" gives "Z", "1abc" gives "#".
                    String first = "";
                    if (!TextUtils.isEmpty(bean.getPinYinIndex())) {
                        first = Character.toString(bean.getPinYinIndex().charAt(0)).toUpperCase();
                        // first is a single upper-cased character, so the regex only passes when
                        // that character is A to Z; an accented letter such as "é" still ends up
                        // under "#".
                        if (first.matches(".*[A-Z]+.*")) {
                            bean.setFirst(first);
                        } else {
                            bean.setFirst("#");
                        }
                    } else {
                        bean.setFirst("#");
                    }
                    // index holds each letter once in first-seen order; it is not sorted here, so
                    // its order follows the prefix list.
                    if (!index.contains(bean.getFirst())) {
                        index.add(bean.getFirst());
                    }
                }
                Map<String, Object> data = new HashMap<>();
                // The view receives the key "index" holding a String array and the key "data"
                // holding the same Prefix list, now with first set on each entry.
                data.put("index", index.toArray(new String[]{}));
                data.put("data", prefixList);
                emitter.onNext(data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> data) {
                        if (null == datas) {
                            datas = new HashMap<>();
                        }
                        // The cache is cleared and refilled, so search filters the list from the
                        // last load.
                        datas.clear();
                        datas.putAll(data);
                        mBaseView.loadSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.failed_to_load_country_code));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The last loaded result, with the same "index" and "data" keys the view got; it stays null
     * until the first load delivers.
     */
    Map<String, Object> datas;

    /**
     * Each edit is trimmed and passed to search, so typing replaces the list the view shows.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            search(s.toString().trim());
        }
    };

    /**
     * The running search; a newer query ends it, so an older result cannot replace a newer one.
     */
    private Disposable searching;

    public void search(String content) {
        if (searching != null) {
            getCompositeDisposable().remove(searching);
        }
        // With nothing loaded yet, the query is ignored rather than shown as an empty result.
        if (null == datas || datas.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            // An empty or all-space query (trimmed by the watcher) restores the full grouped list
            // instead of running a filter.
            mBaseView.loadSuccess(datas);
            return;
        }
        addSubscription(searching = Observable.create(new ObservableOnSubscribe<List<Prefix>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Prefix>> emitter) throws Exception {
                List<Prefix> oldData = (List<Prefix>) datas.get("data");
                List<Prefix> newData = new ArrayList<>();
                for (int i = 0; i < oldData.size(); i++) {
                    // The match is a case-sensitive substring test on the country name: "Chi"
                    // finds "China", but "chi" does not.
                    if (oldData.get(i).getCountry().contains(content)) {
                        newData.add(oldData.get(i));
                    }
                }
                emitter.onNext(newData);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Prefix>>() {
                    @Override
                    public void onNext(List<Prefix> data) {
                        // Results go to the view's search method rather than loadSuccess, as a
                        // plain list with no index.
                        mBaseView.search(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.failed_to_load_country_code));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}

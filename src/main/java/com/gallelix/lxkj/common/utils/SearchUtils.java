/*
 * Keeps the search history as a JSON list of strings in shared preferences. Each save reads the
 * list, moves the text to the front and writes the whole list back.
 */
package com.gallelix.lxkj.common.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：保存在本地，最新的在前，重复的只留一条
 */
public class SearchUtils {

    private static final String KEY = "searchHistory";

    public static List<String> getSearchHistory() {
        List<String> list = new Gson().fromJson(SPUtils.getInstance().getString(KEY), new TypeToken<List<String>>() {
        }.getType());
        // When nothing is stored, Gson yields null, so a fresh empty list is returned instead.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveSearchHistory(String text) {
        List<String> list = getSearchHistory();
        // Removing before inserting keeps one copy: saving "a" onto [b, a] gives [a, b].
        list.remove(text);
        list.add(0, text);
        SPUtils.getInstance().put(KEY, new Gson().toJson(list));
    }

    public static void emptySearchHistory() {
        SPUtils.getInstance().remove(KEY);
    }
}

/*
 * Retrofit response converter that reads the whole body as text, deletes fields whose value is an
 * empty array, and then hands the edited JSON to the Gson type adapter.
 */
package com.zenroza.base.dao.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    CustomGsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // 改变源数据
        // 正则替换所有空数组的字段并删除 否则gson解析会报 Expected BEGIN_OBJECT but was BEGIN_ARRAY at 空数组字段
        // 替换掉 x{"xxx":[],} or x,"xxx":[]} or x,"xxx":[],
        String json = value.string().replaceAll("\\{\"([a-zA-Z0-9_]*)\":\\[\\],", "{")
                .replaceAll(",\"([a-zA-Z0-9_]*)\":\\[\\]\\}", "}").replaceAll(",\"([a-zA-Z0-9_]*)\":\\[\\],", ",");

        // Example: {"a":[],"b":1} becomes {"b":1}. An empty array that is the object's only
        // member, as in {"a":[]}, is left as is, because each of the three patterns needs a comma
        // on at least one side.
        return adapter.fromJson(json);
    }
}

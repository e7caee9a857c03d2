/*
 * Wraps one shared Gson, built once with fixed settings, behind a lazily created singleton, so
 * every parse and serialize call in the app uses the same configuration.
 */
package com.quararo.administrator.bltc.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonHelper {
    
    private Gson gson;
    
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile JsonHelper instance;
    
    
    private JsonHelper(){
        // Only @Expose fields are read or written, so an unannotated field keeps its default after
        // fromJson; null fields are still written out, pretty-printed and without HTML escaping.
        gson = new GsonBuilder()
                //只序列化/反序列化带有 @Expose 注解的字段
                .excludeFieldsWithoutExposeAnnotation()
                
                //支持复杂类型的 Map 键
                .enableComplexMapKeySerialization()
                
                //序列化值为null的字段
                .serializeNulls()
                
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                /*改变输出Json的格式*/
                .setPrettyPrinting()
                
                /*"不进行html字符转义"*/
                .disableHtmlEscaping()
                
                .create();
    }
    
    
    public static JsonHelper getInstance(){
    
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building one.
        if (instance == null) {
            synchronized (JsonHelper.class) {
                if (instance == null) {
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }
    
    
    public <T> T fromJson(String json, Class<T> classOfT){
        return gson.fromJson(json, classOfT);
    }
    
    
    public <T> T fromJson(String json, Type typeOfT){
        return gson.fromJson(json, typeOfT);
    }


    public String toJson(Object src){
        return gson.toJson(src);
    }
}

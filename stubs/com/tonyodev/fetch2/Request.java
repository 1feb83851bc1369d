// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    final String url;
    final String file;
    private final int id;
    final Map<String, String> headers = new LinkedHashMap<>();
    Priority priority = Priority.NORMAL;
    NetworkType networkType = NetworkType.ALL;
    String tag;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

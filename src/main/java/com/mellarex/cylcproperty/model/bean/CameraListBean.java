package com.mellarex.cylcproperty.model.bean;

/**
 * A camera: name, play address, and the camera platform's token and app key.
 */
public class CameraListBean {

    private String name;
    private String url;
    private String accessToken;
    private String appKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}

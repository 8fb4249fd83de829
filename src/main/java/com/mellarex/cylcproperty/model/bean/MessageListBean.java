/*
 * Holds one message: id, title, content, time text, an integer message type, an integer status and
 * an address.
 */
package com.mellarex.cylcproperty.model.bean;

public class MessageListBean {

    private int id;
    private String title;
    private String content;
    private String time;
    /**
     * msgType and status are bare int codes; the bean keeps whatever it is given and reads 0 when
     * unset.
     */
    private int msgType;
    private int status;
    /**
     * getUrl returns null until setUrl is called, so a message without an address carries null
     * here.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

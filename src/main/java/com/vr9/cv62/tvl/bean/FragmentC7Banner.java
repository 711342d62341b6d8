/*
 * A mutable holder for one banner page: an int src, a title and content text. It is read and
 * written through plain getters and setters that perform no checks.
 */
package com.vr9.cv62.tvl.bean;

/**
 * One page of FragmentC7's banner.
 */
public class FragmentC7Banner {
    public int src;
    public String title;
    public String content;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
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
}

package com.dortanor.assistant.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved result of the history: its title, its kind (typeOne), its text (typeTwo) and when it
 * was saved, in epoch milliseconds.
 */
@Entity
public class BaseTextBean {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String typeOne;
    private String typeTwo;
    private long time;

    @Generated(hash = 1512478101)
    public BaseTextBean(Long id, String title, String typeOne, String typeTwo, long time) {
        this.id = id;
        this.title = title;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.time = time;
    }

    @Generated(hash = 1397428452)
    public BaseTextBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getTypeTwo() {
        return this.typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

/*
 * Holds only the user_id of one teacher; being Serializable, a list of them can travel with Java
 * serialization.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * A teacher who took up a group class (the older class details screen only counts them).
 */
public class TeacherSignListBean implements Serializable {

    private int user_id;

    public int getUser_id() {
        return user_id;
    }
}

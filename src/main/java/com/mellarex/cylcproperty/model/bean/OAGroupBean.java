/*
 * Bundles a group's id and name with the list of its members, each field set and read directly.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

/**
 * A group of approvers with its members.
 */
public class OAGroupBean {

    private int groupId;
    private String groupName;
    /**
     * Kept by reference and null until setMembers is called, so a caller must check for null
     * before iterating.
     */
    private List<OAMemberBean> members;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<OAMemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<OAMemberBean> members) {
        this.members = members;
    }
}

/*
 * Serializable user profile. Every String setter stores "" in place of null and every String
 * getter returns "" for null, so callers never need null checks. The two int fields default to 0
 * when never set. getUser_nickname_en falls back to the plain nickname, so it is the one getter
 * that may return a value from another field.
 */
package com.ixvera.base.model;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * A plain int with no null mapping; it reads 0 until it is set.
     */
    private int attribute;
    private String id;
    private String user_name;
    private String user_nickname;
    private String user_nickname_en;
    private String head_img;
    private String user_type;
    private String user_level;
    private String sex;
    private String mobile;
    private String birthday;
    private String address;
    private String address_code;
    private String invite_code;
    private String client_id;
    /**
     * _mobile and _user_email are separate from mobile and user_email, each with its own
     * accessors; note that get_user_email and getUser_email read different fields.
     */
    private String _mobile;
    private String _user_email;
    private String source_num;
    private String record;
    /**
     * A third email field, separate from both user_email and _user_email.
     */
    private String email;
    /**
     * Setting null stores "", so an absent token reads as empty rather than null.
     */
    private String user_token;
    private String reason;
    /**
     * Like attribute, an int that reads 0 until set.
     */
    private int ischeck;

    /**
     * record2 is declared below its accessors but is otherwise independent of record.
     */
    public String getRecord2() {
        return record2==null?"":record2;
    }

    public void setRecord2(String record2) {
        this.record2 = record2==null?"":record2;
    }

    private String record2;
    public String getUser_nickname_en() {
        // A null or empty English nickname falls back to getUser_nickname. For example, with
        // user_nickname_en "" and user_nickname "Li" this returns "Li"; with both unset it returns
        // "".
        return user_nickname_en!=null&&!TextUtils.isEmpty(user_nickname_en)?user_nickname_en:getUser_nickname();
    }

    public void setUser_nickname_en(String user_nickname_en) {
        // Because null becomes "", clearing the English nickname makes the getter fall back to the
        // plain nickname.
        this.user_nickname_en = user_nickname_en==null?"":user_nickname_en;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getReason() {
        return reason==null?"":reason;
    }

    public void setReason(String reason) {
        this.reason = reason==null?"":reason;
    }

    public String getInvite_code() {
        return invite_code==null?"":invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code==null?"":invite_code;
    }

    /**
     * Reads user_email, declared further down, not _user_email or email.
     */
    public String getUser_email() {
        return user_email==null?"":user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email==null?"":user_email;
    }

    private String user_email;

    /**
     * usc_code is declared just below its accessors and follows the same null-to-empty rule.
     */
    public String getUsc_code() {
        return usc_code==null?"":usc_code;
    }

    public void setUsc_code(String usc_code) {
        this.usc_code = usc_code==null?"":usc_code;
    }

    private String usc_code;

    public String getRecord() {
        return record==null?"":record;
    }

    public void setRecord(String record) {
        this.record = record==null?"":record;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String get_mobile() {
        return _mobile==null?"":_mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile==null?"":_mobile;
    }

    /**
     * Reads _user_email, which is distinct from the user_email returned by getUser_email.
     */
    public String get_user_email() {
        return _user_email==null?"":_user_email;
    }

    public void set_user_email(String _user_email) {
        this._user_email = _user_email==null?"":_user_email;
    }

    public String getSource_num() {
        return source_num==null?"":source_num;
    }

    public void setSource_num(String source_num) {
        this.source_num = source_num==null?"":source_num;
    }

    public String getEmail() {
        return email==null?"":email;
    }

    public void setEmail(String email) {
        this.email = email==null?"":email;
    }

    /**
     * Returns "" rather than null when no token was set, so an emptiness check is the way to
     * detect a missing token.
     */
    public String getUser_token() {
        return user_token==null?"":user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token==null?"":user_token;
    }

    /**
     * Ids are kept as strings; a missing id reads as "".
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name==null?"":user_name;
    }

    public String getUser_nickname() {
        return user_nickname==null?"":user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname==null?"":user_nickname;
    }

    public String getHead_img() {
        return head_img==null?"":head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img==null?"":head_img;
    }

    public String getUser_type() {
        return user_type==null?"":user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type==null?"":user_type;
    }

    public String getUser_level() {
        return user_level==null?"":user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level==null?"":user_level;
    }

    public String getSex() {
        return sex==null?"":sex;
    }

    public void setSex(String sex) {
        this.sex = sex==null?"":sex;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile==null?"":mobile;
    }

    public String getBirthday() {
        return birthday==null?"":birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday==null?"":birthday;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address==null?"":address;
    }

    public String getAddress_code() {
        return address_code==null?"":address_code;
    }

    public void setAddress_code(String address_code) {
        this.address_code = address_code==null?"":address_code;
    }

    public String getClient_id() {
        return client_id==null?"":client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id==null?"":client_id;
    }
}

package com.ixvera.sourcetosign.my.ui;

/**
 * describe 修改密码
 *
 */
public interface IUpdatePasswordView {

}

package com.jalnoren.bean;

/**
 * The parent-centre user, as the parent-centre service hands it over.
 */
public class UserInfoBean {
}

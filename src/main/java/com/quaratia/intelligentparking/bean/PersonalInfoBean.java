/*
 * Declares a class with no fields, constructors or methods beyond those inherited from Object.
 */
package com.quaratia.intelligentparking.bean;

public class PersonalInfoBean {
}

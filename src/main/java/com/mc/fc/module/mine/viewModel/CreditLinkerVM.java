/*
 * Holds the contact-and-personal-information form as plain strings that data binding reads through
 * the @Bindable getters and writes back through the setters. Each setter stores the value exactly
 * as given, so null and empty strings pass through, and then raises one fixed property id so only
 * the views bound to that property refresh. No field is derived from another and no setter raises
 * a shared id, so the setters may be called in any order.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Contacts and personal information: email, education, marriage, address (picked on the map) and
 * its detail, and two contacts (name, phone as codeName, relation).
 */
public class CreditLinkerVM extends BaseObservable {
    /**
     * Filled only through setAddress; nothing here builds it from addressDetail or checks it
     * against that field.
     */
    private String address;
    private String addressDetail;
    /**
     * The numbered fields pair up: name1, codeName1 and relation1 describe one contact and the "2"
     * fields the other. Nothing here checks that a pair is complete.
     */
    private String codeName1;
    private String codeName2;
    private String education;
    private String email;
    private String marriage;
    private String name1;
    private String name2;
    private String relation1;
    private String relation2;

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // The id is raised after the assignment, so a bound view that rereads getAddress on this
        // event sees the new value.
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getCodeName1() {
        return codeName1;
    }

    public void setCodeName1(String codeName1) {
        this.codeName1 = codeName1;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCodeName2() {
        return codeName2;
    }

    public void setCodeName2(String codeName2) {
        this.codeName2 = codeName2;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getRelation1() {
        return relation1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getRelation2() {
        return relation2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
        notifyPropertyChanged(76);
    }
}

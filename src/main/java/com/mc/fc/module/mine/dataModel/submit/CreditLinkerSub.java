/*
 * Snapshot of the contacts form, copied from a CreditLinkerVM in one step at construction. There
 * are no setters, so later edits in the view model do not show here, and a fresh instance must be
 * built before each submit.
 */
package com.mc.fc.module.mine.dataModel.submit;

import com.mc.fc.module.mine.viewModel.CreditLinkerVM;

/**
 * Contacts and personal information as the form holds them: the first contact is a relative, the
 * second another contact.
 */
public class CreditLinkerSub {
    private String email;
    private String education;
    private String marriage;
    private String address;
    private String addressDetail;
    private String name1;
    private String phone1;
    private String relation1;
    private String name2;
    private String phone2;
    private String relation2;

    /**
     * vm must not be null, because every field is read from it straight away.
     */
    public CreditLinkerSub(CreditLinkerVM vm) {
        email = vm.getEmail();
        education = vm.getEducation();
        marriage = vm.getMarriage();
        address = vm.getAddress();
        addressDetail = vm.getAddressDetail();
        name1 = vm.getName1();
        // The phone fields come from getCodeName1 and getCodeName2 of the view model, not from any
        // phone getter; keep that pairing when the view model changes.
        phone1 = vm.getCodeName1();
        relation1 = vm.getRelation1();
        name2 = vm.getName2();
        phone2 = vm.getCodeName2();
        relation2 = vm.getRelation2();
    }
}

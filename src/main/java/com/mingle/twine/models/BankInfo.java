/*
 * Holds bank payment details in seven string fields that have no setters; four getters read back
 * the bank name, account holder name, account number and branch.
 */
package com.mingle.twine.models;

public class BankInfo {

    private String bank_name;
    private String bank_account_name;
    private String bank_account_number;
    private String branch;
    private String account_type;
    private String color;
    private String deadline_payment;

    public String getBankName() {
        return bank_name;
    }

    public String getBankAccountName() {
        return bank_account_name;
    }

    public String getBankAccountNumber() {
        return bank_account_number;
    }

    public String getBranch() {
        return branch;
    }


}

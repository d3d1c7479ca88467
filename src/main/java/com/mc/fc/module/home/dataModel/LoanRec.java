package com.mc.fc.module.home.dataModel;

/**
 * @desc ${借款信息} The answer of LoanService.getLoanDetails, which no screen calls yet; no field is
 * read.
 */
public class LoanRec {
}
